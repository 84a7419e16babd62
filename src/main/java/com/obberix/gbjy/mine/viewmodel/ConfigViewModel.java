/*
 * Drives the settings screen: logout shows the loading state, calls the repository's logout, and
 * sets logoutSuccessData to true when any reply arrives. The reply's code is not examined, so only
 * a transport error, which just dismisses loading, leaves logoutSuccessData unset.
 */
package com.obberix.gbjy.mine.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.obberix.gbjy.base.BackViewModel;
import com.obberix.gbjy.base.model.HttpResult;

import app.exam.UserModel;

import api.Callback;

/**
 * 设置中心页面的ViewModel
 */
public class ConfigViewModel extends BackViewModel {
    public MutableLiveData<Boolean> logoutSuccessData = new MutableLiveData<>();
    public final UserModel configRepository;

    public ConfigViewModel() {
        super();
        title.set("设置中心");
        configRepository = new UserModel();
    }

    public void logout() {
        showLoadingEvent.setValue("");
        configRepository.logout(new Callback<HttpResult>() {
            @Override
            public void onSuccess(HttpResult HttpResult) {
                dismissLoadingEvent.setValue("");
                logoutSuccessData.setValue(true);
            }

            @Override
            public void onError(Throwable throwable) {
                dismissLoadingEvent.setValue("");
            }
        });
    }

    @Override
    public void onCleared() {
        super.onCleared();
        configRepository.release();
    }
}
