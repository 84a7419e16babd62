/*
 * Pairs a category id and name with the list of EBookDataViewModel books filed under it.
 */
package com.obberix.gbjy.ebooks.viewmodel.viewdata;

import com.obberix.gbjy.base.customview.BaseCustomViewModel;

import java.util.List;

public class EBookHomeDataViewModel extends BaseCustomViewModel {

    public String categoryId;
    public String categoryName;
    public List<EBookDataViewModel> bookList;
}
