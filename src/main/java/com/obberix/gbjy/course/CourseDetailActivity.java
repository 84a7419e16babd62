/*
 * Shows one course: it fetches the course detail through the view model, lists the course's wares,
 * plays the selected ware's video in an ExoPlayer-backed GSYVideoPlayer, and reports viewing
 * progress through viewModel.syncProgress. bindCourseDetail builds the ware list and calls
 * loadWare, which copies the ware's stored progress into wareProgress, maxWareProgress and
 * needCommit. onVideoProgress, onAutoComplete and a 30-second timer started in onPrepared then
 * update those fields and send the map built by buildProgressParams. The lifecycle callbacks share
 * isPaused and loginStatus with the login observer, so syncing stops while paused and the screen
 * reloads or resyncs on return. Comments are listed and liked through a second adapter, and
 * commentPosition ties a like click to the view model's reply.
 */
package com.obberix.gbjy.course;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.obberix.gbjy.R;
import com.obberix.gbjy.ViewStatus;
import com.obberix.gbjy.base.BaseActivity;
import com.obberix.gbjy.course.model.bean.CourseCommentBean;
import com.obberix.gbjy.course.model.bean.CourseDetailBean;
import com.obberix.gbjy.course.viewmodel.CourseDetailViewModel;
import com.obberix.gbjy.databinding.ActivityCourseDetailBinding;
import com.shuyu.gsyvideoplayer.player.PlayerFactory;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import statusbar.StatusBarUtil;

import tv.danmaku.ijk.media.exo2.Exo2PlayerManager;
import tv.danmaku.ijk.media.exo2.ExoPlayerCacheManager;

import dialog.DialogUtil;
import app.util.ToastUtils;
import app.util.UserSession;

import com.shuyu.gsyvideoplayer.cache.CacheFactory;

import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;

import com.shuyu.gsyvideoplayer.GSYVideoManager;

public class CourseDetailActivity extends BaseActivity<CourseDetailViewModel, ActivityCourseDetailBinding> {
    public OrientationUtils orientationUtils;
    public boolean isPaused;
    /**
     * Last playback position reported by the player, also used as the seek target computed in
     * onPrepared.
     */
    public long currentPosition;
    public List<CourseDetailBean.WareListBean> wareList;
    public CourseDetailBean.WareListBean currentWare;
    public String wareId;
    public String wareProgressId;
    /**
     * True only while playback is at or past the furthest point reached so far, and the ware is
     * not already finished; the timer, onPause and onResume send progress only when it is set.
     */
    public boolean needCommit = true;
    /**
     * Current playback percentage (0–100) of the loaded ware; once it reaches 100, onVideoProgress
     * leaves it there.
     */
    public int wareProgress;
    /**
     * Highest percentage reached on the loaded ware; it decides the resume position and whether
     * seekbar clicks restart the video.
     */
    public int maxWareProgress;
    public Timer progressTimer;
    public TimerTask progressTask;
    public String courseUserId;
    public int courseProgress;
    public List<CourseCommentBean> comments;
    /**
     * Row of the last like click, read back in updateCommentLike when the view model answers.
     */
    public int commentPosition;
    public String courseBaseId;
    public String trainClassId;
    public String courseName;
    public String loginStatus;
    public CourseWareAdapter wareAdapter;
    /**
     * Index of the ware now set on the player; -1 forces loadWare to load even when the index is
     * unchanged.
     */
    public int loadedWareIndex = -1;
    public int selectedWareIndex = 0;

    public final boolean isStudyEnabled = true;

    @Override
    public int getLayoutId() {
        return R.layout.activity_course_detail;
    }

