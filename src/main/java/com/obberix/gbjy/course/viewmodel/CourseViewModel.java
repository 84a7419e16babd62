/*
 * View model that loads the top level of course types through a CourseListModel built without a
 * type id. It posts the list to courseTypes or shows a toast on failure, and the request is
 * cancelled in onCleared.
 */
package com.obberix.gbjy.course.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.obberix.gbjy.base.BaseViewModel;
import com.obberix.gbjy.home.model.bean.CourseTypeBean;

import java.util.List;

import api.Callback;

import app.course.CourseListModel;

import app.util.ToastUtils;

public class CourseViewModel extends BaseViewModel {
    
    public MutableLiveData<List<CourseTypeBean>> courseTypes = new MutableLiveData<>();
    
    public CourseListModel courseModel;
    
    public CourseViewModel() {
        super();
        courseModel = new CourseListModel();
    }
    
    @Override
    public void onCleared() {
        super.onCleared();
        courseModel.cancel();
    }
    
    public void loadCourseTypes() {
        courseModel.getLevelCourseTypes(new Callback<List<CourseTypeBean>>() {
            @Override
            public void onSuccess(List<CourseTypeBean> list) {
                // The list is posted as received, with no null or empty check.
                courseTypes.setValue(list);
            }
            
            @Override
            public void onError(Throwable e) {
                // courseTypes keeps its previous value on error.
                ToastUtils.showShortToast("加载失败");
            }
        });
    }
}
