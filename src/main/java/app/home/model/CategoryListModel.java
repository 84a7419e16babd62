/*
 * Fetches a list of InformationCategoryBean from the getSanYouYiTeList endpoint and passes it to a
 * Callback. fetchCategories signs an empty parameter map and hands the request and an HttpObserver
 * to the inherited subscribe. The observer forwards the response data to onSuccess or the
 * Throwable to onError, and onComplete does nothing.
 */
package app.home.model;

import api.ApiClient;
import api.Callback;
import app.util.RequestSigner;
import com.obberix.gbjy.base.model.HttpResult;
import com.obberix.gbjy.home.model.bean.InformationCategoryBean;
import base.BaseModel;
import net.HttpObserver;

import java.util.HashMap;
import java.util.List;

public class CategoryListModel extends BaseModel {
    public void fetchCategories(Callback<List<InformationCategoryBean>> callback) {
        HashMap<String, Object> params = new HashMap<>();
        subscribe(ApiClient.getService().getSanYouYiTeList(RequestSigner.sign(params)), new HttpObserver<HttpResult<List<InformationCategoryBean>>>() {
            @Override
            public void onNext(HttpResult<List<InformationCategoryBean>> h) {
                // The data goes to onSuccess without any check, so whatever getData returns, null
                // included, reaches the callback.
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
