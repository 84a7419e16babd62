package repository;

import com.obberix.gbjy.base.model.HttpResult;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import api.ApiClient;
import api.Callback;
import app.util.RequestSigner;
import app.util.UserSession;
import base.BaseModel;
import elibrary.BookCategoryItem;
import net.HttpObserver;

/**
 * The e-book home page: the categories with their books (elibrary/books/getByCat).
 */
public class HomeRepository extends BaseModel {

    public void loadHome(Callback<List<BookCategoryItem>> callback) {
        Map<String, Object> params = new HashMap<>();
        // Anonymous users may browse, so the user id goes only with a signed-in user.
        if (UserSession.isLoggedIn()) {
            params.put("userId", UserSession.getUserId());
        }
        subscribe(ApiClient.getService().getBooksByCategory(RequestSigner.sign(params)), new HttpObserver<HttpResult<List<BookCategoryItem>>>() {
            @Override
            public void onNext(HttpResult<List<BookCategoryItem>> result) {
                callback.onSuccess(result.getData());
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
