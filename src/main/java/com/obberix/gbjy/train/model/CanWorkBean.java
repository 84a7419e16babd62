/*
 * Serializable holder for a list of float values; the training detail view model reads this list
 * to check whether a learner's credit requirements are met.
 */
package com.obberix.gbjy.train.model;

import java.io.Serializable;
import java.util.List;

public class CanWorkBean implements Serializable {
    private List<Float> numList;

    public List<Float> getNumList() {
        return numList;
    }

    public void setNumList(List<Float> numList) {
        this.numList = numList;
    }
}
