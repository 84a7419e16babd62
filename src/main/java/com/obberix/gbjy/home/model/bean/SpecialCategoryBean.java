/*
 * Holds one dictionary-style entry with a label, an integer sort key, a type and a value. It has
 * the same fields as DictBean except dictCode, and unlike DictBean it is not Serializable.
 */
package com.obberix.gbjy.home.model.bean;

public class SpecialCategoryBean {

    private String dictLabel;
    /**
     * A sort key that was never set reads as 0.
     */
    private int dictSort;
    private String dictType;
    private String dictValue;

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
