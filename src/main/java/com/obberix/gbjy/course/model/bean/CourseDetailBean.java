/*
 * Serializable data holder for one course's details, including the current user's progress in a
 * nested CourseUserBean and a list of courseware entries in nested WareListBean objects. The beans
 * only store and return values. After loading, the view models fill in the two WareListBean flags:
 * an entry is marked finished when its progress equals 100, and in CourseDetailViewModel the first
 * entry is marked selected. Because getters return the stored references, changing a returned list
 * or entry changes this bean too.
 */
package com.obberix.gbjy.course.model.bean;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

/**
 * Every field starts at Java's default value (null, 0 or false) until a setter runs; there is no
 * constructor that fills them.
 */
public class CourseDetailBean implements Serializable {
    
    //参与该课程学习的人数
    private int countStudy;
    
    private String courseId;
    
    //课程名称
    private String courseName;
    
    //课程性质
    private String courseNature;
    
    //课程标准
    private String courseStandard;
    
    //授课老师
    private String courseTeacher;
    
    //课程时长
    private String courseTimelength;
    
    //课程类型名
    private String courseTypeNameStr;
    
    //课程URL
    private String courseUrl;
    
    //课程当前用户进度
    private CourseUserBean courseUser;
    
    //学分
    private String credits;
    
    //推荐指数
    private int recommendationIndex;
    
    //备注
    private String remark;
    
    //课程的课件个数
    private int wareCount;
    
    /**
     * May be null; both view models check for null before walking it, and its size is not kept in
     * step with wareCount.
     */
    private List<WareListBean> wareList;
    
    public int getCountStudy(){
        return countStudy;
    }
    
    public String getCourseId(){
        return courseId;
    }
    
    public String getCourseName(){
        return courseName;
    }
    
    public String getCourseNature(){
        return courseNature;
    }
    
    public String getCourseStandard(){
        return courseStandard;
    }
    
    public String getCourseTeacher(){
        return courseTeacher;
    }
    
    public String getCourseTimelength(){
        return courseTimelength;
    }
    
    public String getCourseTypeNameStr(){
        return courseTypeNameStr;
    }
    
    public String getCourseUrl(){
        return courseUrl;
    }
    
    public CourseUserBean getCourseUser(){
        return courseUser;
    }
    
    public String getCredits(){
        return credits;
    }
    
    public int getRecommendationIndex(){
        return recommendationIndex;
    }
    
    public String getRemark(){
        return remark;
    }
    
    /**
     * Set independently of wareList; nothing here derives it from the list's size.
     */
    public int getWareCount(){
        return wareCount;
    }
    
    /**
     * Returns the stored list itself, so the view models' in-place edits of each entry's flags are
     * visible to anyone holding this bean.
     */
    public List<WareListBean> getWareList(){
        return wareList;
    }
    
    public void setCountStudy(int countStudy){
        this.countStudy = countStudy;
    }
    
    public void setCourseId(String courseId){
        this.courseId = courseId;
    }
    
    public void setCourseName(String courseName){
        this.courseName = courseName;
    }
    
    public void setCourseNature(String courseNature){
        this.courseNature = courseNature;
    }
    
    public void setCourseStandard(String courseStandard){
        this.courseStandard = courseStandard;
    }
    
    public void setCourseTeacher(String courseTeacher){
        this.courseTeacher = courseTeacher;
    }
    
    public void setCourseTimelength(String courseTimelength){
        this.courseTimelength = courseTimelength;
    }
    
    public void setCourseTypeNameStr(String courseTypeNameStr){
        this.courseTypeNameStr = courseTypeNameStr;
    }
    
    public void setCourseUrl(String courseUrl){
        this.courseUrl = courseUrl;
    }
    
    public void setCourseUser(CourseUserBean courseUser){
        this.courseUser = courseUser;
    }
    
    public void setCredits(String credits){
        this.credits = credits;
    }
    
    public void setRecommendationIndex(int recommendationIndex){
        this.recommendationIndex = recommendationIndex;
    }
    
    public void setRemark(String remark){
        this.remark = remark;
    }
    
    public void setWareCount(int wareCount){
        this.wareCount = wareCount;
    }
    
    public void setWareList(List<WareListBean> wareList){
        this.wareList = wareList;
    }
    
    /**
     * Holds the user's overall progress for the course and an id; the bean does not range-check
     * courseProgress.
     */
    public static class CourseUserBean implements Serializable {
        //课程当前用户进度
        private int courseProgress;
        
        private String id;
        
        public int getCourseProgress(){
            return courseProgress;
        }
        
        public String getId(){
            return id;
        }
        
        public void setCourseProgress(int courseProgress){
            this.courseProgress = courseProgress;
        }
        
        public void setId(String id){
            this.id = id;
        }
    }
    
    /**
     * One courseware entry. Most fields come with the course data, while isOvered and isSel are
     * client-side flags that the view models overwrite after each load; for example, progress 100
     * gives isOvered true and 99 gives false.
     */
    public static class WareListBean implements Serializable {
        //是否学习完成
        private boolean isOvered;
        
        //是否是当前所选的
        private boolean isSel;
        
        //排序
        private String sort;
        
        //班级ID
        private String trainClassId;
        
        //课件ID
        private String wareId;
        
        //课件名称
        private String wareName;
        
        //课件进度
        private int wareProgress;
        
        //课件进度Id
        private String wareProgressId;
        
        //课件时长
        private BigDecimal wareTimelength;
        
        //课件URL
        private String wareUrl;
        
        /**
         * sort is kept as a String; nothing in this bean orders entries by it.
         */
        public String getSort(){
            return sort;
        }
        
        public String getTrainClassId(){
            return trainClassId;
        }
        
        public String getWareId(){
            return wareId;
        }
        
        public String getWareName(){
            return wareName;
        }
        
        public int getWareProgress(){
            return wareProgress;
        }
        
        public String getWareProgressId(){
            return wareProgressId;
        }
        
        /**
         * Duration as a BigDecimal, unlike the course-level courseTimelength, which is a String.
         */
        public BigDecimal getWareTimelength(){
            return wareTimelength;
        }
        
        public String getWareUrl(){
            return wareUrl;
        }
        
        /**
         * The getter and setter drop the "is" prefix of the field, so the accessors are isOvered()
         * and setOvered(boolean).
         */
        public boolean isOvered(){
            return isOvered;
        }
        
        /**
         * CourseDetailViewModel sets this true for the entry at index 0 and false for the rest
         * after each load; CourseThreeDetailViewModel's load leaves it unchanged.
         */
        public boolean isSel(){
            return isSel;
        }
        
        /**
         * The view models call this for each entry with the result of wareProgress == 100.
         */
        public void setOvered(boolean overed){
            isOvered = overed;
        }
        
        public void setSel(boolean sel){
            isSel = sel;
        }
        
        public void setSort(String sort){
            this.sort = sort;
        }
        
        public void setTrainClassId(String trainClassId){
            this.trainClassId = trainClassId;
        }
        
        public void setWareId(String wareId){
            this.wareId = wareId;
        }
        
        public void setWareName(String wareName){
            this.wareName = wareName;
        }
        
        public void setWareProgress(int wareProgress){
            this.wareProgress = wareProgress;
        }
        
        public void setWareProgressId(String wareProgressId){
            this.wareProgressId = wareProgressId;
        }
        
        public void setWareTimelength(BigDecimal wareTimelength){
            this.wareTimelength = wareTimelength;
        }
        
        public void setWareUrl(String wareUrl){
            this.wareUrl = wareUrl;
        }
    }
}
