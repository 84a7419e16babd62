/*
 * Shows a non-cancelable, full-width, centered dialog with a version name and release message
 * taken from a VersionInfoModel. Tapping the update_request view hands control to the
 * InstallCallback once app installs are allowed. On Android 8 and later without that permission,
 * it instead opens the system screen for this package's unknown-source setting. The dialog then
 * stays open, so the user can return and tap again.
 */
package app.update;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.method.ScrollingMovementMethod;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.util.DisplayUtils;

import com.obberix.gbjy.R;
import com.obberix.gbjy.update.VersionInfoModel;

import java.util.Objects;

public class UpdateDialog extends Dialog implements View.OnClickListener {

    public final Context mContext;
    public final InstallCallback mInstallCallback;

    public UpdateDialog(@NonNull Context context, int themeResId, VersionInfoModel versionInfoModel, InstallCallback installCallback) {
        super(context, themeResId);
        mContext = context;
        mInstallCallback = installCallback;
        View view = LayoutInflater.from(context).inflate(R.layout.update_dialog_layout, null);
        TextView version = view.findViewById(R.id.update_version);
        TextView msg = view.findViewById(R.id.update_msg);
        TextView update = view.findViewById(R.id.update_request);
        // The message is capped at 100dp and scrolls inside that height through
        // ScrollingMovementMethod.
        msg.setMaxHeight(DisplayUtils.dpToPx(context, 100.0F));
        msg.setMovementMethod(ScrollingMovementMethod.getInstance());
        setContentView(view);
        // Window attributes are changed after setContentView; requireNonNull throws if the dialog
        // has no window.
        WindowManager.LayoutParams layoutParams = Objects.requireNonNull(getWindow()).getAttributes();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(layoutParams);
        getWindow().setGravity(Gravity.CENTER);

        // The version name is shown with a "V " prefix.
        version.setText("V " + versionInfoModel.getVersionName());
        msg.setText(versionInfoModel.getVersionMsg());
        update.setOnClickListener(this);
        // The back key and taps outside the dialog do not close it.
        setCancelable(false);
    }

    @Override
    public void onClick(View view) {
        final int id = view.getId();
        if (id == R.id.update_request) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                if (mContext.getPackageManager().canRequestPackageInstalls()) {
                    dismiss();
                    // A null callback still dismisses the dialog but starts nothing.
                    if (mInstallCallback != null) {
                        mInstallCallback.onInstall(mContext);
                    }
                } else {
                    Uri packageUri = Uri.parse("package:" + mContext.getPackageName());
                    Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageUri);
                    // NEW_TASK lets the settings screen start even when mContext is not an
                    // Activity.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    mContext.startActivity(intent);
                }
            } else {
                dismiss();
                if (mInstallCallback != null) {
                    mInstallCallback.onInstall(mContext);
                }
            }
        }
    }
}
