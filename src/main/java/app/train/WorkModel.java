/*
 * Submits a training class assignment and fetches the user's work on one, both for the user held
 * by UserSession. Each method fills a map, signs it with RequestSigner.sign and passes the request
 * to subscribe. submitWork hands back the whole HttpResult, while getWorkDetail unwraps it to its
 * data list.
 */
package app.train;

import com.obberix.gbjy.base.model.HttpResult;
import com.obberix.gbjy.home.model.bean.WorkDetailBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import api.ApiClient;
import api.Callback;
import base.BaseModel;
import net.HttpObserver;
import app.util.RequestSigner;
import app.util.UserSession;

/**
 * 作业 数据交互层
 */
public class WorkModel extends BaseModel {

    /**
     * 提交作业
     */
    public void submitWork(String trainClassId, String trainWorkId, String content, final Callback<HttpResult> callback) {

        // 参数map，动态拼接
        Map<String, Object>map = new HashMap<>();
        // The work id is sent under workId here but under id in getWorkDetail.
        map.put("userId", UserSession.getUserId());
        map.put("trainClassId", trainClassId);
        map.put("workId", trainWorkId);
        map.put("jobContent", content);
        // onSuccess here only means a response arrived; its code is left to the caller to check.
        subscribe(
                // 提交作业
                ApiClient.getService().insertUserWork(RequestSigner.sign(map)),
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
     * 获取作业详情
     */
    public void getWorkDetail(String trainWorkId, String trainClassId, final Callback<List<WorkDetailBean>> callback) {
        // 参数map，动态拼接
        Map<String, Object>map = new HashMap<>();
        map.put("userId", UserSession.getUserId());
        // The two id parameters come in the opposite order from submitWork: work id first, then
        // class id.
        map.put("id", trainWorkId);
        map.put("trainClassId", trainClassId);

        subscribe(
                // 作业详情
                ApiClient.getService().selectUserWork(RequestSigner.sign(map)),
                new HttpObserver<HttpResult<List<WorkDetailBean>>>() {
                    @Override
                    public void onNext(HttpResult<List<WorkDetailBean>> bean) {
                        // Only getData() reaches the callback; code and message are not checked
                        // here.
                        callback.onSuccess(bean.getData());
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
