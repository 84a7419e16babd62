/*
 * Fetches one ranking list for a given type and passes it to a Callback. fetchOrders signs a fixed
 * page 1 with size 30 plus the type, subscribes through BaseModel, and forwards the response data
 * or the error. No paging state is kept, so each call asks for the same first 30 entries.
 */
package app.home.model;

import api.ApiClient;
import api.Callback;
import app.util.RequestSigner;
import com.obberix.gbjy.base.model.HttpResult;
import com.obberix.gbjy.home.model.bean.OrderBean;
import base.BaseModel;
import net.HttpObserver;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OrderModel extends BaseModel {
    public OrderModel(){

    }

    public void fetchOrders(String type,Callback<List<OrderBean>> callback) {
        Map<String, Object> params = new HashMap<>();
        // type is sent exactly as given, null included.
        params.put("type",type);
        params.put("pageNum",1);
        params.put("pageSize",30);
        subscribe(ApiClient.getService().getRankingCollect(RequestSigner.sign(params)), new HttpObserver<HttpResult<List<OrderBean>>>() {
            @Override
            public void onNext(HttpResult<List<OrderBean>> result) {
                // Only the data list is delivered; it is passed on without a null check.
                callback.onSuccess(result.getData());
            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onError(Throwable throwable) {
                callback.onError(throwable);
            }

        });
    }

}
