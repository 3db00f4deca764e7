package consentapi;

import android.app.Activity;
import android.app.AlertDialog;

/**
 * Stand-in for the consent SDK's consent form, written from its callers: a plain dialog whose one
 * button records the user's consent and then tells the dismiss listener; cancelling it (back)
 * tells the listener without consent.
 */
public class ConsentDialog {
    /**
     * Unlike the SDK's web form, a plain dialog; the answer lives only in local preferences.
     */
    public void show(Activity activity, DismissListener listener) {
        new AlertDialog.Builder(activity)
                .setMessage("This app asks for your consent to use your data for ads.")
                .setOnCancelListener(dialog -> listener.onFormDismissed(null))
                .setPositiveButton("Consent", (dialog, which) -> {
                    ConsentInfo.prefs(activity).edit().putBoolean("answered", true).commit();
                    listener.onFormDismissed(null);
                })
                .show();
    }

    /** Told when the form is gone; error is null when it was answered. */
    public interface DismissListener {
        void onFormDismissed(ConsentError error);
    }
}
