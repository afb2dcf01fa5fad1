// Stand-in of the Tencent IM SDK (in-process, in-memory; plays the IM server too).
package com.tencent.imsdk.v2;

import java.io.Serializable;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

public class V2TIMUserFullInfo implements Serializable {
    public static final int V2TIM_FRIEND_ALLOW_ANY = 0;
    public static final int V2TIM_FRIEND_NEED_CONFIRM = 1;
    public static final int V2TIM_FRIEND_DENY_ANY = 2;

    String userID;
    String nickName;
    String faceUrl;
    String selfSignature;
    int gender;
    int allowType = V2TIM_FRIEND_NEED_CONFIRM;
    HashMap<String, byte[]> customInfo = new HashMap<>();
    // fields a caller set, so that setSelfInfo changes only those
    final transient Set<String> modified = new HashSet<>();

    public String getUserID() {
        return userID;
    }

    public String getNickName() {
        return nickName;
    }

    /** Also under this spelling, so Kotlin callers can write {@code info.nickname = ...}. */
    public String getNickname() {
        return nickName;
    }

    public void setNickname(String nickName) {
        this.nickName = nickName;
        modified.add("nick");
    }

    public String getFaceUrl() {
        return faceUrl;
    }

    public void setFaceUrl(String faceUrl) {
        this.faceUrl = faceUrl;
        modified.add("face");
    }

    public String getSelfSignature() {
        return selfSignature;
    }

    public void setSelfSignature(String selfSignature) {
        this.selfSignature = selfSignature;
        modified.add("sign");
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
        modified.add("gender");
    }

    public void setAllowType(int allowType) {
        this.allowType = allowType;
        modified.add("allow");
    }

    public HashMap<String, byte[]> getCustomInfo() {
        return customInfo;
    }

    public void setCustomInfo(HashMap<String, byte[]> customInfo) {
        this.customInfo = customInfo == null ? new HashMap<>() : customInfo;
        modified.add("custom");
    }

    V2TIMUserFullInfo copy() {
        V2TIMUserFullInfo c = new V2TIMUserFullInfo();
        c.userID = userID;
        c.nickName = nickName;
        c.faceUrl = faceUrl;
        c.selfSignature = selfSignature;
        c.gender = gender;
        c.allowType = allowType;
        c.customInfo = new HashMap<>(customInfo);
        return c;
    }

    /** Applies the fields set on {@code change}; returns whether anything changed. */
    boolean apply(V2TIMUserFullInfo change) {
        V2TIMUserFullInfo before = copy();
        if (change.modified.contains("nick")) nickName = change.nickName;
        if (change.modified.contains("face")) faceUrl = change.faceUrl;
        if (change.modified.contains("sign")) selfSignature = change.selfSignature;
        if (change.modified.contains("gender")) gender = change.gender;
        if (change.modified.contains("allow")) allowType = change.allowType;
        boolean customChanged = false;
        if (change.modified.contains("custom")) {
            for (java.util.Map.Entry<String, byte[]> e : change.customInfo.entrySet()) {
                if (!java.util.Arrays.equals(customInfo.get(e.getKey()), e.getValue())) {
                    customInfo.put(e.getKey(), e.getValue());
                    customChanged = true;
                }
            }
        }
        return customChanged || !java.util.Objects.equals(before.nickName, nickName)
                || !java.util.Objects.equals(before.faceUrl, faceUrl)
                || !java.util.Objects.equals(before.selfSignature, selfSignature)
                || before.gender != gender || before.allowType != allowType;
    }
}
