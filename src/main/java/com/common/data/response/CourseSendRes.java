/*
 * Response describing a course send: course id, creator, alliance, target group ids joined in one
 * string, and the atAll and allGroup flags.
 */
package com.common.data.response;

public class CourseSendRes {


    /**
     * atAll is a String while allGroup is an int, so the two flags must be tested differently.
     */
    private String atAll;
    private String imGroupIds;
    private int allGroup;
    private String allianceId;
    private long creator;
    private int courseId;

    public String getAtAll() {
        return atAll;
    }

    public void setAtAll(String atAll) {
        this.atAll = atAll;
    }

    public String getImGroupIds() {
        return imGroupIds;
    }

    public void setImGroupIds(String imGroupIds) {
        this.imGroupIds = imGroupIds;
    }

    public int getAllGroup() {
        return allGroup;
    }

    public void setAllGroup(int allGroup) {
        this.allGroup = allGroup;
    }

    public String getAllianceId() {
        return allianceId;
    }

    public void setAllianceId(String allianceId) {
        this.allianceId = allianceId;
    }

    public long getCreator() {
        return creator;
    }

    public void setCreator(long creator) {
        this.creator = creator;
    }

    public int getCourseId() {
        return courseId;
    }

    public void setCourseId(int courseId) {
        this.courseId = courseId;
    }

    /**
     * getimGroupIds and setimGroupIds read and write the same imGroupIds field as getImGroupIds
     * and setImGroupIds, so either pair sees the other's changes.
     */
    public String getimGroupIds() {
        return imGroupIds;
    }

    public void setimGroupIds(String imGroupIds) {
        this.imGroupIds = imGroupIds;
    }
}
