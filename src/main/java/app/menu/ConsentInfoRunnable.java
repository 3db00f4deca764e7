/*
 * Shows the opening ad, then asks the consent library to update consent status for the menu
 * activity held by the app state. The request has the under-age-of-consent tag turned off. The
 * success callback is bound to the consent information and the state, and the failure callback to
 * the state.
 */
package app.menu;

import app.consent.ConsentInfoCallback;
import app.consent.ConsentInfoUpdateCallback;
import consentapi.ConsentInfo;
import consentapi.ConsentRequestParameters;

public final class ConsentInfoRunnable implements Runnable {
    public final BaseMenuActivity host;

    public ConsentInfoRunnable(BaseMenuActivity host) {
        this.host = host;
    }

    public final void run() {
        host.activity.showOpeningAd(true);
        BaseMenuActivity.AppState state = host.state;
        BaseMenuActivity activity = state.outer;
        ConsentRequestParameters.Builder builder = new ConsentRequestParameters.Builder();
        builder.tagForUnderAgeOfConsent = false;
        ConsentRequestParameters parameters = new ConsentRequestParameters(builder);
        ConsentInfo information = state.getConsentInformation(activity);
        ConsentInfoUpdateCallback success = new ConsentInfoUpdateCallback(information, state);
        ConsentInfoCallback failure = new ConsentInfoCallback(state);
        information.requestConsentInfoUpdate(activity, parameters, success, failure);
    }
}
