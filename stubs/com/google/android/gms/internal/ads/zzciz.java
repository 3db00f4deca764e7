package com.google.android.gms.internal.ads;

import android.util.Log;

/**
 * Stand-in for the ads library's logging helper, written from its callers in app.ads.
 */
public final class zzciz {
    public static void zzh(String message, Throwable t) {
        Log.w("Ads", message, t);
    }
}
