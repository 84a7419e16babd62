package com.obberix.gbjy.base.model;

/**
 * Receives the outcome of a model's load.
 *
 * @param <T> type of the loaded data
 */
public interface IBaseModelListener<T> {

    /**
     * 数据加载完成
     */
    void onLoadFinish(T data, PagingResult... results);

    /**
     * 数据加载失败
     */
    void onLoadFail(String message, PagingResult... results);
}
