/*
 * Checks a server for a newer app version, downloads the APK through the system DownloadManager,
 * and hands the verified file to the package installer. init must run first: it stores the Context
 * and registers the broadcast receivers, and showUpgradeDialog returns early until it has. The
 * flow is checkVersion, then the upgrade dialog, then onInstall through InstallCallback, then
 * startDownload. A content observer starts a one-second poller that posts progress to the
 * main-thread handler. The completion receiver posts the file URI, and the handler calls
 * installApk. The stored download task id in UpdatePrefs links the enqueue step, the receivers and
 * the progress queries.
 */
package com.obberix.gbjy.update;

import android.app.AlertDialog;
import android.app.DownloadManager;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import androidx.core.content.FileProvider;

import com.obberix.gbjy.R;
import com.obberix.gbjy.base.model.HttpResult;

import api.ApiClient;
import api.ApiService;
import base.BaseModel;
import app.update.ApkFileName;
import app.update.UpdatePrefs;
import app.update.UpdateDialog;
import app.update.InstallCallback;
import app.update.DownloadNotifier;
import com.shuyu.gsyvideoplayer.utils.NetworkUtils;
import app.util.RequestSigner;
import w7.ToastUtil;
import loading.LoadingDialogHelper;
import loading.LoadingDialog;
import io.reactivex.observers.DisposableObserver;

import java.io.File;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * app升级
 */
public class AppUpgradeManager implements InstallCallback {

    /**
     * Declared volatile so the double-checked locking in getInstance never hands out a reference
     * to a half-built object.
     */
    private volatile static AppUpgradeManager instance;

    /**
     * Path or URI string of the APK to install, taken from a "what == 1" message just before
     * installApk reads it.
     */
    private String apkPath;
    private Context context;
    /**
     * Expected APK location in the public Downloads directory, built in checkVersion.
     * startDownload and deleteApkFile depend on checkVersion having set it.
     */
    private String apkFilePath;
    /**
     * Fetched lazily in startDownload. Until then the completion receiver ignores broadcasts and
     * queryDownloadProgress cannot run.
     */
    private DownloadManager downloadManager; // 下载管理器
    /**
     * Set only when the server reports a newer version. startDownload and the progress title read
     * it, so a download must not start before a check has filled it.
     */
    private VersionInfoModel versionInfo;
    UpdateDialog upgradeDialog;
    /**
     * Created once, on the first startDownload, and re-registered on each later download.
     */
    private DownloadObserver downloadObserver;
    /**
     * 定时轮询器，每隔一秒查询下载进度，并将进度反馈到UI
     */
    private ScheduledExecutorService scheduler;
    /**
     * Handle of the running fixed-rate poll. Null or done means no poll is active, which lets
     * onChange start a new one.
     */
    private ScheduledFuture<?> pollFuture;
    /**
     * 是否已经注册了广播接收处理器
     */
    private boolean receiverRegistered = false;

    /**
     * Created only for manual checks. Every server callback dismisses it under the same
     * manualCheck test.
     */
    private LoadingDialog loading;

    /**
     * 是否手动检查更新
     */
    private boolean manualCheck = false;

    /**
     * Runs on the main looper so installs and notification updates happen on the UI thread.
     * Message 1 carries the APK path in obj. Message 2 carries downloaded bytes in arg1 and total
     * bytes in arg2.
     */
    private Handler handler = new Handler(Looper.getMainLooper()) {

        @Override
        public void handleMessage(Message msg) {
            // 下载完成了
            if (msg.what == 1) {
                // 获取下载的APK文件地址，安装
                apkPath = (String) msg.obj;
    
                // installApk checks that the file exists and its signature matches before
                // launching the installer.
                installApk();
            } else if (msg.what == 2) {
                // 更新进度条，通知栏上
                int curSize = msg.arg1; // 当前进度
                int totalSize = msg.arg2; // 最大进度
                // queryDownloadProgress returns -1 for both values when the task row is missing,
                // and this test drops such reports. It also stops a zero total from being used as
                // a divisor.
                if (curSize >= 0 && totalSize > 0) {
                    String title = "最新版本:" + versionInfo.getVersionName();
                    // Float division keeps the fraction. For example, 512 of 2048 bytes gives 0.25
                    // × 100, which is 25 percent.
                    DownloadNotifier.showProgress(context, title, (int) ((float) curSize / (float) totalSize * 100));
                }
            }
        }
    };


