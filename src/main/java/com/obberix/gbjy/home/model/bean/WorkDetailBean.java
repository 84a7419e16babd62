/*
 * Holds the detail of one work item: its id, job content, name, requirement and approve type, all
 * as Strings. The class implements Serializable.
 */
package com.obberix.gbjy.home.model.bean;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class WorkDetailBean implements Serializable {

    /**
     * Gson reads and writes this field under the JSON key "ID" instead of "id". The other fields
     * use their own names as keys under Gson's default naming.
     */
    @SerializedName("ID")
    private String id;
    private String jobContent;
    private String workName;
    private String workRequire;
    private String approveType;

    public String getApproveType() {
        return approveType;
    }

    public String getId() {
        return id;
    }

    public String getJobContent() {
        return jobContent;
    }

    public String getWorkName() {
        return workName;
    }

    public String getWorkRequire() {
        return workRequire;
    }

    public void setApproveType(String approveType) {
        this.approveType = approveType;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setJobContent(String jobContent) {
        this.jobContent = jobContent;
    }

    public void setWorkName(String workName) {
        this.workName = workName;
    }

    public void setWorkRequire(String workRequire) {
        this.workRequire = workRequire;
    }
}
