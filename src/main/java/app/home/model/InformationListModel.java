/*
 * Loads the articles of one category ten per page for an IBaseModelListener, and separately posts
 * article click logs. refresh sets the refreshing flag and requests page 1; loadMore clears it and
 * requests pageNum unless pageNum has passed totalPages. A refresh response computes totalPages
 * from the server total, and each successful response advances pageNum. A null article list is
 * turned into an empty one before the listener sees it. submitArticleAction shares no state with
 * the paging.
 */
package app.home.model;

import api.ApiClient;
import api.Callback;
import app.util.RequestSigner;
import app.util.UserSession;
import com.obberix.gbjy.base.model.HttpResult;
import com.obberix.gbjy.base.model.IBaseModelListener;
import com.obberix.gbjy.base.model.PagingResult;
import com.obberix.gbjy.home.model.bean.InformationBean;
import base.BaseModel;
import net.HttpObserver;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 分页加载指定分类的文章列表,并提交文章操作.
 */
public class InformationListModel extends BaseModel {

    /**
     * Next page to request when not refreshing; set to 2 after a refresh response and incremented
     * after each load-more response.
     */
    private int pageNum;
    /**
     * Page count from the last refresh response; it stays 0 until a refresh succeeds.
     */
    private int totalPages = 0;
    /**
     * Checked by the callbacks when the response arrives, so a later refresh or loadMore call
     * changes how an earlier pending response is handled.
     */
    private boolean refreshing;
    private String categoryId;
    private IBaseModelListener<List<InformationBean>> listener;

    {
        refreshing = false;
    }

    public InformationListModel(String categoryId,
                                IBaseModelListener<List<InformationBean>> listener) {
        this.categoryId = categoryId;
        this.listener = listener;
    }

    public void requestPage() {
        Map<String, Object> params = new HashMap<>();
        // A refresh always asks for page 1.
        params.put("pageNum", refreshing ? 1 : pageNum);
        params.put("pageSize", 10);
        params.put("categoryId", categoryId);
        subscribe(ApiClient.getService()
                .getArticleList(RequestSigner.sign(params)), new HttpObserver<HttpResult<List<InformationBean>>>() {
            @Override
            public void onNext(HttpResult<List<InformationBean>> result) {
                if (isRefreshing()) {
                    int total = result.getTotal();
                    // Rounds up to whole pages: a total of 12 gives 1 full page plus a remainder
                    // of 2, so totalPages is 2; a total of 10 gives 1.
                    int pages = total / 10;
                    if (total % 10 > 0) {
                        totalPages = pages + 1;
                    } else {
                        totalPages = pages;
                    }
                }
                // The next page is 2 after a refresh because page 1 was just delivered.
                pageNum = isRefreshing() ? 2 : pageNum + 1;
                List<InformationBean> data;
                // A null list is replaced by an empty ArrayList, so on success the listener always
                // receives a non-null list and the size checks below cannot throw.
                if(result.getData()==null){
                    data = new ArrayList<>();
                }else{
                    data = result.getData();
                }

                // Flags: no items, refresh or not, and exactly 10 items returned.
                listener.onLoadFinish(data,
                        new PagingResult(data.size() == 0,
                                isRefreshing(), data.size() == 10));
            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onError(Throwable error) {
                // pageNum is not changed on failure, so the same page is requested on the next
                // loadMore.
                listener.onLoadFail(error.getMessage(),
                        new PagingResult(true, isRefreshing(), false));
            }
        });
    }

    public void loadMore() {
        refreshing = false;
        // With a total of 12, refresh leaves pageNum 2 and totalPages 2; one load-more response
        // moves pageNum to 3, after which loadMore reports null data flagged empty without a
        // request.
        if (pageNum > totalPages) {
            listener.onLoadFinish(null, new PagingResult(true, false, false));
            return;
        }
        requestPage();
    }

    public void refresh() {
        refreshing = true;
        requestPage();
    }

    /**
     * Posts a click log for article id on behalf of the session user; type picks the syType value,
     * and the server's HttpResult is passed back unchanged.
     */
    public void submitArticleAction(String type, String id, Callback<HttpResult> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("userId", UserSession.getUserId());
        // Each of the three labels sets syType to 4, 5 or 6; any other type, null included,
        // matches none and sends no syType.
        if ("优秀课程".equals(type)) {
            params.put("syType", 4);
        }
        if ("优秀师资".equals(type)) {
            params.put("syType", 5);
        }
        if ("优秀案例".equals(type)) {
            params.put("syType", 6);
        }
        params.put("articleId", id);
        // source is always sent as 2.
        params.put("source", 2);
        subscribe(ApiClient.getService()
                .saveArtClickLog(RequestSigner.sign(params)), new HttpObserver<HttpResult>() {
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

    private boolean isRefreshing() {
        return refreshing;
    }
}
