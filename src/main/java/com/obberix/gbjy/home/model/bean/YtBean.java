/*
 * Holds one item with a title, author, content, source, picture path, district name, id and paging
 * row number. Every field carries a Gson SerializedName, so Gson reads and writes each one under
 * the upper-case key in its annotation rather than under the Java field name. The class implements
 * Serializable.
 */
package com.obberix.gbjy.home.model.bean;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class YtBean implements Serializable {

    /**
     * Renaming a Java field here leaves its JSON key unchanged, because the key comes from the
     * annotation.
     */
    @SerializedName("DISTRICTNAME")
    private String districtname;
    @SerializedName("PICPATH")
    private String picpath;
    @SerializedName("CONTENT")
    private String content;
    @SerializedName("ID")
    private String id;
    @SerializedName("TITLE")
    private String title;
    @SerializedName("AUTHOR")
    private String author;
    /**
     * The only int field. When the PAGEHELPER_ROW_ID key is absent the field stays 0. Its getter
     * and setter keep the field's underscore spelling.
     */
    @SerializedName("PAGEHELPER_ROW_ID")
    private int pagehelper_row_id;
    @SerializedName("SOURCE")
    private String source;

    public String getAuthor() {
        return author;
    }

    public String getContent() {
        return content;
    }

    public String getDistrictname() {
        return districtname;
    }

    public String getId() {
        return id;
    }

    public int getPagehelper_row_id() {
        return pagehelper_row_id;
    }

    public String getPicpath() {
        return picpath;
    }

    public String getSource() {
        return source;
    }

    public String getTitle() {
        return title;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setDistrictname(String districtname) {
        this.districtname = districtname;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPagehelper_row_id(int pagehelper_row_id) {
        this.pagehelper_row_id = pagehelper_row_id;
    }

    public void setPicpath(String picpath) {
        this.picpath = picpath;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
