/*
 * Holder handed to the language listeners, which read the activity and the language list from it.
 */
package screens;

import java.util.List;

import app.menu.BaseMenuActivity;
import lang.Language;

/**
 * The language dialog's data: the languages offered and the current one. The dimens of its rows
 * are not used by the plain single-choice list.
 */
public class PopupDialog {
    public final BaseMenuActivity activity;
    /**
     * Indexed by row position in LanguageItemListener, so its order must match the rows the dialog
     * shows.
     */
    public final List<Language> languages;
    public final Language current;

    public PopupDialog(BaseMenuActivity activity, List<Language> languages, Language current,
            int marginRes, int buttonSizeRes, int paddingRes, int textSizeRes) {
        this.activity = activity;
        this.languages = languages;
        this.current = current;
    }
}
