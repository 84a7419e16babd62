/*
 * Plays one fixed video in a GSY player backed by ExoPlayer, and opens an image viewer at a chosen
 * position when one of six images is tapped. onCreate wires the back event, configures the player
 * through initPlayer and then sets up the stream with a referer header. It starts the video or
 * only prepares it, depending on canAutoPlay. The orientation helper is created in initPlayer and
 * shared by the fullscreen click, the player callbacks and onDestroy, which also releases every
 * video the manager holds.
 */
package com.obberix.gbjy.home;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.obberix.gbjy.R;
import com.obberix.gbjy.base.BaseActivity;
import com.obberix.gbjy.course.SwitchUtil;
import com.obberix.gbjy.databinding.ActivityTenYearBinding;
import com.obberix.gbjy.home.viewmodel.TenYearsViewModel;
import com.shuyu.gsyvideoplayer.player.PlayerFactory;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;

import dialog.ImageDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.shuyu.gsyvideoplayer.GSYVideoManager;

import com.shuyu.gsyvideoplayer.cache.CacheFactory;

import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;

import tv.danmaku.ijk.media.exo2.Exo2PlayerManager;
import tv.danmaku.ijk.media.exo2.ExoPlayerCacheManager;

public class TenYearsActivity extends BaseActivity<TenYearsViewModel, ActivityTenYearBinding> {
    /**
     * Null until initPlayer runs, which is why the quit-fullscreen callback and onDestroy check it
     * before use.
     */
    public OrientationUtils orientationUtils;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.setViewModel(viewModel);
        // Any back event closes the page; the message it carries is ignored.
        viewModel.getBackEvent().observe(this, this::handleShowLoading);
        // Must run before setUp: it installs the player and cache managers and creates the
        // orientation helper that the callbacks rely on.
        initPlayer();
        Map<String, String> header = new HashMap<>();
        header.put("referer", "http://www.edu-portal.example/");
        // The arguments are the URL, caching while playing turned off, no cache path, the header
        // map and an empty title.
        binding.videoPlayer.setUp("https://cdn.edu-portal.example/qwy%20czsc-syyt/qwy-szn-xcp/20231030sznxcp.mp4", false, null, header, "");

        binding.videoPlayer.setBackVisible(View.GONE);
        // When autoplay is not allowed the video is only prepared, so the user has to start it.
        if (binding.videoPlayer.canAutoPlay()) {
            binding.videoPlayer.startPlayLogic();
        } else {
            binding.videoPlayer.prepareWithoutPlay();
        }

        // One shared list serves all six dialogs in a fixed order. Each listener below passes the
        // index of the picture to show first, and the mapping does not follow the view numbers.
        // For example, image3 opens index 0 (icon_ten_one) and image1 opens index 4
        // (icon_ten_five).
        List<Drawable> drawableList = new ArrayList<>();
        drawableList.add(getResources().getDrawable(R.mipmap.icon_ten_one));
        drawableList.add(getResources().getDrawable(R.mipmap.icon_ten_two));
        drawableList.add(getResources().getDrawable(R.mipmap.icon_ten_three));
        drawableList.add(getResources().getDrawable(R.mipmap.icon_ten_four));
        drawableList.add(getResources().getDrawable(R.mipmap.icon_ten_five));
        drawableList.add(getResources().getDrawable(R.mipmap.icon_ten_six));

