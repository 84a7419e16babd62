/*
 * Makes the requests behind one training class's detail view: whether the user may start work, and
 * the class's course, exam and work lists. Every request sends the current user id with the
 * trainId fixed at construction, signed by RequestSigner.sign and passed to subscribe. The three
 * list loaders take their listener per call and keep no paging state, so each result is flagged as
 * a first page. getCanWork answers through a Callback with the whole response.
 */
package app.train;

import com.obberix.gbjy.base.model.HttpResult;
import com.obberix.gbjy.base.model.IBaseModelListener;
import com.obberix.gbjy.base.model.PagingResult;
import com.obberix.gbjy.exam.model.bean.ExamBean;
import com.obberix.gbjy.home.model.bean.CourseBean;
import com.obberix.gbjy.home.model.bean.TrainWorkBean;
import com.obberix.gbjy.train.model.CanWorkBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import api.ApiClient;
import api.Callback;
import base.BaseModel;
import net.HttpObserver;
import app.util.RequestSigner;
import app.util.UserSession;

/**
 * 培训班详情视图 数据交互层
 */
public class TrainDetailModel extends BaseModel {

    /**
     * Sent as trainClassId by getCanWork and as trainId by the three list loaders.
     */
    public final String trainId;

    public TrainDetailModel(String trainId) {
        this.trainId = trainId;
    }

    /**
     * 获取能否开始作业
     */
    public void getCanWork(final Callback<HttpResult<CanWorkBean>> callback) {

        // 参数map，动态拼接
        Map<String, Object>map = new HashMap<>();
        map.put("userId", UserSession.getUserId());
        map.put("trainClassId", trainId);
        subscribe(
                // 是否可作答
                ApiClient.getService().getStudySituation(RequestSigner.sign(map)),
                new HttpObserver<HttpResult<CanWorkBean>>() {
                    @Override
                    public void onNext(HttpResult<CanWorkBean> bean) {
                        // The whole HttpResult is passed on, so the caller reads its code and
                        // data.
                        callback.onSuccess(bean);
                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        callback.onError(e);
                    }
                });
    }

    /**
     * 获取课程列表
     */
    public void loadCourses(final IBaseModelListener<List<CourseBean.DataBean>> listener) {
        // 参数map，动态拼接
        Map<String, Object>map = new HashMap<>();
        map.put("userId", UserSession.getUserId());
        map.put("trainId", trainId);
        subscribe(
                // 获取课程列表
                ApiClient.getService().getTrainCourseList(RequestSigner.sign(map)),
                new HttpObserver<HttpResult<List<CourseBean.DataBean>>>() {
                    // On failure the message handed to onLoadFail is the numeric code as text, so
                    // code 3 arrives as the string "3". The empty flag is true for a null or empty
                    // list, and the last flag is true only for exactly 10 items.
                    @Override
                    public void onNext(HttpResult<List<CourseBean.DataBean>> bean) {
                        // The listener gets onLoadFinish only when the code is 0. Any other code
                        // is reported through onLoadFail.
                        if (bean.getCode() == 0)
                        listener.onLoadFinish(bean.getData(),
                                new PagingResult(bean.getData() == null || bean.getData().size() == 0,
                                        true, bean.getData() != null && bean.getData().size() == 10));
                        else
                        listener.onLoadFail(String.valueOf(bean.getCode()), new PagingResult(true, true, false));
                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures reaching this point report e.getMessage(), which Throwable
                        // allows to be null, and it is passed on as is.
                        listener.onLoadFail(e.getMessage(), new PagingResult(true, true, false));
                    }
                });
    }

    /**
     * 获取考试列表
     */
    public void loadExams(final IBaseModelListener<List<ExamBean>> listener) {
        // 参数map，动态拼接
        Map<String, Object>map = new HashMap<>();
        // The keys match loadCourses and loadWorks; only the endpoint and the bean type differ.
        map.put("userId", UserSession.getUserId());
        map.put("trainId", trainId);
        subscribe(
                // 获取考试列表
                ApiClient.getService().getExamByTrain(RequestSigner.sign(map)),
                new HttpObserver<HttpResult<List<ExamBean>>>() {
                    @Override
                    public void onNext(HttpResult<List<ExamBean>> bean) {
                        // No code check is made here: whatever data comes back, null included,
                        // goes to onLoadFinish.
                        listener.onLoadFinish(bean.getData(),
                                new PagingResult(bean.getData() == null || bean.getData().size() == 0,
                                        true, bean.getData() != null && bean.getData().size() == 10));
                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        listener.onLoadFail(e.getMessage(), new PagingResult(true, true, false));
                    }
                });
    }

    /**
     * 获取作业列表
     */
    public void loadWorks(final IBaseModelListener<List<TrainWorkBean>> listener) {
        // 参数map，动态拼接
        Map<String, Object>map = new HashMap<>();
        map.put("userId", UserSession.getUserId());
        map.put("trainId", trainId);
        subscribe(
                // 获取作业列表
                ApiClient.getService().getWorkList(RequestSigner.sign(map)),
                new HttpObserver<HttpResult<List<TrainWorkBean>>>() {
                    @Override
                    public void onNext(HttpResult<List<TrainWorkBean>> bean) {
                        // Same flags as loadExams: empty when the data is null or empty, and full
                        // only at exactly 10 items.
                        listener.onLoadFinish(bean.getData(),
                                new PagingResult(bean.getData() == null || bean.getData().size() == 0,
                                        true, bean.getData() != null && bean.getData().size() == 10));
                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures in this method report a first page with nothing more to load,
                        // since the loader does not page.
                        listener.onLoadFail(e.getMessage(), new PagingResult(true, true, false));
                    }
                });
    }
}
