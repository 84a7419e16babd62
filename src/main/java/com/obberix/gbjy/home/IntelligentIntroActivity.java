/*
 * Introduction screen for the intelligent section: the status bar is fitted and tinted with the
 * main color, the NormalViewModel is bound to the layout, and any value posted on its back event
 * closes the screen.
 */
package com.obberix.gbjy.home;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.obberix.gbjy.NormalViewModel;
import com.obberix.gbjy.R;
import com.obberix.gbjy.base.BaseActivity;
import com.obberix.gbjy.databinding.ActivityIntelligentIntroBinding;

import statusbar.StatusBarUtil;

public class IntelligentIntroActivity extends BaseActivity<NormalViewModel, ActivityIntelligentIntroBinding> {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        StatusBarUtil.setRootViewFitsSystemWindows(this, true);
        StatusBarUtil.setStatusBarColor(this, getResources().getColor(R.color.color_main), true);

        //绑定创建好的viewModel和视图XML
        binding.setViewModel(viewModel);
        //监听
        viewModel.getBackEvent().observe(this, this::handleShowLoading);

    }

    /**
     * The posted string is ignored; any emission of the back event finishes the activity.
     */
    private void handleShowLoading(String ore) {
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_intelligent_intro;
    }

    @Override
    public NormalViewModel createViewModel() {
        return new ViewModelProvider(this).get(NormalViewModel.class);
    }
}