    /**
     * 轮询器将每秒调用这个方法，上报下载进度
     */
    private Runnable progressPoller = this::pollProgress;

    /**
     * Runs on the scheduler thread. reportProgress only queries the DownloadManager and posts to
     * the handler, so no UI is touched here.
     */
    private void pollProgress() {// 获取进度参数，发送进度更新的消息
        reportProgress();
    }
    
    /**
     * The lock is taken only while instance is still null, and the second check inside stops two
     * threads from each creating an instance.
     */
    public static AppUpgradeManager getInstance() {
        if (instance == null) {
            synchronized (AppUpgradeManager.class) {
                if (instance == null) {
                    instance = new AppUpgradeManager();
                }
            }
        }
        
        return instance;
    }
    
    /**
     * Reacts to the system's download-complete broadcast. It installs on success, shows a toast on
     * failure, and clears the stored task id in both cases.
     */
    private class DownloadCompleteReceiver extends BroadcastReceiver {
        
        @Override
        public void onReceive(Context context, Intent intent) {
            // 获取下载任务的id
        	
           if (downloadManager == null) {
        	    return; 
           }
           // A broadcast without the extra yields 0, which does not match a real stored id, so the
           // broadcast is ignored.
           long completeId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, 0);
            
            long downloadId = UpdatePrefs.getDownloadTaskId(context);
            // DownloadManager broadcasts completions for every download by this app. Only the task
            // saved by startDownload is handled.
            if (completeId != downloadId) {
                return;
            }
            // Stops the poller first, so the single reportProgress below is the final progress
            // update.
            stopProgressPolling();
            
            DownloadManager.Query query = new DownloadManager.Query();
            query.setFilterById(downloadId);
            Cursor cursor = downloadManager.query(query);
            
