package com.obberix.gbjy.sxb.bean;

import java.io.Serializable;

/**
 * One row of sxptCourseNews/getTrainInfo: a training news item with its cover, source, time and
 * the file it links to.
 */
public class SxbSxxxBean implements Serializable {
    private String id;
    private String name;
    private String photoUrl;
    private String source;
    private String time;
    private String fileUrl;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPhotoUrl() {
        return photoUrl;
    }

    public String getSource() {
        return source;
    }

    public String getTime() {
        return time;
    }

    public String getFileUrl() {
        return fileUrl;
    }
}
