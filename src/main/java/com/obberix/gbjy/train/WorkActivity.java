/*
 * Screen for viewing and submitting one homework item of a class. It reads workId, trainId and the
 * student's graduation flag from the launching Intent, asks WorkViewModel for the work detail and
 * fills the labels and the editor from it. The firstLabel control posts the trimmed editor text
 * through the view model, and a submit-success event closes the screen. Leaving by the back key or
 * through the view model's back event both go through confirmExit, which asks for confirmation
 * unless the page is read-only.
 */
package com.obberix.gbjy.train;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.obberix.gbjy.R;
import com.obberix.gbjy.base.BaseActivity;
import com.obberix.gbjy.databinding.ActivityWorkBinding;
import com.obberix.gbjy.home.model.bean.WorkDetailBean;
import com.obberix.gbjy.train.viewmodel.WorkViewModel;

import dialog.DialogUtil;

import app.util.ToastUtils;

import statusbar.StatusBarUtil;

public class WorkActivity extends BaseActivity<WorkViewModel, ActivityWorkBinding> {

    /**
     * Either flag equal to "1" makes the page read-only. approveType stays null until the work
     * detail arrives, so an exit before then depends on studentGrad alone.
     */
    public String studentGrad;
    public String approveType;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setLightMode(this, true);
        StatusBarUtil.setStatusBarColor(this, getResources().getColor(R.color.answer_status_bar), true);
        String workId = getIntent().getStringExtra("data1");
        String trainId = getIntent().getStringExtra("data2");
        studentGrad = getIntent().getStringExtra("data3");
        binding.setViewModel(viewModel);
        viewModel.loadWorkDetail(trainId, workId);
        viewModel.getBackEvent().observe(this, this::handleShowLoading);
        viewModel.submitSuccess.observe(this, this::onFinishRequested);
        viewModel.workDetail.observe(this, this::bindWorkDetail);
        binding.firstLabel.setOnClickListener(v -> submitWork(trainId, workId, v));
    }

    private void handleShowLoading(String event) {
        confirmExit();
    }

    private void bindWorkDetail(WorkDetailBean workDetailBean) {
        String tmpSo = workDetailBean.getWorkRequire();
        String workName = workDetailBean.getWorkName();
        String jobContent = workDetailBean.getJobContent();
        approveType = workDetailBean.getApproveType();
        // A blank requirement falls back to a fixed default instruction. Earlier content is
        // written into the editor only when it is non-empty; otherwise the editor keeps whatever
        // was typed.
        if (tmpSo == null || tmpSo.trim().isEmpty()) {
            tmpSo = "认真复习相关章节，做完后核对答案，改错后上传。";
        }
        binding.secondLabel.setText(workName);
        binding.thirdLabel.setText(tmpSo);
        if (jobContent != null && !jobContent.isEmpty()) {
            binding.editText.setText(jobContent);
        }
        // INVISIBLE keeps the control's layout space, so the other views do not shift when
        // submission is blocked.
        if ("1".equals(studentGrad) || "1".equals(approveType)) {
            binding.firstLabel.setVisibility(View.INVISIBLE);
        } else {
            binding.firstLabel.setVisibility(View.VISIBLE);
        }
    }

    private void onFinishRequested(Boolean finished) {
        exitActivity();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_work;
    }

    @Override
    public WorkViewModel createViewModel() {
        return new ViewModelProvider(this).get(WorkViewModel.class);
    }

    /**
     * Empty or whitespace-only text is rejected with a toast and never reaches the view model.
     */
    private void submitWork(String trainId, String workId, View view) {
        String text = binding.editText.getText().toString().trim();
        if (text.isEmpty()) {
            ToastUtils.showShortToast("作业内容不可以为空！");
            return;
        }
        viewModel.submitWork(trainId, workId, text);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first event of a held back key is handled. Returning true stops the default
        // finish and leaves the decision to confirmExit.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getRepeatCount() == 0) {
            confirmExit();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public final void confirmExit() {
        if ("1".equals(approveType) || "1".equals(studentGrad)) {
            finish();
            return;
        }
        // exitActivity is passed as the dialog's callback; the other callback is null.
        DialogUtil.showConfirmDialog(this,
                "提示",
                "您还未提交作业，继续退出？",
                "取消",
                "退出",
                null,
                this::exitActivity);
    }

    private void exitActivity() {
        finish();
    }
}
