/*
 * Pages through exam lists, ten items per request. refresh restarts at page 1 and loadNextPage
 * continues from pageIndex, each choosing loadMyExams when listType is "MY_EXAM" and loadExams
 * otherwise. Both loaders share the refreshing, pageIndex and totalPages fields: a refresh
 * recomputes totalPages from the server total, and each success moves pageIndex to the next page
 * to ask for. Results and failures reach the listener with a PagingResult built from emptiness,
 * refresh state and whether the page was full.
 */
package exam;

import api.ApiClient;
import com.obberix.gbjy.base.model.HttpResult;
import com.obberix.gbjy.base.model.IBaseModelListener;
import com.obberix.gbjy.base.model.PagingResult;
import com.obberix.gbjy.exam.model.bean.ExamBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import base.BaseModel;
import net.HttpObserver;

import app.util.RequestSigner;
import app.util.UserSession;

/**
 * 考试列表
 */
public class ExamListModel extends BaseModel {
    //当前刷新状态
    public boolean refreshing;

    //考试类型
    public String examType;

    //页面列表类型，MY_EXAM 时加载我的考试
    public String listType;

    //当前页面加载索引
    public int pageIndex;

    //考试总页数
    public int totalPages = 0;

    /**
     * Receives every outcome; it is set by both constructors and called without a null check, so
     * it must not be null.
     */
    public IBaseModelListener<List<ExamBean>> listener;

    /**
     * When non-empty, loadExams sends it as name and drops examType; loadMyExams ignores it.
     */
    public String keyword;

    public ExamListModel(IBaseModelListener<List<ExamBean>> listener) {
        this.listener = listener;
    }

    public ExamListModel(String listType, String examType, IBaseModelListener<List<ExamBean>> listener) {
        this.examType = examType;
        this.listType = listType;
        this.listener = listener;
    }

    public void loadExams() {
        Map<String, Object> param = new HashMap<>();
        param.put("pageNum", refreshing ? 1 : pageIndex);
        param.put("pageSize", 10);
        param.put("userId", UserSession.getUserId());
        if (keyword != null && !keyword.isEmpty())
            param.put("name", keyword);
        else if (examType != null)
            param.put("examType", examType);
        subscribe(ApiClient.getService().getExamByType(RequestSigner.sign(param)), new HttpObserver<HttpResult<List<ExamBean>>>() {
            @Override
            public void onNext(HttpResult<List<ExamBean>> listHttpResult) {
                if (refreshing){
                    //刷新时计算总页数
                    int total = listHttpResult.getTotal() / 10;
                    if (listHttpResult.getTotal() % 10 > 0){
                        totalPages = total + 1;
                    }else {
                        totalPages = total;
                    }
                }

                //自动设置下次按需加载索引
                pageIndex = refreshing ? 2 : pageIndex + 1;
                // The third PagingResult flag is true only when exactly ten items came back, so 7
                // items gives false; a null or empty list sets the first flag.
                listener.onLoadFinish(
                        listHttpResult.getData(),
                        new PagingResult(listHttpResult.getData() == null || listHttpResult.getData().size() == 0,
                                refreshing,
                                listHttpResult.getData() != null && listHttpResult.getData().size() == 10));
            }

            @Override
            public void onError(Throwable e) {
                // A failure leaves pageIndex and totalPages unchanged, so the next call asks for
                // the same page again.
                listener.onLoadFail(e.getMessage(), new PagingResult(true, refreshing, false));
            }

            @Override
            public void onComplete() {

            }
        });
    }

    public void loadMyExams() {
        Map<String, Object> param = new HashMap<>();
        // Same paging as loadExams, but examType is always sent, even when null, and keyword is
        // not used.
        param.put("pageNum", refreshing ? 1 : pageIndex);
        param.put("pageSize", 10);
        param.put("userId", UserSession.getUserId());
        param.put("examType", examType);
        subscribe(ApiClient.getService().getUserExamByType(RequestSigner.sign(param)), new HttpObserver<HttpResult<List<ExamBean>>>() {
            @Override
            public void onNext(HttpResult<List<ExamBean>> listHttpResult) {
                if (refreshing){
                    //刷新时计算总页数
                    int total = listHttpResult.getTotal() / 10;
                    if (listHttpResult.getTotal() % 10 > 0){
                        totalPages = total + 1;
                    }else {
                        totalPages = total;
                    }
                }

                //自动设置下次按需加载索引
                pageIndex = refreshing ? 2 : pageIndex + 1;
                listener.onLoadFinish(
                        listHttpResult.getData(),
                        new PagingResult(listHttpResult.getData() == null || listHttpResult.getData().size() == 0,
                                refreshing,
                                listHttpResult.getData() != null && listHttpResult.getData().size() == 10));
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


    /**
     * 加载下一页
     */
    public void loadNextPage() {
        refreshing = false;
        // Stops once pageIndex passes totalPages. With totalPages 3, the call after page 3 has
        // loaded (pageIndex 4) reports an empty, non-refresh result without sending a request.
        if (pageIndex > totalPages){
            listener.onLoadFinish(null, new PagingResult(true, false, false));
            return;
        }
        if ("MY_EXAM".equals(listType))
            loadMyExams();
        else
            loadExams();
    }

    /**
     * 刷新数据
     */
    public void refresh() {
        // Setting refreshing first makes the loader request page 1 and recompute totalPages; the
        // flag stays true until loadNextPage clears it.
        refreshing = true;
        if ("MY_EXAM".equals(listType))
            loadMyExams();
        else
            loadExams();
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }
}
