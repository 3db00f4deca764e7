/*
 * Resolves the launcher intent to a concrete activity class and drives that activity to visible
 * under Robolectric. It then waits out the popup's delay in real time and drains the main looper.
 * Last, it prints the navigator's screen and every visible, non-empty text in the window.
 */
package com.fentelix;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import app.menu.BaseMenuActivity;

/**
 * The start: launches the app's launcher activity as the launcher does, lets the opening flow run
 * and prints the screen it reaches. Run it with the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    public void start() throws Exception {
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // With no launcher activity in the package, resolveActivity gives null and the next line
        // throws.
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(launch, 0);
        launch.setClassName(info.activityInfo.packageName, info.activityInfo.name);
        Class<? extends Activity> type = Class.forName(info.activityInfo.name).asSubclass(Activity.class);
        // setup() runs create, start, postCreate, resume and visible, so the window's views exist.
        Activity activity = Robolectric.buildActivity(type, launch).setup().get();
        // The opening popup waits 800 ms on its own thread.
        Thread.sleep(1000);
        // Runs due main-looper tasks, advancing the clock up to one second for delayed ones.
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        // Throws ClassCastException if the launcher activity is not a BaseMenuActivity.
        System.out.println("screen: " + ((BaseMenuActivity) activity).navigator.currentScreen);
        print(activity.getWindow().getDecorView());
    }

    private static void print(View view) {
        // A hidden view is skipped with all its children, even ones marked visible.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) print(group.getChildAt(i));
        }
    }
}
