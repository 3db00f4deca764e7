package app.menu;

import android.os.AsyncTask;
import android.widget.ProgressBar;

import com.fentelix.AppActivity;
import com.fentelix.R;

import prefs.AdPrefs;
import session.GameSession;

/**
 * Plays answer feedback, updates score counters, waits about a second, then moves on.
 */
public class AnswerFeedbackTask extends AsyncTask<Void, Void, Void> {
    public final AppActivity activity;
    public final boolean isAnswer;
    public final boolean isCorrect;
    public final boolean goToGame;

    public AnswerFeedbackTask(AppActivity activity, boolean isAnswer, boolean isCorrect, boolean goToGame) {
        this.activity = activity;
        this.isAnswer = isAnswer;
        this.isCorrect = isCorrect;
        this.goToGame = goToGame;
    }

    public Void doInBackground(Void... voids) {
        // Score bookkeeping runs for every answer; the sound only when playEffectSound is set.
        if (isAnswer) {
            if (isCorrect) {
                if (activity.playEffectSound) {
                    AdPrefs.playSound(activity.appContext, "sound/correct_answer_1.ogg");
                }
                // A correct answer adds pointsPerAnswer and the remaining time bar; a wrong one
                // clears both counters.
                activity.answerPoints += activity.pointsPerAnswer;
                ProgressBar progressBar = activity.findViewById(R.id.timebar);
                activity.timeBonus += progressBar.getProgress();
            } else {
                if (activity.playEffectSound) {
                    AdPrefs.playSound(activity.appContext, "sound/wrong_answer_1.ogg");
                }
                activity.answerPoints = 0L;
                activity.timeBonus = 0L;
            }
        }
        try {
            // Holds the feedback on screen; an interrupt only shortens the pause.
            Thread.sleep(1000L);
        } catch (InterruptedException ex) {
            // ignorar
        }
        return null;
    }

    public void onPostExecute(Void result) {
        if (goToGame) {
            String currentScreen = activity.navigator.currentScreen;
            // Leaving the game screen during the pause stops the next question from being shown.
            boolean isGame = currentScreen != null && currentScreen.equals("GAME");
            if (isGame) {
                GameSession session = activity.adController;
                if (session != null) {
                    session.start();
                }
                activity.runOnUiThread(new NextQuestionRunnable(activity));
            }
        } else {
            // Not advancing: the try counter goes up and the game-over panel shows for the
            // current gameOverStatus (2 wrong answer, 3 time up).
            activity.levelTries += 1L;
            activity.showGameStatus(true, activity.gameOverStatus);
        }
    }
}
