/*
 * Runs the waiting screen for a head-to-head quiz match. Tapping the start control swaps to the
 * waiting panel, starts a background thread that counts elapsed seconds into the status text, and
 * asks the PKMatchClient singleton for a match. The match listener parses each message as a
 * PKBean. Code 0 shows the opponent, stops the timer and, two seconds later, opens
 * PKAnswerActivity with the bean; any other code shows the message as a toast. The timer thread
 * and the UI thread share seconds and timerRunning.
 */
package com.obberix.gbjy.mine;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.google.gson.Gson;
import com.obberix.gbjy.R;
import com.obberix.gbjy.base.BaseActivity;
import com.obberix.gbjy.databinding.ActivityPkBinding;
import com.obberix.gbjy.mine.model.bean.PKBean;
import com.obberix.gbjy.mine.viewmodel.PKViewModel;

import api.PKMatchClient;

import app.util.TimeFormatter;
import app.util.ToastUtils;
import app.util.UserSession;

import statusbar.StatusBarUtil;

public class PKActivity extends BaseActivity<PKViewModel, ActivityPkBinding> {
    /**
     * Incremented on the timer thread and read on the UI thread by updateTimerText.
     */
    public int seconds = 0;
    /**
     * volatile because it is cleared on the UI thread, when a match is found or in onDestroy, and
     * polled by the timer thread.
     */
    public volatile boolean timerRunning = true;

    /**
     * Ticks once per second until timerRunning turns false. An interrupt is only printed and the
     * loop keeps going. Once the flag is cleared, the thread ends after its current sleep, so one
     * more tick may still be posted.
     */
    private void runTimer() {
        while (timerRunning) {
            try {
                Thread.sleep(1000);
                seconds++;
                runOnUiThread(this::updateTimerText);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }

    private void updateTimerText() {
        binding.tvStatus.setText(TimeFormatter.formatShort(seconds));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        StatusBarUtil.setStatusBarLightMode(this,false);
        StatusBarUtil.setTransparentStatusBar(this);
        StatusBarUtil.setWindowLightMode(getWindow(), false);
        binding.setUserInfo(UserSession.getCurrentUser());

        // The start panel shows and the waiting panel stays hidden until the start control is
        // tapped.
        binding.layoutTop.setVisibility(View.VISIBLE);
        binding.layoutBottom.setVisibility(View.GONE);

        binding.tvScore.setOnClickListener(this::onStartClick);

        PKMatchClient.getInstance().setMatchListener(new PKMatchClient.MatchListener() {
            @Override
            public void onMessage(String message) {
                // Parsing and view updates happen on the UI thread; any exception from them is
                // printed and that message is dropped.
                runOnUiThread(()->{
                    try {
                        PKBean pkBean = new Gson().fromJson(message,PKBean.class);
                        // Code 0 means an opponent was found; any other code leaves the page
                        // waiting and only toasts the message.
                        if (pkBean.getCode() == 0){
                            //匹配对手成功
                            binding.layoutTop.setVisibility(View.GONE);
                            binding.layoutBottom.setVisibility(View.VISIBLE);
                            binding.setSelected(Boolean.TRUE);
                            binding.setNickname(pkBean.getOthersUserName());
                            binding.setCoverUrl(pkBean.getOthersUserAvatar());
                            // Stops the elapsed-time counter before the two-second pause, after
                            // which navigateToAnswer hands the bean to the answer page.
                            timerRunning = false;
                            //等待2秒，开始pk
                            new Handler().postDelayed(() -> navigateToAnswer(pkBean), 2000);
                        }else {
                            ToastUtils.showShortToast(pkBean.getMessage());
                        }
                    }catch (Exception e){
                        System.out.println(e.getMessage());
                    }

                });
            }

            @Override
            public void onClosed() {
                finish();
            }

            @Override
            public void onOpponentReady() {
                viewModel.fetchUserInfo();
            }

            private void navigateToAnswer(PKBean pkBean) {
                Intent intent = new Intent(PKActivity.this, PKAnswerActivity.class);
                // PKAnswerActivity reads the bean back under the same "data1" key with
                // getSerializableExtra.
                intent.putExtra("data1", pkBean);
                startActivity(intent);
                finish();
            }
        });


    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_pk;
    }

    @Override
    public void onDestroy() {
        timerRunning = false;
        super.onDestroy();
    }



    private void onStartClick(View view) {
        binding.layoutTop.setVisibility(View.GONE);
        binding.layoutBottom.setVisibility(View.VISIBLE);
        // The timer needs its own thread because runTimer blocks in sleep; the match request is
        // sent straight after.
        new Thread(this::runTimer).start();
        PKMatchClient.getInstance().requestMatch(UserSession.getUserId());
    }

    @Override
    public PKViewModel createViewModel() {
        return new ViewModelProvider(this).get(PKViewModel.class);
    }
}
