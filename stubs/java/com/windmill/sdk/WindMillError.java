// Stand-in for the WindMill (ToBid) mediation SDK: error kinds an adapter reports.
package com.windmill.sdk;

public enum WindMillError {
    ERROR_AD_ADAPTER_LOAD(1001),
    ERROR_AD_ADAPTER_PLAY(1002),
    ERROR_AD_PLAY(1003);

    private final int errorCode;
    private String message;

    WindMillError(int errorCode) {
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return name() + "(" + errorCode + "): " + message;
    }
}
