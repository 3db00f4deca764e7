/*
 * Holds static flags shared across the app.
 */
package ui;

/**
 * App-wide flags. locked is the answer lock: set while an answer is handled, released when the
 * next question shows.
 */
public final class AppFlags {
    public static boolean locked;

    private AppFlags() {
    }

    /**
     * Writes synchronize on the class; the field itself is public and is read directly.
     */
    public static synchronized void setLocked(boolean value) {
        locked = value;
    }
}
