/*
 * Field holder for one special-column category: id, name, three image URLs, and the course count
 * and credits kept as strings.
 */
package com.obberix.gbjy.home.viewmodel.viewdata;

import com.obberix.gbjy.base.customview.BaseCustomViewModel;

public class SpecialColumnDataViewModel extends BaseCustomViewModel {

    public String categoryId;
    public String categoryName;
    public String indexImgUrl;
    public String imgUrl;
    public String thumbnailsUrl;
    public String courseNum; //课程个数
    public String courseScore; //学分

}