        binding.image3.setOnClickListener(view -> showOptionDialog0(drawableList, view));
        binding.image6.setOnClickListener(view -> showOptionDialog1(drawableList, view));
        binding.image5.setOnClickListener(view -> showOptionDialog2(drawableList, view));
        binding.image2.setOnClickListener(view -> showOptionDialog3(drawableList, view));
        binding.image1.setOnClickListener(view -> showOptionDialog4(drawableList, view));
        binding.image4.setOnClickListener(view -> showOptionDialog5(drawableList, view));

    }

    private void handleShowLoading(String message) {
        finish();
    }

    /**
     * The six showOptionDialog methods differ only in the start index; the clicked view is not
     * used.
     */
    private void showOptionDialog0(List<Drawable> list, View view) {
        ImageDialog imageViewDialog = new ImageDialog(this, R.style.custom_dialog, null, list, 0);
        imageViewDialog.show();
    }

    private void showOptionDialog1(List<Drawable> list, View view) {
        ImageDialog imageViewDialog = new ImageDialog(this, R.style.custom_dialog, null, list, 1);
        imageViewDialog.show();
    }

    private void showOptionDialog2(List<Drawable> list, View view) {
        ImageDialog imageViewDialog = new ImageDialog(this, R.style.custom_dialog, null, list, 2);
        imageViewDialog.show();
    }

    private void showOptionDialog3(List<Drawable> list, View view) {
        ImageDialog imageViewDialog = new ImageDialog(this, R.style.custom_dialog, null, list, 3);
        imageViewDialog.show();
    }

    private void showOptionDialog4(List<Drawable> list, View view) {
        ImageDialog imageViewDialog = new ImageDialog(this, R.style.custom_dialog, null, list, 4);
        imageViewDialog.show();
    }

    private void showOptionDialog5(List<Drawable> list, View view) {
        ImageDialog imageViewDialog = new ImageDialog(this, R.style.custom_dialog, null, list, 5);
        imageViewDialog.show();
    }

    /**
     * PlayerFactory and CacheFactory are set through static calls, so the Exo play manager and
     * cache manager apply to every player created afterwards in the process, not just this one.
     */
    public final void initPlayer() {
        PlayerFactory.setPlayManager(Exo2PlayerManager.class);
        CacheFactory.setCacheManager(ExoPlayerCacheManager.class);
        orientationUtils = new OrientationUtils(this, binding.videoPlayer);
        // Rotation stays off until onPrepared turns it on according to the player's
        // rotate-with-system setting.
        orientationUtils.setEnable(false);
        // Touch gestures on the video are turned off both in the normal view and in fullscreen.
        binding.videoPlayer.setIsTouchWiget(false);
        binding.videoPlayer.setIsTouchWigetFull(false);
        binding.videoPlayer.setNeedShowWifiTip(true);
        binding.videoPlayer.setShowFullAnimation(false);
        SwitchUtil.setNeedCommit(true);

        // The player's own fullscreen and back buttons are routed to this activity's handlers.
        binding.videoPlayer.getFullscreenButton().setOnClickListener(v -> onFullscreenClick(v));
        binding.videoPlayer.setEnlargeImageRes(R.mipmap.icon_video_full);
        binding.videoPlayer.setShrinkImageRes(R.mipmap.icon_video_small);
        binding.videoPlayer.getBackButton().setOnClickListener(v -> onBackClick(v));
        binding.videoPlayer.setVideoAllCallBack(new GSYSampleCallBack() {
            @Override
            public void onQuitFullscreen(String url, Object... objects) {
                super.onQuitFullscreen(url, objects);
                if (orientationUtils != null) {
                    // Returns the screen to portrait when fullscreen is left.
                    orientationUtils.backToProtVideo();
                }
            }

            @Override
            public void onPrepared(String url, Object... objects) {
                // Runs after the video is prepared. If it ran before initPlayer finished it would
                // meet a null helper, which the setup order prevents.
                orientationUtils.setEnable(binding.videoPlayer.isRotateWithSystem());
            }

            @Override
            public void onClickSeekbar(String url, Object... objects) {

            }

            @Override
            public void onClickSeekbarFullscreen(String url, Object... objects) {

            }

            @Override
            public void onAutoComplete(String url, Object... objects) {

            }

            @Override
            public void onClickBlank(String url, Object... objects) {
            }

            @Override
            public void onClickBlankFullscreen(String url, Object... objects) {

            }
        });
    }

    private void onBackClick(View v) {
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Hands the manager's listener back to the one saved as last and clears that slot, then
        // releases all videos before the orientation listener is released.
        binding.videoPlayer.getGSYVideoManager().setListener(binding.videoPlayer.getGSYVideoManager().lastListener());
        binding.videoPlayer.getGSYVideoManager().setLastListener(null);
        GSYVideoManager.releaseAllVideos();
        if (orientationUtils != null)
            orientationUtils.releaseListener();
    }

    private void onFullscreenClick(View view) {
        // The orientation is switched first, then the player goes to window fullscreen with the
        // action bar and status bar flags both set to true.
        orientationUtils.resolveByClick();
        binding.videoPlayer.startWindowFullscreen(this, true, true);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_ten_year;
    }

    @Override
    public TenYearsViewModel createViewModel() {
        return new ViewModelProvider(this).get(TenYearsViewModel.class);
    }
}
