/*
 * Shows a page for writing a course comment and submits the trimmed text, together with the
 * "data1" string extra from the launching intent, through the view model. After setup, the page
 * only reacts to three observed streams. A back event or a submit result closes the page. A true
 * offline flag offers a dialog that can open the login page.
 */
package com.obberix.gbjy.course;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import dialog.DialogUtil;

import com.obberix.gbjy.R;
import com.obberix.gbjy.base.BaseActivity;
import com.obberix.gbjy.course.viewmodel.CommentViewModel;
import com.obberix.gbjy.databinding.ActivityCommentBinding;
import com.obberix.gbjy.mine.LoginActivity;

import statusbar.StatusBarUtil;

/**
 * 课程评论页面
 */
public class CommentActivity extends BaseActivity<CommentViewModel, ActivityCommentBinding> {


    private void startLoginActivity() {
        startActivity(new Intent(this, LoginActivity.class));
    }

    private void showReloginDialog(Boolean toReLogin) {
        if (toReLogin) {
            // Cancel passes no action, so only the confirm button opens the login page.
            DialogUtil.showConfirmDialog(this, "提示", "您的账号在其他设备登录，是否重新登录？", "取消", "登录", null, this::startLoginActivity);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        StatusBarUtil.setFitsSystemWindows(this, true);
        StatusBarUtil.setStatusBarColor(this, getResources().getColor(R.color.page_background), true);

        binding.setViewModel(viewModel);

        // Read once and captured by the click listener, so every submit sends the same value; it
        // is null if the intent has no "data1" extra.
        String extra = getIntent().getStringExtra("data1");

        binding.submitButton.setOnClickListener(view -> submitComment(extra, view));

        // The event text is ignored; any emission closes the page.
        viewModel.getBackEvent().observe(this, this::handleDismissLoading);
        // The Boolean is not inspected; any emitted result finishes the activity.
        viewModel.commentSuccess.observe(this, this::onSubmitResult);

        viewModel.offlineState.observe(this, this::showReloginDialog);
    }

    private void handleDismissLoading(String event) {
        finish();
    }

    private void submitComment(String extra, View view) {

        // Surrounding whitespace is removed, but an empty string is still passed on since no check
        // happens here.
        String comment = binding.commentInput.getText().toString().trim();
        viewModel.submitComment(extra, comment);
    }

    private void onSubmitResult(Boolean result) {
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_comment;
    }

    @Override
    public CommentViewModel createViewModel() {
        // Scoped to this activity, so the same instance survives configuration changes.
        return new ViewModelProvider(this).get(CommentViewModel.class);
    }
}
