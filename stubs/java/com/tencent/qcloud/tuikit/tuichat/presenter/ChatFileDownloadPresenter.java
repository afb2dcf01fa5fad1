// Stand-in of the chat UI kit (TUIChat): where a message's media is on this device, and fetching it when it is not.
package com.tencent.qcloud.tuikit.tuichat.presenter;

import android.text.TextUtils;

import com.tencent.imsdk.v2.V2TIMFileElem;
import com.tencent.imsdk.v2.V2TIMSoundElem;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.imsdk.v2.V2TIMVideoElem;
import com.tencent.qcloud.tuicore.TUIConfig;
import com.tencent.qcloud.tuicore.interfaces.TUIValueCallback;
import com.tencent.qcloud.tuikit.timcommon.util.ThreadUtils;
import com.tencent.qcloud.tuikit.tuichat.bean.message.FileMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.ImageMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.SoundMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.VideoMessageBean;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

public class ChatFileDownloadPresenter {
    /** The sender's file when it is here, otherwise the image's URL (Glide loads either). */
    public static String getImagePath(ImageMessageBean bean) {
        if (existing(bean.getDataPath()) != null) {
            return bean.getDataPath();
        }
        return bean.getImageBeanList().isEmpty() ? "" : bean.getImageBeanList().get(0).getUrl();
    }

    public static String getVideoSnapshotPath(VideoMessageBean bean) {
        V2TIMVideoElem elem = bean.getV2TIMMessage().getVideoElem();
        String local = existing(elem.getSnapshotPath());
        return local != null ? local : TUIConfig.getImageDownloadDir() + elem.getSnapshotUUID();
    }

    public static String getSoundPath(SoundMessageBean bean) {
        V2TIMSoundElem elem = bean.getV2TIMMessage().getSoundElem();
        String local = existing(elem.getPath());
        return local != null ? local : TUIConfig.getRecordDownloadDir() + elem.getUUID();
    }

    public static String getFilePath(FileMessageBean bean) {
        V2TIMFileElem elem = bean.getV2TIMMessage().getFileElem();
        String local = existing(elem.getPath());
        return local != null ? local : TUIConfig.getFileDownloadDir() + elem.getUUID() + "_" + elem.getFileName();
    }

    /** Fetches the voice to getSoundPath; the callback runs on the main thread. */
    public static void downloadSound(SoundMessageBean bean, TUIValueCallback<Object> callback) {
        String target = getSoundPath(bean);
        bean.getV2TIMMessage().getSoundElem().getUrl(new V2TIMValueCallback<String>() {
            @Override
            public void onSuccess(String url) {
                ThreadUtils.execute(() -> {
                    try {
                        fetch(url, target);
                        ThreadUtils.runOnUiThread(() -> callback.onSuccess(target));
                    } catch (IOException e) {
                        new File(target).delete();
                        ThreadUtils.runOnUiThread(() -> callback.onError(-1, e.toString()));
                    }
                });
            }

            @Override
            public void onError(int code, String desc) {
                callback.onError(code, desc);
            }
        });
    }

    private static String existing(String path) {
        return !TextUtils.isEmpty(path) && new File(path).isFile() ? path : null;
    }

    /** Copies a local path or downloads an http(s)/file URL to target. */
    private static void fetch(String url, String target) throws IOException {
        if (TextUtils.isEmpty(url)) {
            throw new IOException("no url");
        }
        boolean remote = url.contains("://");
        try (InputStream in = remote ? new URL(url).openStream() : new FileInputStream(url);
             OutputStream out = new FileOutputStream(target)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
        }
    }
}
