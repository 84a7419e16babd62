/*
 * Pages through the user's bookshelf, fifteen books per page, filtered by reading status, and
 * hands each page to a listener. refresh sets the refreshing flag and requests page 1. The
 * response handler then derives totalPages and sets currentPage to 2. loadNextPage keeps
 * requesting currentPage until it exceeds totalPages.
 */
package app.exam;

import com.obberix.gbjy.base.model.HttpResult;
import com.obberix.gbjy.base.model.IBaseModelListener;
import com.obberix.gbjy.base.model.PagingResult;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import api.ApiClient;
import app.util.RequestSigner;
import app.util.UserSession;
import base.BaseModel;
import elibrary.BookBean;
import net.HttpObserver;

public class ReadStatusListModel extends BaseModel {
    public int currentPage;
    public int totalPages = 0;
    /**
     * The status code is translated in loadPage: 1 stays 1, 2 becomes 0 and 3 becomes 2. Any other
     * value sends no readStatus parameter at all.
     */
    public int readStatus;
    public boolean refreshing;
    public IBaseModelListener<List<BookBean>> listener;

    public ReadStatusListModel(int readStatus, IBaseModelListener<List<BookBean>> listener) {
        this.readStatus = readStatus;
        this.listener = listener;
    }

    public void loadPage() {
        Map<String, Object> params = new HashMap<>();
        params.put("userId", UserSession.getUserId());
        params.put("pageNum", refreshing ? 1 : currentPage);
        params.put("pageSize", 15);
        if (1 == readStatus) {
            params.put("readStatus", 1);
        }
        if (2 == readStatus) {
            params.put("readStatus", 0);
        }
        if (3 == readStatus) {
            params.put("readStatus", 2);
        }

        subscribe(ApiClient.getService().getBookshelfList(RequestSigner.sign(params)), new HttpObserver<HttpResult<List<BookBean>>>() {

            @Override
            public void onComplete() {

            }

            @Override
            public void onError(Throwable e) {
                // The page counter is left unchanged on failure, so a retry repeats the same page.
                listener.onLoadFail(e.getMessage(),
                        new PagingResult(true, refreshing, false));
            }

            @Override
            public void onNext(HttpResult<List<BookBean>> httpModelHttpResult) {
                if (refreshing) {
                    // 刷新时需要更新总页数
                    if (httpModelHttpResult.getTotal() % 15 > 0) {
                        // For example, 31 books give 31 / 15 = 2 with remainder 1, so 3 pages; 30
                        // books give exactly 2.
                        int num = httpModelHttpResult.getTotal() / 15 + 1;
                        totalPages = num;
                    } else {
                        totalPages = httpModelHttpResult.getTotal() / 15;
                    }
                }
                // After a refresh the next request is page 2; otherwise the counter advances by
                // one per successful response.
                currentPage = refreshing ? 2 : currentPage + 1;
                // Null data is replaced by an empty list, so the listener never receives null from
                // a response and the size checks below cannot throw.
                List<BookBean> data = httpModelHttpResult.getData() == null ? new ArrayList<BookBean>() : httpModelHttpResult.getData();
                // The third flag is true only when a full page of exactly 15 books came back.
                listener.onLoadFinish(data,
                        new PagingResult(
                                data.isEmpty(),
                                refreshing,
                                data.size() == 15
                        ));
            }
        });
    }

    public void loadNextPage() {
        refreshing = false;
        // Before any refresh both counters are 0, so a first loadNextPage still sends a request
        // with pageNum 0.
        if (currentPage > totalPages) {
            listener.onLoadFinish(null,
                    new PagingResult(true, false, false));
            return;
        }

        loadPage();
    }

    /**
     * Starts over from page 1; totalPages is recomputed when this response arrives.
     */
    public void refresh() {
        refreshing = true;
        loadPage();
    }
}