    @Override
    public CourseDetailViewModel createViewModel() {
        return new ViewModelProvider(this, new CourseDetailViewModel.CourseDetailFactory(courseBaseId, trainClassId)).get(CourseDetailViewModel.class);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The IDs are read before super.onCreate so that they are in place for the factory in
        // createViewModel whenever the base class asks for the view model.
        courseBaseId = getIntent().getStringExtra("data1");
        trainClassId = getIntent().getStringExtra("data2");
        super.onCreate(savedInstanceState);
        StatusBarUtil.setFitsSystemWindows(this, false);
        StatusBarUtil.setTranslucentStatus(this);
        StatusBarUtil.setLightStatusBar(getWindow(), false);
        binding.setCourseHandler(new CourseDetailListener());
        viewModel.loadCourseDetail();
        initVideoPlayer();

        // The observers are registered after loadCourseDetail is called, and LiveData still
        // delivers the latest value to them when they become active.
        viewModel.courseDetail.observe(this, this::bindCourseDetail);
        viewModel.navigateEvent.observe(this, this::onLoginStatusChanged);
        // Pull-to-refresh is off; only load-more at the bottom is used, and it calls
        // refreshCourse.
        binding.refresh.setEnableRefresh(false);
        binding.refresh.setOnLoadMoreListener(this::onRefresh);
        LinearLayoutManager commentLayoutManager = new LinearLayoutManager(this);
        binding.commentRecycler.setLayoutManager(commentLayoutManager);
        CourseCommentAdapter adapter = new CourseCommentAdapter();
        binding.commentRecycler.setAdapter(adapter);
        adapter.setOnPriaseClickListener(this::onCommentLikeClick);
        viewModel.commentList.observe(this, datas -> bindComments(adapter, datas));
        viewModel.message.observe(this, successLabel -> updateCommentLike(adapter, successLabel));
        viewModel.viewStatus.observe(this, this::onViewStatusChanged);
        viewModel.syncData.observe(this, this::onWareProgressUpdated);
    }

    private void bindCourseDetail(CourseDetailBean bean) {
        // getCourseUser() must be non-null here, because its progress and id are read before any
        // check.
        courseProgress = bean.getCourseUser().getCourseProgress();
        courseUserId = bean.getCourseUser().getId();
        courseName = bean.getCourseName();
        binding.setCourseDetail(bean);
        wareList = bean.getWareList();
        // With no wares, the list and player stay unset, so wareAdapter and currentWare remain
        // null.
        if (wareList == null) return;
        if (wareList.isEmpty()) return;
        // The ware list can't scroll by itself, so that it scrolls with the enclosing page
        // instead.
        LinearLayoutManager wareLayoutManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        binding.wareRecycler.setLayoutManager(wareLayoutManager);
        wareAdapter = new CourseWareAdapter();
        binding.wareRecycler.setAdapter(wareAdapter);
        wareAdapter.setDatas(wareList);
        // The index is reset so that a detail reload reloads the selected ware even if its index
        // has not changed.
        loadedWareIndex = -1;
        loadWare(selectedWareIndex);
        wareAdapter.setOnItemClickListener(this::onWareSelected);
    }

    private void onWareProgressUpdated(Map map) {
        if (map != null) {
            int wareProgress = (Integer) map.get("wareProgress");
            // The ware is only marked finished when the server's reply and the local value both
            // say 100. Once it is marked, needCommit turns off and no further syncs are sent for
            // this ware.
            if (wareProgress == 100 && this.wareProgress == 100) {
                currentWare.setOvered(true);
                needCommit = false;
                SwitchUtil.setNeedCommit(false);
                currentWare.setWareProgress(100);
            }
        }
    }

    private void onLoginStatusChanged(String s) {
        if (s != null && !s.isEmpty()) {
            loginStatus = s;
            // Playback is paused for any non-empty event, whether or not the dialog is shown.
            binding.videoPlayer.getCurrentPlayer().onVideoPause();
            // When the screen is already paused, it only stores the status; onResume then acts on
            // it.
            if (!isPaused) {
                // 被踢出
                viewModel.collectCourse();
                UserSession.clearUser();
                DialogUtil.showConfirmDialog(this, "提示", "您的账号在其他设备登录，是否重新登录？", "取消", "登录", this::onCancelClick, this::navigateToLogin);
            }
            // This is set after the check, so a second event that arrives while paused does not
            // open another dialog.
            isPaused = true;
        }
    }

