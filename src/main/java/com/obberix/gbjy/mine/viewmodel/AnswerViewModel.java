/*
 * Loads quiz questions for a type code and submits answers, reporting results through LiveData for
 * the screen to observe. loadExamList flattens every returned group's questions into one list,
 * labels each question by its exam type code and publishes the list in examInfoListData;
 * submitAnswer and submitAnswerRecord both publish the server's result in answerResultData. Each
 * callback posts dismissLoadingEvent, while none of these methods posts showLoadingEvent, which is
 * left to the caller. The repository is released in onCleared.
 */
package com.obberix.gbjy.mine.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.obberix.gbjy.base.BaseViewModel;
import com.obberix.gbjy.base.model.HttpResult;
import com.obberix.gbjy.exam.model.bean.ExamAnswerBean;
import com.obberix.gbjy.mine.model.bean.AnswerResultBean;
import com.obberix.gbjy.mine.model.bean.UpAnswerBean;

import app.exam.ExamAnswerModel;

import api.Callback;

import app.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 答题ViewModel
 */
public class AnswerViewModel extends BaseViewModel {
    public MutableLiveData<List<ExamAnswerBean.ExamInfoListBean>> examInfoListData = new MutableLiveData<>();
    public MutableLiveData<AnswerResultBean> answerResultData = new MutableLiveData<>();
    public final ExamAnswerModel answerRepository = new ExamAnswerModel();
    /**
     * Public, so callers can read the same list object that examInfoListData last published.
     */
    public List<ExamAnswerBean.ExamInfoListBean> examInfoList;

    /*
     * 从头部传来对应的答题，获取相应的试题列表。
     * */
    public void loadExamList(String typeCode) {
        answerRepository.getExamAnswers(typeCode, new Callback<List<ExamAnswerBean>>() {
            @Override
            public void onSuccess(List<ExamAnswerBean> examAnswerContents) {
                dismissLoadingEvent.setValue("");
                // A null or empty response shows a toast and returns before examInfoList or
                // examInfoListData change.
                if (examAnswerContents == null || examAnswerContents.size() == 0) {
                    ToastUtils.showShortToast("试题库暂时为空！");
                    return;
                }
                // Groups are concatenated in response order; for example, groups of 3 and 2
                // questions give a 5-item list with the first group's questions first. A group
                // whose getExamInfoList returns null makes addAll throw a NullPointerException.
                examInfoList = new ArrayList<>();
                for (int i = 0; i < examAnswerContents.size(); i++) {
                    List<ExamAnswerBean.ExamInfoListBean> beans = examAnswerContents.get(i).getExamInfoList();
                    examInfoList.addAll(beans);
                }
                // Maps examType "1" to "7" onto display labels; any other code, including null,
                // leaves the bean's type as it was.
                for (int i = 0; i < examInfoList.size(); i++) {
                    ExamAnswerBean.ExamInfoListBean infoBean = examInfoList.get(i);
                    String type = infoBean.getExamType();
                    if ("1".equals(type))
                        infoBean.setType("判断题");
                    else if ("2".equals(type))
                        infoBean.setType("单选题");
                    else if ("3".equals(type))
                        infoBean.setType("多选题");
                    else if ("4".equals(type))
                        infoBean.setType("意见提");
                    else if ("5".equals(type))
                        infoBean.setType("填空题");
                    else if ("6".equals(type))
                        infoBean.setType("单选意见题");
                    else if ("7".equals(type))
                        infoBean.setType("多选意见题");
                }
                examInfoListData.setValue(examInfoList);
            }

            @Override
            public void onError(Throwable throwable) {
                ToastUtils.showShortToast("获取试题失败，请重试");
                dismissLoadingEvent.setValue("");
            }
        });
    }

    /*
     * 提交问题的答案
     * */
    public void submitAnswer(UpAnswerBean answerBean) {
        // A reply with code 0 publishes its data, even if that data is null; any other code or a
        // transport error shows the same retry toast and leaves answerResultData unchanged.
        answerRepository.submitAnswer(answerBean, new Callback<HttpResult<AnswerResultBean>>() {
            @Override
            public void onSuccess(HttpResult<AnswerResultBean> resultBeanHttpResult) {
                dismissLoadingEvent.setValue("");
                if (resultBeanHttpResult.getCode() == 0) {
                    AnswerResultBean answerResultBean = resultBeanHttpResult.getData();
                    answerResultData.setValue(answerResultBean);
                } else {
                    ToastUtils.showShortToast("提交出错，请重新提交");
                }
            }

            @Override
            public void onError(Throwable throwable) {
                ToastUtils.showShortToast("提交出错，请重新提交");
                dismissLoadingEvent.setValue("");
            }
        });
    }

    @Override
    public void onCleared() {
        super.onCleared();
        answerRepository.release();
    }

    /*
     * 提交答题记录
     * 封装成UpAnswerBean对象之后，将所需的参数填入即可。
     * */
    public void submitAnswerRecord(UpAnswerBean upAnswerBean) {
        // Handled the same way as submitAnswer but sent through submitAnswerWithTimes, and it
        // publishes into the same answerResultData, so an observer cannot tell which of the two
        // calls produced a result.
        answerRepository.submitAnswerWithTimes(upAnswerBean, new Callback<HttpResult<AnswerResultBean>>() {
            @Override
            public void onSuccess(HttpResult<AnswerResultBean> resultBeanHttpResult) {
                dismissLoadingEvent.setValue("");
                if (resultBeanHttpResult.getCode() == 0) {
                    AnswerResultBean answerResultBean = resultBeanHttpResult.getData();
                    answerResultData.setValue(answerResultBean);
                } else {
                    ToastUtils.showShortToast("提交出错，请重新提交");
                }
            }

            @Override
            public void onError(Throwable throwable) {
                ToastUtils.showShortToast("提交出错，请重新提交");
                dismissLoadingEvent.setValue("");
            }
        });

    }
}
