/*
 * Holds one answer record through plain getters and setters, with no logic. It keeps ids and a
 * creator, a creation time, and year, month, day and weekByMonth as separate strings. It also
 * keeps two int counts and text for correct, timeSpent, jfNumber and isCeiling. It is Serializable
 * but declares no serialVersionUID, so its serialized form is tied to the exact set of fields.
 * Adding, removing or retyping a field therefore breaks reading copies that were serialized
 * earlier.
 */
package com.obberix.gbjy.mine.model.bean;

import java.io.Serializable;

public class AnswerRecordBean implements Serializable {
    /**
     * Kept as a String rather than a boolean, so callers compare text. Nothing here limits which
     * values it may hold.
     */
    private String isCeiling;
    private String dayAnswerId;
    private String createTime;
    private String createBy;
    private String weekByMonth;
    /**
     * The two counts are int, so an unset record reads 0 for both. Nothing checks that wrongNumber
     * stays at or below totalNumber.
     */
    private int wrongNumber;
    private String correct;
    private int totalNumber;
    private String timeSpent;
    private String jfNumber;
    /**
     * year, month and day are separate strings. Nothing checks that they form a valid date or that
     * they match createTime.
     */
    private String day;
    private String month;
    private String year;

    public String getCorrect() {
        return correct;
    }

    public String getCreateBy() {
        return createBy;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getDay() {
        return day;
    }

    public String getDayAnswerId() {
        return dayAnswerId;
    }

    public String getIsCeiling() {
        return isCeiling;
    }

    public String getJfNumber() {
        return jfNumber;
    }

    public String getMonth() {
        return month;
    }

    public String getTimeSpent() {
        return timeSpent;
    }

    public int getTotalNumber() {
        return totalNumber;
    }

    public String getWeekByMonth() {
        return weekByMonth;
    }

    public int getWrongNumber() {
        return wrongNumber;
    }

    public String getYear() {
        return year;
    }

    public void setCorrect(String correct) {
        this.correct = correct;
    }

    public void setCreateBy(String createBy) {
        this.createBy = createBy;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public void setDayAnswerId(String dayAnswerId) {
        this.dayAnswerId = dayAnswerId;
    }

    public void setIsCeiling(String isCeiling) {
        this.isCeiling = isCeiling;
    }

    public void setJfNumber(String jfNumber) {
        this.jfNumber = jfNumber;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public void setTimeSpent(String timeSpent) {
        this.timeSpent = timeSpent;
    }

    public void setTotalNumber(int totalNumber) {
        this.totalNumber = totalNumber;
    }

    public void setWeekByMonth(String weekByMonth) {
        this.weekByMonth = weekByMonth;
    }

    public void setWrongNumber(int wrongNumber) {
        this.wrongNumber = wrongNumber;
    }

    public void setYear(String year) {
        this.year = year;
    }
}
