/*
 * Closes a house-ad popup by logging POPUP through the owner's navigator, if present, and removing
 * the ad layout from its parent, if one is set. Unlike the action listener, it opens no store
 * page.
 */
package app.menu;

import android.view.View;
import android.view.ViewGroup;

import screens.GameLogger;
import app.ads.popup.HouseAdPopup;

public class PopupCloseClickListener implements View.OnClickListener {
    public final BaseMenuActivity owner;
    public final HouseAdPopup dialog;

    public PopupCloseClickListener(BaseMenuActivity owner, HouseAdPopup dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    public void onClick(View view) {
        GameLogger logger = owner.navigator;
        if (logger != null) {
            logger.log("POPUP");
        }
        ViewGroup parent = dialog.parent;
        if (parent != null) {
            parent.removeView(dialog.adLayout);
        }
    }
}
