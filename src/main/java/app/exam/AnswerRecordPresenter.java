/*
 * Loads the user's answer records of one type ten per page and passes each page to the listener.
 * refresh asks for page 1, and its reply recomputes totalPages. loadMore asks for currentPage
 * unless that counter has already passed totalPages. requestPage builds the signed query, and its
 * reply handler moves currentPage forward, which the next loadMore then reads.
 */
package app.exam;

import com.obberix.gbjy.base.model.HttpResult;
import com.obberix.gbjy.base.model.IBaseModelListener;
import com.obberix.gbjy.base.model.PagingResult;
import com.obberix.gbjy.mine.model.bean.AnswerRecordBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import api.ApiClient;
import app.util.RequestSigner;
import app.util.UserSession;
import base.BaseModel;
import net.HttpObserver;

public class AnswerRecordPresenter extends BaseModel {
    public IBaseModelListener<List<AnswerRecordBean>> listener;

    public int currentPage;

    public int totalPages = 0;

    public boolean refreshing;

    public AnswerRecordPresenter(IBaseModelListener<List<AnswerRecordBean>> listener) {
        this.listener = listener;
    }

    public void loadMore(String type) {
        refreshing = false;
        // With totalPages 3, the reply to page 3 leaves currentPage at 4, so this reports an
        // empty, finished load and sends no request.
        if (currentPage > totalPages) {
            listener.onLoadFinish(null, new PagingResult(true, false, false));
        } else {
            requestPage(type);
        }
    }

    public void refresh(String type) {
        refreshing = true;
        requestPage(type);
    }

    public void requestPage(String type) {
        Map<String, Object> map = new HashMap<>();
        map.put("userId", UserSession.getUserId());
        map.put("pageNum", refreshing ? 1 : currentPage);
        map.put("pageSize", 10);
        map.put("type", type);

        subscribe(ApiClient.getService().getUserAnswerList(RequestSigner.sign(map)), new HttpObserver<HttpResult<List<AnswerRecordBean>>>() {
            @Override
            public void onNext(HttpResult<List<AnswerRecordBean>> data) {
                if (refreshing) {
                    // Ceiling division by the page size of 10: a total of 23 gives 2 plus 1 for
                    // the remainder, so 3 pages, while a total of 20 gives exactly 2.
                    int pages = data.getTotal() / 10;
                    if (data.getTotal() % 10 > 0) {
                        totalPages = pages + 1;
                    } else {
                        totalPages = pages;
                    }
                }
                currentPage = refreshing ? 2 : currentPage + 1;
                // The last flag is true only for a full page of 10 items, so a short or empty page
                // reports false.
                listener.onLoadFinish(data.getData(), new PagingResult(data.getData() == null || data.getData().size() == 0, refreshing, data.getData() != null && data.getData().size() == 10));
            }

            @Override
            public void onError(Throwable e) {
                listener.onLoadFail(e.getMessage(), new PagingResult(true, refreshing, false));
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
