package util;

import android.content.Context;

/**
 * Size of the screen.
 */
public class ScreenUtil {

    /**
     * Height of the screen in pixels, without the system bars.
     */
    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
