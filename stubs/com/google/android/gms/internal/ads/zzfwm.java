// Stand-in for the ads library's result callback (failure, success), written from its callers in app.ads.
package com.google.android.gms.internal.ads;

public interface zzfwm {
    void zza(Throwable t);

    void zzb(Object result);
}
