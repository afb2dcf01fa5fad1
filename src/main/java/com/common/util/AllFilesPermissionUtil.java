/*
 * Checks and requests all-files storage access for one Activity and reports the outcome through
 * PermissionResultListener, which that Activity must implement. checkAndRequestPermission reports
 * granted at once when access is already held, otherwise it opens a system settings screen whose
 * return is handled by onActivityResult, which re-checks access and reports granted or denied. On
 * versions before API 30 both the check and the request report granted without showing any screen.
 */
package com.common.util;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;
import android.widget.Toast;

public class AllFilesPermissionUtil {
    /**
     * Request code passed to startActivityForResult; the Activity must not reuse 4001 for its own
     * requests, or onActivityResult will re-check permission for them too.
     */
    public static final int REQUEST_MANAGE_ALL_FILES = 4001;
    private Activity mActivity;
    private PermissionResultListener mListener;

    public AllFilesPermissionUtil(Activity activity) {
        this.mActivity = activity;
        if (activity instanceof PermissionResultListener) {
            mListener = (PermissionResultListener) activity;
        } else {
            // Construction fails fast, so every later callback is guaranteed a listener.
            throw new RuntimeException(activity.getClass().getSimpleName() + " must implement PermissionResultListener");
        }
    }

    public void checkAndRequestPermission() {
        if (hasAllFilesPermission()) {
            mListener.onPermissionGranted();
        } else {
            requestAllFilesPermission();
        }
    }

    public boolean hasAllFilesPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            return Environment.isExternalStorageManager();
        }
        return true;  // Android 11以下版本默认有权限
    }

    public void requestAllFilesPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            try {
                Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                intent.setData(Uri.parse("package:" + mActivity.getPackageName()));
                mActivity.startActivityForResult(intent, REQUEST_MANAGE_ALL_FILES);
            } catch (Exception e) {
                Intent intent = new Intent(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION);
                mActivity.startActivityForResult(intent, REQUEST_MANAGE_ALL_FILES);
            }
        } else {
            mListener.onPermissionGranted();
        }
    }

    // 在Activity的onActivityResult方法中调用此方法处理权限请求结果
    public void onActivityResult(int requestCode) {
        // Any other request code is ignored, and the permission is re-read rather than trusting
        // the activity result code.
        if (requestCode == REQUEST_MANAGE_ALL_FILES) {
            if (hasAllFilesPermission()) {
                mListener.onPermissionGranted();
            } else {
                mListener.onPermissionDenied();
                Toast.makeText(mActivity, "需要所有文件访问权限才能继续操作", Toast.LENGTH_SHORT).show();
            }
        }
    }

    public interface PermissionResultListener {
        void onPermissionGranted();
        void onPermissionDenied();
    }
}
