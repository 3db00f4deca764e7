/*
 * Click listener that reaches the activity through the InfoPage it was given and asks it to show
 * the main screen.
 */
package screens;

import android.view.View;

/**
 * Returns from the INFO page to the main screen.
 */
public class HomeClickListener implements View.OnClickListener {
    public final InfoPage page;

    public HomeClickListener(InfoPage page) {
        this.page = page;
    }

    @Override
    public void onClick(View view) {
        page.activity.showMainScreen();
    }
}
