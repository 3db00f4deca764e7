package com.google.android.gms.internal.ads;

import android.net.Uri;
import android.os.RemoteException;

import java.util.List;

/**
 * Stand-in for the ads library's URI result callback, written from its callers in app.ads.
 */
public interface zzcch {
    void zze(String message) throws RemoteException;

    void zzf(List<Uri> uris) throws RemoteException;
}
