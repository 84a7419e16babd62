/*
 * Each of the three fetch methods builds a fresh map holding the signed-in user's id plus one key
 * of its own, passes it through RequestSigner.sign, and subscribes to the matching service call
 * via BaseModel.subscribe. The observer relays onNext to callback.onSuccess and onError to
 * callback.onError, and ignores onComplete. The only stored state is sxbId, which only
 * fetchBatches uses, so the methods may be called in any order.
 */
package repository;

import com.obberix.gbjy.base.model.HttpResult;
import com.obberix.gbjy.sxb.bean.SxbBatchBean;

import java.util.HashMap;
import java.util.Map;

import api.ApiClient;
import api.Callback;
import app.util.RequestSigner;
import app.util.UserSession;
import base.BaseModel;
import net.HttpObserver;
import trainuser.DetailContainer;
import trainuser.GroupingData;

/**
 * 实训队员 数据交互层: the batches of one sxb type with the trainee count, the members of one
 * batch, and one trainee's detail. Each reply goes to the callback whole, code included.
 */
public class SxbSxdyModel extends BaseModel {

    /**
     * The sxb type code the batches are asked for.
     */
    public final String sxbId;

    /**
     * sxbId is final and set only here, so a different type needs a new model.
     */
    public SxbSxdyModel(String sxbId) {
        this.sxbId = sxbId;
    }

    /**
     * 获取批次列表和人数
     */
    public void fetchBatches(final Callback<HttpResult<SxbBatchBean>> callback) {
        // 参数map，动态拼接
        Map<String, Object> map = new HashMap<>();
        // The id is read from UserSession when the request is built, not when the model is made.
        map.put("userId", UserSession.getUserId());
        map.put("trainType", sxbId);
        // Only the map returned by RequestSigner.sign goes to the service, so every entry must be
        // added before this call.
        subscribe(ApiClient.getService().getBatchDataAndUserNum(RequestSigner.sign(map)),
                new HttpObserver<HttpResult<SxbBatchBean>>() {
                    @Override
                    public void onNext(HttpResult<SxbBatchBean> bean) {
                        // Neither the code nor a null data is checked here, so the caller gets the
                        // result as the server sent it.
                        callback.onSuccess(bean);
                    }

                    // Left empty, so the callback hears of each request once, through onSuccess or
                    // onError.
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
     * 获取批次分组人员
     */
    public void fetchOverview(String batchId, final Callback<HttpResult<GroupingData>> callback) {
        // 参数map，动态拼接
        Map<String, Object> map = new HashMap<>();
        map.put("userId", UserSession.getUserId());
        map.put("batchId", batchId);
        subscribe(ApiClient.getService().getGroupingData(RequestSigner.sign(map)),
                new HttpObserver<HttpResult<GroupingData>>() {
                    @Override
                    public void onNext(HttpResult<GroupingData> bean) {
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
     * 获取实训队员详情
     */
    public void fetchDetail(String detailId, final Callback<HttpResult<DetailContainer>> callback) {
        // 参数map，动态拼接
        Map<String, Object> map = new HashMap<>();
        map.put("userId", UserSession.getUserId());
        // The detail id is sent under the plain key id.
        map.put("id", detailId);
        subscribe(ApiClient.getService().getSxptTrainUserData(RequestSigner.sign(map)),
                new HttpObserver<HttpResult<DetailContainer>>() {
                    @Override
                    public void onNext(HttpResult<DetailContainer> bean) {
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
