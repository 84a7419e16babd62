/*
 * Sets the picker to January 1 of the given year and reads back only its year on confirm. The
 * dialog stays open until the listener or cancel closes it.
 */
package dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import com.obberix.gbjy.R;
import com.obberix.gbjy.databinding.DialogScoreYearBinding;

/**
 * Picks the year of the credits shown (dialog_score_year). Confirm passes the picked year to the
 * listener, which closes the dialog; cancel closes it.
 */
public class YearPickerDialog extends Dialog {

    public final DialogScoreYearBinding binding;
    public OnYearSelectedListener yearSelectedListener;

    public YearPickerDialog(Context context, int themeResId, int year) {
        super(context, themeResId);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_score_year, null, false);
        // DatePicker months start at 0, so 0 is January. Day and month are fixed because only the
        // year is read back.
        binding.yearPicker.updateDate(year, 0, 1);
        binding.cancelView.setText("取消");
        binding.confirmView.setText("确定");
        binding.cancelView.setOnClickListener(v -> dismiss());
        binding.confirmView.setOnClickListener(v -> {
            if (yearSelectedListener != null) {
                // Without a listener, confirm neither reports the year nor closes the dialog.
                yearSelectedListener.onYearSelected(binding.yearPicker.getYear());
            }
        });
        setContentView(binding.getRoot());
    }

    public void setOnYearSelectedListener(OnYearSelectedListener listener) {
        this.yearSelectedListener = listener;
    }

    public interface OnYearSelectedListener {
        void onYearSelected(int year);
    }
}
