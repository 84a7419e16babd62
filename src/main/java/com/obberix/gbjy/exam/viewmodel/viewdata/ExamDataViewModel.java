/*
 * Holds one exam's identifier, credit, top score, start and end times and status as public
 * strings; nothing here parses or checks them.
 */
package com.obberix.gbjy.exam.viewmodel.viewdata;

import com.obberix.gbjy.base.customview.BaseCustomViewModel;

public class ExamDataViewModel extends BaseCustomViewModel {
    public String managementId;
    public String examCredit;
    public String maxExamScore;
    public String startTime;
    public String endTime;
    public String myExamManagementStatus;
}
