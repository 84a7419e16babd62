/*
 * Checks the user name and password, then calls LoginModel.login, and on success stores the
 * returned user in UserSession before setting loginSuccess to true. A field that is empty after
 * trimming stops with a toast before any request or loading indicator.
 */
package com.obberix.gbjy.mine.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.obberix.gbjy.base.BaseViewModel;
import com.obberix.gbjy.mine.model.bean.UserInfoBean;

import app.exam.LoginModel;

import api.Callback;

import app.util.ToastUtils;
import app.util.UserSession;

public class LoginViewModel extends BaseViewModel {
    public MutableLiveData<Boolean> loginSuccess = new MutableLiveData<>();
    public final LoginModel loginModel;

    public LoginViewModel() {
        loginModel = new LoginModel();
    }


    /**
     * userName and pwd must be non-null because trim is called on them; whitespace-only input such
     * as "  " counts as empty, and code is passed on without checks.
     */
    public void login(String userName, String pwd, String code) {
        if (userName.trim().isEmpty()) {
            ToastUtils.showShortToast("请填写用户名");
            return;
        }

        if (pwd.trim().isEmpty()) {
            ToastUtils.showShortToast("请填写用户密码");
            return;
        }

        showLoadingEvent.setValue("");
        loginModel.login(userName, pwd, code, new Callback<UserInfoBean>() {
            @Override
            public void onSuccess(UserInfoBean userInfoBean) {
                dismissLoadingEvent.setValue("");
                // The user is saved before loginSuccess fires, so an observer reacting to true can
                // already read it from UserSession.
                UserSession.saveUser(userInfoBean);
                loginSuccess.setValue(true);
            }

            @Override
            public void onError(Throwable e) {
                // On error the indicator is hidden but loginSuccess is not set, so observers get
                // no value.
                dismissLoadingEvent.setValue("");
            }
        });
    }

    @Override
    public void onCleared() {
        super.onCleared();
        loginModel.cancel();
    }
}
