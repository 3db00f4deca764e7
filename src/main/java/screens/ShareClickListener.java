/*
 * Click listener that asks the host activity to share the app through its shareApp method.
 */
package screens;

import android.view.View;

import app.menu.BaseMenuActivity;

/**
 * Shares the app.
 */
public class ShareClickListener implements View.OnClickListener {
    public final BaseMenuActivity host;

    public ShareClickListener(BaseMenuActivity host) {
        this.host = host;
    }

    @Override
    public void onClick(View view) {
        host.shareApp();
    }
}
