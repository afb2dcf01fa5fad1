// Stand-in of the chat UI kit (TUICore): the kit's global settings and directories.
package com.tencent.qcloud.tuicore;

import android.annotation.SuppressLint;
import android.content.Context;

import java.io.File;

public class TUIConfig {
    private static Context appContext;

    public static void setAppContext(Context context) {
        appContext = context.getApplicationContext();
    }

    /** The application, taken from the running process when nothing set it yet. */
    @SuppressLint("PrivateApi")
    public static Context getAppContext() {
        if (appContext == null) {
            try {
                appContext = (Context) Class.forName("android.app.ActivityThread")
                        .getMethod("currentApplication").invoke(null);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("no application context", e);
            }
        }
        return appContext;
    }

    private static String dir(String name) {
        File dir = new File(getAppContext().getFilesDir(), name);
        dir.mkdirs();
        return dir.getAbsolutePath() + File.separator;
    }

    public static String getVideoDownloadDir() {
        return dir("video/download");
    }

    public static String getImageDownloadDir() {
        return dir("image/download");
    }

    public static String getRecordDir() {
        return dir("record");
    }

    public static String getRecordDownloadDir() {
        return dir("record/download");
    }

    public static String getFileDownloadDir() {
        return dir("file/download");
    }

    public static boolean isEnableGroupGridAvatar() {
        return true;
    }

    public static int getDefaultAvatarImage() {
        return R.drawable.core_default_user_icon_light;
    }

    public static String getSelfNickName() {
        return TUILogin.getNickName();
    }
}
