/*
 * Holds the display strings of one answer record: creation time, point count and description.
 */
package com.obberix.gbjy.mine.viewmodel.viewdata;

import com.obberix.gbjy.base.customview.BaseCustomViewModel;

public class AnswerRecordDataViewModel extends BaseCustomViewModel {

    public String createTime;
    //积分数量
    public String jfNumber;
    //描述
    public String des;
}
