package app.dialog

import android.content.DialogInterface

/**
 * Listeners shared by the app's dialogs.
 */
object DialogListeners
{
    /** Closes the dialog. */
    @JvmField
    val positiveListener = DialogInterface.OnClickListener { dialog, _ -> dialog.dismiss() }
}
