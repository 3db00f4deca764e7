/*
 * Plays the quiz through the real UI and through the app's database classes. Most tests start with
 * play(), answer with answer() and check the screen state and stored preferences after each step.
 * The helpers resolve the 1-based correct option from quizState and idle the looper after each
 * click, so that follow-up work such as the next question or the level-end panel has already run
 * when the assertions are made. Other tests call NextQuestionRunnable, LevelSimulator or
 * QuizDatabase.UpgradableHelper directly, to pin down scoring arithmetic, question generation and
 * database seeding.
 */
package com.fentelix;

import static com.fentelix.AppLaunch.click;
import static com.fentelix.AppLaunch.idle;
import static com.fentelix.AppLaunch.prefs;
import static com.fentelix.AppLaunch.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

import app.menu.NextQuestionRunnable;
import app.menu.QuizDatabase;
import generator.LevelSimulator;
import quiz.greendao.DaoMaster;
import quiz.greendao.Level;
import quiz.greendao.Option;
import quiz.greendao.OptionDao;
import quiz.greendao.Question;

@RunWith(RobolectricTestRunner.class)
public class GameTest {

    /**
     * Expects the form "a op b" with single spaces. Any operator other than +, - or x falls to
     * integer division, and the ÷ questions rely on that. Examples: "12 + 7" gives 19, and "20 ÷
     * 5" gives 4.
     */
    private static int value(String expression) {
        String[] p = expression.split(" ");
        int a = Integer.parseInt(p[0]), b = Integer.parseInt(p[2]);
        switch (p[1]) {
            case "+": return a + b;
            case "-": return a - b;
            case "x": return a * b;
            default: return a / b;
        }
    }

    private static TextView option(AppActivity activity, int index) {
        // quizState.correctIndex and this helper's index count from 1, while answerButtons counts
        // from 0.
        return activity.answerButtons.get(index - 1);
    }

    private static int background(TextView view) {
        // Gives the drawable resource the background was inflated from, which lets tests tell the
        // green and red answer states apart.
        return shadowOf(view.getBackground()).getCreatedFromResId();
    }

    /** Answers the question on screen, rightly or not, and waits for what follows. */
    private static void answer(AppActivity activity, boolean right) {
        int correct = activity.quizState.correctIndex;
        // correct % 4 + 1 picks the next option cyclically, so it never matches a correct index
        // between 1 and 4. For example, 2 gives 3 and 4 gives 1.
        option(activity, right ? correct : correct % 4 + 1).performClick();
        idle();
    }

    private static AppActivity play() {
        AppActivity activity = AppLaunch.start();
        click(activity, R.id.btnStartGame);
        return activity;
    }

    @Test
    public void playShowsAGeneratedQuestionWithFourOptionsAndATickingCountdown() {
        // Every media source is given a 200 ms duration so that the shadow player can load the
        // tick sound and the countdown can start its player.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(200, 0));
        AppActivity activity = play();
        assertEquals("GAME", activity.navigator.currentScreen);
        List<Question> questions = activity.quizState.questions;
        assertEquals(4, questions.size());
        String text = activity.questionView.getText().toString();
        // The first question of level 1 is expected to be an addition.
        assertTrue(text, text.matches("\\d+ \\+ \\d+"));
        Set<String> shownOptions = new HashSet<>();
        for (int i = 1; i <= 4; i++) {
            assertTrue(option(activity, i).isShown());
            shownOptions.add(option(activity, i).getText().toString());
        }
        // Four different texts, so no option repeats another.
        assertEquals(4, shownOptions.size());
        assertEquals(String.valueOf(value(text)), option(activity, activity.quizState.correctIndex).getText());
        assertNotNull(activity.tickTimer.player);
        AppLaunch.pass(2000);
        int progress = ((ProgressBar) activity.findViewById(R.id.timebar)).getProgress();
        // Two seconds into the countdown, the bar must lie in (700, 800]. The inclusive upper
        // bound allows for a tick that lands exactly on 800.
        assertTrue("progress " + progress, progress > 700 && progress <= 800);
    }

