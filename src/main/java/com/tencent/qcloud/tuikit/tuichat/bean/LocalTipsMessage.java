/*
 * Holds a tips payload parsed from JSON; msgType stays 1 when the key is absent.
 */
package com.tencent.qcloud.tuikit.tuichat.bean;

public class LocalTipsMessage {

    public String businessID = "custom_tips";

    public String text = "";
    public int msgType = 1;

    public String targetUserId = "";
}
