/*
 * Loads course performance entries ten per page for the stored study type and passes each page to
 * the listener. refresh may replace studyType and fetches page 1, whose reply sets totalPages.
 * loadMore reuses the stored studyType and fetches currentPage until that counter passes
 * totalPages. Both paths go through requestPage, whose reply handler moves currentPage forward.
 */
package app.exam;

import com.obberix.gbjy.base.model.IBaseModelListener;
import com.obberix.gbjy.base.model.PagingResult;
import com.obberix.gbjy.home.model.bean.CourseBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import api.ApiClient;
import app.util.RequestSigner;
import app.util.UserSession;
import base.BaseModel;
import net.HttpObserver;

public class CoursePresenter extends BaseModel {
    public IBaseModelListener<List<CourseBean.DataBean>> listener;

    public int currentPage;

    public int totalPages = 0;

    /**
     * Kept between calls so that loadMore queries the same study type as the last refresh.
     */
    public String studyType;

    public boolean refreshing;

    public CoursePresenter(IBaseModelListener<List<CourseBean.DataBean>> listener) {
        this.listener = listener;
    }

    public void loadMore() {
        refreshing = false;
        if (currentPage > totalPages) {
            listener.onLoadFinish(null, new PagingResult(true, false, false));
        } else {
            requestPage();
        }
    }

    public void refresh(String type) {
        // An empty type keeps the previous studyType, so refresh("") reloads page 1 of the same
        // type.
        if (!type.isEmpty()) studyType = type;
        refreshing = true;
        requestPage();
    }

    public void requestPage() {
        Map<String, Object> map = new HashMap<>();
        map.put("sysUserId", UserSession.getUserId());
        map.put("studyType", studyType);
        map.put("accessPlatform", "2");
        map.put("pageNum", refreshing ? 1 : currentPage);
        map.put("pageSize", 10);

        subscribe(ApiClient.getService().getCoursePerformanceList(RequestSigner.sign(map)), new HttpObserver<CourseBean>() {
            @Override
            public void onNext(CourseBean data) {
                if (refreshing) {
                    int pages = data.getTotal() / 10;
                    if (data.getTotal() % 10 > 0) {
                        totalPages = pages + 1;
                    } else {
                        totalPages = pages;
                    }
                }
                // After a refresh reply page 1 has been delivered, so the next load-more asks for
                // page 2; otherwise the counter moves on by one page.
                currentPage = refreshing ? 2 : currentPage + 1;
                listener.onLoadFinish(data.getData(), new PagingResult(data.getData() == null || data.getData().size() == 0, refreshing, data.getData() != null && data.getData().size() == 10));
            }

            @Override
            public void onError(Throwable e) {
                // On failure currentPage is not advanced, so the next loadMore requests the same
                // page again.
                listener.onLoadFail(e.getMessage(), new PagingResult(true, refreshing, false));
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
