/*
 * Holds a link payload: a fixed business ID plus data, ext and url strings, each starting empty.
 */
package com.tencent.qcloud.tuikit.tuichat.bean;

import java.io.Serializable;

public class CustomLinkMessage implements Serializable {
    public String businessID = "link";
    public String data = "";
    public String ext = "";
    public String url = "";
}
