/*
 * Turns paged course-search results into display rows and publishes them, together with a screen
 * status, through two LiveData fields. The view model passes itself to its CourseListModel as the
 * listener, so the loader's results come back through onLoadFinish and onLoadFail. search stores
 * the course name on the loader and then calls refreshCourses, while refresh calls the loader's
 * loadMore. courseList is one list shared across pages: first-page results clear it, later pages
 * append to it, and onCleared releases the loader.
 */
package com.obberix.gbjy.course.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.obberix.gbjy.ViewStatus;
import com.obberix.gbjy.base.BaseViewModel;
import com.obberix.gbjy.base.model.IBaseModelListener;
import com.obberix.gbjy.base.model.PagingResult;
import com.obberix.gbjy.home.model.bean.CourseBean;
import com.obberix.gbjy.home.viewmodel.viewdata.CourseDataViewModel;

import java.util.ArrayList;
import java.util.List;

import app.course.CourseListModel;

public class SearchCourseViewModel extends BaseViewModel implements IBaseModelListener<List<CourseBean.DataBean>> {
    public MutableLiveData<List<CourseDataViewModel>> courseListLiveData = new MutableLiveData<>();
    public MutableLiveData<ViewStatus> viewStatusLiveData = new MutableLiveData<>();

    public final List<CourseDataViewModel> courseList = new ArrayList<>();
    public final CourseListModel loader = new CourseListModel(this);


    @Override
    public void onLoadFinish(List<CourseBean.DataBean> list, PagingResult... results) {
        // Only results[0] is read, so the loader must pass at least one PagingResult; a first-page
        // result empties the shared list before anything is added.
        if (results[0].isFirstPage) {
            courseList.clear();
        }
        // An empty first page posts EMPTY and the now-cleared list so old rows disappear; an empty
        // later page only posts NO_MORE_DATA and keeps the rows already shown.
        if (results[0].isEmpty) {
            if (results[0].isFirstPage) {
                viewStatusLiveData.setValue(ViewStatus.EMPTY);
                courseListLiveData.setValue(courseList);
            } else {
                viewStatusLiveData.setValue(ViewStatus.NO_MORE_DATA);
            }
        } else {
            for (int i = 0; i < list.size(); i++) {
                CourseBean.DataBean ct = list.get(i);
                CourseDataViewModel courseDataViewModel = new CourseDataViewModel();
                courseDataViewModel.type = "1";
                courseDataViewModel.courseId = ct.getCourseId();
                courseDataViewModel.courseName = ct.getCourseName();
                courseDataViewModel.countStudy = ct.getCountStudy();
                courseDataViewModel.courseTimelength = ct.getCourseTimelength();
                courseDataViewModel.chooseStudy = ct.getChooseStudy();
                courseDataViewModel.courseNature = ct.getCourseNature();
                // A courseStandard of exactly "1" gets the first label; any other value, null
                // included, gets the second.
                if ("1".equals(ct.getCourseStandard())) {
                    courseDataViewModel.courseStandard = "单视频";
                } else {
                    courseDataViewModel.courseStandard = "三分屏";
                }
                courseDataViewModel.courseUrl = ct.getCourseUrl();
                courseDataViewModel.credits = ct.getCredits();
                courseList.add(courseDataViewModel);
            }
            // The same list instance is posted for every page, so observers always receive every
            // row loaded so far, not just the new page.
            courseListLiveData.setValue(courseList);
            viewStatusLiveData.setValue(ViewStatus.SHOW_CONTENT);
        }
    }

    @Override
    public void onLoadFail(String message, PagingResult... results) {
        // The failure status depends on whether the failed load was for the first page.
        if (results[0].isFirstPage) {
            viewStatusLiveData.setValue(ViewStatus.REFRESH_ERROR);
        } else {
            viewStatusLiveData.setValue(ViewStatus.LOAD_MORE_FAILED);
        }
    }

    public void search(String searchValue) {
        // The name is set before loading, so the new first page is fetched with it.
        loader.setCourseName(searchValue);
        loadCourses();
    }

    public void refresh() {
        loader.loadMore();
    }

    public void loadCourses() {
        loader.refreshCourses();
    }

    @Override
    public void onCleared() {
        super.onCleared();
        loader.release();
    }
}
