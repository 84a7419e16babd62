package loading;

import android.content.Context;

/**
 * Creates, shows and closes the loading dialog of a screen.
 */
public class LoadingDialogHelper {

    /**
     * @param loadingState 0 for the first animation, 1 for the second
     */
    public static LoadingDialog create(Context context, int loadingState) {
        return new LoadingDialog(context, loadingState);
    }

    /**
     * Shows dialog unless it is already showing.
     */
    public static void show(LoadingDialog dialog) {
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    /**
     * Closes dialog if it is showing; a dialog never created (null) is skipped.
     */
    public static void dismiss(LoadingDialog dialog) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
