/*
 * Holds one column entry with a category id and name, three image URL strings and two counts, all
 * as Strings. Unlike most of the sibling beans it does not implement Serializable, so it cannot go
 * through Java serialization as it is.
 */
package com.obberix.gbjy.home.model.bean;

public class SpecailColumnBean {

    private String categoryId;
    private String categoryName;
    private String imgUrl;
    private String indexImgUrl;
    private String thumbnailsUrl;
    /**
     * courseNum and courseScore are text, so totals need parsing first. For example, "3" + "2"
     * joined as Strings gives "32", not 5.
     */
    private String courseNum;
    private String courseScore;

    public String getCategoryId() {
        return categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getCourseNum() {
        return courseNum;
    }

    public String getCourseScore() {
        return courseScore;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getIndexImgUrl() {
        return indexImgUrl;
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

    public void setCourseNum(String courseNum) {
        this.courseNum = courseNum;
    }

    public void setCourseScore(String courseScore) {
        this.courseScore = courseScore;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setIndexImgUrl(String indexImgUrl) {
        this.indexImgUrl = indexImgUrl;
    }

    public void setThumbnailsUrl(String thumbnailsUrl) {
        this.thumbnailsUrl = thumbnailsUrl;
    }
}
