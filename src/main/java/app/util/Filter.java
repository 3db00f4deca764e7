/*
 * Single-method predicate: apply tells whether a non-null value passes.
 */
package app.util;

import androidx.annotation.RecentlyNonNull;

public interface Filter<T> {

    boolean apply(@RecentlyNonNull T value);
}
