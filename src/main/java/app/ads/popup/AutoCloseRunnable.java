package app.ads.popup;

import android.widget.ImageView;

/**
 * The type Auto close runnable.
 */
public class AutoCloseRunnable implements Runnable {
  /**
   * The Owner.
   */
  public final HouseAdPopup.CloseTimerTask owner;

  /**
   * Instantiates a new Auto close runnable.
   *
   * @param owner the owner
   */
  public AutoCloseRunnable(HouseAdPopup.CloseTimerTask owner) {
    this.owner = owner;
  }

  @Override
  public void run() {
    // Null when no layout was inflated; otherwise auto-close goes through the close button's own
    // click handler.
    ImageView v = owner.outer.getCloseView();
    if (v != null) {
      v.performClick();
    }
  }
}
