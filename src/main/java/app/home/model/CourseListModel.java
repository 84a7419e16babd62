/*
 * Loads the courses of one category ten per page and reports each page, or a failure, to an
 * IBaseModelListener together with a PagingResult. refresh sets the refreshing flag and requests
 * page 1; loadMore clears it and requests pageNum unless pageNum has passed totalPages. Only a
 * refresh response computes totalPages from the server total, and every successful response
 * advances pageNum. These three fields are shared between the public calls and the asynchronous
 * response callbacks.
 */
package app.home.model;

import api.ApiClient;
import app.util.RequestSigner;
import app.util.UserSession;
import com.obberix.gbjy.base.model.IBaseModelListener;
import com.obberix.gbjy.base.model.PagingResult;
import com.obberix.gbjy.home.model.bean.CourseBean;
import base.BaseModel;
import net.HttpObserver;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 分页加载指定分类的课程列表.
 */
public class CourseListModel extends BaseModel {

    /**
     * Next page number to ask for when not refreshing; set to 2 after a refresh response and
     * incremented after each load-more response, but left as is on failure.
     */
    private int pageNum;
    /**
     * Page count taken from the last refresh response; it stays 0 until a refresh succeeds.
     */
    private int totalPages = 0;
    /**
     * Read again inside the response callbacks rather than captured per request, so a refresh or
     * loadMore call made before a response arrives changes how that response is handled.
     */
    private boolean refreshing;
    private String categoryId;
    private IBaseModelListener<List<CourseBean.DataBean>> listener;

    {
        refreshing = false;
    }

    public CourseListModel(String categoryId,
                           IBaseModelListener<List<CourseBean.DataBean>> listener) {
        this.categoryId = categoryId;
        this.listener = listener;
    }

    public void requestPage() {
        Map<String, Object> params = new HashMap<>();
        // userId is sent only when a session is logged in.
        if (UserSession.isLoggedIn()) {
            params.put("userId", UserSession.getUserId());
        }
        params.put("categoryId", categoryId);
        // A refresh always asks for page 1, whatever pageNum holds.
        params.put("pageNum", refreshing ? 1 : pageNum);
        params.put("pageSize", 10);
        params.put("accessPlatform", "2");

        subscribe(ApiClient.getService()
                .getAppSpecialCourse(RequestSigner.sign(params)), new HttpObserver<CourseBean>() {
            @Override
            public void onNext(CourseBean result) {
                if (isRefreshing()) {
                    int total = result.getTotal();
                    // Ceiling division by the page size: a total of 25 gives 2 full pages plus a
                    // remainder of 5, so totalPages is 3; a total of 20 gives exactly 2.
                    int pages = total / 10;
                    if (total % 10 > 0) {
                        totalPages = pages + 1;
                    } else {
                        totalPages = pages;
                    }
                }
                // After a refresh the next page is 2, because page 1 has just been loaded.
                pageNum = isRefreshing() ? 2 : pageNum + 1;
                // PagingResult flags, in order: data null or empty, whether this was a refresh,
                // and exactly 10 items returned.
                listener.onLoadFinish(result.getData(),
                        new PagingResult(result.getData() == null || result.getData().size() == 0,
                                isRefreshing(), result.getData() != null && result.getData().size() == 10));
            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onError(Throwable error) {
                // A failure reports the exception message and leaves pageNum untouched, so the
                // next loadMore asks for the same page again.
                listener.onLoadFail(error.getMessage(),
                        new PagingResult(true, isRefreshing(), false));
            }
        });
    }

    public void loadMore() {
        refreshing = false;
        // With a total of 25, refresh sets totalPages to 3 and pageNum to 2; two load-more
        // responses move pageNum to 3 and then 4. At 4 the listener gets null data flagged empty,
        // and no request is sent.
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
