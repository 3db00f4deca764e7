/*
 * Click listener that turns developerUrl into a VIEW intent.
 */
package screens;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import prefs.AdPrefs;

/**
 * Opens the developer's page on the store.
 */
public class MoreAppsClickListener implements View.OnClickListener {
    public final Context context;
    public final String developerUrl;

    public MoreAppsClickListener(Context context, String developerUrl, String developerName) {
        this.context = context;
        this.developerUrl = developerUrl;
    }

    @Override
    public void onClick(View view) {
        // The launch goes through AdPrefs.startActivity with this listener's context, not through
        // a direct context.startActivity call.
        AdPrefs.startActivity(context, new Intent(Intent.ACTION_VIEW, Uri.parse(developerUrl)));
    }
}
