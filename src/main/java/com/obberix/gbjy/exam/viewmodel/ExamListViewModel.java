/*
 * Backs a paged exam list for one category and search key. The ExamListModel calls back
 * onLoadFinish or onLoadFail with a PagingResult; a first page resets examItems, each ExamBean
 * becomes an ExamDataViewModel appended to that shared list, and the same list instance is
 * republished with a ViewStatus. refresh and loadMore forward to the loader, and onCleared clears
 * it.
 */
package com.obberix.gbjy.exam.viewmodel;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import exam.ExamListModel;

import com.obberix.gbjy.ViewStatus;
import com.obberix.gbjy.base.BaseViewModel;
import com.obberix.gbjy.base.model.IBaseModelListener;
import com.obberix.gbjy.base.model.PagingResult;
import com.obberix.gbjy.exam.model.bean.ExamBean;
import com.obberix.gbjy.exam.viewmodel.viewdata.ExamDataViewModel;

import java.util.ArrayList;
import java.util.List;

public class ExamListViewModel
        extends BaseViewModel
        implements IBaseModelListener<List<ExamBean>> {
    public MutableLiveData<List<ExamDataViewModel>> examListLiveData = new MutableLiveData<>();
    public MutableLiveData<ViewStatus> viewStatusLiveData = new MutableLiveData<>();
    /**
     * Accumulates items across pages and is published by reference, so observers receive this live
     * list rather than a copy.
     */
    public final List<ExamDataViewModel> examItems = new ArrayList<>();
    public ExamListModel examLoader;

    public ExamListViewModel(String examCategory,String searchKey) {
        examLoader = new ExamListModel(examCategory,searchKey,this);
    }

    @Override
    public void onLoadFinish(List<ExamBean> list, PagingResult... pagingResult) {
        // Only pagingResult[0] is read, so callers must pass at least one PagingResult or this
        // throws.
        if (pagingResult[0].isFirstPage) {
            examItems.clear();
        }
        // An empty first page publishes the now-cleared list with EMPTY; an empty later page keeps
        // what was shown and only signals NO_MORE_DATA.
        if (pagingResult[0].isEmpty) {
            if (pagingResult[0].isFirstPage) {
                viewStatusLiveData.setValue(ViewStatus.EMPTY);
                examListLiveData.setValue(examItems);
            } else {
                viewStatusLiveData.setValue(ViewStatus.NO_MORE_DATA);
            }
        }else {
            for (int i=0;i<list.size();i++) {
                ExamBean examBean = list.get(i);
                ExamDataViewModel examDataViewModel = new ExamDataViewModel();
                examDataViewModel.title = examBean.getName();
                // Keeps the first ten characters of each time; a shorter or null value throws and
                // aborts the rest of this page.
                examDataViewModel.startTime = examBean.getStartTime().substring(0,10);
                examDataViewModel.endTime = examBean.getEndTime().substring(0,10);
                examDataViewModel.examCredit = examBean.getExamCredit();
                examDataViewModel.managementId = examBean.getManagementId();
                examDataViewModel.myExamManagementStatus = examBean.getMyExamManagementStatus();
                examDataViewModel.maxExamScore = examBean.getMaxExamScore();
                examItems.add(examDataViewModel);
            }
            // setValue notifies observers even though the list object is the same, which is how
            // appended pages reach the UI.
            examListLiveData.setValue(examItems);
            viewStatusLiveData.setValue(ViewStatus.SHOW_CONTENT);
        }
    }

    @Override
    public void onCleared() {
        super.onCleared();
        examLoader.clear();
    }

    @Override
    public void onLoadFail(String msg, PagingResult... pagingResult) {
        // A first-page failure maps to REFRESH_ERROR and later failures to LOAD_MORE_FAILED;
        // examItems is left as it was.
        if (pagingResult[0].isFirstPage) {
            viewStatusLiveData.setValue(ViewStatus.REFRESH_ERROR);
        } else {
            viewStatusLiveData.setValue(ViewStatus.LOAD_MORE_FAILED);
        }
    }

    public void refresh(){
        examLoader.loadNextPage();
    }

    public void loadMore(){
        examLoader.refresh();
    }

    public static class ExamListFactory implements ViewModelProvider.Factory{
        public String examCategory;
        public String searchKey;

        public ExamListFactory(String examCategory,String searchKey) {
            this.examCategory = examCategory;
            this.searchKey = searchKey;

        }

        @SuppressWarnings("unchecked")
        @NonNull
        @Override
        public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
            return (T) new ExamListViewModel(examCategory,searchKey);
        }
    }
}
