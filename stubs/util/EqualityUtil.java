package util;

/**
 * Stand-in for the services library's null-safe equality helper, written from its callers in
 * app.ads.options.
 */
public final class EqualityUtil {
    public static boolean areEqual(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }
}
