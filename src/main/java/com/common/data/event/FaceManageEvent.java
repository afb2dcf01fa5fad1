/*
 * Carries an integer type code and an optional face ID string.
 */
package com.common.data.event;

public class FaceManageEvent {
    public FaceManageEvent(int type) {
        this.type=type;
        // Defaults to an empty string rather than null, so getFaceId returns a non-null value
        // here.
        faceId="";
    }
    public FaceManageEvent(int type,String id) {
        this.type=type;
        faceId=id;
    }

    public int getType() {
        return type;
    }
    int type;

    public String getFaceId() {
        return faceId;
    }

    String faceId;
}
