package loading;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import com.obberix.gbjy.R;
import com.obberix.gbjy.databinding.DialogLoadingBinding;

/**
 * The loading dialog: dialog_loading with one of its two animations, chosen by loadingState (0 the
 * first, 1 the second). A tap outside does not close it.
 */
public class LoadingDialog extends Dialog {

    public final DialogLoadingBinding binding;

    public LoadingDialog(Context context, int loadingState) {
        super(context, R.style.CommonDialogStyle);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_loading, null, false);
        binding.setLoadingState(loadingState);
        setContentView(binding.getRoot());
        setCanceledOnTouchOutside(false);
    }
}
