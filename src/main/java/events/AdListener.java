/*
 * Callback that receives each AdEvent sent to the registered listeners.
 */
package events;

public interface AdListener {
    void onEvent(AdEvent event);
}
