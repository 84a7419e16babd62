/*
 * Serializable data holder for a batch listing: a trainee count plus a list of batches, each with
 * string id, type, name, sort and training-type fields. SxbSxdyViewModel.loadBatches reads the
 * count and the list out of a reply and posts them separately.
 */
package com.obberix.gbjy.sxb.bean;

import java.io.Serializable;
import java.util.List;

public class SxbBatchBean implements Serializable {
    /**
     * Primitive int, so it reads 0 when a reply never sets it.
     */
    private int trainUserNum;
    /**
     * Stays null until set; the getter hands back the stored reference itself.
     */
    private List<SxptBatchListBean> sxptBatchList;

    public List<SxptBatchListBean> getSxptBatchList() {
        return sxptBatchList;
    }

    public int getTrainUserNum() {
        return trainUserNum;
    }

    public void setSxptBatchList(List<SxptBatchListBean> sxptBatchList) {
        this.sxptBatchList = sxptBatchList;
    }

    public void setTrainUserNum(int trainUserNum) {
        this.trainUserNum = trainUserNum;
    }

    /**
     * One batch entry; every field is a String, including the sort value, which is kept as text
     * rather than a number.
     */
    public static class SxptBatchListBean implements Serializable {
        private String id;
        private String batchType;
        private String batchName;
        private String batchSort;
        private String trainType;

        public String getBatchName() {
            return batchName;
        }

        public String getBatchSort() {
            return batchSort;
        }

        public String getBatchType() {
            return batchType;
        }

        public String getId() {
            return id;
        }

        public String getTrainType() {
            return trainType;
        }

        public void setBatchName(String batchName) {
            this.batchName = batchName;
        }

        public void setBatchSort(String batchSort) {
            this.batchSort = batchSort;
        }

        public void setBatchType(String batchType) {
            this.batchType = batchType;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setTrainType(String trainType) {
            this.trainType = trainType;
        }
    }
}
