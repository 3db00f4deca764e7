/*
 * Contract for setting up ads once the consent answer, the test mode and the optional test device
 * are known.
 */
package host;

import android.content.Context;

/**
 * Sets up ads for the consent the user gave.
 */
public interface ConsentConfig {
    void initialize(Context context, boolean testMode, boolean userConsent, String testDevice);
}
