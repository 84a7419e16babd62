/*
 * Holds an int answerNumber and a text jfNumber with plain getters and setters. Until set,
 * answerNumber reads 0 and jfNumber reads null.
 */
package com.obberix.gbjy.mine.model.bean;

import java.io.Serializable;

public class MyAnswerBean implements Serializable {
    private int answerNumber;

    private String jfNumber;

    public int getAnswerNumber() {
        return answerNumber;
    }

    public String getJfNumber() {
        return jfNumber;
    }

    public void setAnswerNumber(int answerNumber) {
        this.answerNumber = answerNumber;
    }

    public void setJfNumber(String jfNumber) {
        this.jfNumber = jfNumber;
    }
}
