/*
 * When the consent form fails to load, the error is ignored and the controller goes straight to
 * loadAndShowAd, so ads start without a form.
 */
package app.consent;

import consentapi.ConsentError;
import consentapi.FormLoadFailureListener;

public final class FormLoadFailureHandler implements FormLoadFailureListener {

    public final ConsentAdController outer;
    public FormLoadFailureHandler(ConsentAdController appState) {
        this.outer = appState;
    }
    @Override
    public final void onConsentFormLoadFailure(final ConsentError formError) {
            this.outer.loadAndShowAd();
    }
}
