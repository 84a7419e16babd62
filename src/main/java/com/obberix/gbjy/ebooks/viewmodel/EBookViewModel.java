/*
 * Holds the paged book list and turns repository pages into view data. search stores the query in
 * BookRepository and asks it to refresh, and loadNextPage asks for the following page. The
 * repository is built with this object as its listener and answers through onLoadFinish or
 * onLoadFail. Those callbacks keep the growing bookItems list, publish it again on bookLiveData
 * and post a ViewStatus that the screen uses for its footer and messages. Categories load
 * separately through loadCategories into categoryLiveData.
 */
package com.obberix.gbjy.ebooks.viewmodel;

import elibrary.BookBean;

import androidx.lifecycle.MutableLiveData;

import api.Callback;

import com.obberix.gbjy.ViewStatus;
import com.obberix.gbjy.base.BaseViewModel;
import com.obberix.gbjy.base.model.IBaseModelListener;
import com.obberix.gbjy.base.model.PagingResult;
import com.obberix.gbjy.ebooks.model.bean.CategoryBean;
import com.obberix.gbjy.ebooks.viewmodel.viewdata.EBookDataViewModel;

import java.util.ArrayList;
import java.util.List;

import repository.BookRepository;

public class EBookViewModel extends BaseViewModel implements IBaseModelListener<List<BookBean>> {

    public MutableLiveData<List<EBookDataViewModel>> bookLiveData = new MutableLiveData<>();

    public MutableLiveData<List<CategoryBean>> categoryLiveData = new MutableLiveData<>();

    public MutableLiveData<ViewStatus> statusLiveData = new MutableLiveData<>();

    public final List<EBookDataViewModel> bookItems = new ArrayList<>();

    public BookRepository bookRepository;

    public EBookViewModel() {
        // Passing this makes the view model the repository's IBaseModelListener, so every page
        // result comes back to onLoadFinish or onLoadFail.
        bookRepository = new BookRepository(this);
    }

    public void loadCategories() {
        showLoadingEvent.setValue("");
        bookRepository.loadCategories(new Callback<List<CategoryBean>>() {
            @Override
            public void onSuccess(List<CategoryBean> result) {
                // Loading is hidden on both outcomes; on failure categoryLiveData keeps its
                // previous value.
                dismissLoadingEvent.setValue("");
                categoryLiveData.setValue(result);
            }

            @Override
            public void onError(Throwable e) {
                dismissLoadingEvent.setValue("");
            }
        });
    }

    public void search(int page, String keywords, String categoryId) {
        // The query must be stored before refreshBooks, which reloads using the stored query; the
        // search screen passes page 1, so results start over.
        bookRepository.setQuery(page, keywords, categoryId);
        refreshBooks();
    }

    @Override
    public void onLoadFinish(List<BookBean> data, PagingResult... pagingResult) {
        // Only the first element of pagingResult is read, so the repository must pass at least
        // one; a first page empties the list before anything is appended.
        if (pagingResult[0].isFirstPage) {
            bookItems.clear();
        }

        if (pagingResult[0].isEmpty) {
            // An empty first page posts EMPTY and publishes the now-empty list so the grid clears;
            // an empty later page only posts NO_MORE_DATA and leaves the list as it was.
            if (pagingResult[0].isFirstPage) {
                statusLiveData.setValue(ViewStatus.EMPTY);
                bookLiveData.setValue(bookItems);
            } else {
                //no more data
                statusLiveData.setValue(ViewStatus.NO_MORE_DATA);
            }
        } else {
            //append
            for (int i = 0; i < data.size(); i++) {
                // Each BookBean is copied field by field into new view data and appended; with 20
                // books on page 1 and 20 on page 2, the list holds 40 after the second call.
                BookBean bookBean = data.get(i);
                EBookDataViewModel itemDataModel = new EBookDataViewModel();
                itemDataModel.id = bookBean.getId(); //id
                itemDataModel.title = bookBean.getTitle(); //title
                itemDataModel.authorNames = bookBean.getAuthorNames(); //authorNames
                itemDataModel.publisherName = bookBean.getPublisherName();
                itemDataModel.introduction = bookBean.getIntroduction();
                itemDataModel.categoryId = bookBean.getCategoryId();
                itemDataModel.readCount = bookBean.getReadCount(); //readCount
                itemDataModel.urlImg = bookBean.getUrlImg(); //url_img
                itemDataModel.bookPath = bookBean.getBookPath();
                itemDataModel.inMyShelf = bookBean.getInMyShelf(); //inMyShelf
                itemDataModel.readStatus = bookBean.getReadStatus(); //readStatus
                bookItems.add(itemDataModel);
            }
            // The same bookItems instance is posted every time, so observers such as the search
            // adapter hold this list directly.
            bookLiveData.setValue(bookItems);
            statusLiveData.setValue(ViewStatus.SHOW_CONTENT);
        }
    }

    @Override
    public void onCleared() {
        super.onCleared();
        // Calls the repository's cancel when the view model is cleared.
        bookRepository.cancel();
    }

    @Override
    public void onLoadFail(String errorMsg, PagingResult... pagingResult) {
        // A failed first page reports REFRESH_ERROR and a failed later page reports
        // LOAD_MORE_FAILED; bookItems is left untouched in both cases.
        if (pagingResult[0].isFirstPage) {
            statusLiveData.setValue(ViewStatus.REFRESH_ERROR);
        } else {
            statusLiveData.setValue(ViewStatus.LOAD_MORE_FAILED);
        }
    }

    /**
     * 加载更多数据
     */
    public void loadNextPage() {
        bookRepository.loadNextPage();
    }

    /**
     * 刷新数据
     */
    public void refreshBooks() {
        bookRepository.refresh();
    }
}
