/*
 * Sets up ads by writing two static flags on ConsentAdController: initialized becomes true and
 * consentTierAnyAd takes the user's consent answer. Of the four arguments only userConsent is
 * read, so the test mode and the test device change nothing here.
 */
package config;

import android.content.Context;

import app.consent.ConsentAdController;
import host.ConsentConfig;

/**
 * The app's ad set-up: records that ads are initialized and whether the user gave consent.
 */
public class AppConsentConfig implements ConsentConfig {
    @Override
    public void initialize(Context context, boolean testMode, boolean userConsent, String testDevice) {
        ConsentAdController.initialized.set(true);
        ConsentAdController.consentTierAnyAd.set(userConsent);
    }
}
