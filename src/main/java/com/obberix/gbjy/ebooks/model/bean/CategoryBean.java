package com.obberix.gbjy.ebooks.model.bean;

/**
 * One e-book category (elibrary/books/categories): its id and the name shown in the left list.
 */
public class CategoryBean {
    private String categoryId;
    private String categoryName;

    public String getCategoryId() {
        return categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }
}
