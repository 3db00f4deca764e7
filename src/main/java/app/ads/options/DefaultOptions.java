/*
 * Api options with no fields. equals treats any two DefaultOptions as equal, and hashCode returns
 * one fixed value for all of them. The two therefore agree, and DEFAULT matches every instance.
 */
package app.ads.options;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.common.api.Api;

import java.util.Arrays;
import java.util.Objects;

/**
 * API options with no values set.
 */
public final class DefaultOptions implements Api.ApiOptions {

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

    // Each Objects.equals(null, null) is true, so this always returns true.
    return (Objects.equals(null, null))
        && (Objects.equals(null, null))
        && (Objects.equals(null, null))
        && (Objects.equals(null, null))
        && (Objects.equals(null, null));
  }

  @Override
  public final int hashCode() {
    return Arrays.hashCode(
        new Object[] {
            false, false, null, false, false, null, null, null, null,
        });
  }
}
