/*
 * Backs a paged article list for the id given to the constructor. The loader reports each page
 * through onLoadFinish or onLoadFail, which keep one accumulating list of row data and a status
 * for the view. refresh and loadMore only forward to the loader, and submitForm sends a
 * per-article action through the same loader. Because the constructor needs the id, instances are
 * created through the nested factory.
 */
package com.obberix.gbjy.home.viewmodel;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.obberix.gbjy.ViewStatus;
import com.obberix.gbjy.base.BaseViewModel;
import com.obberix.gbjy.base.model.HttpResult;
import com.obberix.gbjy.base.model.IBaseModelListener;
import com.obberix.gbjy.base.model.PagingResult;
import com.obberix.gbjy.home.model.bean.InformationBean;
import com.obberix.gbjy.home.viewmodel.viewdata.InformationDataViewModel;

import app.home.model.InformationListModel;

import java.util.ArrayList;
import java.util.List;

import api.Callback;

public class InformationListViewModel extends BaseViewModel implements IBaseModelListener<List<InformationBean>> {

    /**
     * Always holds the items instance itself, so each publish carries every page loaded since the
     * last first page.
     */
    public MutableLiveData<List<InformationDataViewModel>> itemsLiveData = new MutableLiveData<>();
    public MutableLiveData<ViewStatus> statusLiveData = new MutableLiveData<>();


    public InformationListModel pagingLoader;
    public final List<InformationDataViewModel> items;

    public InformationListViewModel(String id) {
        items = new ArrayList<>();
        // The loader gets this object as its listener, so its results arrive in the two callbacks
        // below.
        pagingLoader = new InformationListModel(id, this);
    }

    @Override
    public void onLoadFinish(List<InformationBean> loader, PagingResult... results) {
        // A first page, whether empty or not, clears rows left from earlier loads before anything
        // is added.
        if (results[0].isFirstPage) {
            items.clear();
        }

        PagingResult result = results[0];
        if (result.isEmpty) {
            if (result.isFirstPage) {
                statusLiveData.setValue(ViewStatus.EMPTY);
                itemsLiveData.setValue(items);
            } else {
                // A later empty page leaves the list as it was; only the status changes.
                statusLiveData.setValue(ViewStatus.NO_MORE_DATA);
            }
        } else {
            for (int i = 0; i < loader.size(); i++) {
                InformationBean bean = loader.get(i);
                InformationDataViewModel dataItem = new InformationDataViewModel();
                dataItem.picPath = bean.getPicPath();
                // A blank release time becomes the empty string after trimming. Any other value
                // keeps only its first ten characters, so it must be at least ten characters long.
                if (bean.getReleaseTime().trim().isEmpty()) {
                    dataItem.releaseTime = bean.getReleaseTime().trim();
                } else {
                    dataItem.releaseTime = bean.getReleaseTime().substring(0, 10);
                }
                dataItem.title = bean.getTitle();
                dataItem.content = bean.getContent();
                dataItem.articleId = bean.getArticleId();
                dataItem.link_url = bean.getLinkUrl();
                dataItem.author = bean.getAuthor();
                dataItem.brief = bean.getBrief();
                dataItem.article_type = bean.getArticleType();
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
        // Failures leave items intact; the first-page flag only chooses between a refresh error
        // and a load-more error.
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

    public void submitForm(String articleId,String type) {
        // The result goes only to standard output; neither callback changes any LiveData or
        // status.
        pagingLoader.submitArticleAction(articleId,type, new Callback<HttpResult>() {

            @Override
            public void onError(Throwable thr) {

            }

            @Override
            public void onSuccess(HttpResult bean) {
                System.out.println(bean);

            }
        });
    }


    /**
     * Required because the view model has no no-argument constructor; it carries the id into each
     * instance it creates.
     */
    public static class InformationListFactory implements ViewModelProvider.Factory {

        public String sourceKey;

        public InformationListFactory(String id) {
            sourceKey = id;
        }

        @NonNull
        @Override
        public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
            // The requested class is not checked; every call returns an InformationListViewModel
            // cast to T.
            return (T) new InformationListViewModel(sourceKey);
        }

    }
}
