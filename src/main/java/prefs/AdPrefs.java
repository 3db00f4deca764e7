/*
 * Wraps the private "ocos" preferences with a typed put that commits at once, plus int and boolean
 * getters. It also adds small helpers: one starts an intent from any context, one opens a store
 * page, one plays a sound from the assets, and one blocks a package's house ad by storing
 * Integer.MAX_VALUE under the package name.
 */
package prefs;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.net.Uri;

/**
 * The app's settings and counters, kept in the "ocos" preferences under plain keys. Type codes:
 * 1 long, 3 int, 4 boolean.
 */
public final class AdPrefs {
    public static final String NAME = "ocos";

    private AdPrefs() {
    }

    /**
     * MODE_PRIVATE limits the file to this app. Each call looks the preferences up by name, and
     * the framework hands back the same cached instance.
     */
    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static void put(Context context, String key, int type, Object value) {
        SharedPreferences.Editor editor = prefs(context).edit();
        // Type 2 has no case and throws like any other unknown code. A value of the wrong class
        // throws ClassCastException before anything is written: put(context, "k", 4, 1) fails.
        switch (type) {
            case 1:
                // Any Number is accepted and narrowed, so an Integer 7 is stored as 7L and a
                // Double 3.9 as 3.
                editor.putLong(key, ((Number) value).longValue());
                break;
            case 3:
                editor.putInt(key, ((Number) value).intValue());
                break;
            case 4:
                editor.putBoolean(key, (Boolean) value);
                break;
            default:
                throw new IllegalArgumentException("Unknown type " + type);
        }
        // commit writes synchronously and blocks the caller until the file is saved, so the value
        // is on disk when put returns.
        editor.commit();
    }

    /**
     * If the key holds another type, SharedPreferences throws ClassCastException instead of
     * returning the default.
     */
    public static int getInt(Context context, String key, int defaultValue) {
        return prefs(context).getInt(key, defaultValue);
    }

    public static boolean getBoolean(Context context, String key, boolean defaultValue) {
        return prefs(context).getBoolean(key, defaultValue);
    }

    public static void startActivity(Context context, Intent intent) {
        // NEW_TASK is needed when context is not an Activity, such as the application context;
        // without it startActivity throws.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Opens the store page of a package.
     */
    public static void openStore(Context context, String packageName) {
        // The package name is appended to the store URL as the id query value.
        startActivity(context, new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
    }

    /**
     * Plays a sound from the assets once; a sound that can't be played is skipped quietly.
     */
    public static void playSound(Context context, String assetPath) {
        MediaPlayer player = new MediaPlayer();
        // The descriptor can be closed as soon as setDataSource returns, which try-with-resources
        // does after prepare and start.
        try (AssetFileDescriptor fd = context.getAssets().openFd(assetPath)) {
            player.setDataSource(fd.getFileDescriptor(), fd.getStartOffset(), fd.getLength());
            // The player releases itself when playback ends, so no reference needs to be kept.
            player.setOnCompletionListener(MediaPlayer::release);
            player.prepare();
            player.start();
        } catch (Exception e) {
            // On any failure, such as a missing asset, the player is released here; after a
            // successful start only the completion listener releases it.
            player.release();
        }
    }

    /**
     * That package's house ad shows no more: its shown count is set past any limit.
     */
    public static void disable(Context context, String packageName) {
        // Stored as type 3 under the bare package name, so getInt(context, packageName, 0) then
        // returns 2147483647.
        put(context, packageName, 3, Integer.MAX_VALUE);
    }
}
