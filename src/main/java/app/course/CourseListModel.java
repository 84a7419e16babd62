/*
 * Loads a paged list of courses, filtered by name or by course type, and fetches course type lists
 * for those filters. refreshCourses and loadMore both go through loadCourses and share the refresh
 * flag, pageNum and totalPage. The response handler reads refresh when the response arrives, not
 * when the request was sent. Results reach the listener given at construction, while the type
 * lookups answer through a Callback with the unwrapped data.
 */
package app.course;

import com.obberix.gbjy.base.model.HttpResult;
import com.obberix.gbjy.base.model.IBaseModelListener;
import com.obberix.gbjy.base.model.PagingResult;
import com.obberix.gbjy.home.model.bean.CourseBean;
import com.obberix.gbjy.home.model.bean.CourseTypeBean;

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
 * 课程数据交互层
 */
public class CourseListModel extends BaseModel {

    public IBaseModelListener<List<CourseBean.DataBean>> listener;

    /**
     * True while the current load is a refresh, so page 1 is requested and totalPage is recomputed
     * from the response; loadMore sets it back to false.
     */
    public boolean refresh;

    public int totalPage = 0;

    /**
     * Next page for loadMore; 0 until the first successful refresh sets it to 2.
     */
    public int pageNum;

    public String parentId;

    // 课程类型搜索
    public String courseTypeId;

    // 课程名称搜索
    public String courseName;

    /**
     * Only this constructor sets parentId, which getCourseTypesByParent sends.
     */
    public CourseListModel(String parentId, IBaseModelListener<List<CourseBean.DataBean>> listener) {
        this.listener = listener;
        this.parentId = parentId;
    }

    public CourseListModel() {

    }

    public CourseListModel(IBaseModelListener<List<CourseBean.DataBean>> listener) {
        this.listener = listener;
    }

    public void refreshCourses() {
        refresh = true;
        loadCourses();
    }

    public void loadCourses() {
        // 参数map，动态拼接
        Map<String, Object>map = new HashMap<>();
        // 课程名称搜索
        if (null != courseName && !courseName.isEmpty()){
            map.put("courseName", courseName);
        } else {
            map.put("courseTypeId", courseTypeId);
        }
        // 已登录时带上用户id
        if (UserSession.isLoggedIn()) {
            map.put("sysUserId", UserSession.getUserId());
        }
        map.put("accessPlatform", "2");
        map.put("pageNum",refresh ? 1 : pageNum);
        map.put("pageSize", 10);
        subscribe(
                // 课程列表
                ApiClient.getService().getCourses(RequestSigner.sign(map)),
                new HttpObserver<CourseBean>() {
                    @Override
                    public void onNext(CourseBean bean) {

                        // 如果是第一页就计算总页数
                        if (refresh) {
                            // Ceiling of the total over the page size of 10: a total of 31 gives 3
                            // with remainder 1, so 4 pages.
                            int result = bean.getTotal() / 10;

                            if (bean.getTotal() % 10 > 0) {
                                totalPage = result + 1;
                            } else {
                                totalPage = result;
                            }
                        }
                        // 刷新后下一页从第2页开始
                        pageNum = refresh ? 2 : pageNum + 1;

                        listener.onLoadFinish(bean.getData(),
                                new PagingResult(bean.getData() == null || bean.getData().size() == 0,
                                        refresh, bean.getData() != null && bean.getData().size() == 10));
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

    public void setCourseTypeId(String courseTypeId) {
        this.courseTypeId = courseTypeId;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public void loadMore() {
        refresh = false;
        // Once pageNum passes totalPage, the listener gets null data flagged as empty and not
        // first page, and no request goes out. Both values start at 0, so before a refresh has
        // succeeded this check lets loadCourses run with pageNum 0.
        if (pageNum > totalPage) {
            listener.onLoadFinish(null, new PagingResult(true, false, false));
            return;
        }
        loadCourses();
    }

    public void getLevelCourseTypes(final Callback<List<CourseTypeBean>> callback) {
        Map<String, Object> map = new HashMap<>();

        // Calls the same course type request as getCourseTypesByParent, but filtered by levelType
        // instead of parentId.
        map.put("levelType", "1");
        requestCourseTypes(map, callback);
    }

    public void getCourseTypesByParent(final Callback<List<CourseTypeBean>> callback) {
        Map<String, Object> map = new HashMap<>();

        // parentId is null when the model came from a constructor that does not set it.
        map.put("parentId", parentId);
        requestCourseTypes(map, callback);
    }

    public final void requestCourseTypes(Map<String, Object> map, final Callback<List<CourseTypeBean>> callback) {
        subscribe(
                // 课程类型
                ApiClient.getService().getCourseTypeList(RequestSigner.sign(map)),
                new HttpObserver<HttpResult<List<CourseTypeBean>>>() {
                    @Override
                    public void onNext(HttpResult<List<CourseTypeBean>> bean) {
                        // Only the data list is passed on; the response's code and message are not
                        // looked at here.
                        callback.onSuccess(bean.getData());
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

}
