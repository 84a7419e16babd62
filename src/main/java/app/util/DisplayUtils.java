package app.util;

import android.content.Context;

/**
 * Unit conversions for the screen.
 */
public class DisplayUtils {

    /**
     * Converts dp to whole pixels, rounded.
     */
    public static int dpToPx(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
