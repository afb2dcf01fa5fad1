// Stand-in of the Tencent IM SDK (in-process, in-memory; plays the IM server too).
package com.tencent.imsdk.v2;

import com.tencent.imsdk.group.GroupApplication;

import java.io.Serializable;

public class V2TIMGroupApplication implements Serializable {
    public static final int V2TIM_GROUP_JOIN_APPLICATION_NEED_APPROVED_BY_ADMIN = 0;
    public static final int V2TIM_GROUP_APPLICATION_HANDLE_STATUS_UNHANDLED = 0;
    public static final int V2TIM_GROUP_APPLICATION_HANDLE_STATUS_HANDLED_BY_SELF = 2;
    public static final int V2TIM_GROUP_APPLICATION_HANDLE_RESULT_REFUSE = 0;
    public static final int V2TIM_GROUP_APPLICATION_HANDLE_RESULT_AGREE = 1;

    private GroupApplication groupApplication = new GroupApplication();

    public V2TIMGroupApplication() {
    }

    V2TIMGroupApplication(GroupApplication groupApplication) {
        this.groupApplication = groupApplication;
    }

    GroupApplication inner() {
        return groupApplication;
    }

    public String getGroupID() {
        return groupApplication.getGroupID();
    }

    public String getFromUser() {
        return groupApplication.getFromUserID();
    }

    public String getFromUserNickName() {
        return groupApplication.getFromUserNickName();
    }

    public String getFromUserFaceUrl() {
        return groupApplication.getFromUserFaceUrl();
    }

    public long getAddTime() {
        return groupApplication.getRequestTime();
    }

    public String getRequestMsg() {
        return groupApplication.getRequestMessage();
    }

    public int getType() {
        return groupApplication.getApplicationType();
    }

    public int getHandleStatus() {
        return groupApplication.getResponseStatus();
    }

    public int getHandleResult() {
        return groupApplication.getResponseType();
    }
}
