/*
 * Holds the display strings of one file entry: credit, creation time and file type.
 */
package com.obberix.gbjy.mine.viewmodel.viewdata;

import com.obberix.gbjy.base.customview.BaseCustomViewModel;

public class FilesDataViewModel extends BaseCustomViewModel {
    //学分
    public String credit;
    //创建时间
    public String createTime;
    //文件类型
    public String filesType;
}
