/*
 * Field holder for one training assignment row, with the assignment id, the student's assignment
 * id, type, name, deadline, state, top score, grade and requirements, all strings.
 */
package com.obberix.gbjy.home.viewmodel.viewdata;

import com.obberix.gbjy.base.customview.BaseCustomViewModel;

public class TrainWorkDataViewModel extends BaseCustomViewModel {
    public String workId;

    public String type;
    public String workName;

    public String endDate; //截至日期

    public String workUserId; //学生作业id

    public String state;

    public String maxExamScore; //最高分数
    public String stuGrad; //学员成绩

    public String workRequire; //学习要求
}
