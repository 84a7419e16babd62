/*
 * Holds one training work assignment with an id, a name, requirement text, an approve type, an end
 * date and a work-user id, all as Strings with plain accessors. The class implements Serializable.
 */
package com.obberix.gbjy.home.model.bean;

import java.io.Serializable;

public class TrainWorkBean implements Serializable {

    /**
     * endDate is plain text, so a deadline check needs it parsed into a date first, and a null
     * value must be handled when the field was never set.
     */
    private String endDate;
    private String approveType;
    /**
     * workUserId is stored next to workId; nothing here checks how the two relate.
     */
    private String workUserId;
    private String workName;
    private String workRequire;
    private String workId;

    public String getApproveType() {
        return approveType;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getWorkId() {
        return workId;
    }

    public String getWorkName() {
        return workName;
    }

    public String getWorkRequire() {
        return workRequire;
    }

    public String getWorkUserId() {
        return workUserId;
    }

    public void setApproveType(String approveType) {
        this.approveType = approveType;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setWorkId(String workId) {
        this.workId = workId;
    }

    public void setWorkName(String workName) {
        this.workName = workName;
    }

    public void setWorkRequire(String workRequire) {
        this.workRequire = workRequire;
    }

    public void setWorkUserId(String workUserId) {
        this.workUserId = workUserId;
    }
}
