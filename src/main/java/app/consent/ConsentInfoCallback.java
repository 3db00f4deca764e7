package app.consent;

import consentapi.ConsentInfo;

/**
 * Overrides nothing and only keeps the controller reference.
 */
public final class ConsentInfoCallback implements ConsentInfo.UpdateListener {

    public final ConsentAdController outer;

    public ConsentInfoCallback(ConsentAdController appState) {
        this.outer = appState;
    }

}
