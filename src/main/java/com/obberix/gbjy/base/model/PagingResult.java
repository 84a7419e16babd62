package com.obberix.gbjy.base.model;

/**
 * Paging state that goes with one loaded page.
 */
public class PagingResult {

    // 本页是否没有数据
    public boolean isEmpty;

    // 是否为第一页（刷新）
    public boolean isFirstPage;

    // 是否还有下一页
    public boolean hasNext;

    public PagingResult(boolean isEmpty, boolean isFirstPage, boolean hasNext) {
        this.isEmpty = isEmpty;
        this.isFirstPage = isFirstPage;
        this.hasNext = hasNext;
    }
}
