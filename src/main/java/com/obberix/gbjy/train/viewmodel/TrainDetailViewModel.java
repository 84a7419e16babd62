/*
 * Holds the state of a training class detail screen with tabs for courses, assignments and exams,
 * all fetched through one `TrainDetailModel` built from the class id. `loadTabData` picks the
 * request by tab index, maps the returned beans into display rows and publishes them with a view
 * status. Each request raises the loading event before it starts and clears it in both callbacks.
 * `loadCreditStatus` first checks the learner's credit numbers and sets a message, then always
 * goes on to load the assignment tab. Assignment and exam rows share the `workItems` LiveData and
 * are told apart by their `type` field.
 */
package com.obberix.gbjy.train.viewmodel;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.obberix.gbjy.ViewStatus;
import com.obberix.gbjy.base.BaseViewModel;
import com.obberix.gbjy.base.model.HttpResult;
import com.obberix.gbjy.base.model.IBaseModelListener;
import com.obberix.gbjy.base.model.PagingResult;
import com.obberix.gbjy.exam.model.bean.ExamBean;
import com.obberix.gbjy.home.model.bean.CourseBean;
import com.obberix.gbjy.home.model.bean.TrainWorkBean;
import com.obberix.gbjy.home.viewmodel.viewdata.CourseDataViewModel;
import com.obberix.gbjy.home.viewmodel.viewdata.TrainWorkDataViewModel;
import com.obberix.gbjy.train.model.CanWorkBean;

import java.util.ArrayList;
import java.util.List;

import api.Callback;
import app.util.ToastUtils;

import app.train.TrainDetailModel;

public class TrainDetailViewModel extends BaseViewModel {
    /**
     * Owns every network call on this screen and is cancelled in `onCleared`.
     */
    public final TrainDetailModel detailModel;
    public MutableLiveData<List<CourseDataViewModel>> courseItems = new MutableLiveData<>();
    /**
     * Filled by both tab 1 (assignments, `type` "1") and tab 2 (exams, `type` "2"); whichever
     * request finishes last decides what observers see.
     */
    public MutableLiveData<List<TrainWorkDataViewModel>> workItems = new MutableLiveData<>();
    public MutableLiveData<ViewStatus> viewStatus = new MutableLiveData<>();
    /**
     * Carries messages for the view to show; the tab loaders instead show their error toast
     * directly.
     */
    public MutableLiveData<String> toastMessage = new MutableLiveData<>();
    /**
     * Passed into every assignment and exam row so later screens can use it together with the item
     * id.
     */
    public String stuGrad;

    public TrainDetailViewModel(String trainId, String stuGrad) {
        detailModel = new TrainDetailModel(trainId);
        this.stuGrad = stuGrad;
    }

