/*
 * Sends three signed requests about the user's hurdles: reading hurdle info, loading the questions
 * for one hurdle and saving whether a hurdle was passed. Each method fills a fresh map with the
 * session user id plus its own arguments, signs it with RequestSigner and subscribes through the
 * base model. It then relays onNext or onError to the callback without inspecting the result.
 * onComplete is ignored by all three.
 */
package app.exam;

import com.obberix.gbjy.base.model.HttpResult;
import com.obberix.gbjy.exam.model.bean.ExamAnswerBean;
import com.obberix.gbjy.mine.model.bean.CGBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import api.ApiClient;
import api.Callback;
import app.util.RequestSigner;
import app.util.UserSession;
import base.BaseModel;
import net.HttpObserver;

public class CgInfoModel extends BaseModel {

    /**
     * Sends only the user id; the response wrapper reaches the callback unchanged.
     */
    public void loadCgInfo(Callback<HttpResult<CGBean>> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("userId", UserSession.getUserId());

        subscribe(ApiClient.getService().getUserHurdle(RequestSigner.sign(params)), new HttpObserver<HttpResult<CGBean>>() {
            @Override
            public void onNext(HttpResult<CGBean> cgBeanHttpResponse) {
                callback.onSuccess(cgBeanHttpResponse);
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

    public void loadExamAnswers(String hurdle, final Callback<HttpResult<List<ExamAnswerBean>>> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("userId", UserSession.getUserId());
        // The hurdle is sent as a string exactly as received, alongside the user id.
        params.put("hurdle", hurdle);

        subscribe(ApiClient.getService().getExamByDifficulty(RequestSigner.sign(params)), new HttpObserver<HttpResult<List<ExamAnswerBean>>>() {
            @Override
            public void onNext(HttpResult<List<ExamAnswerBean>> listHttpResponse) {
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

    /**
     * isPass is a string, not a boolean, and is sent verbatim; the reply uses the same CGBean
     * result type as loadCgInfo.
     */
    public void submitHurdleResult(String hurdle, String isPass, Callback<HttpResult<CGBean>> callback) {

        Map<String, Object> params = new HashMap<>();
        params.put("userId", UserSession.getUserId());
        params.put("hurdle", hurdle);
        params.put("isPass", isPass);
        subscribe(ApiClient.getService().saveUserHurdle(RequestSigner.sign(params)), new HttpObserver<HttpResult<CGBean>>() {
            @Override
            public void onNext(HttpResult<CGBean> cgBeanHttpResponse) {
                callback.onSuccess(cgBeanHttpResponse);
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
