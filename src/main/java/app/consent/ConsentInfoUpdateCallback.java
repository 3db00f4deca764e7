package app.consent;

import consentapi.ConsentInfo;

/**
 * Keeps the consent info and the controller together. It overrides nothing from StatusListener.
 */
public final class ConsentInfoUpdateCallback implements ConsentInfo.StatusListener {

    public final ConsentInfo consentInformation;

    public final ConsentAdController outer;
    public ConsentInfoUpdateCallback(ConsentInfo consentInformation, ConsentAdController appState) {
    	this.consentInformation = consentInformation;
        this.outer = appState;
    }

}
