/*
 * Holds eight public string fields as a plain data object extending BaseCustomViewModel, with no
 * behavior of its own.
 */
package com.obberix.gbjy.sxb.viewmodel.viewdata;

import com.obberix.gbjy.base.customview.BaseCustomViewModel;

public class SxbSxdyDataViewModel extends BaseCustomViewModel {
    public String id;
    public String name;
    public String batchName;
    public String trainPosition;
    public String trainUnitName;
    public String photoUrl;
    public String userPosition;
    public String userUnitName;


}
