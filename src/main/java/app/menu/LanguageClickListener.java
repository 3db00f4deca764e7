/*
 * Opens the language dialog of the holder's activity when the change-language button is clicked.
 */
package app.menu;

import android.view.View;

public class LanguageClickListener implements View.OnClickListener {

    public final SettingsHolder holder;

    public LanguageClickListener(SettingsHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        holder.activity.showLanguageDialog();
    }
}
