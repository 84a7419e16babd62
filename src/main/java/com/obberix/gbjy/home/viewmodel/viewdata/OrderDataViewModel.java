/*
 * Field holder with name, num and maxNum kept as strings, plus an int pos.
 */
package com.obberix.gbjy.home.viewmodel.viewdata;

import com.obberix.gbjy.base.customview.BaseCustomViewModel;

public class OrderDataViewModel extends BaseCustomViewModel {
    public String maxNum;
    public String num;
    public String name;
    public int pos;
}
