package app.util;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.widget.Toast;

/**
 * Toasts shown with the application context, so they need no screen. A toast replaces the one
 * still showing, except showLongToastDup, which stacks.
 */
public class ToastUtils {

    public static Toast toast;

    public static void showShortToast(String message) {
        show(message, Toast.LENGTH_SHORT);
    }

    public static void showLongToast(String message) {
        show(message, Toast.LENGTH_LONG);
    }

    /**
     * A short toast for plain information.
     */
    public static void showMessage(String message) {
        showShortToast(message);
    }

    /**
     * A long toast, for input the user must correct.
     */
    public static void showWarning(String message) {
        showLongToast(message);
    }

    /**
     * A long toast that leaves the one still showing in place.
     */
    public static void showLongToastDup(String message) {
        Toast.makeText(appContext(), message, Toast.LENGTH_LONG).show();
    }

    private static void show(String message, int duration) {
        if (toast != null) {
            toast.cancel();
        }
        toast = Toast.makeText(appContext(), message, duration);
        toast.show();
    }

    /**
     * The running application, read from the framework's ActivityThread.
     */
    @SuppressLint("PrivateApi")
    private static Context appContext() {
        try {
            return (Application) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
