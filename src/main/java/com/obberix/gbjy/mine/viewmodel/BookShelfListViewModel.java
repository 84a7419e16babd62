/*
 * Backs a paged bookshelf list: ReadStatusListModel, built for a shelf type, reports each BookBean
 * page back through the IBaseModelListener callbacks. Pages are mapped to EBookDataViewModel items
 * appended to one list, which is published in ebookListData, while viewStatus drives the empty,
 * end-of-list, content and error states. The factory exists because the constructor needs the
 * shelf type.
 */
package com.obberix.gbjy.mine.viewmodel;

import elibrary.BookBean;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.obberix.gbjy.ViewStatus;
import com.obberix.gbjy.base.BaseViewModel;
import com.obberix.gbjy.base.model.IBaseModelListener;
import com.obberix.gbjy.base.model.PagingResult;
import com.obberix.gbjy.ebooks.viewmodel.viewdata.EBookDataViewModel;

import app.exam.ReadStatusListModel;

import java.util.ArrayList;
import java.util.List;

public class BookShelfListViewModel extends BaseViewModel implements IBaseModelListener<List<BookBean>> {
    /**
     * Never replaced, only cleared and appended to, so ebookListData always receives this same
     * list instance.
     */
    public final List<EBookDataViewModel> ebookList;
    public MutableLiveData<List<EBookDataViewModel>> ebookListData = new MutableLiveData<>();
    public MutableLiveData<ViewStatus> viewStatus = new MutableLiveData<>();

    public static class BookShelfListFactory implements ViewModelProvider.Factory {
        public int shelfType;

        public BookShelfListFactory(int shelfType) {
            this.shelfType = shelfType;
        }

        @NonNull
        @Override
        public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
            // Ignores modelClass and always builds a BookShelfListViewModel, so the factory suits
            // only requests for that class.
            return (T) new BookShelfListViewModel(shelfType);
        }
    }

    public ReadStatusListModel pagingLoader;

    public BookShelfListViewModel(int shelfType) {
        super();
        ebookList = new ArrayList<>();
        pagingLoader = new ReadStatusListModel(shelfType, this);
    }

    public void refresh() {
        pagingLoader.loadNextPage();
    }

    public void loadMore() {
        pagingLoader.refresh();
    }

    @Override
    public void onLoadFinish(List<BookBean> beans, PagingResult... pagingData) {
        // Only pagingData[0] is read, so at least one PagingResult must be passed. A first page
        // clears earlier items: for example, a first page of 10 followed by a second page of 5
        // leaves 15 items, and a later first page starts over from its own items.
        if (pagingData[0].isFirstPage) {
            ebookList.clear();
        }
        if (pagingData[0].isEmpty) {
            if (pagingData[0].isFirstPage) {
                viewStatus.setValue(ViewStatus.EMPTY);
                ebookListData.setValue(ebookList);
            } else {
                viewStatus.setValue(ViewStatus.NO_MORE_DATA);
            }
        } else {
            for (int i = 0; i < beans.size(); i++) {
                BookBean webBook = beans.get(i);
                EBookDataViewModel ebookData = new EBookDataViewModel();
                ebookData.id = webBook.getId();
                ebookData.title = webBook.getTitle();
                ebookData.authorNames = webBook.getAuthorNames();
                ebookData.publisherName = webBook.getPublisherName();
                ebookData.introduction = webBook.getIntroduction();
                ebookData.categoryId = webBook.getCategoryId();
                ebookData.readCount = webBook.getReadCount();
                ebookData.urlImg = webBook.getUrlImg();
                ebookData.bookPath = webBook.getBookPath();
                ebookData.inMyShelf = webBook.getInMyShelf();
                ebookData.readStatus = webBook.getReadStatus();
                ebookList.add(ebookData);
            }
            ebookListData.setValue(ebookList);
            viewStatus.setValue(ViewStatus.SHOW_CONTENT);
        }
    }

    @Override
    public void onLoadFail(String errorMsg, PagingResult... pagingData) {
        // A failure never touches ebookList, so any items from earlier pages remain.
        if (pagingData[0].isFirstPage) {
            viewStatus.setValue(ViewStatus.REFRESH_ERROR);
        } else {
            viewStatus.setValue(ViewStatus.LOAD_MORE_FAILED);
        }
    }

    @Override
    public void onCleared() {
        super.onCleared();
        pagingLoader.release();
    }
}
