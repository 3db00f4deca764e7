package app.ads.popup;

import android.view.View;

/**
 * The type Close click listener.
 */
public class CloseClickListener implements View.OnClickListener {
  /**
   * The Owner.
   */
  public final HouseAdPopup popup;

  /**
   * Instantiates a new Close click listener.
   *
   * @param popup the popup
   */
  public CloseClickListener(HouseAdPopup popup) {
    this.popup = popup;
  }

  @Override
  public void onClick(View view) {
   // Closing counts as a show before the hosting activity is finished.
   HouseAdPopup.incrementShownCount(popup.appContext, popup.packageName);
    popup.activity.finish();
  }
}
