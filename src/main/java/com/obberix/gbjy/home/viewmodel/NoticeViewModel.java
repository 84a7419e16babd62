/*
 * Backs the notices list screen. The loader created in the constructor reports pages back to
 * onLoadFinish and onLoadFail, which keep one accumulating list of notice rows and a status for
 * the view. refresh and loadMore only forward to the loader. The first-page flag on each result
 * decides whether the list is reset.
 */
package com.obberix.gbjy.home.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.obberix.gbjy.ViewStatus;
import com.obberix.gbjy.base.BackViewModel;
import com.obberix.gbjy.base.model.IBaseModelListener;
import com.obberix.gbjy.base.model.PagingResult;
import com.obberix.gbjy.home.model.bean.InformationBean;
import com.obberix.gbjy.home.viewmodel.viewdata.NoticeDataViewModel;

import app.home.model.LatestInformationModel;

import java.util.ArrayList;
import java.util.List;

public class NoticeViewModel extends BackViewModel implements IBaseModelListener<List<InformationBean>> {

    public  MutableLiveData<ViewStatus> statusLiveData = new MutableLiveData<>();
    /**
     * Always published with the items instance itself, so observers see every page loaded since
     * the last first page.
     */
    public  MutableLiveData<List<NoticeDataViewModel>> itemsLiveData = new MutableLiveData<>();

    public final LatestInformationModel pagingLoader;
    public final List<NoticeDataViewModel> items;

    public NoticeViewModel(){
        title.set("通知");
        items = new ArrayList<>();
        pagingLoader = new LatestInformationModel(this);
    }

    @Override
    public void onLoadFinish(List<InformationBean> loader, PagingResult... results) {
        // For example, a refresh of 10 notices gives 10 rows, a loadMore of 10 more gives 20, and
        // a following empty page keeps 20 and reports NO_MORE_DATA.
        if (results[0].isFirstPage) {
            items.clear();
        }

        PagingResult result = results[0];
        if (result.isEmpty) {
            if (result.isFirstPage) {
                statusLiveData.setValue(ViewStatus.EMPTY);
                itemsLiveData.setValue(items);
            } else {
                statusLiveData.setValue(ViewStatus.NO_MORE_DATA);
            }
        } else {
            for (int i = 0; i < loader.size(); i++) {
                InformationBean bean = loader.get(i);
                NoticeDataViewModel dataItem = new NoticeDataViewModel();
                // A blank release time is stored as the empty string. Otherwise only its first ten
                // characters are kept, which requires a value at least ten characters long.
                if(bean.getReleaseTime().trim().isEmpty()){
                    dataItem.releaseTime = bean.getReleaseTime().trim();
                }else{
                    dataItem.releaseTime = bean.getReleaseTime().substring(0,10);
                }

                dataItem.title = bean.getTitle();
                dataItem.visitNumber = bean.getVisitNumber();
                dataItem.content = bean.getContent();
                dataItem.noticeId = bean.getNoticeId();
                items.add(dataItem);
            }
            itemsLiveData.setValue(items);
            statusLiveData.setValue(ViewStatus.SHOW_CONTENT);
        }
    }

    @Override
    public void onCleared() {
        super.onCleared();
        pagingLoader.cancel();
    }


    @Override
    public void onLoadFail(String error, PagingResult... results) {
        // Items are not touched on failure; only the status says which kind of load failed.
        if (results[0].isFirstPage) {
            statusLiveData.setValue(ViewStatus.REFRESH_ERROR);
        } else {
            statusLiveData.setValue(ViewStatus.LOAD_MORE_FAILED);
        }
    }

    public void refresh() {
        pagingLoader.refresh();
    }

    public void loadMore(){
        pagingLoader.loadMore();
    }
}
