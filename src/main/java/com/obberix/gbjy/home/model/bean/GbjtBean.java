/*
 * Holds one category entry with an id, a name, four URL strings and a start time and end time.
 * Every field is a String with a plain getter and setter. The class implements Serializable, so it
 * can be passed through Java serialization.
 */
package com.obberix.gbjy.home.model.bean;

import java.io.Serializable;

public class GbjtBean implements Serializable {

    private String categoryId;
    private String categoryName;
    private String imgUrl;
    private String linkUrl;
    /**
     * Start and end times are plain text, so ordering entries or checking whether a moment falls
     * between the two times needs parsing first. String order matches time order only when both
     * values use the same fixed-width format.
     */
    private String startTime;
    private String endTime;
    private String indexImgUrl;
    private String thumbnailsUrl;

    public String getCategoryId() {
        return categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getIndexImgUrl() {
        return indexImgUrl;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getThumbnailsUrl() {
        return thumbnailsUrl;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setIndexImgUrl(String indexImgUrl) {
        this.indexImgUrl = indexImgUrl;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setThumbnailsUrl(String thumbnailsUrl) {
        this.thumbnailsUrl = thumbnailsUrl;
    }
}
