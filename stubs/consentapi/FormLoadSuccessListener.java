package consentapi;

/**
 * Stand-in for the consent SDK's form-loaded listener.
 */
public interface FormLoadSuccessListener {
    void onConsentFormLoadSuccess(ConsentDialog form);
}
