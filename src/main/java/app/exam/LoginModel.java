/*
 * Logs a user in with account, password and device details. A fixed placeholder string replaces
 * the browser, OS or IP value when that value is null or empty. The reply is unwrapped, and the
 * callback gets the user info only when the code is 0 and data is present. Otherwise the server
 * message is shown as a toast and onError receives null.
 */
package app.exam;

import com.obberix.gbjy.base.model.HttpResult;
import com.obberix.gbjy.mine.model.bean.UserInfoBean;

import java.util.HashMap;
import java.util.Map;

import api.ApiClient;
import api.Callback;
import app.util.DeviceInfo;
import app.util.RequestSigner;
import app.util.ToastUtils;
import base.BaseModel;
import net.HttpObserver;

public class LoginModel extends BaseModel {


    public void login(String account, String password,String ipaddr,final Callback<UserInfoBean> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("username", account);
        params.put("password", password);
        String brand = DeviceInfo.getBrowser();
        // Each device value is checked for null or empty before use. For example, an empty browser
        // string sends the placeholder "mobile_brand" instead.
        if (brand == null || brand.isEmpty()) {
            params.put("browser", "mobile_brand");
        }else{
            params.put("browser", DeviceInfo.getBrowser());
        }
        String os = DeviceInfo.getOs();
        if (os == null || os.isEmpty()) {
            params.put("os", "mobile_model");
        }else{
            params.put("os", DeviceInfo.getOs());
        }
        if (ipaddr == null || ipaddr.isEmpty()) {
            params.put("ipaddr","mobile_ip");
        }else{
            params.put("ipaddr",ipaddr);

        }
        subscribe(ApiClient.getService().userLogin(RequestSigner.sign(params)), new HttpObserver<HttpResult<UserInfoBean>>() {
            @Override
            public void onNext(HttpResult<UserInfoBean> userInfoBeanHttpResponse) {
                // Code 0 alone is not enough, because a missing data object is treated as a
                // failure too.
                if (userInfoBeanHttpResponse.getCode() == 0) {
                    if (userInfoBeanHttpResponse.getData() != null)
                        callback.onSuccess(userInfoBeanHttpResponse.getData());
                    else{
                        ToastUtils.showShortToast(userInfoBeanHttpResponse.getMsg());
                        // onError(null) signals a rejected login, whereas a transport failure
                        // passes the Throwable, so callbacks must accept a null argument.
                        callback.onError(null);
                    }
                }else{
                    ToastUtils.showShortToast(userInfoBeanHttpResponse.getMsg());
                    callback.onError(null);
                }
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
