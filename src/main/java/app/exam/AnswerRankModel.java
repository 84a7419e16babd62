/*
 * Fetches the current user's answer ranking list. It puts the session user id into a parameter
 * map, signs it and subscribes the service call through the base model. The whole HTTP result goes
 * to the caller's callback on success, and the throwable goes to it on failure.
 */
package app.exam;

import com.obberix.gbjy.base.model.HttpResult;
import com.obberix.gbjy.mine.model.bean.AnswerRankBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import api.ApiClient;
import api.Callback;
import app.util.RequestSigner;
import app.util.UserSession;
import base.BaseModel;
import net.HttpObserver;

public class AnswerRankModel extends BaseModel {
    public void loadAnswerRank(final Callback<HttpResult<List<AnswerRankBean>>> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("userId", UserSession.getUserId());
        subscribe(ApiClient.getService().getUserAnswerRankList(RequestSigner.sign(params)), new HttpObserver<HttpResult<List<AnswerRankBean>>>() {
            @Override
            public void onNext(HttpResult<List<AnswerRankBean>> listHttpResponse) {
                // The wrapper is passed as received, so checking its code and data is left to the
                // callback.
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
