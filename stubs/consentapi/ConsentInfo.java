package consentapi;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the consent SDK's consent information, written from its callers; no server is
 * asked. The status is 2 (required) until the consent form has been answered on this device, then
 * 3 (obtained). Updates answer on the main thread, as the SDK's do.
 */
public class ConsentInfo {
    public static final int REQUIRED = 2;
    public static final int OBTAINED = 3;
    static final String PREFS = "consent_sdk";

    public final Context context;

    public ConsentInfo(Context context) {
        this.context = context;
    }

    /**
     * Never unknown or not required, statuses the SDK can give.
     */
    public int getConsentStatus() {
        return prefs(context).getBoolean("answered", false) ? OBTAINED : REQUIRED;
    }

    /**
     * Unlike the SDK, nothing is requested: activity and parameters are ignored, failure never
     * told.
     */
    public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters parameters, StatusListener success,
            UpdateListener failure) {
        new Handler(Looper.getMainLooper()).post(success::onConsentInfoUpdateSuccess);
    }

    static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /** Told when the update succeeded. */
    public interface StatusListener {
        void onConsentInfoUpdateSuccess();
    }

    /** Told when the update failed. */
    public interface UpdateListener {
        void onConsentInfoUpdateFailure(ConsentError error);
    }
}
