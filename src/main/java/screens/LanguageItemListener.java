/*
 * Item listener of the language list, reading its choice from the PopupDialog.
 */
package screens;

import android.content.DialogInterface;

/**
 * Applies the language chosen in the dialog and closes it.
 */
public class LanguageItemListener implements DialogInterface.OnClickListener {
    public final PopupDialog dialog;

    public LanguageItemListener(PopupDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        // which is the tapped row's position, used as the index into languages; the language is
        // applied before dismissing.
        dialog.activity.applyLanguage(dialog.languages.get(which));
        dialogInterface.dismiss();
    }
}
