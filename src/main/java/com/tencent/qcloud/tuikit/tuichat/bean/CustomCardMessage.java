/*
 * Holds a business-card payload: a fixed business ID and a string map of card fields.
 */
package com.tencent.qcloud.tuikit.tuichat.bean;

import java.io.Serializable;
import java.util.Map;

public class CustomCardMessage implements Serializable{
    public String businessID = "business_card";
    public Map<String,String> messages;
}
