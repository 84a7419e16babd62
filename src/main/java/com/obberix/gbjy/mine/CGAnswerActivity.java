/*
 * Runs one timed quiz level. The level number arrives as the "data1" extra, and CGAnswerViewModel
 * loads its questions. showQuestion builds each question and startCountdown times it. A click or a
 * timeout marks the question answered and colours the options, then scheduleNext waits 500 ms
 * before advance shows the next question or, after the last one, submits whether every answer was
 * right. The result comes back through cgBeanData and opens a dialog that either restarts at the
 * next or same level or closes the screen. The fields hold this flow's shared state and are reset
 * between rounds.
 */
package com.obberix.gbjy.mine;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.obberix.gbjy.R;
import com.obberix.gbjy.base.BaseActivity;
import com.obberix.gbjy.databinding.ActivityCgAnswerBinding;
import com.obberix.gbjy.databinding.ItemPkBinding;
import com.obberix.gbjy.exam.model.bean.ExamAnswerBean;
import com.obberix.gbjy.mine.model.bean.CGBean;
import com.obberix.gbjy.mine.viewmodel.CGAnswerViewModel;

import java.util.ArrayList;
import java.util.List;

import dialog.DialogUtil;

import dialog.ResultDialog;

import statusbar.StatusBarUtil;

public class CGAnswerActivity extends BaseActivity<CGAnswerViewModel, ActivityCgAnswerBinding>{

    /**
     * Set by showQuestion after it moves questionIndex on. It is true while another question
     * remains after the one on screen.
     */
    public boolean hasNextQuestion; // 是否有下一题
    /**
     * Index of the next question to show, not the one on screen, because showQuestion increments
     * it after drawing.
     */
    public int questionIndex = 0; // 当前题号
    public List<ItemPkBinding> optionViews;
    public List<ExamAnswerBean.ExamInfoListBean.ExamOptionBean> options;
    public List<ExamAnswerBean.ExamInfoListBean> questions;  // 存所有题
    public String correctAnswer;
    /**
     * Allows one outcome per question. The first click or the timeout sets it, and later clicks
     * and timeout checks are ignored until showQuestion clears it.
     */
    public boolean answered = false;
    /**
     * Grows only in onOptionClick's examType "1"/"2" branch; advance compares it with
     * questions.size().
     */
    public int correctCount = 0;
    public String hurdle;
    public boolean allCorrect = false;
    private void onOptionClick(ExamAnswerBean.ExamInfoListBean item, int p, View view) {
        if (answered) return;
        // Set before any drawing, so a fast second tap or the timer sees the question as done.
        // Only exam types "1" and "2" get coloured and counted; any other type just ends the
        // question without changing correctCount.
        answered = true;
        // ==== 显示对错 ====
        if ("1".equals(item.getExamType())||"2".equals(item.getExamType())) {
            // 显示所有选项的正确、错误
            for (int i = 0; i < options.size(); i++) {
                String cur = options.get(i).getEoption();
                // The tapped option gets white text and a right or wrong icon. An untapped option
                // is highlighted only when it is the correct one, so a wrong tap shows both
                // options.
                if (p == i) {
                    // 点击的
                    optionViews.get(i).titleText.setTextColor(getResources().getColor(R.color.text_color_white));
                    optionViews.get(i).iconImage.setVisibility(View.VISIBLE);
                    // Options are matched against the question's answer by their letter
                    // (getEoption), not by their content.
                    if (correctAnswer.equals(cur)) {
                        correctCount++;
                        optionViews.get(i).contentLayout.setBackground(getResources().getDrawable(R.drawable.bj_1b8c8f));
                        optionViews.get(i).iconImage.setImageDrawable(getResources().getDrawable(R.mipmap.pk_z));
                    } else {
                        optionViews.get(i).contentLayout.setBackground(getResources().getDrawable(R.drawable.bj_ef8e39));
                        optionViews.get(i).iconImage.setImageDrawable(getResources().getDrawable(R.mipmap.pk_c));
                    }
                } else {
                    // 没点的
                    if (correctAnswer.equals(cur)) {
                        optionViews.get(i).contentLayout.setBackground(getResources().getDrawable(R.drawable.bj_1b8c8f));
                        optionViews.get(i).titleText.setTextColor(getResources().getColor(R.color.text_color_white));
                        optionViews.get(i).iconImage.setVisibility(View.VISIBLE);
                        optionViews.get(i).iconImage.setImageDrawable(getResources().getDrawable(R.mipmap.pk_z));
                    }
                }
            }
        }
        // ==== 安排下一题 ====
        scheduleNext();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_cg_answer;
    }

