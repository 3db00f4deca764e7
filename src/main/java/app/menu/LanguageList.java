/*
 * Holds the fixed list of languages the menu offers, in display order.
 */
package app.menu;

import java.util.Arrays;
import java.util.List;

import lang.Language;

public class LanguageList {
    public static final List<Language> LANGUAGES = Arrays.asList(
            Language.CZECH,
            Language.DEUTSCH,
            Language.ENGLISH,
            Language.ESPAGNOL,
            Language.FRANCAIS,
            Language.ITALIANO,
            Language.POLISH,
            Language.PORTUGUESE,
            Language.TURKISH,
            Language.RUSSIAN);

    /**
     * True when the list has more than one entry, which holds for the ten entries above.
     */
    public static final boolean MULTIPLE_LANGUAGES = LANGUAGES.size() > 1;
}
