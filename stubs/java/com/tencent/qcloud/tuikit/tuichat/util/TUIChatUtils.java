// Stand-in of the chat UI kit (TUIChat): callback helpers and the server clock.
package com.tencent.qcloud.tuikit.tuichat.util;

import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tuikit.timcommon.component.interfaces.IUIKitCallback;

public class TUIChatUtils {
    private static final String MODULE = "TUIChat";

    public static <T> void callbackOnSuccess(IUIKitCallback<T> callBack, T data) {
        if (callBack != null) {
            callBack.onSuccess(data);
        }
    }

    public static void callbackOnError(IUIKitCallback<?> callBack, int code, String desc) {
        if (callBack != null) {
            callBack.onError(MODULE, code, desc);
        }
    }

    /** Seconds since the epoch as the IM server counts them. */
    public static long getServerTime() {
        return V2TIMManager.getInstance().getServerTime();
    }
}
