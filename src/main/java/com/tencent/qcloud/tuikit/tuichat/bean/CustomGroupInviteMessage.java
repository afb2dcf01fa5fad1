/*
 * Holds a group-invite payload: a fixed business ID and a string map of invite fields.
 */
package com.tencent.qcloud.tuikit.tuichat.bean;

import java.io.Serializable;
import java.util.Map;

public class CustomGroupInviteMessage implements Serializable {
    public String businessID = "group_invite";
    public Map<String,String> messages;
}
