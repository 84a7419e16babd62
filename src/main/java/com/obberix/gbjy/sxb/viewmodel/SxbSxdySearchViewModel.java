/*
 * Drives a paged search over trainee records. search stores a keyword and batch filter on
 * SxbSxdySearchModel and requests the first page, loadNextPage asks for more, and the model
 * reports back through onLoadFinish or onLoadFail. Each result becomes SxbSxdyDataViewModel rows
 * appended to one shared items list, which is posted to listLiveData alongside a ViewStatus in
 * statusLiveData.
 */
package com.obberix.gbjy.sxb.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.obberix.gbjy.ViewStatus;
import com.obberix.gbjy.base.BackViewModel;
import com.obberix.gbjy.base.model.IBaseModelListener;
import com.obberix.gbjy.base.model.PagingResult;
import com.obberix.gbjy.sxb.viewmodel.viewdata.SxbSxdyDataViewModel;

import java.util.ArrayList;
import java.util.List;

import trainuser.DetailContainer;

import repository.SxbSxdySearchModel;

public class SxbSxdySearchViewModel extends BackViewModel implements IBaseModelListener<List<DetailContainer.DetailItem>> {
    public SxbSxdySearchModel searchModel;
    public MutableLiveData<ViewStatus> statusLiveData = new MutableLiveData<>();
    public MutableLiveData<List<SxbSxdyDataViewModel>> listLiveData = new MutableLiveData<>();
    /**
     * Accumulates rows across pages; the same list instance is posted every time.
     */
    public List<SxbSxdyDataViewModel> items;

    public SxbSxdySearchViewModel() {
        title.set("搜索实训队员");
        items=new ArrayList<>();
        searchModel=new SxbSxdySearchModel(this);
    }

    public void loadData() {
        searchModel.fetchFirstPage();
    }

    public void loadNextPage() {
        searchModel.fetchNextPage();
    }

    @Override
    public void onCleared() {
        super.onCleared();
        searchModel.release();
    }

    @Override
    public void onLoadFinish(List<DetailContainer.DetailItem> detailItems, PagingResult... pagingResults) {
        // Only a first page wipes prior rows: after 30 rows over three pages, a new first page of
        // 10 leaves 10 rows, not 40.
        if (pagingResults[0].isFirstPage) {
            items.clear();
        }
        // An empty first page posts the cleared list with EMPTY; an empty later page leaves the
        // rows alone and only signals NO_MORE_DATA.
        if (pagingResults[0].isEmpty) {
            if (pagingResults[0].isFirstPage) {
                statusLiveData.setValue(ViewStatus.EMPTY);
                listLiveData.setValue(items);
            } else {
                statusLiveData.setValue(ViewStatus.NO_MORE_DATA);
            }
        } else {
            for (int i = 0; i < detailItems.size(); i++) {
                DetailContainer.DetailItem bean = detailItems.get(i);
                SxbSxdyDataViewModel itemData = new SxbSxdyDataViewModel();
                itemData.id=bean.getId();
                itemData.name=bean.getName();
                itemData.photoUrl=bean.getPhotoUrl();
                itemData.userUnitName=bean.getUserUnitName();
                itemData.userPosition=bean.getUserPosition();
                itemData.batchName=bean.getBatchName();
                items.add(itemData);
            }
            listLiveData.setValue(items);
            statusLiveData.setValue(ViewStatus.SHOW_CONTENT);
        }
    }

    @Override
    public void onLoadFail(String s, PagingResult... pagingResults) {
        if (pagingResults[0].isFirstPage) {
            statusLiveData.setValue(ViewStatus.REFRESH_ERROR);
        } else {
            statusLiveData.setValue(ViewStatus.LOAD_MORE_FAILED);
        }
    }


    /**
     * Keyword and filter are set before loadData so the first-page request uses them.
     */
    public void search(String keyword,String batchId){
        searchModel.setKeyword(keyword);
        searchModel.setFilter(batchId);
        loadData();
    }

}
