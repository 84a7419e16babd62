/*
 * Holds one user's profile and score values with plain getters and setters. It keeps text for
 * name, department, duties, avatar, sex and isPass, an int gdxf, and three BigDecimal values:
 * xsxf, xxzf and zf.
 */
package com.obberix.gbjy.mine.model.bean;

import java.io.Serializable;
import java.math.BigDecimal;

public class ScoreBean implements Serializable {

    /**
     * gdxf is an int, so it has no fractional part and reads 0 when unset. The BigDecimal fields
     * read null when unset.
     */
    private int gdxf;
    private String deptName;
    private String duties;
    private String avatar;
    private String userName;
    private String sex;
    private String isPass;
    /**
     * BigDecimal keeps decimal digits exactly. For example, 0.1 add 0.2 gives 0.3, where double
     * arithmetic gives 0.30000000000000004. Comparing values needs compareTo, because equals also
     * compares scale, so 1.0 and 1.00 are not equal.
     */
    private BigDecimal xsxf;
    private BigDecimal xxzf;
    private BigDecimal zf;

    public String getAvatar() {
        return avatar;
    }

    public String getDeptName() {
        return deptName;
    }

    public String getDuties() {
        return duties;
    }

    public int getGdxf() {
        return gdxf;
    }

    public String getIsPass() {
        return isPass;
    }

    public String getSex() {
        return sex;
    }

    public String getUserName() {
        return userName;
    }


    public BigDecimal getXsxf() {
        return xsxf;
    }

    public BigDecimal getXxzf() {
        return xxzf;
    }

    public BigDecimal getZf() {
        return zf;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public void setDuties(String duties) {
        this.duties = duties;
    }

    public void setGdxf(int gdxf) {
        this.gdxf = gdxf;
    }

    public void setIsPass(String isPass) {
        this.isPass = isPass;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setXsxf(BigDecimal xsxf) {
        this.xsxf = xsxf;
    }

    public void setXxzf(BigDecimal xxzf) {
        this.xxzf = xxzf;
    }

    public void setZf(BigDecimal zf) {
        this.zf = zf;
    }
}
