/*
 * Wraps Android's CountDownTimer with TICK_MS ticks and forwards ticks and the end to optional
 * CountdownTimer listeners, while a MediaPlayer plays the asset from startPosition. start always
 * stops any earlier countdown and sound first, so at most one of each is live. The sound is
 * released when the countdown ends, when stop is called or when its last loop completes.
 */
package sound;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.os.CountDownTimer;
import android.util.Log;

import timer.CountdownTimer;

/**
 * A countdown that reports each tick (remaining ms) and its end to its listeners, and plays its
 * asset sound loopCount times while it runs.
 */
public class SoundTimer {
    public static final long TICK_MS = 100L;

    public final Context context;
    public final String name;
    public final String assetPath;
    /** Where in the sound playing starts, in ms. */
    public final int startPosition;
    public CountdownTimer tickListener;
    public CountdownTimer finishedListener;
    public int loopCount = 1;
    public boolean playSound = true;
    public MediaPlayer player;
    private CountDownTimer countDown;

    public SoundTimer(Context context, String name, String assetPath, int startPosition) {
        this.context = context;
        this.name = name;
        this.assetPath = assetPath;
        this.startPosition = startPosition;
    }

    /**
     * Starts counting down from durationMs, stopping any countdown under way first.
     */
    public void start(long durationMs) {
        stop();
        countDown = new CountDownTimer(durationMs, TICK_MS) {
            @Override
            public void onTick(long remaining) {
                if (tickListener != null) tickListener.onTick(remaining);
            }

            @Override
            public void onFinish() {
                // The sound stops before any listener runs, and the tick listener gets a final 0
                // so a display of remaining time ends at zero.
                stopSound();
                if (tickListener != null) tickListener.onTick(0);
                if (finishedListener != null) finishedListener.onFinish();
            }
        }.start();
        if (playSound) startSound();
    }

    public void stop() {
        if (countDown != null) {
            countDown.cancel();
            countDown = null;
        }
        stopSound();
    }

    private void startSound() {
        // An array so the completion lambda can count plays. With loopCount 3, completions 1 and 2
        // give counts below 3 and replay from startPosition; the third gives 3 and releases the
        // player, so it plays three times, while 0 or 1 plays once.
        final int[] plays = {0};
        MediaPlayer mp = new MediaPlayer();
        try (AssetFileDescriptor fd = context.getAssets().openFd(assetPath)) {
            mp.setDataSource(fd.getFileDescriptor(), fd.getStartOffset(), fd.getLength());
            mp.prepare();
            mp.setOnCompletionListener(done -> {
                if (++plays[0] < loopCount) {
                    done.seekTo(startPosition);
                    done.start();
                } else {
                    stopSound();
                }
            });
            mp.seekTo(startPosition);
            mp.start();
            player = mp;
        } catch (Exception e) {
            Log.w(name, "Can't play " + assetPath, e);
            mp.release();
        }
    }

    private void stopSound() {
        if (player != null) {
            player.release();
            player = null;
        }
    }
}