    /**
     * Position 0 loads courses, 1 loads assignments and 2 loads exams; any other position does
     * nothing and raises no loading event.
     */
    public void loadTabData(int position) {
        if (position == 0) {
            showLoadingEvent.setValue("");
            detailModel.loadCourses(new IBaseModelListener<List<CourseBean.DataBean>>() {
                @Override
                public void onLoadFinish(List<CourseBean.DataBean> items, PagingResult... pages) {
                    dismissLoadingEvent.setValue("");
                    List<CourseDataViewModel> viewModels = new ArrayList<>();
                    // On an empty result the EMPTY status is set only for a first page, but an
                    // empty list is always published so the old rows are cleared.
                    if (pages[0].isEmpty) {
                        if (pages[0].isFirstPage) {
                            viewStatus.setValue(ViewStatus.EMPTY);
                        }
                        courseItems.setValue(viewModels);
                    } else {
                        for (int i = 0; i < items.size(); i++) {
                            CourseBean.DataBean item = items.get(i);
                            CourseDataViewModel courseDataViewModel = new CourseDataViewModel();
                            courseDataViewModel.courseName = item.getCourseName();
                            courseDataViewModel.courseUrl = item.getCourseUrl();
                            courseDataViewModel.courseTeacher = item.getCourseTeacher();
                            courseDataViewModel.courseProgress = item.getCourseProgress();
                            courseDataViewModel.credits = item.getCredits();
                            courseDataViewModel.courseId = item.getCourseId();
                            courseDataViewModel.courseNature = item.getCourseNature();
                            courseDataViewModel.isDelete = item.getIsDelete();
                            courseDataViewModel.isMobilePlay = item.getIsMobilePlay();
                            // Course standard "1" gets the single-video label; every other value,
                            // including null, gets the three-screen label.
                            if ("1".equals(item.getCourseStandard())) {
                                courseDataViewModel.courseStandard = "单视频";
                            } else {
                                courseDataViewModel.courseStandard = "三分屏";
                            }
                            viewModels.add(courseDataViewModel);
                        }
                        courseItems.setValue(viewModels);
                        viewStatus.setValue(ViewStatus.SHOW_CONTENT);
                    }
                }

                @Override
                public void onLoadFail(String errorMsg, PagingResult... pages) {
                    dismissLoadingEvent.setValue("");
                    ToastUtils.showShortToast("请求出错！");
                }
            });
        } else if (position == 1) {
            showLoadingEvent.setValue("");
            detailModel.loadWorks(new IBaseModelListener<List<TrainWorkBean>>() {
                @Override
                public void onLoadFinish(List<TrainWorkBean> items, PagingResult... pages) {
                    dismissLoadingEvent.setValue("");
                    List<TrainWorkDataViewModel> viewModels = new ArrayList<>();
                    if (pages[0].isEmpty) {
                        if (pages[0].isFirstPage) {
                            viewStatus.setValue(ViewStatus.EMPTY);
                        }
                        workItems.setValue(viewModels);
                    } else {
                        for (int i = 0; i < items.size(); i++) {
                            TrainWorkBean item = items.get(i);
                            TrainWorkDataViewModel dataViewModel = new TrainWorkDataViewModel();
                            dataViewModel.workId = item.getWorkId();
                            dataViewModel.workName = item.getWorkName();
                            dataViewModel.workRequire = item.getWorkRequire();
                            dataViewModel.stuGrad = stuGrad;
                            // Marks the row as an assignment, because exam rows land in the same
                            // `workItems` LiveData.
                            dataViewModel.type = "1";
                            // A missing end date becomes ""; a present one keeps its first ten
                            // characters, so a date-time string is cut down to its date part.
                            if (item.getEndDate() != null) {
                                dataViewModel.endDate = item.getEndDate().substring(0, 10);
                            } else {
                                dataViewModel.endDate = "";
                            }
                            // Approval types "0" to "3" map to pending review, completed, rejected
                            // and not completed; any other value leaves `state` null.
                            if ("0".equals(item.getApproveType())) {
                                dataViewModel.state = "未审核";
                            } else if ("1".equals(item.getApproveType())) {
                                dataViewModel.state = "已完成";
                            } else if ("2".equals(item.getApproveType())) {
                                dataViewModel.state = "驳回";
                            } else if ("3".equals(item.getApproveType())) {
                                dataViewModel.state = "未完成";
                            }
                            viewModels.add(dataViewModel);
                        }
                        workItems.setValue(viewModels);
                        viewStatus.setValue(ViewStatus.SHOW_CONTENT);
                    }
                }

                @Override
                public void onLoadFail(String errorMsg, PagingResult... pages) {
                    dismissLoadingEvent.setValue("");
                    ToastUtils.showShortToast("请求出错！");
                }
            });
        } else if (position == 2) {
            showLoadingEvent.setValue("");
            detailModel.loadExams(new IBaseModelListener<List<ExamBean>>() {
                @Override
                public void onLoadFinish(List<ExamBean> items, PagingResult... pages) {
                    dismissLoadingEvent.setValue("");
                    List<TrainWorkDataViewModel> viewModels = new ArrayList<>();
                    if (pages[0].isEmpty) {
                        if (pages[0].isFirstPage) {
                            viewStatus.setValue(ViewStatus.EMPTY);
                        }
                        // Exam results are also published to `workItems`, replacing any assignment
                        // rows shown at that moment.
                        workItems.setValue(viewModels);
                    } else {
                        for (int i = 0; i < items.size(); i++) {
                            ExamBean item = items.get(i);
                            TrainWorkDataViewModel dataViewModel = new TrainWorkDataViewModel();
                            dataViewModel.workId = item.getManagementId();
                            dataViewModel.workName = item.getName();
                            // Unlike assignments, the exam status is passed through as the server
                            // returns it, without mapping.
                            dataViewModel.state = item.getMyExamManagementStatus();
                            dataViewModel.stuGrad = stuGrad;
                            dataViewModel.maxExamScore = item.getMaxExamScore();
                            if (item.getEndTime() != null) {
                                dataViewModel.endDate = item.getEndTime().substring(0, 10);
                            } else {
                                dataViewModel.endDate = "";
                            }
                            dataViewModel.type = "2";
                            viewModels.add(dataViewModel);
                        }
                        workItems.setValue(viewModels);
                        viewStatus.setValue(ViewStatus.SHOW_CONTENT);
                    }
                }

                @Override
                public void onLoadFail(String errorMsg, PagingResult... pages) {
                    dismissLoadingEvent.setValue("");
                    ToastUtils.showShortToast("请求出错！");
                }
            });
        }
    }

