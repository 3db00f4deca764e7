package host;

import android.app.Activity;

import lang.Language;

/**
 * What the menu screens need of the activity that hosts them.
 */
public interface MenuHost {
    /**
     * Opens a screen: permission is its key, code its layout (-1 for a dialog).
     */
    boolean onPermissionResult(Activity currentActivity, int code, String permission);

    void shareApp();

    String translate(Enum key);

    boolean isAdsEnabled();

    void applyLanguage(Language language);

    void showSettings();
}
