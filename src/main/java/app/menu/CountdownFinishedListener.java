package app.menu;

import android.widget.ProgressBar;

import com.fentelix.AppActivity;

import timer.CountdownTimer;

/**
 * Handles the countdown running out.
 */
public class CountdownFinishedListener extends CountdownTimer {
    public final AppActivity activity;
    public final ProgressBar progressBar;

    public CountdownFinishedListener(AppActivity activity, ProgressBar progressBar) {
        this.activity = activity;
        this.progressBar = progressBar;
    }

    @Override
    public void onFinish() {
        this.progressBar.setProgress(0);
        boolean busy;
        synchronized (activity) {
            // isBusy set means an answer is already being handled, so no second one is submitted.
            busy = activity.isBusy;
        }
        if (!busy) {
            synchronized (activity) {
                activity.isBusy = true;
            }
            // time ran out: handled as a wrong answer
            new AnswerFeedbackTask(this.activity, true, false, false).execute((Void) null);
        }
        // gameOverStatus is set to 3 (time up) whether or not a timeout answer was sent.
        this.activity.gameOverStatus = 3;
    }
}
