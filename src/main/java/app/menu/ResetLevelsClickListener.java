/*
 * Forwards a reset-levels button click to the holder's activity, whose subclass defines
 * resetLevels.
 */
package app.menu;

import android.view.View;

public class ResetLevelsClickListener implements View.OnClickListener {
    public final SettingsHolder holder;

    public ResetLevelsClickListener(SettingsHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        holder.activity.resetLevels();
    }
}
