/*
 * Holds one e-book's catalogue and reading details as plain text values, filled through the
 * setters and read back through the matching getters. Every field is a String that starts as null
 * and is stored exactly as passed, with no parsing, trimming or checks. Callers must therefore
 * handle null and convert counts, progress or times themselves. EBookHomeBean groups a list of
 * these objects per category.
 */
package com.obberix.gbjy.ebooks.model.bean;

/**
 * No constructor is declared, so the implicit no-argument one leaves all seventeen fields null
 * until their setters run.
 */
public class EBookBean {
    private String authorNames;
    private String bookCoverPath;
    private String bookCredit;
    /**
     * The id is text here, while ProgressBean keeps its book id as an Integer, so moving an id
     * between the two types needs a conversion that fails on null or non-numeric text.
     */
    private String bookId;
    private String bookPath;
    private String bookTitle;
    private String bookType;
    private String bookshelfId;
    private String categoryId;
    private String completionTime;
    /**
     * A text value rather than a boolean, so any shelf-membership test has to compare strings and
     * also cope with null.
     */
    private String inMyShelf;
    private String introduction;
    private String publisherName;
    private String readCount;
    /**
     * Both readCount and readProgress are text, while ProgressBean holds readProgress as an
     * Integer, so copying progress between the types needs parsing.
     */
    private String readProgress;
    private String readStatus;
    /**
     * Kept separate from bookTitle; setting one never changes the other.
     */
    private String title;

    public String getAuthorNames() {
        return authorNames;
    }

    public String getBookCoverPath() {
        return bookCoverPath;
    }

    public String getBookCredit() {
        return bookCredit;
    }

    public String getBookId() {
        return bookId;
    }

    public String getBookPath() {
        return bookPath;
    }

    public String getBookTitle() {
        return bookTitle;
    }

    public String getBookType() {
        return bookType;
    }

    public String getBookshelfId() {
        return bookshelfId;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public String getCompletionTime() {
        return completionTime;
    }

    public String getInMyShelf() {
        return inMyShelf;
    }

    public String getIntroduction() {
        return introduction;
    }

    public String getPublisherName() {
        return publisherName;
    }

    public String getReadCount() {
        return readCount;
    }

    public String getReadProgress() {
        return readProgress;
    }

    public String getReadStatus() {
        return readStatus;
    }

    public String getTitle() {
        return title;
    }

    public void setAuthorNames(String authorNames) {
        this.authorNames = authorNames;
    }

    public void setBookCoverPath(String bookCoverPath) {
        this.bookCoverPath = bookCoverPath;
    }

    public void setBookCredit(String bookCredit) {
        this.bookCredit = bookCredit;
    }

    public void setBookId(String bookId) {
        this.bookId = bookId;
    }

    public void setBookPath(String bookPath) {
        this.bookPath = bookPath;
    }

    public void setBookTitle(String bookTitle) {
        this.bookTitle = bookTitle;
    }

    public void setBookType(String bookType) {
        this.bookType = bookType;
    }

    public void setBookshelfId(String bookshelfId) {
        this.bookshelfId = bookshelfId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public void setCompletionTime(String completionTime) {
        this.completionTime = completionTime;
    }

    public void setInMyShelf(String inMyShelf) {
        this.inMyShelf = inMyShelf;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public void setPublisherName(String publisherName) {
        this.publisherName = publisherName;
    }

    public void setReadCount(String readCount) {
        this.readCount = readCount;
    }

    public void setReadProgress(String readProgress) {
        this.readProgress = readProgress;
    }

    public void setReadStatus(String readStatus) {
        this.readStatus = readStatus;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
