/*
 * Loads the special-column category list once, during construction, and publishes it through
 * categories. A failed load only shows a short toast, and categories stays unset. The model is
 * cancelled in onCleared.
 */
package com.obberix.gbjy.home.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.obberix.gbjy.base.BackViewModel;
import com.obberix.gbjy.home.model.bean.SpecialCategoryBean;

import app.home.model.SpecialCategoryModel;
import app.util.ToastUtils;

import java.util.List;

import api.Callback;

public class SpecialViewModel extends BackViewModel {

    public MutableLiveData<List<SpecialCategoryBean>> categories = new MutableLiveData<>();

    public SpecialCategoryModel model = new SpecialCategoryModel();

    public SpecialViewModel() {
        title.set("专栏");
        model.fetchSpecialCategories(new Callback<List<SpecialCategoryBean>>() {
            @Override
            public void onSuccess(List<SpecialCategoryBean> data) {
                categories.setValue(data);
            }

            @Override
            public void onError(Throwable e) {
                ToastUtils.showShortToast("加载失败");
            }
        });
    }

    @Override
    public void onCleared() {
        super.onCleared();
        model.cancel();
    }
}
