/*
 * Unchecked exception that carries a string error code alongside its message, so handlers can
 * branch on getCode; the public constants are predefined code strings to compare against it.
 */
package com.common.exception;

public class AppException extends RuntimeException {
    // 自定义错误
    private String mCode;// 错误码

    private String msg;

    public static final String LOGOUT = "1001";

    public static final String CODE_NONE_NETWORK = "88001";//"网络异常,请检查网络连接"

    public static final String CODE_REQUEST_UNKNOWN_ERROR = "88002";//另外其他异常都提示未知异常

    public static final String CODE_SSL_EXCEPTION = "88003";//SSL 异常

    public static final String CODE_CHAO_SHI_EXCEPTION = "88004";//"请求超时"

    public static final String CODE_REQUEST_CANCELED = "80004";//请求被取消的错误

    public AppException(String code, String msg) {
        super(msg);
        this.mCode = code;
        this.msg = msg;
    }

    public String getCode() {
        return mCode;
    }

    public String getMsg() {
        return msg;
    }
}
