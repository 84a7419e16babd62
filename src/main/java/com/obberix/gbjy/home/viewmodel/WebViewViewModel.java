/*
 * Fetches one information article by id and publishes its content string, and sends comments
 * through the same InformationModel. Nothing loads during construction, so the view must call
 * loadDetail. The model is cancelled in onCleared.
 */
package com.obberix.gbjy.home.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.obberix.gbjy.base.BackViewModel;
import com.obberix.gbjy.base.model.HttpResult;
import com.obberix.gbjy.home.model.bean.InformationBean;

import app.home.model.InformationModel;
import app.util.ToastUtils;

import api.Callback;

public class WebViewViewModel extends BackViewModel {

    public MutableLiveData<String> content = new MutableLiveData<>();

    public InformationModel model;

    public WebViewViewModel() {
        model = new InformationModel();
    }

    @Override
    public void onCleared() {
        super.onCleared();
        model.cancel();
    }

    /**
     * On success, content receives the body of the wrapped InformationBean; on failure only a
     * toast appears, and content keeps its previous value.
     */
    public void loadDetail(String id) {
        model.loadInformation(id, new Callback<HttpResult<InformationBean>>() {
            @Override
            public void onSuccess(HttpResult<InformationBean> data) {
                InformationBean result = data.getData();
                content.setValue(result.getContent());
            }

            @Override
            public void onError(Throwable e) {
                ToastUtils.showShortToast("加载失败");
            }
        });
    }

    public void submit(String commen, String articleId, String isCommentOnArticle) {
        // A null articleId is sent as an empty string; neither outcome of the submission changes
        // any state here.
        model.submitComment(commen, articleId == null ? "" : articleId, isCommentOnArticle, new Callback<HttpResult>() {
            @Override
            public void onSuccess(HttpResult data) {
            }

            @Override
            public void onError(Throwable e) {

            }
        });
    }
}
