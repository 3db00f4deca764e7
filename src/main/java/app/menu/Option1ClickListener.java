/*
 * Reports a tap on the first answer button to checkAnswer as choice 1, matching the 1-based
 * correctIndex.
 */
package app.menu;

import android.view.View;

import com.fentelix.AppActivity;

public class Option1ClickListener implements View.OnClickListener {
    public final AppActivity activity;

    public Option1ClickListener(AppActivity activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        this.activity.checkAnswer(1);
    }
}
