package dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;

/**
 * Two-button message dialogs. Either button closes the dialog before its action runs; a null
 * button text leaves that button out, and a null action only closes.
 */
public class DialogUtil {

    /**
     * Shows title and message with a cancel and a confirm button.
     */
    public static void showConfirmDialog(Context context, String title, String message, String cancelText,
                                         String confirmText, View.OnClickListener onCancel, Runnable onConfirm) {
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setNegativeButton(cancelText, null)
                .setPositiveButton(confirmText, null)
                .show();
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setOnClickListener(v -> {
            dialog.dismiss();
            if (onCancel != null) {
                onCancel.onClick(v);
            }
        });
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(v -> {
            dialog.dismiss();
            if (onConfirm != null) {
                onConfirm.run();
            }
        });
    }

    /**
     * Same as showConfirmDialog.
     */
    public static void showDialog(Context context, String title, String message, String cancelText,
                                  String confirmText, View.OnClickListener onCancel, Runnable onConfirm) {
        showConfirmDialog(context, title, message, cancelText, confirmText, onCancel, onConfirm);
    }

    /**
     * Same as showConfirmDialog.
     */
    public static void show(Context context, String title, String message, String cancelText,
                            String confirmText, View.OnClickListener onCancel, Runnable onConfirm) {
        showConfirmDialog(context, title, message, cancelText, confirmText, onCancel, onConfirm);
    }
}
