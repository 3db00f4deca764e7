/*
 * Mirrors a running countdown on the time bar on every tick.
 */
package app.menu;

import android.widget.ProgressBar;

import com.fentelix.AppActivity;

import timer.CountdownTimer;

public class ProgressTickListener extends CountdownTimer {
    public final ProgressBar progressBar;

    public ProgressTickListener(AppActivity activity, ProgressBar progressBar) {
        this.progressBar = progressBar;
    }

    @Override
    public void onTick(long remaining) {
        // The bar shows the remaining value divided by ten, so a remaining 4500 shows as 450.
        this.progressBar.setProgress((int) (remaining / 10));
    }
}
