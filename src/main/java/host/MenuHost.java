/*
 * Calls a menu screen makes into the activity that hosts it: navigation, sharing, text lookup by
 * key, the ads flag, language change and settings.
 */
package host;

import android.app.Activity;

import lang.Language;

/**
 * What the menu screens need of the activity that hosts them.
 */
public interface MenuHost {
    /**
     * Opens a screen by its key and layout (-1 for a dialog).
     */
    boolean openScreen(Activity currentActivity, int layout, String screenKey);

    void shareApp();

    String translate(Enum key);

    boolean isAdsEnabled();

    void applyLanguage(Language language);

    void showSettings();
}
