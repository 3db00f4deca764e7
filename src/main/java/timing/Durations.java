package timing;

import java.util.Locale;

public final class Durations {
    private Durations() {
    }

    /**
     * A duration in ms as [-]h:mm:ss.
     */
    public static String format(long ms) {
        long seconds = Math.abs(ms) / 1000;
        return String.format(Locale.US, "%s%d:%02d:%02d", ms < 0 ? "-" : "",
                seconds / 3600, seconds / 60 % 60, seconds % 60);
    }
}
