/*
 * Holds one information item. It carries article fields such as title, brief, content, author and
 * release time, push fields such as pushId, userPushLogId and a read flag, and category and notice
 * ids. Every field except visitNumber is a String, and any field that was never set stays null.
 * The class only stores and returns values, and it implements Serializable.
 */
package com.obberix.gbjy.home.model.bean;

import java.io.Serializable;

public class InformationBean implements Serializable {

    /**
     * articleType is free text; nothing here limits it to a set of known values.
     */
    private String articleType;
    private String pushId;
    /**
     * isRead is text rather than a boolean, so a read check is a string comparison against
     * whatever value was stored.
     */
    private String isRead;
    private String userPushLogId;
    private String articleId;
    private String linkUrl;
    private String title;
    private String brief;
    /**
     * content and brief are independent; nothing here derives brief from content or limits the
     * length of either.
     */
    private String content;
    /**
     * The only numeric field. A count that was never set reads as 0.
     */
    private int visitNumber;
    private String contentSourceUrl;
    private String picPath;
    /**
     * releaseTime is a String, so sorting items by time compares text unless the value is parsed
     * first.
     */
    private String releaseTime;
    private String categoryId;
    private String categoryName;
    /**
     * annex is a single String; nothing here splits it into parts.
     */
    private String annex;
    private String noticeId;
    private String author;

    public String getAnnex() {
        return annex;
    }

    public String getArticleId() {
        return articleId;
    }

    public String getArticleType() {
        return articleType;
    }

    public String getAuthor() {
        return author;
    }

    public String getBrief() {
        return brief;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getContent() {
        return content;
    }

    public String getContentSourceUrl() {
        return contentSourceUrl;
    }

    public String getIsRead() {
        return isRead;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public String getNoticeId() {
        return noticeId;
    }

    public String getPicPath() {
        return picPath;
    }

    public String getPushId() {
        return pushId;
    }

    public String getReleaseTime() {
        return releaseTime;
    }

    public String getTitle() {
        return title;
    }

    public String getUserPushLogId() {
        return userPushLogId;
    }

    public int getVisitNumber() {
        return visitNumber;
    }

    public void setAnnex(String annex) {
        this.annex = annex;
    }

    public void setArticleId(String articleId) {
        this.articleId = articleId;
    }

    public void setArticleType(String articleType) {
        this.articleType = articleType;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public void setBrief(String brief) {
        this.brief = brief;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setContentSourceUrl(String contentSourceUrl) {
        this.contentSourceUrl = contentSourceUrl;
    }

    public void setIsRead(String isRead) {
        this.isRead = isRead;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    public void setNoticeId(String noticeId) {
        this.noticeId = noticeId;
    }

    public void setPicPath(String picPath) {
        this.picPath = picPath;
    }

    public void setPushId(String pushId) {
        this.pushId = pushId;
    }

    public void setReleaseTime(String releaseTime) {
        this.releaseTime = releaseTime;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUserPushLogId(String userPushLogId) {
        this.userPushLogId = userPushLogId;
    }

    public void setVisitNumber(int visitNumber) {
        this.visitNumber = visitNumber;
    }
}
