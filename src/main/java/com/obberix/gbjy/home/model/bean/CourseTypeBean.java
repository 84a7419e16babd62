/*
 * Plain holder of a course type's id and display name, both strings, with getters and setters that
 * do no checks.
 */
package com.obberix.gbjy.home.model.bean;

/**
 * 描述：课程类别 (one entry of courseInfo/courseTypelist)
 */
public class CourseTypeBean {

    private String id;
    private String typeName;

    public String getId() {
        return id;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }
}
