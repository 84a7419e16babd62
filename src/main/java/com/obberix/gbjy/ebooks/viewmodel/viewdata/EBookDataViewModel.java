/*
 * Holds one e-book's display fields as public strings on a BaseCustomViewModel, even counts and
 * flags such as readCount and inMyShelf.
 */
package com.obberix.gbjy.ebooks.viewmodel.viewdata;

import com.obberix.gbjy.base.customview.BaseCustomViewModel;

public class EBookDataViewModel extends BaseCustomViewModel {

    public String bookPath;
    public String categoryId;
    public String introduction;
    public String inMyShelf;
    public String readCount;
    public String readStatus;
    public String authorNames;
    public String publisherName;
}
