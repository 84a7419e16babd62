package com.obberix.gbjy.base.model;

/**
 * Envelope of every server reply, read by Gson from {code, msg, data, total}. A code of 0 means
 * success; total is the row count behind a paged list.
 *
 * @param <T> type of the data field
 */
public class HttpResult<T> {

    private int code;

    private String msg;

    private T data;

    private int total;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }

    public int getTotal() {
        return total;
    }
}
