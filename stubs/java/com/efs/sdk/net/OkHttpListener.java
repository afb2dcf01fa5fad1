// Stand-in for the Umeng APM (efs) SDK: call events are not recorded.
package com.efs.sdk.net;

import okhttp3.EventListener;

public final class OkHttpListener {
    private OkHttpListener() {
    }

    public static EventListener.Factory get() {
        return call -> EventListener.NONE;
    }
}
