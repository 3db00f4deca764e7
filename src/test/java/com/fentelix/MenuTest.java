/*
 * Covers the menu screens: the level list, settings with its sound toggle, progress reset and
 * language choice, and the share, review, privacy and info pages. It also covers the back-button
 * history. Tests work through the real buttons and dialogs and read results from
 * navigator.currentScreen, from preferences and from the intents the app starts, which started()
 * pops from the application's shadow one at a time. The language tests also show that a chosen
 * language persists into a fresh launch and reaches the game's texts.
 */
package com.fentelix;

import static com.fentelix.AppLaunch.click;
import static com.fentelix.AppLaunch.idle;
import static com.fentelix.AppLaunch.prefs;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import app.menu.LocalizedText;
import lang.Language;
import lang.StringKey;

@RunWith(RobolectricTestRunner.class)
public class MenuTest {

    private static String text(AppActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static Intent started() {
        // Each call removes the intent it returns, so consecutive calls see consecutive launches.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void levelListShowsUnlockedLevelsAndPlaysOnlyThose() {
        AppActivity activity = AppLaunch.start();
        click(activity, R.id.btnLevels);
        assertEquals("LEVEL", activity.navigator.currentScreen);
        // A locked level shows no number, and tapping it leaves the level list open.
        assertEquals("", text(activity, R.id.level2));
        click(activity, R.id.level2);
        assertEquals("LEVEL", activity.navigator.currentScreen);
        click(activity, R.id.btnBack);
        assertEquals("MAIN", activity.navigator.currentScreen);
        click(activity, R.id.btnLevels);
        click(activity, R.id.level1);
        assertEquals("GAME", activity.navigator.currentScreen);
        for (int i = 0; i < 4; i++) {
            // correctIndex counts from 1, so the button list is read at correctIndex - 1.
            activity.answerButtons.get(activity.quizState.correctIndex - 1).performClick();
            idle();
        }
        // Back from a game started on the level list returns to that list rather than to the main
        // screen.
        activity.onBackPressed();
        idle();
        assertEquals("LEVEL", activity.navigator.currentScreen);
        TextView level2 = activity.findViewById(R.id.level2);
        assertEquals("2", level2.getText());
        // Once unlocked, level 2 shows its number on the ic_level background.
        assertEquals(R.drawable.ic_level, shadowOf(level2.getBackground()).getCreatedFromResId());
        click(activity, R.id.level2);
        assertEquals("GAME", activity.navigator.currentScreen);
        assertEquals(2L, (long) activity.currentLevel.getId());
    }

    @Test
    public void settingsToggleSoundResetProgressAndGoHome() {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(200, 0));
        AtomicInteger players = new AtomicInteger();
        // Counts every MediaPlayer created, to show later that turning effects off stops sounds
        // from being created at all.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.incrementAndGet());
        prefs().edit().putLong("last_finished_level", 4).commit();
        AppActivity activity = AppLaunch.start();
        click(activity, R.id.btnSettings);
        ImageView sound = activity.findViewById(R.id.btnEffectsSound);
        assertEquals(R.drawable.ic_effects_on, shadowOf(sound.getDrawable()).getCreatedFromResId());
        click(activity, R.id.btnEffectsSound);
        assertEquals(R.drawable.ic_effects_off, shadowOf(sound.getDrawable()).getCreatedFromResId());
        // The toggle is stored at once under playEffectSound, and its icon follows.
        assertFalse(prefs().getBoolean("playEffectSound", true));

        click(activity, R.id.btnResetLevels);
        assertTrue(AppLaunch.shown(activity, R.id.popupLayout));
        assertEquals("Are you sure?", text(activity, R.id.popupTitle));
        View home = activity.findViewById(R.id.btnHome);
        // A real touch in the middle of Home while the confirm popup is open must not leave
        // settings, because the popup takes the touch.
        AppLaunch.touch(activity, home, home.getWidth() / 2f);
        assertEquals("SETTINGS", activity.navigator.currentScreen);
        assertTrue(AppLaunch.shown(activity, R.id.popupLayout));
        // popupBtn2 cancels, so the unlock seeded as 4 remains.
        click(activity, R.id.popupBtn2);
        assertEquals("SETTINGS", activity.navigator.currentScreen);
        assertEquals(4, prefs().getLong("last_finished_level", 0));
        click(activity, R.id.btnResetLevels);
        // popupBtn1 confirms: the unlock drops to 1 and the level list opens with level 2 locked
        // again.
        click(activity, R.id.popupBtn1);
        assertEquals("LEVEL", activity.navigator.currentScreen);
        assertEquals(1, prefs().getLong("last_finished_level", 0));
        assertEquals("", text(activity, R.id.level2));

        // Back from the level list returns to settings, the screen it was opened from.
        click(activity, R.id.btnBack);
        assertEquals("SETTINGS", activity.navigator.currentScreen);
        click(activity, R.id.btnHome);
        assertEquals("MAIN", activity.navigator.currentScreen);
        // The counter is cleared after the menu work, so only players created during the game are
        // counted.
        players.set(0);
        click(activity, R.id.btnStartGame);
        activity.answerButtons.get(activity.quizState.correctIndex - 1).performClick();
        idle();
        assertNull(activity.tickTimer.player);
        assertEquals(0, players.get());
    }