    /**
     * Runs the credit check first, and both callbacks then call `loadTabData(1)`, so the
     * assignment tab loads even when the check fails.
     */
    public void loadCreditStatus() {
        showLoadingEvent.setValue("");
        detailModel.getCanWork(new Callback<HttpResult<CanWorkBean>>() {
            @Override
            public void onError(Throwable throwable) {
                dismissLoadingEvent.setValue("");
                toastMessage.setValue("请求出错！");
                // A failed check still loads the assignment list, so the tab is never left blank.
                loadTabData(1);
            }

            @Override
            public void onSuccess(HttpResult<CanWorkBean> result) {
                dismissLoadingEvent.setValue("");
                // Only a response code of 0 is treated as success; any other code gives the
                // generic error message.
                if(result.getCode()==0) {
                    List<Float> data = result.getData().getNumList();
                    // entries 2/3 compare compulsory course progress, entries 0/1 elective credits
                    if (data.size() == 4) {
                        // Both comparisons passing gives an empty message, for example [2, 3, 5,
                        // 5] with 3 ≥ 2 and 5 ≥ 5; if both fail, as in [2, 1, 5, 4], the
                        // compulsory-course message wins because it is checked first.
                        if (data.get(3) >= data.get(2) && data.get(1) >= data.get(0)) {
                            toastMessage.setValue("");
                        } else if (data.get(3) < data.get(2)) {
                            toastMessage.setValue("必修课程未学完！");
                        } else if (data.get(1) < data.get(0)) {
                            toastMessage.setValue("选修学分未达标！");
                        }
                    }else {
                        toastMessage.setValue("请求出错！");
                    }
                }else {
                    toastMessage.setValue("请求出错！");
                }
                // Called after `toastMessage` has been set, so the message is published before the
                // assignment request starts.
                loadTabData(1);
            }
        });
    }

    @Override
    public void onCleared() {
        super.onCleared();
        // Cancels outstanding detail requests so no callback updates this view model after it is
        // destroyed.
        detailModel.cancel();
    }

    /**
     * Needed because the view model's constructor takes arguments, which the default provider
     * factory cannot supply.
     */
    public static class TrainDetailFactory implements ViewModelProvider.Factory {
        public String trainId;
        public String stuGrad;

        public TrainDetailFactory(String trainId, String stuGrad) {
            this.trainId = trainId;
            this.stuGrad = stuGrad;
        }

        @NonNull
        @Override
        public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
            // Ignores `modelClass` and always builds a `TrainDetailViewModel`; the cast is
            // unchecked, so the factory is only usable when that class is the one requested.
            return (T) new TrainDetailViewModel(trainId, stuGrad);
        }
    }
}
