/*
 * Backs keyword search over exams with the same paging flow as ExamListViewModel, but its
 * ExamListModel is built with only this listener and gets its keyword later. searchExams stores
 * the keyword then refreshes, loadMore asks for the next page, and results arrive through
 * onLoadFinish or onLoadFail on this listener.
 */
package com.obberix.gbjy.exam.viewmodel;

import androidx.lifecycle.MutableLiveData;

import exam.ExamListModel;

import com.obberix.gbjy.ViewStatus;
import com.obberix.gbjy.base.BaseViewModel;
import com.obberix.gbjy.base.model.IBaseModelListener;
import com.obberix.gbjy.base.model.PagingResult;
import com.obberix.gbjy.exam.model.bean.ExamBean;
import com.obberix.gbjy.exam.viewmodel.viewdata.ExamDataViewModel;

import java.util.ArrayList;
import java.util.List;

public class SearchExamViewModel
        extends BaseViewModel
        implements IBaseModelListener<List<ExamBean>> {
    public MutableLiveData<List<ExamDataViewModel>> examListLiveData = new MutableLiveData<>();
    public MutableLiveData<ViewStatus> statusLiveData = new MutableLiveData<>();
    /**
     * Shared across pages and published by reference; a first page, including the one after a new
     * search, clears it first.
     */
    public final List<ExamDataViewModel> examItems = new ArrayList<>();
    public final ExamListModel pagingLoader = new ExamListModel(this);

    @Override
    public void onLoadFinish(List<ExamBean> list, PagingResult... pagingResult) {
        // Only pagingResult[0] is read, so an empty varargs array throws
        // ArrayIndexOutOfBoundsException.
        if (pagingResult[0].isFirstPage) {
            examItems.clear();
        }
        if (pagingResult[0].isEmpty) {
            if (pagingResult[0].isFirstPage) {
                statusLiveData.setValue(ViewStatus.EMPTY);
                examListLiveData.setValue(examItems);
            } else {
                statusLiveData.setValue(ViewStatus.NO_MORE_DATA);
            }
        } else {
            for (int i = 0; i < list.size(); i++) {
                ExamBean examBean = list.get(i);
                ExamDataViewModel examViewModel = new ExamDataViewModel();
                examViewModel.title = examBean.getName();
                // Same ten-character cut as the exam list; a shorter or null time throws.
                examViewModel.startTime = examBean.getStartTime().substring(0, 10);
                examViewModel.endTime = examBean.getEndTime().substring(0, 10);
                examViewModel.examCredit = examBean.getExamCredit();
                examViewModel.managementId = examBean.getManagementId();
                examViewModel.myExamManagementStatus = examBean.getMyExamManagementStatus();
                examViewModel.maxExamScore = examBean.getMaxExamScore();
                examItems.add(examViewModel);
            }
            examListLiveData.setValue(examItems);
            statusLiveData.setValue(ViewStatus.SHOW_CONTENT);
        }
    }

    public void searchExams(String action) {
        // Order matters: the keyword is stored before refresh starts the first-page load.
        pagingLoader.setKeyword(action);
        refresh();
    }

    @Override
    public void onCleared() {
        super.onCleared();
        pagingLoader.clear();
    }

    @Override
    public void onLoadFail(String msg, PagingResult... pagingResult) {
        // Failures keep examItems as they were and only change the status.
        if (pagingResult[0].isFirstPage) {
            statusLiveData.setValue(ViewStatus.REFRESH_ERROR);
        } else {
            statusLiveData.setValue(ViewStatus.LOAD_MORE_FAILED);
        }
    }

    public void refresh() {
        pagingLoader.refresh();
    }

    public void loadMore() {
        pagingLoader.loadNextPage();
    }
}