    @Test
    public void chosenLanguageSwitchesEveryTextAndIsKept() {
        AppActivity activity = AppLaunch.start();
        click(activity, R.id.btnSettings);
        click(activity, R.id.btnChangeLanguage);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The dialog lists ten languages, with the current one checked at position 2 and Deutsch
        // at position 1.
        assertEquals(10, dialog.getListView().getCount());
        assertEquals(2, dialog.getListView().getCheckedItemPosition());
        assertEquals("Deutsch", dialog.getListView().getItemAtPosition(1));
        // Cancel keeps the current language, so the English label stays.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertEquals("Sound", text(activity, R.id.btnEffectsText));

        click(activity, R.id.btnChangeLanguage);
        // Choosing Deutsch relabels the open settings screen at once, without leaving it.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        idle();
        assertEquals("SETTINGS", activity.navigator.currentScreen);
        assertEquals("Ton", text(activity, R.id.btnEffectsText));
        assertEquals("Sprache", text(activity, R.id.btnChangeLanguageText));

        // A fresh launch reads the stored choice and starts in German.
        activity = AppLaunch.start();
        assertEquals(Language.DEUTSCH, activity.currentLanguage);
        assertEquals("Spielen", text(activity, R.id.btnStartGame));
        click(activity, R.id.btnStartGame);
        // correctIndex % 4, read as a 0-based index, is the next option, so this is a wrong
        // answer. For example, correctIndex 4 gives index 0.
        activity.answerButtons.get(activity.quizState.correctIndex % 4).performClick();
        idle();
        assertEquals("Falsche Antwort", text(activity, R.id.gameStatusText));
        // The expected text holds a non-breaking space between its two words.
        assertEquals("Nochmal\u00a0versuchen", text(activity, R.id.btnGameContinue));
    }

    @Test
    public void textsFallBackToEnglishAndLanguageCodesRoundTrip() {
        LocalizedText.loadLanguage(Language.PORTUGUESE);
        // Portuguese keys that have their own text return it.
        assertEquals("Jogar", LocalizedText.getText(StringKey.startGame));
        assertEquals("Compartilhar", LocalizedText.getText(StringKey.shareTitle));
        // gdpr is the key this check uses for the fallback to English text.
        assertEquals("Data", LocalizedText.getText(StringKey.gdpr));
        for (Language language : Language.values()) {
            // fromCode(code) must give back each language, and code 11 must fall back to ENGLISH.
            assertEquals(language, Language.fromCode(language.code));
        }
        assertEquals(Language.ENGLISH, Language.fromCode(11));
    }

    @Test
    public void shareRateAndPrivacyPolicyOpenTheirPages() {
        AppActivity activity = AppLaunch.start();
        click(activity, R.id.btnShare);
        Intent chooser = started();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // Share opens a chooser titled "Share", around a send intent whose text is the app's store
        // page.
        assertEquals("Share", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("https://play.google.com/store/apps/details?id=com.fentelix", send.getStringExtra(Intent.EXTRA_TEXT));
        click(activity, R.id.btnMoreApps);
        // On the main screen, btnMoreApps opens the app's own store page.
        assertEquals("https://play.google.com/store/apps/details?id=com.fentelix", started().getDataString());
        click(activity, R.id.btnPrivacyPolicy);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The privacy dialog's positive button closes it.
        assertEquals("Privacy Policy", shadowOf(dialog).getTitle());
        assertEquals("Close (X)", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void infoPageButtonsStartTheirIntents() {
        AppActivity activity = AppLaunch.start();
        // INFO is opened here through navigateTo.
        activity.navigateTo("INFO");
        assertEquals("INFO", activity.navigator.currentScreen);
        assertEquals("More Games", text(activity, R.id.btnMoreAppsText));
        assertEquals("Write a review", text(activity, R.id.btnRateText));
        click(activity, R.id.btnMoreApps);
        // On the info page, the same button id opens a developer page instead of the app's page.
        assertEquals("https://play.google.com/store/apps/developer?id=Sample+Studio", started().getDataString());
        click(activity, R.id.btnShare);
        assertEquals(Intent.ACTION_CHOOSER, started().getAction());
        click(activity, R.id.btnRate);
        assertEquals("https://play.google.com/store/apps/details?id=com.fentelix", started().getDataString());
        // homeBtn on the info page returns to the main screen.
        click(activity, R.id.homeBtn);
        assertEquals("MAIN", activity.navigator.currentScreen);
    }

    @Test
    public void backWalksTheHistoryAndLeavesFromTheMainScreen() {
        AppActivity activity = AppLaunch.start();
        click(activity, R.id.btnSettings);
        click(activity, R.id.btnChangeLanguage);
        // The language dialog is recorded in the history as a POPUP entry after MAIN and SETTINGS.
        assertEquals("POPUP", activity.navigator.history.get(2));
        activity.onBackPressed();
        assertEquals("SETTINGS", activity.navigator.currentScreen);
        // Back removes the POPUP entry, leaving MAIN and SETTINGS.
        assertEquals(2, activity.navigator.history.size());
        activity.onBackPressed();
        assertEquals("MAIN", activity.navigator.currentScreen);
        // Back on settings returns to the main screen without finishing.
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        // Back on the main screen, with no history left, finishes the activity.
        assertTrue(activity.isFinishing());
    }
}
