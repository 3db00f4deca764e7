/*
 * Loads ClassNameResolver with initialisation on, so any exception from its static setup fails the
 * test.
 */
package app.consent;

import org.junit.Test;

public class ClassNameResolverTest {
    @Test
    public void initialisesWithoutError() throws ClassNotFoundException {
        Class.forName(ClassNameResolver.class.getName(), true, getClass().getClassLoader());
    }
}
