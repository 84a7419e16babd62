package w7;

import app.util.ToastUtils;

/**
 * Short toasts, shown through the app's ToastUtils.
 */
public class ToastUtil {

    public static void show(String message) {
        ToastUtils.showShortToast(message);
    }
}
