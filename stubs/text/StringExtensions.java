package text;

/**
 * Stand-in for Kotlin's string extensions (substringAfter with defaults), written from its callers
 * in app.consent.
 */
public final class StringExtensions {
    /** Bit 2 of mask leaves missingDelimiterValue to its default, s itself. */
    public static String substringAfter(String s, String delimiter, String missingDelimiterValue, int mask) {
        if ((mask & 2) != 0) {
            missingDelimiterValue = s;
        }
        int index = s.indexOf(delimiter);
        return index == -1 ? missingDelimiterValue : s.substring(index + delimiter.length());
    }
}
