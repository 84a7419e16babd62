/*
 * Confirms a login for a given uuid by sending the current session user's login name plus that
 * uuid through MapRequestModel, then publishes true or false to loginResult. Every server reply
 * has its message toasted. confirmLogin reads UserSession.getCurrentUser(), so a user must already
 * be stored in the session.
 */
package com.obberix.gbjy.mine.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.obberix.gbjy.base.BackViewModel;
import com.obberix.gbjy.base.model.HttpResult;

import app.exam.MapRequestModel;

import java.util.HashMap;
import java.util.Map;

import api.Callback;

import app.util.ToastUtils;
import app.util.UserSession;

public class LoginConfirmationViewModel extends BackViewModel {
    public MutableLiveData<Boolean> loginResult = new MutableLiveData<>();
    public final MapRequestModel requestModel;


    public LoginConfirmationViewModel() {
        title.set("登录确认");
        requestModel = new MapRequestModel();
    }

    public void confirmLogin(String uuid) {
        Map<String, Object> map = new HashMap<>();
        map.put("username", UserSession.getCurrentUser().getLoginName());
        map.put("uuid", uuid);
        requestModel.submitParams(map, new Callback<HttpResult>() {
            @Override
            public void onSuccess(HttpResult Result) {
                ToastUtils.showShortToast(Result.getMsg());
                // Only code 0 counts as success; any other code, and the error path below, publish
                // false, so every call ends with exactly one value on loginResult.
                if (Result.getCode() == 0) {
                    loginResult.setValue(true);
                } else {
                    loginResult.setValue(false);
                }
            }

            @Override
            public void onError(Throwable e) {
                ToastUtils.showShortToast("登录失败");
                loginResult.setValue(false);
            }
        });
    }

    @Override
    public void onCleared() {
        super.onCleared();
        requestModel.cancel();
    }
}
