/*
 * Carries a list of dimensions, each with an id, a name and a course count, plus two separately
 * stored dimension names. Those two names are not computed from the list here; they are kept
 * exactly as set and may be null or match no entry. Both classes implement Serializable.
 */
package com.obberix.gbjy.home.model.bean;

import java.io.Serializable;
import java.util.List;

public class DimensionBean implements Serializable {


    /**
     * Null until it is set; the list reference is stored and returned as it is.
     */
    private List<DimensionListBean> dimensionList;

    /**
     * maxDimensionName : 最多学分维度名称
     * minDimensionName : 最少学分维度名称
     */

    private String maxDimensionName;
    private String minDimensionName;

    public List<DimensionListBean> getDimensionList() {
        return dimensionList;
    }

    public String getMaxDimensionName() {
        return maxDimensionName;
    }

    public String getMinDimensionName() {
        return minDimensionName;
    }

    public void setDimensionList(List<DimensionListBean> dimensionList) {
        this.dimensionList = dimensionList;
    }

    public void setMaxDimensionName(String maxDimensionName) {
        this.maxDimensionName = maxDimensionName;
    }

    public void setMinDimensionName(String minDimensionName) {
        this.minDimensionName = minDimensionName;
    }

    public static class DimensionListBean implements Serializable {

        /**
         * An int, so a count that was never set reads as 0, the same as a dimension that has no
         * courses.
         */
        private int dimensionCourseCount;  //维度课程数
        /**
         * The id is a String, so lookups by id compare text, not numbers.
         */
        private String dimensionId;
        private String dimensionName;     //维度名称

        public int getDimensionCourseCount() {
            return dimensionCourseCount;
        }

        public String getDimensionId() {
            return dimensionId;
        }

        public String getDimensionName() {
            return dimensionName;
        }

        public void setDimensionCourseCount(int dimensionCourseCount) {
            this.dimensionCourseCount = dimensionCourseCount;
        }

        public void setDimensionId(String dimensionId) {
            this.dimensionId = dimensionId;
        }

        public void setDimensionName(String dimensionName) {
            this.dimensionName = dimensionName;
        }
    }
}
