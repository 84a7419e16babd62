/*
 * Loads the e-book home page as a list of categories, each holding its books, and publishes it
 * together with a ViewStatus. HomeRepository returns BookCategoryItem entries. loadHome turns each
 * one into an EBookHomeDataViewModel whose bookList is built from the category's BookBean entries,
 * refills the shared homeItems list and posts that same list. An empty result posts EMPTY and
 * leaves homeItems and homeLiveData unchanged; a failure posts REFRESH_ERROR.
 */
package com.obberix.gbjy.ebooks.viewmodel;

import elibrary.BookBean;
import elibrary.BookCategoryItem;

import androidx.lifecycle.MutableLiveData;

import api.Callback;

import com.obberix.gbjy.ViewStatus;
import com.obberix.gbjy.base.BaseViewModel;
import com.obberix.gbjy.ebooks.viewmodel.viewdata.EBookDataViewModel;
import com.obberix.gbjy.ebooks.viewmodel.viewdata.EBookHomeDataViewModel;

import java.util.ArrayList;
import java.util.List;

import repository.HomeRepository;

public class EBookHomeViewModel extends BaseViewModel {
    public MutableLiveData<List<EBookHomeDataViewModel>> homeLiveData = new MutableLiveData<>();
    public MutableLiveData<ViewStatus> statusLiveData = new MutableLiveData<>();
    public final List<EBookHomeDataViewModel> homeItems = new ArrayList<>();
    public HomeRepository homeRepository = new HomeRepository();

    @Override
    public void onCleared() {
        super.onCleared();
        // Calls the repository's cancel once the view model is cleared.
        homeRepository.cancel();
    }

    public void loadHome() {
        homeRepository.loadHome(new Callback<List<BookCategoryItem>>() {
            @Override
            public void onSuccess(List<BookCategoryItem> result) {
                if (result.isEmpty()) {
                    statusLiveData.setValue(ViewStatus.EMPTY);
                } else {
                    // The list is cleared only once a non-empty result is in hand, so a repeat
                    // load replaces entries rather than appending; for two categories with 3 and 0
                    // books, the list ends with two entries and the second has an empty bookList.
                    getHomeItems().clear();
                    for (int i = 0; i < result.size(); i++) {
                        BookCategoryItem bookCategoryItem = result.get(i);
                        EBookHomeDataViewModel homeItem = new EBookHomeDataViewModel();
                        homeItem.categoryId = bookCategoryItem.getCategoryId();
                        homeItem.categoryName = bookCategoryItem.getCategoryName();
                        // 数据组装
                        List<EBookDataViewModel> bookList = new ArrayList<>();
                        for (int j = 0; j < bookCategoryItem.getBooks().size(); j++) {
                            // Each element is cast to BookBean; an element of any other type
                            // throws ClassCastException here.
                            BookBean b = (BookBean) bookCategoryItem.getBooks().get(j);
                            EBookDataViewModel dataModel = new EBookDataViewModel();
                            dataModel.id = b.getId();
                            dataModel.title = b.getTitle();
                            dataModel.authorNames = b.getAuthorNames();
                            dataModel.publisherName = b.getPublisherName();
                            dataModel.introduction = b.getIntroduction();
                            dataModel.categoryId = b.getCategoryId();
                            dataModel.readCount = b.getReadCount();
                            dataModel.urlImg = b.getUrlImg();
                            dataModel.bookPath = b.getBookPath();
                            dataModel.inMyShelf = b.getInMyShelf();
                            dataModel.readStatus = b.getReadStatus();
                            bookList.add(dataModel);
                        }
                        homeItem.bookList = bookList;
                        getHomeItems().add(homeItem);
                    }

                    // Posts the homeItems instance itself, so each load gives observers the same
                    // list object with new contents; LiveData.setValue must run on the main
                    // thread.
                    homeLiveData.setValue(getHomeItems());
                    statusLiveData.setValue(ViewStatus.SHOW_CONTENT);
                }
            }

            @Override
            public void onError(Throwable e) {
                statusLiveData.setValue(ViewStatus.REFRESH_ERROR);
            }
        });
    }

    private List<EBookHomeDataViewModel> getHomeItems() {
        return homeItems;
    }

}
