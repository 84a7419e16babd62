package widget;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import com.obberix.gbjy.R;
import com.obberix.gbjy.databinding.DialogPrivacyruleBinding;
import com.obberix.gbjy.home.WebViewActivity;

/**
 * Asks for consent to the user agreement and privacy policy at the first start
 * (dialog_privacyrule). The text opens the privacy policy; agreeing tells the listener and closes
 * the dialog, refusing asks the listener to close the app. Back and outside taps do nothing.
 */
public class PrivacyDialog extends Dialog {

    public final DialogPrivacyruleBinding binding;
    public PrivacyDialogListener listener;

    public PrivacyDialog(Context context, int themeResId) {
        super(context, themeResId);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_privacyrule, null, false);
        binding.contentText.setOnClickListener(v -> {
            Intent intent = new Intent(context, WebViewActivity.class);
            intent.putExtra("data1", "privacy_policy");
            context.startActivity(intent);
        });
        binding.sureText.setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                listener.onPrivacyAgreed();
            }
        });
        binding.cancelText.setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                listener.closeActivity();
            }
        });
        setContentView(binding.getRoot());
        setCancelable(false);
    }

    public void setListener(PrivacyDialogListener listener) {
        this.listener = listener;
    }

    public interface PrivacyDialogListener {
        /** The user agreed: the app may start its services. */
        void onPrivacyAgreed();

        /** The user refused: the app closes. */
        void closeActivity();
    }
}
