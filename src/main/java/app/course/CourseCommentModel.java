/*
 * Backs a course's comment section: liking a comment, the course's basic info, a paged comment
 * list, and sending a map through the setCourseProgress request. The paged list keeps its position
 * in pageNum and totalPage, which refresh, loadComments and loadMore share, and it reports through
 * the listener given at construction. The single-shot requests answer through a per-call Callback.
 * Every request builds a map, signs it with RequestSigner.sign and hands it to subscribe.
 */
package app.course;

import com.obberix.gbjy.base.model.HttpResult;
import com.obberix.gbjy.base.model.IBaseModelListener;
import com.obberix.gbjy.base.model.PagingResult;
import com.obberix.gbjy.course.model.bean.CourseCommentBean;
import com.obberix.gbjy.course.model.bean.CourseDetailBean;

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
 * 课程详情课程评论 数据交互层
 */
public class  CourseCommentModel extends BaseModel {

    public String trainClassId;

    public String courseId;

    /**
     * Number of comment pages, computed from the total only when a response arrives while pageNum
     * is 1; it stays 0 until then.
     */
    public int totalPage = 0;

    /**
     * Page the next loadComments call asks for; starts at 1 and grows by one after each delivered
     * page.
     */
    public int pageNum = 1;

    public IBaseModelListener<List<CourseCommentBean>> listener;

    public CourseCommentModel(String courseId,String trainClassId,IBaseModelListener<List<CourseCommentBean>> listener) {
        this.courseId = courseId;
        this.trainClassId = trainClassId;
        this.listener = listener;
    }

    /**
     * 评论点赞、取消点赞
     */
    public void praiseComment(int praise, String id, String parentCommentId, final Callback<HttpResult> callback) {
        // 参数map，动态拼接
        Map<String, Object>map = new HashMap<>();
        map.put("userId", UserSession.getUserId());
        map.put("commentId", parentCommentId);
        // A praise greater than 0 sends changeType "-1" and exactly 0 sends "1"; a negative value
        // adds no changeType key at all. The commentId key carries parentCommentId and courseId
        // carries id, as the arguments stand.
        if (praise > 0) {
            map.put("changeType", "-1");
        } else if (praise == 0){
            map.put("changeType", "1");
        }
        map.put("courseId", id);
        subscribe(
                // 评论点赞
                ApiClient.getService().changeCommentUser(RequestSigner.sign(map)),
                new HttpObserver<HttpResult>() {
                    @Override
                    public void onNext(HttpResult bean) {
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
     * 获取课程详情
     */
    public void getCourseDetail(final Callback<HttpResult<CourseDetailBean>> callback) {

        // 参数map，动态拼接
        Map<String, Object>map = new HashMap<>();
        map.put("userId", UserSession.getUserId());
        map.put("courseId", courseId);
        // 培训班id不为空才添加
        if (null != trainClassId && !trainClassId.isEmpty()) {
            map.put("trainClassId", trainClassId);
        }
        subscribe(
                // 课程详情
                ApiClient.getService().getCourseBaseInfo(RequestSigner.sign(map)),
                new HttpObserver<HttpResult<CourseDetailBean>>() {
                    @Override
                    public void onNext(HttpResult<CourseDetailBean> bean) {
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

    public void refresh() {
        // Resetting to page 1 makes the response recompute totalPage and be flagged as the first
        // page.
        pageNum = 1;
        loadComments();
    }

    public void loadComments() {
        // 参数map，动态拼接
        Map<String, Object>map = new HashMap<>();
        map.put("loginUserId", UserSession.getUserId());
        map.put("courseId", courseId);
        map.put("pageNum", pageNum);
        map.put("pageSize", 10);
        subscribe(
                // 课程评论列表
                ApiClient.getService().getCourseCommentList(RequestSigner.sign(map)),
                new HttpObserver<HttpResult<List<CourseCommentBean>>>() {
                    @Override
                    public void onNext(HttpResult<List<CourseCommentBean>> bean) {
                        // When the message equals this fixed text, the listener gets null through
                        // the one-argument onLoadFinish and pageNum is not advanced.
                        if ("已下线！".equals(bean.getMsg())) {
                            // 课程已下线
                            listener.onLoadFinish(null);
                        } else {
                            // 如果是第一页就计算总页数
                            if (pageNum == 1) {
                                // Ceiling division by the page size of 10: a total of 23 gives 2
                                // with remainder 3, so totalPage becomes 3, while a total of 20
                                // gives exactly 2.
                                int result = bean.getTotal() / 10;

                                if (bean.getTotal() % 10 > 0) {
                                    totalPage = result + 1;
                                } else {
                                    totalPage = result;
                                }
                            }
                            // The PagingResult flags come from this response: data null or empty,
                            // pageNum still 1, and exactly 10 items, a full page.
                            listener.onLoadFinish(bean.getData(),
                                    new PagingResult(bean.getData() == null || bean.getData().size() == 0,pageNum == 1, bean.getData() != null && bean.getData().size() == 10));
                            pageNum += 1;
                        }
                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // pageNum is not advanced on failure, so the next loadMore asks for the
                        // same page again.
                        listener.onLoadFail(e.getMessage(),
                                new PagingResult(true,pageNum == 1, false));
                    }
                });
    }

    public void loadMore() {
        // Once pageNum has passed the last page, the listener is told of a finished load with null
        // data and no request is sent. Before any page-1 response totalPage is 0, so with pageNum
        // at 1 this branch is taken.
        if (pageNum > totalPage) {
            listener.onLoadFinish(null,
                    new PagingResult(true,pageNum == 1, false));
            return;
        }
        loadComments();
    }

    /**
     * 评论、回复
     */
    public void sendRequest(Map<String, Object> map, final Callback<HttpResult> callback) {
        // The caller's map is sent as given apart from signing, so the caller owns every key;
        // collectCourse also goes through here to setCourseProgress.
        subscribe(
                // 发表评论
                ApiClient.getService().setCourseProgress(RequestSigner.sign(map)),
                new HttpObserver<HttpResult>() {
                    @Override
                    public void onNext(HttpResult bean) {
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
     * 收藏课程：在当前用户被清除前，把本课程记到该用户名下（走进度同步接口，不带进度）
     */
    public void collectCourse(final Callback<HttpResult> callback) {
        Map<String, Object> map = new HashMap<>();
        // Only the user and course keys are sent, under sysUserId and courseBaseId, with no
        // progress fields.
        map.put("sysUserId", UserSession.getUserId());
        map.put("courseBaseId", courseId);
        sendRequest(map, callback);
    }

}
