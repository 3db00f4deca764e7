/*
 * Handles a list result the way UriCallback handles a single Uri. zzb passes the whole list to zzf
 * unchanged. When trackAll is set, it sends each Uri that AdManager.isTrackable accepts, with the
 * access token query appended, to uriSink. Unlike UriCallback, it never touches successCount. A
 * failure reaches zze as an "Internal error: " message.
 */
package app.ads;

import android.net.Uri;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzcch;
import com.google.android.gms.internal.ads.zzciz;
import com.google.android.gms.internal.ads.zzfwm;

import java.util.ArrayList;

import javax.annotation.Nonnull;

/**
 * The type Uri list callback.
 */
public final class UriListCallback implements zzfwm {
  /**
   * The Callback.
   */
  public final zzcch callback;
  /**
   * The Manager.
   */
  public final AdManager manager;

  /**
   * Instantiates a new Uri list callback.
   *
   * @param manager  the manager
   * @param callback the callback
   */
  public UriListCallback(AdManager manager, zzcch callback) {
    this.manager = manager;
    this.callback = callback;
  }

  @Override
  public final void zza(Throwable throwable) {
    try {
      callback.zze("Internal error: ".concat(String.valueOf(throwable.getMessage())));
    } catch (RemoteException e) {
      zzciz.zzh("", e);
    }
  }

  @Override
  public final void zzb(@Nonnull Object result) {
    // The cast is unchecked and sits outside the try, so a result that is not an ArrayList throws
    // ClassCastException.
    ArrayList<Uri> originalList = (ArrayList<Uri>) result;
    try {
      callback.zzf(originalList);
      if (manager.trackAll) {
        // A RemoteException inside the loop ends it, so later trackable Uris are not sent.
        for (Uri uri : originalList) {
          if (AdManager.isTrackable(uri)) {
            Uri newUri = AdManager.appendQuery(uri, manager.accessToken, "1");
            manager.uriSink.zzb(newUri.toString());
          }
        }
      }
    } catch (RemoteException e) {
      zzciz.zzh("", e);
    }
  }
}
