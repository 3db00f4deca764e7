/*
 * Static holder of the ad listeners, which can't be instantiated.
 */
package events;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The listeners that ad events go to.
 */
public final class AdRegistry {
    /**
     * Copy-on-write, so listeners can be added or removed while events are being sent without a
     * ConcurrentModificationException.
     */
    public static final List<AdListener> listeners = new CopyOnWriteArrayList<>();

    private AdRegistry() {
    }
}
