package com.obberix.gbjy;

/**
 * States a list page can be in; three separate errors by load phase.
 */
public enum ViewStatus {

    // 正在加载
    LOADING,

    // 空内容
    EMPTY,

    // 有内容
    SHOW_CONTENT,

    // 没有更多
    NO_MORE_DATA,

    // 刷新异常
    REFRESH_ERROR,

    // 加载更多异常
    LOAD_MORE_FAILED,

    // 加载异常
    LOAD_ERROR

}
