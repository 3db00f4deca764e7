/*
 * Starts the countdown for one question. It records the step as the current question in the
 * activity's QuestionQueue and, if a SoundTimer is set, restarts that timer with the queue's time
 * per question.
 */
package game;

import com.fentelix.AppActivity;

import sound.SoundTimer;

/**
 * Runs the countdown of the question on screen.
 */
public class GameController {
    public final AppActivity activity;
    public SoundTimer timer;

    public GameController(AppActivity activity) {
        this.activity = activity;
    }

    /**
     * Starts the question's countdown, ticking aloud only while sound effects are on.
     */
    public void start(int step) {
        QuestionQueue queue = activity.quizState;
        queue.current = step;
        // With no timer set, only the step is recorded and no countdown runs.
        if (timer != null) {
            // The sound flag is copied before every start, so a change of the setting takes effect
            // at the next question.
            timer.playSound = activity.playEffectSound;
            timer.start(queue.timePerQuestion);
        }
    }

    /**
     * Shows that step again with a fresh countdown.
     */
    public void showStep(int step) {
        start(step);
    }
}
