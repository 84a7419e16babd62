/*
 * Groups a list of EBookBean entries under one category id and name.
 */
package com.obberix.gbjy.ebooks.model.bean;

import java.util.List;

public class EBookHomeBean {
    private List<EBookBean> bookList;
    private String categoryId;
    private String categoryName;

    /**
     * Returns the stored list itself rather than a copy, so changes made through it show up here;
     * it is null until setBookList is called.
     */
    public List<EBookBean> getBookList() {
        return bookList;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setBookList(List<EBookBean> bookList) {
        this.bookList = bookList;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }
}
