/*
 * Carries one lableId string, which is null until setLableId stores a value.
 */
package com.common.data.req;

public class LabelDelReq {

    private String lableId;

    public String getLableId() {
        return lableId;
    }

    public void setLableId(String lableId) {
        this.lableId = lableId;
    }
}
