/*
 * Loads the current user's pushed information items ten per page and passes each page to the
 * listener. It uses the same paging scheme as the other list presenters. refresh fetches page 1
 * and recomputes totalPages from the reply's total, and loadMore fetches currentPage until that
 * counter exceeds totalPages. The reply handler in requestPage advances the counter.
 */
package app.exam;

import com.obberix.gbjy.base.model.HttpResult;
import com.obberix.gbjy.base.model.IBaseModelListener;
import com.obberix.gbjy.base.model.PagingResult;
import com.obberix.gbjy.home.model.bean.InformationBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import api.ApiClient;
import app.util.RequestSigner;
import app.util.UserSession;
import base.BaseModel;
import net.HttpObserver;

public class InformationPresenter extends BaseModel {
    public IBaseModelListener<List<InformationBean>> listener;

    public int currentPage;

    /**
     * Starts at 0 and is set only by a refresh reply, so before any refresh, loadMore compares
     * against 0.
     */
    public int totalPages = 0;

    public boolean refreshing;

    public InformationPresenter(IBaseModelListener<List<InformationBean>> listener) {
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

    public void refresh() {
        refreshing = true;
        requestPage();
    }

    public void requestPage() {
        Map<String, Object> map = new HashMap<>();
        map.put("pageNum", refreshing ? 1 : currentPage);
        map.put("pageSize", 10);
        map.put("userId", UserSession.getUserId());

        subscribe(ApiClient.getService().getMyPushInfoList(RequestSigner.sign(map)), new HttpObserver<HttpResult<List<InformationBean>>>() {
            @Override
            public void onNext(HttpResult<List<InformationBean>> data) {
                if (refreshing) {
                    int pages = data.getTotal() / 10;
                    if (data.getTotal() % 10 > 0) {
                        totalPages = pages + 1;
                    } else {
                        totalPages = pages;
                    }
                }
                currentPage = refreshing ? 2 : currentPage + 1;
                // The middle flag passes on refreshing. A reply of exactly 10 items sets the last
                // flag, while a null list sets the first flag and clears the last.
                listener.onLoadFinish(data.getData(), new PagingResult(data.getData() == null || data.getData().size() == 0, refreshing, data.getData() != null && data.getData().size() == 10));
            }

            @Override
            public void onError(Throwable e) {
                // e.getMessage() can be null for an exception without a message, and it is passed
                // on as is.
                listener.onLoadFail(e.getMessage(), new PagingResult(true, refreshing, false));
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
