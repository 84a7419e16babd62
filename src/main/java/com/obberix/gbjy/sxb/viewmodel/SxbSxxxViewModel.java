/*
 * Shows a paged list of training-information entries for one training id. refresh and loadNextPage
 * forward to SxbSxxxModel, which reports back through onLoadFinish or onLoadFail. Results become
 * SxbSxxxDataViewModel rows with name, photo, source, time and file link, appended to one items
 * list posted to listLiveData with a matching ViewStatus. SxbSxxxFactory supplies the id when the
 * ViewModelProvider creates it.
 */
package com.obberix.gbjy.sxb.viewmodel;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.obberix.gbjy.ViewStatus;
import com.obberix.gbjy.base.BackViewModel;
import com.obberix.gbjy.base.model.IBaseModelListener;
import com.obberix.gbjy.base.model.PagingResult;
import com.obberix.gbjy.sxb.bean.SxbSxxxBean;
import com.obberix.gbjy.sxb.viewmodel.viewdata.SxbSxxxDataViewModel;

import java.util.ArrayList;
import java.util.List;

import repository.SxbSxxxModel;

public class SxbSxxxViewModel extends BackViewModel implements IBaseModelListener<List<SxbSxxxBean>> {
    public SxbSxxxModel model;
    public MutableLiveData<ViewStatus> statusLiveData = new MutableLiveData<>();
    public MutableLiveData<List<SxbSxxxDataViewModel>> listLiveData = new MutableLiveData<>();
    public List<SxbSxxxDataViewModel> items;

    public SxbSxxxViewModel(String sxbId) {
        title.set("实训信息");
        items=new ArrayList<>();
        // The model gets this instance as its listener, so page results come back to the overrides
        // below.
        model=new SxbSxxxModel(sxbId,this);
    }

    public void refresh() {
        model.fetchFirstPage();
    }

    public void loadNextPage() {
        model.fetchNextPage();
    }

    @Override
    public void onCleared() {
        super.onCleared();
        model.release();
    }

    @Override
    public void onLoadFinish(List<SxbSxxxBean> sxbSxxxBeans, PagingResult... pagingResults) {
        // Rows pile up across pages until a first-page result arrives: two pages of 20 give 40
        // rows, and a later refresh starts over from the new first page.
        if (pagingResults[0].isFirstPage) {
            items.clear();
        }
        // An empty first page posts the now-empty list with EMPTY; an empty later page keeps
        // earlier rows and only reports NO_MORE_DATA.
        if (pagingResults[0].isEmpty) {
            if (pagingResults[0].isFirstPage) {
                statusLiveData.setValue(ViewStatus.EMPTY);
                listLiveData.setValue(items);
            } else {
                statusLiveData.setValue(ViewStatus.NO_MORE_DATA);
            }
        } else {
            for (int i = 0; i < sxbSxxxBeans.size(); i++) {
                SxbSxxxBean bean = sxbSxxxBeans.get(i);
                SxbSxxxDataViewModel itemData = new SxbSxxxDataViewModel();
                itemData.id=bean.getId();
                itemData.name=bean.getName();
                itemData.photoUrl=bean.getPhotoUrl();
                itemData.source=bean.getSource();
                itemData.time=bean.getTime();
                itemData.fileUrl=bean.getFileUrl();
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
     * create ignores the requested class and builds SxbSxxxViewModel with the id given here.
     */
    public static class SxbSxxxFactory implements ViewModelProvider.Factory {
        public String sxbId;

        public SxbSxxxFactory(String sxbId) {
            this.sxbId = sxbId;
        }

        @Override
        public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
            return (T) new SxbSxxxViewModel(sxbId);
        }
    }
}
