/*
 * Backs the information center screen. The constructor sets the title and a search icon through
 * the base class, then fetches the categories once and publishes them to categories. A failed
 * fetch leaves categories without a value, and onCleared cancels the repository.
 */
package com.obberix.gbjy.home.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.obberix.gbjy.base.BackViewModel;
import com.obberix.gbjy.home.model.bean.InformationCategoryBean;
import com.obberix.gbjy.R;

import app.home.model.InformationCategoryModel;

import java.util.List;

import api.Callback;

public class InformationViewModel extends BackViewModel {

    public MutableLiveData<List<InformationCategoryBean>> categories = new MutableLiveData<>();

    public InformationCategoryModel repository = new InformationCategoryModel();

    public InformationViewModel() {
        title.set("资讯中心");
        setStatus(R.mipmap.icon_white_search);

        repository.fetchCategories(new Callback<List<InformationCategoryBean>>() {
            @Override
            public void onError(Throwable thr) {

            }

            @Override
            public void onSuccess(List<InformationCategoryBean> bean) {
                categories.setValue(bean);
            }
        });

    }

    @Override
    public void onCleared() {
        super.onCleared();
        repository.cancel();
    }
}
