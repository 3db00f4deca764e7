/*
 * Passes a successful consent-info update on to form loading by handing the controller and its
 * activity to a ShowFormRunnable.
 */
package app.consent;

import app.menu.BaseMenuActivity;
import consentapi.ConsentInfo;

/**
 * A successful consent update: the consent form is loaded on the UI thread.
 */
public final class ConsentInfoUpdateCallback implements ConsentInfo.StatusListener {

    public final ConsentInfo consentInformation;

    public final ConsentAdController outer;
    public ConsentInfoUpdateCallback(ConsentInfo consentInformation, ConsentAdController appState) {
    	this.consentInformation = consentInformation;
        this.outer = appState;
    }

    @Override
    public final void onConsentInfoUpdateSuccess() {
        // The cast throws ClassCastException unless outer is a BaseMenuActivity.AppState, whose
        // outer field supplies the activity.
        BaseMenuActivity activity = ((BaseMenuActivity.AppState) this.outer).outer;
        activity.runOnUiThread(new ShowFormRunnable(activity, this.outer));
    }

}
