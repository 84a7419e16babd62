/*
 * Holds the score and pass flag, both as Strings, that a successful answer submission returns and
 * ExamingViewModel publishes through resultLiveData.
 */
package com.obberix.gbjy.exam.model.bean;

public class ExamResultBean {

    private String examScore;
    private String isPass;
    public String getExamScore() {
        return examScore;
    }

    public String getIsPass() {
        return isPass;
    }

    public void setExamScore(String examScore) {
        this.examScore = examScore;
    }

    public void setIsPass(String isPass) {
        this.isPass = isPass;
    }
}
