/*
 * No-op countdown callbacks; SoundTimer calls onTick with the remaining ms and onFinish at the
 * end.
 */
package timer;

/**
 * Listener base of a countdown: override what is needed.
 */
public class CountdownTimer {
    /**
     * Called with the milliseconds remaining.
     */
    public void onTick(long remaining) {
    }

    public void onFinish() {
    }
}
