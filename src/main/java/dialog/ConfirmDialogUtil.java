package dialog;

/**
 * The two-button dialogs of DialogUtil, under the name the course screens use.
 */
public class ConfirmDialogUtil extends DialogUtil {
}
