/*
 * Loads the getLiveList results ten per page and reports each page, or a failure, to an
 * IBaseModelListener with a PagingResult. refresh sets the refreshing flag and requests page 1;
 * loadMore clears it and requests pageNum unless pageNum has passed totalPages. A refresh response
 * computes totalPages from the server total, and each successful response advances pageNum.
 */
package app.home.model;

import app.util.RequestSigner;
import api.ApiClient;
import com.obberix.gbjy.base.model.HttpResult;
import com.obberix.gbjy.base.model.IBaseModelListener;
import com.obberix.gbjy.base.model.PagingResult;
import com.obberix.gbjy.home.model.bean.GbjtBean;
import base.BaseModel;
import net.HttpObserver;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GbjtListModel extends BaseModel {

    /**
     * Next page to request when not refreshing; becomes 2 after a refresh response and grows by
     * one after each load-more response.
     */
    private int pageNum;
    /**
     * Page count from the last refresh response; it is 0 until one arrives.
     */
    private int totalPages = 0;
    /**
     * Read by the callbacks when the response arrives, not when the request is sent.
     */
    private boolean refreshing;
    private IBaseModelListener<List<GbjtBean>> listener;

    {
        refreshing = false;
    }


    public GbjtListModel(IBaseModelListener<List<GbjtBean>> listener){
        this.listener = listener;
    }


    public void requestPage() {
        Map<String, Object> parameter = new HashMap<>();
        // A refresh always requests page 1.
        parameter.put("pageNum", refreshing ? 1 : pageNum);
        parameter.put("pageSize", 10);
        subscribe(ApiClient.getService().getLiveList(RequestSigner.sign(parameter)), new HttpObserver<HttpResult<List<GbjtBean>>>() {
            @Override
            public void onNext(HttpResult<List<GbjtBean>> result) {
                if (isRefreshing()) {
                    int totalSize = result.getTotal();
                    // Rounds up: a total of 31 gives 3 full pages plus a remainder of 1, so
                    // totalPages is 4; a total of 30 gives 3.
                    int pageTotal = totalSize / 10;
                    if (totalSize % 10 > 0) {
                        totalPages = pageTotal + 1;
                    } else {
                        totalPages = pageTotal;
                    }
                }
                // Page 1 has just been loaded on a refresh, so the next page is 2.
                pageNum = isRefreshing() ? 2 : pageNum + 1;
                // Flags: data null or empty, refresh or not, and exactly 10 items returned.
                listener.onLoadFinish(result.getData(),
                        new PagingResult(result.getData() == null || result.getData().size() == 0,
                                isRefreshing(), result.getData() != null && result.getData().size() == 10));
            }

            @Override
            public void onError(Throwable throwable) {
                // On error pageNum stays the same, so the failed page is requested again on the
                // next loadMore.
                listener.onLoadFail(throwable.getMessage(),
                        new PagingResult(true, isRefreshing(), false));
            }

            @Override
            public void onComplete() {

            }
        });
    }

    public void loadMore() {
        refreshing = false;
        // With totalPages 4, load-more responses move pageNum from 2 to 5; loadMore at 5 reports
        // null data flagged empty without a request.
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

    private boolean isRefreshing() {
        return refreshing;
    }
}
