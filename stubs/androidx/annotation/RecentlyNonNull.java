package androidx.annotation;

/**
 * Stand-in for androidx.annotation.RecentlyNonNull, written from its callers in app.ads.options and
 * app.util.
 */
public @interface RecentlyNonNull {
}
