/*
 * Holds one record of a paged list in a wide, loosely typed shape: course, exam, book, training
 * and credit fields as text, plus an int row index. Gson fills most fields by their own names, but
 * the fields marked with @SerializedName are read from upper-case keys. Two pairs of fields differ
 * only in letter case: createTime/createtime and selfChooseCredit/selfchoosecredit. One field of
 * each pair is bound to an upper-case key, so a response fills whichever spelling its key uses and
 * leaves the other null.
 */
package com.obberix.gbjy.mine.model.bean;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class FilesBean implements Serializable {
    private String totalCre;
    private String basicexamCredit;
    private String courseNature;
    private String selfChooseCredit;
    /**
     * A0000 has no annotation, so under Gson's default naming it is read from the key A0000
     * exactly. Its setter assigns it without "this" because the parameter name a0000 differs from
     * it only in case.
     */
    private String A0000;
    private String bookName;
    /**
     * Gson key names are case-sensitive, so a lower-case trainname key in a response would not
     * reach this field.
     */
    @SerializedName("TRAINNAME")
    private String trainname;
    private String credit;
    private String examName;
    @SerializedName("YEAR")
    private String year;
    private String courseName;
    /**
     * This field is bound to the key createTime; the CREATETIME key fills createtime instead.
     * Callers must read the getter that matches the spelling the response used.
     */
    private String createTime;
    private String examType;
    private String courseClass;
    private String creditType;
    @SerializedName("ID")
    private String id;
    @SerializedName("TRAINTYPE")
    private String traintype;
    /**
     * datelimit keeps its own lower-case name as its key, unlike the annotated fields around it.
     */
    private String datelimit;

    @SerializedName("GBXXONCREDIT")
    private String gbxxoncredit;

    @SerializedName("QTXSONCREDIT")
    private String qtxsoncredit;

    @SerializedName("ZZTXONCREDIT")
    private String zztxoncredit;

    @SerializedName("SELFCHOOSECREDIT")
    private String selfchoosecredit;

    @SerializedName("CREATETIME")
    private String createtime;

    /**
     * An absent key leaves this int at 0, which cannot be told apart from a real row index of 0.
     */
    @SerializedName("PAGEHELPER_ROW_ID")
    private int pagehelper_row_id;

    public String getA0000() {
        return A0000;
    }

    public String getBasicexamCredit() {
        return basicexamCredit;
    }

    public String getBookName() {
        return bookName;
    }

    public String getCourseClass() {
        return courseClass;
    }

    public String getCourseName() {
        return courseName;
    }

    public String getCourseNature() {
        return courseNature;
    }

    public String getCreateTime() {
        return createTime;
    }

    /**
     * getCreatetime and getCreateTime return different fields. Calling the wrong one yields null
     * when the response used the other spelling.
     */
    public String getCreatetime() {
        return createtime;
    }

    public String getCredit() {
        return credit;
    }

    public String getCreditType() {
        return creditType;
    }

    public String getDatelimit() {
        return datelimit;
    }

    public String getExamName() {
        return examName;
    }

    public String getExamType() {
        return examType;
    }

    public String getGbxxoncredit() {
        return gbxxoncredit;
    }

    public String getId() {
        return id;
    }

    public int getPagehelper_row_id() {
        return pagehelper_row_id;
    }

    public String getQtxsoncredit() {
        return qtxsoncredit;
    }

    public String getSelfChooseCredit() {
        return selfChooseCredit;
    }

    /**
     * In the same way, getSelfchoosecredit returns the value read from the SELFCHOOSECREDIT key,
     * while getSelfChooseCredit returns the one read from selfChooseCredit.
     */
    public String getSelfchoosecredit() {
        return selfchoosecredit;
    }

    public String getTotalCre() {
        return totalCre;
    }

    public String getTrainname() {
        return trainname;
    }

    public String getTraintype() {
        return traintype;
    }

    public String getYear() {
        return year;
    }

    public String getZztxoncredit() {
        return zztxoncredit;
    }

    public void setA0000(String a0000) {
        A0000 = a0000;
    }

    public void setBasicexamCredit(String basicexamCredit) {
        this.basicexamCredit = basicexamCredit;
    }

    public void setBookName(String bookName) {
        this.bookName = bookName;
    }

    public void setCourseClass(String courseClass) {
        this.courseClass = courseClass;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public void setCourseNature(String courseNature) {
        this.courseNature = courseNature;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public void setCredit(String credit) {
        this.credit = credit;
    }

    public void setCreditType(String creditType) {
        this.creditType = creditType;
    }

    public void setDatelimit(String datelimit) {
        this.datelimit = datelimit;
    }

    public void setExamName(String examName) {
        this.examName = examName;
    }

    public void setExamType(String examType) {
        this.examType = examType;
    }

    public void setGbxxoncredit(String gbxxoncredit) {
        this.gbxxoncredit = gbxxoncredit;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPagehelper_row_id(int pagehelper_row_id) {
        this.pagehelper_row_id = pagehelper_row_id;
    }

    public void setQtxsoncredit(String qtxsoncredit) {
        this.qtxsoncredit = qtxsoncredit;
    }

    public void setSelfChooseCredit(String selfChooseCredit) {
        this.selfChooseCredit = selfChooseCredit;
    }

    public void setSelfchoosecredit(String selfchoosecredit) {
        this.selfchoosecredit = selfchoosecredit;
    }

    public void setTotalCre(String totalCre) {
        this.totalCre = totalCre;
    }

    public void setTrainname(String trainname) {
        this.trainname = trainname;
    }

    public void setTraintype(String traintype) {
        this.traintype = traintype;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public void setZztxoncredit(String zztxoncredit) {
        this.zztxoncredit = zztxoncredit;
    }




}
