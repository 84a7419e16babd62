/*
 * Plays a timed head-to-head quiz from the PKBean passed in the intent. The questions come from
 * the first data entry, and each one is shown with a countdown bar. Either a tap or the countdown
 * reaching zero marks the options, then submits through the view model: submitAnswer for a
 * question that has a successor, submitFinalResult for the last. A code-0 message on the answer
 * listener shows the opponent's score and, after one second, starts the next question. A code-0
 * result message opens the result page and disconnects. The flag answered is shared by the tap and
 * timeout paths.
 */
package com.obberix.gbjy.mine;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.google.gson.Gson;
import com.obberix.gbjy.R;
import com.obberix.gbjy.base.BaseActivity;
import com.obberix.gbjy.databinding.ActivityPkAnswerBinding;
import com.obberix.gbjy.databinding.ItemPkBinding;
import com.obberix.gbjy.mine.model.bean.NextQuestionBean;
import com.obberix.gbjy.mine.model.bean.PKBean;
import com.obberix.gbjy.mine.viewmodel.PKAnswerViewModel;

import java.util.ArrayList;
import java.util.List;

import api.PKMatchClient;

import dialog.DialogUtil;

import app.util.UserSession;

import statusbar.StatusBarUtil;

public class PKAnswerActivity extends BaseActivity<PKAnswerViewModel, ActivityPkAnswerBinding> {
    public PKBean pkData;
    public List<PKBean.DataBean.ExamInfoListBean> questions;
    /**
     * questionIndex points at the next question to show: showQuestion reads it, then increments
     * it. score grows by scorePerQuestion for each correct tap, and it is the value submitted.
     */
    public int questionIndex = 0, correctCount = 0, scorePerQuestion, score = 0;
    public List<ItemPkBinding> optionBindings;
    /**
     * answered lets only the first of a tap or a timeout mark and submit the current question;
     * showQuestion clears it. hasNextQuestion is set in showQuestion after the index moves on.
     */
    public boolean hasNextQuestion, answered = false;
    public String correctAnswer;
    public List<PKBean.DataBean.ExamInfoListBean.ExamOptionBean> options;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        StatusBarUtil.setStatusBarLightMode(this, false);
        StatusBarUtil.setTransparentStatusBar(this);
        StatusBarUtil.setWindowLightMode(getWindow(), false);

        pkData = (PKBean) getIntent().getSerializableExtra("data1");
        // Only the first data entry is used; its question list drives the whole match.
        PKBean.DataBean dataBean = pkData.getData().get(0);
        questions = dataBean.getExamInfoList();
        // 初始化题目数量和每题分值
        scorePerQuestion = 100 / questions.size();

        binding.backButton.setOnClickListener(this::onBackClick);

        binding.setUserInfo(UserSession.getCurrentUser());
        binding.setQuestionText(pkData.getOthersUserName());
        binding.setOptionImage(pkData.getOthersUserAvatar());
        // 开始答题
        startQuestion();

        // A code-0 message on this channel carries the opponent's score and moves on to the next
        // question; other codes are ignored.
        PKMatchClient.getInstance().setAnswerListener(new PKMatchClient.AnswerListener() {
            @Override
            public void onMessage(String message) {
                runOnUiThread(()->{
                    NextQuestionBean nextQuestionBean =  new Gson().fromJson(message,NextQuestionBean.class);
                    if (nextQuestionBean.getCode() == 0){
                        binding.othersScoreText.setText(nextQuestionBean.getOthersUserSorce());
                        finishQuestion();
                    }
                });
            }
        });

