/*
 * Response describing one group: a face url, id, name, type, two member counts, self info and a
 * list of key-value app data entries.
 */
package com.common.data.response;

import java.util.List;

public class CommonGroupRes {
    /**
     * Public fields use capitalized names, so a serializer that takes field names as keys, such as
     * Gson by default, reads and writes keys like GroupId and FaceUrl.
     */
    public String FaceUrl;
    public String GroupId;
    /**
     * MemberNum and MemberCount are independent ints, and nothing here keeps them in step.
     */
    public int MemberNum;
    public int MemberCount;
    public String Name;
    /**
     * SelfInfo is an untyped Object, so the caller must cast or inspect it to use its contents.
     */
    public Object SelfInfo;
    public String Type;
    public List<AppDefinedDataBean> AppDefinedData;

    public String getFaceUrl() {
        return FaceUrl;
    }

    public void setFaceUrl(String faceUrl) {
        FaceUrl = faceUrl;
    }

    public String getGroupId() {
        return GroupId;
    }

    public void setGroupId(String groupId) {
        GroupId = groupId;
    }

    public int getMemberNum() {
        return MemberNum;
    }

    public void setMemberNum(int memberNum) {
        MemberNum = memberNum;
    }

    public int getMemberCount() {
        return MemberCount;
    }

    public void setMemberCount(int memberCount) {
        MemberCount = memberCount;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public Object getSelfInfo() {
        return SelfInfo;
    }

    public void setSelfInfo(Object selfInfo) {
        SelfInfo = selfInfo;
    }

    public String getType() {
        return Type;
    }

    public void setType(String type) {
        Type = type;
    }

    public List<AppDefinedDataBean> getAppDefinedData() {
        return AppDefinedData;
    }

    public void setAppDefinedData(List<AppDefinedDataBean> appDefinedData) {
        AppDefinedData = appDefinedData;
    }

    public static class AppDefinedDataBean {
     public String Key;
     public String Value;
    }
}
