/*
 * Copies streams through a fixed buffer and picks a set implementation by expected size.
 */
package app.util;

import androidx.annotation.RecentlyNonNull;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashSet;
import java.util.Set;

import androidx.collection.ArraySet;

@Deprecated
public final class StreamUtils {
    @Deprecated
    public static long copy(@RecentlyNonNull InputStream src, @RecentlyNonNull OutputStream dst, boolean closeStreams, int bufferSize) throws IOException {
        long total = 0;
        byte[] buffer = new byte[bufferSize];
        while (true) {
            try {
                int read = src.read(buffer, 0, bufferSize);
                if (read == -1) {
                    break;
                }
                total += read;
                dst.write(buffer, 0, read);
            } catch (Throwable t) {
                // On any failure both streams are closed first when closeStreams is set, with
                // close errors swallowed so the original throwable is the one rethrown.
                if (closeStreams) {
                    if (src != null) {
                        try {
                            src.close();
                        } catch (IOException ignored) {
                        }
                    }
                    if (dst != null) {
                        try {
                            dst.close();
                        } catch (IOException ignored) {
                        }
                    }
                }
                throw t;
            }
        }
        // After a normal end the same close step runs, again ignoring close errors.
        if (closeStreams) {
            if (src != null) {
                try {
                    src.close();
                } catch (IOException ignored) {
                }
            }
            if (dst != null) {
                try {
                    dst.close();
                } catch (IOException ignored) {
                }
            }
        }
        return total;
    }

    public static Set createSet(int capacity, boolean semistatic) {
        // The small-set limit is 128 when semistatic and 256 otherwise, so capacity 200 gets an
        // ArraySet only when not semistatic.
        boolean small = capacity <= (semistatic ? 128 : 256);
        // Larger sets get a HashSet with load factor 0.75 when semistatic and 1 otherwise.
        return small ? new ArraySet<>(capacity) : new HashSet<>(capacity, semistatic ? 0.75F : 1);
    }
}
