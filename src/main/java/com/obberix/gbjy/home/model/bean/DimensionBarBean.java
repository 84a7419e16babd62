/*
 * Models a three-level credit breakdown. The outer bean holds a list of dimensions, each
 * CourseDimensionListBean holds a name, a remark, a credit total and a list of per-type entries,
 * and each CourseUserMapBean pairs a type name with its credits. All three levels implement
 * Serializable, and the two inner ones are static nested classes, so each level can be built and
 * passed on its own. Credits at both levels are BigDecimal.
 */
package com.obberix.gbjy.home.model.bean;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

public class DimensionBarBean implements Serializable {

    private List<CourseDimensionListBean> courseDimensionList;

    public List<CourseDimensionListBean> getCourseDimensionList() {
        return courseDimensionList;
    }

    public void setCourseDimensionList(List<CourseDimensionListBean> courseDimensionList) {
        this.courseDimensionList = courseDimensionList;
    }

    public static class CourseDimensionListBean implements Serializable {

        private List<CourseUserMapBean> courseUserMap;
        /**
         * Nothing here keeps this total equal to the sum of the typeCourseCredits values in
         * courseUserMap; any code that sets both must keep them consistent.
         */
        private BigDecimal dimensionCourseCredits;
        private String dimensionName;
        private String remark;

        public List<CourseUserMapBean> getCourseUserMap() {
            return courseUserMap;
        }

        public BigDecimal getDimensionCourseCredits() {
            return dimensionCourseCredits;
        }

        public String getDimensionName() {
            return dimensionName;
        }

        public String getRemark() {
            return remark;
        }

        public void setCourseUserMap(List<CourseUserMapBean> courseUserMap) {
            this.courseUserMap = courseUserMap;
        }

        public void setDimensionCourseCredits(BigDecimal dimensionCourseCredits) {
            this.dimensionCourseCredits = dimensionCourseCredits;
        }

        public void setDimensionName(String dimensionName) {
            this.dimensionName = dimensionName;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public static class CourseUserMapBean implements Serializable {

            private BigDecimal typeCourseCredits;
            private String typeName;

            /**
             * This is the only constructor, so building an entry takes a credit value and a type
             * name up front. Either argument may still be null.
             */
            public CourseUserMapBean(BigDecimal typeCourseCredits, String typeName) {
                this.typeCourseCredits = typeCourseCredits;
                this.typeName = typeName;
            }

            public BigDecimal getTypeCourseCredits() {
                return typeCourseCredits;
            }

            public String getTypeName() {
                return typeName;
            }

            public void setTypeCourseCredits(BigDecimal typeCourseCredits) {
                this.typeCourseCredits = typeCourseCredits;
            }

            public void setTypeName(String typeName) {
                this.typeName = typeName;
            }
        }
    }
}
