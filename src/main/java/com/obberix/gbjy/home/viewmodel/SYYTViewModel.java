/*
 * Backs the training resource library screen. The constructor sets the title and fetches the
 * category list once, publishing it to categories on success. A failed fetch leaves categories
 * without a value, and onCleared cancels the repository.
 */
package com.obberix.gbjy.home.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.obberix.gbjy.base.BackViewModel;
import com.obberix.gbjy.home.model.bean.InformationCategoryBean;

import app.home.model.CategoryListModel;

import java.util.List;

import api.Callback;

public class SYYTViewModel extends BackViewModel {

    public MutableLiveData<List<InformationCategoryBean>> categories = new MutableLiveData<>();

    public CategoryListModel repository = new CategoryListModel();

    public SYYTViewModel() {
        title.set("干部培训资源库");

        // Starts at construction, so the request is already running before any view observes
        // categories.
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
