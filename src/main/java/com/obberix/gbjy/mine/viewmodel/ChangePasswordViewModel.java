/*
 * Validates a password change, encrypts the three entered passwords and sends them to the server;
 * on success it logs the user out through logoutAfterChange and signals the screen through
 * passwordChangedData. Checks run in a fixed order and stop at the first failure, each with its
 * own toast, before any request or loading event. The loading state shown before the request is
 * dismissed by a rejected or failed reply or, on success, by the logout callback.
 */
package com.obberix.gbjy.mine.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.obberix.gbjy.base.BackViewModel;
import com.obberix.gbjy.base.model.HttpResult;

import app.exam.UserModel;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import api.Callback;

import app.util.RsaEncryptor;
import app.util.ToastUtils;

/**
 * 修改密码页面的ViewModel
 */
public class ChangePasswordViewModel extends BackViewModel {
    public UserModel passwordRepository;
    public MutableLiveData<String> passwordChangedData = new MutableLiveData<>();

    public ChangePasswordViewModel() {
        super();
        title.set("修改密码");
        passwordRepository = new UserModel();
    }

    public boolean isValidPassword(String password) {
        Pattern pattern;
        Matcher matcher;

        // Requires 8 to 16 characters with at least one digit, one lowercase and one uppercase
        // ASCII letter; "Abcdefg1" matches, while "abcdefg1" fails for lacking an uppercase letter
        // and "Ab1" for being too short.
        final String PASSWORD_PATTERN = "^(?=.*[0-9])(?=.*[a-z])(?=.*[A-Z]).{8,16}$";
        pattern = Pattern.compile(PASSWORD_PATTERN);
        matcher = pattern.matcher(password);

        return matcher.matches();

    }

    /*
     * 修改密码
     * */
    public void changePassword(String oldPassword, String password, String confirmPwd) {
        // All three arguments must be non-null, because isEmpty is called on each.
        if (oldPassword.isEmpty() || password.isEmpty() || confirmPwd.isEmpty())  {
            ToastUtils.showShortToast("密码不可为空哦！");
            return;
        }

        // Only the new password is tested against the rule; the old one is not.
        if (!isValidPassword(password)) {
            ToastUtils.showLongToast("新密码不符合规则!");
            return;
        }

        if (!password.equals(confirmPwd)) {
            ToastUtils.showShortToast("两次输入密码不一致！");
            return;
        }
        if (password.equals(oldPassword)) {
            ToastUtils.showShortToast("新旧密码相同！");
            return;
        }
        String decryptOldPwd, decryptPwd, decryptCon;
        try {
            // Each password is passed through RsaEncryptor.encryptRsa with the same constant first
            // argument; any exception stops the change with a toast, and no request is made.
            decryptOldPwd = RsaEncryptor.encryptRsa("MFwwDQEJWuLJyueGNFLFKRIZTiRaLQRXVTeE6fR7zIAEcvlMiSawrm68H2IOfWhCrdwGECIMWnDf/ENnA4bAKT+fqOrv6J3cgsrCd/HgFac6cj4qsX2c86NEGlBTJM==", oldPassword);
            decryptPwd = RsaEncryptor.encryptRsa("MFwwDQEJWuLJyueGNFLFKRIZTiRaLQRXVTeE6fR7zIAEcvlMiSawrm68H2IOfWhCrdwGECIMWnDf/ENnA4bAKT+fqOrv6J3cgsrCd/HgFac6cj4qsX2c86NEGlBTJM==", password);
            decryptCon = RsaEncryptor.encryptRsa("MFwwDQEJWuLJyueGNFLFKRIZTiRaLQRXVTeE6fR7zIAEcvlMiSawrm68H2IOfWhCrdwGECIMWnDf/ENnA4bAKT+fqOrv6J3cgsrCd/HgFac6cj4qsX2c86NEGlBTJM==", confirmPwd);
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.showShortToast("密码解析失败！");
            return;
        }

        showLoadingEvent.setValue("");
        passwordRepository.changePassword(decryptOldPwd, decryptPwd, decryptCon, new Callback<HttpResult>() {
            @Override
            public void onSuccess(HttpResult httpResult) {
                // On code 0 the logout starts before passwordChangedData is posted, and the
                // loading state stays up until that logout replies.
                if (httpResult.getCode() == 0){
                    logoutAfterChange();
                    passwordChangedData.setValue("");
                } else {
                    ToastUtils.showShortToast(httpResult.getMsg());
                    dismissLoadingEvent.setValue("");
                }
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
        passwordRepository.release();
    }


    /**
     * Both outcomes only post dismissLoadingEvent, so a failed logout is not reported to the user.
     */
    public void logoutAfterChange() {
        passwordRepository.logout(new Callback<HttpResult>() {
            @Override
            public void onSuccess(HttpResult httpResult) {
                dismissLoadingEvent.setValue("");
            }

            @Override
            public void onError(Throwable throwable) {
                dismissLoadingEvent.setValue("");
            }
        });
    }
}
