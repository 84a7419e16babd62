/*
 * Pages answer records through AnswerRecordPresenter. loadMore and refresh both store recordType
 * before calling the presenter so that onLoadFinish can pick the title format. Rows build up in
 * records, which is cleared on the first page, and the same list is posted to recordLiveData while
 * viewStatus reports state. Each row combines a title, a correct/total count with a shortened
 * timestamp, a signed points string and a cap note.
 */
package com.obberix.gbjy.mine.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.obberix.gbjy.ViewStatus;
import com.obberix.gbjy.base.BackViewModel;
import com.obberix.gbjy.base.model.IBaseModelListener;
import com.obberix.gbjy.base.model.PagingResult;
import com.obberix.gbjy.mine.model.bean.AnswerRecordBean;
import com.obberix.gbjy.mine.viewmodel.viewdata.AnswerRecordDataViewModel;

import app.exam.AnswerRecordPresenter;

import java.util.ArrayList;
import java.util.List;

public class RecordViewModel extends BackViewModel implements IBaseModelListener<List<AnswerRecordBean>> {
    public MutableLiveData<ViewStatus> viewStatus = new MutableLiveData<>();
    public MutableLiveData<List<AnswerRecordDataViewModel>> recordLiveData = new MutableLiveData<>();


    public final AnswerRecordPresenter answerRecordPresenter;
    /**
     * "1" gives every row a fixed daily title; any other value, null included, gives the
     * week-based title.
     */
    public String recordType;
    public final List<AnswerRecordDataViewModel> records;

    public RecordViewModel() {
        title.set("答题记录");
        records = new ArrayList<>();
        answerRecordPresenter = new AnswerRecordPresenter(this);
    }

    public void loadMore(String recordType) {
        this.recordType = recordType;
        answerRecordPresenter.loadMore(recordType);
    }

    @Override
    public void onLoadFinish(List<AnswerRecordBean> list, PagingResult... pagingResults) {
        if (pagingResults[0].isFirstPage) {
            records.clear();
        }

        // An empty first page publishes the cleared list; an empty later page only reports
        // NO_MORE_DATA.
        if (pagingResults[0].isEmpty) {
            if (pagingResults[0].isFirstPage) {
                viewStatus.setValue(ViewStatus.EMPTY);
                recordLiveData.setValue(records);
            } else {
                viewStatus.setValue(ViewStatus.NO_MORE_DATA);
            }
        } else {
            for (int i = 0; i < list.size(); i++) {
                AnswerRecordBean bean = list.get(i);
                AnswerRecordDataViewModel model = new AnswerRecordDataViewModel();
                if ("1".equals(recordType)) {
                    model.title = "每日答题";
                } else {
                    // Joins year, month and week-of-month with their unit markers, so week 2 ends
                    // in "第2周答题".
                    model.title = bean.getYear() + "年" + bean.getMonth() + "月" + "第" + bean.getWeekByMonth() + "周答题";
                }
                // Drops the first five characters, and the next line cuts the last three, so a
                // "yyyy-MM-dd HH:mm:ss" value keeps "MM-dd HH:mm"; createTime must be non-null and
                // at least eight characters long or substring throws.
                String date = bean.getCreateTime().substring(5);
                // Correct answers are total minus wrong, so total 10 with 3 wrong gives "7/10"
                // followed by two spaces and the time.
                model.createTime = (bean.getTotalNumber() - bean.getWrongNumber()) + "/" + bean.getTotalNumber() + "  " + date.substring(0, date.length() - 3);
                // The points are prefixed with a plus sign, e.g. 5 becomes "+5".
                model.jfNumber = "+" + bean.getJfNumber();

                // Only "1" gives the cap-reached note; any other value gives the already-claimed
                // note.
                if ("1".equals(bean.getIsCeiling())) {
                    model.des = "积分领取已达上限";
                } else {
                    model.des = "已领取该积分";
                }

                records.add(model);
            }
            recordLiveData.setValue(records);
            viewStatus.setValue(ViewStatus.SHOW_CONTENT);
        }
    }

    /**
     * Storing the type first means rows of this refresh are titled by the new type.
     */
    public void refresh(String recordType) {
        this.recordType = recordType;
        answerRecordPresenter.refresh(recordType);
    }

    @Override
    public void onCleared() {
        super.onCleared();
        answerRecordPresenter.cancel();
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
