/*
 * Posts a course comment on behalf of the user held by UserSession and relays the outcome to the
 * caller. addComment fills a parameter map, passes it through RequestSigner.sign, hands the
 * insertCourseComment request to subscribe, and forwards each emitted result to callback.onSuccess
 * and any failure to callback.onError.
 */
package app.course;

import com.obberix.gbjy.base.model.HttpResult;

import java.util.HashMap;
import java.util.Map;

import api.ApiClient;
import api.Callback;
import base.BaseModel;
import net.HttpObserver;
import app.util.RequestSigner;
import app.util.UserSession;

/**
 * 发布课程评论 数据交互层
 */
public class  AddCommentModel extends BaseModel {

    public void addComment(String courseId, String commentContent, final Callback<HttpResult> callback) {
        // 参数map，动态拼接
        Map<String, Object>map = new HashMap<>();
        map.put("userId", UserSession.getUserId());
        map.put("courseId", courseId);
        map.put("commentContent", commentContent);
        // onComplete is left empty, so the callback hears only a result or an error, never a
        // separate completion signal.
        subscribe(
                // 发表课程评论
                ApiClient.getService().insertCourseComment(RequestSigner.sign(map)),
                new HttpObserver<HttpResult>() {
                    @Override
                    public void onNext(HttpResult bean) {
                        callback.onSuccess(bean);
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
