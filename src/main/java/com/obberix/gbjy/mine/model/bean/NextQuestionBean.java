/*
 * Holds one response: a code, a message and data text, plus two parallel groups of per-user
 * values. One group is prefixed oneUser and the other othersUser, and both use the same ten
 * suffixes. The getters and setters only read and write fields. Nothing here compares the two
 * users or derives one value from another.
 */
package com.obberix.gbjy.mine.model.bean;

import java.io.Serializable;

public class NextQuestionBean implements Serializable {

    /**
     * code is an int, so an unset response reads 0. message and data are text and read null until
     * set.
     */
    private int code;
    /**
     * data is a single String rather than a structured object, so any structure inside it has to
     * be parsed by whoever reads it.
     */
    private String data;
    private String message;
    private String oneUserAvatar;
    private String oneUserCorrectTotal;
    private String oneUserErrorTotal;
    /**
     * oneUserExamSorce and oneUserSorce are two independent text fields. No code here ties either
     * one to the other or to the totals.
     */
    private String oneUserExamSorce;
    private String oneUserExamTotal;
    private String oneUserId;
    /**
     * IsWin and Jf are the only int fields in each group; the rest are text. So only these two
     * read 0 rather than null when unset.
     */
    private int oneUserIsWin;
    private int oneUserJf;
    private String oneUserName;
    private String oneUserSorce;
    /**
     * The othersUser group mirrors the oneUser group field for field, with the same types. A
     * change to the shape of one group has to be matched in the other for the two sides to stay
     * symmetric.
     */
    private String othersUserAvatar;
    private String othersUserCorrectTotal;
    private String othersUserErrorTotal;
    private String othersUserExamSorce;
    private String othersUserExamTotal;
    private String othersUserId;
    private int othersUserIsWin;
    private int othersUserJf;
    private String othersUserName;
    private String othersUserSorce;

    public int getCode() {
        return code;
    }

    public String getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public String getOneUserAvatar() {
        return oneUserAvatar;
    }

    public String getOneUserCorrectTotal() {
        return oneUserCorrectTotal;
    }

    public String getOneUserErrorTotal() {
        return oneUserErrorTotal;
    }

    public String getOneUserExamSorce() {
        return oneUserExamSorce;
    }

    public String getOneUserExamTotal() {
        return oneUserExamTotal;
    }

    public String getOneUserId() {
        return oneUserId;
    }

    /**
     * An unset field and an explicit 0 both return 0 here, so callers cannot tell whether this
     * value was supplied.
     */
    public int getOneUserIsWin() {
        return oneUserIsWin;
    }

    public int getOneUserJf() {
        return oneUserJf;
    }

    public String getOneUserName() {
        return oneUserName;
    }

    public String getOneUserSorce() {
        return oneUserSorce;
    }

    public String getOthersUserAvatar() {
        return othersUserAvatar;
    }

    public String getOthersUserCorrectTotal() {
        return othersUserCorrectTotal;
    }

    public String getOthersUserErrorTotal() {
        return othersUserErrorTotal;
    }

    public String getOthersUserExamSorce() {
        return othersUserExamSorce;
    }

    public String getOthersUserExamTotal() {
        return othersUserExamTotal;
    }

    public String getOthersUserId() {
        return othersUserId;
    }

    public int getOthersUserIsWin() {
        return othersUserIsWin;
    }

    /**
     * This class does no summing of this value with getOneUserJf and no comparing between them.
     */
    public int getOthersUserJf() {
        return othersUserJf;
    }

    public String getOthersUserName() {
        return othersUserName;
    }

    public String getOthersUserSorce() {
        return othersUserSorce;
    }

    /**
     * Any int is accepted; no range is checked.
     */
    public void setCode(int code) {
        this.code = code;
    }

    public void setData(String data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setOneUserAvatar(String oneUserAvatar) {
        this.oneUserAvatar = oneUserAvatar;
    }

    public void setOneUserCorrectTotal(String oneUserCorrectTotal) {
        this.oneUserCorrectTotal = oneUserCorrectTotal;
    }

    public void setOneUserErrorTotal(String oneUserErrorTotal) {
        this.oneUserErrorTotal = oneUserErrorTotal;
    }

    public void setOneUserExamSorce(String oneUserExamSorce) {
        this.oneUserExamSorce = oneUserExamSorce;
    }

    public void setOneUserExamTotal(String oneUserExamTotal) {
        this.oneUserExamTotal = oneUserExamTotal;
    }

    public void setOneUserId(String oneUserId) {
        this.oneUserId = oneUserId;
    }

    public void setOneUserIsWin(int oneUserIsWin) {
        this.oneUserIsWin = oneUserIsWin;
    }

    public void setOneUserJf(int oneUserJf) {
        this.oneUserJf = oneUserJf;
    }

    public void setOneUserName(String oneUserName) {
        this.oneUserName = oneUserName;
    }

    public void setOneUserSorce(String oneUserSorce) {
        this.oneUserSorce = oneUserSorce;
    }

    public void setOthersUserAvatar(String othersUserAvatar) {
        this.othersUserAvatar = othersUserAvatar;
    }

    public void setOthersUserCorrectTotal(String othersUserCorrectTotal) {
        this.othersUserCorrectTotal = othersUserCorrectTotal;
    }

    public void setOthersUserErrorTotal(String othersUserErrorTotal) {
        this.othersUserErrorTotal = othersUserErrorTotal;
    }

    public void setOthersUserExamSorce(String othersUserExamSorce) {
        this.othersUserExamSorce = othersUserExamSorce;
    }

    public void setOthersUserExamTotal(String othersUserExamTotal) {
        this.othersUserExamTotal = othersUserExamTotal;
    }

    public void setOthersUserId(String othersUserId) {
        this.othersUserId = othersUserId;
    }

    public void setOthersUserIsWin(int othersUserIsWin) {
        this.othersUserIsWin = othersUserIsWin;
    }

    public void setOthersUserJf(int othersUserJf) {
        this.othersUserJf = othersUserJf;
    }

    public void setOthersUserName(String othersUserName) {
        this.othersUserName = othersUserName;
    }

    public void setOthersUserSorce(String othersUserSorce) {
        this.othersUserSorce = othersUserSorce;
    }
}
