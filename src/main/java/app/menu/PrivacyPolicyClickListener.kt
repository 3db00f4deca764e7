/*
 * Shows a privacy policy dialog whenever the attached view is clicked. Each click builds a
 * PrivacyDialogInfo with a fixed policy text and localized title and button labels. It wraps that
 * in a PrivacyDialogModel, builds an AlertDialog from the model's fields and shows it. Only after
 * showing it does it shrink the message text.
 */
package app.menu

import android.app.AlertDialog
import android.view.View
import android.widget.TextView
import app.dialog.DialogListeners
import app.dialog.NeutralButtonListener
import app.dialog.PrivacyDialogInfo
import app.dialog.PrivacyDialogModel
import lang.StringKey
import com.fentelix.AppActivity

/**
 * The activity is kept only to supply its appActivity as the dialog's context.
 */
class PrivacyPolicyClickListener(val activity: AppActivity) : View.OnClickListener
{
    override fun onClick(view: View?)
    {
        // Only the title and button labels go through LocalizedText by StringKey, so the message
        // stays in English whatever the language.
        val info = PrivacyDialogInfo(
            title = LocalizedText.getText(StringKey.privacyPolicy), message = "App name: Fast Math" +
                "\nDeveloper: Sample Studio" +

                "\n\nBy using our app, you consent to this privacy policy.\n\n" +
                "We use the Google Mobile Ads SDK to show ads in our app. The Google Mobile Ads SDK collects the following data types from your mobile device and may share this data with third parties.\n\n" +

                "Data collected and shared:\n" +
                "Approximate location (IP address)\n" +
                "App activity (App interactions)\n" +
                "App info and performance (Crash logs and diagnostics)\n" +
                "Device or other IDs (Advertising ID)\n\n" +

                "Your data is collected and shared for the following purposes:\n" +
                "Advertising or marketing, analytics, app functionality, fraud prevention, security, and compliance.\n\n" +

                "All your data collected by the Google Mobile Ads SDK is encrypted in transit. You can request the deletion of your data.\n\n" +

                "For more information about collected and shared data:\n" + "contact@quickcount.example",
            positiveText = LocalizedText.getText(StringKey.privacyClose),
            neutralText = LocalizedText.getText(StringKey.privacyWipeData),
            showNeutral = false,
            packageName = "com.fentelix")



        // Every dialog field below is read through model.info, and this same model is handed to
        // the neutral listener.
        val model = PrivacyDialogModel(info)

        // Dialog'u oluştur
        val dialogBuilder: AlertDialog.Builder = AlertDialog.Builder(activity.appActivity)
        dialogBuilder.setTitle(model.info.title)
            .setMessage(model.info.message)
            .setCancelable(true)
            .setPositiveButton(model.info.positiveText, DialogListeners.positiveListener)

        // The neutral button and its NeutralButtonListener are attached only when the info's
        // showNeutral flag is set.
        if (model.info.showNeutral)
            dialogBuilder.setNeutralButton(model.info.neutralText, NeutralButtonListener(model))

        val dialog = dialogBuilder.create()
        // The message TextView is looked up after show(), because the dialog installs its content
        // views only once it is shown.
        dialog.show()
        (dialog.findViewById<View>(android.R.id.message) as TextView).textSize = 15f
    }
}
