/*
 * Checks that the manifest routes the launcher intent to AppActivity, and that this activity opens
 * on the main screen with its six buttons carrying the expected English labels.
 */
package com.fentelix;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    @Test
    public void theLauncherStartsAppActivityOnTheLabelledMainScreen() {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage("com.fentelix");
        // Resolves the launcher intent through the package manager, so the check relies on the
        // manifest's intent filter rather than on an explicit class name.
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(launcher, 0);
        assertEquals(AppActivity.class.getName(), info.activityInfo.name);

        AppActivity activity = AppLaunch.start();
        assertEquals("MAIN", activity.navigator.currentScreen);
        // ids and labels are paired by index. Note that the btnMoreApps button on this screen is
        // expected to read "Write a review".
        int[] ids = {R.id.btnStartGame, R.id.btnLevels, R.id.btnSettings, R.id.btnShare, R.id.btnMoreApps, R.id.btnPrivacyPolicy};
        String[] labels = {"Play", "Level", "Settings", "Share", "Write a review", "Privacy Policy"};
        for (int i = 0; i < ids.length; i++) {
            assertEquals(labels[i], ((TextView) activity.findViewById(ids[i])).getText().toString());
        }
    }
}
