/*
 * Mutable holder of the text shown on one answer button.
 */
package state;

/**
 * One answer option as shown on its button.
 */
public class AnswerOption {
    public String text;
}
