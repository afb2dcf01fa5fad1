// Stand-in of the chat UI kit (TUIContact): the module's entry; here only the application context.
package com.tencent.qcloud.tuikit.tuicontact;

import android.content.Context;

import com.tencent.qcloud.tuicore.TUIConfig;

public class TUIContactService {
    public static Context getAppContext() {
        return TUIConfig.getAppContext();
    }
}
