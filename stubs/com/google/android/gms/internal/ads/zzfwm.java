package com.google.android.gms.internal.ads;

/**
 * Stand-in for the ads library's result callback (failure, success), written from its callers in
 * app.ads.
 */
public interface zzfwm {
    void zza(Throwable t);

    void zzb(Object result);
}
