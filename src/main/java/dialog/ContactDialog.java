package dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import com.obberix.gbjy.R;
import com.obberix.gbjy.databinding.DialogContactBinding;

/**
 * The help desk's two phone numbers (dialog_contact): a tap on a number opens the dialer with it,
 * the icon closes the dialog.
 */
public class ContactDialog extends Dialog {

    public final Activity activity;
    public final DialogContactBinding binding;

    public ContactDialog(Context context, Activity activity, int themeResId) {
        super(context, themeResId);
        this.activity = activity;
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_contact, null, false);
        binding.setContact(new ContactListener() {
            @Override
            public void onFirstAction() {
                dismiss();
            }

            @Override
            public void onTextAction(String phone) {
                dismiss();
                activity.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone)));
            }
        });
        setContentView(binding.getRoot());
    }

    /**
     * Clicks of the dialog: the icon, and a phone number with the number tapped.
     */
    public interface ContactListener {
        void onFirstAction();

        void onTextAction(String phone);
    }
}
