/*
 * Carries two text values, hurdle and jf, through plain getters and setters with no checks. Either
 * one is null until set.
 */
package com.obberix.gbjy.mine.model.bean;

import java.io.Serializable;

public class CGBean implements Serializable {
    private String hurdle;
    private String jf;

    public String getHurdle() {
        return hurdle;
    }

    public String getJf() {
        return jf;
    }

    public void setHurdle(String hurdle) {
        this.hurdle = hurdle;
    }

    public void setJf(String jf) {
        this.jf = jf;
    }
}
