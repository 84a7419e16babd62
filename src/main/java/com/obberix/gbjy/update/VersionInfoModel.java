/*
 * Holds the details of one app version for the update module: name, description, download address
 * and an integer version code. The constructor fills the three strings, and the code is set
 * separately through its setter.
 */
package com.obberix.gbjy.update;

/**
 * 更新文件信息
 *
 */

public class VersionInfoModel {

    // 版本号
    private String versionName;
    // 版本描述
    private String versionMsg;
    // 下载地址
    private String versionUrl;
    // 版本代码
    private Integer versionCode;

    /**
     * The version code is not set here and stays null until setVersionCode is called, so unboxing
     * getVersionCode() into an int before that throws.
     */
    public VersionInfoModel(String versionName, String versionMsg, String versionUrl) {
        this.versionName = versionName;
        this.versionMsg = versionMsg;
        this.versionUrl = versionUrl;
    }

    public String getVersionName() {
        return versionName;
    }

    public String getVersionUrl() {
        return versionUrl;
    }

    public String getVersionMsg() {
        return versionMsg;
    }

    public Integer getVersionCode() {
        return versionCode;
    }

    public void setVersionCode(Integer versionCode) {
        this.versionCode = versionCode;
    }

    public void setVersionMsg(String versionMsg) {
        this.versionMsg = versionMsg;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public void setVersionUrl(String versionUrl) {
        this.versionUrl = versionUrl;
    }
}
