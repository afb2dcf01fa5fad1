// Stand-in of the chat UI kit (TIMCommon): the cache of synthesized group avatars, keyed by conversation or image id.
package com.tencent.qcloud.tuikit.timcommon.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.tencent.qcloud.tuicore.TUIConfig;

import java.io.File;

public class ImageUtil {
    private static SharedPreferences preferences() {
        return TUIConfig.getAppContext().getSharedPreferences("timcommon_group_avatar", Context.MODE_PRIVATE);
    }

    /** Path of the avatar synthesized for id, "" when there is none. */
    public static String getGroupConversationAvatar(String id) {
        String path = preferences().getString(id, "");
        return new File(path).isFile() ? path : "";
    }

    public static void setGroupConversationAvatar(String id, String path) {
        preferences().edit().putString(id, path).apply();
    }
}
