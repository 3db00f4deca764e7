/*
 * Test helper that starts the app the way a launcher would, then drives it from tests through the
 * paused main looper. launch() clears the static flags a second launch in the same test would
 * otherwise inherit, starts AppActivity and drains its pending work. pass() moves the fake clock,
 * which runs timed work such as the answer countdown. click(), touch() and shown() return or
 * assert on a screen only after that screen has settled, because each of them ends by idling the
 * looper. prefs() opens the preference store that tests seed before launch and check after play.
 */
package com.fentelix;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import java.time.Duration;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import app.consent.ConsentAdController;
import ui.AppFlags;

/**
 * Test helper: starts the app as the launcher does, in a fresh process, and lets time pass.
 */
final class AppLaunch {
    private AppLaunch() {
    }

    static ActivityController<AppActivity> launch() {
        // Static state a new process starts without.
        ConsentAdController.isShowingAd.set(false);
        ConsentAdController.formInstance = null;
        AppFlags.setLocked(false);
        // Answer feedback tasks run their background part at once.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName("com.fentelix", "com.fentelix.AppActivity");
        // setup() takes the activity through create, start, resume and visible. Work it posted,
        // such as the first screen's layout, runs only in the following idle().
        ActivityController<AppActivity> controller = Robolectric.buildActivity(AppActivity.class, intent).setup();
        idle();
        return controller;
    }

    static AppActivity start() {
        return launch().get();
    }

    static SharedPreferences prefs() {
        // Mode 0 is private mode. Tests preload keys such as last_finished_level and SCORE_PLUS
        // here before starting the app, and read them back after a level ends.
        return RuntimeEnvironment.getApplication().getSharedPreferences("ocos", 0);
    }

    static void idle() {
        // Runs only tasks that are due at the current fake time. Delayed tasks wait for pass().
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void pass(long ms) {
        // Advances the fake clock by ms and runs every task that falls due on the way. For
        // example, pass(2000) lets two seconds of the countdown elapse.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** Waits for the background threads that post to the main thread, such as the opening popup's. */
    static void waitAndIdle(long ms) throws InterruptedException {
        // The real sleep is needed because those threads are outside the looper. If nothing has
        // been posted by the time it ends, idle() has nothing to run.
        Thread.sleep(ms);
        idle();
    }

    static void click(AppActivity activity, int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    /** Sends a real touch, down and up, to the window at x pixels in from the view's left edge, half way down it. */
    static void touch(AppActivity activity, View view, float x) {
        // getLocationInWindow gives the view's top-left corner in window coordinates. For a view
        // at (40, 300) that is 100 high, x = 4 sends the touch to (44, 350).
        int[] at = new int[2];
        view.getLocationInWindow(at);
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            // The event goes in through the decor view, so it passes the whole view hierarchy. A
            // popup or panel lying over the target receives it first, which performClick would
            // skip.
            activity.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(0, 0, action,
                    at[0] + x, at[1] + view.getHeight() / 2f, 0));
        }
        idle();
    }

    static boolean shown(AppActivity activity, int id) {
        View view = activity.findViewById(id);
        // Returns false when the id is absent from the current layout. Only this view's own flag
        // is checked, not whether its parents are visible.
        return view != null && view.getVisibility() == View.VISIBLE;
    }
}
