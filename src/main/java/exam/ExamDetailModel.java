/*
 * Loads data for the exam identified by the managementId given at construction. loadDetail fetches
 * the exam through getExamById and forwards its unwrapped data, while loadResult calls
 * checkIsCourse and forwards the raw HttpResult. Both send the session userId with the
 * managementId as a signed parameter map and report failures through the Callback's onError.
 */
package exam;

import api.ApiClient;
import api.Callback;
import com.obberix.gbjy.base.model.HttpResult;
import com.obberix.gbjy.exam.model.bean.ExamBean;

import java.util.HashMap;
import java.util.Map;

import base.BaseModel;
import net.HttpObserver;

import app.util.RequestSigner;
import app.util.UserSession;

public class ExamDetailModel extends BaseModel {
    public String managementId;

    public ExamDetailModel(String managementId) {
        this.managementId = managementId;
    }

    public void loadDetail(Callback<ExamBean> callback) {
        Map<String, Object> param = new HashMap<>();
        param.put("userId", UserSession.getUserId());
        param.put("managementId", managementId);
        subscribe(ApiClient.getService().getExamById(RequestSigner.sign(param)), new HttpObserver<HttpResult<ExamBean>>() {
            @Override
            public void onNext(HttpResult<ExamBean> httpResult) {
                // Only the data payload reaches the callback; a null data value is passed on as
                // is.
                callback.onSuccess(httpResult.getData());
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
     * The callback receives the raw, untyped HttpResult and must inspect its contents itself;
     * nothing is unwrapped here.
     */
    public void loadResult(Callback<HttpResult> callback){
        Map<String, Object> param = new HashMap<>();
        param.put("userId", UserSession.getUserId());
        param.put("managementId", managementId);
        subscribe(ApiClient.getService().checkIsCourse(RequestSigner.sign(param)), new HttpObserver<HttpResult>() {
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
