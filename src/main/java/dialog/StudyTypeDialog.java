/*
 * Shows a cancel row and two kind rows, marking the row whose code matches studyType. A tap on a
 * kind row passes its code to the listener set with setOnTypeSelectedListener.
 */
package dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import com.obberix.gbjy.R;
import com.obberix.gbjy.databinding.DialogScoreTypeBinding;

/**
 * Picks the kind of credits shown (dialog_score_type): "0" online, "1" offline. The current kind
 * is marked selected; a pick goes to the listener, which closes the dialog.
 */
public class StudyTypeDialog extends Dialog {

    public final DialogScoreTypeBinding binding;
    public OnTypeSelectedListener typeSelectedListener;

    public StudyTypeDialog(Context context, int themeResId, String studyType) {
        super(context, themeResId);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_score_type, null, false);
        binding.secondTextView.setText("在线学分");
        binding.thirdTextView.setText("线下学分");
        binding.firstTextView.setText("取消");
        // A studyType other than "0" or "1", null included, marks neither row.
        binding.secondTextView.setSelected("0".equals(studyType));
        binding.thirdTextView.setSelected("1".equals(studyType));
        binding.secondTextView.setOnClickListener(v -> select("0"));
        binding.thirdTextView.setOnClickListener(v -> select("1"));
        binding.firstTextView.setOnClickListener(v -> dismiss());
        setContentView(binding.getRoot());
    }

    /**
     * Does not close the dialog, and without a listener a tap on a kind row does nothing.
     */
    private void select(String type) {
        if (typeSelectedListener != null) {
            typeSelectedListener.onTypeSelected(type);
        }
    }

    public void setOnTypeSelectedListener(OnTypeSelectedListener listener) {
        this.typeSelectedListener = listener;
    }

    public interface OnTypeSelectedListener {
        void onTypeSelected(String type);
    }
}
