/*
 * Mutable static demo settings: a UI style picked from two int constants and classic by default,
 * plus flavor, test-environment and SDK app id values.
 */
package com.talratra.heisu;

public class AppConfig {


    //Demo UI 风格 Classic，Minimalist
    public static final int DEMO_UI_STYLE_CLASSIC = 0;
    public static final int DEMO_UI_STYLE_MINIMALIST = 1;
    public static int DEMO_UI_STYLE = DEMO_UI_STYLE_CLASSIC;
    public static String DEMO_FLAVOR_VERSION = "local";

    public static int DEMO_TEST_ENVIRONMENT = 0;
    public static int DEMO_SDK_APPID;
}
