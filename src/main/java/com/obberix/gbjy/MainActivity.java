/*
 * Hosts the four-page main screen: a ViewPager of home, course, training and profile fragments,
 * driven by a bottom tab bar whose text and icon views are toggled through their selected state.
 * On creation it sets up the download notification channel and the upgrade manager, shows a
 * privacy dialog until the USER_PRIVACY preference is set, and observes the view model's tip and
 * status LiveData. The tip reply decides between showing a notice, starting the upgrade, or
 * closing the screen. currentTab is the index that switchTab, the pager and the saved state keep
 * in step, and a second back press within two seconds exits.
 */
package com.obberix.gbjy;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.SavedStateViewModelFactory;
import androidx.lifecycle.ViewModelProvider;

import com.obberix.gbjy.base.BaseActivity;
import com.obberix.gbjy.course.CourseFragment;
import com.obberix.gbjy.databinding.ActivityMainBinding;
import com.obberix.gbjy.home.HomeFragment;
import com.obberix.gbjy.mine.MineFragment;
import com.obberix.gbjy.train.TrainListFragment;
import com.obberix.gbjy.update.AppUpgradeManager;
import com.umeng.message.PushAgent;

import sdk.SdkInitializer;

import dialog.DialogUtil;

import widget.PrivacyDialog;

import prefs.PrefsStore;

import app.util.UserSession;

