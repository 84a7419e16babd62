/*
 * Application entry point: keeps a static application context, clears the user session in the main
 * process, starts the SDKs, and loads one dictionary value into htmlSpecialValue. It also
 * registers itself for activity lifecycle callbacks and counts started activities in activeCount.
 * When the count moves from zero to one it reports "0" (foreground), and when it falls back to
 * zero it reports "1" (background), but only while a user is logged in. Requests are signed, run
 * on the io scheduler and are delivered on the main thread through subscribeRequest.
 */
package com.obberix.gbjy;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Bundle;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obberix.gbjy.base.model.HttpResult;
import com.obberix.gbjy.home.model.bean.DictBean;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.commonsdk.utils.UMUtils;

import io.reactivex.Observable;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import api.ApiClient;
import api.Callback;

import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import app.util.CacheCleaner;
import app.util.RequestSigner;
import app.util.ToastUtils;
import app.util.UserSession;

import sdk.SdkInitializer;

import prefs.PrefsStore;

public class MyApplication extends Application implements Application.ActivityLifecycleCallbacks {

    /**
     * Set at the start of onCreate and null before that.
     */
    public static Context appContext;
    /**
     * Stays "0" until the dictionary request returns a non-empty list; a failed request keeps the
     * old value.
     */
    public static String htmlSpecialValue = "0";

    @Override
    public void onCreate() {
        super.onCreate();
        appContext = getApplicationContext();

        // 如果是主进程，清除用户数据
        if (UMUtils.isMainProgress(this)) {
            // Other processes of the app skip this clear.
            UserSession.clearUser();
        }

        // 注册生命周期回调来监听应用的状态变化
        registerActivityLifecycleCallbacks(this);

        // 初始化SDK
        initSdk();

        // 加载html特殊字符的值
        loadHtmlSpecialValue();
        // 仅在可调试构建中开启WebView调试
        if ((getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            // FLAG_DEBUGGABLE is set only in debuggable builds, so other builds never turn on
            // WebView debugging.
            WebView.setWebContentsDebuggingEnabled(true);
        }
        CacheCleaner.trimEncryptedCache(appContext);
        CacheCleaner.clearDecryptedFiles(appContext);
    }

    // 获取全局Context的方法
    public static Context getAppContext() {
        return appContext;
    }

    public final void initSdk() {
        // 禁用友盟日志
        UMConfigure.setLogEnabled(false);
        // Runs before the privacy check; only the push setup waits for the USER_PRIVACY flag.
        SdkInitializer.init(this);
        // 未同意隐私政策时不初始化推送
        if (!PrefsStore.getBoolean(this, "USER_PRIVACY", false)) {
            return;
        }

        // 判断当前进程是否为主进程
        if (UMUtils.isMainProgress(this)) {
            // 在子线程中初始化推送服务
            new Thread(this::initUmengPush).start();
        } else {
            // 如果不是主进程，直接初始化推送服务
            SdkInitializer.initPush(getApplicationContext());
        }
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle bundle) {}

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        // Using <= 0 rather than == 0 still reports foreground even if the count has dropped below
        // zero.
        if (activeCount <= 0) {
            // 第一个活动启动，应用回到前台
            if (UserSession.isLoggedIn()) {
                reportAppState("0");
            }
        }
        // Incremented after the check, so only the first started activity triggers the foreground
        // report.
        activeCount++;
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {}

    @Override
    public void onActivityPaused(@NonNull Activity activity) {}

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
        // Example: one activity started and then stopped goes 0 to 1 to 0 and reports "1" on the
        // stop. When one activity opens another, the new one starts before the old one stops, so
        // the count stays above zero and nothing is reported.
        activeCount--;
        if (activeCount <= 0) {
            // 已无处于启动状态的活动，应用进入后台
            if (UserSession.isLoggedIn()) {
                reportAppState("1");
            }
        }
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle bundle) {}

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {}

    public void loadHtmlSpecialValue() {
        fetchDictList(new Callback<List<DictBean>>() {
            @Override
            public void onSuccess(List<DictBean> data) {
                // Only the first entry is used; a null or empty list leaves the value unchanged.
                if (data != null && !data.isEmpty()) {
                    htmlSpecialValue = data.get(0).getDictValue();
                }
            }

            @Override
            public void onError(Throwable throwable) {}
        });
    }

    // 查看配置信息
    public void fetchDictList(Callback<List<DictBean>> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("dictType", "htmlSpecial");
        // The params map is signed before it is sent. The callback receives the data field as it
        // is, which may be null.
        subscribeRequest(ApiClient.getService().getDictData(RequestSigner.sign(params)), new DisposableObserver<HttpResult<List<DictBean>>>() {
            @Override
            public void onNext(HttpResult<List<DictBean>> t) {
                callback.onSuccess(t.getData());
            }

            @Override
            public void onError(Throwable e) {
                callback.onError(e);
            }

            @Override
            public void onComplete() {
            }
        });
    }

    // 应用前后台状态上报
    public void reportAppState(String runState) {
        reportRunState(new Callback<HttpResult>() {
            @Override
            public void onSuccess(HttpResult data) {
            }

            @Override
            public void onError(Throwable throwable) {
            }
        }, runState);
    }

    // 应用前后台状态上报
    public void reportRunState(Callback<HttpResult> callback, String runState) {
        Map<String, Object> params = new HashMap<>();
        params.put("runState", runState);
        subscribeRequest(ApiClient.getService().getMobileRunningState(RequestSigner.sign(params)), new DisposableObserver<HttpResult>() {
            @Override
            public void onNext(HttpResult t) {
                // A non-zero code shows the server message as a toast and never calls the
                // callback.
                if (t.getCode() == 0) {
                    callback.onSuccess(t);
                } else {
                    ToastUtils.showShortToast(t.getMsg());
                }
            }

            @Override
            public void onError(Throwable throwable) {
                callback.onError(throwable);
            }

            @Override
            public void onComplete() {
            }
        });
    }

    // 指定请求与回调所在的调度器后订阅
    public DisposableObserver subscribeRequest(Observable observable, DisposableObserver observer) {
        // Raw types make the cast necessary. subscribeWith returns the same observer that was
        // passed in, so callers can dispose it.
        return (DisposableObserver) observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(observer);
    }

    /**
     * Changed only from lifecycle callbacks, which run on the main thread.
     */
    public int activeCount = 0;

    // 友盟推送的初始化操作
    private void initUmengPush() {
        SdkInitializer.initPush(getApplicationContext());
    }
}
