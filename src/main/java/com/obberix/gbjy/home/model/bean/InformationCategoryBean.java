/*
 * Holds one information category with an id, a display name, a sort key and a code, all as Strings
 * with plain accessors.
 */
package com.obberix.gbjy.home.model.bean;

import java.io.Serializable;

/**
 * 描述：资讯类别
 */
public class InformationCategoryBean implements Serializable {

    private String categoryId;
    private String name;
    /**
     * categorySort is a String, so sorting on it directly is lexical: "10" comes before "9" unless
     * the values are parsed as numbers first.
     */
    private String categorySort;
    private String categoryCode;

    public String getCategoryCode() {
        return categoryCode;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public String getCategorySort() {
        return categorySort;
    }

    public String getName() {
        return name;
    }

    public void setCategoryCode(String categoryCode) {
        this.categoryCode = categoryCode;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public void setCategorySort(String categorySort) {
        this.categorySort = categorySort;
    }

    public void setName(String name) {
        this.name = name;
    }
}
