/*
 * Holds nine text values, among them zztx and its offZztx and onZztx variants, with plain getters
 * and setters and no logic. Unlike sibling beans such as FilesBean and ScoreBean, it does not
 * implement Serializable. Java serialization of it, or of any Serializable object that holds it in
 * a non-transient field, therefore fails with NotSerializableException.
 */
package com.obberix.gbjy.mine.model.bean;

public class FileBaseInfoBean {
    /**
     * Every value is a String, so any numeric use needs parsing by the caller, and a field that
     * was never set reads null.
     */
    private String zztx;
    private String xsxf;
    private String nbpx;
    private String xxzf;
    private String qtxs;
    private String gbxx;
    private String coursexf;
    private String offZztx;
    private String onZztx;

    public String getCoursexf() {
        return coursexf;
    }

    public String getGbxx() {
        return gbxx;
    }

    public String getNbpx() {
        return nbpx;
    }

    public String getOffZztx() {
        return offZztx;
    }

    public String getOnZztx() {
        return onZztx;
    }

    public String getQtxs() {
        return qtxs;
    }

    public String getXsxf() {
        return xsxf;
    }

    public String getXxzf() {
        return xxzf;
    }

    public String getZztx() {
        return zztx;
    }

    public void setCoursexf(String coursexf) {
        this.coursexf = coursexf;
    }

    public void setGbxx(String gbxx) {
        this.gbxx = gbxx;
    }

    public void setNbpx(String nbpx) {
        this.nbpx = nbpx;
    }

    public void setOffZztx(String offZztx) {
        this.offZztx = offZztx;
    }

    public void setOnZztx(String onZztx) {
        this.onZztx = onZztx;
    }

    public void setQtxs(String qtxs) {
        this.qtxs = qtxs;
    }

    public void setXsxf(String xsxf) {
        this.xsxf = xsxf;
    }

    public void setXxzf(String xxzf) {
        this.xxzf = xxzf;
    }

    public void setZztx(String zztx) {
        this.zztx = zztx;
    }
}
