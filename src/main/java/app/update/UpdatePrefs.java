/*
 * Wraps PrefsStore keys for updates. The three task-id methods share "download_task_id", so set,
 * get and clear act on one stored value. saveVersionInfo writes the message, URL and name of a
 * VersionInfoModel.
 */
package app.update;

import android.content.Context;

import com.obberix.gbjy.update.VersionInfoModel;

import prefs.PrefsStore;

public final class UpdatePrefs {

    public static long getDownloadTaskId(Context context) {
        return PrefsStore.getLong(context, "download_task_id", -12306L);
    }

    public static void setDownloadTaskId(Context context, long taskId) {
        PrefsStore.putLong(context, "download_task_id", taskId);
    }

    public static void clearDownloadTaskId(Context context) {
        PrefsStore.remove(context, "download_task_id");
    }

    public static void saveVersionInfo(Context context, VersionInfoModel info) {
        // A null info writes nothing and leaves the earlier saved values in place. The message is
        // stored under the key "feature".
        if (info == null) return;
        PrefsStore.putString(context, "feature", info.getVersionMsg());
        PrefsStore.putString(context, "url", info.getVersionUrl());
        PrefsStore.putString(context, "version_name", info.getVersionName());
    }

    public static String getVersionName(Context context) {
        // The version name saveVersionInfo wrote last; "" before the first save.
        return PrefsStore.getString(context, "version_name");
    }
}
