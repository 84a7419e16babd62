/*
 * Field holder for one training row, covering organizer, credits, certificate, sign-up window,
 * start date, grade, counts and introduction.
 */
package com.obberix.gbjy.home.viewmodel.viewdata;

import com.obberix.gbjy.base.customview.BaseCustomViewModel;

public class TrainDataViewModel extends BaseCustomViewModel {
    public String trainId;

    public String workNum;
    public String standradType; //达标状态
    public String examNum;

    public String organizer; //主办方
    public String trainCredits; //获得学分
    public String trainGrad; //合格证

    public String signUpBegindate; //报名开始时间

    public String signUpEnddate; //报名结束时间

    public String beginTime; //培训开始时间

    public String stuGrad; //学员成绩

    public String courseNum;
    public String introduction;

    public String begindate;
    public String enddate;

    /**
     * The only boolean field; every other field here, dates and counts included, is a string, so
     * ordering them compares text.
     */
    public boolean isOver;
}
