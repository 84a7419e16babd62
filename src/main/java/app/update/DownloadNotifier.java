/*
 * Posts download progress as one notification with id 999 on the "download" channel, so each call
 * replaces the previous one. Below 100 it shows a determinate bar. At 100 or more it shows the
 * finished text and attaches a broadcast PendingIntent addressed to this app's own package. On
 * Android 8 and later the "download" channel must already exist.
 */
package app.update;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.SystemClock;

import androidx.core.app.NotificationCompat;

import com.obberix.gbjy.R;

/**
 * Notification builder for download progress.
 */
public final class DownloadNotifier {

    public static void showProgress(Context context, String title, int progress) {
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "download");
        builder.setOngoing(false)
                .setSound(null)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setPriority(Notification.PRIORITY_MAX)
                .setContentTitle(title);

        PendingIntent clickIntent = null;
        if (progress >= 100) {
            // Tapping the finished notification sends a broadcast to this app (AppUpgradeManager).
            int requestCode = (int) SystemClock.uptimeMillis();
            Intent intent = new Intent("action.click.notification");
            intent.setPackage(context.getPackageName());
            intent.putExtra("NOTICE_ID", 999);
            // Android 12 (API 31) and later reject a PendingIntent without a mutability flag, so
            // FLAG_MUTABLE is added there.
            int flags = (Build.VERSION.SDK_INT >= 31)
                    ? (PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE)
                    : PendingIntent.FLAG_UPDATE_CURRENT;
            clickIntent = PendingIntent.getBroadcast(context, requestCode, intent, flags);
            // setProgress(0, 0, false) removes the bar once the download is finished.
            builder.setContentText(context.getString(R.string.download_finish))
                    .setProgress(0, 0, false);
        } else {
            // For example, progress 45 draws a bar at 45 of 100.
            builder.setProgress(100, progress, false);
        }

        if (clickIntent != null) {
            builder.setContentIntent(clickIntent);
        }

        Notification notification = builder.build();
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Plain assignment replaces every flag the builder set, so the posted notification carries
        // only FLAG_ONGOING_EVENT.
        notification.flags = Notification.FLAG_ONGOING_EVENT;
        notification.sound = null;
        manager.notify(999, notification);
    }
}
