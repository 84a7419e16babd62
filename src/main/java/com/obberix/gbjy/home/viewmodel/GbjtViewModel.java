/*
 * Backs a paged list screen. The loader reports each page back through onLoadFinish and
 * onLoadFail, which fold the pages of beans into one growing list and publish it with a status.
 * refresh and loadMore only forward to the loader. The first-page flag on each result, not the
 * caller, decides whether the list is reset.
 */
package com.obberix.gbjy.home.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.obberix.gbjy.ViewStatus;
import com.obberix.gbjy.base.BackViewModel;
import com.obberix.gbjy.base.model.IBaseModelListener;
import com.obberix.gbjy.base.model.PagingResult;
import com.obberix.gbjy.home.model.bean.GbjtBean;
import com.obberix.gbjy.home.viewmodel.viewdata.GbjtDataViewModel;

import app.home.model.GbjtListModel;

import java.util.ArrayList;
import java.util.List;

public class GbjtViewModel extends BackViewModel implements IBaseModelListener<List<GbjtBean>> {

    /**
     * Always set to the same items instance, so observers receive every page loaded since the last
     * first page, not just the newest one.
     */
    public MutableLiveData<List<GbjtDataViewModel>> itemsLiveData = new MutableLiveData<>();
    public MutableLiveData<ViewStatus> statusLiveData = new MutableLiveData<>();

    public GbjtListModel pagingLoader = new GbjtListModel(this);
    public final List<GbjtDataViewModel> items = new ArrayList<>();

    public GbjtViewModel() {
        title.set("线上青岛干部讲堂");
    }

    @Override
    public void onLoadFinish(List<GbjtBean> loader, PagingResult... results) {
        // A first page restarts the list. For example, a refresh of 10 beans gives 10 items, a
        // loadMore of 5 then gives 15, and a later empty page leaves 15 and reports NO_MORE_DATA.
        if (results[0].isFirstPage) {
            items.clear();
        }
        PagingResult result = results[0];
        if (result.isEmpty) {
            if (result.isFirstPage) {
                statusLiveData.setValue(ViewStatus.EMPTY);
                // Publishes the just-cleared list so the view drops rows from an earlier load.
                itemsLiveData.setValue(items);
            } else {
                statusLiveData.setValue(ViewStatus.NO_MORE_DATA);
            }
        } else {
            for (int i = 0; i < loader.size(); i++) {
                GbjtBean bean = loader.get(i);
                GbjtDataViewModel dataItem = new GbjtDataViewModel();
                dataItem.urlImg = bean.getIndexImgUrl();
                dataItem.startTime = bean.getStartTime();
                dataItem.endTime = bean.getEndTime();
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
        // A failure never touches items; the status alone tells whether the refresh or a further
        // page failed.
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