    @Test
    public void rightAnswersFinishTheLevelUnlockTheNextAndStoreTheScore() {
        AppActivity activity = play();
        TextView first = option(activity, activity.quizState.correctIndex);
        first.performClick();
        // The background is checked before idle(), because the follow-up work replaces the
        // question and its buttons.
        assertEquals(R.drawable.btn_green, background(first));
        idle();
        // A right answer is expected to be worth 100 points, and time left on the bar gives a
        // positive bonus.
        assertEquals(100, activity.answerPoints);
        assertTrue(activity.timeBonus > 0);
        // The second question of the level uses subtraction.
        assertTrue(activity.questionView.getText().toString().contains(" - "));
        answer(activity, true);
        answer(activity, true);
        answer(activity, true);
        assertTrue(shown(activity, R.id.categoryStatusContainer));
        assertEquals("Level 2", ((TextView) activity.findViewById(R.id.categoryStatusPointText)).getText());
        // Finishing level 1 stores 2 as the last unlocked level.
        assertEquals(2, prefs().getLong("last_finished_level", 0));
        assertTrue(prefs().getLong("SCORE_PLUS", 0) >= 100);
        CharSequence question = activity.questionView.getText();
        // While the level-end panel is up, a real touch on an option must reach nothing underneath
        // it, so the question text stays the same.
        AppLaunch.touch(activity, option(activity, activity.quizState.correctIndex), 4);
        assertEquals(question, activity.questionView.getText());
        assertTrue(shown(activity, R.id.categoryStatusContainer));
        // Eleven seconds is more than the countdown lasts. No time-up panel may appear, which
        // shows that the countdown stops when a level is finished.
        AppLaunch.pass(11000);
        assertFalse(shown(activity, R.id.gameStatusContainer));
        // Restart from the level-end panel plays the newly unlocked level 2, with a fresh set of
        // four questions.
        click(activity, R.id.btnCategoryRestart);
        assertEquals(2L, (long) activity.currentLevel.getId());
        assertEquals(4, activity.quizState.questions.size());
        assertFalse(shown(activity, R.id.categoryStatusContainer));
        for (int i = 0; i < 4; i++) answer(activity, true);
        assertEquals("Level 3", ((TextView) activity.findViewById(R.id.categoryStatusPointText)).getText());
        // Main returns to the menu, and currentLevel has already moved on to 3.
        click(activity, R.id.btnCategoryMain);
        assertEquals("MAIN", activity.navigator.currentScreen);
        assertEquals(3L, (long) activity.currentLevel.getId());
    }

    @Test
    public void answersScoreAlsoWithSoundEffectsOff() {
        AppActivity activity = AppLaunch.start();
        // Settings, then the effects toggle, then Home: the sound is switched off before the game
        // starts.
        click(activity, R.id.btnSettings);
        click(activity, R.id.btnEffectsSound);
        click(activity, R.id.btnHome);
        click(activity, R.id.btnStartGame);
        assertFalse(activity.playEffectSound);
        answer(activity, true);
        assertEquals(100, activity.answerPoints);
        answer(activity, false);
        // A wrong answer is expected to clear both the answer points and the time bonus.
        assertEquals(0, activity.answerPoints);
        assertEquals(0, activity.timeBonus);
        // Try Again replays the level. Four right answers then store a score even though no effect
        // sound is played.
        click(activity, R.id.btnGameContinue);
        for (int i = 0; i < 4; i++) answer(activity, true);
        assertTrue(prefs().getLong("SCORE_PLUS", 0) >= 100);
    }

    @Test
    public void levelEndAddsAnswerAndTimeBarScoresToTheStoredScoreAndNeverLowersTheUnlock() {
        // Seeds an unlock of 5 and a score of 40, so the checks below can show both that the score
        // is added to and that the unlock is never lowered.
        prefs().edit().putLong("last_finished_level", 5).putLong("SCORE_PLUS", 40).commit();
        AppActivity activity = AppLaunch.start();
        activity.currentLevel = activity.getSession().getLevelDao().load(1L);
        // Loads level 1 directly and opens the game screen, skipping the menu.
        activity.showGameScreen();
        idle();
        // position is the 1-based number of the question on screen, so 4 is the last of four and
        // run() ends the level.
        activity.quizState.position = 4;
        activity.answerPoints = 3000;
        activity.levelTries = 3;
        activity.timeBonus = 850;
        new NextQuestionRunnable(activity).run();
        // With these inputs the expected sum is 40 + 3000/3 + 850/10 = 40 + 1000 + 85 = 1125.
        assertEquals(40 + 1000 + 85, prefs().getLong("SCORE_PLUS", 0));
        // Level 1 was finished, but the stored unlock stays at 5.
        assertEquals(5, prefs().getLong("last_finished_level", 0));
        activity.quizState.position = 4;
        activity.answerPoints = 300;
        activity.levelTries = 1;
        activity.timeBonus = 1300;
        new NextQuestionRunnable(activity).run();
        // The second end adds 300/1 = 300 on top of 1125. Nothing is expected for a time bonus of
        // 1300.
        assertEquals(1125 + 300, prefs().getLong("SCORE_PLUS", 0));
    }

