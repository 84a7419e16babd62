/*
 * Runs a timed exam one question at a time, submitting each answer separately and then moving on.
 * The intent supplies an id, a duration in minutes and an exam type, and the view model delivers a
 * map of display beans and a list of questions. showCurrentQuestion builds a fresh
 * UpExamAnswerBean and option views for currentIndex, selectOption fills in the chosen option ids,
 * and submitAnswer sends the bean; onSubmitResult then either advances currentIndex or shows the
 * score dialog. A CountDownTimer started in showQuestions keeps remainSeconds current and, when it
 * finishes, sends the current and all later questions as overtime. Leaving after the first
 * question also sends the remaining questions and ignores the later result.
 */
package com.obberix.gbjy.exam;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.obberix.gbjy.R;
import com.obberix.gbjy.base.BaseActivity;
import com.obberix.gbjy.databinding.ActivityExamingBinding;
import com.obberix.gbjy.databinding.ItemExamingBinding;
import com.obberix.gbjy.exam.model.bean.ExamAnswerBean;
import com.obberix.gbjy.exam.model.bean.ExamResultBean;
import com.obberix.gbjy.exam.model.bean.ExamingBean;
import com.obberix.gbjy.exam.model.bean.UpExamAnswerBean;
import com.obberix.gbjy.exam.viewmodel.ExamingViewModel;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import dialog.DialogUtil;

import widget.ExamResultDialog;

import app.util.TimeFormatter;
import app.util.ToastUtils;

import statusbar.StatusBarUtil;

public class ExamingActivity extends BaseActivity<ExamingViewModel, ActivityExamingBinding> {
    public String managementId;
    /**
     * Zero-based position in examInfoList; the number shown to the user is currentIndex + 1.
     */
    public int currentIndex = 0;
    public boolean submitted = false;// 已退出并提交，忽略之后的结果回调
    public boolean isLast = false;// 是否为最后一题
    public boolean isExamNum = false;// 试卷只有一题时为 true
    public boolean isOvertime = false;// 是否超时
    /**
     * Starts at totalMinutes * 60 and is overwritten on each timer tick; submitAnswer derives the
     * elapsed time from it.
     */
    public int remainSeconds = 0; // 剩余秒数
    public int totalMinutes = 0; // 总分钟数
    public CountDownTimer timer;
    /**
     * Must be delivered before the question list, because showQuestions calls isEmpty on it and
     * onSubmitResult looks up entries by currentIndex + 1.
     */
    public LinkedHashMap<Integer, ExamingBean> examingBeans;
    public List<ExamAnswerBean.ExamInfoListBean> examInfoList;
    /**
     * Rebuilt by showCurrentQuestion for every question; selectOption writes the chosen option ids
     * into it before submitAnswer sends it.
     */
    public UpExamAnswerBean upAnswer;
    public String examType;
    @Override
    public int getLayoutId() {
        return R.layout.activity_examing;
    }

    @Override
    public ExamingViewModel createViewModel() {
        return new ViewModelProvider(this, new ExamingViewModel.ExamingFactory(managementId)).get(ExamingViewModel.class);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Set before super.onCreate, so the id is already filled in if the base class builds the
        // view model there; createViewModel hands it to the factory.
        managementId = (getIntent().getStringExtra("data1"));
        super.onCreate(savedInstanceState);
        showLoading();
        String time = getIntent().getStringExtra("data2");
        examType = getIntent().getStringExtra("data3");
        try {
            // A null or non-numeric duration throws, which shows the toast and finishes. For
            // example, "30" gives 1800 seconds, which formatHms renders for the label.
            totalMinutes = Integer.parseInt(time);
            remainSeconds = totalMinutes * 60; // 转换为秒
            binding.countdownText.setText("倒计时：" + TimeFormatter.formatHms(remainSeconds));
        } catch (Exception e) {
            ToastUtils.showShortToast("考试时间出错");
            // finish() does not return from onCreate, so the setup below still runs.
            finish();
        }
        StatusBarUtil.setFitsSystemWindows(this, false);
        StatusBarUtil.setTranslucentStatus(this);
        StatusBarUtil.setLightStatusBar(getWindow(), false);
        // showQuestions reads examingBeans, so this map has to arrive before infoListLiveData
        // emits.
        viewModel.beanMapLiveData.observe(this, this::onBeansLoaded);
        viewModel.infoListLiveData.observe(this, this::showQuestions);
        // 提交结果回调
        viewModel.resultLiveData.observe(this, this::onSubmitResult);
        binding.submitButton.setOnClickListener(this::submitAnswer);
        binding.backButton.setOnClickListener(this::onBackClick);
    }

