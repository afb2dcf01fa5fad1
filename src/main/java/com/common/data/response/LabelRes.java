/*
 * Holds one label as an id, a name and two state strings, all stored as given. It is Serializable
 * and uses the default computed serialVersionUID.
 */
package com.common.data.response;

import java.io.Serializable;

public class LabelRes implements Serializable {

    private String id;
    private String lableName;
    /**
     * State values are strings; nothing here checks which values are allowed.
     */
    private String classState;
    private String commonState;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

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

    public String getCommonState() {
        return commonState;
    }

    public void setCommonState(String commonState) {
        this.commonState = commonState;
    }
}
