/*
 * Loads the consent form for the given activity, pairing fresh success and failure handlers for
 * the same controller on each run.
 */
package app.consent;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.internal.consent_sdk.zzd;

public final class ShowFormRunnable implements Runnable {

    public final AppCompatActivity activity;
    public final ConsentAdController outer;

    public ShowFormRunnable(AppCompatActivity activity, ConsentAdController appState) {
        this.activity = activity;
        this.outer = appState;
    }

    @Override // java.lang.Runnable
    public final void run() {
        FormLoadSuccessHandler successHandler = new FormLoadSuccessHandler(outer, activity);
        FormLoadFailureHandler failureHandler = new FormLoadFailureHandler(outer);
        // The success handler receives the loaded form and decides whether to show it, while the
        // failure handler falls back to loadAndShowAd.
        zzd.zza(activity).zzc().zza(successHandler, failureHandler);
    }
}
