// Stand-in of the chat UI kit (TUIChat): makes IM messages and wraps them in the chat's message beans.
package com.tencent.qcloud.tuikit.tuichat.util;

import android.net.Uri;

import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.timcommon.util.FileUtil;

import java.io.File;
import java.nio.charset.StandardCharsets;

public class ChatMessageBuilder {
    public static TUIMessageBean buildTextMessage(String text) {
        return ChatMessageParser.parseMessage(V2TIMManager.getMessageManager().createTextMessage(text));
    }

    public static TUIMessageBean buildImageMessage(String path) {
        return ChatMessageParser.parseMessage(V2TIMManager.getMessageManager().createImageMessage(path));
    }

    /** duration in seconds. */
    public static TUIMessageBean buildSoundMessage(String path, int duration) {
        return ChatMessageParser.parseMessage(V2TIMManager.getMessageManager().createSoundMessage(path, duration));
    }

    /** duration in seconds. */
    public static TUIMessageBean buildVideoMessage(String videoPath, String snapshotPath, int duration) {
        V2TIMMessage message = V2TIMManager.getMessageManager().createVideoMessage(videoPath, "mp4", duration, snapshotPath);
        return ChatMessageParser.parseMessage(message);
    }

    public static TUIMessageBean buildFileMessage(String path) {
        String name = new File(path).getName();
        return ChatMessageParser.parseMessage(V2TIMManager.getMessageManager().createFileMessage(path, name));
    }

    /** null when the Uri gives no readable file. */
    public static TUIMessageBean buildFileMessage(Uri uri) {
        String path = FileUtil.getPathFromUri(uri);
        return path == null || !new File(path).isFile() ? null : buildFileMessage(path);
    }

    /** data names the kind (a businessID, or JSON carrying one); description is the summary shown in lists. */
    public static TUIMessageBean buildCustomMessage(String data, String description, byte[] extension) {
        V2TIMMessage message = V2TIMManager.getMessageManager()
                .createCustomMessage(data.getBytes(StandardCharsets.UTF_8), description, extension);
        return ChatMessageParser.parseMessage(message);
    }
}
