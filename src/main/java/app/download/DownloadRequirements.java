/*
 * Offers a static hook for download requirement changes, but its body is empty, so calling it
 * changes no download and affects no listener.
 */
package app.download;

import com.google.android.exoplayer2.offline.DownloadManager;
import com.google.android.exoplayer2.scheduler.Requirements;

public final class DownloadRequirements {

    public static void handleRequirements(
            DownloadManager.Listener listener,
            DownloadManager downloadManager,
            Requirements requirements,
            int stopReason) {
        // Nothing to do when the requirements state changes.
    }
}
