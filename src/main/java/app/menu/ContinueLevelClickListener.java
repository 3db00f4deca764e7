/*
 * Handles the continue button on the level-finished panel. It releases any running game session,
 * skipping a null one, and hides that panel. It then prepares and loads questions for
 * currentLevel, which NextQuestionRunnable has already moved to the next level.
 */
package app.menu;

import android.view.View;

import com.fentelix.AppActivity;

import session.GameSession;

public class ContinueLevelClickListener implements View.OnClickListener {
    public final AppActivity activity;

    public ContinueLevelClickListener(AppActivity activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        GameSession session = this.activity.adController;
        if (session != null) {
            session.release();
        }
        activity.setCategoryStatusVisible(false);
        activity.prepareLevel(activity.currentLevel);
        activity.loadQuestions(activity.currentLevel);
    }
}
