/*
 * Handles a dialog button click by asking the system ActivityManager to wipe all of the app's user
 * data, which also ends the app's process.
 */
package app.dialog

import android.app.ActivityManager
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface

/**
 * Wipes the app's data, as the privacy policy offers.
 */
class NeutralButtonListener(val model: PrivacyDialogModel) : DialogInterface.OnClickListener
{
    override fun onClick(dialog: DialogInterface, which: Int)
    {
        // The cast requires the listener to be set on a Dialog; any other DialogInterface throws
        // ClassCastException.
        val context = (dialog as Dialog).context
        (context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager).clearApplicationUserData()
    }
}