            if (cursor != null && cursor.moveToFirst()) {
                int idx = cursor.getColumnIndex(DownloadManager.COLUMN_STATUS);
                // 5个状态：等待、下载中、暂停、下载完成、下载失败
                if (DownloadManager.STATUS_SUCCESSFUL == cursor.getInt(idx)) {
                    // 上报进度，更新Nofication
                    reportProgress();
                    // 将下载的文件转为本地文件URI地址，使用handler发送出去
                    idx = cursor.getColumnIndex("local_uri");
                    // The local_uri column holds a file URI string. installApk parses it back and
                    // takes its path.
                    String uriStr = cursor.getString(idx);
                    // Passes the URI to the main-thread handler, which sets apkPath and installs.
                    handler.obtainMessage(1, uriStr).sendToTarget();
                } else {
                    ToastUtil.show("下载失败");
                }
                
                // Runs whether the download succeeded or failed, so the stored id no longer points
                // at this finished task when startDownload next checks for a pending one.
                UpdatePrefs.clearDownloadTaskId(context);
            }
            if (cursor != null) {
                cursor.close();
            }
        }
        
    }
    
    /**
     * 点击通知栏的广播接收者
     */
    private class NotificationClickReceiver extends BroadcastReceiver {
        
        @Override
        public void onReceive(Context context, Intent intent) {
            // 获取下载任务ID相关信息的Intent extra数据
            long[] ids = intent.getLongArrayExtra(DownloadManager.EXTRA_NOTIFICATION_CLICK_DOWNLOAD_IDS);
            // Compared against each clicked id, so taps on other downloads' notifications do
            // nothing.
            long downloadId = UpdatePrefs.getDownloadTaskId(context);
            
            if (ids != null && ids.length > 0) {
                
                for (long id : ids) {
                    
                    if (id != downloadId) {
                        continue;
                    }
                    
                    // Uses the manager's stored context rather than the receiver's parameter.
                    // FLAG_ACTIVITY_NEW_TASK in openDownloads lets either kind of context start
                    // the activity.
                    openDownloads(AppUpgradeManager.this.context);
                    break;
                }
            } else {
                // The app's own "action.click.notification" broadcast carries no id array, so it
                // always opens the downloads list.
                openDownloads(AppUpgradeManager.this.context);
            }
        }
        
        /* 打开下载列表 */
        private void openDownloads(Context context) {
            
            Intent intent = new Intent(DownloadManager.ACTION_VIEW_DOWNLOADS);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }
    
    private DownloadCompleteReceiver downloadCompleteReceiver = new DownloadCompleteReceiver();
    
    private NotificationClickReceiver notificationClickReceiver = new NotificationClickReceiver();
    
    // 内容观察者，用于观察数据库里记录的变更情况
    private class DownloadObserver extends ContentObserver {
        
        /**
         * Passing the main handler makes onChange run on the UI thread. The scheduler is created
         * here, so polling exists only once an observer has been built.
         */
        public DownloadObserver() {
            super(handler);
            
            // 创建一个定时轮询线程用于定期查询下载进度并上报到通知栏
            scheduler = Executors.newSingleThreadScheduledExecutor();
        }
        
        @Override
        public void onChange(boolean selfChange) {
            // 注册观察器后，开始轮询下载进度
            if (pollFuture == null || pollFuture.isDone()) {
                // Starts immediately and then repeats every second. Because of the null-or-done
                // test, repeated onChange calls reuse the running poll instead of stacking new
                // ones.
                pollFuture = scheduler.scheduleAtFixedRate(progressPoller, 0, 1, TimeUnit.SECONDS);
            }
        }
    }
    
    private void onConfirmDownload(DialogInterface dia, int which) {
        dia.dismiss();
        // 开启下载任务
        startDownload();
    }
    
    /**
     * Unregisters before registering so repeated downloads never attach the observer twice.
     * Nothing happens while no observer exists.
     */
    private void registerDownloadObserver() {
        if (downloadObserver != null) {
            context.getContentResolver().unregisterContentObserver(downloadObserver);
            context.getContentResolver()
                    .registerContentObserver((Uri.parse("content://downloads/my_downloads")), false,
                            downloadObserver);
        }
    }

    /**
     * cancel(false) lets a poll that is already running finish. The scheduler thread itself stays
     * alive for later downloads.
     */
    private void stopProgressPolling() {
        if (pollFuture != null) {
            pollFuture.cancel(false);
            pollFuture = null;
        }
        if (downloadObserver != null) {
            context.getContentResolver().unregisterContentObserver(downloadObserver);
        }
    }
    
    @Override
    public void onInstall(Context context) {
        
        // Asks for confirmation only when a network is available but it is not Wi-Fi. With no
        // network at all, startDownload shows its own message.
        if (NetworkUtils.isAvailable(context) && !NetworkUtils.isWifiConnected(context)) {
            
            // 弹出提示框，用户可以选择继续或取消
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            
            builder.setTitle("提示").setMessage("您当前处于数据网络，继续下载？")
                    .setPositiveButton("下载", (dialog, which) -> onConfirmDownload(dialog, which))
                    .setNegativeButton("取消", (dialog, which) -> dialog.dismiss());
            
            builder.create().show();
            
        } else {
            startDownload();
        }
        
    }
    
    public void checkUpdateManually() {
        manualCheck = true;
        checkVersion();
    }

    /** The automatic check at start (MainActivity after the tip). */
    public void startUpdate() {
        manualCheck = false;
        checkVersion();
    }
    
    /**
     * 检查是否有新版本
     */
    private void checkVersion() {
        // Toasts and the loading dialog happen only when manualCheck is true.
        if (!NetworkUtils.isAvailable(context)) {
            if (manualCheck) {
                ToastUtil.show("无网络连接");
            }
            return;
        }
        if (manualCheck) {
            loading = LoadingDialogHelper.create(context, 0);
            LoadingDialogHelper.show(loading);
        }
        
        // The path is fixed before the request, so deleteApkFile and startDownload use the same
        // file name that the download is saved under.
        String apkName = ApkFileName.getApkFileName();
        String downloadPath = Environment
                .getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath();
        if (!downloadPath.endsWith(File.separator)) {
            downloadPath += File.separator;
        }
        apkFilePath = downloadPath + apkName;
        BaseModel requestManager = new BaseModel();
        ApiService apiService = ApiClient.getService();
        HashMap<String, Object> params = new HashMap<>();
        // Adds the signing fields to the otherwise empty parameter map before the request is sent.
        RequestSigner.sign(params);
        requestManager.subscribe(apiService.getUpdateApk(params), new DisposableObserver<HttpResult<VersionInfoModel>>() {
            @Override
            public void onNext(HttpResult<VersionInfoModel> versionInfoModelHttpResult) {
                // Code 0 means success. Any other code only closes the loading dialog and shows
                // nothing else.
                if (versionInfoModelHttpResult.getCode() == 0) {
                    VersionInfoModel data = versionInfoModelHttpResult.getData();
                    if (manualCheck) {
                        LoadingDialogHelper.dismiss(loading);
                    }
                    if (data != null) {
                        // When the server version is not newer, any stale APK at apkFilePath is
                        // removed.
                        if (isNewerVersion(data)) {
                            // The version is saved after the dialog is shown, so
                            // showUpgradeDialog compares with the one saved by an earlier check.
                            versionInfo = data;
                            showUpgradeDialog();
                            UpdatePrefs.saveVersionInfo(context, data);
                        } else {
                            deleteApkFile();
                        }
                    }
                } else {
                    if (manualCheck) {
                        LoadingDialogHelper.dismiss(loading);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                if (manualCheck) {
                    LoadingDialogHelper.dismiss(loading);
                }
            }

            @Override
            public void onComplete() {
            }
        });
    }
    
    /**
     * 比较版本
     *
     */
    public boolean isNewerVersion(VersionInfoModel model) {
        // Returns true only when the server version is strictly higher. Parse failures and
        // unreadable package info both return false.
        if (model == null) {
            return false;
        }
        boolean flag = false;
        try {
            String currVersion = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), 0).versionName;
            String targetVersion = model.getVersionName();
            if (targetVersion == null) {
                return false;
            }
            // Equal strings return early, so "1.2" against "1.2" never reaches the loop.
            if (currVersion.equals(targetVersion)) {
                return false;
            }
            // Splits on a literal dot, since split takes a regular expression and an unescaped dot
            // would match any character.
            String[] currVersionArr = currVersion.split("\\.");
            String[] targetVersionArr = targetVersion.split("\\.");
            // Compares only as many parts as the shorter version has. The prefix checks below
            // decide what happens when the versions differ in length.
            int length = targetVersionArr.length > currVersionArr.length ? currVersionArr.length : targetVersionArr.length;
            for (int index = 0;index < length;index++) {
                // A part that is not a number, such as "2-beta", throws NumberFormatException, and
                // the method then returns false.
                int curDigit = Integer.parseInt(currVersionArr[index]);
                int newDigit = Integer.parseInt(targetVersionArr[index]);
                if (newDigit > curDigit) {
                    flag = true;
                    break;
                }else if (newDigit < curDigit) {
                    flag = false;
                    break;
                } else {
                    // The current version is longer and the shared prefix is equal. For example,
                    // current "1.2.1" against server "1.2" returns false at index 1.
                    if (currVersionArr.length > targetVersionArr.length
                            && index == targetVersionArr.length - 1) {
                        flag = false;
                        break;
                    }
                    
                    // The server version is longer and the shared prefix is equal. For example,
                    // current "1.2" against server "1.2.1" returns true at index 1.
                    if (currVersionArr.length < targetVersionArr.length
                            && index == currVersionArr.length - 1) {
                        flag = true;
                        break;
                    }
                }
            }
        } catch (PackageManager.NameNotFoundException | NumberFormatException e) {
            // Both exceptions leave flag as it was, which is false unless the loop had already set
            // it.
            e.printStackTrace();
        }
        return flag;
    }
    
    /**
     * 最新版本与旧版本一致，不更新但要删除已经下载好的apk包
     *
     */
    private void deleteApkFile() {
        if (manualCheck) {
            ToastUtil.show("已是最新版本");
        }
        // The file is deleted only when it exists, so a check with no earlier download has nothing
        // to remove.
        File apkFile = new File(apkFilePath);
        if (apkFile.exists()) {
            apkFile.delete();
        }
    }
    
    private void startDownload() {
        if (!NetworkUtils.isAvailable(context)) {
            if (manualCheck) {
                ToastUtil.show("无网络连接");
            }
            return;
        }
        
        // 判断apk包是否存在，存在直接安装，否则才去下载
        File apkFile = new File(apkFilePath);
        // An APK already in Downloads is reused only if its versionName equals the server's and it
        // is signed by this app. Otherwise it is deleted and downloaded again.
        if (apkFile.exists()) {
            // 判断本地apk包版本是否和最新一致
            PackageInfo info = context.getPackageManager().
                    getPackageArchiveInfo(apkFilePath, PackageManager.GET_ACTIVITIES);
            if(info != null) {
                String targetVersion = info.versionName;
                if (versionInfo.getVersionName().equals(targetVersion) && isSignedByThisApp(apkFilePath)) {
                    // A plain path works here because Uri.parse on it gives a URI whose path is
                    // the same string.
                    handler.obtainMessage(1, apkFilePath).sendToTarget();
                    return;
                }
            }
        }// 先删除apk文件
        if (apkFile.exists()) {
            apkFile.delete();
        }
        
        // 初始化下载器
        if (downloadManager == null) {
            downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        }
        
        // 检查下载任务的状态避免重复下载
        DownloadManager.Query checkQuery = new DownloadManager.Query();
        // Looks up the last saved task. A pending, paused or running task makes this call return
        // without enqueueing a duplicate.
        checkQuery.setFilterById(UpdatePrefs.getDownloadTaskId(context));
        Cursor c = downloadManager.query(checkQuery);
        if (c != null) {
            if (c.moveToFirst()) {
                int status = c.getInt(c.getColumnIndex(DownloadManager.COLUMN_STATUS));
                // 任务未完成（等待、下载中、暂停），返回，不再执行下载
                if (DownloadManager.STATUS_PENDING == status
                        || DownloadManager.STATUS_PAUSED == status
                        || DownloadManager.STATUS_RUNNING == status) {
                    c.close();
                    return;
                }
            }
            c.close();
        }// 注册观察器
        // Reuses one observer across downloads. registerDownloadObserver then attaches it to the
        // downloads content URI.
        if (downloadObserver == null) {
            downloadObserver = new DownloadObserver();
        }
        registerDownloadObserver();// 创建请求

        // The URL, title and description all come from versionInfo, so it must be non-null here.
        DownloadManager.Request req = new DownloadManager.Request(Uri.parse(versionInfo.getVersionUrl()));
        req.setTitle("最新版本:" + versionInfo.getVersionName());
        req.setDescription(versionInfo.getVersionMsg());
        req.setVisibleInDownloadsUi(true);
        
        // 设置不允许漫游
        req.setAllowedOverRoaming(false);
        
        // 设置TYPE_MOBILE, TYPE_WIFI都可用
        req.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI
                | DownloadManager.Request.NETWORK_MOBILE);
        
        // 设置MIME类型
        req.setMimeType("application/vnd.android.package-archive");
        
        // 设置通知栏可见性
        // 使用自定义的Notification后，这里就得隐藏，否则状态栏仍然有下载进度的Notification闪烁
        req.setNotificationVisibility(DownloadManager.Request.VISIBILITY_HIDDEN);
        
        // 设置允许扫描
        req.allowScanningByMediaScanner();
        // A destination is set only when external storage is mounted. That destination matches the
        // file name checkVersion placed in apkFilePath.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            String apkName = ApkFileName.getApkFileName();
            req.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS,
                    apkName);
        }
        
        // 将下载请求加入队列
        long id = downloadManager.enqueue(req);
        
        // 保存任务ID为唯一值，可以根据这个ID查询相关任务信息
        UpdatePrefs.setDownloadTaskId(context, id);
    }
    
    /**
     * Shows nothing before init has registered the receivers, or before a newer version has been
     * found.
     */
    public void showUpgradeDialog() {
        if (!receiverRegistered) {
            return;
        }
        if (versionInfo == null) {
            return;
        }
        // 如果是手动检查版本，并且已保存的版本号与最新版本相同，就不弹出升级框
        String currVer = UpdatePrefs.getVersionName(context);
        // For a manual check, a version equal to the one saved by an earlier check does not show
        // the dialog again.
        if (currVer.equals(versionInfo.getVersionName()) && manualCheck) {
            return;
        }
        // Passes this manager as the InstallCallback, so confirming the dialog calls onInstall.
        upgradeDialog = new UpdateDialog(context, R.style.BottomDialog, versionInfo, this);
        upgradeDialog.show();
    }
    
    private void reportProgress() {
        // Reads the current task id each time, so the poller always reports the download that was
        // last enqueued.
        int progressArr[] = queryDownloadProgress(UpdatePrefs.getDownloadTaskId(context));
        handler.sendMessage(handler.obtainMessage(2, progressArr[0], progressArr[1]));
    }
    
    /**
     * 查询下载进度信息，返回其中一个数组
     * arr[0] : 已下载的字节数
     * arr[1] : 总字节数
     */
    private int[] queryDownloadProgress(long downloadId) {
        // Only indexes 0 and 1 are read by reportProgress. The -1 defaults mark a missing task
        // row.
        int[] bytesAndStatus = new int[]{-1, -1, 0};
        DownloadManager.Query query = new DownloadManager.Query().setFilterById(downloadId);
        Cursor c = null;
        try {
            c = downloadManager.query(query);
            if (c != null && c.moveToFirst()) {
                // 已经下载的字节数
                bytesAndStatus[0] =
                        c.getInt(c.getColumnIndexOrThrow(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR));
                // 总需下载的字节数
                bytesAndStatus[1] = c.getInt(c.getColumnIndexOrThrow(DownloadManager.COLUMN_TOTAL_SIZE_BYTES));
            }
        } finally {
            if (c != null) {
                c.close();
            }
        }
        return bytesAndStatus;
    }


    /**
     * 初始化方法
     */
    public void init(Context context) {
        // The context is replaced on every call, even when the receivers are already registered.
        this.context = context;

        // 注册广播接收者，监听下载状态
        if (receiverRegistered) {
            return;
        }
        // The flag is set before registering, so a second init never registers the same receivers
        // again.
        receiverRegistered = true;

        context.getApplicationContext().registerReceiver(downloadCompleteReceiver,
                new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));

        context.getApplicationContext().registerReceiver(notificationClickReceiver,
                new IntentFilter(DownloadManager.ACTION_NOTIFICATION_CLICKED));
        // A tap on the finished notification (DownloadNotifier) comes as the app's own broadcast.
        IntentFilter finishedClick = new IntentFilter("action.click.notification");
        // From API 33 on, a receiver for a custom action must state whether it is exported. This
        // one is registered as not exported, so only the app's own broadcast reaches it.
        if (Build.VERSION.SDK_INT >= 33) {
            context.getApplicationContext().registerReceiver(notificationClickReceiver, finishedClick, Context.RECEIVER_NOT_EXPORTED);
        } else {
            context.getApplicationContext().registerReceiver(notificationClickReceiver, finishedClick);
        }
    }

    // 安装应用的详细方法
    private void installApk() {
        // Empty when the completion row had no local_uri.
        if (TextUtils.isEmpty(apkPath)) {
            ToastUtil.show("App安装文件不存在");
            return;
        }

        Uri uri = Uri.parse(apkPath);
        File file = new File(uri.getPath());
        if (!file.exists()) {
            ToastUtil.show("App安装文件不存在");
            return;
        }

        // Rejects any APK whose package name or signer set differs from the installed app.
        if (!isSignedByThisApp(file.getAbsolutePath())) {
            ToastUtil.show("App安装文件校验失败");
            return;
        }

        Intent install = new Intent();

        install.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        install.setAction(Intent.ACTION_VIEW);

        Uri data;
        // 判断版本大于等于7.0
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // 通过FileProvider获取文件Uri
            data = FileProvider.getUriForFile(context, "com.obberix.gbjy.provider", file);
            // 给目标应用一个临时授权
            install.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            // Before Android 7.0, a raw file URI can be handed to the installer directly.
            data = Uri.fromFile(file);
        }

        install.setDataAndType(data, "application/vnd.android.package-archive");

        // With no activity to handle the install intent, nothing happens and no message is shown.
        try {
            context.startActivity(install);
        } catch (ActivityNotFoundException e) {
        }
    }

    // 校验安装包的包名和签名与当前应用一致
    private boolean isSignedByThisApp(String archivePath) {
        PackageManager pm = context.getPackageManager();
        // A null result, a missing signature or a different package name all return false before
        // the installed app's signatures are read.
        PackageInfo archiveInfo = pm.getPackageArchiveInfo(archivePath, PackageManager.GET_SIGNATURES);
        if (archiveInfo == null || archiveInfo.signatures == null || archiveInfo.signatures.length == 0
                || !context.getPackageName().equals(archiveInfo.packageName)) {
            return false;
        }
        try {
            PackageInfo appInfo = pm.getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
            // Compares the signatures as sets, so their order does not matter, but every signer on
            // one side must also appear on the other.
            return appInfo.signatures != null
                    && new HashSet<Signature>(Arrays.asList(appInfo.signatures))
                    .equals(new HashSet<Signature>(Arrays.asList(archiveInfo.signatures)));
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }


}
