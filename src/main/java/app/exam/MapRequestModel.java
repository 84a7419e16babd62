/*
 * Signs a caller-built parameter map, sends it to the QR code login endpoint and relays the raw
 * result or the error to the callback.
 */
package app.exam;

import com.obberix.gbjy.base.model.HttpResult;

import java.util.Map;

import api.ApiClient;
import api.Callback;
import app.util.RequestSigner;
import base.BaseModel;
import net.HttpObserver;

public class MapRequestModel extends BaseModel {

    /**
     * No user id or other field is added here, so the map must already hold everything the
     * endpoint needs.
     */
    public void submitParams(Map<String, Object> params, final Callback<HttpResult> callback) {
        subscribe(ApiClient.getService().qrCodeLogin(RequestSigner.sign(params)), new HttpObserver<HttpResult>() {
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
