/*
 * Robolectric tests of the launch activity's ads: the house-ad popup on later starts and on LOAD,
 * the consent form and the interstitial session. AppLaunch helpers start the activity, touch and
 * click views and idle the looper. Preferences written in a test carry across the activities it
 * starts, such as the shown count under AD and the session JSON under SESSION_KEY.
 */
package com.fentelix;

import static com.fentelix.AppLaunch.click;
import static com.fentelix.AppLaunch.idle;
import static com.fentelix.AppLaunch.prefs;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import com.squareup.picasso.Picasso;

import app.ads.popup.AutoCloseRunnable;
import app.ads.popup.HouseAdPopup;
import app.consent.ConsentAdController;
import app.consent.ConsentInfoCallback;
import app.consent.FormLoadFailureHandler;
import interstitial.InterstitialAdController;
import storage.JsonStore;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    /**
     * Package of the house ad; the tests also set its shown count through this preference key.
     */
    private static final String AD = "quiz.bilgiyarismasi";
    /**
     * Preference key of the saved interstitial session, built the way JsonStore stores it.
     */
    private static final String SESSION_KEY = JsonStore.encodeKey("r_fullscreen");

    private static Context context() {
        return RuntimeEnvironment.getApplication();
    }

    private static void consentGiven() {
        // Marks consent as answered, so a launch goes straight to ads without the form.
        context().getSharedPreferences("consent_sdk", 0).edit().putBoolean("answered", true).commit();
    }

    private static View popup(AppActivity activity) {
        // Searches only inside screenMain; null means the popup is not attached there.
        return ((ViewGroup) activity.findViewById(R.id.screenMain)).findViewById(R.id.AdPopupLayout);
    }

    private static AppActivity secondStart() throws InterruptedException {
        // Setting OPENING_AD_NAME to 1 makes the launch count as a later start; it then waits and
        // idles 1000 ms before the caller looks for the popup.
        prefs().edit().putInt("OPENING_AD_NAME", 1).commit();
        AppActivity activity = AppLaunch.start();
        AppLaunch.waitAndIdle(1000);
        return activity;
    }

    @Test
    public void openingPopupShowsFromTheSecondStartAndClosesOrOpensTheStore() throws Exception {
        AppActivity activity = AppLaunch.start();
        AppLaunch.waitAndIdle(1000);
        // The very first start shows no popup.
        assertNull(popup(activity));

        activity = secondStart();
        assertEquals(View.VISIBLE, popup(activity).getVisibility());
        assertTrue(activity.navigator.history.contains("POPUP"));
        assertEquals(1, HouseAdPopup.getShownCount(context(), AD));
        View play = activity.findViewById(R.id.btnStartGame);
        // Touching the play button at its centre switches to MAIN while the popup stays visible
        // over it.
        AppLaunch.touch(activity, play, play.getWidth() / 2f);
        assertEquals("MAIN", activity.navigator.currentScreen);
        assertEquals(View.VISIBLE, popup(activity).getVisibility());
        activity.onBackPressed();
        idle();
        // Back removes the popup and its history entry, leaving only MAIN.
        assertNull(popup(activity));
        assertEquals(List.of("MAIN"), activity.navigator.history);

        activity = secondStart();
        click(activity, R.id.AdClose);
        assertNull(popup(activity));
        assertFalse(activity.navigator.history.contains("POPUP"));

        activity = secondStart();
        click(activity, R.id.AdImage);
        assertNull(popup(activity));
        assertEquals("https://play.google.com/store/apps/details?id=" + AD,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getDataString());

        prefs().edit().putInt(AD, 4).commit();
        activity = secondStart();
        // At a shown count of 4 no popup appears.
        assertNull(popup(activity));
    }

    @Test
    public void loadShowsThePopupWithDefaultListenersElseGoesBack() throws Exception {
        AppActivity activity = AppLaunch.start();
        activity.navigateTo("LOAD");
        // LOAD shows the popup; with its default listeners, closing it finishes the activity.
        assertEquals(View.VISIBLE, popup(activity).getVisibility());
        click(activity, R.id.AdClose);
        assertTrue(activity.isFinishing());
        assertEquals(1, HouseAdPopup.getShownCount(context(), AD));

        activity = AppLaunch.start();
        activity.navigateTo("LOAD");
        click(activity, R.id.AdImage);
        assertTrue(activity.isFinishing());
        // Opening the store leaves the ad no longer below a limit of 4.
        assertFalse(HouseAdPopup.isBelowLimit(context(), AD, 4));

        prefs().edit().putInt(AD, 2).commit();
        activity = AppLaunch.start();
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
        // From a count of 2, back finishes the activity and the count rises to 3.
        assertEquals(3, HouseAdPopup.getShownCount(context(), AD));
        prefs().edit().putInt(AD, 4).commit();
        activity = AppLaunch.start();
        activity.navigateTo("LOAD");
        // At count 4, LOAD shows no popup and finishes directly, leaving the count at 4.
        assertNull(popup(activity));
        assertTrue(activity.isFinishing());
        assertEquals(4, HouseAdPopup.getShownCount(context(), AD));
    }

    @Test
    public void autoCloseClosesThroughTheCloseButtonAndShowAttachesTheCallersListeners() {
        AppActivity activity = AppLaunch.start();
        // The executor drops every queued task, so no async work runs during the test.
        ShadowPausedAsyncTask.overrideExecutor(task -> { });
        List<String> taps = new ArrayList<>();
        // A popup in a detached FrameLayout with the caller's own listeners: the image tap and the
        // auto-close both reach them, in that order, and the activity keeps running.
        HouseAdPopup own = new HouseAdPopup(activity, AD, 4, 1, new FrameLayout(activity));
        own.inflatePopup();
        own.imageClickListener = view -> taps.add("image");
        own.closeClickListener = view -> taps.add("close");
        own.autoClose = true;
        assertTrue(own.show());
        own.getAdImageView().performClick();
        // Runs the auto-close task at once.
        new AutoCloseRunnable(own.closeTask).run();
        assertEquals(List.of("image", "close"), taps);
        assertFalse(activity.isFinishing());

        // A popup in screenMain with default listeners: auto-close goes through the close button
        // and finishes the activity.
        HouseAdPopup ad = new HouseAdPopup(activity, AD, 4, 1, activity.findViewById(R.id.screenMain));
        assertTrue(ad.canShow());
        ad.inflatePopup();
        ad.autoClose = true;
        assertTrue(ad.show());
        new AutoCloseRunnable(ad.closeTask).run();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void assetPathsFallBackToEnglishThenNullAndImagesPreload() throws Exception {
        // The path falls back to the English asset, and a package with no asset gives null.
        assertEquals("file:///android_asset/HOUSE_ADS/" + AD + ".en.png", HouseAdPopup.buildAssetPath(context(), 3, AD));
        assertNull(HouseAdPopup.buildAssetPath(context(), 1, "com.example.none"));
        HouseAdPopup.preloadImages(context(), 7, AD);
        // Polls up to 50 times 100 ms, about 5 s, until Picasso's cache holds an image.
        for (int i = 0; i < 50 && Picasso.with(context()).getSnapshot().size == 0; i++) {
            Thread.sleep(100);
        }
        assertTrue(Picasso.with(context()).getSnapshot().size > 0);
    }

    @Test
    public void consentFormShowsUntilAnsweredThenAdsStartWithTheSavedSession() throws Exception {
        long now = System.currentTimeMillis();
        // A session saved 1 s ago is recent enough to be restored once ads start.
        prefs().edit().putString(SESSION_KEY, new JSONObject().put("lastConnection", now - 1000)
                .put("adLoaded", true).put("adRequested", true).put("position", 2).put("showCount", 3)
                .toString()).commit();
        AppActivity activity = AppLaunch.start();
        AlertDialog form = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(form.isShowing());
        // Cancelling the form shows a new one, and no ad controller exists until consent is given.
        form.cancel();
        idle();
        AlertDialog again = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(again != form && again.isShowing());
        assertNull(activity.adController);
        // Accepting sets both consent flags and creates the interstitial controller with the saved
        // values.
        again.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(ConsentAdController.initialized.get());
        assertTrue(ConsentAdController.consentTierAnyAd.get());
        InterstitialAdController ads = (InterstitialAdController) activity.adController;
        assertEquals(now - 1000, ads.lastConnection);
        assertEquals(2, ads.position);
        assertEquals(3, ads.showCount);
        assertTrue(ads.adLoaded);
    }

    @Test
    public void anExpiredSessionIsResetAndFailuresGoStraightToTheAds() throws Exception {
        consentGiven();
        // lastConnection 5000 ms after the epoch is long expired.
        prefs().edit().putString(SESSION_KEY, new JSONObject().put("lastConnection", 5000)
                .put("adLoaded", true).put("adRequested", true).put("position", 2).put("showCount", 3)
                .toString()).commit();
        AppActivity activity = AppLaunch.start();
        InterstitialAdController ads = (InterstitialAdController) activity.adController;
        assertEquals(0, ads.position);
        assertEquals(0, ads.showCount);
        assertTrue(ads.lastConnection > 5000);
        // The expired session is reset in memory, given a fresh lastConnection and saved as an
        // empty object.
        assertEquals("{}", prefs().getString(SESSION_KEY, null));

        for (Runnable failure : new Runnable[] {
                () -> new ConsentInfoCallback(activity.state).onConsentInfoUpdateFailure(null),
                () -> new FormLoadFailureHandler(activity.state).onConsentFormLoadFailure(null)}) {
            // Both are reset before each failure, so each failure is shown to create the
            // controller on its own.
            ConsentAdController.isShowingAd.set(false);
            activity.adController = null;
            failure.run();
            assertNotNull(activity.adController);
        }
    }

    @Test
    public void gdprButtonShowsTheFormAgainAndComesBackWhenTheActivityIsStartedAgain() {
        consentGiven();
        ActivityController<AppActivity> controller = AppLaunch.launch();
        AppActivity activity = controller.get();
        click(activity, R.id.btnSettings);
        // Settings shows the GDPR button, and tapping it shows a new consent form.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.layoutGdprButton).getVisibility());
        AlertDialog before = ShadowAlertDialog.getLatestAlertDialog();
        click(activity, R.id.btnResetGdpr);
        AlertDialog form = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(form != before && form.isShowing());

        controller.pause().stop().destroy();
        // A new activity after destroy creates the controller again and still shows the button.
        AppActivity next = Robolectric.buildActivity(AppActivity.class).setup().get();
        idle();
        click(next, R.id.btnSettings);
        assertEquals(View.VISIBLE, next.findViewById(R.id.layoutGdprButton).getVisibility());
        assertNotNull(next.adController);
    }

    @Test
    public void theGameDrivesTheInterstitialSessionAndFinishClearsIt() throws Exception {
        consentGiven();
        ActivityController<AppActivity> controller = AppLaunch.launch();
        AppActivity activity = controller.get();
        InterstitialAdController ads = (InterstitialAdController) activity.adController;
        click(activity, R.id.btnStartGame);
        // correctIndex is 1-based, so 1 is subtracted to index answerButtons.
        activity.answerButtons.get(activity.quizState.correctIndex - 1).performClick();
        idle();
        assertTrue(ads.isRunning());
        assertTrue(ads.adRequested);
        ads.position = 7;
        controller.pause();
        // Pausing saves the running session, including the changed position.
        assertEquals(7, new JSONObject(prefs().getString(SESSION_KEY, "{}")).getInt("position"));
        controller.resume();
        idle();
        click(activity, R.id.btnGameRestart);
        // Restarting stops the session and returns to MAIN; finishing then drops the controller
        // and empties the saved session.
        assertFalse(ads.isRunning());
        assertEquals("MAIN", activity.navigator.currentScreen);
        activity.finish();
        assertNull(activity.adController);
        assertEquals("{}", prefs().getString(SESSION_KEY, null));
    }
}
