/*
 * Holds lableName and classState as strings; classState is text rather than a number, and neither
 * value is checked.
 */
package com.common.data.req;

public class LabelAddReq {

    private String lableName;
    private String classState;

    public String getLableName() {
        return lableName;
    }

    public void setLableName(String lableName) {
        this.lableName = lableName;
    }

    public String getClassState() {
        return classState;
    }

    public void setClassState(String classState) {
        this.classState = classState;
    }
}
