/*
 * Requests the current user's answer summary. It signs a map holding only the session user id and
 * forwards the raw HTTP result on success, or the throwable on failure, to the callback.
 */
package app.exam;

import com.obberix.gbjy.base.model.HttpResult;
import com.obberix.gbjy.mine.model.bean.MyAnswerBean;

import java.util.HashMap;
import java.util.Map;

import api.ApiClient;
import api.Callback;
import app.util.RequestSigner;
import app.util.UserSession;
import base.BaseModel;
import net.HttpObserver;

public class MyAnswerModel extends BaseModel {


    public void loadMyAnswers( final Callback<HttpResult<MyAnswerBean>> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("userId", UserSession.getUserId());

        subscribe(ApiClient.getService().getUserAnswerInfo(RequestSigner.sign(params)), new HttpObserver<HttpResult<MyAnswerBean>>() {
            @Override
            public void onNext(HttpResult<MyAnswerBean> myAnswerBeanHttpResponse) {
                // The result code is not checked here, so a rejected request from the server still
                // arrives through onSuccess.
                callback.onSuccess(myAnswerBeanHttpResponse);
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
