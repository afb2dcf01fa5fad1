/*
 * Holds app and ad-slot identifiers as static strings; only the first is final, so the others can
 * be reassigned at runtime.
 */
package com.talratra.heisu.AD;

public class AdConfig {
    public static final String QidDian_APPID = "YOUR_QIDIAN_APP_ID";
    public static String APP_ID = "YOUR_APP_ID";
    public static String open_Ad_ID = "YOUR_OPEN_AD_ID";
    public static String reward_Ad_ID = "YOUR_REWARD_AD_ID";
    public static String native_Ad_ID = "YOUR_NATIVE_AD_ID";
    public static String banner_Ad_ID = "";
    public static String insert_Ad_ID = "0000000000";

}
