package com.obberix.gbjy.home.model.bean;

/**
 * 描述：排行榜 (one row of totalList/getRankingCollect). num is a string, as the row shows it.
 */
public class OrderBean {

    private String name;
    private String num;

    public String getName() {
        return name;
    }

    public String getNum() {
        return num;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNum(String num) {
        this.num = num;
    }
}
