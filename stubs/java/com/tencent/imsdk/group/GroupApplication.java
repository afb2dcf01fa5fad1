// Stand-in of the Tencent IM SDK (in-process, in-memory; plays the IM server too).
package com.tencent.imsdk.group;

import java.io.Serializable;

/** The SDK's inner group application record, wrapped by V2TIMGroupApplication (filled by reflection in the app). */
public class GroupApplication implements Serializable {
    // the app sets these by name, the to* ones included
    private String groupID;
    private String fromUserID;
    private String fromUserNickName;
    private String fromUserFaceUrl;
    private String toUserID;
    private String toUserNickName;
    private String toUserFaceUrl;
    private long requestTime;
    private String requestMessage;
    private String responseMessage;
    private int applicationType;
    private int responseStatus;
    private int responseType;

    public GroupApplication() {
    }

    public GroupApplication(String groupID, String fromUserID, String fromUserNickName, String fromUserFaceUrl,
                            long requestTime, String requestMessage, int applicationType) {
        this.groupID = groupID;
        this.fromUserID = fromUserID;
        this.fromUserNickName = fromUserNickName;
        this.fromUserFaceUrl = fromUserFaceUrl;
        this.requestTime = requestTime;
        this.requestMessage = requestMessage;
        this.applicationType = applicationType;
    }

    public String getGroupID() {
        return groupID;
    }

    public String getFromUserID() {
        return fromUserID;
    }

    public String getFromUserNickName() {
        return fromUserNickName;
    }

    public String getFromUserFaceUrl() {
        return fromUserFaceUrl;
    }

    public long getRequestTime() {
        return requestTime;
    }

    public String getRequestMessage() {
        return requestMessage;
    }

    public int getApplicationType() {
        return applicationType;
    }

    public int getResponseStatus() {
        return responseStatus;
    }

    public int getResponseType() {
        return responseType;
    }

    public void setResponse(int responseStatus, int responseType, String responseMessage) {
        this.responseStatus = responseStatus;
        this.responseType = responseType;
        this.responseMessage = responseMessage;
    }
}
