/*
 * Field holder for one information article row: id, picture path, release time, brief, type and
 * author, all strings.
 */
package com.obberix.gbjy.home.viewmodel.viewdata;

import com.obberix.gbjy.base.customview.BaseCustomViewModel;

public class InformationDataViewModel extends BaseCustomViewModel {
    public String articleId;
    public String picPath;
    public String releaseTime;
    public String brief;
    public String article_type;
    public String author;
}
