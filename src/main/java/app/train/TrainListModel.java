/*
 * Loads a paged list of training classes for the current user, optionally filtered by a trainName
 * set beforehand through setTrainName. refresh and loadMore both funnel into loadTrains and share
 * the refresh flag, pageNum and totalPage. refresh asks for page 1 and recomputes the page count,
 * while loadMore asks for pageNum until it passes totalPage. Results and errors reach the listener
 * passed to the constructor.
 */
package app.train;

import com.obberix.gbjy.base.model.HttpResult;
import com.obberix.gbjy.base.model.IBaseModelListener;
import com.obberix.gbjy.base.model.PagingResult;
import com.obberix.gbjy.home.model.bean.TrainListBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import api.ApiClient;
import base.BaseModel;
import net.HttpObserver;
import app.util.RequestSigner;
import app.util.UserSession;

/**
 * 培训班列表 数据交互层
 */
public class TrainListModel extends BaseModel {

    public IBaseModelListener<List<TrainListBean>> listener;

    public boolean refresh;

    public int totalPage = 0;

    public int pageNum;

    /**
     * Set before refresh so that page 1 and every later page use the same filter; null leaves the
     * key out.
     */
    public String trainName;

    public TrainListModel(IBaseModelListener<List<TrainListBean>> listener) {
        this.listener = listener;
    }

    public void refresh() {
        refresh = true;
        loadTrains();
    }

    public void loadTrains() {
        // 参数map，动态拼接
        Map<String, Object>map = new HashMap<>();
        map.put("userId", UserSession.getUserId());
        map.put("pageNum",refresh ? 1 : pageNum);
        map.put("pageSize", 10);
        // This is only a null check, so an empty string is still sent as trainName.
        if (trainName != null) map.put("trainName", trainName);
        subscribe(
                // 获取培训班列表
                ApiClient.getService().getTrainList(RequestSigner.sign(map)),
                new HttpObserver<HttpResult<List<TrainListBean>>>() {
                    @Override
                    public void onNext(HttpResult<List<TrainListBean>> bean) {

                        // 如果是第一页就计算总页数
                        if (refresh) {
                            // Ceiling division by 10: a total of 45 gives 4 with remainder 5, so
                            // totalPage is 5.
                            int result = bean.getTotal() / 10;

                            if (bean.getTotal() % 10 > 0) {
                                totalPage = result + 1;
                            } else {
                                totalPage = result;
                            }
                        }
                        // 刷新后下一页从第2页开始
                        pageNum = refresh ? 2 : pageNum + 1;

                        List<TrainListBean> data = bean.getData();
                        // Null data is treated as size 0, so the result is flagged empty and not
                        // full.
                        int size = data == null ? 0 : data.size();
                        listener.onLoadFinish(data,
                                new PagingResult(size == 0,
                                        refresh, size == 10));
                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        listener.onLoadFail(e.getMessage(), new PagingResult(true, refresh, false));
                    }
                });
    }

    public void loadMore() {
        refresh = false;
        // Before any successful refresh, pageNum and totalPage are both 0, so this check does not
        // stop the request.
        if (pageNum > totalPage) {
            listener.onLoadFinish(null, new PagingResult(true, false, false));
            return;
        }
        loadTrains();
    }

    public void setTrainName(String trainName) {
        this.trainName = trainName;
    }
}
