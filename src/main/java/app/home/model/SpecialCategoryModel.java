/*
 * Fetches the special category list from getSpecialCategoryList and passes it to a Callback.
 * fetchSpecialCategories signs an empty parameter map, subscribes through BaseModel, and the
 * observer forwards the response data to onSuccess or the Throwable to onError; onComplete does
 * nothing.
 */
package app.home.model;

import api.ApiClient;
import api.Callback;
import app.util.RequestSigner;
import com.obberix.gbjy.base.model.HttpResult;
import com.obberix.gbjy.home.model.bean.SpecialCategoryBean;
import base.BaseModel;
import net.HttpObserver;

import java.util.HashMap;
import java.util.List;

public class SpecialCategoryModel extends BaseModel {
    public void fetchSpecialCategories(Callback<List<SpecialCategoryBean>> callback) {
        HashMap<String, Object> params = new HashMap<>();
        subscribe(ApiClient.getService().getSpecialCategoryList(RequestSigner.sign(params)), new HttpObserver<HttpResult<List<SpecialCategoryBean>>>() {
            @Override
            public void onNext(HttpResult<List<SpecialCategoryBean>> h) {
                // getData is forwarded unchecked, so a null list reaches onSuccess.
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
