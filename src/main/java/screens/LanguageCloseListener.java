/*
 * Dialog button listener that only dismisses the dialog.
 */
package screens;

import android.content.DialogInterface;

/**
 * Closes the language dialog, leaving the language as it is.
 */
public class LanguageCloseListener implements DialogInterface.OnClickListener {
    public final PopupDialog dialog;

    public LanguageCloseListener(PopupDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        // Dismissing also fires the dialog's dismiss listener when one is set, such as
        // LanguageExitListener.
        dialogInterface.dismiss();
    }
}
