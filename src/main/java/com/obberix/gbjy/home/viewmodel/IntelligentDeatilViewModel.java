/*
 * Holds the data for a detail screen through two separate loads against one repository. loadDetail
 * fetches a dimension object under a loading indicator, while loadDimensionBars publishes only the
 * course dimension list of its result. Neither load starts by itself, and onCleared cancels the
 * shared repository.
 */
package com.obberix.gbjy.home.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.obberix.gbjy.base.BaseViewModel;
import com.obberix.gbjy.home.model.bean.DimensionBarBean;
import com.obberix.gbjy.home.model.bean.DimensionBean;

import app.home.model.DimensionModel;

import java.util.List;

import api.Callback;

public class IntelligentDeatilViewModel extends BaseViewModel {

    public MutableLiveData<DimensionBean> detailLiveData = new MutableLiveData<>();
    public MutableLiveData<List<DimensionBarBean.CourseDimensionListBean>> dimensionBarsLiveData = new MutableLiveData<>();
    public final DimensionModel repository;

    public IntelligentDeatilViewModel() {
        repository = new DimensionModel();
    }

    public void loadDetail() {
        // Both callbacks dismiss this indicator, so it closes on success and failure alike.
        showLoadingEvent.setValue("");
        repository.fetchDimension(new Callback<DimensionBean>() {
            @Override
            public void onSuccess(DimensionBean bean) {
                dismissLoadingEvent.setValue("");
                detailLiveData.setValue(bean);
            }

            @Override
            public void onError(Throwable thr) {
                // On failure, detailLiveData keeps its previous value.
                dismissLoadingEvent.setValue("");
            }
        });
    }

    @Override
    public void onCleared() {
        super.onCleared();
        repository.cancel();
    }


    public void loadDimensionBars() {
        // Runs without a loading indicator, and a failure leaves dimensionBarsLiveData unchanged.
        repository.fetchDimensionBar(new Callback<DimensionBarBean>() {
            @Override
            public void onSuccess(DimensionBarBean bean) {
                List<DimensionBarBean.CourseDimensionListBean> list = bean.getCourseDimensionList();
                dimensionBarsLiveData.setValue(list);
            }

            @Override
            public void onError(Throwable thr) {

            }
        });
    }
}
