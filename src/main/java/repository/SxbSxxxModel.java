/*
 * Training news paged on the same plan as the trainee search: a refresh asks for page 1 and
 * recomputes totalPage, later pages use pageNum, and past the last page the end is reported
 * without a request. The only filter is sxbId, fixed at construction, and the paging fields are
 * shared, so loads must not overlap.
 */
package repository;

import com.obberix.gbjy.base.model.HttpResult;
import com.obberix.gbjy.base.model.IBaseModelListener;
import com.obberix.gbjy.base.model.PagingResult;
import com.obberix.gbjy.sxb.bean.SxbSxxxBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import api.ApiClient;
import app.util.RequestSigner;
import app.util.UserSession;
import base.BaseModel;
import net.HttpObserver;

/**
 * 实训信息 数据交互层: the training news of one sxb type, 10 a page.
 */
public class SxbSxxxModel extends BaseModel {

    public final String sxbId;

    public IBaseModelListener<List<SxbSxxxBean>> listener;

    public boolean refresh;

    public int totalPage = 0;

    /**
     * Starts at 0. fetchFirstPage() requests page 1 and sets this to 2 on success.
     */
    public int pageNum;

    public SxbSxxxModel(String sxbId, IBaseModelListener<List<SxbSxxxBean>> listener) {
        this.sxbId = sxbId;
        this.listener = listener;
    }

    public void fetchFirstPage() {
        refresh = true;
        loadPage();
    }

    public void fetchNextPage() {
        refresh = false;
        // With 31 results totalPage is 4. Once page 4 succeeds, pageNum is 5 and the end is
        // reported here.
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
        // A refresh always asks for page 1, whatever pageNum holds.
        map.put("pageNum", refresh ? 1 : pageNum);
        map.put("pageSize", 10);
        map.put("trainType", sxbId);
        subscribe(ApiClient.getService().getTrainInfo(RequestSigner.sign(map)),
                new HttpObserver<HttpResult<List<SxbSxxxBean>>>() {
                    @Override
                    public void onNext(HttpResult<List<SxbSxxxBean>> bean) {
                        // 如果是第一页就计算总页数
                        if (refresh) {
                            int result = bean.getTotal() / 10;
                            // For 31 results, 31 / 10 is 3 with remainder 1, so there are 4 pages.
                            totalPage = bean.getTotal() % 10 > 0 ? result + 1 : result;
                        }
                        // 刷新后下一页从第2页开始
                        pageNum = refresh ? 2 : pageNum + 1;
                        // The list is passed on as sent, possibly null, and only the flags treat
                        // null as empty.
                        listener.onLoadFinish(bean.getData(),
                                new PagingResult(bean.getData() == null || bean.getData().size() == 0,
                                        refresh, bean.getData() != null && bean.getData().size() == 10));
                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failure leaves pageNum unchanged, so the next fetch repeats the same
                        // page.
                        listener.onLoadFail(e.getMessage(), new PagingResult(true, refresh, false));
                    }
                });
    }
}
