/*
 * Holds one bar of a credit chart: a dimension name, its credit total and an integer order key,
 * all set through the constructor or the setters. It has no no-argument constructor and, unlike
 * most of the sibling beans, is not Serializable.
 */
package com.obberix.gbjy.home.model.bean;

import java.math.BigDecimal;

/**
 * 描述：学分统计
 */
public class BarChartBean {

    private String dimensionName;
    /**
     * Kept as BigDecimal, so decimal credits stay exact. BigDecimal.equals also compares scale, so
     * 1.0 and 1.00 are unequal, while compareTo treats them as equal.
     */
    private BigDecimal dimensionCourseCredits;
    private int orderNum;

    public BarChartBean(String dimensionName, BigDecimal dimensionCourseCredits, int orderNum) {
        this.dimensionName = dimensionName;
        this.dimensionCourseCredits = dimensionCourseCredits;
        this.orderNum = orderNum;
    }

    public BigDecimal getDimensionCourseCredits() {
        return dimensionCourseCredits;
    }

    public String getDimensionName() {
        return dimensionName;
    }

    public int getOrderNum() {
        return orderNum;
    }

    public void setDimensionCourseCredits(BigDecimal dimensionCourseCredits) {
        this.dimensionCourseCredits = dimensionCourseCredits;
    }

    public void setDimensionName(String dimensionName) {
        this.dimensionName = dimensionName;
    }

    public void setOrderNum(int orderNum) {
        this.orderNum = orderNum;
    }
}
