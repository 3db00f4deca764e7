/*
 * Reports a tap on the third answer button to checkAnswer as choice 3, matching the 1-based
 * correctIndex.
 */
package app.menu;

import android.view.View;

import com.fentelix.AppActivity;

public class Option3ClickListener implements View.OnClickListener {
    public final AppActivity activity;

    public Option3ClickListener(AppActivity activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        this.activity.checkAnswer(3);
    }
}
