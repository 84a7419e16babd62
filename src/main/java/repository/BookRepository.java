package repository;

import com.obberix.gbjy.base.model.HttpResult;
import com.obberix.gbjy.base.model.IBaseModelListener;
import com.obberix.gbjy.base.model.PagingResult;
import com.obberix.gbjy.ebooks.model.bean.CategoryBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import api.ApiClient;
import api.Callback;
import app.util.RequestSigner;
import app.util.UserSession;
import base.BaseModel;
import elibrary.BookBean;
import net.HttpObserver;

/**
 * E-book categories and the paged book list (elibrary/books), searched by keywords and category.
 * Paging state is kept in fields, so refresh and loadNextPage must not overlap.
 */
public class BookRepository extends BaseModel {
    public IBaseModelListener<List<BookBean>> listener;
    // 下一次请求的页码
    public int currentPage = 1;
    public int totalPages = 0;
    public boolean refreshing;
    public String keywords;
    public String categoryId;

    public BookRepository(IBaseModelListener<List<BookBean>> listener) {
        this.listener = listener;
    }

    /**
     * Stores the query for the next refresh, which starts at the given page.
     */
    public void setQuery(int page, String keywords, String categoryId) {
        this.currentPage = page;
        this.keywords = keywords;
        this.categoryId = categoryId;
    }

    public void loadCategories(Callback<List<CategoryBean>> callback) {
        Map<String, Object> params = new HashMap<>();
        subscribe(ApiClient.getService().getBookCategories(RequestSigner.sign(params)), new HttpObserver<HttpResult<List<CategoryBean>>>() {
            @Override
            public void onNext(HttpResult<List<CategoryBean>> result) {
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

    public void loadPage() {
        Map<String, Object> params = new HashMap<>();
        // Anonymous users may browse, so the user id goes only with a signed-in user.
        if (UserSession.isLoggedIn()) {
            params.put("userId", UserSession.getUserId());
        }
        params.put("pageNum", currentPage);
        // 15 must match the divisor in onNext and the full-page check.
        params.put("pageSize", 15);
        // Empty keywords or category mean no filter.
        if (keywords != null && !keywords.isEmpty()) {
            params.put("keywords", keywords);
        }
        if (categoryId != null && !categoryId.isEmpty()) {
            params.put("categoryId", categoryId);
        }
        subscribe(ApiClient.getService().getBooks(RequestSigner.sign(params)), new HttpObserver<HttpResult<List<BookBean>>>() {
            @Override
            public void onNext(HttpResult<List<BookBean>> result) {
                if (refreshing) {
                    // 刷新时更新总页数
                    totalPages = result.getTotal() / 15 + (result.getTotal() % 15 > 0 ? 1 : 0);
                }
                currentPage++;
                List<BookBean> data = result.getData() == null ? new ArrayList<BookBean>() : result.getData();
                listener.onLoadFinish(data, new PagingResult(data.isEmpty(), refreshing, data.size() == 15));
            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onError(Throwable e) {
                listener.onLoadFail(e.getMessage(), new PagingResult(true, refreshing, false));
            }
        });
    }

    /**
     * Loads the page set by setQuery as a first page.
     */
    public void refresh() {
        refreshing = true;
        loadPage();
    }

    public void loadNextPage() {
        refreshing = false;
        // Past the last page the end is reported with null data and no request is made.
        if (currentPage > totalPages) {
            listener.onLoadFinish(null, new PagingResult(true, false, false));
            return;
        }
        loadPage();
    }
}
