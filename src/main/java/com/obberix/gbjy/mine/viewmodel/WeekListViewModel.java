/*
 * Loads the weekly answering list and submits a timing result through a WeekTimePresenter, then
 * publishes results as LiveData for the view to observe. loadWeekList raises the loading event
 * first and dismisses it in both callbacks. On success with code 0 it posts the list to
 * weekListData; otherwise it shows an error toast. submitAnswer posts exactly one true or false to
 * submitResultData per call, whether the server rejects the answer or the request fails. The
 * presenter is created in the constructor and disposed in onCleared.
 */
package com.obberix.gbjy.mine.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.obberix.gbjy.base.BackViewModel;
import com.obberix.gbjy.base.model.HttpResult;
import com.obberix.gbjy.mine.model.bean.WeekTimeListBean;

import api.Callback;

import app.exam.WeekTimePresenter;

import app.util.ToastUtils;

import java.util.List;

public class WeekListViewModel extends BackViewModel {

    public final WeekTimePresenter repository;
    public MutableLiveData<List<WeekTimeListBean>> weekListData = new MutableLiveData<>();
    public MutableLiveData<Boolean> submitResultData = new MutableLiveData<>();

    public WeekListViewModel() {
        title.set("每周答题");
        // 在构造函数中初始化
        repository = new WeekTimePresenter();
    }

    public void loadWeekList() {
        showLoadingEvent.setValue("");
        repository.fetchWeekTimeList(new Callback<HttpResult<List<WeekTimeListBean>>>() {
            @Override
            public void onSuccess(HttpResult<List<WeekTimeListBean>> result) {
                dismissLoadingEvent.setValue("");
                // Code 0 is the only success code here, and the list is posted as received, with
                // no null or empty check.
                if (result.getCode() == 0) {
                    List<WeekTimeListBean> list = result.getData();
                    weekListData.setValue(list);
                } else {
                    ToastUtils.showShortToast("请求出错！");
                }
            }

            @Override
            public void onError(Throwable t) {
                ToastUtils.showShortToast("请求出错！");
                dismissLoadingEvent.setValue("");
            }
        });
    }

    @Override
    public void onCleared() {
        super.onCleared();
        // Releases the presenter, which is created once per ViewModel in the constructor.
        repository.dispose();
    }

    public void submitAnswer(String id, String timer) {
        repository.fetchTimeStatistics(id, timer, new Callback<HttpResult>() {
            @Override
            public void onSuccess(HttpResult result) {
                if (result.getCode() == 0) {
                    submitResultData.setValue(true);
                } else {
                    submitResultData.setValue(false);
                    ToastUtils.showShortToast(result.getMsg());
                }
            }

            @Override
            public void onError(Throwable t) {
                submitResultData.setValue(false);
                ToastUtils.showShortToast("请求出错！");
            }
        });
    }
}
