package app.ads.popup;

import android.view.View;

import prefs.AdPrefs;

/**
 * The type Ad click listener.
 */
public class AdClickListener implements View.OnClickListener {
  /**
   * The Owner.
   */
  public final HouseAdPopup popup;

  /**
   * Instantiates a new Ad click listener.
   *
   * @param popup the popup
   */
  public AdClickListener(HouseAdPopup popup) {
    this.popup = popup;
  }

  @Override
  public void onClick(View v) {
    HouseAdPopup.incrementShownCount(popup.appContext, popup.packageName);
    // A tap on the ad also disables the package in AdPrefs, which the close button does not do.
    AdPrefs.disable(popup.activity, popup.packageName);
    popup.activity.finish();
  }
}
