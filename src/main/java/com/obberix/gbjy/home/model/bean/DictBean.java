/*
 * Holds one dictionary entry made of an integer code, an integer sort key, and label, type and
 * value strings, read and written only through plain getters and setters.
 */
package com.obberix.gbjy.home.model.bean;

import java.io.Serializable;

public class DictBean implements Serializable {

    private int dictCode;
    /**
     * Because this is an int, a sort key that was never set reads as 0 and sorts together with
     * real 0 values.
     */
    private int dictSort;
    private String dictLabel;
    private String dictType;
    private String dictValue;


    public int getDictCode() {
        return dictCode;
    }

    public String getDictLabel() {
        return dictLabel;
    }

    public int getDictSort() {
        return dictSort;
    }

    public String getDictType() {
        return dictType;
    }

    public String getDictValue() {
        return dictValue;
    }

    public void setDictCode(int dictCode) {
        this.dictCode = dictCode;
    }

    public void setDictLabel(String dictLabel) {
        this.dictLabel = dictLabel;
    }

    public void setDictSort(int dictSort) {
        this.dictSort = dictSort;
    }

    public void setDictType(String dictType) {
        this.dictType = dictType;
    }

    public void setDictValue(String dictValue) {
        this.dictValue = dictValue;
    }

}
