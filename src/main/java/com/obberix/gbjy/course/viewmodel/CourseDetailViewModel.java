/*
 * View model for the course detail screen, combining three jobs over one CourseCommentModel:
 * loading the course and its courseware, sending progress syncs and comment actions, and paging
 * through comments. Comment pages arrive through the IBaseModelListener callbacks, which clear the
 * shared comments list on a first page and append on later pages. Each update posts the same list
 * object to commentList and a ViewStatus to viewStatus. Responses whose message is "已下线！" post a
 * value to navigateEvent instead of showing data. The model is cancelled in onCleared.
 */
package com.obberix.gbjy.course.viewmodel;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.obberix.gbjy.ViewStatus;
import com.obberix.gbjy.base.BaseViewModel;
import com.obberix.gbjy.base.model.HttpResult;
import com.obberix.gbjy.base.model.IBaseModelListener;
import com.obberix.gbjy.base.model.PagingResult;
import com.obberix.gbjy.course.model.bean.CourseCommentBean;
import com.obberix.gbjy.course.model.bean.CourseDetailBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import api.Callback;

import app.course.CourseCommentModel;

import app.util.ToastUtils;

public class CourseDetailViewModel extends BaseViewModel implements IBaseModelListener<List<CourseCommentBean>> {
    
    public MutableLiveData<List<CourseCommentBean>> commentList = new MutableLiveData<>();
    
    public MutableLiveData<ViewStatus> viewStatus = new MutableLiveData<>();
    
    public MutableLiveData<String> message = new MutableLiveData<>();
    
    public MutableLiveData<Map<String, Object>> syncData = new MutableLiveData<>();
    
    public MutableLiveData<CourseDetailBean> courseDetail = new MutableLiveData<>();
    
    public MutableLiveData<String> navigateEvent = new MutableLiveData<>();
    
    /**
     * One list instance for the whole lifetime; each page update mutates it and posts the same
     * reference to commentList.
     */
    public final List<CourseCommentBean> comments = new ArrayList<>();
    
    public MutableLiveData<Boolean> collectSuccess = new MutableLiveData<>();
    
    public final CourseCommentModel courseModel;
    
    /**
     * Passes courseId and trainId into the constructor, which the provider cannot supply by
     * itself; create ignores modelClass and always builds a CourseDetailViewModel.
     */
    public static class CourseDetailFactory implements ViewModelProvider.Factory {
        public String courseId;
        
        public String trainId;
        
        public CourseDetailFactory(String courseId, String trainId) {
            this.courseId = courseId;
            this.trainId = trainId;
        }
        
