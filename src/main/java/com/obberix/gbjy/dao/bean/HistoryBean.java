/*
 * Plain holder pairing a long id with an info_name string, each read and written through its
 * getter and setter.
 */
package com.obberix.gbjy.dao.bean;

public class HistoryBean {
    private long id;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    private String info_name;

    public String getInfo_name() {
        return info_name;
    }

    public void setInfo_name(String info_name) {
        this.info_name = info_name;
    }
}
