/*
 * Holds one record of ids and strings as a Serializable bean, with accessors that only read and
 * write fields.
 */
package com.common.data.response;

import java.io.Serializable;

public class Record implements Serializable {
    private String allianceId;
    /**
     * creator is a long and reads 0 when unset, while the other ids are strings.
     */
    private long creator;
    /**
     * courseIds and imGroupIds are single strings, so any list they carry stays packed and is not
     * split here.
     */
    private String courseIds;
    private String createTime;
    private String imGroupIds;
    private String id;
    /**
     * courseTitle is public as well as having a getter and setter, so it can change without going
     * through setCourseTitle.
     */
    public String courseTitle;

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

    public String getCourseIds() {
        return courseIds;
    }

    public void setCourseIds(String courseIds) {
        this.courseIds = courseIds;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    /**
     * getimGroupIds and getImGroupIds, and likewise setid and setId, read and write the same
     * fields, so either spelling gives the same result.
     */
    public String getimGroupIds() {
        return imGroupIds;
    }

    public void setimGroupIds(String field) {
        this.imGroupIds = field;
    }

    public String getid() {
        return id;
    }

    public void setid(String id) {
        this.id = id;
    }

    public String getImGroupIds() {
        return imGroupIds;
    }

    public void setImGroupIds(String imGroupIds) {
        this.imGroupIds = imGroupIds;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCourseTitle() {
        return courseTitle;
    }

    public void setCourseTitle(String courseTitle) {
        this.courseTitle = courseTitle;
    }
}
