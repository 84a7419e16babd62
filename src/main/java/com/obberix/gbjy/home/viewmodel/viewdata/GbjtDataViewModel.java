/*
 * Adds a start time and an end time, both strings, to the shared BaseCustomViewModel fields.
 */
package com.obberix.gbjy.home.viewmodel.viewdata;

import com.obberix.gbjy.base.customview.BaseCustomViewModel;

public class GbjtDataViewModel extends BaseCustomViewModel {
    public String startTime; //开始时间
    public String endTime; // 结束时间
}
