/*
 * Shared state for the settings page listeners: the menu activity, its application context and the
 * last toggled sound setting; updateEffectsButton redraws the sound icon from the stored
 * preference, which defaults to on.
 */
package app.menu;

import android.content.Context;
import android.widget.ImageView;

import com.fentelix.R;

import prefs.AdPrefs;

public class SettingsHolder {
    public boolean effectsOn;
    public BaseMenuActivity activity;
    public Context context;

    public SettingsHolder(BaseMenuActivity activity) {
        this.activity = activity;
        this.context = activity.getApplicationContext();
    }

    // Shows the stored sound effects setting on its button.
    public final void updateEffectsButton() {
        // Reads the stored preference rather than effectsOn, so the icon always follows what is
        // saved.
        boolean enabled = AdPrefs.getBoolean(context, "playEffectSound", true);
        ImageView btn = activity.findViewById(R.id.btnEffectsSound);
        if (btn != null) {
            if (enabled) {
                btn.setImageResource(R.drawable.ic_effects_on);
            } else {
                btn.setImageResource(R.drawable.ic_effects_off);
            }
        }
    }
}
