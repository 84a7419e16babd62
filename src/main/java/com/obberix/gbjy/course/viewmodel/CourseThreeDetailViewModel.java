/*
 * View model for a course detail screen built on CourseDetailModel, without comment paging.
 * loadCourseDetail fetches the course, marks each courseware entry finished when its progress is
 * 100 and posts the bean. syncProgress sends progress and echoes the sent map on success, and
 * collectCourse reports success through collectSuccess. A reply whose message is "已下线！" posts to
 * navigateEvent instead. The model is cancelled in onCleared.
 */
package com.obberix.gbjy.course.viewmodel;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.obberix.gbjy.base.BaseViewModel;
import com.obberix.gbjy.base.model.HttpResult;
import com.obberix.gbjy.course.model.bean.CourseDetailBean;

import java.util.List;
import java.util.Map;

import api.Callback;

import app.course.CourseDetailModel;

import app.util.ToastUtils;

public class CourseThreeDetailViewModel extends BaseViewModel {
    
    public MutableLiveData<CourseDetailBean> courseDetail = new MutableLiveData<>();
    
    /**
     * Receives either the map that was synced or null after a failure.
     */
    public MutableLiveData<Map<String, Object>> syncData = new MutableLiveData<>();
    
    public MutableLiveData<String> navigateEvent = new MutableLiveData<>();
    
    public MutableLiveData<Boolean> collectSuccess = new MutableLiveData<>();
    
    /**
     * Created once in the constructor and cancelled in onCleared; all three requests go through
     * it.
     */
    public final CourseDetailModel courseModel;
    
    /**
     * create ignores modelClass and always returns a CourseThreeDetailViewModel built from the
     * stored ids.
     */
    public static class CourseThreeDetailFactory implements ViewModelProvider.Factory {
        public String courseId;
        
        public String trainId;
        
        public CourseThreeDetailFactory(String courseId, String trainId) {
            this.courseId = courseId;
            this.trainId = trainId;
        }
        
        @Override
        public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
            return (T) new CourseThreeDetailViewModel(courseId, trainId);
        }
    }
    
    public CourseThreeDetailViewModel(String courseId, String trainId) {
        super();
        // No listener is passed, unlike in CourseDetailViewModel, so results reach this class only
        // through the callbacks given to each call.
        courseModel = new CourseDetailModel(courseId, trainId);
    }
    
    @Override
    public void onCleared() {
        super.onCleared();
        courseModel.cancel();
    }
    
    public void loadCourseDetail() {
        // This event is set before the request; dismissLoadingEvent is set in both callbacks.
        showLoadingEvent.setValue("");
        courseModel.getCourseDetail(new Callback<HttpResult<CourseDetailBean>>() {
            @Override
            public void onSuccess(HttpResult<CourseDetailBean> bean) {
                dismissLoadingEvent.setValue("");
                if (bean.getCode() == 0) {
                    CourseDetailBean result = bean.getData();
                    List<CourseDetailBean.WareListBean> wareList = result.getWareList();
                    if (wareList != null) {
                        //进度为100的课件标记为已完成
                        for (int i = 0; i < wareList.size(); i++) {
                            // Only isOvered is updated here; each entry's isSel keeps the value it
                            // was loaded with. Example: progresses [100, 99] give overed [true,
                            // false].
                            CourseDetailBean.WareListBean data = wareList.get(i);
                            if (data.getWareProgress() == 100) {
                                data.setOvered(true);
                            } else {
                                data.setOvered(false);
                            }
                        }
                    }
                    courseDetail.setValue(result);
                } else if ("已下线！".equals(bean.getMsg())) {
                    // Any other non-zero reply only dismisses loading.
                    navigateEvent.setValue("coursedetail");
                }
            }
            
            @Override
            public void onError(Throwable e) {
                // Errors only dismiss loading; courseDetail keeps its previous value.
                dismissLoadingEvent.setValue("");
            }
        });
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
    
    public void syncProgress(Map<String, Object> data) {
        // data goes to sendRequest without a null check; success posts that same map to syncData
        // and failure posts null.
        courseModel.sendRequest(data, new Callback<HttpResult>() {
            @Override
            public void onError(Throwable e) {
                syncData.setValue(null);
                ToastUtils.showShortToast("您当前无法同步课程进度！");
            }
            
            @Override
            public void onSuccess(HttpResult httpResult) {
                if (httpResult.getCode() != 0) {
                    if ("已下线！".equals(httpResult.getMsg())) {
                        // The offline case leaves syncData unchanged and shows no toast.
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
}
