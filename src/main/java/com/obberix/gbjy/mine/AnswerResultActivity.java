/*
 * Shows the AnswerResultBean passed under "data1" and offers leaving or another round. The quiz
 * type and, in week mode, the week and month times are kept so that a restart reopens
 * AnswerActivity with the same extras and then finishes.
 */
package com.obberix.gbjy.mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.obberix.gbjy.base.BaseActivity;
import com.obberix.gbjy.databinding.ActivityAnswerResultBinding;
import com.obberix.gbjy.mine.model.bean.AnswerResultBean;
import com.obberix.gbjy.mine.viewmodel.AnswerResultViewModel;
import com.obberix.gbjy.R;

import statusbar.StatusBarUtil;

public class AnswerResultActivity extends BaseActivity<AnswerResultViewModel, ActivityAnswerResultBinding> {
    public String weekTime;
    public String monthTime;
    @Override
    public int getLayoutId() {
        return R.layout.activity_answer_result;
    }

    @Override
    public AnswerResultViewModel createViewModel() {
        return new ViewModelProvider(this).get(AnswerResultViewModel.class);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setFitsSystemWindows(this, false);
        //设置沉浸式状态栏
        StatusBarUtil.setTranslucentStatus(this);
        StatusBarUtil.setStatusBarDarkText(getWindow(), false);
        // Set by AnswerActivity.showResultOrNext; the cast requires the extra to be an
        // AnswerResultBean.
        AnswerResultBean result = (AnswerResultBean) getIntent().getSerializableExtra("data1");
        String type = getIntent().getStringExtra("data2");
        // Here data3 is the week time and data4 the month time, which is the order AnswerActivity
        // uses when it opens this page.
        if ("week".equals(type)) {
            weekTime = getIntent().getStringExtra("data3");
            monthTime = getIntent().getStringExtra("data4");
        }
        binding.setResult(result);

        binding.backButton.setOnClickListener(this::onBackClicked);
        binding.closeButton.setOnClickListener(this::onCloseClicked);
        // The lambda captures the local type, so another round runs the same quiz type.
        binding.restartButton.setOnClickListener(v -> restartAnswer(type, v));
    }


    /**
     * 点击返回按钮
     */
    private void onBackClicked(View view) {
        finish();
    }

    /**
     * 点击关闭按钮
     */
    private void onCloseClicked(View view) {
        finish();
    }
    /**
     * 再来一组
     */
    private void restartAnswer(String type, View view) {
        Intent intent = new Intent(AnswerResultActivity.this, AnswerActivity.class);
        intent.putExtra("data1", type);
        if ("week".equals(type)) {
            // The keys follow what AnswerActivity.onCreate reads: data2 is the month time and
            // data3 the week time. Swapping them would mix up the two values.
            intent.putExtra("data2", monthTime);
            intent.putExtra("data3", weekTime);
        }
        startActivity(intent);
        finish();
    }
}
