/*
 * Lifecycle contract of an ad session: start, stop, release and clear, with isRunning reporting
 * its state.
 */
package session;

import android.app.Activity;

/**
 * An ad session that runs beside the game.
 */
public interface GameSession {
    /**
     * Saves the session's state when the activity pauses.
     */
    void pause(Activity activity);

    void start();

    void stop();

    void release();

    boolean isRunning();

    void clear();
}
