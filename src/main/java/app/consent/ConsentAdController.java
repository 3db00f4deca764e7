/*
 * Shared base for the consent and ad start-up flow. Static flags and the loaded consent form are
 * held once for all instances, while getConsentInformation fetches consent state for an activity
 * on each call. loadAndShowAd is where the package's listeners end up when the form is not
 * required or fails. It initializes the ad helper, creates the interstitial controller on the
 * outer activity if absent, and restores that controller's counters from the "ocos" preferences.
 */
package app.consent;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.internal.consent_sdk.zzd;

import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONException;
import org.json.JSONObject;

import adconsent.ConsentHost;
import app.menu.BaseMenuActivity;
import consentapi.ConsentDialog;
import consentapi.ConsentInfo;
import host.ConsentConfig;
import interstitial.InterstitialAdController;
import naming.PlacementNames;
import session.GameSession;
import storage.JsonStore;

/**
 * Subclasses must be BaseMenuActivity.AppState, because loadAndShowAd and the form handlers cast
 * to it. The static fields are shared by every instance.
 */
public abstract class ConsentAdController implements ConsentHost {
    /** Set when the activity is destroyed. */
    public static final AtomicBoolean destroyed = new AtomicBoolean(false);
    /** Set once ads are initialized. */
    public static final AtomicBoolean initialized = new AtomicBoolean(false);
    /** True once the user's consent has been gathered: settings then shows the GDPR button. */
    public static final AtomicBoolean consentTierAnyAd = new AtomicBoolean(false);
    public static ConsentAdController current;
	/**
	 * Set by FormLoadSuccessHandler on each successful load and read by ShowFormTask; it is null
	 * until a form has loaded.
	 */
	public static ConsentDialog formInstance;
	public static final AtomicBoolean isFirstCheck = new AtomicBoolean(true);
	public static AtomicBoolean isShowingAd = new AtomicBoolean(false);
    public static final AtomicBoolean isLoading = new AtomicBoolean(false);

    /**
     * Returns the consent information.
     */
	public final ConsentInfo getConsentInformation(AppCompatActivity activity) {
        return zzd.zza(activity).zzb();
    }

    /**
     * Starts the ads once, then restores the interstitial state saved in the "ocos" preferences,
     * resetting it when it is older than the controller's timeout.
     */
    public final void loadAndShowAd() {
        // Runs once per activity: isShowingAd is cleared only when the activity is destroyed.
        if (!isShowingAd.get()) {
            BaseMenuActivity.AppState controller = (BaseMenuActivity.AppState) this;
            ConsentConfig helper = controller.helper;
            Context applicationContext = controller.outer.getApplicationContext();
            boolean userConsent = hasUserConsent();
            // The consent answer is read and passed here before isShowingAd is set, so if
            // initialize throws, the flag stays false and a later call tries again.
            helper.initialize(applicationContext, false, userConsent, "");
            AtomicBoolean showing = isShowingAd;
            boolean expired = true;
            showing.set(true);
            BaseMenuActivity outer = controller.outer;
            // The interstitial controller is built once per outer activity and reused by later
            // calls.
            if (outer.adController == null) {
                BaseMenuActivity instance = outer.activity;
                String placement = PlacementNames.combine("r", "fullscreen");
                outer.adController = new InterstitialAdController(instance, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", placement, 1000000, 1, false, false);
            }
            GameSession adController = outer.adController;
            BaseMenuActivity activity = outer.activity;
            InterstitialAdController interstitialAdController = (InterstitialAdController) adController;
            // Rebinds the controller to the current activity even when it already existed.
            interstitialAdController.activity = activity;
            try {
                Context appContext = activity.getApplicationContext();
                String key = interstitialAdController.key;
                // The key goes through JsonStore.encodeKey before lookup; a missing entry yields
                // "{}", whose length 0 skips restoration and leaves the controller's fields as
                // they were.
                String storedValues = appContext.getSharedPreferences("ocos", Context.MODE_PRIVATE).getString(JsonStore.encodeKey(key), "{}");
                JSONObject state = new JSONObject(storedValues);
                if (state.length() != 0) {
                    interstitialAdController.lastConnection = state.getLong("lastConnection");
                    // State is kept when lastConnection is 0 or now is within lastConnection +
                    // timeout: with lastConnection 1000 and timeout 500, now 1400 restores and now
                    // 1600 resets.
                    if (interstitialAdController.lastConnection == 0 || System.currentTimeMillis() <= interstitialAdController.lastConnection + interstitialAdController.timeout) {
                        expired = false;
                    }
                    // A reset stamps lastConnection with the current time, clears the saved entry
                    // and zeroes the flags and counters.
                    if (expired) {
                        interstitialAdController.lastConnection = System.currentTimeMillis();
                        interstitialAdController.clearSavedState(activity);
                        interstitialAdController.adLoaded = false;
                        interstitialAdController.adRequested = false;
                        interstitialAdController.position = 0;
                        interstitialAdController.showCount = 0;
                    } else {
                        // A missing or mistyped key throws JSONException, which is caught below
                        // with no action, so fields assigned before the throw, such as
                        // lastConnection, keep their new values.
                        interstitialAdController.adLoaded = state.getBoolean("adLoaded");
                        interstitialAdController.adRequested = state.getBoolean("adRequested");
                        interstitialAdController.position = state.getInt("position");
                        interstitialAdController.showCount = state.getInt("showCount");
                    }
                }
            } catch (JSONException e) {
            }
        }
	}

    /**
     * Supplies the consent answer passed to helper.initialize in loadAndShowAd.
     */
    public abstract boolean hasUserConsent();

    @Override
    public boolean isForced() {
        return false;
    }
}
