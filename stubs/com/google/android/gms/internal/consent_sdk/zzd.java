package com.google.android.gms.internal.consent_sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import consentapi.ConsentDialog;
import consentapi.ConsentInfo;
import consentapi.FormLoadFailureListener;
import consentapi.FormLoadSuccessListener;

/**
 * Stand-in for the consent SDK's entry point, written from its callers: zza(context) gives the SDK
 * of the app, zzb() its consent information, zzc() its form loader, whose zza loads the form and
 * answers on the main thread.
 */
public final class zzd {
    public final Context context;

    private zzd(Context context) {
        this.context = context;
    }

    public static zzd zza(Context context) {
        return new zzd(context.getApplicationContext());
    }

    public ConsentInfo zzb() {
        return new ConsentInfo(context);
    }

    public zzd zzc() {
        return this;
    }

    public void zza(FormLoadSuccessListener success, FormLoadFailureListener failure) {
        new Handler(Looper.getMainLooper()).post(() -> success.onConsentFormLoadSuccess(new ConsentDialog()));
    }
}
