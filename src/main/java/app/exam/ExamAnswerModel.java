/*
 * Loads question sets and submits single answers. getExamAnswers maps a type string to a numeric
 * code and hands the callback only the data list from the response. Both submit methods copy
 * fields from an UpAnswerBean into a signed map and return the full result wrapper. The timed
 * variant posts to a different endpoint and also sends week and month time values.
 */
package app.exam;

import com.obberix.gbjy.base.model.HttpResult;
import com.obberix.gbjy.exam.model.bean.ExamAnswerBean;
import com.obberix.gbjy.mine.model.bean.AnswerResultBean;
import com.obberix.gbjy.mine.model.bean.UpAnswerBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import api.ApiClient;
import api.Callback;
import app.util.RequestSigner;
import app.util.UserSession;
import base.BaseModel;
import net.HttpObserver;

public class ExamAnswerModel extends BaseModel {

    public void getExamAnswers(String type, Callback<List<ExamAnswerBean>> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("userId", UserSession.getUserId());
        // Only the exact string "week" selects code "2". Anything else falls back to "1",
        // including null, because "week".equals(null) is false.
        if ("week".equals(type)) {
            params.put("type", "2");
        } else {
            params.put("type", "1");
        }
        subscribe(ApiClient.getService().getIntoUserAnswer(RequestSigner.sign(params)), new HttpObserver<HttpResult<List<ExamAnswerBean>>>() {
            @Override
            public void onNext(HttpResult<List<ExamAnswerBean>> listHttpResponse) {
                // Only getData() is passed on, so the callback never sees the response code or
                // message.
                callback.onSuccess(listHttpResponse.getData());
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

    public void submitAnswer(UpAnswerBean bean, Callback<HttpResult<AnswerResultBean>> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("userId", UserSession.getUserId());
        params.put("examInfoType", bean.getExamInfoType());
        params.put("examInfoId", bean.getExamInfoId());
        params.put("isLast", bean.getIsLast());
        // optionId is left out of the map entirely when null; every other field is put even if its
        // value is null.
        if (bean.getOptionId() != null) {
            params.put("optionId", bean.getOptionId());
        }
        params.put("spentTime", bean.getSpentTime());

        subscribe(ApiClient.getService().saveUserDayAnswer(RequestSigner.sign(params)), new HttpObserver<HttpResult<AnswerResultBean>>() {
            @Override
            public void onNext(HttpResult<AnswerResultBean> answerResultBeanHttpResponse) {
                callback.onSuccess(answerResultBeanHttpResponse);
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
     * The same as submitAnswer except for the endpoint, saveUserWeekAnswer instead of
     * saveUserDayAnswer, and the two extra time fields below.
     */
    public void submitAnswerWithTimes(UpAnswerBean bean, Callback<HttpResult<AnswerResultBean>> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("userId", UserSession.getUserId());
        params.put("examInfoType", bean.getExamInfoType());
        params.put("examInfoId", bean.getExamInfoId());
        params.put("isLast", bean.getIsLast());
        if (bean.getOptionId() != null) {
            params.put("optionId", bean.getOptionId());
        }
        params.put("spentTime", bean.getSpentTime());
        params.put("weekTime", bean.getWeekTime());
        params.put("monthTime", bean.getMonthTime());

        subscribe(ApiClient.getService().saveUserWeekAnswer(RequestSigner.sign(params)), new HttpObserver<HttpResult<AnswerResultBean>>() {
            @Override
            public void onNext(HttpResult<AnswerResultBean> answerResultBeanHttpResponse) {
                callback.onSuccess(answerResultBeanHttpResponse);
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
