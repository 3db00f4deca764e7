package reflect;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for Kotlin's internal class reference, written from its callers in app.consent.
 */
public final class ClassRef {
    /** Java names of the primitive and boxed types mapped to Kotlin's simple names. */
    public static final Map<String, String> simpleNames = new HashMap<>();

    static {
        // Kotlin's map also holds Any, String, collections and more; here only primitives and
        // their boxes.
        String[] names = {"Boolean", "Byte", "Char", "Double", "Float", "Int", "Long", "Short"};
        Class<?>[] primitives = {boolean.class, byte.class, char.class, double.class, float.class, int.class, long.class, short.class};
        Class<?>[] boxed = {Boolean.class, Byte.class, Character.class, Double.class, Float.class, Integer.class, Long.class, Short.class};
        for (int i = 0; i < names.length; i++) {
            simpleNames.put(primitives[i].getName(), names[i]);
            simpleNames.put(boxed[i].getName(), names[i]);
        }
    }

    public final Class jClass;

    public ClassRef(Class jClass) {
        this.jClass = jClass;
    }
}
