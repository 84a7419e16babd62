/*
 * Loads one exam's details and submits for it, exposing results through LiveData. The factory
 * builds it with an examId, which creates the ExamDetailModel; loadDetail publishes the bean with
 * its times cut to ten characters, and submit shows loading, calls loadResult, and publishes true
 * or false.
 */
package com.obberix.gbjy.exam.viewmodel;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import exam.ExamDetailModel;

import com.obberix.gbjy.base.BaseViewModel;
import com.obberix.gbjy.base.model.HttpResult;
import com.obberix.gbjy.exam.model.bean.ExamBean;

import api.Callback;

import app.util.ToastUtils;

public class ExamDetailViewModel extends BaseViewModel {
    public MutableLiveData<ExamBean> examDetailLiveData = new MutableLiveData<>();
    public MutableLiveData<Boolean> submitResultLiveData = new MutableLiveData<>();
    /**
     * Only the examId constructor sets this, so an instance from the no-argument constructor has
     * no repository to call.
     */
    public ExamDetailModel repository;
    public ExamDetailViewModel() {
    }

    public void submit() {
        showLoadingEvent.setValue("");
        repository.loadResult(new Callback<HttpResult>() {
            @Override
            public void onSuccess(HttpResult result) {
                dismissLoadingEvent.setValue("");
                // Code 0 means success here; any other code shows the server message as a toast
                // and publishes false so observers can react.
                if (result.getCode()==0) {
                    submitResultLiveData.setValue(true);
                }else {
                    ToastUtils.showShortToast(result.getMsg());
                    submitResultLiveData.setValue(false);
                }
            }

            @Override
            public void onError(Throwable throwable) {
                dismissLoadingEvent.setValue("");
                // A network failure publishes false without a toast, unlike a non-zero code.
                submitResultLiveData.setValue(false);
            }
        });
    }

    @Override
    public void onCleared() {
        super.onCleared();
        // Runs after the base cleanup, so the repository is cleared last.
        repository.clear();
    }

    public ExamDetailViewModel(String examId) {
        repository = new ExamDetailModel(examId);
    }

    public void loadDetail() {
        repository.loadDetail(new Callback<ExamBean>() {
            @Override
            public void onSuccess(ExamBean examBean) {
                // Trimmed in place before publishing, so observers only see the first ten
                // characters of each time.
                examBean.setStartTime(examBean.getStartTime().substring(0,10));
                examBean.setEndTime(examBean.getEndTime().substring(0,10));
                examDetailLiveData.setValue(examBean);
            }

            @Override
            public void onError(Throwable throwable) {
                dismissLoadingEvent.setValue("");
            }
        });
    }

    public static class ExamDetailFactory implements ViewModelProvider.Factory{
        public String examId;

        public ExamDetailFactory(String examId) {
            this.examId = examId;
        }

        @SuppressWarnings("unchecked")
        @Override
        public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
            return (T) new ExamDetailViewModel(examId);
        }
    }
}
