/*
 * Callback run by UpdateDialog, with its Context, once installation may proceed.
 */
package app.update;

import android.content.Context;

public interface InstallCallback {
    void onInstall(Context context);
}
