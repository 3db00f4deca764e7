/*
 * Dismiss listener that sends a back press to the activity held by the PopupDialog.
 */
package screens;

import android.content.DialogInterface;

/**
 * When the language dialog is gone, goes back, which reopens the screen below in the language now
 * set.
 */
public class LanguageExitListener implements DialogInterface.OnDismissListener {
    public final PopupDialog dialog;

    public LanguageExitListener(PopupDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        // Runs on every dismissal, whether a language was picked or the dialog was closed.
        dialog.activity.onBackPressed();
    }
}
