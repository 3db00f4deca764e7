/*
 * Click listener that hands the host activity and packageName to AdPrefs.openStore, which opens
 * that package's store page.
 */
package screens;

import android.view.View;

import app.menu.BaseMenuActivity;
import prefs.AdPrefs;

/**
 * Opens the store page of the package, to rate it.
 */
public class RateClickListener implements View.OnClickListener {
    public final BaseMenuActivity host;
    public final String packageName;

    public RateClickListener(BaseMenuActivity host, String packageName) {
        this.host = host;
        this.packageName = packageName;
    }

    @Override
    public void onClick(View view) {
        AdPrefs.openStore(host, packageName);
    }
}
