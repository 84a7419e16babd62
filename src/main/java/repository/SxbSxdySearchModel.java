/*
 * Paged trainee search whose state lives in fields: fetchFirstPage sets refresh and asks for page
 * 1, fetchNextPage asks for pageNum, and each reply updates totalPage and pageNum. onNext and
 * onError read refresh when the reply arrives, so a second fetch before the first returns changes
 * how the first is counted, and calls must not overlap.
 */
package repository;

import com.obberix.gbjy.base.model.HttpResult;
import com.obberix.gbjy.base.model.IBaseModelListener;
import com.obberix.gbjy.base.model.PagingResult;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import api.ApiClient;
import app.util.RequestSigner;
import app.util.UserSession;
import base.BaseModel;
import net.HttpObserver;
import trainuser.DetailContainer;

/**
 * 实训队员搜索 数据交互层: trainees of one sxb type whose name holds the keyword, 10 a page.
 */
public class SxbSxdySearchModel extends BaseModel {

    public IBaseModelListener<List<DetailContainer.DetailItem>> listener;

    public boolean refresh;

    /**
     * Stays 0 until a first-page reply arrives.
     */
    public int totalPage = 0;

    /**
     * Starts at 0. fetchFirstPage() requests page 1 and sets this to 2 on success.
     */
    public int pageNum;

    public String keyword;

    public String filter;

    public SxbSxdySearchModel(IBaseModelListener<List<DetailContainer.DetailItem>> listener) {
        this.listener = listener;
    }

    /**
     * Takes effect on the next load.
     */
    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    /**
     * The sxb type the search is limited to; takes effect on the next load.
     */
    public void setFilter(String filter) {
        this.filter = filter;
    }

    public void fetchFirstPage() {
        refresh = true;
        loadPage();
    }

    public void fetchNextPage() {
        refresh = false;
        // With 25 results totalPage is 3. After pages 1, 2 and 3, pageNum is 4, so the end is
        // reported with null data and no request is made.
        if (pageNum > totalPage) {
            listener.onLoadFinish(null, new PagingResult(true, false, false));
            return;
        }
        loadPage();
    }

    public void loadPage() {
        // 参数map，动态拼接
        Map<String, Object> map = new HashMap<>();
        map.put("userId", UserSession.getUserId());
        map.put("pageNum", refresh ? 1 : pageNum);
        map.put("pageSize", 10);
        // keyword and filter are read at request time, and a null one goes into the map as null.
        map.put("name", keyword);
        map.put("trainType", filter);
        subscribe(ApiClient.getService().getSelectTrainUserList(RequestSigner.sign(map)),
                new HttpObserver<HttpResult<List<DetailContainer.DetailItem>>>() {
                    @Override
                    public void onNext(HttpResult<List<DetailContainer.DetailItem>> bean) {
                        // 如果是第一页就计算总页数
                        if (refresh) {
                            int result = bean.getTotal() / 10;
                            // Rounds up: 25 / 10 gives 2 with remainder 5, so 3 pages; 20 gives
                            // exactly 2; 0 gives 0.
                            totalPage = bean.getTotal() % 10 > 0 ? result + 1 : result;
                        }
                        // 刷新后下一页从第2页开始
                        pageNum = refresh ? 2 : pageNum + 1;
                        // The first flag is set for null or empty data, and the third only for a
                        // full page of 10, so 7 items clear it.
                        listener.onLoadFinish(bean.getData(),
                                new PagingResult(bean.getData() == null || bean.getData().size() == 0,
                                        refresh, bean.getData() != null && bean.getData().size() == 10));
                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // pageNum and totalPage are left as they were, so the next fetch asks for
                        // the same page again.
                        listener.onLoadFail(e.getMessage(), new PagingResult(true, refresh, false));
                    }
                });
    }
}
