/*
 * Sends the signed answer requests for one exam. loadAnswers fetches the question list for the
 * stored managementId, and submitAnswers posts a single answer built from an UpExamAnswerBean.
 * Both put the session's userId into a parameter map and pass it through RequestSigner.sign. Each
 * hands the resulting call to the inherited subscribe, with an observer that forwards success or
 * failure to the caller's Callback. loadAnswers unwraps getData() before forwarding, while
 * submitAnswers passes the whole HttpResult through.
 */
package exam;

import api.ApiClient;
import api.Callback;
import com.google.gson.Gson;
import com.obberix.gbjy.base.model.HttpResult;
import com.obberix.gbjy.exam.model.bean.ExamAnswerBean;
import com.obberix.gbjy.exam.model.bean.ExamResultBean;
import com.obberix.gbjy.exam.model.bean.UpExamAnswerBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import base.BaseModel;
import net.HttpObserver;

import app.util.RequestSigner;
import app.util.UserSession;

public class ExamAnswerModel extends BaseModel {
    /**
     * Read only by loadAnswers; submitAnswers takes the management id from the bean instead.
     */
    public String managementId;

    public ExamAnswerModel(String managementId) {
        this.managementId = managementId;
    }

    public void loadAnswers(Callback<List<ExamAnswerBean>> callback) {
        Map<String, Object> param = new HashMap<>();
        param.put("userId", UserSession.getUserId());
        param.put("managementId", managementId);
        subscribe(ApiClient.getService().getExamInfoByManagementId(RequestSigner.sign(param)), new HttpObserver<HttpResult<List<ExamAnswerBean>>>() {
            @Override
            public void onNext(HttpResult<List<ExamAnswerBean>> httpResult) {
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
     * Builds the parameter map from the bean. submitAnswer and optionId are left out, rather than
     * sent as null, when their getters return null; the other fields are put whatever their value.
     */
    public void submitAnswers(UpExamAnswerBean examAnswer, Callback<HttpResult<ExamResultBean>> callback) {
        Map<String, Object> param = new HashMap<>();
        param.put("userId", UserSession.getUserId());
        param.put("managementId", examAnswer.getManagementId());
        param.put("examInfoType", examAnswer.getExamInfoType());
        param.put("examType", examAnswer.getExamType());
        param.put("examInfoId", examAnswer.getExamInfoId());
        param.put("examGrade", examAnswer.getExamGrade());
        param.put("correctAnswer", examAnswer.getCorrectAnswer());
        if (examAnswer.getEoption() != null)
            param.put("submitAnswer", examAnswer.getEoption());
        param.put("isLast", examAnswer.getIsLast());
        param.put("isOvertime", examAnswer.getIsOvertime());
        if (examAnswer.getOptionId() != null)
            param.put("optionId", examAnswer.getOptionId());
        param.put("spentTime", examAnswer.getSpentTime());
        param.put("isExamNum", examAnswer.getIsExamNum());
        //超时提交时附带剩余题目
        if ("1".equals(examAnswer.getIsOvertime())){
            // Gson turns the remaining list into a single JSON string value in the flat parameter
            // map.
            Gson gson = new Gson();
            param.put("remianExamList",gson.toJson(examAnswer.getRemianExamList()));
        }
        System.out.println(param);
        subscribe(ApiClient.getService().saveExamAnswer(RequestSigner.sign(param)), new HttpObserver<HttpResult<ExamResultBean>>() {
            @Override
            public void onNext(HttpResult<ExamResultBean> httpResult) {
                // The whole HttpResult, not only getData(), is forwarded, unlike loadAnswers.
                callback.onSuccess(httpResult);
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
