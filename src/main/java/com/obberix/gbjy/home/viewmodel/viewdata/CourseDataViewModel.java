/*
 * Plain field holder for one course row. SpecialCourseViewModel fills most of these fields from
 * CourseBean.DataBean and puts the teacher text into courseProgress rather than courseTeacher.
 */
package com.obberix.gbjy.home.viewmodel.viewdata;

import com.obberix.gbjy.base.customview.BaseCustomViewModel;

public class CourseDataViewModel extends BaseCustomViewModel {
    public String type;

    public String courseTeacher;
    public String courseTimelength; //课程时长
    public String chooseStudy; //已选课程
    public String countStudy; //学习次数
    public String courseNature; //课程性质
    public String courseProgress;
    public String isMobilePlay;
    public String courseId;
    public String isDelete;
    public String credits;
    public String courseName;
    public String courseStandard; //课程规格，单视频 or 三分屏
    public String courseUrl;
}
