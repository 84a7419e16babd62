/*
 * Describes one exam as returned for list and detail screens: identifiers, names of linked courses
 * and trainings, paper, timing, limit, score and status fields, all held as Strings.
 * ExamListViewModel and SearchExamViewModel copy name, start and end times, credit, managementId,
 * status and maximum score into one ExamDataViewModel per exam, while ExamDetailViewModel rewrites
 * the two time fields in place and publishes the bean itself. Because even scores and counts are
 * Strings, any comparison or arithmetic needs parsing, and a null or malformed value is stored
 * without complaint.
 */
package com.obberix.gbjy.exam.model.bean;

import java.io.Serializable;

public class ExamBean implements Serializable {
    /**
     * Held as one String; nothing here splits it into separate ids, so callers do any splitting.
     */
    private String courseIds;
    private String courseNames;
    private String datelimit;
    /**
     * Both time fields must hold at least ten characters wherever the view models take
     * substring(0, 10); a shorter value throws StringIndexOutOfBoundsException and null throws
     * NullPointerException.
     */
    private String endTime;
    private String examCredit;
    private String examType;
    /**
     * Copied into each list item's managementId; UpExamAnswerBean carries its own managementId
     * field for uploads.
     */
    private String managementId;
    private String managementNo;
    private String maxExamScore;
    /**
     * Passed through unchanged to the list item; no value of it is interpreted in these files.
     */
    private String myExamManagementStatus;
    private String name;
    private String numberLimit;
    private String paperId;
    private String paperName;
    private String passinggrade;
    private String pastNumber;
    private String remark;
    /**
     * ExamDetailViewModel overwrites this and endTime with their first ten characters before
     * publishing, so after a detail load the bean no longer holds the full strings.
     */
    private String startTime;
    private String totalScore;
    private String trainIds;
    private String trainNames;

    public String getCourseIds() {
        return courseIds;
    }
    public String getCourseNames() {
        return courseNames;
    }
    public String getDatelimit() {
        return datelimit;
    }
    public String getEndTime() {
        return endTime;
    }
    public String getExamCredit() {
        return examCredit;
    }
    public String getExamType() {
        return examType;
    }
    public String getManagementId() {
        return managementId;
    }
    public String getManagementNo() {
        return managementNo;
    }
    public String getMaxExamScore() {
        return maxExamScore;
    }
    public String getMyExamManagementStatus() {
        return myExamManagementStatus;
    }
    public String getName() {
        return name;
    }
    public String getNumberLimit() {
        return numberLimit;
    }
    public String getPaperId() {
        return paperId;
    }
    public String getPaperName() {
        return paperName;
    }
    public String getPassinggrade() {
        return passinggrade;
    }
    public String getPastNumber() {
        return pastNumber;
    }
    public String getRemark() {
        return remark;
    }
    public String getStartTime() {
        return startTime;
    }
    public String getTotalScore() {
        return totalScore;
    }
    public String getTrainIds() {
        return trainIds;
    }
    public String getTrainNames() {
        return trainNames;
    }

    public void setCourseIds(String courseIds) {
        this.courseIds = courseIds;
    }
    public void setCourseNames(String courseNames) {
        this.courseNames = courseNames;
    }
    public void setDatelimit(String datelimit) {
        this.datelimit = datelimit;
    }
    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }
    public void setExamCredit(String examCredit) {
        this.examCredit = examCredit;
    }
    public void setExamType(String examType) {
        this.examType = examType;
    }
    public void setManagementId(String managementId) {
        this.managementId = managementId;
    }
    public void setManagementNo(String managementNo) {
        this.managementNo = managementNo;
    }
    public void setMaxExamScore(String maxExamScore) {
        this.maxExamScore = maxExamScore;
    }
    public void setMyExamManagementStatus(String myExamManagementStatus) {
        this.myExamManagementStatus = myExamManagementStatus;
    }
    public void setName(String name) {
        this.name = name;
    }
    public void setNumberLimit(String numberLimit) {
        this.numberLimit = numberLimit;
    }
    public void setPaperId(String paperId) {
        this.paperId = paperId;
    }
    public void setPaperName(String paperName) {
        this.paperName = paperName;
    }
    public void setPassinggrade(String passinggrade) {
        this.passinggrade = passinggrade;
    }
    public void setPastNumber(String pastNumber) {
        this.pastNumber = pastNumber;
    }
    public void setRemark(String remark) {
        this.remark = remark;
    }
    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }
    public void setTotalScore(String totalScore) {
        this.totalScore = totalScore;
    }
    public void setTrainIds(String trainIds) {
        this.trainIds = trainIds;
    }
    public void setTrainNames(String trainNames) {
        this.trainNames = trainNames;
    }
}
