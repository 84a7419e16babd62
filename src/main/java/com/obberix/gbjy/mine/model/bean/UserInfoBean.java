/*
 * Carries a logged-in user's details as a Serializable value object, so it can be stored or passed
 * between components in serialized form. Identity and session data are Strings, while xszf, xxzf
 * and zf are BigDecimal; gdxf, though listed beside them, is a String. The class only stores and
 * returns values: nothing is validated, copied or derived.
 */
package com.obberix.gbjy.mine.model.bean;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 登录信息
 */
public class UserInfoBean implements Serializable {
    private String avatar;
    private String loginName;
    /**
     * The session and token identifiers are held as given; this bean neither creates, refreshes
     * nor checks them.
     */
    private String mobileSessionId;
    private String mobileTokenId;
    private String a0192a;
    private String userId;
    private String userName;
    /**
     * BigDecimal keeps these values exact, so for example 0.1 plus 0.2 gives exactly 0.3 rather
     * than the nearest double; each getter returns null until its setter runs.
     */
    private BigDecimal xszf;
    private BigDecimal xxzf;
    private BigDecimal zf;
    private String sex;
    private String gdxf;

    public String getA0192a() {
        return a0192a;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getGdxf() {
        return gdxf;
    }

    public String getLoginName() {
        return loginName;
    }

    public String getMobileSessionId() {
        return mobileSessionId;
    }

    public String getMobileTokenId() {
        return mobileTokenId;
    }

    public String getSex() {
        return sex;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public BigDecimal getXszf() {
        return xszf;
    }

    public BigDecimal getXxzf() {
        return xxzf;
    }

    public BigDecimal getZf() {
        return zf;
    }

    public void setA0192a(String a0192a) {
        this.a0192a = a0192a;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setGdxf(String gdxf) {
        this.gdxf = gdxf;
    }

    public void setLoginName(String loginName) {
        this.loginName = loginName;
    }

    public void setMobileSessionId(String mobileSessionId) {
        this.mobileSessionId = mobileSessionId;
    }

    public void setMobileTokenId(String mobileTokenId) {
        this.mobileTokenId = mobileTokenId;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setXszf(BigDecimal xszf) {
        this.xszf = xszf;
    }

    public void setXxzf(BigDecimal xxzf) {
        this.xxzf = xxzf;
    }

    public void setZf(BigDecimal zf) {
        this.zf = zf;
    }
}
