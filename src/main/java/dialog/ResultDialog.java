package dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import com.obberix.gbjy.R;
import com.obberix.gbjy.databinding.DialogCgReslutBinding;

/**
 * Result of a level of the challenge (dialog_cg_reslut): passed or failed ("0") and the points
 * won. The button goes on (next level, or the same one again); closing leaves the challenge.
 */
public class ResultDialog extends Dialog {

    public final DialogCgReslutBinding binding;
    public OnResultListener resultListener;

    public ResultDialog(Context context, int themeResId, String resultState, String score) {
        super(context, themeResId);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_cg_reslut, null, false);
        binding.setResultState(resultState);
        binding.setScore(score);
        binding.scoreText.setText("积分");
        binding.resultTxt.setText("0".equals(resultState) ? "重新挑战" : "继续闯关");
        binding.ivBg.setText("退出");
        binding.resultTxt.setOnClickListener(v -> {
            dismiss();
            if (resultListener != null) {
                resultListener.onConfirm();
            }
        });
        binding.ivBg.setOnClickListener(v -> {
            dismiss();
            if (resultListener != null) {
                resultListener.onCancel();
            }
        });
        setContentView(binding.getRoot());
        setCancelable(false);
    }

    public void setResultListener(OnResultListener listener) {
        this.resultListener = listener;
    }

    public interface OnResultListener {
        /** Go on: the next level after a pass, the same level after a fail. */
        void onConfirm();

        /** Leave the challenge. */
        void onCancel();
    }
}
