/*
 * View model for a course list filtered by course type. loadCourseTypes fetches the child types,
 * prepends a "全部" entry that carries the default type id, and then starts loading; selectType
 * switches the filter and reloads. Pages arrive through onLoadFinish, which converts each
 * CourseBean.DataBean into a CourseDataViewModel, appends it to courseList and posts the list with
 * a ViewStatus. Whether loadCourses uses the selected id or the default id depends on whether any
 * types were returned.
 */
package com.obberix.gbjy.course.viewmodel;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.obberix.gbjy.ViewStatus;
import com.obberix.gbjy.base.BaseViewModel;
import com.obberix.gbjy.base.model.IBaseModelListener;
import com.obberix.gbjy.base.model.PagingResult;
import com.obberix.gbjy.home.model.bean.CourseBean;
import com.obberix.gbjy.home.model.bean.CourseTypeBean;
import com.obberix.gbjy.home.viewmodel.viewdata.CourseDataViewModel;

import java.util.ArrayList;
import java.util.List;

import api.Callback;

import app.course.CourseListModel;

public class CourseListViewModel extends BaseViewModel implements IBaseModelListener<List<CourseBean.DataBean>> {
    
    /**
     * Reused across pages: cleared on a first page, appended to on later ones, and posted to
     * courses as the same reference.
     */
    public List<CourseDataViewModel> courseList;
    
    public MutableLiveData<List<CourseDataViewModel>> courses = new MutableLiveData<>();
    
    public MutableLiveData<List<CourseTypeBean>> courseTypes = new MutableLiveData<>();
    
    public MutableLiveData<ViewStatus> viewStatus = new MutableLiveData<>();
    
    public CourseListModel courseModel;
    
    private String defaultTypeId;
    
    private String selectedTypeId;
    
    /**
     * Starts false; loadCourses uses selectedTypeId only after loadCourseTypes returns a non-empty
     * list.
     */
    private boolean hasCourseTypes;
    
    public static class CourseListFactory implements ViewModelProvider.Factory {
        public String typeId;
        
        public CourseListFactory(String typeId) {
            this.typeId = typeId;
        }
        
        @Override
        public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
            return (T) new CourseListViewModel(typeId);
        }
    }
    
    public CourseListViewModel(String typeId) {
        super();
        defaultTypeId = typeId;
        courseList = new ArrayList<>();
        courseModel = new CourseListModel(typeId, this);
    }
    
    /**
     * Calls courseModel.loadMore(); the next page then arrives through onLoadFinish or onLoadFail.
     */
    public void cancelLoading() {
        courseModel.loadMore();
    }
    
    @Override
    public void onCleared() {
        super.onCleared();
        courseModel.cancel();
    }
    
    @Override
    public void onLoadFinish(List<CourseBean.DataBean> data, PagingResult... pagingResult) {
        // An empty first page posts an empty list with EMPTY; an empty later page only sets
        // NO_MORE_DATA.
        if (pagingResult[0].isFirstPage) {
            courseList.clear();
        }
        if (pagingResult[0].isEmpty) {
            if (pagingResult[0].isFirstPage) {
                viewStatus.setValue(ViewStatus.EMPTY);
                courses.setValue(courseList);
            } else {
                viewStatus.setValue(ViewStatus.NO_MORE_DATA);
            }
        } else {
            // data is read only when the page is not empty.
            int size = data.size();
            for (int i = 0; i < size; i++) {
                CourseBean.DataBean courseBean = data.get(i);
                CourseDataViewModel courseDataViewModel = new CourseDataViewModel();
                // Every item from this list is given type "1".
                courseDataViewModel.type = "1";
                courseDataViewModel.courseId = courseBean.getCourseId();
                courseDataViewModel.courseName = courseBean.getCourseName();
                courseDataViewModel.countStudy = courseBean.getCountStudy();
                courseDataViewModel.courseTimelength = courseBean.getCourseTimelength();
                courseDataViewModel.chooseStudy = courseBean.getChooseStudy();
                courseDataViewModel.courseNature = courseBean.getCourseNature();
                // "1" maps to 单视频; any other value, including null, maps to 三分屏.
                if ("1".equals(courseBean.getCourseStandard())) {
                    courseDataViewModel.courseStandard = "单视频";
                } else {
                    courseDataViewModel.courseStandard = "三分屏";
                }
                courseDataViewModel.courseUrl = courseBean.getCourseUrl();
                courseDataViewModel.credits = courseBean.getCredits();
                courseList.add(courseDataViewModel);
            }
            
            courses.setValue(courseList);
            viewStatus.setValue(ViewStatus.SHOW_CONTENT);
        }
    }
    
    @Override
    public void onLoadFail(String msg, PagingResult... pagingResult) {
        if (pagingResult[0].isFirstPage) {
            viewStatus.setValue(ViewStatus.REFRESH_ERROR);
        } else {
            viewStatus.setValue(ViewStatus.LOAD_MORE_FAILED);
        }
    }
    
    public void loadCourseTypes() {
        courseModel.getCourseTypesByParent(new Callback<List<CourseTypeBean>>() {
            @Override
            public void onSuccess(List<CourseTypeBean> list) {
                // A null or empty list still loads courses, but with defaultTypeId.
                if (list != null && !list.isEmpty()) {
                    hasCourseTypes = true;
                    //在首位插入“全部”分类，默认选中
                    CourseTypeBean type = new CourseTypeBean();
                    type.setId(defaultTypeId);
                    type.setTypeName("全部");
                    // Inserts into the list received from the callback, so that list must accept
                    // add(0, ...); index 0 then holds the "全部" entry.
                    list.add(0, type);
                    courseTypes.setValue(list);
                    // Equals defaultTypeId, since index 0 is the entry just inserted.
                    selectedTypeId = list.get(0).getId();
                    loadCourses();
                } else {
                    hasCourseTypes = false;
                    loadCourses();
                }
            }
            
            @Override
            public void onError(Throwable e) {
                // The course list is not loaded when the type request fails.
                viewStatus.setValue(ViewStatus.LOAD_ERROR);
            }
        });
    }
    
    /**
     * Takes effect only while hasCourseTypes is true; otherwise loadCourses still uses
     * defaultTypeId.
     */
    public void selectType(String id) {
        selectedTypeId = id;
        loadCourses();
    }
    
    public void loadCourses() {
        // Example: with default "5", returned types and selectType("7"), type "7" is loaded; with
        // no types, "5" is loaded whatever was selected.
        if (hasCourseTypes) {
            courseModel.setCourseTypeId(selectedTypeId);
            courseModel.refreshCourses();
        } else {
            courseModel.setCourseTypeId(defaultTypeId);
            courseModel.refreshCourses();
        }
    }
}
