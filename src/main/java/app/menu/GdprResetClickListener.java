/*
 * Reopens the consent form from the settings page by running a ShowFormTask for the activity's
 * consent state on the UI thread.
 */
package app.menu;

import android.view.View;

import app.consent.ShowFormTask;

public class GdprResetClickListener implements View.OnClickListener {
    public final SettingsHolder holder;

    public GdprResetClickListener(SettingsHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        BaseMenuActivity.AppState state = holder.activity.state;
        BaseMenuActivity owner = holder.activity;
        owner.runOnUiThread(new ShowFormTask(state));
    }
}
