// Stand-in for the WindMill (ToBid) mediation SDK: base of a custom network's init adapter. This build has no mediation host, so init reports go nowhere.
package com.windmill.sdk.custom;

import android.content.Context;

import java.util.Map;

public abstract class WMCustomAdapterProxy {
    public abstract int baseOnToBidCustomAdapterVersion();

    public abstract String getNetworkSdkVersion();

    public abstract void initializeADN(Context context, Map<String, Object> serverExtra);

    public abstract void notifyPrivacyStatusChange();

    public void callInitSuccess() {
    }

    public void callInitFail(int code, String message) {
    }
}
