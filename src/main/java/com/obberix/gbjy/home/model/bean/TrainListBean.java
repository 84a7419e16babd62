/*
 * Holds one training entry: its id, name, organizer and introduction, run dates and sign-up dates,
 * credit and grade text, type strings, and three integer counts for works, courses and exams.
 * Dates, credits and grades are Strings and the counts are ints. Access goes through plain getters
 * and setters, with no checks between fields. The class implements Serializable.
 */
package com.obberix.gbjy.home.model.bean;

import java.io.Serializable;

public class TrainListBean implements Serializable {

    /**
     * begindate and enddate are plain text, like the sign-up dates. Nothing here checks that a
     * start comes before its end or that sign-up closes before the training ends.
     */
    private String begindate;
    private String trainId;
    private String organizer;
    private String trainName;
    private String enddate;
    private String introduction;
    /**
     * Checking whether a moment falls between signUpBegindate and signUpEnddate needs both strings
     * parsed into dates first.
     */
    private String signUpBegindate;
    private String signUpEnddate;
    /**
     * workNum, courseNum and examNum are ints, so a count that was never set reads as 0, the same
     * as a training that has none.
     */
    private int workNum;
    /**
     * trainCredits is text, unlike the BigDecimal credits in the chart beans, so it must be parsed
     * before it can be summed.
     */
    private String trainCredits;
    /**
     * trainGrad and stuGrad are separate strings; nothing here compares one with the other.
     */
    private String trainGrad;
    private int courseNum;
    private String stuGrad;
    private String standradType;
    private String graduationType;
    private int examNum;

    public String getBegindate() {
        return begindate;
    }

    public int getCourseNum() {
        return courseNum;
    }

    public String getEnddate() {
        return enddate;
    }

    public int getExamNum() {
        return examNum;
    }

    public String getGraduationType() {
        return graduationType;
    }

    public String getIntroduction() {
        return introduction;
    }

    public String getOrganizer() {
        return organizer;
    }

    public String getSignUpBegindate() {
        return signUpBegindate;
    }

    public String getSignUpEnddate() {
        return signUpEnddate;
    }

    public String getStandradType() {
        return standradType;
    }

    public String getStuGrad() {
        return stuGrad;
    }

    public String getTrainCredits() {
        return trainCredits;
    }

    public String getTrainGrad() {
        return trainGrad;
    }

    public String getTrainId() {
        return trainId;
    }

    public String getTrainName() {
        return trainName;
    }

    public int getWorkNum() {
        return workNum;
    }

    public void setBegindate(String begindate) {
        this.begindate = begindate;
    }

    public void setCourseNum(int courseNum) {
        this.courseNum = courseNum;
    }

    public void setEnddate(String enddate) {
        this.enddate = enddate;
    }

    public void setExamNum(int examNum) {
        this.examNum = examNum;
    }

    public void setGraduationType(String graduationType) {
        this.graduationType = graduationType;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public void setOrganizer(String organizer) {
        this.organizer = organizer;
    }

    public void setSignUpBegindate(String signUpBegindate) {
        this.signUpBegindate = signUpBegindate;
    }

    public void setSignUpEnddate(String signUpEnddate) {
        this.signUpEnddate = signUpEnddate;
    }

    public void setStandradType(String standradType) {
        this.standradType = standradType;
    }

    public void setStuGrad(String stuGrad) {
        this.stuGrad = stuGrad;
    }

    public void setTrainCredits(String trainCredits) {
        this.trainCredits = trainCredits;
    }

    public void setTrainGrad(String trainGrad) {
        this.trainGrad = trainGrad;
    }

    public void setTrainId(String trainId) {
        this.trainId = trainId;
    }

    public void setTrainName(String trainName) {
        this.trainName = trainName;
    }

    public void setWorkNum(int workNum) {
        this.workNum = workNum;
    }
}
