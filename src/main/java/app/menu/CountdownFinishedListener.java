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
        AppActivity activity1 = this.activity;
        boolean busy;
        synchronized (activity1) {
            // isBusy set means an answer is already being handled, so no second one is submitted.
            busy = activity1.isBusy;
        }
        if (!busy) {
            AppActivity activity2 = this.activity;
            synchronized (activity2) {
                activity2.isBusy = true;
            }
            // time ran out: handled as a wrong answer
            new AnswerFeedbackTask(this.activity, true, false, false).execute(new Void[]{null});
        }
        // Attempts are reset to 3 whether or not a timeout answer was sent.
        this.activity.attempts = 3;
    }
}
