/*
 * Loads the user's score once and shows it with an avatar and a progress bar. onCreate shows the
 * loading dialog, binds the view model and calls loadScoreList. When scoreItem emits, showScore
 * dismisses the dialog, binds the ScoreBean, picks the avatar and sets the bar. The view model's
 * back event closes the screen.
 */
package com.obberix.gbjy.mine;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.obberix.gbjy.R;
import com.obberix.gbjy.base.BaseActivity;
import com.obberix.gbjy.databinding.ActivityScoreBinding;
import com.obberix.gbjy.mine.model.bean.ScoreBean;
import com.obberix.gbjy.mine.viewmodel.ScoreViewModel;

import statusbar.StatusBarUtil;

public class ScoreActivity extends BaseActivity<ScoreViewModel, ActivityScoreBinding> {
    @Override
    public int getLayoutId() {
        return R.layout.activity_score;
    }

    @Override
    public ScoreViewModel createViewModel() {
        return new ViewModelProvider(this).get(ScoreViewModel.class);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setRootViewFitsSystemWindows(this, true);
        StatusBarUtil.setStatusBarColor(this, getResources().getColor(R.color.bg_blue), true);

        showLoading();

        binding.setViewModel(viewModel);
        viewModel.getBackEvent().observe(this, this::handleShowLoading);

        viewModel.loadScoreList();

        viewModel.scoreItem.observe(this, (ScoreBean scoreBean) -> ScoreActivity.this.showScore(scoreBean));
    }

    private void handleShowLoading(String s) {
        finish();
    }

    private void showScore(ScoreBean scoreBean) {
        dismissLoading();
        binding.setScoreBean(scoreBean);
        // With no usable avatar (null, empty or only spaces), a drawable is chosen by sex: "1"
        // gives the man image, "2" the woman image, and anything else, including null, the
        // default. Otherwise the avatar string goes to the binding's label, which the layout
        // reads.
        if (scoreBean.getAvatar() == null || scoreBean.getAvatar().trim().isEmpty()) {
            if ("1".equals(scoreBean.getSex())) {
                binding.iconStatus.setImageResource(R.drawable.avatar_man);
            } else if ("2".equals(scoreBean.getSex())) {
                binding.iconStatus.setImageResource(R.drawable.avatar_woman);
            } else {
                binding.iconStatus.setImageResource(R.drawable.avatar_default);
            }
        } else {
            binding.setLabel(scoreBean.getAvatar());
        }
        // progress is capped at 50
        double xsfsScore = scoreBean.getXsxf().doubleValue();
        ((ActivityScoreBinding) binding).progressView.setMax(50);
        // The bar runs from 0 to 50. A score of 63.5 shows as full at 50, while 37.9 shows as 37
        // because the int cast truncates.
        if (xsfsScore > 50) {
            ((ActivityScoreBinding) binding).progressView.setProgress(50);
        } else {
            int score = (int) xsfsScore;
            ((ActivityScoreBinding) binding).progressView.setProgress(score);
        }
    }
}
