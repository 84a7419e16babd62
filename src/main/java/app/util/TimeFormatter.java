package app.util;

import java.util.Locale;

/**
 * Formats a count of seconds as a clock.
 */
public class TimeFormatter {

    /**
     * For example 3725 gives "01:02:05".
     */
    public static String formatHms(int seconds) {
        return String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, seconds % 3600 / 60, seconds % 60);
    }

    /**
     * Minutes and seconds; for example 65 gives "01:05".
     */
    public static String formatShort(int seconds) {
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }
}
