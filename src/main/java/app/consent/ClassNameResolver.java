/*
 * Loading this class runs a static block that inspects ConsentAdController's Class through
 * reflection. It follows the branches of a simple-name lookup: local classes, then arrays of
 * primitives, then other named classes. INSTANCE is null, which is not a constant expression, so
 * any read of it, as the consent listeners do, triggers this block once per class loader.
 */
package app.consent;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.Map;

import reflect.ClassRef;
import reflect.ReflectionSupport;
import text.StringExtensions;

public final class ClassNameResolver {
    public static final ClassNameResolver INSTANCE = null;

    // Works out the simple name of ConsentAdController; the result is discarded.
    static {
        // Dereferencing factory makes class initialization fail with a NullPointerException if it
        // is null.
        ReflectionSupport.factory.getClass();
        Class jClass = new ClassRef(ConsentAdController.class).jClass;
        if (!jClass.isAnonymousClass()) {
            if (jClass.isLocalClass()) {
                String simpleName = jClass.getSimpleName();
                Method enclosingMethod = jClass.getEnclosingMethod();
                if (enclosingMethod != null) {
                    // Local classes drop the enclosing method or constructor name and its trailing
                    // "$" from the simple name.
                    StringExtensions.substringAfter(simpleName, enclosingMethod.getName() + "$", null, 2);
                } else {
                    Constructor enclosingConstructor = jClass.getEnclosingConstructor();
                    if (enclosingConstructor != null) {
                        StringExtensions.substringAfter(simpleName, enclosingConstructor.getName() + "$", null, 2);
                    } else {
                        // With no enclosing member, the text after the first "$" is taken:
                        // "a$Helper" gives index 1, then 2, and so "Helper".
                        int indexOf = simpleName.indexOf('$', 0);
                        if (indexOf != -1) {
                            indexOf++;
                            simpleName.substring(indexOf, simpleName.length());
                        }
                    }
                }
            } else if (jClass.isArray()) {
                // Only primitive component types are mapped, a mapped name X becoming XArray;
                // other arrays end with no lookup.
                Class componentType = jClass.getComponentType();
                if (componentType.isPrimitive()) {
                    Map<String, String> simpleNames = ClassRef.simpleNames;
                    String name = componentType.getName();
                    String str = simpleNames.get(name);
                    if (str != null) {
                        new StringBuilder().append(str).append("Array");
                    }
                }
            } else {
                Map<String, String> simpleNames = ClassRef.simpleNames;
                String name = jClass.getName();
                String str = simpleNames.get(name);
            }
        }
    }
}
