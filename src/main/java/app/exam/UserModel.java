/*
 * Handles logout and password change through signed requests. logout sends an empty map, passes a
 * result to the callback only when its code is 0, and otherwise shows the server message.
 * changePassword sends the user id with the old password, the new password and its confirmation,
 * and passes back whatever result arrives.
 */
package app.exam;

import com.obberix.gbjy.base.model.HttpResult;

import java.util.HashMap;
import java.util.Map;

import api.ApiClient;
import api.Callback;
import app.util.RequestSigner;
import app.util.ToastUtils;
import app.util.UserSession;
import base.BaseModel;
import net.HttpObserver;

public class UserModel extends BaseModel {

    public void logout(final Callback<HttpResult> callback) {
        HashMap<String, Object> params = new HashMap<>();

        subscribe(ApiClient.getService().logout(RequestSigner.sign(params)), new HttpObserver<HttpResult>() {
            @Override
            public void onNext(HttpResult listHttpResponse) {
                // A non-zero code only produces a toast, and neither callback method is invoked in
                // that case.
                if (listHttpResponse.getCode() == 0) {
                    callback.onSuccess(listHttpResponse);
                } else {
                    ToastUtils.showShortToast(listHttpResponse.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                // On a transport failure the callback runs first, and then a fixed logout-failure
                // toast is shown.
                callback.onError(e);
                ToastUtils.showShortToast("退出失败！");
            }

            @Override
            public void onComplete() {

            }
        });
    }

    public void changePassword(String oldPassword, String newPassword, String newPasswordConfirm, final Callback<HttpResult> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("userId", UserSession.getUserId());
        params.put("oldPassword", oldPassword);
        params.put("password", newPassword);
        // The two new-password values are not compared locally; both are sent as given.
        params.put("passwordConfirm", newPasswordConfirm);
        subscribe(ApiClient.getService().resetUserPassword(RequestSigner.sign(params)), new HttpObserver<HttpResult>() {
            @Override
            public void onNext(HttpResult listHttpResponse) {
                callback.onSuccess(listHttpResponse);
            }

            @Override
            public void onError(Throwable e) {
                callback.onError(e);
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
