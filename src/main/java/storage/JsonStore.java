/*
 * Static helpers that store a JSON object as a string in named private preferences.
 */
package storage;

import android.content.Context;

import org.json.JSONObject;

/**
 * Keeps JSON objects in preferences, each under its encoded key.
 */
public final class JsonStore {
    private JsonStore() {
    }

    /**
     * The preference key a JSON object is kept under.
     */
    public static String encodeKey(String key) {
        // For example key r_fullscreen is stored as json_r_fullscreen, which is how readers such
        // as AdsTest find it.
        return "json_" + key;
    }

    public static void write(Context context, String prefsName, String key, JSONObject value) {
        context.getSharedPreferences(prefsName, Context.MODE_PRIVATE).edit().putString(encodeKey(key), value.toString()).commit();
    }
}
