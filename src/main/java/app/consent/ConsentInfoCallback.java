package app.consent;

import consentapi.ConsentError;
import consentapi.ConsentInfo;

/**
 * A failed consent update: the ad flow starts without the form.
 */
public final class ConsentInfoCallback implements ConsentInfo.UpdateListener {

    public final ConsentAdController outer;

    public ConsentInfoCallback(ConsentAdController appState) {
        this.outer = appState;
    }

    @Override
    public final void onConsentInfoUpdateFailure(ConsentError error) {
        this.outer.loadAndShowAd();
    }

}
