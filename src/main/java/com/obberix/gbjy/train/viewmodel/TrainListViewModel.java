/*
 * Turns paged training class data from `TrainClassListModel` into display rows and publishes them
 * with a matching screen status. The pager calls back into this class, which keeps one list of
 * rows that is cleared on the first page and extended by later pages. `refresh` restarts paging
 * and `loadMore` fetches the next page. Each result, empty page or failure becomes one of the
 * `ViewStatus` values.
 */
package com.obberix.gbjy.train.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.obberix.gbjy.ViewStatus;
import com.obberix.gbjy.base.BaseViewModel;
import com.obberix.gbjy.base.model.IBaseModelListener;
import com.obberix.gbjy.base.model.PagingResult;
import com.obberix.gbjy.home.model.bean.TrainListBean;
import com.obberix.gbjy.home.viewmodel.viewdata.TrainDataViewModel;

import java.util.ArrayList;
import java.util.List;

import app.train.TrainClassListModel;

/**
 * Implements the paging listener itself, so the pager's results arrive through `onLoadFinish` and
 * `onLoadFail`.
 */
public class TrainListViewModel extends BaseViewModel implements IBaseModelListener<List<TrainListBean>> {

    /**
     * Always published with the same `trains` instance, which grows in place as pages arrive.
     */
    public MutableLiveData<List<TrainDataViewModel>> trainsData = new MutableLiveData<>();
    public MutableLiveData<ViewStatus> statusData = new MutableLiveData<>();

    public final List<TrainDataViewModel> trains = new ArrayList<>();
    /**
     * Receives `this` as its listener when the field is initialised, after `trains` has been
     * created.
     */
    public final TrainClassListModel pager = new TrainClassListModel(this);

    @Override
    public void onLoadFinish(List<TrainListBean> items, PagingResult... pages) {
        // Only the first entry of `pages` is read; a first page clears earlier rows so a refresh
        // replaces the list instead of duplicating it.
        if (pages[0].isFirstPage) {
            trains.clear();
        }
        if (pages[0].isEmpty) {
            // An empty first page shows EMPTY and publishes the cleared list; an empty later page
            // keeps existing rows and reports NO_MORE_DATA.
            if (pages[0].isFirstPage) {
                statusData.setValue(ViewStatus.EMPTY);
                trainsData.setValue(trains);
            } else {
                statusData.setValue(ViewStatus.NO_MORE_DATA);
            }
        } else {
            for (int i = 0; i < items.size(); i++) {
                TrainListBean item = items.get(i);
                TrainDataViewModel viewModel = new TrainDataViewModel();
                viewModel.title = item.getTrainName();
                // The full begin timestamp is kept for `beginTime`, while the date fields below
                // take the first ten characters, for example "yyyy-MM-dd HH:mm:ss" becomes
                // "yyyy-MM-dd"; a shorter or missing value throws.
                viewModel.beginTime = item.getBegindate();
                viewModel.begindate = item.getBegindate().substring(0, 10);
                viewModel.enddate = item.getEnddate().substring(0, 10);
                viewModel.signUpBegindate = item.getSignUpBegindate().substring(0, 10);
                viewModel.signUpEnddate = item.getSignUpEnddate().substring(0, 10);
                viewModel.trainCredits = item.getTrainCredits();
                viewModel.organizer = item.getOrganizer();
                viewModel.introduction = item.getIntroduction();
                viewModel.trainId = item.getTrainId();
                viewModel.stuGrad = item.getStuGrad();
                viewModel.trainGrad = item.getTrainGrad();
                viewModel.standradType = item.getStandradType();
                int courseNum = item.getCourseNum();
                int workNum = item.getWorkNum();
                int examNum = item.getExamNum();
                // Non-positive counts are shown as an empty string, so 0 displays nothing and 4
                // displays "4".
                if (courseNum > 0) {
                    viewModel.courseNum = String.valueOf(courseNum);
                } else {
                    viewModel.courseNum = "";
                }
                if (workNum > 0) {
                    viewModel.workNum = String.valueOf(workNum);
                } else {
                    viewModel.workNum = "";
                }
                if (examNum > 0) {
                    viewModel.examNum = String.valueOf(examNum);
                } else {
                    viewModel.examNum = "";
                }
                trains.add(viewModel);
            }
            // The data is published before the status, so observers reacting to SHOW_CONTENT find
            // the new rows present.
            trainsData.setValue(trains);
            statusData.setValue(ViewStatus.SHOW_CONTENT);
        }
    }

    @Override
    public void onCleared() {
        super.onCleared();
        // Cancels pager requests when the view model is destroyed, so no callback sets LiveData
        // afterwards.
        pager.cancel();
    }

    @Override
    public void onLoadFail(String errorMsg, PagingResult... pages) {
        // The error kind depends on the page: a first-page failure means the refresh failed, and a
        // later-page failure keeps the shown rows.
        if (pages[0].isFirstPage) {
            statusData.setValue(ViewStatus.REFRESH_ERROR);
        } else {
            statusData.setValue(ViewStatus.LOAD_MORE_FAILED);
        }
    }

    public void loadMore() {
        pager.loadMore();
    }

    public void refresh() {
        pager.refresh();
    }
}
