/*
 * Releases any running game session, skipping a null one, and returns to the main screen.
 * NextQuestionRunnable attaches it to the main button of the level-finished panel.
 */
package app.menu;

import android.view.View;

import com.fentelix.AppActivity;

import session.GameSession;

public class MainMenuClickListener implements View.OnClickListener {
    public final AppActivity activity;

    public MainMenuClickListener(AppActivity activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        GameSession session = this.activity.adController;
        if (session != null) {
            session.release();
        }
        this.activity.showMainScreen();
    }
}
