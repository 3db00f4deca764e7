/*
 * Handles the action button of a house-ad popup. It logs POPUP through the owner's navigator when
 * one exists and removes the ad layout from its parent when a parent is set. It then opens the
 * store page for the popup's package name.
 */
package app.menu;

import android.view.View;
import android.view.ViewGroup;

import prefs.AdPrefs;
import screens.GameLogger;
import app.ads.popup.HouseAdPopup;

public class PopupActionClickListener implements View.OnClickListener {
    public final BaseMenuActivity owner;
    public final HouseAdPopup dialog;

    public PopupActionClickListener(BaseMenuActivity owner, HouseAdPopup dialog) {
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
        AdPrefs.openStore(dialog.activity, dialog.packageName);
    }
}
