/*
 * Reports a tap on the second answer button to checkAnswer as choice 2, matching the 1-based
 * correctIndex.
 */
package app.menu;

import android.view.View;

import com.fentelix.AppActivity;

public class Option2ClickListener implements View.OnClickListener {
    public final AppActivity activity;

    public Option2ClickListener(AppActivity activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        this.activity.checkAnswer(2);
    }
}