    @Test
    public void wrongAnswerEndsTheGameAndTryAgainReplaysTheLevel() {
        AppActivity activity = play();
        TextView right = option(activity, activity.quizState.correctIndex);
        TextView chosen = option(activity, activity.quizState.correctIndex % 4 + 1);
        answer(activity, false);
        // The chosen option turns red and the right one turns green, so the player sees both.
        assertEquals(R.drawable.btn_red, background(chosen));
        assertEquals(R.drawable.btn_green, background(right));
        assertTrue(shown(activity, R.id.gameStatusContainer));
        assertEquals("Wrong answer", ((TextView) activity.findViewById(R.id.gameStatusText)).getText());
        // Try Again replays level 1 from its first question, which is an addition.
        click(activity, R.id.btnGameContinue);
        assertFalse(shown(activity, R.id.gameStatusContainer));
        assertEquals(1L, (long) activity.currentLevel.getId());
        assertTrue(activity.questionView.getText().toString().contains(" + "));
        answer(activity, true);
        // After one right answer the game is on its second question.
        assertEquals(2, activity.quizState.position);
        answer(activity, false);
        // Restart from the wrong-answer panel goes back to the main screen.
        click(activity, R.id.btnGameRestart);
        assertEquals("MAIN", activity.navigator.currentScreen);
    }

    @Test
    public void timeUpEndsTheGameAlsoAfterLeavingTheApp() {
        AppActivity activity = play();
        // Just over ten seconds without an answer is enough for the countdown to run out.
        AppLaunch.pass(10_100);
        assertTrue(shown(activity, R.id.gameStatusContainer));
        assertEquals("Time is up", ((TextView) activity.findViewById(R.id.gameStatusText)).getText());

        // A second launch in the same test starts a new activity. The statics are reset by
        // launch().
        ActivityController<AppActivity> controller = AppLaunch.launch();
        click(controller.get(), R.id.btnStartGame);
        // No fake time passes here, so the time-up panel after resume shows that pausing
        // mid-question ends the game as time up.
        controller.pause().resume();
        idle();
        assertTrue(shown(controller.get(), R.id.gameStatusContainer));
        assertEquals("Time is up", ((TextView) controller.get().findViewById(R.id.gameStatusText)).getText());
    }

    @Test
    public void finishingTheLastLevelCompletesTheGame() {
        // Level 30 is the last of the 30 seeded levels. Play starts at the stored unlock, so it
        // opens that level directly.
        prefs().edit().putLong("last_finished_level", 30).putLong("SCORE_PLUS", 500).commit();
        AppActivity activity = play();
        assertEquals(30L, (long) activity.currentLevel.getId());
        for (int i = 0; i < 4; i++) answer(activity, true);
        assertTrue(shown(activity, R.id.gameFinishedContainer));
        assertEquals("Congratulations!", ((TextView) activity.findViewById(R.id.gameFinishedTitle)).getText());
        assertEquals("Game complete", ((TextView) activity.findViewById(R.id.gameFinishedText)).getText());
        // Finishing the game clears the score. The -1 default tells an explicit 0 apart from a
        // missing key.
        assertEquals(0, prefs().getLong("SCORE_PLUS", -1));
        click(activity, R.id.btnGameRestart2);
        assertEquals("MAIN", activity.navigator.currentScreen);
        // Play still starts at level 30, so the game can be finished again to reach the other
        // button.
        click(activity, R.id.btnStartGame);
        for (int i = 0; i < 4; i++) answer(activity, true);
        // Reset Levels from the finished panel opens the confirm popup on the settings screen.
        // Confirming with popupBtn1 sets the unlock back to 1 and shows the level list.
        click(activity, R.id.btnGameFinishedResetLevels);
        assertEquals("SETTINGS", activity.navigator.currentScreen);
        click(activity, R.id.popupBtn1);
        assertEquals(1, prefs().getLong("last_finished_level", 0));
        assertEquals("LEVEL", activity.navigator.currentScreen);
    }

