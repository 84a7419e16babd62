/*
 * Holds one course's ids and makes the single-shot requests for that course: its base info, a
 * caller-built map sent through the setCourseProgress request, and collectCourse, which builds
 * such a map for the current user. Each request signs its map with RequestSigner.sign, passes it
 * to subscribe and forwards the result or error to the caller's Callback. No paging or other state
 * is kept beyond the two ids.
 */
package app.course;

import com.obberix.gbjy.base.model.HttpResult;
import com.obberix.gbjy.course.model.bean.CourseDetailBean;

import java.util.HashMap;
import java.util.Map;

import api.ApiClient;
import api.Callback;
import base.BaseModel;
import net.HttpObserver;
import app.util.RequestSigner;
import app.util.UserSession;

/**
 * 课程详情数据交互层
 */
public class  CourseDetailModel extends BaseModel {

    public String courseId;

    public String trainClassId;

    public CourseDetailModel(String courseId,String trainClassId) {
        this.courseId = courseId;
        this.trainClassId = trainClassId;
    }

    /**
     * 获取课程详情
     */
    public void getCourseDetail(final Callback<HttpResult<CourseDetailBean>> callback) {

        // 参数map，动态拼接
        Map<String, Object>map = new HashMap<>();
        map.put("userId", UserSession.getUserId());
        map.put("courseId", courseId);
        // 培训班id不为空才添加
        if (null != trainClassId && !trainClassId.isEmpty()) {
            map.put("trainClassId", trainClassId);
        }

        subscribe(
                // 课程详情
                ApiClient.getService().getCourseBaseInfo(RequestSigner.sign(map)),
                new HttpObserver<HttpResult<CourseDetailBean>>() {
                    @Override
                    public void onNext(HttpResult<CourseDetailBean> bean) {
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

    /**
     * 评论、回复
     */
    public void sendRequest(Map<String, Object> map, final Callback<HttpResult> callback) {
        // The map is signed as given, so the caller decides all keys; collectCourse relies on this
        // to send its own two keys.
        subscribe(
                // 发表评论
                ApiClient.getService().setCourseProgress(RequestSigner.sign(map)),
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

    /**
     * 收藏课程：在当前用户被清除前，把本课程记到该用户名下（走进度同步接口，不带进度）
     */
    public void collectCourse(final Callback<HttpResult> callback) {
        Map<String, Object> map = new HashMap<>();
        // sysUserId and courseBaseId are the only keys, read from UserSession and from the
        // courseId set at construction.
        map.put("sysUserId", UserSession.getUserId());
        map.put("courseBaseId", courseId);
        sendRequest(map, callback);
    }

}