        // Results arrive on a separate listener, and onResultReceived ends the match.
        PKMatchClient.getInstance().setResultListener(this::onResultReceived);


    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_pk_answer;
    }

    @Override
    public PKAnswerViewModel createViewModel() {
        return new ViewModelProvider(this).get(PKAnswerViewModel.class);
    }

    private void onResultReceived(String data) {
        runOnUiThread(() -> {
            NextQuestionBean nextQuestionBean = new Gson().fromJson(data, NextQuestionBean.class);
            // Only code 0 leaves the page: the bean is passed on under "data1", the match
            // connection is closed, and this activity finishes.
            if (nextQuestionBean.getCode() == 0){
                binding.othersScoreText.setText(nextQuestionBean.getOthersUserSorce());
                Intent intent = new Intent(this,PKReslutActivity.class);
                intent.putExtra("data1",nextQuestionBean);
                startActivity(intent);
                PKMatchClient.getInstance().disconnect();
                finish();
            }
        });
    }



    /**
     * 开始答题
     */
    private void startQuestion() {
        // 显示当前题目
        showQuestion();
        // 后启动倒计时
        startCountdown();
    }

    /**
     * 显示当前题目
     */
    private void showQuestion() {
        answered = false;
        PKBean.DataBean.ExamInfoListBean exam = questions.get(questionIndex);
        // Numbering shown to the user is one-based: questionIndex 0 displays as "1.".
        binding.titleText.setText(questionIndex + 1 + "." + exam.getTitle());
        // A missing source hides its row with GONE, while a missing platform uses INVISIBLE and
        // keeps its space.
        if (exam.getSource() == null) {
            binding.sourceText.setVisibility(View.GONE);
        } else {
            binding.sourceText.setVisibility(View.VISIBLE);
            binding.sourceText.setText("来源：" + exam.getSource());
        }
        if (exam.getPlatform() == null) {
            binding.platformText.setVisibility(View.INVISIBLE);
        } else {
            binding.platformText.setVisibility(View.VISIBLE);
            binding.platformText.setText("出题：" + exam.getPlatform());
        }

        options = exam.getExamOption();
        correctAnswer = exam.getAnswer();
        // 动态创建选项
        binding.optionsContainer.removeAllViews();
        optionBindings = new ArrayList<>();
        for (int i = 0; i < options.size(); i++) {
            PKBean.DataBean.ExamInfoListBean.ExamOptionBean option = options.get(i);
            ItemPkBinding optionBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.item_pk, null, false);
            optionBindings.add(optionBinding);
            optionBinding.titleText.setText(option.getEoption() + "." + option.getContent());
            binding.optionsContainer.addView(optionBinding.getRoot());
            // 设置点击事件，i需为final或effectively final
            final int idx = i;
            // The handler passes the row's position, which onOptionClicked compares with its loop
            // index to find the chosen row.
            optionBinding.contentLayout.setOnClickListener(v -> onOptionClicked(exam, idx, v));
        }
        // 判断是否有下一题
        questionIndex++;
        if (questionIndex < questions.size()) {
            hasNextQuestion = true;
        } else {
            hasNextQuestion = false;
        }

    }

    /**
     * 开始倒计时
     */
    private void startCountdown() {
        binding.countdownProgress.setProgress(0);
        // The bar reports progress values through the listener below, and onTimeout turns each
        // value into a remaining count.
        binding.countdownProgress.start(100, 10000);
        binding.countdownProgress.setOnProgressListener(duration -> onTimeout(duration));
    }


    /**
     * 超时处理
     */
    private void onTimeout(int progress) {

        // Integer division: progress 95 gives 10 - 9 = 1, and progress 100 gives 0; only 0
        // triggers the timeout.
        int count = 10 - progress / 10;
        if (!answered && count == 0) {
            answered = true;
            // On timeout every option is coloured: the correct one green with the yes icon, every
            // other one red with the no icon. Score is left unchanged.
            for (int i = 0; i < options.size(); i++) {
                final String origin = options.get(i).getEoption();
                if (correctAnswer.equals(origin)) {
                    optionBindings.get(i).contentLayout.setBackground(getResources().getDrawable(R.drawable.bg_btn_2dp_10db6e));
                    optionBindings.get(i).titleText.setTextColor(getResources().getColor(R.color.white));
                    optionBindings.get(i).iconImage.setVisibility(View.VISIBLE);
                    optionBindings.get(i).iconImage.setImageDrawable(getResources().getDrawable(R.mipmap.ic_test_icon_yes_2));
                } else {
                    optionBindings.get(i).contentLayout.setBackground(getResources().getDrawable(R.drawable.bg_btn_2dp_f01e21));
                    optionBindings.get(i).titleText.setTextColor(getResources().getColor(R.color.white));
                    optionBindings.get(i).iconImage.setVisibility(View.VISIBLE);
                    optionBindings.get(i).iconImage.setImageDrawable(getResources().getDrawable(R.mipmap.ic_test_icon_no));
                }
            }
            // A timeout submits just as a tap does, so the server still receives the unchanged
            // score.
            if (hasNextQuestion) {
                submitAnswer();

            } else {
                submitFinalResult();
            }
        }
    }

    private void onOptionClicked(PKBean.DataBean.ExamInfoListBean examInfoListBean, int index, View view) {
        if (answered) return;
        answered = true;
        // Only question types "1" and "2" are marked and scored; a tap on any other type submits
        // with no change to the score.
        if ("1".equals(examInfoListBean.getExamType()) || "2".equals(examInfoListBean.getExamType())) {
            for (int i = 0; i < options.size(); i++) {
                final String origin = options.get(i).getEoption();
                // The chosen row is always coloured: green and scored if it is correct, red
                // otherwise. Other rows are changed only when they hold the correct answer.
                if (index == i) {
                    optionBindings.get(i).titleText.setTextColor(getResources().getColor(R.color.white));
                    optionBindings.get(i).iconImage.setVisibility(View.VISIBLE);
                    if (correctAnswer.equals(origin)) {
                        correctCount++;
                        score += scorePerQuestion;
                        optionBindings.get(i).contentLayout.setBackground(getResources().getDrawable(R.drawable.bg_btn_2dp_10db6e));
                        optionBindings.get(i).iconImage.setImageDrawable(getResources().getDrawable(R.mipmap.ic_test_icon_yes_2));
                        binding.scoreText.setText(score + "");
                    } else {
                        optionBindings.get(i).contentLayout.setBackground(getResources().getDrawable(R.drawable.bg_btn_2dp_f01e21));
                        optionBindings.get(i).iconImage.setImageDrawable(getResources().getDrawable(R.mipmap.ic_test_icon_no));
                    }
                } else {
                    if (correctAnswer.equals(origin)) {
                        optionBindings.get(i).contentLayout.setBackground(getResources().getDrawable(R.drawable.bg_btn_2dp_10db6e));
                        optionBindings.get(i).titleText.setTextColor(getResources().getColor(R.color.white));
                        optionBindings.get(i).iconImage.setVisibility(View.VISIBLE);
                        optionBindings.get(i).iconImage.setImageDrawable(getResources().getDrawable(R.mipmap.ic_test_icon_yes_2));
                    }
                }
            }
        }
        if (hasNextQuestion) {
            submitAnswer();

        } else {
            submitFinalResult();
        }
    }
    public final void submitFinalResult() {
        // Alongside the score, sends the total number of questions, the correct count, the wrong
        // count (total minus correct) and the constant 100.
        viewModel.submitExamResult(pkData.getRandomSign(), score, pkData.getOthersUserId(), questions.size(), correctCount, questions.size() - correctCount, 100);

    }
    public final void submitAnswer() {
        // showQuestion has already incremented questionIndex, so this sends the one-based number
        // of the question just answered.
        viewModel.submitAnswer(pkData.getRandomSign(), score, questionIndex, pkData.getOthersUserId());
    }

    // 结束当前题目，稍后开始下一题
    private void finishQuestion() {
        // 停止倒计时
        if (binding.countdownProgress != null) {
            binding.countdownProgress.reset();
        }
        // 延迟1秒开始下一题
        new Handler().postDelayed(() -> {
            // After the one-second pause the next question starts only if one remains; after the
            // last question nothing happens here, and the result listener ends the page.
            loadNextQuestionIfAvailable();
        }, 1000);
    }
    // 如果有下一题则开始
    private void loadNextQuestionIfAvailable() {
        if (hasNextQuestion){
            runOnUiThread(()-> {
                // 重新开始新题目
                restartQuestion();
            });
        }
    }

    // 重新开始答题
    private void restartQuestion() {
        startQuestion();
    }

    // 结束匹配
    private void endMatch() {
        // Reached only from the exit dialog's confirm action; it closes the match connection
        // before finishing.
        PKMatchClient.getInstance().disconnect();
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // 停止倒计时
        if (binding.countdownProgress != null) {
            binding.countdownProgress.reset();
        }

    }

    private void onBackClick(View view) {
        showExitDialog();
    }

    //弹窗确认是否退出
    private void showExitDialog() {
        DialogUtil.showConfirmDialog(this, "提示", "正在答题，退出将视为挑战失败，是否退出？", "取消", "确定", null, this::endMatch);
    }

    @Override
    public void onBackPressed() {
        // System back opens the same confirmation dialog as the back button, so leaving by back
        // goes through endMatch.
        showExitDialog();
    }

}
