/*
 * Mutable play state of one level: the questions, the index of the next one, and the counters and
 * indices that the game code reads and writes. Only timePerQuestion is fixed, at construction.
 */
package game;

import java.util.List;

import quiz.greendao.Question;

/**
 * The questions of the level being played and where the player is in them.
 */
public class QuestionQueue {
    public final long timePerQuestion;
    public List<Question> questions;
    /** Index of the next question to show. */
    public int position;
    public int askedCount;
    public int attemptCount;
    public int progress;
    /** 1-based index of the right option of the question on screen. */
    public int correctIndex;
    public int highlightIndex;
    public int phase;
    public int current;
    public int correctCount;
    public int wrongCount;

    public QuestionQueue(long timePerQuestionMs) {
        this.timePerQuestion = timePerQuestionMs;
    }

    /**
     * Counts n answers of a kind: 1 correct, 2 wrong.
     */
    public void update(int kind, int n) {
        // Any other kind is ignored, so update(3, 5) changes nothing. n is not checked, so
        // update(1, -1) lowers correctCount by one.
        if (kind == 1) {
            correctCount += n;
        } else if (kind == 2) {
            wrongCount += n;
        }
    }
}
