package consentapi;

/**
 * Stand-in for the consent SDK's form-failed listener.
 */
public interface FormLoadFailureListener {
    void onConsentFormLoadFailure(ConsentError error);
}
