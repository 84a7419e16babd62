package com.obberix.gbjy.base.customview;

import java.io.Serializable;

/**
 * Data of one list row shown by a BaseCustomView; subclasses add their own fields.
 */
public class BaseCustomViewModel implements Serializable {

    public String id;

    public String title;

    public String content;

    // 图片地址
    public String urlImg;

    // 外链地址
    public String link_url;
}
