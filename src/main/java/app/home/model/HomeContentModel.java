/*
 * Serves the home screen with four independent requests: recommended courses, course types, the
 * newest notice, and the banner list. The first three take a gradeDictId and send it under a
 * different key each time. Every method signs its parameters, subscribes through BaseModel, and
 * relays the result or error to a Callback. The notice and banner methods instead show the server
 * message as a toast when data is missing, and in that case the callback gets neither onSuccess
 * nor onError.
 */
package app.home.model;

import api.ApiClient;
import api.Callback;
import app.util.RequestSigner;
import app.util.ToastUtils;
import app.util.UserSession;
import com.obberix.gbjy.base.model.HttpResult;
import com.obberix.gbjy.home.model.bean.CourseBean;
import com.obberix.gbjy.home.model.bean.CourseTypeBean;
import com.obberix.gbjy.home.model.bean.InformationBean;
import base.BaseModel;
import net.HttpObserver;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 推荐课程、课程类型与通知 Model.
 */
public class HomeContentModel extends BaseModel {

    /**
     * Asks for page 1 of up to 10 recommended courses. gradeDictId is sent as courseTypeId, and
     * the whole CourseBean, not just its data, reaches onSuccess.
     */
    public void fetchRecommendCourses(String gradeDictId, Callback<CourseBean> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("courseTypeId", gradeDictId);
        // sysUserId is added only when a session is logged in.
        if (UserSession.isLoggedIn()) {
            params.put("sysUserId", UserSession.getUserId());
        }
        params.put("accessPlatform", "2");
        params.put("recommend", "1");
        params.put("pageNum", 1);
        params.put("pageSize", 10);
        subscribe(ApiClient.getService()
                .getCourses(RequestSigner.sign(params)), new HttpObserver<CourseBean>() {
            @Override
            public void onNext(CourseBean result) {
                // The response is forwarded without checking its content.
                callback.onSuccess(result);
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

    public void fetchCourseTypes(String gradeDictId, Callback<List<CourseTypeBean>> callback) {
        Map<String, Object> params = new HashMap<>();
        // gradeDictId is sent under the key bak1.
        params.put("bak1", gradeDictId);
        subscribe(ApiClient.getService()
                .getCourseTypeList(RequestSigner.sign(params)), new HttpObserver<HttpResult<List<CourseTypeBean>>>() {
            @Override
            public void onNext(HttpResult<List<CourseTypeBean>> result) {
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

    public void fetchNotice(String gradeDictId, Callback<InformationBean> callback){
        Map<String, Object> params = new HashMap<>();
        // gradeDictId is used as the noticeType value.
        params.put("noticeType", gradeDictId);
        subscribe(ApiClient.getService()
                .getNoticeNewest(RequestSigner.sign(params)), new HttpObserver<HttpResult<InformationBean>>() {
            @Override
            public void onNext(HttpResult<InformationBean> result) {
                // When data is null the callback is never called, so a caller waiting on it gets
                // no answer and the user only sees the toast.
                if(result.getData()!=null) {
                    callback.onSuccess(result.getData());
                }else{
                    ToastUtils.showShortToast(result.getMsg());
                }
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
     * Asks for the home banner list (every banner). The empty map still goes through RequestSigner.sign like the other
     * requests.
     */
    public void fetchNoticeList(Callback<List<InformationBean>> callback){
        Map<String, Object> params = new HashMap<>();
        subscribe(ApiClient.getService()
                .getIndexBannerList(RequestSigner.sign(params)), new HttpObserver<HttpResult<List<InformationBean>>>() {
            @Override
            public void onNext(HttpResult<List<InformationBean>> result) {
                // Both a null list and an empty list count as missing here, while fetchNotice
                // checks only for null.
                if(result.getData()!=null&&!result.getData().isEmpty()) {
                    callback.onSuccess(result.getData());
                }else{
                    ToastUtils.showShortToast(result.getMsg());
                }
            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onError(Throwable error) {
                // Transport errors still reach the callback, unlike the missing-data case above.
                callback.onError(error);
            }
        });
    }
}
