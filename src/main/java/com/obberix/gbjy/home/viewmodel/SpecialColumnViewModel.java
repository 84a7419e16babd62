/*
 * Loads special columns of a given type. Each returned bean becomes a row holding its category id,
 * name and index image URL, and the rows are published as a fresh list to columnsLiveData. Both
 * callbacks dismiss the loading indicator, and onCleared cancels the repository.
 */
package com.obberix.gbjy.home.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.obberix.gbjy.base.BaseViewModel;
import com.obberix.gbjy.home.model.bean.SpecailColumnBean;
import com.obberix.gbjy.home.viewmodel.viewdata.SpecialColumnDataViewModel;

import app.home.model.SpecialColumnModel;

import java.util.ArrayList;
import java.util.List;

import api.Callback;

public class SpecialColumnViewModel extends BaseViewModel {

    public MutableLiveData<List<SpecialColumnDataViewModel>> columnsLiveData = new MutableLiveData<>();
    public SpecialColumnModel repository = new SpecialColumnModel();


    @Override
    public void onCleared() {
        super.onCleared();
        repository.cancel();
    }

    public void loadColumns(String type) {
        repository.fetchSpecialColumns(type, new Callback<List<SpecailColumnBean>>() {
            @Override
            public void onSuccess(List<SpecailColumnBean> bean) {
                // Dismissed before the rows are built; the error path dismisses too, so the
                // indicator closes either way.
                dismissLoadingEvent.setValue("");
                // A new list is built per response, so each load replaces the previous columns
                // rather than appending to them.
                List<SpecialColumnDataViewModel> columnItems = new ArrayList<>();
                for(int i = 0; i < bean.size(); ++i){
                    SpecailColumnBean dataBean = bean.get(i);
                    SpecialColumnDataViewModel item = new SpecialColumnDataViewModel();
                    item.categoryId = dataBean.getCategoryId();
                    item.categoryName = dataBean.getCategoryName();
                    item.indexImgUrl = dataBean.getIndexImgUrl();
                    columnItems.add(item);
                }
                columnsLiveData.setValue(columnItems);
            }

            @Override
            public void onError(Throwable thr) {
                // On failure, columnsLiveData keeps its previous value.
                dismissLoadingEvent.setValue("");
            }
        });
    }
}
