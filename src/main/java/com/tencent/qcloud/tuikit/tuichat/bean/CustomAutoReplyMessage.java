/*
 * Carries an auto-reply custom message: a fixed business ID plus data and ext strings, each
 * starting non-null.
 */
package com.tencent.qcloud.tuikit.tuichat.bean;

import java.io.Serializable;

public class CustomAutoReplyMessage implements Serializable {
    public String businessID = "auto_reply";

    public String data = "";
        
    public String ext = "";
}
