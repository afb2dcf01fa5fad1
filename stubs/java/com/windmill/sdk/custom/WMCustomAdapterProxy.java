// Stand-in for the WindMill (ToBid) mediation SDK: base of a custom network's init adapter. The mediation host hands over its listener with setHost to hear the init result.
package com.windmill.sdk.custom;

import android.content.Context;

import java.util.Map;

public abstract class WMCustomAdapterProxy {
    private WMCustomAdAdapter.HostListener host;

    public abstract int baseOnToBidCustomAdapterVersion();

    public abstract String getNetworkSdkVersion();

    public abstract void initializeADN(Context context, Map<String, Object> serverExtra);

    public abstract void notifyPrivacyStatusChange();

    public void setHost(WMCustomAdAdapter.HostListener host) {
        this.host = host;
    }

    public void callInitSuccess() {
        host.onReport("onInitSuccess", null);
    }

    public void callInitFail(int code, String message) {
        host.onReport("onInitFail", code + ": " + message);
    }
}
