package consentapi;

/**
 * Stand-in for the consent SDK's error, written from its callers.
 */
public class ConsentError {
    public final String message;

    public ConsentError(String message) {
        this.message = message;
    }
}
