package statusbar;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

/**
 * Status bar look of a screen. "Dark text" (a light status bar) draws the bar's icons and text
 * dark, for light bar colours.
 */
public class StatusBarUtil {

    /**
     * Colours the status bar and sets its text dark or light.
     */
    public static void setStatusBarColor(Activity activity, int color, boolean darkText) {
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(color);
        setLightStatusBar(window, darkText);
    }

    /**
     * Same as setStatusBarColor.
     */
    public static void setColor(Activity activity, int color, boolean darkText) {
        setStatusBarColor(activity, color, darkText);
    }

    /**
     * Whether the screen's root view keeps its content out from under the status bar.
     */
    public static void setFitsSystemWindows(Window window, boolean fits) {
        ViewGroup content = window.findViewById(android.R.id.content);
        if (content.getChildCount() > 0) {
            content.getChildAt(0).setFitsSystemWindows(fits);
        }
    }

    public static void setFitsSystemWindows(Activity activity, boolean fits) {
        setFitsSystemWindows(activity.getWindow(), fits);
    }

    public static void setRootViewFitsSystemWindows(Activity activity, boolean fits) {
        setFitsSystemWindows(activity.getWindow(), fits);
    }

    /**
     * Lays the content out under a transparent status bar.
     */
    public static void setTranslucentStatus(Activity activity) {
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        View decor = window.getDecorView();
        decor.setSystemUiVisibility(decor.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.setStatusBarColor(Color.TRANSPARENT);
    }

    /**
     * Same as setTranslucentStatus.
     */
    public static void setStatusBarTranslucent(Activity activity) {
        setTranslucentStatus(activity);
    }

    /**
     * Same as setTranslucentStatus.
     */
    public static void setTransparentStatusBar(Activity activity) {
        setTranslucentStatus(activity);
    }

    /**
     * Same as setTranslucentStatus.
     */
    public static void setTransparent(Activity activity) {
        setTranslucentStatus(activity);
    }

    /**
     * Turns the system's translucent (dimmed) status bar on or off.
     */
    public static void setTranslucent(Activity activity, boolean translucent) {
        if (translucent) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        } else {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    /**
     * Lays the content out under the status bar, or back below it.
     */
    public static void setImmersive(Activity activity, boolean immersive) {
        View decor = activity.getWindow().getDecorView();
        int flags = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        decor.setSystemUiVisibility(immersive
                ? decor.getSystemUiVisibility() | flags : decor.getSystemUiVisibility() & ~flags);
    }

    /**
     * Hides the status bar, or shows it again.
     */
    public static void setFullScreen(Activity activity, boolean fullScreen) {
        if (fullScreen) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }

    /**
     * Sets the status bar text dark (true) or light (false).
     */
    public static void setLightStatusBar(Window window, boolean darkText) {
        setSystemUiFlag(window, View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, darkText);
    }

    public static void setLightStatusBar(Activity activity, boolean darkText) {
        setLightStatusBar(activity.getWindow(), darkText);
    }

    /**
     * Same as setLightStatusBar.
     */
    public static void setStatusBarMode(Activity activity, boolean darkText) {
        setLightStatusBar(activity.getWindow(), darkText);
    }

    /**
     * Same as setLightStatusBar.
     */
    public static void setStatusBarLightMode(Activity activity, boolean darkText) {
        setLightStatusBar(activity.getWindow(), darkText);
    }

    /**
     * Same as setLightStatusBar.
     */
    public static void setLightMode(Activity activity, boolean darkText) {
        setLightStatusBar(activity.getWindow(), darkText);
    }

    /**
     * Same as setLightStatusBar.
     */
    public static void setStatusBarDarkTheme(Activity activity, boolean darkText) {
        setLightStatusBar(activity.getWindow(), darkText);
    }

    /**
     * Same as setLightStatusBar.
     */
    public static void setDarkMode(Activity activity, boolean darkText) {
        setLightStatusBar(activity.getWindow(), darkText);
    }

    /**
     * Same as setLightStatusBar.
     */
    public static void setWindowLightMode(Window window, boolean darkText) {
        setLightStatusBar(window, darkText);
    }

    /**
     * Same as setLightStatusBar.
     */
    public static void setStatusBarDarkText(Window window, boolean darkText) {
        setLightStatusBar(window, darkText);
    }

    /**
     * Same as setLightStatusBar.
     */
    public static void setStatusBarDarkMode(Window window, boolean darkText) {
        setLightStatusBar(window, darkText);
    }

    /**
     * Same as setLightStatusBar.
     */
    public static void setDarkStatusText(Window window, boolean darkText) {
        setLightStatusBar(window, darkText);
    }

    /**
     * Same as setLightStatusBar.
     */
    public static void setDarkStatusBarText(Window window, boolean darkText) {
        setLightStatusBar(window, darkText);
    }

    /**
     * Same as setLightStatusBar.
     */
    public static void setDarkModeWindow(Window window, boolean darkText) {
        setLightStatusBar(window, darkText);
    }

    /**
     * Sets the navigation bar's buttons dark (true) or light (false).
     */
    public static void setNavigationBarLight(Window window, boolean darkButtons) {
        setSystemUiFlag(window, View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR, darkButtons);
    }

    private static void setSystemUiFlag(Window window, int flag, boolean on) {
        View decor = window.getDecorView();
        int flags = decor.getSystemUiVisibility();
        decor.setSystemUiVisibility(on ? flags | flag : flags & ~flag);
    }
}
