/*
 * Generates one arithmetic question per call for the activity's selected level. It draws two
 * operands, computes the answer, adds three distinct wrong answers near it, and inserts one
 * Question row and four Option rows through the activity's DAO session. A try that fails on a
 * negative value or a clash returns false before anything is inserted.
 */
package generator;

import com.fentelix.AppActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import quiz.greendao.DaoSession;
import quiz.greendao.Option;
import quiz.greendao.Question;

/**
 * Makes the questions of the level being prepared and stores them with their options.
 */
public class LevelSimulator {
    /** Signs of the question kinds 1 to 4: addition, subtraction, multiplication, division. */
    public static final String[] SIGNS = {"+", "-", "x", "\u00f7"};
    /** How far a wrong option may lie from the right answer. */
    public static final int SPREAD = 10;

    public final AppActivity activity;
    public final Random random = new Random();

    public LevelSimulator(AppActivity activity) {
        this.activity = activity;
    }

    /**
     * Stores one question of the given kind (1 +, 2 -, 3 x, 4 ÷) for activity.selectedLevelId with
     * four distinct options, one of them right. par is {min a, max a, min b, max b}; a division
     * asks (a·b) ÷ b. Returns false, storing nothing, when this try gives no valid question.
     */
    public boolean simulate(int[] par, int type) {
        // between includes both ends, so par {1, 5, 2, 3} gives a in 1..5 and b in 2..3; a minimum
        // above its maximum makes nextInt throw IllegalArgumentException.
        int a = between(par[0], par[1]);
        int b = between(par[2], par[3]);
        int left = a;
        int answer;
        switch (type) {
            case 1: answer = a + b; break;
            case 2: answer = a - b; break;
            case 3: answer = a * b; break;
            // Division is built from a product, so it always comes out whole: with a = 6 and b = 3
            // the question shows "18 ÷ 3" and the answer is 6.
            case 4: left = a * b; answer = a; break;
            default: return false;
        }
        // With non-negative operands only subtraction can go below zero: a = 3 and b = 7 give -4,
        // and the try fails.
        if (answer < 0) {
            return false;
        }
        List<Integer> values = new ArrayList<>();
        values.add(answer);
        while (values.size() < 4) {
            // Each wrong value is the answer plus an offset in -10..10; an offset of 0 equals the
            // answer, which the list already holds, so contains rejects it.
            int wrong = answer + between(-SPREAD, SPREAD);
            // A clash with a value already taken, or a negative one, fails this try.
            if (wrong < 0 || values.contains(wrong)) {
                return false;
            }
            values.add(wrong);
        }
        DaoSession session = activity.getSession();
        // The null id lets the DAO assign the row id on insert. The text is the left operand, the
        // sign and b, for example "7 + 4".
        Question question = new Question(null, activity.selectedLevelId, type,
                left + " " + SIGNS[type - 1] + " " + b, true);
        // insert writes the new row id into question, and the options need that id as their
        // question id, so it must run before them.
        session.getQuestionDao().insert(question);
        for (int value : values) {
            // Options are stored in the order they were made, so the right one is inserted first;
            // it gets answer 1 and the others 0.
            session.getOptionDao().insert(new Option(null, question.getId(), String.valueOf(value),
                    value == answer ? 1L : 0L));
        }
        return true;
    }

    private int between(int min, int max) {
        // Inclusive on both ends: between(-10, 10) draws from 21 values.
        return min + random.nextInt(max - min + 1);
    }
}
