/*
 * Shared tracking state for the URI callbacks: two flags, an access token, a sink for tracked URIs
 * and an atomic success counter that several threads can bump without locking. Two static helpers
 * build a URI with an extra query parameter and accept only web URIs that have a host.
 */
package app.ads;

import android.net.Uri;
import android.text.TextUtils;

import com.google.android.gms.internal.ads.zzfwm;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Tracking settings and the success counter shared by the URI callbacks.
 */
public final class AdManager {
  public final AtomicInteger successCount = new AtomicInteger();
  public boolean trackSingle;
  public boolean trackAll;
  public String accessToken;
  /**
   * Receives each tracked URI as a string.
   */
  public zzfwm uriSink;

  public static Uri appendQuery(Uri uri, String name, String value) {
    // Uri is immutable, so the parameter goes onto a new Uri built from a copy, and the argument
    // stays as it was.
    return uri.buildUpon().appendQueryParameter(name, value).build();
  }

  /**
   * Only http and https URIs with a host are tracked.
   */
  public static boolean isTrackable(Uri uri) {
    String scheme = uri.getScheme();
    return ("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme))
        && !TextUtils.isEmpty(uri.getHost());
  }
}
