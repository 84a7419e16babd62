/*
 * Runs paged searches over information articles. search records the keyword in history, hands it
 * to the loader and refreshes. The loader then reports each page to onLoadFinish or onLoadFail,
 * which keep one accumulating result list and a status for the view. The HistoryDao reaches the
 * loader through the constructor, so instances are built with the nested factory.
 */
package com.obberix.gbjy.home.viewmodel;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.obberix.gbjy.ViewStatus;
import com.obberix.gbjy.base.BaseViewModel;
import com.obberix.gbjy.base.model.IBaseModelListener;
import com.obberix.gbjy.base.model.PagingResult;
import com.obberix.gbjy.home.model.bean.InformationBean;
import com.obberix.gbjy.home.viewmodel.viewdata.InformationDataViewModel;

import app.home.model.InformationSearchModel;

import java.util.ArrayList;
import java.util.List;

import app.history.HistoryDao;

public class SearchViewModel extends BaseViewModel implements IBaseModelListener<List<InformationBean>> {

    /**
     * Always set to the items instance, so each publish carries all results since the last first
     * page.
     */
    public MutableLiveData<List<InformationDataViewModel>> resultsLiveData = new MutableLiveData<>();

    public MutableLiveData<ViewStatus> statusLiveData = new MutableLiveData<>();

    public final InformationSearchModel pagingLoader;
    public final List<InformationDataViewModel> items;

    public SearchViewModel(HistoryDao request) {
        items = new ArrayList<>();
        pagingLoader = new InformationSearchModel(request, this);
    }

    @Override
    public void onLoadFinish(List<InformationBean> loader, PagingResult... results) {
        // A first page, empty or not, clears the previous search's results before new rows are
        // added.
        if (results[0].isFirstPage) {
            items.clear();
        }
        PagingResult result = results[0];
        if (result.isEmpty) {
            if (result.isFirstPage) {
                statusLiveData.setValue(ViewStatus.EMPTY);
                resultsLiveData.setValue(items);
            } else {
                statusLiveData.setValue(ViewStatus.NO_MORE_DATA);
            }
        } else {
            for (int i = 0; i < loader.size(); i++) {
                InformationBean bean = loader.get(i);
                InformationDataViewModel dataItem = new InformationDataViewModel();
                dataItem.picPath = bean.getPicPath();
                // A blank release time becomes the empty string. Any other value keeps its first
                // ten characters, so it must be at least ten characters long.
                if (bean.getReleaseTime().trim().isEmpty()) {
                    dataItem.releaseTime = bean.getReleaseTime().trim();
                } else {
                    dataItem.releaseTime = bean.getReleaseTime().substring(0, 10);
                }
                dataItem.title = bean.getTitle();
                dataItem.content = bean.getContent();
                dataItem.articleId = bean.getArticleId();
                dataItem.link_url = bean.getLinkUrl();
                dataItem.article_type = bean.getArticleType();
                items.add(dataItem);
            }
            resultsLiveData.setValue(items);
            statusLiveData.setValue(ViewStatus.SHOW_CONTENT);
        }
    }

    public void search(String keyword) {
        // History is saved first, then the loader takes the keyword before refresh, so the refresh
        // runs with the new keyword already in place.
        setKeyword(keyword);
        pagingLoader.setKeyword(keyword);
        refresh();
    }

    @Override
    public void onCleared() {
        super.onCleared();
        pagingLoader.cancel();
    }

    @Override
    public void onLoadFail(String error, PagingResult... results) {
        if (results[0].isFirstPage) {
            statusLiveData.setValue(ViewStatus.REFRESH_ERROR);
        } else {
            statusLiveData.setValue(ViewStatus.LOAD_MORE_FAILED);
        }
    }

    /**
     * Only passes the keyword to saveHistory; search sets the loader's keyword separately.
     */
    public void setKeyword(String keyword) {
        pagingLoader.saveHistory(keyword);
    }

    public void loadMore() {
        pagingLoader.loadMore();
    }

    public void refresh() {
        pagingLoader.refresh();
    }


    /**
     * Required because the view model has no no-argument constructor; it carries the HistoryDao
     * into each instance.
     */
    public static class SearchFactory implements ViewModelProvider.Factory {

        public HistoryDao searchRequest;

        public SearchFactory(HistoryDao request) {
            searchRequest = request;
        }

        @NonNull
        @Override
        public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
            // Ignores the requested class and always returns a SearchViewModel cast to T.
            return (T) new SearchViewModel(searchRequest);
        }

    }
}
