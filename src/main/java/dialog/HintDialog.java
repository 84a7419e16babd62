package dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import com.obberix.gbjy.R;
import com.obberix.gbjy.databinding.DialogAnswerTipBindingImpl;

/**
 * Shows the hint of a question (dialog_answer_tip); the close area closes it.
 */
public class HintDialog extends Dialog {

    public final DialogAnswerTipBindingImpl binding;

    public HintDialog(Context context, int themeResId, String hint) {
        super(context, themeResId);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_answer_tip, null, false);
        binding.tipText.setText(hint);
        binding.setListener(this::dismiss);
        setContentView(binding.getRoot());
    }

    /**
     * Clicks of the tip layout.
     */
    public interface TipListener {
        void onClose();
    }
}
