/*
 * Drives the assignment detail screen: it loads one assignment's details and submits the learner's
 * answer through `WorkModel`. Both operations raise the loading event before the request and clear
 * it in each callback. Loaded details are published through `workDetail`, and a successful submit
 * sets `submitSuccess` to true. Failures and non-zero response codes are shown as toasts instead
 * of LiveData values.
 */
package com.obberix.gbjy.train.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.obberix.gbjy.base.BackViewModel;
import com.obberix.gbjy.base.model.HttpResult;
import com.obberix.gbjy.home.model.bean.WorkDetailBean;

import java.util.List;

import api.Callback;

import app.train.WorkModel;

import app.util.ToastUtils;

public class WorkViewModel extends BackViewModel {

    public MutableLiveData<WorkDetailBean> workDetail = new MutableLiveData<>();
    public MutableLiveData<Boolean> submitSuccess = new MutableLiveData<>();

    /**
     * Owns the assignment requests and is cancelled when the view model is cleared.
     */
    public WorkModel repository;

    public WorkViewModel() {
        title.set("作业详情");
        repository = new WorkModel();
    }

    /**
     * Only a response code of 0 counts as success and sets `submitSuccess`; any other code shows
     * the server's own message.
     */
    public void submitWork(String workId, String stuGrad, String content) {
        showLoadingEvent.setValue("");
        repository.submitWork(workId, stuGrad, content, new Callback<HttpResult>() {
            @Override
            public void onError(Throwable throwable) {
                ToastUtils.showShortToast("作业提交失败");
                dismissLoadingEvent.setValue("");
            }

            @Override
            public void onSuccess(HttpResult result) {
                dismissLoadingEvent.setValue("");
                if(result.getCode()==0) {
                    ToastUtils.showShortToast("提交成功");
                    // Only `true` is ever posted, so observers react to the change and never see
                    // `false` from this class.
                    submitSuccess.setValue(true);
                }else {
                    ToastUtils.showShortToast(result.getMsg());
                }

            }
        });
    }

    /**
     * The repository call takes `stuGrad` before `workId`, the reverse of this method's
     * parameters.
     */
    public void loadWorkDetail(String workId, String stuGrad) {
        showLoadingEvent.setValue("");
        repository.getWorkDetail(stuGrad, workId, new Callback<List<WorkDetailBean>>() {
            @Override
            public void onError(Throwable throwable) {
                dismissLoadingEvent.setValue("");
                ToastUtils.showShortToast("作业信息获取失败！");
            }

            @Override
            public void onSuccess(List<WorkDetailBean> result) {
                dismissLoadingEvent.setValue("");
                // A null or empty list is treated as a failure; otherwise only the first element
                // is used and any further entries are ignored.
                if (result != null && !result.isEmpty()) {
                    WorkDetailBean item = result.get(0);
                    workDetail.setValue(item);
                } else {
                    ToastUtils.showShortToast("作业信息获取失败！");
                }
            }
        });
    }

    @Override
    public void onCleared() {
        super.onCleared();
        // Cancels outstanding assignment requests so their callbacks do not run after the screen
        // is gone.
        repository.cancel();
    }

}
