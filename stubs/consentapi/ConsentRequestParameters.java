package consentapi;

/**
 * Stand-in for the consent SDK's request parameters, written from their callers: built from a
 * Builder, whose flag tells that the user is under the age of consent.
 */
public class ConsentRequestParameters {
    public final boolean tagForUnderAgeOfConsent;

    public ConsentRequestParameters(Builder builder) {
        this.tagForUnderAgeOfConsent = builder.tagForUnderAgeOfConsent;
    }

    /**
     * No setter or build(), unlike the SDK.
     */
    public static class Builder {
        public boolean tagForUnderAgeOfConsent;
    }
}
