package repository;

import com.obberix.gbjy.TipBean;
import com.obberix.gbjy.base.model.HttpResult;

import java.util.HashMap;
import java.util.Map;

import api.ApiClient;
import api.Callback;
import app.util.RequestSigner;
import base.BaseModel;
import net.HttpObserver;

/**
 * Requests of the main screen: the start tip and the sign-out when the app is left.
 */
public class DataRepository extends BaseModel {

    /**
     * The tip shown at start (cmsInfo/isGetIntoApp); its data, possibly null, goes to the callback.
     */
    public void getTip(Callback<TipBean> callback) {
        Map<String, Object> params = new HashMap<>();
        subscribe(ApiClient.getService().checkIntoApp(RequestSigner.sign(params)), new HttpObserver<HttpResult<TipBean>>() {
            @Override
            public void onNext(HttpResult<TipBean> result) {
                callback.onSuccess(result.getData());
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

    /**
     * Ends the user's session on the server (login/mobileLogout) as the app is left.
     */
    public void getAppStatus(Callback<HttpResult> callback) {
        Map<String, Object> params = new HashMap<>();
        subscribe(ApiClient.getService().logout(RequestSigner.sign(params)), new HttpObserver<HttpResult>() {
            @Override
            public void onNext(HttpResult result) {
                callback.onSuccess(result);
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
