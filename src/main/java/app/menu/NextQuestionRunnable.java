/*
 * Runs on the UI thread after an answer has been judged, and either shows the next question or
 * closes the level. While the QuestionQueue has questions left, it clears the activity's busy flag
 * and loads that question's options from the greenDAO database. It fills up to four answer buttons
 * wired to the Option1 to Option4 listeners, records the 1-based position of the correct option
 * and starts the game controller. When the queue is used up, it stops the session and adds the
 * answer points and time bonus gathered by AnswerFeedbackTask to the stored score. It then moves
 * currentLevel on and shows either the level-finished panel or the game-finished screen.
 */
package app.menu;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.fentelix.AppActivity;
import com.fentelix.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import prefs.AdPrefs;
import lang.StringKey;
import session.GameSession;
import state.AnswerOption;
import game.QuestionQueue;
import storage.JsonStore;
import ui.AppFlags;
import ui.ViewHelper;

import org.greenrobot.greendao.query.QueryBuilder;

import quiz.greendao.Level;
import quiz.greendao.Option;
import quiz.greendao.OptionDao;
import quiz.greendao.Question;

public final class NextQuestionRunnable implements Runnable {
    public final AppActivity activity;

    public NextQuestionRunnable(AppActivity activity) {
        this.activity = activity;
    }

