package interstitial;

import android.app.Activity;

import org.json.JSONException;
import org.json.JSONObject;

import session.GameSession;
import storage.JsonStore;

/**
 * Stand-in for an interstitial ad controller, written from its callers: no ad service is reached,
 * so no ad ever loads. It keeps the session's state, which pause saves with JsonStore under key in
 * the "ocos" preferences and clearSavedState clears.
 */
public class InterstitialAdController implements GameSession {
    public Activity activity;
    public final String key;
    public final long timeout;
    public long lastConnection;
    public boolean adLoaded;
    public boolean adRequested;
    public int position;
    public int showCount;
    private boolean running;

    public InterstitialAdController(Activity activity, String adUnitId, String key, long timeout,
            int frequency, boolean testMode, boolean immersive) {
        this.activity = activity;
        this.key = key;
        this.timeout = timeout;
    }

    @Override
    public void pause(Activity activity) {
        try {
            JSONObject state = new JSONObject().put("lastConnection", lastConnection)
                    .put("adLoaded", adLoaded).put("adRequested", adRequested)
                    .put("position", position).put("showCount", showCount);
            JsonStore.write(activity.getApplicationContext(), "ocos", key, state);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Asks for an ad; none ever comes.
     */
    @Override
    public void start() {
        if (lastConnection == 0) lastConnection = System.currentTimeMillis();
        adRequested = true;
        running = true;
    }

    @Override
    public void stop() {
        running = false;
    }

    @Override
    public void release() {
        running = false;
        adRequested = false;
    }

    @Override
    public boolean isRunning() {
        return running;
    }

    @Override
    public void clear() {
        clearSavedState(activity);
        adLoaded = false;
        adRequested = false;
        position = 0;
        showCount = 0;
    }

    public void clearSavedState(Activity activity) {
        JsonStore.write(activity.getApplicationContext(), "ocos", key, new JSONObject());
    }
}
