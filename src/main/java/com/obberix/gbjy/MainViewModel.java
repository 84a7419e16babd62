/*
 * Holds the main screen's two network results as LiveData. fetchTip posts the tip reply to
 * tipLiveData, and fetchAppStatus posts true to enabledLiveData on success. Errors are dropped, so
 * observers see nothing when a request fails.
 */
package com.obberix.gbjy;

import androidx.lifecycle.MutableLiveData;

import com.obberix.gbjy.base.BaseViewModel;
import com.obberix.gbjy.base.model.HttpResult;

import api.Callback;

import repository.DataRepository;

public class MainViewModel extends BaseViewModel {

    // 提示信息
    public MutableLiveData<TipBean> tipLiveData = new MutableLiveData<>();
    public MutableLiveData<Boolean> enabledLiveData = new MutableLiveData<>();

    public final DataRepository repository = new DataRepository();

    @Override
    public void onCleared() {
        super.onCleared();
        // Passes cleanup to the repository when the view model is discarded.
        repository.clear();
    }

    // 获取弹框提醒
    public void fetchTip() {
        repository.getTip(new Callback<TipBean>() {
            @Override
            public void onSuccess(TipBean data) {
                tipLiveData.setValue(data);
            }

            @Override
            public void onError(Throwable throwable) {
            }
        });
    }

    public void fetchAppStatus() {
        repository.getAppStatus(new Callback<HttpResult>() {
            @Override
            public void onSuccess(HttpResult data) {
                // The reply's content is not examined; any success posts true.
                enabledLiveData.setValue(true);
            }

            @Override
            public void onError(Throwable throwable) {
            }
        });
    }
}