    private void onCommentLikeClick(int position) {
        commentPosition = position;
        // The row is looked up in the list last delivered by bindComments; its current like flag
        // is sent so the view model can toggle it.
        CourseCommentBean commentBean = this.comments.get(position);
        viewModel.operateCourse(commentBean.getIfLike(), courseBaseId, commentBean.getCommentId());

    }

    private void bindComments(CourseCommentAdapter adapter, List data) {
        comments = (List<CourseCommentBean>) data;
        adapter.setDatas(comments);
    }

    private void updateCommentLike(CourseCommentAdapter adapter, String successLabel) {
        CourseCommentBean commentBean = this.comments.get(commentPosition);
        int likeTimes = commentBean.getLikeTimes();
        // A reply of -1 means the like was removed, so a count of 5 becomes 4 and ifLike becomes
        // 0. A reply of 1 adds a like, so 5 becomes 6. Any other number changes nothing, but the
        // row is still refreshed.
        if (Integer.parseInt(successLabel) == -1) {
            commentBean.setIfLike(0);
            commentBean.setLikeTimes(--likeTimes);
        } else if (Integer.parseInt(successLabel) == 1) {
            commentBean.setIfLike(1);
            commentBean.setLikeTimes(++likeTimes);
        }
        adapter.notifyItemChanged(commentPosition, "123");

    }

    public String getCurrentTime() {
        // A new formatter is made on each call and uses the device's default time zone.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = new Date(System.currentTimeMillis());
        return formatter.format(date);
    }

    private void onViewStatusChanged(ViewStatus viewStatus) {
        // Both refresh states and the loading dialog are cleared for every status; LOADING then
        // shows the dialog again.
        binding.refresh.finishRefresh();
        binding.refresh.finishLoadMore();
        dismissLoading();
        switch (viewStatus) {
            case SHOW_CONTENT:
                binding.setViewShown(false);
                break;
            case LOAD_MORE_FAILED:
            case REFRESH_ERROR:
                ToastUtils.showShortToast("加载失败");
                break;
            case NO_MORE_DATA:
                binding.refresh.setNoMoreData(true);
                break;
            case EMPTY:
                binding.setViewShown(true);
                break;
            case LOADING:
                showLoading();
                break;
        }
    }


    /**
     * This recomputes courseProgress as the rounded-up average of all ware progresses, using the
     * live wareProgress for the selected ware. It then builds the form sent to syncProgress. It
     * returns null when no ware list has been loaded.
     */
    public final Map<String, Object> buildProgressParams(int selectedWareIndex) {
        if (wareList == null) return null;
        Map<String, Object> map = new HashMap<>();
        int temp = 0;
        for (int i = 0; i < wareList.size(); i++) {
            if (i == selectedWareIndex) {
                temp += wareProgress;
            } else {
                temp += wareList.get(i).getWareProgress();
            }
        }
        if (temp > 0) {
            // Example: with three wares at 100, 40 and 0, temp is 140, and 140/3 = 46 with a
            // remainder, so courseProgress is 47. With 100, 50 and 0, temp is 150, which divides
            // evenly, so courseProgress is 50.
            if (temp % wareList.size() == 0) {
                courseProgress = temp / wareList.size();
            } else {
                courseProgress = temp / wareList.size() + 1;
            }
            // Rounding up can reach 100 before every ware does. For example, 100, 100 and 99 give
            // 299, and 299/3 = 99 plus 1 = 100. In that case the selected ware is pushed to 100 so
            // the ware and course figures agree.
            if (temp != wareList.size() * 100 && courseProgress == 100) {
                wareProgress = 100;
                maxWareProgress = 100;
                SwitchUtil.setFlagWareProgress(100);
            }
            // View updates go through runOnUiThread, which runs them at once on the UI thread.
            runOnUiThread(() -> updateProgressUi(selectedWareIndex));
        }
        map.put("courseUserId", courseUserId);
        map.put("courseBaseId", courseBaseId);
        map.put("courseWareId", wareId);
        map.put("sysUserId", UserSession.getUserId());
        // Both ID values come from the ware's stored record and are set in loadWare.
        map.put("id", wareProgressId);  //课件学习Id
        map.put("wareProgress", wareProgress); //课件进度
        map.put("courseProgress", courseProgress);
        map.put("courseBaseName", courseName);
        if (trainClassId != null && !trainClassId.isEmpty()) {
            map.put("trainClassId", trainClassId);
        }
        // Type "2" together with an end time marks completion; "1" means still in progress. The
        // same rule applies to the course and to the ware below.
        if (courseProgress == 100) {
            map.put("courseStudyType", "2");
            map.put("courseEndDate", getCurrentTime());
        } else {
            map.put("courseStudyType", "1");
        }
        if (wareProgress == 100) {
            map.put("studyType", "2");
            map.put("endDate", getCurrentTime());
        } else {
            map.put("studyType", "1");
        }

        // A begin time is sent only while the progress is still 0, which marks the first report.
        if (courseProgress == 0) {
            map.put("courseBeginDate", getCurrentTime());
        }
        if (wareProgress == 0) {
            map.put("beginDate", getCurrentTime());
        }

        map.put("standardWay", "2");
        return map;
    }

