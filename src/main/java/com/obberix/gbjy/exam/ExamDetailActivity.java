/*
 * Shows one exam's details and starts the exam on request. The exam id and entry source come from
 * the launching intent as data1 and data2. The id seeds ExamDetailViewModel through its factory,
 * and the source picks the header image. Each onResume shows a loader and reloads the detail, and
 * the loaded ExamBean fills the binding and supplies the exam type and date limit. Pressing start
 * calls submit, and a true result opens ExamingActivity with the id, date limit and type.
 */
package com.obberix.gbjy.exam;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.obberix.gbjy.base.BaseActivity;
import com.obberix.gbjy.databinding.ActivityExamDetailBinding;
import com.obberix.gbjy.exam.model.bean.ExamBean;
import com.obberix.gbjy.exam.viewmodel.ExamDetailViewModel;
import com.obberix.gbjy.R;

import statusbar.StatusBarUtil;

public class ExamDetailActivity extends BaseActivity<ExamDetailViewModel, ActivityExamDetailBinding> {

    
    public String examId;
    public String examType;
    public String dateLimit;

    @Override
    public int getLayoutId() {
        return R.layout.activity_exam_detail;
    }

    @Override
    public ExamDetailViewModel createViewModel() {
        return new ViewModelProvider(this, new ExamDetailViewModel.ExamDetailFactory(examId)).get(ExamDetailViewModel.class);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // createViewModel hands examId to ExamDetailFactory, so the id is read from the intent
        // before the superclass setup.
        examId = getIntent().getStringExtra("data1");
        String source = getIntent().getStringExtra("data2");

        super.onCreate(savedInstanceState);
        StatusBarUtil.setStatusBarDarkTheme(this, false);
        StatusBarUtil.setTranslucentStatus(this);
        StatusBarUtil.setFitsSystemWindows(getWindow(), false);
        // Any source other than EXAM_CENTER or EXAM_TRAIN, including null, leaves topImage
        // unchanged.
        if ("EXAM_CENTER".equals(source)) {
            binding.topImage.setImageResource(R.mipmap.icon_exam_word_logo);
        } else if ("EXAM_TRAIN".equals(source)) {
            binding.topImage.setImageResource(R.mipmap.icon_train_exam_word_logo);
        }

        viewModel.examDetailLiveData.observe(this, this::onExamLoaded);
        binding.back.setOnClickListener(this::onBackClicked);
        binding.startExam.setOnClickListener(this::onStartClicked);

        viewModel.submitResultLiveData.observe(this, this::startExaming);
    }

    @Override
    public void onResume() {
        super.onResume();
        showLoading();
        viewModel.loadDetail();
    }

    private void onExamLoaded(ExamBean examBean) {
        dismissLoading();
        examType = examBean.getExamType();
        dateLimit = examBean.getDatelimit();
        binding.setExamBean(examBean);
    }

    private void onBackClicked(View view) {
        finish();
    }

    private void onStartClicked(View view) {
        viewModel.submit();
    }

    /**
     * dateLimit and examType are set by onExamLoaded, so they are passed as null if this result
     * arrives before any detail has loaded.
     */
    private void startExaming(Boolean goExam) {
        if (goExam) {
            Intent intent = new Intent(this, ExamingActivity.class);
            intent.putExtra("data1", examId);
            intent.putExtra("data2", dateLimit);
            intent.putExtra("data3", examType);
            startActivity(intent);
        }
    }
}