    @Test
    public void theGeneratorGivesTheRightAnswerAmongFourDistinctOptions() {
        AppActivity activity = AppLaunch.start();
        // Questions generated by the simulator are stored under the selected level, here 7.
        activity.selectedLevelId = 7;
        LevelSimulator simulator = new LevelSimulator(activity);
        // The same parameter array is used for all four question types.
        int[] par = {25, 50, 2, 10};
        for (int type = 1; type <= 4; type++) {
            // simulate returns false when an attempt is not stored, so each type is retried until
            // exactly one question has been saved.
            while (!simulator.simulate(par, type)) { }
        }
        // The fresh database holds only the four questions made here, so they load in order of
        // generation.
        List<Question> questions = activity.getSession().getQuestionDao().loadAll();
        assertEquals(4, questions.size());
        for (Question question : questions) {
            assertEquals(7, question.getLevelId());
            assertTrue(question.getUnordered());
            List<Option> options = activity.getSession().getOptionDao().queryBuilder()
                    .where(OptionDao.Properties.QuestionId.eq(question.getId())).list();
            Set<String> texts = new HashSet<>();
            int right = 0;
            for (Option option : options) {
                texts.add(option.getResourcePath());
                // An answer value of 1 marks the right option, and there must be exactly one per
                // question.
                if (option.getAnswer() == 1L) {
                    right++;
                    assertEquals(String.valueOf(value(question.getResourcePath())), option.getResourcePath());
                }
            }
            assertEquals(4, texts.size());
            assertEquals(1, right);
        }
        assertEquals(4, questions.get(3).getSequence());
        // The fourth type is division and is written with the ÷ sign, which value() handles
        // through its default branch.
        assertTrue(questions.get(3).getResourcePath().matches("\\d+ \u00f7 \\d+"));
    }

    @Test
    public void theDatabaseIsSeededOnFirstOpenReseededOnUpgradeAndNotMarkedCreatedWhenTheSeedFails() {
        // Writes a database under the app's file name at version 1005, with a one-column LEVEL
        // table and a single row whose point is 99. Starting the app must replace this with the
        // full seed.
        SQLiteOpenHelper old = new SQLiteOpenHelper(RuntimeEnvironment.getApplication(), "fenteLix-db", null, 1005) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                db.execSQL("CREATE TABLE LEVEL (_id INTEGER PRIMARY KEY, POINT INTEGER NOT NULL)");
                db.execSQL("INSERT INTO LEVEL VALUES (1, 99)");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
        // Opening the helper runs onCreate, and close() releases the file before the app opens it.
        old.getWritableDatabase();
        old.close();
        AppActivity activity = AppLaunch.start();
        List<Level> levels = activity.getSession().getLevelDao().loadAll();
        assertEquals(30, levels.size());
        for (Level level : levels) {
            // Every seeded level has point equal to its id plus one. For example, level 30 has
            // point 31.
            assertEquals(level.getId() + 1, level.getPoint());
        }

        Context app = RuntimeEnvironment.getApplication();
        // Serves the system's assets, which lack the app's seed, so seeding through this context
        // cannot read its data.
        Context noSeed = new ContextWrapper(app) {
            @Override
            public AssetManager getAssets() {
                return Resources.getSystem().getAssets();
            }
        };
        try {
            // The failed seed must make the open throw an SQLException.
            new QuizDatabase.UpgradableHelper(noSeed, "seed-db", null).getWritableDatabase();
            fail("a seed that cannot be read must fail the open");
        } catch (SQLException expected) {
        }
        // The same file opened with the real context seeds all 30 levels. This shows that the
        // failed open did not mark the database as created.
        SQLiteDatabase db = new QuizDatabase.UpgradableHelper(app, "seed-db", null).getWritableDatabase();
        assertEquals(30, new DaoMaster(db).newSession().getLevelDao().count());
    }
}
