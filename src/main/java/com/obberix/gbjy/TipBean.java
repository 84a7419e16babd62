/*
 * Plain data holder for the tip reply read by MainActivity.showTipDialog. status and isShow are
 * string flags compared against "1", and serialNumber is compared with the stored APP_TIP value so
 * a notice shows only once.
 */
package com.obberix.gbjy;

public class TipBean {
    private String content;
    private String isShow;

    private String status;

    private int serialNumber;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getIsShow() {
        return isShow;
    }

    public void setIsShow(String isShow) {
        this.isShow = isShow;
    }

    public int getSerialNumber() {
        return serialNumber;
    }

    public void setSerialNumber(int serialNumber) {
        this.serialNumber = serialNumber;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