    private void onBackClick(View v) {
        confirmExit();
    }

    private void onBeansLoaded(LinkedHashMap<Integer, ExamingBean> map) {
        this.examingBeans = map;
    }

    /**
     * 处理提交答案后的结果：超时或最后一题时显示成绩，否则切换到下一题
     */
    private void onSubmitResult(ExamResultBean bean) {
        dismissLoading();
        // Set by submitAndExit, which has already called finish, so this result is dropped.
        if (submitted) {
            return;
        }
        // After a timeout the user can either leave or open the score dialog through
        // showResultDialog.
        if (isOvertime) {
            DialogUtil.showConfirmDialog(ExamingActivity.this, "提示", "您的本次考试结束！", "返回", "查看成绩", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            }, () -> showResultDialog(bean));
        } else {
            if (isLast) {
                // Cancelling here stops onFinish from sending an overtime submission while the
                // final score dialog is open.
                if (timer != null) {
                    timer.cancel();
                }
                ExamResultDialog dialog2 = new ExamResultDialog(ExamingActivity.this, R.style.Dialog, bean);
                dialog2.setCallback(() -> {
                    exitAfterResult();
                });
                dialog2.show();
            } else {
                // Example with 3 questions: the first result moves currentIndex to 1, and 1 + 1 is
                // not 3. The second result moves it to 2, and 2 + 1 == 3, so isLast is set before
                // showCurrentQuestion copies it into the next answer bean.
                currentIndex++;
                if (currentIndex + 1 == examInfoList.size()) {
                    isLast = true;
                    binding.submitButton.setText("完成考试");
                }
                // If the map has no entry for currentIndex + 1, the previous bean stays bound.
                if (examingBeans.containsKey(currentIndex + 1)) {
                    ExamingBean nextBean = examingBeans.get(currentIndex + 1);
                    binding.setExamingBean(nextBean);
                }
                showCurrentQuestion();
            }
        }
    }

    /**
     * 构造结果 Dialog，回调时关闭界面
     */
    private void showResultDialog(ExamResultBean bean) {
        // Used only on the overtime path; the last-question path builds its own dialog.
        ExamResultDialog dialog = new ExamResultDialog(ExamingActivity.this, R.style.Dialog, bean);
        dialog.setCallback(() -> {
            // 关闭当前 Activity
            exitAfterDialog();
        });
        dialog.show();
    }

    /**
     * 退出界面
     */
    private void exitAfterDialog() {
        // 关闭 Activity
        finish();
    }

    /**
     * 最后一题的结果回调后退出
     */
    private void exitAfterResult() {
        finish();
    }

    /**
     * 提交当前题目的答案
     */
    private void submitAnswer(View v) {
        // A null or empty option id blocks submission. That is the case until selectOption runs,
        // or when every multiple-choice option has been deselected.
        if (upAnswer.getOptionId() == null || upAnswer.getOptionId().isEmpty()) {
            ToastUtils.showShortToast("请选择您的答案！");
            return;
        }
        // Example: totalMinutes 30 and remainSeconds 1675 give time 125 and minutes 2, so the text
        // is "2分钟5秒"; time 45 gives "45秒".
        int time = totalMinutes * 60 - remainSeconds;
        int minutes = time / 60;
        String minutesStr = "";
        if (minutes == 0) {
            minutesStr = time % 60 + "秒";
        } else {
            minutesStr = minutes + "分钟" + time % 60 + "秒";
        }
        // "0" marks a normal in-time answer; both overtime paths send "1".
        upAnswer.setIsOvertime("0");
        upAnswer.setSpentTime(minutesStr);
        showLoading();
        viewModel.submitAnswers(upAnswer);
    }

    /**
     * Does nothing unless onFinish has set isOvertime. It sends the current question and every
     * later one as the remaining list. For example, with 5 questions and currentIndex 2, indexes
     * 2, 3 and 4 are sent, and the spent time is the full duration.
     */
    public void submitIfOvertime() {
        if(isOvertime) {
            upAnswer.setIsOvertime("1");
            List<ExamAnswerBean.ExamInfoListBean> remainingList = new ArrayList<>();
            for (int i = 0; i < examInfoList.size(); i++) {
                if (i >= currentIndex) {
                    remainingList.add(examInfoList.get(i));
                }
            }
            String minutesStr = totalMinutes + "分钟";
            upAnswer.setSpentTime(minutesStr);// 考试用的总时间（分）
            upAnswer.setRemianExamList(remainingList);
            showLoading();
            viewModel.submitAnswers(upAnswer);
        }
    }

    private void showQuestions(List<ExamAnswerBean.ExamInfoListBean> examInfoList) {
        dismissLoading();
        this.examInfoList = examInfoList;
        // An empty map means no timer is started and the submit button is hidden.
        if (examingBeans.isEmpty()) {
            ToastUtils.showShortToast("当前试卷没有题目");
            binding.submitButton.setVisibility(View.GONE);
            return;
        }
        // 创建倒计时
        if (timer != null) {
            timer = null;
        }
        // Counts down from remainSeconds, in milliseconds, ticking once per second.
        timer = new CountDownTimer(remainSeconds * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                remainSeconds = (int) millisUntilFinished / 1000;
                if (remainSeconds > 0)
                    binding.countdownText.setText("倒计时：" + TimeFormatter.formatHms(remainSeconds));
                // When a tick reports 0 seconds, the timer is cancelled and onFinish is called
                // directly, so the overtime submission happens on that tick.
                if (remainSeconds == 0) {
                    timer.cancel();
                    timer.onFinish();
                }
            }

            @Override
            public void onFinish() {
                isOvertime = true;
                submitIfOvertime();
            }
        };
        timer.start();
        // LinkedHashMap keeps insertion order, so this is the first entry the view model put in.
        Integer firstKey = examingBeans.keySet().iterator().next();
        ExamingBean firstBean = examingBeans.get(firstKey);
        binding.setExamingBean(firstBean);
        binding.totalCountText.setText("/" + examInfoList.size());
        // A single-question exam is both the last question and the isExamNum case from the start.
        if (currentIndex + 1 == examInfoList.size()) {
            isLast = true;
            isExamNum = true;
        } else
            isExamNum = false;
        showCurrentQuestion();
    }

    @Override
    public void onDestroy() {
        // Cancelling stops ticks and onFinish from touching views or submitting after the activity
        // is gone.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consuming back and home routes both keys through the exit confirmation.
        if (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_HOME) {
            confirmExit();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public final void confirmExit() {
        // Before the first answer is submitted (currentIndex 0), leaving costs nothing and just
        // closes. Otherwise the confirm dialog's cancel action is null and its confirm action
        // submits the rest.
        if (currentIndex > 0) {
            DialogUtil.showConfirmDialog(ExamingActivity.this, "提示", "退出将浪费一次答题次数，请谨慎选择！", "取消", "退出", null, () -> submitAndExit());
        } else {
            finish();
        }
    }

    /**
     * Builds the same remaining list as submitIfOvertime, but first marks submitted so
     * onSubmitResult ignores the reply, and it closes right after sending.
     */
    private void submitAndExit() {
        upAnswer.setIsOvertime("1");
        List<ExamAnswerBean.ExamInfoListBean> remainingList = new ArrayList<>();
        for (int i = 0; i < examInfoList.size(); i++) {
            if (i >= currentIndex) {
                remainingList.add(examInfoList.get(i));
            }
        }
        String minutesStr = totalMinutes + "分钟";
       // 考试用的总时间（分）
        upAnswer.setSpentTime(minutesStr);
        upAnswer.setRemianExamList(remainingList);
        submitted = true;
        showLoading();
        viewModel.submitAnswers(upAnswer);
        finish();
    }

    public final void showCurrentQuestion() {
        binding.currentIndexText.setText(String.valueOf(currentIndex + 1));
        ExamAnswerBean.ExamInfoListBean data = examInfoList.get(currentIndex);
        // 上传答案bean类
        upAnswer = new UpExamAnswerBean();
        upAnswer.setCorrectAnswer(data.getAnswer());// 正确答案
        upAnswer.setManagementId(managementId);
        upAnswer.setExamType(examType);
        upAnswer.setExamInfoType(data.getExamType());// 题目类型
        upAnswer.setExamInfoId(data.getId());
        // Reads isLast at build time, so onSubmitResult must update it before calling this method.
        upAnswer.setIsLast(isLast ? "1" : "0");// 是否是最后一题 0-否 1-是
        upAnswer.setIsExamNum(isExamNum ? "1" : "0");
        upAnswer.setExamGrade(data.getScore());// 题目分数

        binding.titleText.setText(data.getTitle());
        // Scores longer than 3 characters are rounded to one decimal, for example "2.333" becomes
        // "2.3". This happens after upAnswer has already taken the raw score.
        if (data.getScore().length() > 3)
            data.setScore(String.format("%.1f", Double.parseDouble(data.getScore())));
        binding.scoreText.setText(data.getScore());
        List<ExamAnswerBean.ExamInfoListBean.ExamOptionBean> options = data.getExamOption();
        // 切换填充选项
        binding.optionContainer.removeAllViews();
        List<ItemExamingBinding> myBinding = new ArrayList<>();
        for (int j = 0; j < options.size(); j++) {
            final int position = j; // 记录当前 index=j
            ExamAnswerBean.ExamInfoListBean.ExamOptionBean option = options.get(j);
            // Resets the stored state so the rebuilt option views start unselected.
            option.setIsState(0);
            // Inflate 并 Data-bind ItemExamingBinding 对应 layout
            ItemExamingBinding optionBind = DataBindingUtil.inflate(
                    LayoutInflater.from(ExamingActivity.this),
                    R.layout.item_examing,
                    null,
                    false
            );
            // The bindings are stored at the same index as their options, so selectOption can
            // reach a view by position.
            myBinding.add(optionBind);
            binding.optionContainer.addView(optionBind.getRoot());
            // 给选项绑定数据
            optionBind.setOption(option);
            // 在这里监听 item 点击
            optionBind.container.setOnClickListener(v -> selectOption(data, options, position, myBinding, option, v));
        }
    }

    private void selectOption(ExamAnswerBean.ExamInfoListBean data, List<ExamAnswerBean.ExamInfoListBean.ExamOptionBean> options, int finalJ, List<ItemExamingBinding> myBinding, ExamAnswerBean.ExamInfoListBean.ExamOptionBean option, View view) {
        // 单选（题目类型 1、2）
        if ("1".equals(data.getExamType()) || "2".equals(data.getExamType())) {
            for (int i = 0; i < options.size(); i++) {
                if (finalJ == i) {
                    options.get(i).setIsState(1);
                    myBinding.get(i).setSelected(true);
                } else {
                    options.get(i).setIsState(0);
                    myBinding.get(i).setSelected(false);
                }
                if (options.get(i).getIsState() == 1) {
                    upAnswer.setOptionId(options.get(i).getOptionId());
                    upAnswer.setEoption(options.get(i).getEoption());
                }
            }
        }
        // 多选
        if ("3".equals(data.getExamType())) {
            // Type "3" toggles the clicked option and leaves the others as they are.
            if (option.getIsState() == 1) {
                options.get(finalJ).setIsState(0);
                myBinding.get(finalJ).setSelected(false);
            } else {
                options.get(finalJ).setIsState(1);
                myBinding.get(finalJ).setSelected(true);
            }
            String optionStr1 = "";
            String optionStr2 = "";
            // Joins the selected options with commas and then drops the trailing comma, for
            // example "11,13," becomes "11,13". When nothing is selected both strings stay empty.
            for (int i = 0; i < options.size(); i++) {
                if (options.get(i).getIsState() == 1) {
                    optionStr1 += options.get(i).getOptionId() + ",";
                    optionStr2 += options.get(i).getEoption() + ",";
                }
            }
            optionStr1 = optionStr1.isEmpty() ? optionStr1 : optionStr1.substring(0, optionStr1.length() - 1);
            optionStr2 = optionStr2.isEmpty() ? optionStr2 : optionStr2.substring(0, optionStr2.length() - 1);
            upAnswer.setOptionId(optionStr1);
            upAnswer.setEoption(optionStr2);
        }
    }
}
