// Stand-in for the carrier one-tap sign-in SDK: its logging switch (the stand-in has nothing to log).
package com.mobile.auth.gatewayauth;

public final class AuthReporter {
    AuthReporter() {
    }

    public void setLoggerEnable(boolean enable) {
    }
}
