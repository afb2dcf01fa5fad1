// Stand-in of the chat UI kit (TUIChat): asks for the microphone, camera or storage from the top activity.
package com.tencent.qcloud.tuikit.tuichat.util;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ActivityUtils;
import com.tencent.qcloud.tuikit.tuichat.pop.SimpleTopPopup;

import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

public class PermissionHelper {
    public static final int PERMISSION_MICROPHONE = 1;
    public static final int PERMISSION_CAMERA = 2;
    public static final int PERMISSION_STORAGE = 3;

    private static final AtomicInteger KEYS = new AtomicInteger();

    public static void requestPermission(int type, PermissionCallback callback) {
        String[] permissions = permissionsOf(type);
        Activity top = ActivityUtils.getTopActivity();
        if (permissions.length == 0 || isGranted(top, permissions)) {
            callback.onGranted();
            return;
        }
        if (!(top instanceof ComponentActivity)) {
            callback.onDenied();
            return;
        }
        ComponentActivity activity = (ComponentActivity) top;
        SimpleTopPopup tips = new SimpleTopPopup(activity, titleOf(type), reasonOf(type));
        tips.show();
        ActivityResultLauncher<String[]>[] launcher = new ActivityResultLauncher[1];
        launcher[0] = activity.getActivityResultRegistry().register("PermissionHelper-" + KEYS.incrementAndGet(),
                new ActivityResultContracts.RequestMultiplePermissions(), (Map<String, Boolean> result) -> {
                    launcher[0].unregister();
                    tips.dismiss();
                    if (!result.isEmpty() && !result.containsValue(false)) {
                        callback.onGranted();
                    } else {
                        callback.onDenied();
                    }
                });
        launcher[0].launch(permissions);
    }

    private static boolean isGranted(Activity activity, String[] permissions) {
        if (activity == null) {
            return false;
        }
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    private static String[] permissionsOf(int type) {
        switch (type) {
            case PERMISSION_MICROPHONE:
                return new String[] {Manifest.permission.RECORD_AUDIO};
            case PERMISSION_CAMERA:
                return new String[] {Manifest.permission.CAMERA};
            case PERMISSION_STORAGE:
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    return new String[] {Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO};
                }
                return new String[] {Manifest.permission.READ_EXTERNAL_STORAGE};
            default:
                return new String[0];
        }
    }

    private static String titleOf(int type) {
        switch (type) {
            case PERMISSION_MICROPHONE:
                return "麦克风权限使用说明";
            case PERMISSION_CAMERA:
                return "相机权限使用说明";
            default:
                return "存储权限使用说明";
        }
    }

    private static String reasonOf(int type) {
        switch (type) {
            case PERMISSION_MICROPHONE:
                return "用于录制和发送语音消息";
            case PERMISSION_CAMERA:
                return "用于拍摄照片和视频";
            default:
                return "用于选择、发送和保存图片、视频及文件";
        }
    }

    public interface PermissionCallback {
        void onGranted();

        void onDenied();
    }
}
