/*
 * Requests weekly answer timing data for the session user: a statistic for a given month and week,
 * and a list of week time entries. Unlike ScorePresenter, both methods pass the whole HttpResult
 * to the callback and leave any status or data checks to the caller.
 */
package app.exam;

import com.obberix.gbjy.base.model.HttpResult;
import com.obberix.gbjy.mine.model.bean.WeekTimeListBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import api.ApiClient;
import api.Callback;
import app.util.RequestSigner;
import app.util.UserSession;
import base.BaseModel;
import net.HttpObserver;

public class WeekTimePresenter extends BaseModel {

    public int count = 0;

    /**
     * monthTime and weekTime are sent exactly as given, with no format check here.
     */
    public void fetchTimeStatistics(String monthTime, String weekTime, final Callback<HttpResult> callback) {
        Map<String, Object> map = new HashMap<>();
        map.put("userId", UserSession.getUserId());
        map.put("monthTime", monthTime);
        map.put("weekTime", weekTime);

        subscribe(ApiClient.getService().isToUserWeekAnswer(RequestSigner.sign(map)), new HttpObserver<HttpResult>() {
            @Override
            public void onNext(HttpResult data) {
                callback.onSuccess(data);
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

    public void fetchWeekTimeList(final Callback<HttpResult<List<WeekTimeListBean>>> callback) {
        Map<String, Object> map = new HashMap<>();
        map.put("userId", UserSession.getUserId());

        // The reply is typed as a list of WeekTimeListBean, so its data needs no cast, unlike the
        // raw HttpResult of fetchTimeStatistics.
        subscribe(ApiClient.getService().getUserWeekAnswerTimeAxis(RequestSigner.sign(map)), new HttpObserver<HttpResult<List<WeekTimeListBean>>>() {
            @Override
            public void onNext(HttpResult<List<WeekTimeListBean>> data) {
                callback.onSuccess(data);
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
