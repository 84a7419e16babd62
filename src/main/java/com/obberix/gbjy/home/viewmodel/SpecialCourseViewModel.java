/*
 * Turns paged course data for one special column into list items and a view status for the screen.
 * The CourseListModel is built with the column id and this object as listener, and it reports each
 * page back through onLoadFinish or onLoadFail. refresh and loadMore only forward to the model.
 * Items build up in courseItems across pages and are republished through courses, and
 * SpecialCourseFactory passes the column id into the constructor.
 */
package com.obberix.gbjy.home.viewmodel;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.obberix.gbjy.ViewStatus;
import com.obberix.gbjy.base.BackViewModel;
import com.obberix.gbjy.base.model.IBaseModelListener;
import com.obberix.gbjy.base.model.PagingResult;
import com.obberix.gbjy.home.model.bean.CourseBean;
import com.obberix.gbjy.home.viewmodel.viewdata.CourseDataViewModel;

import app.home.model.CourseListModel;

import java.util.ArrayList;
import java.util.List;

public class SpecialCourseViewModel extends BackViewModel implements IBaseModelListener<List<CourseBean.DataBean>> {

    public MutableLiveData<List<CourseDataViewModel>> courses = new MutableLiveData<>();
    public MutableLiveData<ViewStatus> viewStatus = new MutableLiveData<>();

    public CourseListModel courseModel;
    /**
     * Grows across pages and is cleared only when a first page arrives; this same list object is
     * set on courses after every load.
     */
    public final List<CourseDataViewModel> courseItems = new ArrayList<>();

    public SpecialCourseViewModel(String specialId) {
        title.set("专栏课程");
        courseModel = new CourseListModel(specialId, this);
    }

    @Override
    public void onLoadFinish(List<CourseBean.DataBean> data, PagingResult... results) {
        // A first page is a refresh, so old rows are dropped and the new page replaces them
        // instead of being appended; only results[0] is consulted.
        if (results[0].isFirstPage) {
            courseItems.clear();
        }
        // An empty first page publishes the just-cleared list with EMPTY so stale rows vanish,
        // while an empty later page only signals NO_MORE_DATA and keeps the rows already shown.
        if (results[0].isEmpty) {
            if (results[0].isFirstPage) {
                viewStatus.setValue(ViewStatus.EMPTY);
                courses.setValue(courseItems);
            } else {
                viewStatus.setValue(ViewStatus.NO_MORE_DATA);
            }

        } else {
            for (int i = 0; i < data.size(); i++) {
                CourseBean.DataBean dataBean = data.get(i);

                CourseDataViewModel item = new CourseDataViewModel();
                item.type = "3";
                item.courseId = dataBean.getCourseId();
                item.courseName = dataBean.getCourseName();
                item.countStudy = dataBean.getCountStudy();
                item.courseTimelength = dataBean.getCourseTimelength();
                item.chooseStudy = dataBean.getChooseStudy();
                item.courseNature = dataBean.getCourseNature();
                // Holds the speaker line rather than progress: teacher "X" gives "主讲人:X", and a
                // null teacher gives the bare prefix; courseTeacher itself is left unset.
                item.courseProgress = "主讲人:" + (dataBean.getCourseTeacher() == null ? "" : dataBean.getCourseTeacher());
                // Only the exact value "1" maps to 单视频; any other value, null included, becomes
                // 三分屏, and "1".equals avoids a null dereference.
                if ("1".equals(dataBean.getCourseStandard())) {
                    item.courseStandard = "单视频";
                } else {
                    item.courseStandard = "三分屏";
                }
                item.courseUrl = dataBean.getCourseUrl();
                item.credits = dataBean.getCredits();
                courseItems.add(item); //添加课程
            }
            // The list is posted once, after the whole page is appended, and SHOW_CONTENT follows
            // it.
            courses.setValue(courseItems);
            viewStatus.setValue(ViewStatus.SHOW_CONTENT);
        }
    }

    @Override
    public void onCleared() {
        super.onCleared();
        // Cancels the model when the ViewModel is cleared, tying its work to this ViewModel's
        // lifetime.
        courseModel.cancel();
    }

    @Override
    public void onLoadFail(String error, PagingResult... results) {
        // A failure leaves courseItems untouched; only the status tells a failed refresh from a
        // failed page append.
        if (results[0].isFirstPage) {
            viewStatus.setValue(ViewStatus.REFRESH_ERROR);
        } else {
            viewStatus.setValue(ViewStatus.LOAD_MORE_FAILED);
        }
    }

    public void refresh() {
        courseModel.refresh();
    }

    public void loadMore() {
        courseModel.loadMore();
    }

    /**
     * Needed because the constructor takes a column id; create ignores modelClass and always
     * returns a SpecialCourseViewModel through an unchecked cast.
     */
    public static class SpecialCourseFactory implements ViewModelProvider.Factory {

        public SpecialCourseFactory(String specialId) {
            this.specialId = specialId;
        }

        public String specialId;

        @Override
        public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
            return (T) new SpecialCourseViewModel(specialId);
        }
    }
}
