package reflect;

/**
 * Stand-in for Kotlin's internal reflection entry point, written from its callers in app.consent.
 */
public final class ReflectionSupport {
    public static final Factory factory = new Factory();

    /**
     * Empty, unlike Kotlin's ReflectionFactory.
     */
    public static final class Factory {
    }
}
