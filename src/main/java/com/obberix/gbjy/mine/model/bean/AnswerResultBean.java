/*
 * Holds the values of one answer result through plain getters and setters: two int counts and text
 * for correct, spentTime, jfNumber and isCeiling.
 */
package com.obberix.gbjy.mine.model.bean;

import java.io.Serializable;

public class AnswerResultBean implements Serializable {
    private String isCeiling;
    private String jfNumber;
    /**
     * This field is named spentTime here, while AnswerRecordBean uses timeSpent, so the two beans
     * do not share a name for their time field.
     */
    private String spentTime;
    /**
     * The int counts default to 0 until set, so a result that was never filled reads as zero
     * correct and zero wrong.
     */
    private int correctNum;
    private int wrongNumber;
    private String correct;

    public String getCorrect() {
        return correct;
    }

    public int getCorrectNum() {
        return correctNum;
    }

    public String getIsCeiling() {
        return isCeiling;
    }

    public String getJfNumber() {
        return jfNumber;
    }

    public String getSpentTime() {
        return spentTime;
    }

    public int getWrongNumber() {
        return wrongNumber;
    }

    public void setCorrect(String correct) {
        this.correct = correct;
    }

    public void setCorrectNum(int correctNum) {
        this.correctNum = correctNum;
    }

    public void setIsCeiling(String isCeiling) {
        this.isCeiling = isCeiling;
    }

    public void setJfNumber(String jfNumber) {
        this.jfNumber = jfNumber;
    }

    public void setSpentTime(String spentTime) {
        this.spentTime = spentTime;
    }

    public void setWrongNumber(int wrongNumber) {
        this.wrongNumber = wrongNumber;
    }
}
