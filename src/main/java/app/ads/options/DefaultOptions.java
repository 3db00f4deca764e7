package app.ads.options;

import androidx.annotation.RecentlyNonNull;

import util.EqualityUtil;

import java.util.Arrays;

/**
 * API options with no values set.
 */
public final class DefaultOptions implements com.google.android.gms.common.api.a_2.d_2 {

  /**
   * Default configuration of the API.
   */
  @RecentlyNonNull
  public static final DefaultOptions DEFAULT = new DefaultOptions();

  @Override
  public final boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof DefaultOptions)) {
      return false;
    }

    // There are no fields, so every comparison is between nulls and any two instances compare
    // alike.
    return (EqualityUtil.areEqual(null, null))
        && (EqualityUtil.areEqual(null, null))
        && (EqualityUtil.areEqual(null, null))
        && (EqualityUtil.areEqual(null, null))
        && (EqualityUtil.areEqual(null, null));
  }

  @Override
  public final int hashCode() {
    // Built only from fixed values, so every instance gets the same hash, matching equals.
    return Arrays.hashCode(
        new Object[] {
            false, false, null, false, false, null, null, null, null,
        });
  }
}
