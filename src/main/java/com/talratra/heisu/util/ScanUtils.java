/*
 * Opens the QR-code scanner through the given launcher only once camera and media-image
 * permissions are both held. If they are already granted, it launches at once. Otherwise it asks
 * XXPermissions for them and launches from the callback, showing a toast for each outcome where
 * the scanner is not opened.
 */
package com.talratra.heisu.util;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ToastUtils;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.talratra.heisu.R;
import com.talratra.heisu.ui.activity.main.QRCodeScanActivity;

import java.util.ArrayList;
import java.util.List;

public class ScanUtils {

    public static void scan(ActivityResultLauncher<Intent> scanLauncher, Activity activity) {
        List<String> permission = new ArrayList<>();
        permission.add(Permission.CAMERA);
        permission.add(Permission.READ_MEDIA_IMAGES);


        if (XXPermissions.isGranted(activity, permission)) {
            scanLauncher.launch(QRCodeScanActivity.Companion.newIntent(activity));
        } else {
            XXPermissions xxPermissions = XXPermissions.with(activity);
            xxPermissions.permission(permission);
            xxPermissions.request(new OnPermissionCallback() {

                @Override
                public void onGranted(@NonNull List<String> permissions, boolean allGranted) {
                    // With only some permissions granted, the scanner is not launched; the user
                    // just sees the partial-failure toast.
                    if (!allGranted) {
                        ToastUtils.showShort(R.string.part_permission_apply_fail);
                    } else {
                        scanLauncher.launch(QRCodeScanActivity.Companion.newIntent(activity));
                    }
                }

                @Override
                public void onDenied(@NonNull List<String> permissions, boolean never) {
                    // never is true when a permission is permanently denied, so the system dialog
                    // cannot be shown again; the user is sent to the app's permission settings
                    // page instead.
                    if (never) {
                        ToastUtils.showShort(R.string.please_open_permission);
                        XXPermissions.startPermissionActivity(activity, permissions);
                    } else {
                        ToastUtils.showShort(R.string.permission_apply_fail);
                    }
                }
            });
        }
    }
}
