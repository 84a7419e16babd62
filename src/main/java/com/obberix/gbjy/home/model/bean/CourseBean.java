/*
 * Models a course-list response made of an integer status code, a message, a total count and a
 * list of course entries held in the nested DataBean. Each DataBean is one course, and every
 * attribute is kept as a String, including counts, credits, lengths and flags, so callers parse or
 * compare text themselves. Both classes implement Serializable, so a CourseBean can go through
 * Java serialization together with its entries when the list implementation is serializable too.
 */
package com.obberix.gbjy.home.model.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 描述：课程
 */
public class CourseBean implements Serializable {

    /**
     * Defaults to 0 when never set, so a missing code cannot be told apart from a real code of 0.
     */
    private int code;
    private String msg;
    /**
     * Nothing in this class ties total to data.size(); both are stored exactly as set.
     */
    private int total;
    /**
     * Null until setData is called. getData returns the same list reference that was stored, so
     * changes made through it show up in this bean.
     */
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public int getTotal() {
        return total;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * As a static nested class it holds no reference to an enclosing CourseBean, so a DataBean can
     * be built and passed around on its own.
     */
    public static class DataBean implements Serializable {

        private String courseId;
        private String courseName;
        private String courseTeacher;
        private String countStudy;
        /**
         * credits is text, like countStudy and courseTimelength, so a value such as "2.5" must be
         * parsed before any arithmetic, and a null or empty value has to be handled first.
         */
        private String credits;
        private String courseTimelength;
        private String chooseStudy;
        private String courseProgress;
        private String courseNature;
        private String courseStandard;
        private String courseUrl;
        /**
         * These flag fields are Strings rather than booleans, so any check against them is a text
         * comparison.
         */
        private String isMobilePlay;
        private String isDelete;

        public String getChooseStudy() {
            return chooseStudy;
        }

        public String getCountStudy() {
            return countStudy;
        }

        public String getCourseId() {
            return courseId;
        }

        public String getCourseName() {
            return courseName;
        }

        public String getCourseNature() {
            return courseNature;
        }

        public String getCourseProgress() {
            return courseProgress;
        }

        public String getCourseStandard() {
            return courseStandard;
        }

        public String getCourseTeacher() {
            return courseTeacher;
        }

        public String getCourseTimelength() {
            return courseTimelength;
        }

        public String getCourseUrl() {
            return courseUrl;
        }

        public String getCredits() {
            return credits;
        }

        public String getIsDelete() {
            return isDelete;
        }

        public String getIsMobilePlay() {
            return isMobilePlay;
        }

        public void setChooseStudy(String chooseStudy) {
            this.chooseStudy = chooseStudy;
        }

        public void setCountStudy(String countStudy) {
            this.countStudy = countStudy;
        }

        public void setCourseId(String courseId) {
            this.courseId = courseId;
        }

        public void setCourseName(String courseName) {
            this.courseName = courseName;
        }

        public void setCourseNature(String courseNature) {
            this.courseNature = courseNature;
        }

        public void setCourseProgress(String courseProgress) {
            this.courseProgress = courseProgress;
        }

        public void setCourseStandard(String courseStandard) {
            this.courseStandard = courseStandard;
        }

        public void setCourseTeacher(String courseTeacher) {
            this.courseTeacher = courseTeacher;
        }

        public void setCourseTimelength(String courseTimelength) {
            this.courseTimelength = courseTimelength;
        }

        public void setCourseUrl(String courseUrl) {
            this.courseUrl = courseUrl;
        }

        public void setCredits(String credits) {
            this.credits = credits;
        }

        public void setIsDelete(String isDelete) {
            this.isDelete = isDelete;
        }

        public void setIsMobilePlay(String isMobilePlay) {
            this.isMobilePlay = isMobilePlay;
        }
    }
}
