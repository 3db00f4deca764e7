/*
 * Lists the app's languages and maps a stored numeric code back to its constant.
 */
package lang;

/**
 * The app's languages. The order is fixed: LocalizedText and the language dialog switch on the
 * ordinal, and code (ordinal + 1) is what is stored under "LANGUAGE" and given to house ads.
 */
public enum Language {
    ENGLISH, TURKISH, FRANCAIS, ESPAGNOL, DEUTSCH, ITALIANO, RUSSIAN, CZECH, POLISH, PORTUGUESE;

    /**
     * ENGLISH gets code 1 and PORTUGUESE code 10; reordering or inserting a constant changes every
     * stored code.
     */
    public final int code = ordinal() + 1;

    /**
     * The language with that code; an unknown code gives English.
     */
    public static Language fromCode(int code) {
        Language[] languages = values();
        // Codes 0, negative or above 10 fall back to ENGLISH, for example fromCode(11);
        // fromCode(5) gives DEUTSCH.
        return code >= 1 && code <= languages.length ? languages[code - 1] : ENGLISH;
    }
}
