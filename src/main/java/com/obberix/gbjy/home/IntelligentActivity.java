/*
 * Entry screen of the intelligent section: it makes the status bar translucent and wires three
 * taps. The back image closes the screen, the subtitle opens IntelligentIntroActivity and the
 * header opens IntelligentDeatilActivity.
 */
package com.obberix.gbjy.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.obberix.gbjy.NormalViewModel;
import com.obberix.gbjy.R;
import com.obberix.gbjy.base.BaseActivity;
import com.obberix.gbjy.databinding.ActivityIntelligentBinding;

import statusbar.StatusBarUtil;

public class IntelligentActivity extends BaseActivity<NormalViewModel, ActivityIntelligentBinding> {

    private void openIntroduction(View view) {
        startActivity(new Intent(this, IntelligentIntroActivity.class));
    }

    private void openDetail(View view) {
        startActivity(new Intent(this, IntelligentDeatilActivity.class));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        StatusBarUtil.setRootViewFitsSystemWindows(this, false);
        StatusBarUtil.setTranslucentStatus(this);
        StatusBarUtil.setLightStatusBar(getWindow(), true);

        //XML设置按钮事件
        binding.backImage.setOnClickListener(this::onBackClick);

        // Each tap starts a new activity on top of this one, so leaving it returns here.
        binding.subtitleView.setOnClickListener(this::openIntroduction);

        binding.headerLayout.setOnClickListener(this::openDetail);
    }

    private void onBackClick(View view) {
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_intelligent;
    }

    @Override
    public NormalViewModel createViewModel() {
        // ViewModelProvider scoped to this activity returns the same NormalViewModel instance
        // across configuration changes.
        return new ViewModelProvider(this).get(NormalViewModel.class);
    }
}
