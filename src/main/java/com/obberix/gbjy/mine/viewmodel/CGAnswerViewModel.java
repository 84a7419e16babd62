/*
 * Fetches the questions for one hurdle and submits a hurdle's pass result, publishing each through
 * its own LiveData. loadAnswers shows and dismisses the loading state around its request, while
 * loadCgResult posts no loading events at all. Server replies with code 0 publish their data;
 * other codes show the server's message. The repository is released in onCleared.
 */
package com.obberix.gbjy.mine.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.obberix.gbjy.base.BaseViewModel;
import com.obberix.gbjy.base.model.HttpResult;
import com.obberix.gbjy.exam.model.bean.ExamAnswerBean;
import com.obberix.gbjy.mine.model.bean.CGBean;

import app.exam.CgInfoModel;

import api.Callback;

import app.util.ToastUtils;

import java.util.List;

public class CGAnswerViewModel extends BaseViewModel {
    /**
     * Holds the question groups for the last hurdle loaded, exactly as the server returned them,
     * without flattening.
     */
    public MutableLiveData<List<ExamAnswerBean>> examAnswerData = new MutableLiveData<>();
    /**
     * Receives the CGBean returned after a hurdle result is submitted.
     */
    public MutableLiveData<CGBean> cgBeanData = new MutableLiveData<>();
    public final CgInfoModel cgRepository = new CgInfoModel();

    /*
     * 获取闯关的试题列表。
     * */
    public void loadAnswers(String hurdle) {
        // Every callback path below posts dismissLoadingEvent, so the event sent here is always
        // followed by one on success and on error.
        showLoadingEvent.setValue("");
        cgRepository.loadExamAnswers(hurdle, new Callback<HttpResult<List<ExamAnswerBean>>>() {
            @Override
            public void onSuccess(HttpResult<List<ExamAnswerBean>> listHttpResult) {
                dismissLoadingEvent.setValue("");
                // A non-zero code leaves examAnswerData unchanged and shows the server's message.
                if (listHttpResult.getCode() == 0) {
                    List<ExamAnswerBean> answerBeans = listHttpResult.getData();
                    examAnswerData.setValue(answerBeans);
                } else {
                    ToastUtils.showShortToast(listHttpResult.getMsg());
                }
            }

            @Override
            public void onError(Throwable throwable) {
                dismissLoadingEvent.setValue("");
                ToastUtils.showShortToast("获取试题失败，请重试");
            }
        });
    }

    /*
    hurdle 关卡
    isPass 是否通关（1通过，0未通过）
    * */
    public void loadCgResult(String hurdle, String isPass){
        // Writes both arguments to standard output; for example, hurdle "3" and isPass "1" print
        // "3-------------isPass-----------1".
        System.out.println(hurdle+"-------------isPass-----------"+isPass);
        // hurdle and isPass are passed through as given. On failure or a non-zero code,
        // cgBeanData keeps its old value and a message is shown.
        cgRepository.submitHurdleResult(hurdle, isPass, new Callback<HttpResult<CGBean>>() {
            @Override
            public void onSuccess(HttpResult<CGBean> cgBeanHttpResult) {
                if (cgBeanHttpResult.getCode() == 0) {
                    CGBean cgBean = cgBeanHttpResult.getData();
                    cgBeanData.setValue(cgBean);
                } else {
                    ToastUtils.showShortToast(cgBeanHttpResult.getMsg());
                }
            }

            @Override
            public void onError(Throwable throwable) {
                // On a transport error the toast shows the throwable's own message, unlike
                // loadAnswers, which shows a fixed retry message.
                ToastUtils.showShortToast(throwable.getMessage());
            }
        });
    }
    @Override
    public void onCleared() {
        super.onCleared();
        cgRepository.release();
    }
}
