/*
 * Holds the fields of one answer submission as plain strings, with no checks or conversion;
 * AnswerViewModel hands an instance to submitAnswer or submitAnswerRecord, which pass it unchanged
 * to the repository. Every field is null until its setter is called, and each getter returns
 * exactly what was set.
 */
package com.obberix.gbjy.mine.model.bean;

public class UpAnswerBean {
    private String examInfoId;
    private String examInfoType;
    private String monthTime;// 月份时间
    private String spentTime;// 考试花费时间
    private String weekTime;// 周时间
    private String optionId;//选项id
    /**
     * isLast is kept as a String like every other field here, so the bean places no limit on its
     * values.
     */
    private String isLast;

    public String getExamInfoId() {
        return examInfoId;
    }

    public String getExamInfoType() {
        return examInfoType;
    }

    public String getIsLast() {
        return isLast;
    }

    public String getMonthTime() {
        return monthTime;
    }

    public String getOptionId() {
        return optionId;
    }

    public String getSpentTime() {
        return spentTime;
    }

    public String getWeekTime() {
        return weekTime;
    }

    public void setExamInfoId(String examInfoId) {
        this.examInfoId = examInfoId;
    }

    public void setExamInfoType(String examInfoType) {
        this.examInfoType = examInfoType;
    }

    public void setIsLast(String isLast) {
        this.isLast = isLast;
    }

    public void setMonthTime(String monthTime) {
        this.monthTime = monthTime;
    }

    public void setOptionId(String optionId) {
        this.optionId = optionId;
    }

    public void setSpentTime(String spentTime) {
        this.spentTime = spentTime;
    }

    public void setWeekTime(String weekTime) {
        this.weekTime = weekTime;
    }
}
