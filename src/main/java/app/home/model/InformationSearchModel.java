/*
 * Searches articles by title keyword ten per page and keeps a local search history of at most five
 * entries through HistoryDao. setKeyword stores the term that requestPage later reads, so the
 * keyword in effect is the one set before refresh or loadMore runs. Paging follows the same scheme
 * as the other list models: refresh asks for page 1 and computes totalPages from the total, and
 * loadMore asks for pageNum until it passes totalPages. saveHistory is independent of the network
 * calls.
 */
package app.home.model;

import api.ApiClient;
import app.history.HistoryDao;
import app.util.RequestSigner;
import com.obberix.gbjy.base.model.HttpResult;
import com.obberix.gbjy.base.model.IBaseModelListener;
import com.obberix.gbjy.base.model.PagingResult;
import com.obberix.gbjy.dao.bean.HistoryBean;
import com.obberix.gbjy.home.model.bean.InformationBean;
import base.BaseModel;
import net.HttpObserver;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class InformationSearchModel extends BaseModel {
    /**
     * Next page to request when not refreshing; becomes 2 after a refresh response and grows by
     * one per load-more response.
     */
    private int pageNum;
    /**
     * Page count from the last refresh response, 0 before one arrives.
     */
    private int totalPages = 0;
    /**
     * Never explicitly initialised here; the Java default false applies until refresh sets it.
     */
    private boolean refreshing;
    /**
     * Sent as the title filter; it is null until setKeyword is called.
     */
    private String keyword;
    //本地dao
    private HistoryDao history;
    //回调listener
    private IBaseModelListener<List<InformationBean>> listener;


    public InformationSearchModel(HistoryDao history, IBaseModelListener<List<InformationBean>> listener) {
       this.history = history;
       this.listener = listener;

    }

    public void requestPage() {
        Map<String, Object> parameter = new HashMap<>();
        parameter.put("pageNum", refreshing ? 1 : pageNum);
        parameter.put("pageSize", 10);
        // The keyword is read at request time, so changing it between refresh and loadMore mixes
        // results from two searches in one list.
        parameter.put("title", keyword);
        subscribe(ApiClient.getService().getArticleList(RequestSigner.sign(parameter)), new HttpObserver<HttpResult<List<InformationBean>>>() {
            @Override
            public void onNext(HttpResult<List<InformationBean>> result) {
                if (isRefreshing()) {
                    int totalSize = result.getTotal();
                    // Rounds up: a total of 45 gives 4 full pages plus a remainder of 5, so
                    // totalPages is 5.
                    int pageTotal = totalSize / 10;
                    if (totalSize % 10 > 0) {
                        totalPages = pageTotal + 1;
                    } else {
                        totalPages = pageTotal;
                    }
                }
                pageNum = isRefreshing() ? 2 : pageNum + 1;
                List<InformationBean> data = result.getData();
                // A null list counts as size 0 for the flags, but unlike InformationListModel the
                // null itself is passed to the listener.
                int size = data == null ? 0 : data.size();
                listener.onLoadFinish(data,
                        new PagingResult(size == 0,
                                isRefreshing(), size == 10));
            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onError(Throwable throwable) {
                // pageNum is unchanged on error, so the next loadMore retries the same page.
                listener.onLoadFail(throwable.getMessage(),
                        new PagingResult(true, isRefreshing(), false));
            }
        });
    }

    /**
     * Records a search term, removing an older copy of the same term or, when five entries already
     * exist, the last one returned by getAll, and then inserts the new term.
     */
    public void saveHistory(String info_name) {
        List<HistoryBean> allHistory = history.getAll();
        if (allHistory != null && allHistory.size() > 0) {

            boolean duplicate = false;
            Long duplicateID = 0L;
            // The new id is derived from the first element of getAll, so the order in which getAll
            // returns entries decides the id given.
            Long latestID = allHistory.get(0).getId();
            for (int i = 0; i < allHistory.size(); i++) {
                // Only the first matching entry is found and removed; the loop stops there.
                if (allHistory.get(i).getInfo_name().equals(info_name)) {
                    duplicate = true;
                    duplicateID = allHistory.get(i).getId();
                    break;
                }
            }

            // 已存在则删除旧记录,否则满 5 条时删除最后一条
            if (duplicate && duplicateID > 0) {
                // The duplicateID > 0 check means a match stored with id 0 or less is not deleted,
                // and the code then falls back to the size check instead.
                history.deleteById(duplicateID);
            } else if (allHistory.size() == 5) {
                history.deleteById(allHistory.get(allHistory.size() - 1).getId());
            }
            HistoryBean nHistory = new HistoryBean();
            // If getAll returns entries with ids 7, 6 and 5, the new entry gets id 8.
            nHistory.setId(latestID + 1L);
            nHistory.setInfo_name(info_name);
            history.insert(nHistory);
        } else {
            HistoryBean history1 = new HistoryBean();
            // A null or empty history starts numbering at id 1.
            history1.setId(1L);
            history1.setInfo_name(info_name);
            history.insert(history1);
        }
    }

    public void loadMore() {
        refreshing = false;
        // With totalPages 5, load-more responses raise pageNum from 2 to 6, and loadMore at 6
        // reports null data flagged empty without sending a request.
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

    /**
     * Only stores the term; no request is sent until refresh or loadMore.
     */
    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }


}
