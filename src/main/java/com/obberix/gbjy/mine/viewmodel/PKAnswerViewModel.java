/*
 * Sends two kinds of submissions through ExamPresenter: one answer through submitAnswer and a
 * whole result through submitExamResult. Each shows the loading indicator before the call and
 * dismisses it in both callbacks. Neither passes the server's reply on to observers, and only a
 * failed result submission shows an error toast.
 */
package com.obberix.gbjy.mine.viewmodel;

import com.obberix.gbjy.base.BaseViewModel;

import app.exam.ExamPresenter;
import app.util.ToastUtils;

import api.Callback;

public class PKAnswerViewModel extends BaseViewModel {
    public final ExamPresenter examPresenter = new ExamPresenter();

    /**
     * A failed answer submission only hides the indicator, with no toast.
     */
    public void submitAnswer(String txmqId, int sort, int answerTime, String answers) {
        showLoadingEvent.setValue("");
        examPresenter.submitAnswer(txmqId, sort, answerTime, answers, new Callback<String>() {
            @Override
            public void onSuccess(String s) {
                dismissLoadingEvent.setValue("");
            }

            @Override
            public void onError(Throwable e) {
                dismissLoadingEvent.setValue("");
            }
        });
    }

    public void submitExamResult(String txmqId, int answerRight, String answerDetails, int answerScore, int answerTime, int answerCount, int answerScoreTotal) {
        showLoadingEvent.setValue("");
        examPresenter.submitExamResult(txmqId, answerRight, answerDetails, answerScore, answerTime, answerCount, answerScoreTotal, new Callback<String>() {
            @Override
            public void onSuccess(String Result) {
                dismissLoadingEvent.setValue("");
            }

            @Override
            public void onError(Throwable e) {
                dismissLoadingEvent.setValue("");
                ToastUtils.showShortToast("请求出错！");
            }
        });
    }

    @Override
    public void onCleared() {
        super.onCleared();
        examPresenter.cancel();
    }
}
