/*
 * Builds a dialog that cannot be cancelled from a data-binding layout bound to one ExamResultBean,
 * setting the title and button texts in code. The confirm button is its only way out: it dismisses
 * first and then calls the callback, if one is set.
 */
package widget;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import com.obberix.gbjy.R;
import com.obberix.gbjy.databinding.DialogExamReslutBinding;
import com.obberix.gbjy.exam.model.bean.ExamResultBean;

/**
 * Score of a finished exam (dialog_exam_reslut). Its button closes it and tells the exam screen,
 * which then closes too.
 */
public class ExamResultDialog extends Dialog {

    public final DialogExamReslutBinding binding;
    public Callback callback;

    public ExamResultDialog(Context context, int themeResId, ExamResultBean result) {
        super(context, themeResId);
        // Inflated with no parent, so the root has no layout params until setContentView puts it
        // into the dialog window.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_exam_reslut, null, false);
        binding.setExamResult(result);
        binding.titleView.setText("考试成绩");
        binding.confirmButton.setText("确定");
        binding.confirmButton.setOnClickListener(v -> {
            dismiss();
            if (callback != null) {
                callback.onConfirm();
            }
        });
        setContentView(binding.getRoot());
        // Back and outside taps would close the dialog without reaching the callback, so they are
        // turned off.
        setCancelable(false);
    }

    /**
     * May be set at any time before the button is pressed; with none set, the button only closes
     * the dialog.
     */
    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public interface Callback {
        void onConfirm();
    }
}
