/*
 * Loads the home screen data. Construction starts three independent requests, for a single notice,
 * a notice list and the course types. Each publishes to its own LiveData on success and only shows
 * a short toast on failure. Course types chain into loadCourses, which converts the recommended
 * courses for one type into row view data. Every request goes through the one repository, which
 * onCleared cancels.
 */
package com.obberix.gbjy.home.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.obberix.gbjy.base.BaseViewModel;
import com.obberix.gbjy.home.model.bean.CourseBean;
import com.obberix.gbjy.home.model.bean.CourseTypeBean;
import com.obberix.gbjy.home.model.bean.InformationBean;
import com.obberix.gbjy.home.viewmodel.viewdata.CourseDataViewModel;

import app.home.model.HomeContentModel;

import java.util.ArrayList;
import java.util.List;

import api.Callback;

import app.util.ToastUtils;

public class HomeViewModel extends BaseViewModel {

    public MutableLiveData<List<InformationBean>> informationList = new MutableLiveData<>();
    public MutableLiveData<InformationBean> information = new MutableLiveData<>();
    public MutableLiveData<List<CourseTypeBean>> courseTypes = new MutableLiveData<>();
    public MutableLiveData<List<CourseDataViewModel>> courses = new MutableLiveData<>();
    /**
     * Shared by every load below, so cancelling it in onCleared covers all of them.
     */
    public HomeContentModel repository = new HomeContentModel();

    public HomeViewModel() {
        loadInformation();
        loadInformationList();
        loadCourseTypes();
    }

    public void loadCourses(String typeId) {
        // Paired with a dismiss on both the success and the error path, so the loading indicator
        // closes whichever way the request ends.
        showLoadingEvent.setValue("");
        repository.fetchRecommendCourses(typeId, new Callback<CourseBean>() {
            @Override
            public void onError(Throwable thr) {
                dismissLoadingEvent.setValue("");
                ToastUtils.showShortToast("加载失败");
            }

            @Override
            public void onSuccess(CourseBean bean) {
                dismissLoadingEvent.setValue("");
                List<CourseBean.DataBean> list = bean.getData();
                List<CourseDataViewModel> courseItems = new ArrayList<>();
                for (int i = 0; i < list.size(); i++) {
                    CourseBean.DataBean dataBean = list.get(i);
                    CourseDataViewModel item = new CourseDataViewModel();
                    // Every row built here gets the fixed type "1".
                    item.type = "1";
                    item.courseId = dataBean.getCourseId();
                    item.courseName = dataBean.getCourseName();
                    item.countStudy = dataBean.getCountStudy();
                    item.courseTimelength = dataBean.getCourseTimelength();
                    item.courseNature = dataBean.getCourseNature();
                    item.chooseStudy = dataBean.getChooseStudy();
                    // Course standard "1" maps to the single-video label; any other value,
                    // including null, maps to the three-screen label.
                    if ("1".equals(dataBean.getCourseStandard())) {
                        item.courseStandard = "单视频";
                    } else {
                        item.courseStandard = "三分屏";
                    }
                    item.courseUrl = dataBean.getCourseUrl();
                    item.credits = dataBean.getCredits();
                    courseItems.add(item);
                }
                // postValue may be called from any thread and hands the value to observers later
                // on the main thread, unlike the setValue calls used elsewhere in this class.
                courses.postValue(courseItems);
            }
        });
    }

    @Override
    public void onCleared() {
        super.onCleared();
        repository.cancel();
    }

    public void loadInformationList() {
        repository.fetchNoticeList(new Callback<List<InformationBean>>() {
            @Override
            public void onError(Throwable thr) {
                ToastUtils.showShortToast("加载失败");
            }

            @Override
            public void onSuccess(List<InformationBean> bean) {
                informationList.setValue(bean);
            }
        });
    }

    public void loadCourseTypes() {
        // Course types are always requested with the fixed argument "1".
        repository.fetchCourseTypes("1", new Callback<List<CourseTypeBean>>() {
            @Override
            public void onError(Throwable thr) {
                ToastUtils.showShortToast("加载失败");
            }

            @Override
            public void onSuccess(List<CourseTypeBean> bean) {
                // Types are published only when the list is non-null and has at least three
                // entries. A shorter list leaves courseTypes unchanged, and no courses are loaded.
                if (bean != null && bean.size() >= 3) {
                    CourseTypeBean courseTypeBean = new CourseTypeBean();
                    courseTypeBean.setId("zuixin");
                    courseTypeBean.setTypeName("全部");
                    // Inserts a synthetic first entry with id "zuixin", so a list of 3 becomes 4
                    // and the tab at index 0 is this entry.
                    bean.add(0, courseTypeBean);

                    courseTypes.setValue(bean);
                    // Index 0 is the entry just inserted, so the first course load always uses the
                    // id "zuixin".
                    loadCourses(bean.get(0).getId());
                }
            }
        });
    }

    public void loadInformation() {
        repository.fetchNotice("0", new Callback<InformationBean>() {
            @Override
            public void onError(Throwable thr) {
                ToastUtils.showShortToast("加载失败");
            }

            @Override
            public void onSuccess(InformationBean bean) {
                information.postValue(bean);
            }
        });
    }
}
