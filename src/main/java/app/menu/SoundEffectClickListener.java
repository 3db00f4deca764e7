/*
 * Flips the stored sound-effects preference on each click and redraws its icon; for example, a
 * stored true becomes false and shows the off icon.
 */
package app.menu;

import android.view.View;

import prefs.AdPrefs;

public class SoundEffectClickListener implements View.OnClickListener {
    public final SettingsHolder holder;

    public SoundEffectClickListener(SettingsHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        holder.effectsOn = AdPrefs.getBoolean(holder.context, "playEffectSound", true);
        holder.effectsOn = !holder.effectsOn;
        AdPrefs.put(holder.context, "playEffectSound", 4, holder.effectsOn);
        holder.updateEffectsButton();
    }
}
