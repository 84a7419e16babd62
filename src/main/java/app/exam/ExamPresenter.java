/*
 * Sends three signed requests for a match: one carrying only the user id, one with a question
 * number and score, and one with the exam totals. Each request builds a map that starts with the
 * session user id, signs it with RequestSigner and subscribes through the inherited subscribe.
 * Replies are not parsed here. The raw body text goes to the caller's Callback, and any failure
 * goes to its onError, including a failure while reading the body.
 */
package app.exam;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

import api.ApiClient;
import api.Callback;
import app.util.RequestSigner;
import app.util.UserSession;
import base.BaseModel;
import net.HttpObserver;

public class ExamPresenter extends BaseModel {

    public void fetchUserInfo(final Callback<String> callback) {
        Map<String, Object> map = new HashMap<>();
        map.put("userId", UserSession.getUserId());
        subscribe(ApiClient.getService().matchUser(RequestSigner.sign(map)), new HttpObserver<ResponseBody>() {
            @Override
            public void onNext(ResponseBody data) {
                // string() reads and consumes the whole body, so it can be read only once. If
                // reading fails, onError is called with the exception.
                try {
                    callback.onSuccess(data.string());
                } catch (IOException e) {
                    callback.onError(e);
                }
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

    /**
     * Sends the sign, the question number and the score together with the other user's id; the
     * score goes out under the key "sorce", the same key that submitExamResult uses.
     */
    public void submitAnswer(String randomSign, int score, int theNumber, String othersUserId, final Callback<String> callback) {
        Map<String, Object> map = new HashMap<>();
        map.put("userId", UserSession.getUserId());
        map.put("randomSign", randomSign);
        map.put("theNumber", theNumber);
        map.put("sorce", score);
        map.put("othersUserId", othersUserId);

        subscribe(ApiClient.getService().nextQuestion(RequestSigner.sign(map)), new HttpObserver<ResponseBody>() {
            @Override
            public void onNext(ResponseBody data) {
                try {
                    // As in fetchUserInfo, a read failure reaches the caller through the same
                    // onError as a network failure, so the caller handles a single error path.
                    callback.onSuccess(data.string());
                } catch (IOException e) {
                    callback.onError(e);
                }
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

    /**
     * 提交考试成绩
     */
    public void submitExamResult(String randomSign, int score, String othersUserId,
                                 int examTotal, int correctTotal, int errorTotal, int examSorce,
                                 final Callback<String> callback) {
        // Carries the same fields as submitAnswer except theNumber, plus four totals; score and
        // examSorce are sent as separate values under "sorce" and "examSorce".
        Map<String, Object> map = new HashMap<>();
        map.put("userId", UserSession.getUserId());
        map.put("randomSign", randomSign);
        map.put("sorce", score);
        map.put("othersUserId", othersUserId);

        map.put("examTotal", examTotal);
        map.put("correctTotal", correctTotal);
        map.put("errorTotal", errorTotal);
        map.put("examSorce", examSorce);

        subscribe(ApiClient.getService().saveMatchResult(RequestSigner.sign(map)), new HttpObserver<ResponseBody>() {
            @Override
            public void onNext(ResponseBody data) {
                try {
                    callback.onSuccess(data.string());
                } catch (IOException e) {
                    callback.onError(e);
                }
            }

            // Completion is not forwarded, so the callback hears only onSuccess or onError.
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
