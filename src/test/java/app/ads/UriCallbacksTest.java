/*
 * Robolectric tests of UriCallback and UriListCallback: each passes results to a callback and, per
 * the manager's trackSingle or trackAll flag, to manager.uriSink. The callback records errors from
 * zze and URI lists from zzf, and can throw RemoteException after recording; uriSink records each
 * tracked value. accessToken is set to tok, which tracked strings carry as tok=1.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.net.Uri;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzcch;
import com.google.android.gms.internal.ads.zzfwm;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class UriCallbacksTest {
  private final List<String> errors = new ArrayList<>();
  private final List<List<Uri>> delivered = new ArrayList<>();
  private final List<Object> tracked = new ArrayList<>();
  private final AdManager manager = new AdManager();
  /**
   * When true, both callback methods throw after recording, to check that callers survive a failed
   * delivery.
   */
  private boolean failDelivery;

  private final zzcch callback = new zzcch() {
    @Override
    public void zze(String message) throws RemoteException {
      errors.add(message);
      if (failDelivery) {
        throw new RemoteException("gone");
      }
    }

    @Override
    public void zzf(List<Uri> uris) throws RemoteException {
      delivered.add(uris);
      if (failDelivery) {
        throw new RemoteException("gone");
      }
    }
  };

  @Before
  public void setUp() {
    manager.accessToken = "tok";
    manager.uriSink = new zzfwm() {
      @Override
      public void zza(Throwable t) {
      }

      @Override
      public void zzb(Object result) {
        tracked.add(result);
      }
    };
  }

  @Test
  public void singleSuccessIsDeliveredCountedAndTrackedWithoutTrackableCheck() {
    manager.trackSingle = true;
    Uri uri = Uri.parse("market://details?id=q");
    new UriCallback(manager, callback).zzb(uri);
    assertEquals(Collections.singletonList(Collections.singletonList(uri)), delivered);
    assertEquals(1, manager.successCount.get());
    // The URI already has a query, so tok=1 is appended with &.
    assertEquals(Collections.singletonList("market://details?id=q&tok=1"), tracked);
  }

  @Test
  public void listSuccessIsDeliveredAndOnlyTrackableUrisTracked() {
    manager.trackAll = true;
    ArrayList<Uri> uris = new ArrayList<>(Arrays.asList(
        Uri.parse("https://a.test/x"), Uri.parse("ftp://b.test/y"), Uri.parse("http:/nohost")));
    new UriListCallback(manager, callback).zzb(uris);
    assertEquals(Collections.singletonList(uris), delivered);
    // Only the https URI with a host is tracked; the ftp one and http:/nohost, which has no host,
    // are delivered but skipped. The list path leaves successCount at 0.
    assertEquals(Collections.singletonList("https://a.test/x?tok=1"), tracked);
    assertEquals(0, manager.successCount.get());
  }

  @Test
  public void nothingTrackedWhenTrackingOff() {
    Uri uri = Uri.parse("https://a.test/x");
    new UriCallback(manager, callback).zzb(uri);
    new UriListCallback(manager, callback).zzb(new ArrayList<>(Collections.singletonList(uri)));
    // With both flags off, both paths still deliver.
    assertEquals(2, delivered.size());
    assertTrue(tracked.isEmpty());
  }

  @Test
  public void failureReportsInternalError() {
    new UriCallback(manager, callback).zza(new IllegalStateException("boom"));
    new UriListCallback(manager, callback).zza(new RuntimeException());
    // A null exception message shows up as the text null.
    assertEquals(Arrays.asList("Internal error: boom", "Internal error: null"), errors);
  }

  @Test
  public void remoteExceptionIsLoggedNotThrown() {
    failDelivery = true;
    manager.trackSingle = true;
    manager.trackAll = true;
    Uri uri = Uri.parse("https://a.test/x");
    new UriCallback(manager, callback).zzb(uri);
    new UriCallback(manager, callback).zza(new Exception("e"));
    new UriListCallback(manager, callback).zzb(new ArrayList<>(Collections.singletonList(uri)));
    new UriListCallback(manager, callback).zza(new Exception("e"));
    // The single URI is still counted, but the throw from delivery comes before any tracking, and
    // each of the four RemoteExceptions is logged instead of escaping.
    assertEquals(1, manager.successCount.get());
    assertTrue(tracked.isEmpty());
    assertEquals(4, ShadowLog.getLogs().stream()
        .filter(item -> item.throwable instanceof RemoteException).count());
  }
}