    private void updateProgressUi(int selectedWareIndex) {
        // This runs on the UI thread and touches the current ware's row, so currentWare and
        // wareAdapter must already be set.
        binding.textProgress.setText("课程进度：" + courseProgress + "%");
        currentWare.setWareProgress(wareProgress);
        wareAdapter.notifyItemChanged(selectedWareIndex, "123");
    }

    /**
     * Handlers bound into the layout through setCourseHandler.
     */
    public class CourseDetailListener {

        public void openCommentPage() {
            Intent intent = new Intent(CourseDetailActivity.this, CommentActivity.class);
            intent.putExtra("data1", courseBaseId);
            startActivity(intent);
        }

        public void onLoadStart() {
            binding.setExpanded(true);
            // Expanding the view also asks the view model to reset the course data.
            viewModel.resetCourse();
        }

        public void onLoadEnd() {
            binding.setExpanded(false);
        }
    }

    public final void initVideoPlayer() {
        //EXOPlayer内核
        PlayerFactory.setPlayManager(Exo2PlayerManager.class);
        //exo缓存模式
        CacheFactory.setCacheManager(ExoPlayerCacheManager.class);

        //外部辅助的旋转，帮助全屏
        orientationUtils = new OrientationUtils(this, binding.videoPlayer);
        //初始化不打开外部的旋转
        orientationUtils.setEnable(false);

        // Touch gestures are turned off in both normal and full-screen modes.
        binding.videoPlayer.setIsTouchWiget(false);
        binding.videoPlayer.setIsTouchWigetFull(false);
        binding.videoPlayer.setNeedShowWifiTip(true);
        binding.videoPlayer.setShowFullAnimation(false);

        SwitchUtil.setNeedCommit(true);
        //设置全屏按键功能
        binding.videoPlayer.getFullscreenButton().setOnClickListener(this::onFullscreenClick);

        //设置全屏图标与返回键
        binding.videoPlayer.setEnlargeImageRes(R.drawable.video_enlarge);
        binding.videoPlayer.setShrinkImageRes(R.drawable.video_shrink);
        binding.videoPlayer.getBackButton().setOnClickListener(this::onBackClick);
        binding.videoPlayer.getBackButton().setImageResource(R.mipmap.icon_back_white);

        // 监听进度条
        binding.videoPlayer.setGSYVideoProgressListener(this::onVideoProgress);
        binding.videoPlayer.setVideoAllCallBack(new GSYSampleCallBack() {
            @Override
            public void onClickSeekbar(String url, Object... objects) {
                // After a ware is finished, any click on the seekbar restarts it from the
                // beginning.
                if (maxWareProgress == 100)
                    binding.videoPlayer.seekTo(0);
            }

            @Override
            public void onClickSeekbarFullscreen(String url, Object... objects) {
                if (maxWareProgress == 100)
                    binding.videoPlayer.seekTo(0);
            }

            @Override
            public void onAutoComplete(String url, Object... objects) {
                // Completion is recorded once, and only while the screen is active and the ware is
                // not already marked finished.
                if (!currentWare.isOvered() && !isPaused) {  //视频播放完成
                    wareProgress = 100;
                    maxWareProgress = 100;
                    currentWare.setWareProgress(wareProgress);
                    SwitchUtil.setFlagWareProgress(maxWareProgress);
                    viewModel.syncProgress(buildProgressParams(selectedWareIndex));
                }
            }

            @Override
            public void onClickBlankFullscreen(String url, Object... objects) {

            }

            @Override
            public void onClickBlank(String url, Object... objects) {

            }

            @Override
            public void onQuitFullscreen(String url, Object... objects) {
                super.onQuitFullscreen(url, objects);
                //退出全屏时恢复竖屏
                if (orientationUtils != null) {
                    orientationUtils.backToProtVideo();
                }
            }

            @Override
            public void onPrepared(String url, Object... objects) {
                orientationUtils.setEnable(binding.videoPlayer.isRotateWithSystem());
                int duration = binding.videoPlayer.getDuration();
                // Playback resumes at the furthest percentage reached. For example, a duration of
                // 600000 with maxWareProgress at 40 seeks to 240000. A finished ware starts from
                // 0.
                if (maxWareProgress == 100)
                    binding.videoPlayer.seekTo(0);
                else {
                    currentPosition = duration * maxWareProgress / 100;
                    binding.videoPlayer.seekTo(currentPosition);
                }
                if (needCommit) {
                    // An initial sync is sent right away when this ware or the course has no
                    // progress yet, which records the begin dates.
                    if (maxWareProgress == 0 || courseProgress == 0) {
                        viewModel.syncProgress(buildProgressParams(selectedWareIndex));
                    }
                    // Any previous timer is cancelled, so each prepare leaves exactly one periodic
                    // sync running.
                    if (progressTimer != null) {
                        progressTimer.cancel();
                        progressTimer = null;
                    }
                    if (progressTask != null) {
                        progressTask.cancel();
                        progressTask = null;
                    }
                    progressTimer = new Timer();
                    progressTask = new TimerTask() {
                        @Override
                        public void run() {
                            // The timer thread only posts to the UI thread. The flags are checked
                            // there when it runs, so pausing or seeking back stops the syncs
                            // without cancelling the timer.
                            runOnUiThread(() -> {
                                if (needCommit && !isPaused) {
                                    viewModel.syncProgress(buildProgressParams(selectedWareIndex));
                                }
                            });
                        }
                    };
                    // The first sync comes 30 seconds after prepare, then one every 30 seconds.
                    progressTimer.schedule(progressTask, 30_000, 30_000);
                }
            }
        });
    }


