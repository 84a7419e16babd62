/*
 * Pages the user's courses through CoursePresenter, which calls back onLoadFinish or onLoadFail
 * because it is built with this as its listener. refresh starts over with a course-nature filter
 * and loadMore fetches the next page. Rows build up in courses, which is cleared on the first
 * page, and the same list is posted to courseLiveData while viewStatus reports content, empty, end
 * of data or an error. Each bean becomes a CourseDataViewModel whose progress and standard strings
 * are built here.
 */
package com.obberix.gbjy.mine.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.obberix.gbjy.ViewStatus;
import com.obberix.gbjy.base.BackViewModel;
import com.obberix.gbjy.base.model.IBaseModelListener;
import com.obberix.gbjy.base.model.PagingResult;
import com.obberix.gbjy.home.model.bean.CourseBean;
import com.obberix.gbjy.home.viewmodel.viewdata.CourseDataViewModel;

import app.exam.CoursePresenter;

import java.util.ArrayList;
import java.util.List;

public class MyCourseViewModel extends BackViewModel implements IBaseModelListener<List<CourseBean.DataBean>> {
    public MutableLiveData<List<CourseDataViewModel>> courseLiveData = new MutableLiveData<>();
    public MutableLiveData<ViewStatus> viewStatus = new MutableLiveData<>();
    /**
     * Holds every row loaded so far; it is the list handed to courseLiveData on each page.
     */
    public List<CourseDataViewModel> courses = new ArrayList<>();
    

    public final CoursePresenter coursePresenter;

    public MyCourseViewModel() {
        title.set("我的课程");
        coursePresenter = new CoursePresenter(this);
    }

    public void loadMore() {
        coursePresenter.loadMore();
    }

    
    /**
     * The filter string is passed to the presenter unchanged; that page comes back with
     * isFirstPage set, which clears courses.
     */
    public void refresh(String courseNatrue) {
        coursePresenter.refresh(courseNatrue);
    }

    @Override
    public void onLoadFinish(List<CourseBean.DataBean> list, PagingResult... pagingResults) {
        if (pagingResults[0].isFirstPage) {
            courses.clear();
        }

        // An empty first page publishes the cleared list; an empty later page only reports
        // NO_MORE_DATA.
        if (pagingResults[0].isEmpty) {
            if (pagingResults[0].isFirstPage) {
                viewStatus.setValue(ViewStatus.EMPTY);
                courseLiveData.setValue(courses);
            } else {
                viewStatus.setValue(ViewStatus.NO_MORE_DATA);
            }
        } else {
            for (int i = 0; i < list.size(); i++) {
                CourseBean.DataBean bean = list.get(i);
                CourseDataViewModel model = new CourseDataViewModel();
                // Every row from this screen gets the constant type "2".
                model.type = "2";
                model.courseId = bean.getCourseId();
                model.courseName = bean.getCourseName();
                model.countStudy = bean.getCountStudy();
                model.courseTimelength = bean.getCourseTimelength();
                model.chooseStudy = bean.getChooseStudy();
                model.courseNature = bean.getCourseNature();
                // The label is joined with the raw progress and a percent sign, so a progress of
                // 40 ends in "40%".
                model.courseProgress = "学习进度：" + bean.getCourseProgress() + "%";
                // Only a standard of "1" gets the single-video label; any other value, null
                // included, gets the other label.
                if ("1".equals(bean.getCourseStandard())) {
                    model.courseStandard = "单视频";
                } else {
                    model.courseStandard = "三分屏";
                }
                model.courseUrl = bean.getCourseUrl();
                model.credits = bean.getCredits();
                courses.add(model);
            }
            courseLiveData.setValue(courses);
            viewStatus.setValue(ViewStatus.SHOW_CONTENT);
        }
    }

    @Override
    public void onCleared() {
        super.onCleared();
        coursePresenter.cancel();
    }

    @Override
    public void onLoadFail(String s, PagingResult... pagingResults) {
        if (pagingResults[0].isFirstPage) {
            viewStatus.setValue(ViewStatus.REFRESH_ERROR);
        } else {
            viewStatus.setValue(ViewStatus.LOAD_MORE_FAILED);
        }
    }
}
