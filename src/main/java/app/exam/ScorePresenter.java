/*
 * Fetches two things for the session user with signed requests: a single total, read from the
 * reply's data as a number, and a list of score entries. Each method subscribes on its own and
 * reports only through its Callback, with no shared state.
 */
package app.exam;

import com.obberix.gbjy.base.model.HttpResult;
import com.obberix.gbjy.mine.model.bean.ScoreBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import api.ApiClient;
import api.Callback;
import app.util.RequestSigner;
import app.util.UserSession;
import base.BaseModel;
import net.HttpObserver;

public class ScorePresenter extends BaseModel {

    public void fetchTotalScore(final Callback<Integer> callback) {
        Map<String, Object> map = new HashMap<>();
        map.put("userId", UserSession.getUserId());

        subscribe(ApiClient.getService().getUserIsReadPushInfo(RequestSigner.sign(map)), new HttpObserver<HttpResult>() {
            @Override
            public void onNext(HttpResult result) {
                // The untyped reply data arrives as a Double, and intValue drops the fraction, so
                // 12.7 becomes 12.
                Double data = (Double) result.getData();
                callback.onSuccess(data.intValue());
            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onError(Throwable e) {
                callback.onError(e);
            }
        });
    }

    public void fetchScoreList(final Callback<List<ScoreBean>> callback) {
        Map<String, Object> map = new HashMap<>();
        map.put("userId", UserSession.getUserId());

        subscribe(ApiClient.getService().getMyDetailInfo(RequestSigner.sign(map)), new HttpObserver<HttpResult<List<ScoreBean>>>() {
            @Override
            public void onNext(HttpResult<List<ScoreBean>> result) {
                // The list is passed on as received, including a null data value.
                callback.onSuccess(result.getData());
            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onError(Throwable e) {
                callback.onError(e);
            }
        });
    }
}