public class MainActivity extends BaseActivity<MainViewModel, ActivityMainBinding>
        implements PrivacyDialog.PrivacyDialogListener {

    /**
     * initFragments builds or restores these. getItem returns these exact instances, so they must
     * be assigned before the adapter is set.
     */
    public HomeFragment homeFragment;
    public CourseFragment courseFragment;
    public TrainListFragment trainListFragment;
    public MineFragment mineFragment;

    // 升级管理器
    public AppUpgradeManager upgradeManager;
    // 待选中的标签类型
    public String pendingTab = null;
    // 上次返回键按下的时间
    public long lastBackPressTime = 0;
    // 当前 tab 索引
    public int currentTab = 0;

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public MainViewModel createViewModel() {
        // 获取 ViewModel 实例
        return new ViewModelProvider(this, new SavedStateViewModelFactory(getApplication(), this))
                .get(MainViewModel.class);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Exposes the view model and this activity to the layout's binding expressions.
        binding.setViewModel(viewModel);
        binding.setActivity(this);

        // Runs on every creation, including after recreation, so the LiveData observers are
        // registered again for the new instance.
        checkPrivacyAndInit();

        // 初始化 Fragment
        initFragments(savedInstanceState);
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only the tab index goes into the bundle; initFragments looks the page fragments up again
        // by their pager tags.
        outState.putInt("currentTab", currentTab);
    }

    /**
     * Rebuilds the tag that FragmentPagerAdapter gives each page when the item id equals the
     * position. For example, page 2 of a pager with id N gets "android:switcher:N:2".
     * initFragments uses it to find fragments the FragmentManager kept across recreation.
     */
    private String pagerTag(int position) {
        return "android:switcher:" + binding.viewPager.getId() + ":" + position;
    }

    /**
     * The channel and the upgrade manager are set up before the privacy check, so they run whether
     * or not the user has agreed. The tip fetch and the push start wait for agreement, either here
     * from the stored flag or later in onPrivacyAgreed.
     */
    public final void checkPrivacyAndInit() {
        // 创建下载通知渠道
        createDownloadChannel();

        // 初始化应用升级管理器
        upgradeManager = AppUpgradeManager.getInstance();
        upgradeManager.init(this);

        // 判断用户隐私权限
        if (!PrefsStore.getBoolean(this, "USER_PRIVACY", false)) {
            PrivacyDialog dialog = new PrivacyDialog(this, R.style.PrivacyDialogStyle);
            // This activity receives onPrivacyAgreed when the user accepts.
            dialog.setListener(this);
            dialog.show();
        } else {
            viewModel.fetchTip();
            // 获取消息推送服务代理对象
            PushAgent.getInstance(this).onAppStart();
        }

        // A successful status reply posts true here; onUserDataChanged ignores the value and calls
        // UserSession.clearUser.
        viewModel.enabledLiveData.observe(this, MainActivity::onUserDataChanged);
        // A null tip still reaches showTipDialog, which then starts the upgrade directly.
        viewModel.tipLiveData.observe(this, this::showTipDialog);
    }

    // 创建通知渠道（适配 Android 8.0+）
    public final void createDownloadChannel() {
        // NotificationChannel exists only from API 26 (O), so older devices skip channel creation.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            createNotificationChannel("download", "下载提示",
                    NotificationManager.IMPORTANCE_DEFAULT);
        }
    }

    public final void createNotificationChannel(String channelId, String channelName, int importance) {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            NotificationChannel channel =
                    new NotificationChannel(channelId, channelName, importance);
            NotificationManager notificationManager =
                    (NotificationManager) getSystemService(NOTIFICATION_SERVICE);

            // A null sound makes notifications on this channel silent.
            channel.setSound(null, null);
            // Creating a channel with an id that already exists does not add a second one, so
            // repeating this on each onCreate leaves one channel.
            notificationManager.createNotificationChannel(channel);
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // 设置当前活动的 Intent
        setIntent(intent);

        // An extra "data1" equal to 1 simulates a click on the home tab view. A missing extra or
        // any other value leaves the page as it is.
        if (getIntent().getIntExtra("data1", -1) == 1) {
            binding.homeTab.performClick();
        }
    }

    /**
     * Static, so the method reference holds no activity; the Boolean argument is ignored.
     */
    public static void onUserDataChanged(Boolean result) {
        UserSession.clearUser();
    }

    @Override
    public void onPrivacyAgreed() {
        // The flag is stored first, so later launches take the agreed branch in
        // checkPrivacyAndInit and in MyApplication.initSdk.
        PrefsStore.putBoolean(this, "USER_PRIVACY", true);
        viewModel.fetchTip();
        SdkInitializer.initPush(getApplicationContext());
    }

    /**
     * Example: status "1", isShow "1", serialNumber 5 and a stored APP_TIP of 3 show the notice
     * once, store 5, and give startUpgrade to the dialog as its action. A later reply with serial
     * 5 goes straight to startUpgrade. Any other status with isShow "1" gives finish to the dialog
     * instead, so no upgrade is started.
     */
    private void showTipDialog(TipBean bean) {
        if (bean == null) {
            startUpgrade();
        } else {
            if ("1".equals(bean.getStatus())) {
                // 仅在序号大于本地记录的序号时弹出提示
                int lastShowTime = PrefsStore.getInt(this, "APP_TIP");
                if ("1".equals(bean.getIsShow()) && lastShowTime < bean.getSerialNumber()) {
                    PrefsStore.putInt(this, "APP_TIP", bean.getSerialNumber());
                    DialogUtil.showDialog(this, "提示", bean.getContent(), null,
                            "确定", null, this::startUpgrade);
                } else {
                    startUpgrade();
                }
            } else {
                if ("1".equals(bean.getIsShow())) {
                    DialogUtil.showDialog(this, "提示", bean.getContent(), null,
                            "确定", null, this::finish);
                } else {
                    startUpgrade();
                }
            }
        }
    }

    // 启动 APP 更新
    public final void startUpgrade() {
        // upgradeManager is assigned in checkPrivacyAndInit, which onCreate calls, so this must
        // not run earlier.
        upgradeManager.startUpdate();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // For request code 0, one granted entry is enough to start the update again. An empty
        // result array does nothing.
        if (requestCode == 0) {
            for (int result : grantResults) {
                if (result == PackageManager.PERMISSION_GRANTED) {
                    upgradeManager.startUpdate();
                    return;
                }
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first event of a held key counts, so auto-repeat cannot trigger an exit.
        // Returning true consumes the event, so the default back handling never runs.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            handleBackPress();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void closeActivity() {
        finish();
    }

    public void handleBackPress() {
        // Example: presses at 10,000 ms and 11,500 ms are 1,500 ms apart, so the second one exits.
        // A gap over 2,000 ms only shows the toast again and starts a new window.
        if (System.currentTimeMillis() - lastBackPressTime > 2000) {
            Toast.makeText(this, "再按一次退出", Toast.LENGTH_SHORT).show();
            lastBackPressTime = System.currentTimeMillis();
        } else {
            if (UserSession.isLoggedIn()) {
                // The request is sent just before finish, so a reply reaches onUserDataChanged
                // only while this activity's observer is still active.
                viewModel.fetchAppStatus();
            }
            finish();
        }
    }

    public void initFragments(Bundle savedInstanceState) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        // After recreation the FragmentManager already holds the old page fragments under pager
        // tags. Reusing them avoids two copies of a page, and a new instance fills any page that
        // was never created.
        if (savedInstanceState != null) {
            // 重新创建 Activity
            currentTab = savedInstanceState.getInt("currentTab", 0);
            homeFragment = (HomeFragment) fragmentManager.findFragmentByTag(pagerTag(0));
            if (homeFragment == null) {
                homeFragment = new HomeFragment();
            }
            courseFragment = (CourseFragment) fragmentManager.findFragmentByTag(pagerTag(1));
            if (courseFragment == null) {
                courseFragment = new CourseFragment();
            }
            trainListFragment = (TrainListFragment) fragmentManager.findFragmentByTag(pagerTag(2));
            if (trainListFragment == null) {
                trainListFragment = new TrainListFragment();
            }
            mineFragment = (MineFragment) fragmentManager.findFragmentByTag(pagerTag(3));
            if (mineFragment == null) {
                mineFragment = new MineFragment();
            }
        } else {
            // 首次创建 Activity
            homeFragment = new HomeFragment();
            courseFragment = new CourseFragment();
            trainListFragment = new TrainListFragment();
            mineFragment = new MineFragment();
        }

        // 设置回调监听
        homeFragment.setListener(this::setPendingTab);

        // FragmentPagerAdapter calls getItem only for pages it cannot find by tag, so restored
        // fragments are reattached rather than replaced.
        MainPagerAdapter adapter = new MainPagerAdapter(getSupportFragmentManager());
        binding.viewPager.setAdapter(adapter);
        // currentTab starts at 0 on a new instance, or the saved tab after recreation, matching the
        // highlight set below.
        binding.viewPager.setCurrentItem(currentTab); // 设置当前 tab
        // A limit of 3 with four pages keeps every page alive once it is created.
        binding.viewPager.setOffscreenPageLimit(3);

        // 设置默认选中第一个 tab
        switch (currentTab) {
            case 1:
                binding.tvCourse.setSelected(true);
                binding.ivCourse.setSelected(true);
                break;
            case 2:
                binding.tvTrain.setSelected(true);
                binding.ivTrain.setSelected(true);
                break;
            case 3:
                binding.tvMine.setSelected(true);
                binding.ivMine.setSelected(true);
                break;
            default:
                binding.tvHome.setSelected(true);
                binding.ivHome.setSelected(true);
                break;
        }
    }

    /**
     * Given to the home fragment: stores the requested course type, then clicks the course tab
     * view.
     */
    private void setPendingTab(String type) {
        this.pendingTab = type;
        binding.courseTab.performClick();
    }

    public void switchTab(View view, int position) {
        // 如果当前tab就是要切换的tab就立即返回，不进行任何操作
        if (currentTab == position) return;
        switch (position) {
            case 0: {
                // 首页
                resetTabSelection();

                binding.tvHome.setSelected(true);
                binding.ivHome.setSelected(true);
                break;
            }
            case 1: {
                // 课程中心
                if (pendingTab != null) {
                    // 选中课程中心的指定的 tab
                    courseFragment.selectType(pendingTab);
                    // Cleared after use, so a later plain switch to courses keeps the user's
                    // current selection.
                    pendingTab = null;
                }
                resetTabSelection();

                binding.tvCourse.setSelected(true);
                binding.ivCourse.setSelected(true);
                break;
            }
            case 2: {
                // 培训班
                if (UserSession.checkLoginOrRedirect(this)) {
                    return;
                }
                resetTabSelection();

                binding.tvTrain.setSelected(true);
                binding.ivTrain.setSelected(true);
                break;
            }
            case 3: {
                // 我的
                if (UserSession.checkLoginOrRedirect(this)) {
                    return;
                }
                resetTabSelection();

                binding.tvMine.setSelected(true);
                binding.ivMine.setSelected(true);
                break;
            }
        }

        // Reached only after the checks above pass, so a blocked switch keeps the old index.
        currentTab = position;
        binding.viewPager.setCurrentItem(position);
    }

    /**
     * Clears every text and icon highlight, so only the pair the caller then selects shows as
     * chosen.
     */
    public final void resetTabSelection() {
        binding.tvHome.setSelected(false);
        binding.tvCourse.setSelected(false);
        binding.tvTrain.setSelected(false);
        binding.tvMine.setSelected(false);
        binding.ivHome.setSelected(false);
        binding.ivCourse.setSelected(false);
        binding.ivTrain.setSelected(false);
        binding.ivMine.setSelected(false);
    }

    /**
     * Takes its pages from the activity's fields, so it returns the instances initFragments chose.
     */
    public class MainPagerAdapter extends FragmentPagerAdapter {

        public MainPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            switch (position) {
                case 0:
                    return homeFragment;
                case 1:
                    return courseFragment;
                case 2:
                    return trainListFragment;
                case 3:
                    return mineFragment;
            }
            // Not reached for positions 0 to getCount() - 1.
            return null;
        }

        @Override
        public int getCount() {
            // Must match the four cases in getItem and the tab indices used by switchTab.
            return 4;
        }

        /**
         * Left empty, so pages that leave the offscreen range are not detached or destroyed by the
         * adapter.
         */
        @Override
        public void destroyItem(@NonNull ViewGroup container, int position,
                                @NonNull Object object) {
        }
    }
}
