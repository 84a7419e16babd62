package app.home.model;

import api.ApiClient;
import api.Callback;
import app.util.RequestSigner;
import app.util.UserSession;
import com.obberix.gbjy.base.model.HttpResult;
import com.obberix.gbjy.base.model.IBaseModelListener;
import com.obberix.gbjy.base.model.PagingResult;
import com.obberix.gbjy.home.model.bean.DictBean;
import com.obberix.gbjy.home.model.bean.YtBean;
import base.BaseModel;
import net.HttpObserver;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 特色教学点: the districts to filter by, and the teaching bases of one district, ten a page.
 * refresh() restarts at page 1 of the current district; load() switches the district first.
 */
public class YtListModel extends BaseModel {

    private int pageNum;
    private int totalPages = 0;
    private boolean refreshing;
    private String district = "";
    private IBaseModelListener<List<YtBean>> listener;

    {
        refreshing = false;
    }

    public YtListModel(IBaseModelListener<List<YtBean>> listener) {
        this.listener = listener;
    }

    /**
     * The district dictionary (system/dict/data/list).
     */
    public void getDictList(Callback<List<DictBean>> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("dictType", "sys_district");
        subscribe(ApiClient.getService().getDictData(RequestSigner.sign(params)), new HttpObserver<HttpResult<List<DictBean>>>() {
            @Override
            public void onNext(HttpResult<List<DictBean>> result) {
                callback.onSuccess(result.getData());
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

    public void requestPage() {
        Map<String, Object> params = new HashMap<>();
        // A refresh always asks for page 1. Otherwise pageNum holds the next page not yet fetched.
        params.put("pageNum", refreshing ? 1 : pageNum);
        params.put("pageSize", 10);
        // An empty district means every district.
        params.put("district", district);
        subscribe(ApiClient.getService().getTeachingBaseList(RequestSigner.sign(params)), new HttpObserver<HttpResult<List<YtBean>>>() {
            @Override
            public void onNext(HttpResult<List<YtBean>> result) {
                if (isRefreshing()) {
                    int total = result.getTotal();
                    // Rounds up to whole pages. Only a refresh updates it.
                    int pages = total / 10;
                    if (total % 10 > 0) {
                        totalPages = pages + 1;
                    } else {
                        totalPages = pages;
                    }
                }
                pageNum = isRefreshing() ? 2 : pageNum + 1;
                List<YtBean> data = result.getData() == null ? new ArrayList<>() : result.getData();
                listener.onLoadFinish(data,
                        new PagingResult(data.size() == 0, isRefreshing(), data.size() == 10));
            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onError(Throwable error) {
                listener.onLoadFail(error.getMessage(),
                        new PagingResult(true, isRefreshing(), false));
            }
        });
    }

    /**
     * Switches to the given district (empty for all) and loads its first page.
     */
    public void load(String district) {
        this.district = district;
        refresh();
    }

    public void refresh() {
        refreshing = true;
        requestPage();
    }

    /**
     * The next page of the current district; past the last page an empty, finished result is
     * reported without a request.
     */
    public void loadMore() {
        refreshing = false;
        if (pageNum > totalPages) {
            listener.onLoadFinish(null, new PagingResult(true, false, false));
            return;
        }
        requestPage();
    }

    /**
     * Logs a click on one teaching base for the current user (cmsInfo/appSaveArtClickLog).
     */
    public void submit(String id, Callback<HttpResult> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("userId", UserSession.getUserId());
        params.put("articleId", id);
        params.put("source", 2);
        subscribe(ApiClient.getService().saveArtClickLog(RequestSigner.sign(params)), new HttpObserver<HttpResult<List<YtBean>>>() {
            @Override
            public void onNext(HttpResult<List<YtBean>> result) {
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
