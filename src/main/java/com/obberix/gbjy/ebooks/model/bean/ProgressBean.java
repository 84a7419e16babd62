/*
 * Holds one reading-progress record for a user and a book as a mutable set of fields with paired
 * getters and setters. Ids, page and progress are boxed Integers and the rest are Strings. All of
 * them stay null until set and are stored unchanged. No range, format or consistency between
 * fields is enforced.
 */
package com.obberix.gbjy.ebooks.model.bean;

public class ProgressBean {

    private String androidCfi;
    private String authorNames;
    /**
     * Begin, finish and update times are plain text, so their format is whatever the caller
     * supplies.
     */
    private String beginTime;
    /**
     * Boxed, so it may be null; unboxing it into an int, as in arithmetic or an int parameter,
     * throws NullPointerException when it is unset.
     */
    private Integer bookId;
    private String bookTitle;
    private Integer currentPage;
    private String delFlag;
    /**
     * Kept apart from androidCfi; nothing here ties the two together, so each must be set on its
     * own.
     */
    private String epubCfi;
    private String finishTime;
    private Integer progressId;
    /**
     * An Integer here but a String in EBookBean; no bound is enforced, so any int, including a
     * negative one, can be stored.
     */
    private Integer readProgress;
    private String readStatus;
    private String updateTime;
    /**
     * The user id is text, while bookId and progressId are Integers.
     */
    private String userId;
    private String userName;

    public String getAndroidCfi() {
        return androidCfi;
    }

    public String getAuthorNames() {
        return authorNames;
    }

    public String getBeginTime() {
        return beginTime;
    }

    public Integer getBookId() {
        return bookId;
    }

    public String getBookTitle() {
        return bookTitle;
    }

    public Integer getCurrentPage() {
        return currentPage;
    }

    public String getDelFlag() {
        return delFlag;
    }

    public String getEpubCfi() {
        return epubCfi;
    }

    public String getFinishTime() {
        return finishTime;
    }

    public Integer getProgressId() {
        return progressId;
    }

    public Integer getReadProgress() {
        return readProgress;
    }

    public String getReadStatus() {
        return readStatus;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setAndroidCfi(String androidCfi) {
        this.androidCfi = androidCfi;
    }

    public void setAuthorNames(String authorNames) {
        this.authorNames = authorNames;
    }

    public void setBeginTime(String beginTime) {
        this.beginTime = beginTime;
    }

    public void setBookId(Integer bookId) {
        this.bookId = bookId;
    }

    public void setBookTitle(String bookTitle) {
        this.bookTitle = bookTitle;
    }

    public void setCurrentPage(Integer currentPage) {
        this.currentPage = currentPage;
    }

    public void setDelFlag(String delFlag) {
        this.delFlag = delFlag;
    }

    public void setEpubCfi(String epubCfi) {
        this.epubCfi = epubCfi;
    }

    public void setFinishTime(String finishTime) {
        this.finishTime = finishTime;
    }

    public void setProgressId(Integer progressId) {
        this.progressId = progressId;
    }

    public void setReadProgress(Integer readProgress) {
        this.readProgress = readProgress;
    }

    public void setReadStatus(String readStatus) {
        this.readStatus = readStatus;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
