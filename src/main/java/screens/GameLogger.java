/*
 * Tracks opened screens as a stack of keys in history and shows layouts on the given activity;
 * open pushes or rewinds to a key, and log removes a closed popup's key.
 */
package screens;

import java.util.ArrayList;
import java.util.List;

import app.menu.BaseMenuActivity;

/**
 * Keeps the history of the screens and popups opened, newest last.
 */
public class GameLogger {
    public final BaseMenuActivity activity;
    public final List<String> history = new ArrayList<>();
    public String currentScreen;

    public GameLogger(BaseMenuActivity activity) {
        this.activity = activity;
    }

    /**
     * Records key as opened. A layout above 0 is shown and makes key the current screen; -1 (a
     * dialog) or 0 (a popup) only records it. Reopening a key drops what was opened after it.
     */
    public void open(String key, int layout) {
        // Example: with history [MAIN, GAME, POPUP], open("GAME", x) clears from index 1 and adds
        // GAME again, giving [MAIN, GAME]; this keeps each key in history at most once.
        int index = history.lastIndexOf(key);
        if (index >= 0) {
            history.subList(index, history.size()).clear();
        }
        history.add(key);
        if (layout > 0) {
            activity.setContentView(layout);
            currentScreen = key;
        }
    }

    /**
     * A popup closed: its history entry is dropped.
     */
    public void log(String key) {
        history.remove(key);
    }
}
