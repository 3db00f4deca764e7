/*
 * Read-only view of the consent answer: whether consent is required, whether it is forced, and
 * whether the user gave it.
 */
package adconsent;

/**
 * The consent state a consent controller reports.
 */
public interface ConsentHost {
    boolean isConsentRequired();

    boolean isForced();

    boolean hasUserConsent();
}
