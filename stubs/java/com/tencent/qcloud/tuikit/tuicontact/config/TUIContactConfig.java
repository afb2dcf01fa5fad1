// Stand-in of the chat UI kit (TUIContact): the module's settings.
package com.tencent.qcloud.tuikit.tuicontact.config;

public class TUIContactConfig {
    private static final TUIContactConfig INSTANCE = new TUIContactConfig();

    public static TUIContactConfig getInstance() {
        return INSTANCE;
    }

    /** Friends' online status is shown: the IM replacement reports user status. */
    public boolean isShowUserStatus() {
        return true;
    }
}
