/*
 * Common start-up for the app's activities. It caches the application context, turns the stored
 * language code into a Language, loads that language's texts, and then starts the consent flow.
 * Subclasses supply the three screens the flow can end on.
 */
package base;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.menu.BaseMenuActivity;
import app.menu.ConsentInfoRunnable;
import app.menu.LocalizedText;
import lang.Language;
import prefs.AdPrefs;

/**
 * Base of the app's activity: restores the stored language and starts the opening flow.
 */
public abstract class BaseActivity extends AppCompatActivity {
    /** The application context. */
    public Context context;
    /**
     * Holds English until onCreate reads the stored code.
     */
    public Language currentLanguage = Language.ENGLISH;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = getApplicationContext();
        // Default code 1 maps to English through Language.fromCode, as does any unknown stored
        // code, so a fresh install starts in English.
        currentLanguage = Language.fromCode(AdPrefs.getInt(context, "LANGUAGE", 1));
        LocalizedText.loadLanguage(currentLanguage);
        // onCreate runs on the UI thread, so runOnUiThread runs the consent runnable at once,
        // after the texts are loaded; the cast means every subclass must also be a
        // BaseMenuActivity, or this throws ClassCastException.
        runOnUiThread(new ConsentInfoRunnable((BaseMenuActivity) this));
    }

    public abstract void showMainScreen();

    public abstract void showGameScreen();

    /**
     * Shows the main screen, and the opening house ad when adShown allows it.
     */
    public abstract void showOpeningAd(boolean adShown);
}
