/*
 * Plays a course's wares one at a time in an embedded WebView and reports study progress through
 * the view model. onCreate reads the course ids, starts the course-detail load and subscribes to
 * three view-model streams. onCourseLoaded sets up the page and calls loadCurrentWare, which loads
 * the ware at wareIndex, restarts the study timer and updates the previous/next buttons. While a
 * timer runs, each 30 s tick adds time to elapsedMillis, derives wareProgress and sends
 * buildSubmitParams, which also recomputes courseProgress from all wares. onPause stops the timer
 * and onResume restarts it, and a login-elsewhere event stops ticks from counting until the user
 * logs in again.
 */
package com.obberix.gbjy.course;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.obberix.gbjy.MyApplication;
import com.obberix.gbjy.R;
import com.obberix.gbjy.base.BaseActivity;
import com.obberix.gbjy.course.model.bean.CourseDetailBean;
import com.obberix.gbjy.course.viewmodel.CourseThreeDetailViewModel;
import com.obberix.gbjy.databinding.ActivityCourseDetailThreeBinding;
import com.shuyu.gsyvideoplayer.utils.NetworkUtils;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import dialog.ConfirmDialogUtil;

import dialog.DialogUtil;
import app.util.ToastUtils;
import app.util.UserSession;

public class CourseThreeDetailActivity extends BaseActivity<CourseThreeDetailViewModel, ActivityCourseDetailThreeBinding> {
    /**
     * wareIndex selects the ware in wareList. elapsedMillis is the study time credited to the
     * current ware, and it is rebuilt from wareProgress each time a timer starts.
     */
    private int courseProgress, wareProgress, wareIndex = 0, elapsedMillis;
    private String courseWareId, courseUserId, wareProgressId, baseId, trainClassId, courseName;
    /**
     * Ware length in minutes, since startStudyTimer multiplies it by 60 000 to get milliseconds.
     */
    private BigDecimal wareTimeLength;
    Timer studyTimer;
    /**
     * Kept next to the Timer so a posted tick can check whether it still belongs to the current
     * task.
     */
    TimerTask studyTimerTask;
    private List<CourseDetailBean.WareListBean> wareList;
    CourseDetailBean.WareListBean currentWare;
    /**
     * needRelogin blocks ticks after a login-elsewhere event. paused records that onPause stopped
     * the timer. mobileDataAllowed is set once the user accepts non-Wi-Fi playback. studyActive
     * turns false once the ware or the course reaches 100.
     */
    private boolean needRelogin, paused, mobileDataAllowed = false, studyActive = true;
    /**
     * Tag from the login-elsewhere event; onResume uses it to choose between reloading the course
     * and resuming the timer.
     */
    private String resumeTag;
    private WebView webView;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Read before super.onCreate so both ids are already set if the base class calls
        // createViewModel there, whose factory takes them.
        baseId = getIntent().getStringExtra("data1");
        trainClassId = getIntent().getStringExtra("data2");
        super.onCreate(savedInstanceState);
        statusbar.StatusBarUtil.setFitsSystemWindows(this,false);
        statusbar.StatusBarUtil.setTranslucentStatus(this);
        statusbar.StatusBarUtil.setDarkStatusText(getWindow(), false);
        // Gives the binding the navigator object whose methods move between wares or close the
        // screen.
        binding.setActivityHandler(new WareNavigator());
        viewModel.loadCourseDetail();
        // Built in code with the application context and added to the container, so onDestroy has
        // to detach and destroy it.
        webView = new WebView(MyApplication.getAppContext());
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT
        );
        webView.setLayoutParams(layoutParams);
        webView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);
        binding.layoutBackIntroOrder.addView(webView);
        webView.clearCache(true);

        // courseDetail starts playback, navigateEvent signals a login on another device, and
        // syncData carries progress maps that are checked against the current ware.
        viewModel.courseDetail.observe(this, this::onCourseLoaded);
        viewModel.navigateEvent.observe(this, this::showOtherDeviceLogin);
        viewModel.syncData.observe(this, this::onWareProgressChanged);
    }

    private void onCourseLoaded(CourseDetailBean courseDetailBean) {
        // Caches course-level values that buildSubmitParams sends with every progress update.
        courseProgress = courseDetailBean.getCourseUser().getCourseProgress();
        courseUserId = courseDetailBean.getCourseUser().getId();
        courseName = courseDetailBean.getCourseName();
        wareList = courseDetailBean.getWareList();
        binding.previous.setText("课程进度：" + courseProgress + "%");
        WebSettings settings = webView.getSettings();
        settings.setUseWideViewPort(true); // 将图片调整到适合webview的大小
        settings.setLoadWithOverviewMode(true); // 缩放到合适屏幕
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setDisplayZoomControls(false);
        settings.setJavaScriptEnabled(true);
        settings.setAllowFileAccess(true);
        // The client shows the loading indicator while a page loads. Until mobile data is allowed,
        // it also checks the network each time a page finishes.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                return super.shouldOverrideUrlLoading(webView, url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                showLoading();
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // 页面加载完成后检查网络状态
                if (!mobileDataAllowed) {
                    checkNetwork();
                }
                dismissLoading();
            }
        });
        // Starts with the ware at wareIndex, which is 0 on first load.
        loadCurrentWare();
    }

    @Override
    public CourseThreeDetailViewModel createViewModel() {
        return new ViewModelProvider(this, new CourseThreeDetailViewModel.CourseThreeDetailFactory(baseId, trainClassId)
        ).get(CourseThreeDetailViewModel.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_course_detail_three;
    }

    public class WareNavigator {
        /**
         * loadCurrentWare disables the previous button at index 0 and the next button at the last
         * index, which keeps these steps inside the list.
         */
        public void onNextWare() {
            wareIndex++;
            loadCurrentWare();
        }

        public void onPreviousWare() {
            wareIndex--;
            loadCurrentWare();
        }

        public void onCloseClicked() {
            finish();
        }
    }

    private void loadCurrentWare() {
        // A course with no wares closes the screen instead of indexing an empty list.
        if (wareList == null || wareList.isEmpty()) {
            finish();
            ToastUtils.showShortToast("该课程下没有课件！");
            return;
        }
        currentWare = wareList.get(wareIndex);
        Map<String, String> headers = new HashMap<>();
        headers.put("referer", "http://www.learning-portal.example/");
        webView.loadUrl(currentWare.getWareUrl(), headers);
        // These fields describe the ware now shown. The timer and buildSubmitParams read them, so
        // they are set before any timer starts.
        courseWareId = currentWare.getWareId();
        wareProgress = currentWare.getWareProgress();
        wareProgressId = currentWare.getWareProgressId();
        wareTimeLength = currentWare.getWareTimelength();
        binding.txtCollege.setText("课件进度：" + wareProgress + "%");
        // Only one study task may tick at a time, otherwise progress would be credited twice.
        //页面上更换课件，要清空之前的计时器。
        cancelStudyTimer();
        //连接了wifi或已允许使用移动流量时，课件重新计时。
        if (NetworkUtils.isWifiConnected(this)) {
            startStudyTimer(true);
        } else if (mobileDataAllowed) {
            startStudyTimer(true);
        }
        // Greys out the previous button on the first ware and the next button on the last; a
        // single-ware list gets both disabled.
        if (wareIndex == 0) {
            binding.txtCurriculum.setEnabled(false);
            binding.txtCurriculum.setTextColor(getResources().getColor(R.color.color_333333_40));
        } else {
            binding.txtCurriculum.setEnabled(true);
            binding.txtCurriculum.setTextColor(getResources().getColor(R.color.color_333333));
        }
        if (wareIndex == wareList.size() - 1) {
            binding.next.setEnabled(false);
            binding.next.setTextColor(getResources().getColor(R.color.color_333333_40));
        } else {
            binding.next.setEnabled(true);
            binding.next.setTextColor(getResources().getColor(R.color.color_333333));
        }
    }

    // 检查网络状态
    private void checkNetwork() {
        // With no network, only a toast is shown. Any non-Wi-Fi connection asks before using
        // mobile data: cancel closes the screen, and allow calls onMobileDataAllowed.
        if (!NetworkUtils.isAvailable(this)) {
            ToastUtils.showShortToast(getResources().getString(R.string.no_net));
        } else if (!NetworkUtils.isWifiConnected(this)) {
            ConfirmDialogUtil.show(this,
                    "提示",
                    getResources().getString(R.string.dialog_message_wifi),
                    getResources().getString(R.string.dialog_action_cancel),
                    getResources().getString(R.string.dialog_action_allow),
                    this::onWifiCancelClicked,
                    this::onMobileDataAllowed);
        }
    }

    //开始学习计时器，currentTime为true时按当前进度重新判断是否需要计时。
    private void startStudyTimer(boolean currentTime) {
        // Example: a 10-minute ware at 25% gives a duration of 600000 ms and an elapsedMillis of
        // 150000. The first tick raises it to 180000, so wareProgress becomes 30.
        int duration = wareTimeLength.intValue() * 60 * 1000;
        elapsedMillis = duration * this.wareProgress / 100;
        // With currentTime false, as from onResume, the existing studyActive is kept, so a ware
        // that has already finished stays stopped.
        if (currentTime) {
            if (this.wareProgress == 100 || this.courseProgress == 100) {
                studyActive = false;
            } else {
                studyActive = true;
            }
        }
        if (studyActive) {
            //课件进度或者课程进度有一个是0时那么提交，用进入课程的时间调用进度接口
            if (this.wareProgress == 0 || this.courseProgress == 0) {
                viewModel.syncProgress(buildSubmitParams());
            }
            studyTimer = new Timer();
            studyTimerTask = new TimerTask() {
                @Override
                public void run() {
                    // The tick fires on the Timer thread and posts its work to the UI thread.
                    // Comparing against studyTimerTask drops posts from a task that was cancelled
                    // or replaced after it fired.
                    final TimerTask task = this;
                    runOnUiThread(() -> {
                        if (studyTimerTask == task && studyActive && !needRelogin) {
                            // Each tick credits the 30 s since the last one.
                            elapsedMillis += 30 * 1000; // 累计增加时间
                            if (duration <= elapsedMillis) {
                                //到达课件时间总长时，不再超过总长
                                elapsedMillis = duration;
                            }
                            // Integer division truncates. A zero duration divides by 1 instead;
                            // elapsedMillis is then capped at 0, so progress reads 0.
                            wareProgress = (elapsedMillis * 100) / (duration == 0 ? 1 : duration);
                            // Written back into the list entry so buildSubmitParams averages the
                            // new value.
                            currentWare.setWareProgress(wareProgress);
                            viewModel.syncProgress(buildSubmitParams());  //实际是半分钟提交一次
                        }
                    });
                }
            };
            //延时30秒执行，之后每30秒执行一次
            studyTimer.schedule(studyTimerTask, 30 * 1000, 30 * 1000);
        }
    }

    /**
     * Declining to log in again closes the screen.
     */
    private void onReLoginCancelClicked(View view) {
        finish();
    }

    //重新登录
    private void onReLoginConfirmed() {
        // After the login flow, onResume reacts according to the stored resumeTag.
        UserSession.checkLoginOrRedirect(this);
    }

    //网络对话框取消
    private void onWifiCancelClicked(View view) {
        finish();
    }

    /**
     * Cancels both the Timer and its task and clears the fields. This also makes any tick that was
     * already posted fail its identity check in startStudyTimer.
     */
    private void cancelStudyTimer() {
        if (studyTimer != null) {
            studyTimer.cancel();
            studyTimer = null;
        }
        if (studyTimerTask != null) {
            studyTimerTask.cancel();
            studyTimerTask = null;
        }
    }

    //网络对话框确定
    private void onMobileDataAllowed() {
        // Restarts timing for the current ware. The flag set afterwards makes later page loads
        // skip the network check.
        cancelStudyTimer();
        startStudyTimer(true);
        mobileDataAllowed = true;
    }

    //组装同步进度参数
    private Map<String, Object> buildSubmitParams() {
        //按所有课件进度重新计算课程进度
        int count = 0;
        // Example: progresses of 100, 50 and 0 sum to 150 and give 50. Progresses of 100, 100 and
        // 99 sum to 299 and round up to 100.
        for (int i = 0; i < wareList.size(); i++) {
            count += wareList.get(i).getWareProgress();
        }
        // When every ware is at 0, the stored courseProgress is left as it was and the labels are
        // not refreshed.
        if (count > 0) {
            //把总数除以课件个数，得出不满会余成1的数字，满了不加一。
            courseProgress = count % wareList.size() == 0 ? count / wareList.size() : count / wareList.size() + 1;
            //课程进度已满但课件总进度不足时，把当前课件进度置满。
            if (count != 100 * wareList.size() && courseProgress == 100) {
                // In the 299 example, the current ware is sent as 100 so that it matches the full
                // course progress.
                wareProgress = 100;
            }
            // Posted to the UI thread so the labels update whichever thread built the map.
            runOnUiThread(() -> {
                binding.previous.setText("课程进度：" + courseProgress + "%");
                binding.txtCollege.setText("课件进度：" + wareProgress + "%");
            });
        }
        Map<String, Object> map = new HashMap<>();
        map.put("courseUserId", courseUserId);
        map.put("courseBaseId", baseId);
        map.put("courseWareId", courseWareId);
        map.put("sysUserId", UserSession.getUserId());
        map.put("id", wareProgressId);
        map.put("wareProgress", wareProgress);
        map.put("courseProgress", courseProgress);
        map.put("courseBaseName", courseName);
        if (trainClassId != null && !trainClassId.isEmpty()) {
            map.put("trainClassId", trainClassId);
        }
        // A status of 2 with an end time is sent once progress is 100, and 1 otherwise; the
        // ware-level fields below follow the same rule.
        if (courseProgress == 100) {
            map.put("courseStudyType", "2");
            map.put("courseEndDate", getNowTime());
        } else {
            map.put("courseStudyType", "1");
        }
        if (wareProgress == 100) {
            map.put("studyType", "2");
            map.put("endDate", getNowTime());
        } else {
            map.put("studyType", "1");
        }
        // Begin times are sent only while a progress value is still 0, which is also when
        // startStudyTimer submits immediately for a fresh ware or course.
        if (this.courseProgress == 0) {
            map.put("courseBeginDate", getNowTime());
        }
        if (this.wareProgress == 0) {
            map.put("beginDate", getNowTime());
        }
        map.put("standardWay", "2");
        return map;
    }

    //修改课件进度
    private void onWareProgressChanged(Map map) {
        // Only a result for the ware currently shown is applied; results for a ware the user has
        // moved away from are ignored. A reported 100 marks the ware finished and stops later
        // ticks from counting.
        if (map != null && courseWareId != null && courseWareId.equals(map.get("courseWareId"))) {
            if ((int) map.get("wareProgress") == 100) {
                currentWare.setOvered(true);
                studyActive = false;
            }
            currentWare.setWareProgress((int) map.get("wareProgress"));
        }
    }

    //其他设备登录提示
    private void showOtherDeviceLogin(String resumeTag) {
        // A null or empty tag is not treated as a login-elsewhere event.
        if (resumeTag == null || resumeTag.isEmpty()) {
            return;
        }
        this.resumeTag = resumeTag;
        // Setting needRelogin makes running ticks skip their work until onResume clears it.
        needRelogin = true;
        viewModel.collectCourse();
        UserSession.clearUser();
        DialogUtil.show(this,
                "提示",
                "您的账号在其他设备登录，是否重新登录？",
                "取消",
                "登录",
                this::onReLoginCancelClicked,
                this::onReLoginConfirmed);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The WebView is detached from its container before it is destroyed, and the field is
        // cleared afterwards.
        binding.layoutBackIntroOrder.removeAllViews();
        webView.removeAllViews();
        webView.clearHistory();
        webView.clearCache(true);
        webView.destroy();
        webView = null;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stopping the timer here means no time is credited while the screen is in the background;
        // onResume restarts it from the stored wareProgress.
        paused = true;
        cancelStudyTimer();
    }

    @Override
    public void onResume() {
        super.onResume();
        // A logged-out user closes the screen. Otherwise the tag from showOtherDeviceLogin decides
        // between reloading the course and resuming timing, and a plain return from the background
        // restarts the timer.
        if (UserSession.isLoggedIn()) {
            if ("coursedetail".equals(resumeTag) && needRelogin) {
                needRelogin = false;
                //重新登录时，重新调一次方法
                viewModel.loadCourseDetail();
            } else if ("other".equals(resumeTag) && needRelogin) {
                //重新登录后恢复计时
                if (studyActive) {
                    startStudyTimer(false);
                }
                needRelogin = false;
            } else if (paused) {
                //从后台切回来时重启计时器
                if (studyActive && wareTimeLength != null) {
                    // wareTimeLength is null until a ware has loaded, and startStudyTimer needs
                    // it.
                    startStudyTimer(false);
                }
                paused = false;
            }
        } else {
            finish();
        }
    }

    /**
     * Local time in 24-hour year-month-day hour:minute:second form, as used in the begin and end
     * fields.
     */
    public String getNowTime() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return simpleDateFormat.format(new Date(System.currentTimeMillis()));
    }
}
