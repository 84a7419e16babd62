package app.home.model;

import api.ApiClient;
import api.Callback;
import app.util.RequestSigner;
import app.util.UserSession;
import com.obberix.gbjy.base.model.HttpResult;
import com.obberix.gbjy.home.model.bean.InformationBean;
import base.BaseModel;
import net.HttpObserver;

import java.util.HashMap;
import java.util.Map;

/**
 * One article or notice: its detail, and the read log the web screen sends when it opens one.
 */
public class InformationModel extends BaseModel {

    /**
     * Fetches the notice/article with the given id (cmsInfo/getAppNoticeInfoById).
     */
    public void loadInformation(String id, Callback<HttpResult<InformationBean>> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("noticeId", id);
        subscribe(ApiClient.getService().getNoticeById(RequestSigner.sign(params)), new HttpObserver<HttpResult<InformationBean>>() {
            @Override
            public void onNext(HttpResult<InformationBean> result) {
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

    /**
     * Records that the current user read an item (cmsInfo/updateReadLog). The web screen passes the
     * item id, the push log id (empty for notices) and the item kind (PUSH_INFO, INFORMATION or
     * NOTICE).
     */
    public void submitComment(String id, String userPushLogId, String type, Callback<HttpResult> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("userId", UserSession.getUserId());
        params.put("id", id);
        params.put("userPushLogId", userPushLogId);
        params.put("type", type);
        subscribe(ApiClient.getService().updateReadLog(RequestSigner.sign(params)), new HttpObserver<HttpResult>() {
            @Override
            public void onNext(HttpResult result) {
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
}
