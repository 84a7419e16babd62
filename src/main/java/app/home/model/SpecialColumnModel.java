/*
 * Fetches the special column content for one ztzlType and passes the list to a Callback.
 * fetchSpecialColumns puts the type into a map, signs it, subscribes through BaseModel, and the
 * observer forwards the response data to onSuccess or the Throwable to onError; onComplete does
 * nothing.
 */
package app.home.model;

import api.ApiClient;
import api.Callback;
import app.util.RequestSigner;
import com.obberix.gbjy.base.model.HttpResult;
import com.obberix.gbjy.home.model.bean.SpecailColumnBean;
import base.BaseModel;
import net.HttpObserver;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SpecialColumnModel extends BaseModel {
    public void fetchSpecialColumns(String ztzlType,Callback<List<SpecailColumnBean>> callback) {

        Map<String, Object> parameter = new HashMap<>();
        // ztzlType is the only parameter and is sent as given, null included.
        parameter.put("ztzlType",ztzlType);
        subscribe(ApiClient.getService().getSpecialColumnContent(RequestSigner.sign(parameter)), new HttpObserver<HttpResult<List<SpecailColumnBean>>>() {
            @Override
            public void onNext(HttpResult<List<SpecailColumnBean>> h) {
                // The data list is forwarded without a null check.
                callback.onSuccess(h.getData());
            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onError(Throwable t) {
                callback.onError(t);
            }
        });
    }
}
