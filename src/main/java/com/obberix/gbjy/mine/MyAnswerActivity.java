/*
 * Shows the user's answer count and jf figure and links to the answer-related screens. It asks
 * MyAnswerViewModel to load on create and again on each resume. updateAnswerStats writes each
 * value that myAnswer emits into the two text views, and MyAnswerNavHandler receives layout clicks
 * and starts the linked activities.
 */
package com.obberix.gbjy.mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.obberix.gbjy.base.BaseActivity;
import com.obberix.gbjy.databinding.ActivityMyAnswerBinding;
import com.obberix.gbjy.mine.model.bean.MyAnswerBean;
import com.obberix.gbjy.mine.viewmodel.MyAnswerViewModel;
import com.obberix.gbjy.R;

import manager.GlobalManager;

import statusbar.StatusBarUtil;

public class MyAnswerActivity extends BaseActivity<MyAnswerViewModel, ActivityMyAnswerBinding> {

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_answer;
    }

    @Override
    public MyAnswerViewModel createViewModel() {
        return new ViewModelProvider(this).get(MyAnswerViewModel.class);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        StatusBarUtil.setFitsSystemWindows(this, true);
        StatusBarUtil.setStatusBarColor(this, getResources().getColor(R.color.answer_status_bar), true);

        binding.setHandler(new MyAnswerNavHandler());
        binding.setViewModel(viewModel);

        viewModel.loadMyAnswers();
        // Each emitted bean overwrites both counters, so a reload after returning from another
        // screen refreshes them.
        viewModel.myAnswer.observe(this, this::updateAnswerStats);
        // hiddenView is hidden with GONE at startup, so it takes no layout space.
        binding.hiddenView.setVisibility(View.GONE);
    }

    private void updateAnswerStats(MyAnswerBean bean) {
        binding.tvAnswerNumber.setText(String.valueOf(bean.getAnswerNumber()));
        binding.tvJfNumber.setText(bean.getJfNumber());
    }

    /**
     * 每次回到本页面时刷新数据。
     */
    @Override
    public void onResume() {
        super.onResume();
        viewModel.loadMyAnswers();
        // GlobalManager's refresh also runs on every resume, alongside this page's own reload.
        GlobalManager.getInstance().refresh();
    }

    /**
     * Bound with binding.setHandler in onCreate; its methods start screens from this activity,
     * closeActivity finishes it, and doNothing has an empty body.
     */
    public class MyAnswerNavHandler {
        public void closeActivity() {
            finish();
        }

        public void openWeekList() {
            Intent intent = new Intent(MyAnswerActivity.this, WeekListActivity.class);
            startActivity(intent);
        }

        public void openAnswerRecord() {
            Intent intent = new Intent(MyAnswerActivity.this, AnswerRecordActivity.class);
            startActivity(intent);
        }

        public void openPK() {
            Intent intent = new Intent(MyAnswerActivity.this, PKActivity.class);
            startActivity(intent);
        }

        public void openJfOrder() {
            Intent intent = new Intent(MyAnswerActivity.this, JfOrderActivity.class);
            startActivity(intent);
        }

        public void openDailyAnswer() {
            Intent intent = new Intent(MyAnswerActivity.this, AnswerActivity.class);
            // AnswerActivity receives data1 set to daily; no other shortcut here passes an extra.
            intent.putExtra("data1", "daily");
            startActivity(intent);
        }

        public void openCG() {
            Intent intent = new Intent(MyAnswerActivity.this, CGActivity.class);
            startActivity(intent);
        }

        public void doNothing() {
        }
    }
}
