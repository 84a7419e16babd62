/*
 * Runs a quiz one question at a time. Questions are loaded by type through the view model and
 * arrive in onExamsLoaded, which calls goNext to render the first question with one inflated item
 * view per option. Option taps update the shared fields optionTxt and answerBeen. Pressing the
 * confirm button while it reads "确定" grades the answer and submits it through answerConfirm. The
 * server result comes back in onResultReceived, and showResultOrNext then either renders the next
 * question or opens AnswerResultActivity after the last one.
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

import com.obberix.gbjy.base.BaseActivity;
import com.obberix.gbjy.databinding.ActivityAnswerBinding;
import com.obberix.gbjy.databinding.ItemAnswerBinding;
import com.obberix.gbjy.exam.model.bean.ExamAnswerBean;
import com.obberix.gbjy.mine.model.bean.AnswerResultBean;
import com.obberix.gbjy.mine.model.bean.UpAnswerBean;
import com.obberix.gbjy.mine.viewmodel.AnswerViewModel;
import com.obberix.gbjy.R;

import dialog.HintDialog;

import java.util.ArrayList;
import java.util.List;

import statusbar.StatusBarUtil;
import app.util.ToastUtils;

public class AnswerActivity extends BaseActivity<AnswerViewModel, ActivityAnswerBinding> {
    /**
     * After goNext this holds the 1-based number of the shown question; it equals
     * answerBean.size() on the last question.
     */
    public int questionNumber = 0;//记录做到第几题
    /**
     * Set only once, when the question list arrives, so each submitted spent time counts from
     * loading, not from the start of that question.
     */
    public long startTime;
    public String type;
    public List<ExamAnswerBean.ExamInfoListBean> answerBean;
    /**
     * Parallel to the current question's option list: index i here renders option i there.
     */
    public List<ItemAnswerBinding> itemAnswerBinding;
    public ExamAnswerBean.ExamInfoListBean examInfoListBean;
    /**
     * Letters of the chosen options; for type "3" they are comma-joined in list order, such as
     * "A,C".
     */
    public String optionTxt;
    /**
     * Submission for the current question, recreated by goNext.
     */
    public UpAnswerBean answerBeen;
    public AnswerResultBean result;
    public String lastTime, thisMouth;
    /**
     * True while options may be tapped; grading sets it false so the marks cannot be changed.
     */
    public boolean isChecked;//判断是否可选中
    @Override
    public int getLayoutId() {
        return R.layout.activity_answer;
    }

    @Override
    public AnswerViewModel createViewModel() {
        return new ViewModelProvider(this).get(AnswerViewModel.class);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setFitsSystemWindows(this, false);
        //设置沉浸式状态栏
        StatusBarUtil.setTranslucentStatus(this);
        StatusBarUtil.setStatusBarDarkText(getWindow(), false);
        type = getIntent().getStringExtra("data1");
        // In week mode data2 is kept as the month time and data3 as the week time. Both are later
        // sent with each answer and passed on to the result page.
        if ("week".equals(type)) {
            thisMouth = getIntent().getStringExtra("data2");
            lastTime = getIntent().getStringExtra("data3");
        }
        viewModel.loadExamList(type);
        binding.backButton.setOnClickListener(this::closePage);
        binding.tipsButton.setOnClickListener(this::ExamTips);
        showLoading();

        //监听题目
        viewModel.examInfoListData.observe(this, this::onExamsLoaded);
        //监听回答结果
        viewModel.answerResultData.observe(this, this::onResultReceived);
        binding.confirmButton.setOnClickListener(this::onConfirmClicked);

    }

    private void closePage(View view) {
        finish();
    }
    //获取提示
    private void ExamTips(View view) {
        // A null or empty description shows a toast instead of opening the dialog.
        if (examInfoListBean.getEdescribe() == null || examInfoListBean.getEdescribe().isEmpty()) {
            ToastUtils.showShortToast("该题暂无提示！");
            return;
        }
        new HintDialog(this, R.style.CommonDialogStyle, examInfoListBean.getEdescribe()).show();
    }
    private void onExamsLoaded(List<ExamAnswerBean.ExamInfoListBean> examInfoListBeans) {
        answerBean = examInfoListBeans;
        startTime = System.currentTimeMillis();
        // The total is shown as "/N"; goNext then raises questionNumber from 0 to 1 and shows the
        // first question.
        binding.totalText.setText("/" + examInfoListBeans.size());
        goNext();
    }

    /**
     * The result is kept for the result page. It advances only if the button still reads "确定",
     * which is the correct-answer path where the text was left unchanged. After a wrong answer the
     * text is already "下一题" or "完成", so the user must tap to continue.
     */
    private void onResultReceived(AnswerResultBean answerResultBean) {
        result = answerResultBean;
        if (binding.confirmButton.getText().equals("确定")) {
            showResultOrNext();
        }
    }

    /**
     * The button has two roles: with "确定" it grades, otherwise the next tap goes to
     * showResultOrNext.
     */
    private void onConfirmClicked(View view) {
        if (binding.confirmButton.getText().equals("确定")) {
            isChecked = false;
            // 当前题目选项列表
            List<ExamAnswerBean.ExamInfoListBean.ExamOptionBean> list = examInfoListBean.getExamOption();
            //当前题目正确答案
            String ieanswer = examInfoListBean.getAnswer();
            // 用户选择是否和正确答案一致
            boolean isRight = optionTxt.equals(ieanswer);
            // 判断是单选、复选还是多选
            if ("1".equals(examInfoListBean.getExamType()) || "2".equals(examInfoListBean.getExamType())) {
                // Single-answer types: a wrong pick gets the cross and the correct option always
                // gets the tick, so a wrong answer shows both.
                for (int i = 0; i < list.size(); i++) {
                    // 用户选中的选项和正确答案不一致，显示错号
                    if (optionTxt.equals(list.get(i).getEoption()) && !isRight) {
                        markOptionWrong(list, i);
                    }
                    // 正确答案一致，显示对勾
                    if (ieanswer.equals(list.get(i).getEoption())) {
                        markOptionCorrect(list, i);
                    }
                }
            }
            // Multi-select: only the chosen options are marked, all ticked if the whole selection
            // is right, all crossed otherwise. The break stops after the first matching choice, so
            // an option is marked at most once.
            if ("3".equals(examInfoListBean.getExamType())) {
                String[] selections = optionTxt.split(",");
                for (int i = 0; i < list.size(); i++) {
                    for (int j = 0; j < selections.length; j++) {
                        // 用户选中的选项和正确答案一致，显示对勾
                        if (selections[j].equals(list.get(i).getEoption()) && isRight) {
                            markOptionCorrect(list, i);
                            break;
                        }
                        // 用户选中的选项和正确答案不一致，显示错号
                        if (selections[j].equals(list.get(i).getEoption()) && !isRight) {
                            markOptionWrong(list, i);
                            break;
                        }
                    }
                }
            }
            // Correct: the button is hidden and submission waits 300 ms. onResultReceived then
            // advances on its own because the text is still "确定".
            if (isRight) {
                binding.confirmButton.setVisibility(View.INVISIBLE);
                new Handler().postDelayed(() -> {
                    answerConfirm();
                }, 300);
            } else {
                // Wrong: the correct answer is shown and the button is relabelled before
                // submitting at once. The response therefore only stores the result.
                binding.answerLayout.setVisibility(View.VISIBLE);
                binding.correctAnswerText.setText("正确答案：" + ieanswer);
                binding.answerText.setText(ieanswer);
                // Equal counts mean this is the last question, so the next tap leads to the result
                // page.
                if (questionNumber == answerBean.size()) {
                    binding.confirmButton.setText("完成");
                } else {
                    binding.confirmButton.setText("下一题");
                }
                answerConfirm();
            }
        } else {
            showResultOrNext();
        }
    }

    /**
     * Does nothing once the answer has been graded (isChecked false).
     */
    private void onOptionClicked(List<ExamAnswerBean.ExamInfoListBean.ExamOptionBean> list, int index, ExamAnswerBean.ExamInfoListBean.ExamOptionBean option, View view) {
        if (!isChecked) {
            return;
        }
        // Single-answer types: the tapped option gets state 1 and every other option 0. optionTxt
        // and the option id come from the tapped option only.
        if ("1".equals(examInfoListBean.getExamType()) || "2".equals(examInfoListBean.getExamType())) {
            for (int i = 0; i < list.size(); i++) {
                if (index == i) {
                    optionTxt = list.get(i).getEoption();
                    list.get(i).setIsState(1);
                    //选中颜色
                    itemAnswerBinding.get(i).optionContainer.setBackground(getResources().getDrawable(R.drawable.bg_answer_option_chosen));
                    itemAnswerBinding.get(i).contentText.setTextColor(getResources().getColor(R.color.answer_wrong_text));
                } else {
                    list.get(i).setIsState(0);
                    //不选中颜色
                    itemAnswerBinding.get(i).optionContainer.setBackground(getResources().getDrawable(R.drawable.bg_exam_option_normal));
                    itemAnswerBinding.get(i).contentText.setTextColor(getResources().getColor(R.color.text_dark_gray));
                }
                if (list.get(i).getIsState() == 1) {
                    answerBeen.setOptionId(list.get(i).getOptionId());
                }
            }
            //显示确认
            binding.confirmButton.setVisibility(View.VISIBLE);
        }
        // Multi-select: the tapped option toggles, then optionTxt and the ids are rebuilt from all
        // states in list order. Example: A and C chosen gives "A,C" and "idA,idC" once the
        // trailing comma is cut. An empty selection hides the confirm button.
        if ("3".equals(examInfoListBean.getExamType())) {
            if (option.getIsState() == 1) {
                list.get(index).setIsState(0);
                //不选中颜色
                itemAnswerBinding.get(index).optionContainer.setBackground(getResources().getDrawable(R.drawable.bg_exam_option_normal));
                itemAnswerBinding.get(index).contentText.setTextColor(getResources().getColor(R.color.text_dark_gray));

            } else {
                list.get(index).setIsState(1);
                //选中颜色
                itemAnswerBinding.get(index).optionContainer.setBackground(getResources().getDrawable(R.drawable.bg_answer_option_chosen));
                itemAnswerBinding.get(index).contentText.setTextColor(getResources().getColor(R.color.answer_wrong_text));
            }
            StringBuilder eoption = new StringBuilder("");
            StringBuilder optionId = new StringBuilder("");
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).getIsState() == 1) {
                    eoption.append(list.get(i).getEoption() + ",");
                    optionId.append(list.get(i).getOptionId() + ",");
                }
            }
            optionTxt = eoption.toString();
            if (!optionTxt.isEmpty())
                optionTxt = optionTxt.substring(0, optionTxt.length() - 1);
            String id = optionId.toString();
            if (!id.isEmpty())
                id = id.substring(0, id.length() - 1);
            answerBeen.setOptionId(id);
            if (id.isEmpty()) {
                binding.confirmButton.setVisibility(View.INVISIBLE);
            } else {
                binding.confirmButton.setVisibility(View.VISIBLE);
            }

        }
    }
    //去下一题，设置题目
    public final void goNext() {
        // Incremented first, so the current question sits at index questionNumber - 1.
        questionNumber = questionNumber + 1;
        //未选择选项
        optionTxt = "";
        isChecked = true;
        examInfoListBean = answerBean.get(questionNumber - 1);
        answerBeen = new UpAnswerBean();
        answerBeen.setExamInfoType(examInfoListBean.getExamType());
        answerBeen.setExamInfoId(examInfoListBean.getId());
        // "1" marks the final question of the set, else "0".
        answerBeen.setIsLast(questionNumber==answerBean.size()?"1":"0");
        // 默认隐藏正确答案详情布局
        binding.answerLayout.setVisibility(View.GONE);
        binding.confirmButton.setVisibility(View.INVISIBLE);
        binding.confirmButton.setText("确定");
        //当前题号
        binding.numberText.setText(String.valueOf(questionNumber));
        binding.typeText.setText(examInfoListBean.getType());
        //读取题目标题
        binding.titleText.setText(examInfoListBean.getTitle());
        // A missing source is removed from the layout (GONE), while a missing platform only hides
        // its text (INVISIBLE) and keeps the space.
        if (examInfoListBean.getSource() == null) {
            binding.sourceText.setVisibility(View.GONE);
        } else {
            binding.sourceText.setVisibility(View.VISIBLE);
            binding.sourceText.setText("来源：" + examInfoListBean.getSource());
        }
        if (examInfoListBean.getPlatform() == null) {
            binding.platformText.setVisibility(View.INVISIBLE);
        } else {
            binding.platformText.setVisibility(View.VISIBLE);
            binding.platformText.setText("出题：" + examInfoListBean.getPlatform());
        }
        List<ExamAnswerBean.ExamInfoListBean.ExamOptionBean> examOption = examInfoListBean.getExamOption();
        binding.optionLayout.removeAllViews();
        itemAnswerBinding = new ArrayList<>();
        // Each option is reset to state 0 and gets a fresh item binding. The local variable named
        // binding shadows the field, hence this.binding for the container. Each listener captures
        // its own index and option.
        for (int i = 0; i < examOption.size(); i++) {
            final ExamAnswerBean.ExamInfoListBean.ExamOptionBean option = examOption.get(i);
            option.setIsState(0);
            ItemAnswerBinding binding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.item_answer, null, false);
            itemAnswerBinding.add(binding);
            this.binding.optionLayout.addView(binding.getRoot());
            binding.setOption(examOption.get(i));
            final int index = i;
            binding.optionContainer.setOnClickListener((View v) -> onOptionClicked(examOption, index, option, v));
        }
    }

    //最后一题时跳转到结果页，否则进入下一题
    public final void showResultOrNext() {
        // On the last question, the latest result and type go to the result page. The week times
        // go under data3 and data4, matching what AnswerResultActivity reads.
        if (questionNumber == answerBean.size()) {
            Intent intent = new Intent(AnswerActivity.this, AnswerResultActivity.class);
            intent.putExtra("data1", result);
            intent.putExtra("data2", type);
            if ("week".equals(type)) {
                intent.putExtra("data3", lastTime);
                intent.putExtra("data4", thisMouth);
            }
            startActivity(intent);
            // Finishing removes the finished quiz from the back stack.
            finish();
        } else {
            goNext();
        }
    }

    //答案确认
    public final void answerConfirm() {
        // Because nd and nh are multiples of nm, sec works out to the seconds within the current
        // minute, while mnText counts whole minutes with no hour cap. Example: 125300 ms gives
        // "2分钟5秒"; 42000 ms gives "42秒"; 3700000 ms gives "61分钟40秒".
        long nd = 1000 * 24 * 60 * 60;
        long nh = 1000 * 60 * 60;
        long nm = 1000 * 60;
        // 获得两个时间的毫秒时间差异
        long diff = System.currentTimeMillis() - startTime;
        // 计算差多少秒
        long sec = (diff % nd % nh % nm) / 1000;
        String minutes = "";
        long mmnnss = diff / 1000;
        long mnText = mmnnss / 60;
        if (mnText == 0) {
            ///表示未满一分钟
            minutes = sec % 60 + "秒";
        } else {
            minutes = mnText + "分钟" + sec % 60 + "秒";
        }
        answerBeen.setSpentTime(minutes.toString());
        showLoading();
        // Week mode attaches the week and month times and submits through submitAnswerRecord;
        // every other type uses submitAnswer.
        if ("week".equals(type)) {
            answerBeen.setWeekTime(lastTime);
            answerBeen.setMonthTime(thisMouth);
            viewModel.submitAnswerRecord(answerBeen);
        } else
            viewModel.submitAnswer(answerBeen);
    }

    //标记选择错误
    public final void markOptionWrong(List<ExamAnswerBean.ExamInfoListBean.ExamOptionBean> list, int index) {
        // Shows the cross icon with red styling and resets the text to the option's content.
        itemAnswerBinding.get(index).iconView.setImageResource(R.mipmap.icon_answer_error);
        itemAnswerBinding.get(index).contentText.setText(list.get(index).getContent());
        itemAnswerBinding.get(index).iconView.setVisibility(View.VISIBLE);
        itemAnswerBinding.get(index).optionContainer.setBackground(getResources().getDrawable(R.drawable.bg_answer_option_wrong));
        itemAnswerBinding.get(index).contentText.setTextColor(getResources().getColor(R.color.theme_red));
    }
    //标记选择正确答案
    public final void markOptionCorrect(List<ExamAnswerBean.ExamInfoListBean.ExamOptionBean> list, int index) {
        // Same as markOptionWrong, but with the tick icon and the right-answer styling.
        itemAnswerBinding.get(index).iconView.setImageResource(R.mipmap.icon_answer_right);
        itemAnswerBinding.get(index).contentText.setText(list.get(index).getContent());
        itemAnswerBinding.get(index).iconView.setVisibility(View.VISIBLE);
        itemAnswerBinding.get(index).optionContainer.setBackground(getResources().getDrawable(R.drawable.bg_answer_option_right));
        itemAnswerBinding.get(index).contentText.setTextColor(getResources().getColor(R.color.answer_right_text));

    }

}