    private void onVideoProgress(int secProgress, int secProgress2, int currentPosition, int duration) {
        this.currentPosition = currentPosition;

        // Only progress at or beyond the best point so far enables syncing. For example, with
        // maxWareProgress at 40, seeking back to 20 turns needCommit off until playback reaches 40
        // again.
        if (secProgress >= maxWareProgress) {
            maxWareProgress = secProgress;
            needCommit = true;
            SwitchUtil.setFlagWareProgress(maxWareProgress);
            SwitchUtil.setNeedCommit(true);
        } else {
            needCommit = false;
            SwitchUtil.setNeedCommit(false);
        }
        // A ware that reached 100 stays at 100 even if it is replayed or seeked back.
        if (wareProgress != 100)
            wareProgress = secProgress;
        SwitchUtil.setCurrentPosition(this.currentPosition);
    }

    private void onFullscreenClick(View view) {
        //直接横屏
        orientationUtils.resolveByClick();
        //第一个true是否需要隐藏actionbar，第二个true是否需要隐藏statusbar
        binding.videoPlayer.startWindowFullscreen(CourseDetailActivity.this, true, true);
    }

    /**
     * Picking the ware that is already loaded is ignored by loadWare's index check.
     */
    private void onWareSelected(int index) {
        selectedWareIndex = index;
        loadWare(selectedWareIndex);
    }

