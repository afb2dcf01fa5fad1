/*
 * Holder for one group id string, read and written through a plain getter and setter.
 */
package com.common.data.response;

public class MyGroupRes {

    private String imGroupId;

    public String getImGroupId() {
        return imGroupId;
    }

    public void setImGroupId(String imGroupId) {
        this.imGroupId = imGroupId;
    }
}
