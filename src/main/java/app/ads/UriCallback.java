/*
 * Adapts a single-Uri result to zzcch. zza reports a failure through zze as an "Internal error: "
 * message. zzb counts the success on the shared AdManager, delivers the Uri through zzf and, when
 * trackSingle is set, sends it with the access token query to uriSink. A RemoteException from
 * either path goes to zzciz.zzh.
 */
package app.ads;

import android.net.Uri;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzcch;
import com.google.android.gms.internal.ads.zzciz;
import com.google.android.gms.internal.ads.zzfwm;

import java.util.Collections;

import javax.annotation.Nonnull;

/**
 * The type Uri callback.
 */
public final class UriCallback implements zzfwm {
  /**
   * The Callback.
   */
  public final zzcch callback;
  /**
   * The Manager.
   */
  public final AdManager manager;

  /**
   * Instantiates a new Uri callback.
   *
   * @param manager  the manager
   * @param callback the callback
   */
  public UriCallback(AdManager manager, zzcch callback) {
    this.manager = manager;
    this.callback = callback;
  }

  @Override
  public final void zza(Throwable throwable) {
    try {
      // String.valueOf turns a null message into "Internal error: null" instead of throwing.
      callback.zze("Internal error: ".concat(String.valueOf(throwable.getMessage())));
    } catch (RemoteException e) {
      zzciz.zzh("", e);
    }
  }

  @Override
  public final void zzb(@Nonnull Object result) {
    Uri originalUri = (Uri) result;
    try {
      // The count rises before delivery, so it still counts when zzf throws.
      manager.successCount.getAndIncrement();
      callback.zzf(Collections.singletonList(originalUri));
      if (manager.trackSingle) {
        Uri newUri = AdManager.appendQuery(originalUri, manager.accessToken, "1");
        // Runs only after zzf returns, since a RemoteException from zzf skips it.
        manager.uriSink.zzb(newUri.toString());
      }
    } catch (RemoteException e) {
      zzciz.zzh("", e);
    }
  }
}
