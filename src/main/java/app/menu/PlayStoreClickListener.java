/*
 * Opens this app's store listing. A VIEW intent for the store URL is built with the activity's
 * stored context, marked to start in a new task, and passed to AdPrefs.startActivity to launch.
 */
package app.menu;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.fentelix.AppActivity;

import prefs.AdPrefs;

public final class PlayStoreClickListener implements View.OnClickListener {
    public final AppActivity activity;

    public PlayStoreClickListener(AppActivity activity) {
        this.activity = activity;
    }

    public final void onClick(View view) {
        Context context = activity.context;
        Intent intent = new Intent("android.intent.action.VIEW",
                Uri.parse("https://play.google.com/store/apps/details?id=com.fentelix"));
        // Required when an activity is started from a non-Activity Context.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        AdPrefs.startActivity(context, intent);
    }
}
