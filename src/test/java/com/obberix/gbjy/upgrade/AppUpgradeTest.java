/*
 * Robolectric tests of AppUpgradeManager. The first test follows the update from MainActivity's
 * start-up check through the update dialog, the install-permission and mobile-data prompts, the
 * download request and its progress notification (id 999), to the install intent and the finished
 * notification. The second test checks version comparison, and which of the manual and start-up
 * checks show the loading dialog and toasts. The tests play the device's side themselves: they set
 * progress on the shadow request, notify the downloads URI, write the file, register the archive's
 * package info and send ACTION_DOWNLOAD_COMPLETE. Because the manager is a singleton, the static
 * instance is reset before each test and its scheduler is shut down after it.
 */
package com.obberix.gbjy.upgrade;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.app.DownloadManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.Settings;
import android.widget.TextView;

import com.obberix.gbjy.MainActivity;
import com.obberix.gbjy.R;
import com.obberix.gbjy.update.AppUpgradeManager;
import com.obberix.gbjy.update.VersionInfoModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.time.Duration;
import java.util.concurrent.ExecutorService;
import java.util.function.BooleanSupplier;

import app.update.UpdateDialog;
import app.update.UpdatePrefs;
import loading.LoadingDialog;
import prefs.PrefsStore;

/** The upgrade: the start's version check, the dialog, the download with its notification, the install. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = AppUpgradeTest.DeviceDownloads.class)
public class AppUpgradeTest {

    /**
     * The device's downloads as the app reads them: Robolectric's cursor answers getInt only for
     * the status, where the Downloads provider's SQLite cursor gives every column.
     */
    @Implements(DownloadManager.class)
    public static class DeviceDownloads extends ShadowDownloadManager {
        /**
         * Copies each row of the shadow's result into a MatrixCursor with five columns: id,
         * status, local URI, bytes downloaded so far and total size. Each value is read by column
         * index. An empty result gives an empty cursor with the same columns, and the source
         * cursor is closed before the copy is returned.
         */
        @Implementation
        @Override
        protected Cursor query(DownloadManager.Query query) {
            Cursor rows = super.query(query);
            String[] columns = {DownloadManager.COLUMN_ID, DownloadManager.COLUMN_STATUS, DownloadManager.COLUMN_LOCAL_URI,
                DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR, DownloadManager.COLUMN_TOTAL_SIZE_BYTES};
            MatrixCursor out = new MatrixCursor(columns);
            while (rows.moveToNext()) {
                out.addRow(new Object[] {rows.getLong(rows.getColumnIndex(columns[0])), rows.getInt(rows.getColumnIndex(columns[1])),
                    rows.getString(rows.getColumnIndex(columns[2])), rows.getLong(rows.getColumnIndex(columns[3])),
                    rows.getLong(rows.getColumnIndex(columns[4]))});
            }
            rows.close();
            return out;
        }
    }

    private final Application app = RuntimeEnvironment.getApplication();

    /** A new app process: the manager is a singleton that would keep an earlier test's receivers. */
    @Before
    public void freshManager() throws Exception {
        // Setting the static field named instance to null makes the next getInstance build a new
        // manager. Renaming that field breaks every test here.
        java.lang.reflect.Field instance = AppUpgradeManager.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    /** The process ends: the manager's progress poller stops with it. */
    @After
    public void endProcess() throws Exception {
        java.lang.reflect.Field poller = AppUpgradeManager.class.getDeclaredField("scheduler");
        poller.setAccessible(true);
        // getInstance returns the manager this test used, since the reset ran before the test. The
        // scheduler may be null, hence the check before shutdownNow.
        ExecutorService scheduler = (ExecutorService) poller.get(AppUpgradeManager.getInstance());
        if (scheduler != null) {
            scheduler.shutdownNow();
        }
    }

    /**
     * Advances the main looper in 50 ms steps and sleeps 20 ms of real time between steps, so
     * background replies can arrive, for up to 8 s. The assertion uses the last result of the
     * check, not the clock, so a condition met at the deadline still passes.
     */
    static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 8000;
        boolean reached;
        while (!(reached = done.getAsBoolean()) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
        assertTrue("timed out", reached);
    }

    /**
     * Dismissed dialogs stay in ShadowDialog's list of shown dialogs, so only one still showing is
     * returned. Otherwise the method returns null.
     */
    private static <T extends Dialog> T shown(Class<T> type) {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (type.isInstance(d) && d.isShowing()) {
                return type.cast(d);
            }
        }
        return null;
    }

    private static String text(Dialog d, int id) {
        // Throws if id is missing from the dialog or is not a TextView.
        return ((TextView) d.findViewById(id)).getText().toString();
    }

    @Test
    public void theStartOffersTheNewerVersionDownloadsItWithProgressAndInstallsIt() throws Exception {
        PrefsStore.putBoolean(app, "USER_PRIVACY", true);
        PrefsStore.putInt(app, "APP_TIP", 1);
        // The device's shared storage: mounted, its public folders under its root.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // The storage root is set to the parent of the public Downloads folder, so that folder
        // lies under the root.
        ShadowEnvironment.setExternalStorageDirectory(
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getParentFile().toPath());
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        await(() -> shown(UpdateDialog.class) != null);
        UpdateDialog dialog = shown(UpdateDialog.class);
        assertEquals("V 1.1.0", text(dialog, R.id.update_version));
        // The version text carries a "V " prefix before the server's version name.
        assertTrue(text(dialog, R.id.update_msg).contains("优化课程播放体验"));

        // Without leave to install packages the tap opens that setting and the dialog stays.
        dialog.findViewById(R.id.update_request).performClick();
        assertEquals(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, shadowOf(main).getNextStartedActivity().getAction());
        assertTrue(dialog.isShowing());
        // Granting canRequestPackageInstalls lets the second tap close the dialog and go on to the
        // network check.
        shadowOf(app.getPackageManager()).setCanRequestPackageInstalls(true);
        dialog.findViewById(R.id.update_request).performClick();
        assertFalse(dialog.isShowing());

        // On mobile data the download waits for a yes.
        AlertDialog mobile = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("您当前处于数据网络，继续下载？", shadowOf(mobile).getMessage().toString());
        DownloadManager downloads = app.getSystemService(DownloadManager.class);
        // No request is enqueued before the positive button is clicked.
        assertEquals(0, shadowOf(downloads).getRequestCount());
        mobile.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Idling the looper runs the work posted by the click. The enqueued id is then read back
        // from UpdatePrefs, and the URL ends with the apk name built from version 1.1.0.
        shadowOf(Looper.getMainLooper()).idle();
        long id = UpdatePrefs.getDownloadTaskId(app);
        ShadowDownloadManager.ShadowRequest request = shadowOf(shadowOf(downloads).getRequest(id));
        assertTrue(request.getUri().toString(), request.getUri().toString().endsWith("/gbjy-1.1.0.apk"));

        // The device's download service: half the file, then all of it, to where the app asked.
        byte[] apk;
        // The real bytes are fetched from the request's URL, so the sizes and the written file
        // match what the server serves.
        try (InputStream in = new URL(request.getUri().toString()).openStream()) {
            apk = in.readAllBytes();
        }
        request.setTotalSize(apk.length);
        request.setBytesSoFar(apk.length / 2);
        request.setStatus(DownloadManager.STATUS_RUNNING);
        // The change notification on the downloads URI is followed by a wait for notification 999
        // to show the asserted progress.
        app.getContentResolver().notifyChange(Uri.parse("content://downloads/my_downloads"), null);
        NotificationManager nm = app.getSystemService(NotificationManager.class);
        await(() -> shadowOf(nm).getNotification(999) != null
                && shadowOf(nm).getNotification(999).extras.getInt(Notification.EXTRA_PROGRESS) == 49); // 309 of 619 bytes
        // The folders are created and the file is written at the destination the app set on the
        // request.
        File file = new File(request.getDestination().getPath());
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), apk);
        request.setBytesSoFar(apk.length);
        request.setStatus(DownloadManager.STATUS_SUCCESSFUL);

        // What the package manager reads from the file: this app, 1.1.0, signed with the app's key.
        ShadowPackageManager packages = shadowOf(app.getPackageManager());
        // The installed package and the archive are given the same Signature object and package
        // name, with archive version 1.1.0. With that archive info registered, the completion
        // broadcast leads to the install intent awaited below.
        Signature key = new Signature("30820101");
        packages.getInternalMutablePackageInfo(app.getPackageName()).signatures = new Signature[] {key};
        PackageInfo archive = new PackageInfo();
        archive.packageName = app.getPackageName();
        archive.versionName = "1.1.0";
        archive.signatures = new Signature[] {key};
        packages.setPackageArchiveInfo(file.getPath(), archive);
        app.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id));
        Intent[] install = new Intent[1];
        await(() -> (install[0] = shadowOf(main).getNextStartedActivity()) != null);
        assertEquals(Intent.ACTION_VIEW, install[0].getAction());
        assertEquals("application/vnd.android.package-archive", install[0].getType());
        // The APK is offered through the app's content provider under download/ plus the file
        // name, with read permission granted, rather than as a file path.
        assertEquals("content://com.obberix.gbjy.provider/download/" + file.getName(), install[0].getData().toString());
        assertTrue((install[0].getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);

        // The finished notification opens the downloads list.
        Notification done = shadowOf(nm).getNotification(999);
        assertEquals(app.getString(R.string.download_finish), done.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // Sending the notification's PendingIntent is what starts the downloads list awaited next.
        done.contentIntent.send();
        Intent[] list = new Intent[1];
        await(() -> (list[0] = shadowOf(main).getNextStartedActivity()) != null);
        assertEquals(DownloadManager.ACTION_VIEW_DOWNLOADS, list[0].getAction());
    }

    @Test
    public void versionsCompareBySegmentAndOnlyAManualCheckShowsLoadingAndToasts() throws Exception {
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        AppUpgradeManager manager = AppUpgradeManager.getInstance();
        // init is given the screen before any check runs.
        manager.init(screen);
        // The app is 1.0.0 (its manifest); segments compare as numbers, a longer equal one is newer.
        for (String newer : new String[] {"1.1.0", "1.0.1", "1.0.0.1", "2"}) {
            assertTrue(newer, manager.isNewerVersion(new VersionInfoModel(newer, "", "")));
        }
        for (String notNewer : new String[] {"1.0.0", "1.0", "0.10.0", "0.9.9.9", "1.0.0-beta"}) {
            assertFalse(notNewer, manager.isNewerVersion(new VersionInfoModel(notNewer, "", "")));
        }

        // A manual check shows loading until the reply, then offers a version not offered before.
        manager.checkUpdateManually();
        LoadingDialog loading = shown(LoadingDialog.class);
        assertTrue(loading != null);
        await(() -> shown(UpdateDialog.class) != null);
        assertFalse(loading.isShowing());
        shown(UpdateDialog.class).dismiss();
        // Offered once, a manual check leaves it; the start's check offers it again.
        manager.checkUpdateManually();
        // The loading dialog is captured while it shows, then awaited closed. No update dialog
        // appears.
        LoadingDialog again = shown(LoadingDialog.class);
        await(() -> !again.isShowing());
        assertNull(shown(UpdateDialog.class));
        manager.startUpdate();
        await(() -> shown(UpdateDialog.class) != null);
        shown(UpdateDialog.class).dismiss();

        // Up to date: the package left in Downloads goes; only a manual check says so.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionName = "1.1.0";
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        File stale = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "exampleapp.apk");
        stale.getParentFile().mkdirs();
        Files.write(stale.toPath(), new byte[] {1});
        manager.startUpdate();
        // The start-up check deletes the stale apk from public Downloads, and the wait ends once
        // the file is gone. No toast is shown.
        await(() -> !stale.exists());
        assertNull(ShadowToast.getTextOfLatestToast());
        manager.checkUpdateManually();
        await(() -> "已是最新版本".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shown(UpdateDialog.class));

        // Offline: the start's check is silent, a manual one says so.
        ShadowToast.reset();
        // With no active network, both checks answer at once, so their toasts are checked without
        // await.
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        manager.startUpdate();
        assertNull(ShadowToast.getTextOfLatestToast());
        manager.checkUpdateManually();
        assertEquals("无网络连接", ShadowToast.getTextOfLatestToast());
    }
}
