/*
 * Static string helper.
 */
package text;

public final class StringUtil {
    private StringUtil() {
    }

    /**
     * The parts one after the other; a null part adds nothing.
     */
    public static String join(String... parts) {
        // join("a", null, "b") gives "ab", and no parts give an empty string.
        StringBuilder sb = new StringBuilder();
        for (String part : parts) {
            if (part != null) sb.append(part);
        }
        return sb.toString();
    }
}