    @Override
    public CGAnswerViewModel createViewModel() {
        return new ViewModelProvider(this).get(CGAnswerViewModel.class);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setFullScreen(this, false);
        StatusBarUtil.setStatusBarTranslucent(this);
        StatusBarUtil.setDarkModeWindow(this.getWindow(),false);

        hurdle = getIntent().getStringExtra("data1");
        // The observers are registered just after loading starts. LiveData still delivers a value
        // that was set before observe.
        viewModel.loadAnswers(hurdle);
        viewModel.examAnswerData.observe(this, this::onQuestionsLoaded);
        viewModel.cgBeanData.observe(this, this::showResultDialog);
        binding.exitButton.setOnClickListener(this::onExitClick);
    }

    private void showResultDialog(CGBean cgBean) {
        // ===== 结果弹窗 =====
        ResultDialog dialog = new ResultDialog(this, R.style.CenterDialog,allCorrect?"1":"0",cgBean.getJf());
        dialog.setResultListener(new ResultDialog.OnResultListener() {
            @Override
            public void onConfirm() {
                if (allCorrect) {
                    // A passed round moves to the next level, capped at 6: reported hurdle "3"
                    // restarts on 4, while "6" gives 7, which is clamped to 6. A non-numeric
                    // hurdle makes parseInt throw.
                    int newHurdle = Integer.parseInt(cgBean.getHurdle()) + 1;
                    if (newHurdle > 6) {
                        newHurdle = 6;
                        hurdle = newHurdle+"";
                    } else {
                        hurdle = (Integer.parseInt(cgBean.getHurdle()) + 1) + "";
                    }
                } else {
                    // A failed round replays the level that the result reported.
                    hurdle = cgBean.getHurdle();
                }
                // All round state is cleared before reloading. Without resetting questionIndex,
                // showQuestion would index past the new list, and a leftover correctCount would
                // skew allCorrect.
                answered = false;
                questionIndex = 0;
                allCorrect = false;
                correctCount = 0;
                viewModel.loadAnswers(hurdle); // 重新开始
            }

            @Override
            public void onCancel() {
                finish();
            }
        });
        dialog.show();
    }

    private void onQuestionsLoaded(List<ExamAnswerBean> answerBeans) {
        // Only the first bean's question list is used; an empty response list makes get(0) throw.
        questions = answerBeans.get(0).getExamInfoList();
        binding.totalText.setText("/"+questions.size());
        startQuestion();
    }
    private void advance() {
        if (hasNextQuestion) {
            runOnUiThread(() -> onNextQuestionUi());  // 跳到下一题
        } else {
            // ===== 不再有下一题 -> 提交结果并弹窗 =====
            allCorrect =(questions.size() == correctCount);
            // Sends the result as "1" or "0". The reply arrives through cgBeanData and opens
            // showResultDialog.
            viewModel.loadCgResult(hurdle,allCorrect?"1":"0");
        }
    }
    private void onExitClick(View view) {
        showExitDialog();
    }
    public final void showExitDialog() {
        // Only the confirm action closes the screen; cancel has no action here, and the round
        // keeps running.
        DialogUtil.showConfirmDialog(this,"提示","正在闯关，退出将视为闯关失败，是否退出？","取消","确定",null,()->{
            finish();
        });
    }

    private void onNextQuestionUi() {
        startQuestion();
    }

    public final void startQuestion() {
        showQuestion();
        startCountdown();
    }

