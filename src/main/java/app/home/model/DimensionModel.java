/*
 * Requests two per-user summaries for the current calendar year: the dimension data and the data
 * for the dimension bar chart. Each method puts the session user id under sysUserId and the year
 * as a string into a map, signs it, subscribes through BaseModel, and relays the response data or
 * the error to its Callback. The two requests are independent and share no state.
 */
package app.home.model;

import api.ApiClient;
import api.Callback;
import app.util.RequestSigner;
import app.util.UserSession;
import com.obberix.gbjy.base.model.HttpResult;
import com.obberix.gbjy.home.model.bean.DimensionBarBean;
import com.obberix.gbjy.home.model.bean.DimensionBean;
import base.BaseModel;
import net.HttpObserver;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

/**
 * 当年维度数据与维度柱状图数据 Model.
 */
public class DimensionModel extends BaseModel {

    public void fetchDimension(Callback<DimensionBean> callback) {
        Map<String, Object> params = new HashMap<>();
        // The year is read from a default Calendar at call time and sent as a decimal string.
        String currentYear = String.valueOf(Calendar.getInstance().get(Calendar.YEAR));
        // The user id is sent without a login check, so whatever UserSession returns is passed on
        // as is.
        params.put("sysUserId", UserSession.getUserId());
        params.put("year", currentYear);
        subscribe(ApiClient.getService()
                .getDimension(RequestSigner.sign(params)), new HttpObserver<HttpResult<DimensionBean>>() {
            @Override
            public void onNext(HttpResult<DimensionBean> result) {
                // Only the data part of the HttpResult is delivered; the wrapper and its message
                // are dropped.
                callback.onSuccess(result.getData());
            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onError(Throwable error) {
                callback.onError(error);
            }
        });
    }

    /**
     * Takes the same parameters as fetchDimension but calls getTypeForUser and delivers a
     * DimensionBarBean.
     */
    public void fetchDimensionBar(Callback<DimensionBarBean> callback) {
        Map<String, Object> params = new HashMap<>();
        String currentYear = String.valueOf(Calendar.getInstance().get(Calendar.YEAR));
        params.put("sysUserId", UserSession.getUserId());
        params.put("year", currentYear);
        subscribe(ApiClient.getService()
                .getTypeForUser(RequestSigner.sign(params)), new HttpObserver<HttpResult<DimensionBarBean>>() {
            @Override
            public void onNext(HttpResult<DimensionBarBean> result) {
                callback.onSuccess(result.getData());
            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onError(Throwable error) {
                callback.onError(error);
            }
        });
    }
}