    /**
     * 视频加载
     */
    public final void loadWare(int selectedWareIndex) {
        // This guard keeps the player from restarting when the same ware is picked again.
        if (loadedWareIndex == selectedWareIndex) return;
        currentWare = this.wareList.get(selectedWareIndex);
        this.wareId = currentWare.getWareId();
        wareProgress = currentWare.getWareProgress();
        maxWareProgress = currentWare.getWareProgress();
        wareProgressId = currentWare.getWareProgressId();
        SwitchUtil.setFlagWareProgress(maxWareProgress);
        // A ware counts as done only when its progress is 100 and its finished flag is set; 100
        // alone still allows syncing.
        if (wareProgress == 100 && currentWare.isOvered()) {
            needCommit = false;
            SwitchUtil.setNeedCommit(false);
        } else {
            needCommit = true;
            SwitchUtil.setNeedCommit(true);
        }

        String source = currentWare.getWareUrl();

        Map<String, String> header = new HashMap<>();
        header.put("referer", "http://www.course-portal.example/");
        binding.videoPlayer.setUp(source, false, null, header, "");
        // The player decides between starting now and only preparing; in both cases onPrepared
        // later applies the resume position.
        if (binding.videoPlayer.canAutoPlay()) {
            binding.videoPlayer.startPlayLogic();
        } else {
            binding.videoPlayer.prepareWithoutPlay();
        }
        wareAdapter.setSelectedPosition(selectedWareIndex);
        // This is updated last, after the player and adapter have switched.
        loadedWareIndex = selectedWareIndex;
    }

    private void onBackClick(View view) {
        finish();
    }

    @Override
    public void onBackPressed() {
        //先返回正常状态
        if (orientationUtils != null) {
            orientationUtils.backToProtVideo();
        }

        // When the player was in window full screen, back only leaves full screen.
        if (GSYVideoManager.backFromWindowFull(this)) {
            return;
        }

        super.onBackPressed();
    }

    @Override
    public void onPause() {
        // isPaused is set first, so the timer task already skips syncing. The final sync here is
        // sent only for a logged-in user whose progress is at its furthest point.
        isPaused = true;
        if (UserSession.isLoggedIn() && needCommit) {
            viewModel.syncProgress(buildProgressParams(selectedWareIndex));
        }
        binding.videoPlayer.getCurrentPlayer().onVideoPause();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        binding.videoPlayer.getCurrentPlayer().onVideoResume(false);
        if (UserSession.isLoggedIn()) {
            // "coursedetail" reloads the whole detail; "other" only sends the pending progress.
            // Either way the status is used once and then cleared.
            if ("coursedetail".equals(loginStatus) && isPaused) {
                viewModel.loadCourseDetail();
            } else if ("other".equals(loginStatus) && isPaused && needCommit) {
                viewModel.syncProgress(buildProgressParams(selectedWareIndex));
            }
            loginStatus = null;
            isPaused = false;
        } else {
            // A screen resumed without a logged-in user closes itself.
            finish();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The timer is stopped so that no sync is posted after the activity is gone.
        if (progressTimer != null) {
            progressTimer.cancel();
            progressTimer = null;
        }
        if (progressTask != null) {
            progressTask.cancel();
            progressTask = null;
        }

        // The player's previous listener is restored before all videos are released.
        binding.videoPlayer.getGSYVideoManager().setListener(binding.videoPlayer.getGSYVideoManager().lastListener());
        binding.videoPlayer.getGSYVideoManager().setLastListener(null);


        //释放所有
        GSYVideoManager.releaseAllVideos();
        if (orientationUtils != null) {
            orientationUtils.releaseListener();
        }
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        //如果旋转了就全屏
        if (!isPaused) {
            binding.videoPlayer.onConfigurationChanged(this, newConfig, orientationUtils, true, true);
        }
    }


    private void onCancelClick(View view) {
        finish();
    }

    private void navigateToLogin() {
        // Login is checked and, if needed, the user is redirected; the screen remains open behind
        // it.
        UserSession.checkLoginOrRedirect(this);
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        viewModel.refreshCourse();
    }
}