    private void onTimerTick(int pro) {
        // startCountdown starts the view with 100 and 20000 ms. The shown value is 20 minus
        // progress/5, so progress 37 shows 13 and progress 100 shows 0.
        binding.countdownText.setText("" + (20 - (binding.countdownView.getProgress() / 5)));
        // The label keeps updating after an answer, but the timeout below fires at most once for
        // each question.
        if (answered) return;
        if (20 - (binding.countdownView.getProgress() / 5) == 0) {
            answered = true;
            // On timeout nothing was chosen, so the correct option is marked right and every other
            // option is marked wrong. correctCount is unchanged, so the round can no longer be all
            // correct.
            for (int i = 0; i < options.size(); i++) {
                if (correctAnswer.equals(options.get(i).getEoption())) {
                    optionViews.get(i).contentLayout.setBackground(getResources().getDrawable(R.drawable.bj_1b8c8f));
                    optionViews.get(i).titleText.setTextColor(getResources().getColor(R.color.text_color_white));
                    optionViews.get(i).iconImage.setVisibility(View.VISIBLE);
                    optionViews.get(i).iconImage.setImageDrawable(getResources().getDrawable(R.mipmap.pk_z));
                } else {
                    optionViews.get(i).contentLayout.setBackground(getResources().getDrawable(R.drawable.bj_ef8e39));

                    optionViews.get(i).titleText.setTextColor(getResources().getColor(R.color.text_color_white));
                    optionViews.get(i).iconImage.setVisibility(View.VISIBLE);
                    optionViews.get(i).iconImage.setImageDrawable(getResources().getDrawable(R.mipmap.pk_c));
                }
            }
            // 引导到下一题/或提交结果
            scheduleNext();
        }
    }

    public final void startCountdown() {
        // Progress is reset before starting so the new question's label begins at 20.
        binding.countdownView.setProgress(0);
        binding.countdownView.start(100, 20000L);
        binding.countdownView.setOnProgressListener(this::onTimerTick);
    }

    public final void scheduleNext() {
        // Stopping first keeps the timer from firing a timeout during the 500 ms pause.
        if (binding.countdownView != null) binding.countdownView.stop();
        // The short delay leaves the coloured answer visible before the next question replaces it.
        // Handler() binds to the looper of the thread that calls this.
        new Handler().postDelayed(() -> advance(), 500L);
    }

    public final void showQuestion() {
        answered = false;
        binding.indexText.setText("" + (questionIndex + 1));
        ExamAnswerBean.ExamInfoListBean item = questions.get(questionIndex);
        binding.titleText.setText((questionIndex + 1) + "." + item.getTitle());
        if (item.getSource() == null) {
            binding.sourceText.setVisibility(View.GONE);
        } else {
            binding.sourceText.setVisibility(View.VISIBLE);
            binding.sourceText.setText("来源：" + item.getSource());
        }
        if (item.getPlatform() == null) {
            binding.platformText.setVisibility(View.INVISIBLE);
        } else {
            binding.platformText.setVisibility(View.VISIBLE);
            binding.platformText.setText("出题：" + item.getPlatform());
        }
        options = item.getExamOption();
        correctAnswer = item.getAnswer();
        // Old option views are removed and optionViews is rebuilt, so index i in options, in
        // optionViews and in the click position p always refers to the same option.
        binding.optionsLayout.removeAllViews();
        optionViews = new ArrayList<>();

        for (int i = 0; i < options.size(); i++) {
            ExamAnswerBean.ExamInfoListBean.ExamOptionBean opt = options.get(i);
            ItemPkBinding optBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.item_pk, null, false);
            optionViews.add(optBinding);
            optBinding.titleText.setText(opt.getEoption() + "." + opt.getContent());
            binding.optionsLayout.addView(optBinding.getRoot());
            // p is an effectively final copy of i, because the lambda cannot capture the changing
            // loop variable.
            int p=i;
            optBinding.contentLayout.setOnClickListener(v -> onOptionClick(item,p,v));
        }
        // Incremented after drawing: with 5 questions, showing the fifth (index 4) moves
        // questionIndex to 5, so hasNextQuestion becomes false and advance submits the result.
        questionIndex++;
        if (questionIndex < questions.size()) {
            hasNextQuestion = true;
        } else {
            hasNextQuestion = false;
        }
    }

    @Override
    public void onBackPressed() {
       // Back goes through the same confirm dialog as the exit button instead of closing at once.
       showExitDialog();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the countdown when the screen is destroyed.
        if (binding.countdownView != null) binding.countdownView.stop();
    }
}
