package dialog;

/**
 * The two-button dialogs of DialogUtil, under the name the training screens use.
 */
public class DialogUtils extends DialogUtil {
}