        @Override
        public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
            return (T) new CourseDetailViewModel(courseId, trainId);
        }
    }
    
    public CourseDetailViewModel(String courseId, String trainId) {
        super();
        // Passing this registers the view model as the paging listener, so the model reports pages
        // through onLoadFinish and onLoadFail.
        courseModel = new CourseCommentModel(courseId, trainId, this);
    }
    
    @Override
    public void onCleared() {
        super.onCleared();
        courseModel.cancel();
    }
    
    @Override
    public void onLoadFinish(List<CourseCommentBean> data, PagingResult... pagingResult) {
        // Null data with no paging info is treated as a navigation to "other" rather than a page
        // update; pagingResult[0] is read only after this check.
        if (data == null && pagingResult.length == 0) {
            navigateEvent.setValue("other");
            return;
        }
        // Clearing before the empty check means an empty first page leaves commentList showing an
        // empty list. An empty later page keeps earlier comments and only reports NO_MORE_DATA.
        if (pagingResult[0].isFirstPage) {
            comments.clear();
        }
        if (pagingResult[0].isEmpty) {
            if (pagingResult[0].isFirstPage) {
                viewStatus.setValue(ViewStatus.EMPTY);
                commentList.setValue(comments);
            } else {
                viewStatus.setValue(ViewStatus.NO_MORE_DATA);
            }
        } else {
            comments.addAll(data);
            commentList.setValue(comments);
            viewStatus.setValue(ViewStatus.SHOW_CONTENT);
        }
    }
    
    @Override
    public void onLoadFail(String msg, PagingResult... pagingResult) {
        // A failed first page is reported as REFRESH_ERROR and a failed later page as
        // LOAD_MORE_FAILED; the comments list is left as it was.
        if (pagingResult[0].isFirstPage) {
            viewStatus.setValue(ViewStatus.REFRESH_ERROR);
        } else {
            viewStatus.setValue(ViewStatus.LOAD_MORE_FAILED);
        }
    }
    
    public void loadCourseDetail() {
        showLoadingEvent.setValue("");
        courseModel.getCourseDetail(new Callback<HttpResult<CourseDetailBean>>() {
            @Override
            public void onSuccess(HttpResult<CourseDetailBean> bean) {
                dismissLoadingEvent.setValue("");
                if (bean.getCode() == 0) {
                    CourseDetailBean result = bean.getData();
                    List<CourseDetailBean.WareListBean> wareList = result.getWareList();
                    if (wareList != null) {
                        //进度为100的课件标记为已完成，默认选中第一个课件
                        for (int i = 0; i < wareList.size(); i++) {
                            CourseDetailBean.WareListBean data = wareList.get(i);
                            if (data.getWareProgress() == 100) {
                                data.setOvered(true);
                            } else {
                                data.setOvered(false);
                            }
                            if (i == 0) {
                                data.setSel(true);
                            } else {
                                data.setSel(false);
                            }
                        }
                    }
                    courseDetail.setValue(result);
                } else if ("已下线！".equals(bean.getMsg())) {
                    // Reached for a non-zero code with message "已下线！"; any other non-zero reply
                    // posts nothing beyond dismissing loading.
                    navigateEvent.setValue("coursedetail");
                }
            }
            
            @Override
            public void onError(Throwable e) {
                dismissLoadingEvent.setValue("");
            }
        });
    }
    
    public void syncProgress(Map<String, Object> data) {
        // A null map stops here with a toast and no request.
        if (data == null) {
            ToastUtils.showShortToast("加载课件失败");
            return;
        }
        courseModel.sendRequest(data, new Callback<HttpResult>() {
            @Override
            public void onError(Throwable e) {
                // Failure posts null; success posts back the same map that was sent.
                syncData.setValue(null);
                ToastUtils.showShortToast("您当前无法同步课程进度！");
            }
            
            @Override
            public void onSuccess(HttpResult httpResult) {
                if (httpResult.getCode() != 0) {
                    if ("已下线！".equals(httpResult.getMsg())) {
                        // The offline case leaves syncData unchanged.
                        navigateEvent.setValue("other");
                    } else {
                        ToastUtils.showShortToast("您当前无法同步课程进度！");
                        syncData.setValue(null);
                    }
                } else {
                    syncData.setValue(data);
                }
            }
        });
    }
    
    /**
     * deleteStatus, commentId and courseWareId are passed unchanged to praiseComment. On code 0
     * the server message goes to message; otherwise the result is a toast or navigateEvent
     * "other".
     */
    public void operateCourse(int deleteStatus, String commentId, String courseWareId) {
        courseModel.praiseComment(deleteStatus, commentId, courseWareId, new Callback<HttpResult>() {
            @Override
            public void onError(Throwable e) {
                ToastUtils.showShortToast("操作失败！");
            }
            
            @Override
            public void onSuccess(HttpResult httpResult) {
                if (httpResult.getCode() == 0) {
                    message.setValue(httpResult.getMsg());
                } else {
                    if ("已下线！".equals(httpResult.getMsg())) {
                        navigateEvent.setValue("other");
                    } else {
                        ToastUtils.showShortToast(httpResult.getMsg());
                    }
                }
            }
        });
    }
    
    /**
     * Delegates to courseModel.refresh() for the comment pages.
     */
    public void resetCourse() {
        courseModel.refresh();
    }
    
    /**
     * Delegates to courseModel.loadMore(); results come back through onLoadFinish or onLoadFail.
     */
    public void refreshCourse() {
        courseModel.loadMore();
    }
    
    public void collectCourse() {
        courseModel.collectCourse(new Callback<HttpResult>() {
            @Override
            public void onError(Throwable e) {
            
            }
            
            @Override
            public void onSuccess(HttpResult httpResult) {
                // Fires only for a zero response code. Errors are silent.
                if (httpResult.getCode() == 0) {
                    collectSuccess.setValue(true);
                }
            }
        });
    }
}
