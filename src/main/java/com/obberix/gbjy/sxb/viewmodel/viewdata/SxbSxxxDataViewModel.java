/*
 * Holds seven public string fields as a plain data object extending BaseCustomViewModel, with no
 * behavior.
 */
package com.obberix.gbjy.sxb.viewmodel.viewdata;

import com.obberix.gbjy.base.customview.BaseCustomViewModel;

public class SxbSxxxDataViewModel extends BaseCustomViewModel {
    public String id;
    public String fileName;
    public String source;
    public String fileUrl;
    public String name;
    public String time;
    public String photoUrl;


}
