// Stand-in for the QQ open SDK: request codes.
package com.tencent.connect.common;

public final class Constants {
    public static final int REQUEST_LOGIN = 11101;
    /** Error code the stand-in reports for every call: there is no QQ app to talk to. */
    public static final int ERROR_QQ_NOT_INSTALLED = -6;

    private Constants() {
    }
}
