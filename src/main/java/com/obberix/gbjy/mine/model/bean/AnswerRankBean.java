/*
 * Holds one row of a ranked list: a user's id and name, a maxNum value kept as text, and a row
 * index that Gson reads from the JSON key PAGEHELPER_ROW_ID. Plain getters and setters read and
 * write the fields.
 */
package com.obberix.gbjy.mine.model.bean;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class AnswerRankBean implements Serializable {
    private String maxNum;
    private String userName;
    private String userId;

    /**
     * Gson matches this key exactly, letter case included. If the response has no such key, the
     * int stays 0.
     */
    @SerializedName("PAGEHELPER_ROW_ID")
    private int pagehelper_row_id;

    public String getMaxNum() {
        return maxNum;
    }

    public int getPagehelper_row_id() {
        return pagehelper_row_id;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setMaxNum(String maxNum) {
        this.maxNum = maxNum;
    }

    public void setPagehelper_row_id(int pagehelper_row_id) {
        this.pagehelper_row_id = pagehelper_row_id;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

}
