/*
 * Pages through the user's credit source records, ten per page, and reports each page to a
 * listener. It also fetches a yearly credit summary through a separate callback. reload stores the
 * filters and sets the refreshing flag, and loadNextPage reuses the stored filters. Both go
 * through loadPage, whose response handler advances currentPage and, on refresh, recomputes
 * totalPages. loadNextPage relies on the filters and page counts that an earlier reload stored.
 */
package app.exam;

import com.obberix.gbjy.base.model.HttpResult;
import com.obberix.gbjy.base.model.IBaseModelListener;
import com.obberix.gbjy.base.model.PagingResult;
import com.obberix.gbjy.mine.model.bean.FileBaseInfoBean;
import com.obberix.gbjy.mine.model.bean.FilesBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import api.ApiClient;
import api.Callback;
import app.util.RequestSigner;
import app.util.UserSession;
import base.BaseModel;
import net.HttpObserver;

public class FileListModel extends BaseModel {
    /**
     * The next page to request: it is set to 2 after a refresh response and incremented after each
     * later successful response.
     */
    public int currentPage;
    /**
     * Computed only from refresh responses; it stays 0 until one arrives.
     */
    public int totalPages = 0;
    public int year;
    public String onlineOrOffline;
    public String courseOrTrain;

    /**
     * Read inside the asynchronous handlers, so a call made before an earlier response returns
     * changes how that response updates the counters.
     */
    public boolean refreshing;
    public IBaseModelListener<List<FilesBean>> listener;

    public FileListModel(final IBaseModelListener<List<FilesBean>> listener) {
        this.listener = listener;
    }

    /**
     * Independent of the paging state; the summary goes to the given callback, not to the
     * listener.
     */
    public void loadFileBaseInfo(int year, final Callback<HttpResult<FileBaseInfoBean>> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("userId", UserSession.getUserId());
        params.put("year", year);
        subscribe(ApiClient.getService().getCreditsStatistics(RequestSigner.sign(params)), new HttpObserver<HttpResult<FileBaseInfoBean>>() {
            @Override
            public void onNext(HttpResult listHttpResponse) {
                callback.onSuccess(listHttpResponse);
            }

            @Override
            public void onError(Throwable e) {
                callback.onError(e);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    public void loadPage(int year, String onlineOrOffline, String courseOrTrain) {
        Map<String, Object> params = new HashMap<>();
        params.put("userId", UserSession.getUserId());
        params.put("year", year);
        params.put("onlineOrOffline", onlineOrOffline);
        params.put("courseOrTrain", courseOrTrain);
        // A refresh always asks for page 1, whatever currentPage holds.
        params.put("pageNum", refreshing ? 1 : currentPage);
        params.put("pageSize", 10);
        subscribe(ApiClient.getService().getCreditsSource(RequestSigner.sign(params)), new HttpObserver<HttpResult<List<FilesBean>>>() {
            @Override
            public void onNext(HttpResult<List<FilesBean>> listHttpResponse) {
                if (refreshing) {
                    // Ceiling division by the page size. A total of 25 gives 25 / 10 = 2, plus 1
                    // for the remainder, so 3 pages; a total of 20 gives exactly 2.
                    if (listHttpResponse.getTotal() % 10 > 0) {
                        int num = listHttpResponse.getTotal() / 10 + 1;
                        totalPages = num;
                    } else {
                        totalPages = listHttpResponse.getTotal() / 10;
                    }
                }
                // With 25 items, pages 1, 2 and 3 load and currentPage reaches 4, so the next
                // loadNextPage stops because 4 > 3.
                currentPage = refreshing ? 2 : currentPage + 1;
                // The first flag is true when the data is null or empty, the second is the refresh
                // flag, and the third is true only when exactly 10 items came back.
                listener.onLoadFinish(listHttpResponse.getData(),
                        new PagingResult(
                                listHttpResponse.getData() == null || listHttpResponse.getData().size() == 0,
                                refreshing,
                                listHttpResponse.getData() != null && listHttpResponse.getData().size() == 10
                        ));
            }

            @Override
            public void onError(Throwable e) {
                // currentPage is not advanced on failure, so the next loadNextPage requests the
                // same page again.
                listener.onLoadFail(e.getMessage(),
                        new PagingResult(true, refreshing, false));
            }

            @Override
            public void onComplete() {

            }
        });
    }

    public void loadNextPage() {
        refreshing = false;
        // Past the last page no request is made, and the listener gets null data with flags true,
        // false, false.
        if (currentPage > totalPages) {
            listener.onLoadFinish(null,
                    new PagingResult(true, false, false));
            return;
        }

        loadPage(year, onlineOrOffline, courseOrTrain);
    }

    /**
     * type and grade are stored as onlineOrOffline and courseOrTrain so that later loadNextPage
     * calls reuse them.
     */
    public void reload(int year, String type, String grade) {
        refreshing = true;
        this.year = year;
        this.onlineOrOffline = type;
        this.courseOrTrain = grade;
        loadPage(year, type, grade);
    }
}