    public final void run() {
        QuestionQueue queue = activity.quizState;
        List<Question> questions = queue.questions;
        boolean hasNextQuestion;
        // A null list and a position at or past the end both count as a finished level. The
        // position goes back to 0 so a later pass through the queue starts at the first question.
        if (questions != null && queue.position < questions.size()) {
            hasNextQuestion = true;
        } else {
            queue.position = 0;
            hasNextQuestion = false;
        }
        if (hasNextQuestion) {
            // Clearing isBusy under the activity lock lets CountdownFinishedListener send a
            // timeout answer for this new question, since it only acts while the flag is false.
            synchronized (activity) {
                activity.isBusy = false;
            }
            QuestionQueue currentQueue = activity.quizState;
            currentQueue.attemptCount = 0;
            Question question;
            // The position is post-incremented, so taking question 0 leaves it at 1. The range was
            // already checked at the top, so on this path a question is always taken.
            if (currentQueue.position < currentQueue.questions.size()) {
                question = currentQueue.questions.get(currentQueue.position++);
            } else {
                question = null;
            }
            activity.quizState.askedCount++;
            String resourcePath = question.getResourcePath();
            activity.questionView.setText(resourcePath);
            // The options are the rows whose QuestionId matches this question, in the order the
            // query returns them. They are shuffled only when the question is flagged unordered.
            QueryBuilder<Option> builder = activity.getSession().getOptionDao().queryBuilder();
            builder.where(OptionDao.Properties.QuestionId.eq(question.getId()));
            List<Option> options = builder.build().list();
            if (question.getUnordered()) {
                Collections.shuffle(options);
            }
            TextView button1 = ViewHelper.findView(activity.appActivity, R.id.btnResourceGame1);
            TextView button2 = ViewHelper.findView(activity.appActivity, R.id.btnResourceGame2);
            TextView button3 = ViewHelper.findView(activity.appActivity, R.id.btnResourceGame3);
            TextView button4 = ViewHelper.findView(activity.appActivity, R.id.btnResourceGame4);
            button1.setOnClickListener(new Option1ClickListener(activity));
            button2.setOnClickListener(new Option2ClickListener(activity));
            button3.setOnClickListener(new Option3ClickListener(activity));
            button4.setOnClickListener(new Option4ClickListener(activity));
            // All four buttons are hidden and reset to the default background, black text and
            // enabled state before filling. Without this, a previous question's highlighted or
            // disabled button would carry over, and buttons without an option stay hidden.
            button1.setVisibility(View.GONE);
            button2.setVisibility(View.GONE);
            button3.setVisibility(View.GONE);
            button4.setVisibility(View.GONE);
            button1.setBackgroundResource(R.drawable.btn_game);
            button2.setBackgroundResource(R.drawable.btn_game);
            button3.setBackgroundResource(R.drawable.btn_game);
            button4.setBackgroundResource(R.drawable.btn_game);
            button1.setTextColor(Color.BLACK);
            button2.setTextColor(Color.BLACK);
            button3.setTextColor(Color.BLACK);
            button4.setTextColor(Color.BLACK);
            button1.setEnabled(true);
            button2.setEnabled(true);
            button3.setEnabled(true);
            button4.setEnabled(true);
            // answerButtons is replaced by a fresh list of the four buttons in order, so list
            // index 0 is the button whose listener reports 1.
            ArrayList<TextView> buttons = new ArrayList<>();
            activity.answerButtons = buttons;
            buttons.add(button1);
            activity.answerButtons.add(button2);
            activity.answerButtons.add(button3);
            activity.answerButtons.add(button4);
            int size = activity.answerButtons.size();
            ArrayList<AnswerOption> answerOptions = new ArrayList<>();
            // The counter is 1-based to match the numbers the Option listeners pass to
            // checkAnswer. For example, if the third option has answer 1, correctIndex becomes 3.
            // When several options are flagged the last one wins, and when none is flagged
            // correctIndex keeps its earlier value.
            int optionIndex = 0;
            for (Option option : options) {
                optionIndex++;
                if (option.getAnswer() == 1L) {
                    activity.quizState.correctIndex = optionIndex;
                }
                AnswerOption answerOption = new AnswerOption();
                answerOption.text = option.getResourcePath();
                answerOptions.add(answerOption);
            }
            // Options fill the buttons in order. With five options, the loop stops after the
            // fourth button because nextIndex reaches size 4, so the fifth is never shown. With
            // two options only the first two buttons become visible.
            int buttonIndex = 0;
            for (AnswerOption answerOption : answerOptions) {
                List<TextView> answerButtons = activity.answerButtons;
                int nextIndex = buttonIndex + 1;
                TextView button = answerButtons.get(buttonIndex);
                button.setText(answerOption.text);
                button.setVisibility(View.VISIBLE);
                // only as many options are shown as there are buttons
                if (nextIndex == size) {
                    break;
                }
                buttonIndex = nextIndex;
            }
            // The controller starts with the queue's highlightIndex, and input is unlocked only
            // once the buttons are filled.
            activity.gameController.start(activity.quizState.highlightIndex);
            AppFlags.setLocked(false);
            return;
        }
        // The level is over: input is unlocked and any running session is stopped before the score
        // is worked out.
        AppFlags.setLocked(false);
        GameSession session = activity.adController;
        if (session != null) {
            session.stop();
        }
        long tries = activity.levelTries;
        // Example: answerPoints 3000 over levelTries 3 gives an answer score of 1000.
        long answerScore = activity.answerPoints / tries;
        long progress = activity.timeBonus;
        // A time bonus over 1200 is dropped entirely; otherwise a tenth of it is kept. For
        // example, 850 becomes 85 while 1300 becomes 0.
        if (progress > 1200L) {
            activity.timeBonus = 0L;
        } else {
            activity.timeBonus = progress / 10L;
        }
        long progressScore = activity.timeBonus;
        // The stored score is reloaded first, and this level's points are added to it. The
        // counters are then reset so the next level starts from one try and no points. The total
        // is saved under SCORE_PLUS.
        activity.loadScore();
        long score = activity.score = answerScore + progressScore + activity.score;
        activity.levelTries = 1L;
        activity.answerPoints = 0L;
        activity.timeBonus = 0L;
        AdPrefs.put(activity.appContext, "SCORE_PLUS", 1, score);
        Level level = activity.currentLevel;
        boolean hasNextLevel;
        if (level != null) {
            // getPoint gives the id of the following level. When no level row has that id, the
            // game is finished. unlockedLevel only ever rises, and each rise is saved as
            // last_finished_level.
            long point = level.getPoint();
            Level nextLevel = activity.getSession().getLevelDao().load(point);
            if (nextLevel != null) {
                long nextLevelId = nextLevel.getId();
                if (nextLevelId > activity.unlockedLevel) {
                    activity.unlockedLevel = nextLevelId;
                    AdPrefs.put(activity, "last_finished_level", 1, nextLevelId);
                }
                activity.currentLevel = nextLevel;
                hasNextLevel = true;
            } else {
                // After the last level, the category panel is hidden, the game-finished screen is
                // shown and the score is set back to 0 both in memory and in preferences.
                activity.setCategoryStatusVisible(false);
                activity.showGameFinished(true);
                activity.score = 0L;
                AdPrefs.put(activity.appContext, "SCORE_PLUS", 1, 0L);
                hasNextLevel = false;
            }
        } else {
            hasNextLevel = false;
        }
        if (hasNextLevel) {
            // Removes this category's saved question position from the "ocos" preferences under
            // its JsonStore-encoded key. commit writes the change before the panel is shown.
            Context context = activity.appContext;
            String key = "lastQuestionPosition-" + activity.currentCategory.getId();
            SharedPreferences sharedPreferences = context.getSharedPreferences("ocos", Context.MODE_PRIVATE);
            if (sharedPreferences != null && sharedPreferences.contains(JsonStore.encodeKey(key))) {
                SharedPreferences.Editor editor = sharedPreferences.edit();
                if (editor != null) {
                    editor.remove(JsonStore.encodeKey(key));
                    editor.commit();
                }
            }
            // The level-finished panel shows the new level's number with localized texts. Main
            // goes back to the menu, and continue starts the new level through
            // ContinueLevelClickListener.
            activity.setCategoryStatusVisible(true);
            ViewHelper.setText(activity.appActivity, R.id.categoryStatusPointText,
                    LocalizedText.getText(StringKey.level) + " " + activity.currentLevel.getId());
            ViewHelper.setText(activity.appActivity, R.id.categoryStatusText,
                    LocalizedText.getText(StringKey.levelFinished));
            ViewHelper.setText(activity.appActivity, R.id.categoryStatusTextAdditional,
                    LocalizedText.getText(StringKey.levelFinishedAdditional));
            Button mainButton = ViewHelper.setButtonText(activity.appActivity, R.id.btnCategoryMain,
                    LocalizedText.getText(StringKey.gotoMain));
            Button continueButton = ViewHelper.setButtonText(activity.appActivity, R.id.btnCategoryRestart,
                    LocalizedText.getText(StringKey.continueLevel));
            mainButton.setOnClickListener(new MainMenuClickListener(activity));
            continueButton.setOnClickListener(new ContinueLevelClickListener(activity));
        }
    }
}
