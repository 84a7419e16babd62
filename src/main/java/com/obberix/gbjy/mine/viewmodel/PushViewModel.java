/*
 * Pages notices through InformationPresenter, which reports back to this listener: refresh
 * restarts from the first page and loadMore adds the next. Each InformationBean becomes a
 * NoticeDataViewModel whose release time is cut to its first ten characters. Rows build up in
 * notices, which is cleared on the first page, and the same list is posted to noticeLiveData while
 * viewStatus reports state.
 */
package com.obberix.gbjy.mine.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.obberix.gbjy.ViewStatus;
import com.obberix.gbjy.base.BackViewModel;
import com.obberix.gbjy.base.model.IBaseModelListener;
import com.obberix.gbjy.base.model.PagingResult;
import com.obberix.gbjy.home.model.bean.InformationBean;
import com.obberix.gbjy.home.viewmodel.viewdata.NoticeDataViewModel;

import app.exam.InformationPresenter;

import java.util.ArrayList;
import java.util.List;

public class PushViewModel extends BackViewModel implements IBaseModelListener<List<InformationBean>> {
    public MutableLiveData<ViewStatus> viewStatus = new MutableLiveData<>();
    public MutableLiveData<List<NoticeDataViewModel>> noticeLiveData = new MutableLiveData<>();

    public final List<NoticeDataViewModel> notices;
    public final InformationPresenter informationPresenter;

    public PushViewModel() {
        title.set("消息中心");
        notices = new ArrayList<>();
        informationPresenter = new InformationPresenter(this);
    }

    public void loadMore() {
        informationPresenter.loadMore();
    }

    public void refresh() {
        informationPresenter.refresh();
    }

    @Override
    public void onLoadFinish(List<InformationBean> list, PagingResult... pagingResults) {
        if (pagingResults[0].isFirstPage) {
            notices.clear();
        }

        // An empty first page publishes the cleared list; an empty later page only reports
        // NO_MORE_DATA.
        if (pagingResults[0].isEmpty) {
            if (pagingResults[0].isFirstPage) {
                viewStatus.setValue(ViewStatus.EMPTY);
                noticeLiveData.setValue(notices);
            } else {
                viewStatus.setValue(ViewStatus.NO_MORE_DATA);
            }
        } else {
            for (int i = 0; i < list.size(); i++) {
                InformationBean bean = list.get(i);
                NoticeDataViewModel model = new NoticeDataViewModel();
                // A blank release time becomes the empty trimmed string; otherwise the first ten
                // characters are kept, e.g. a year-month-day value followed by a time keeps only
                // the year-month-day part. getReleaseTime must be non-null and, when not blank, at
                // least ten characters long, or substring throws.
                if(bean.getReleaseTime().trim().isEmpty()){
                    model.releaseTime = bean.getReleaseTime().trim();
                }else{
                    model.releaseTime = bean.getReleaseTime().substring(0,10);
                }
                model.title = bean.getTitle();
                model.content = bean.getContent();
                model.isRead = bean.getIsRead();
                model.pushId = bean.getPushId();
                model.userPushLogId = bean.getUserPushLogId();
                notices.add(model);
            }
            noticeLiveData.setValue(notices);
            viewStatus.setValue(ViewStatus.SHOW_CONTENT);
        }
    }

    @Override
    public void onLoadFail(String s, PagingResult... pagingResults) {
        if (pagingResults[0].isFirstPage) {
            viewStatus.setValue(ViewStatus.REFRESH_ERROR);
        } else {
            viewStatus.setValue(ViewStatus.LOAD_MORE_FAILED);
        }
    }

    @Override
    public void onCleared() {
        super.onCleared();
        informationPresenter.cancel();
    }
}
