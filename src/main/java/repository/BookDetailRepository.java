package repository;

import com.obberix.gbjy.base.model.HttpResult;

import java.util.HashMap;
import java.util.Map;

import api.ApiClient;
import api.Callback;
import app.util.RequestSigner;
import app.util.UserSession;
import base.BaseModel;
import elibrary.BookBean;
import io.reactivex.Observable;
import net.HttpObserver;
import okhttp3.ResponseBody;
import retrofit2.Response;

/**
 * Requests about one book, whose id is fixed when the repository is built: its detail, adding it
 * to and removing it from the user's shelf, and downloading its file.
 */
public class BookDetailRepository extends BaseModel {
    public String bookId;

    public BookDetailRepository(String bookId) {
        this.bookId = bookId;
    }

    /**
     * The user's id and the book's id, signed.
     */
    public final Map<String, Object> bookParams() {
        Map<String, Object> params = new HashMap<>();
        params.put("userId", UserSession.getUserId());
        params.put("bookId", bookId);
        return RequestSigner.sign(params);
    }

    public void loadDetail(Callback<HttpResult<BookBean>> callback) {
        request(ApiClient.getService().getBookInfo(bookParams()), callback);
    }

    public void addToShelf(Callback<HttpResult> callback) {
        request(ApiClient.getService().addBookshelf(bookParams()), callback);
    }

    public void removeFromShelf(Callback<HttpResult> callback) {
        request(ApiClient.getService().removeBookshelf(bookParams()), callback);
    }

    /**
     * Streams the file at url; the callback gets the raw response.
     */
    public void download(Callback<Response<ResponseBody>> callback, String url) {
        request(ApiClient.getService().downloadFile(url), callback);
    }

    /**
     * Hands the whole reply, or the failure, to the callback.
     */
    public final <T> void request(Observable<T> observable, Callback<T> callback) {
        subscribe(observable, new HttpObserver<T>() {
            @Override
            public void onNext(T result) {
                callback.onSuccess(result);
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
