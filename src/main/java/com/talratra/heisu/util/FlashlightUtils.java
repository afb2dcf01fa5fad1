/*
 * Controls the torch through the camera2 CameraManager as one process-wide instance that holds the
 * application context. The constructor finds the first camera that reports a flash unit, and every
 * on or off call goes to that camera id. isFlashOn records only the changes this class has made,
 * and release clears the instance so the next getInstance builds a new one.
 */
package com.talratra.heisu.util;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

public class FlashlightUtils {
    private static FlashlightUtils instance;
    private final Context context;
    private final CameraManager cameraManager;
    /**
     * The first camera id reporting FLASH_INFO_AVAILABLE, or null if none does or the lookup
     * fails.
     */
    private String flashCameraId;
    /**
     * Changed only by this class's own setTorchMode calls and error handling, not by torch changes
     * made elsewhere.
     */
    private boolean isFlashOn = false;

    /**
     * Keeping the application context means the singleton does not hold on to whichever screen
     * first asked for it.
     */
    private FlashlightUtils(Context context) {
        this.context = context.getApplicationContext();
        this.cameraManager = (CameraManager) this.context.getSystemService(Context.CAMERA_SERVICE);
        initFlashCameraId();
    }

    public static synchronized FlashlightUtils getInstance(Context context) {
        if (instance == null) {
            instance = new FlashlightUtils(context);
        }
        return instance;
    }

    private void initFlashCameraId() {
        if (cameraManager == null) return;

        try {
            String[] cameraIds = cameraManager.getCameraIdList();
            for (String id : cameraIds) {
                CameraCharacteristics characteristics = cameraManager.getCameraCharacteristics(id);
                Boolean hasFlash = characteristics.get(CameraCharacteristics.FLASH_INFO_AVAILABLE);
                if (hasFlash != null && hasFlash) {
                    flashCameraId = id;
                    break;
                }
            }
        } catch (CameraAccessException e) {
            e.printStackTrace();
        }
    }

    /**
     * Both the system flash feature and a flash-capable camera id must be present.
     */
    public boolean hasFlashlight() {
        return context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH)
                && flashCameraId != null;
    }

    public boolean hasCameraPermission() {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA)
                == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * The checks run in order: missing flash and missing permission each show a toast, and an
     * already-on torch returns with no message.
     */
    public void turnOn() {
        if (!hasFlashlight()) {
            showToast("设备没有闪光灯");
            return;
        }
        if (!hasCameraPermission()) {
            showToast("请先授予相机权限");
            return;
        }
        if (isFlashOn) return;

        try {
            cameraManager.setTorchMode(flashCameraId, true);
            isFlashOn = true;
        } catch (CameraAccessException e) {
            handleCameraException(e);
        }
    }

    public void turnOff() {
        // Returns without doing anything when the torch is not marked as on, so it never sends a
        // redundant off command.
        if (!hasFlashlight() || !isFlashOn) return;

        try {
            cameraManager.setTorchMode(flashCameraId, false);
            isFlashOn = false;
        } catch (CameraAccessException e) {
            handleCameraException(e);
        }
    }

    public void toggle() {
        if (isFlashOn) {
            turnOff();
        } else {
            turnOn();
        }
    }

    public boolean isFlashOn() {
        return isFlashOn;
    }

    /**
     * Each camera access reason gets its own message, and the flag is reset to off whatever the
     * failure was.
     */
    private void handleCameraException(CameraAccessException e) {
        String reason;
        switch (e.getReason()) {
            case CameraAccessException.CAMERA_DISABLED:
                reason = "闪光灯已被系统禁用";
                break;
            case CameraAccessException.CAMERA_ERROR:
                reason = "无法操作闪光灯：" + e.getMessage();
                break;
            case CameraAccessException.CAMERA_IN_USE:
                reason = "闪光灯被占用，请关闭其他相机应用";
                break;
            case CameraAccessException.CAMERA_DISCONNECTED:
                reason = "相机已断开连接";
                break;
            default:
                reason = "无法操作闪光灯：" + e.getMessage();
        }
        showToast(reason);
        isFlashOn = false;
    }

    private void showToast(String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * The torch is turned off before the instance is cleared; callers holding the old reference
     * can still use it.
     */
    public void release() {
        turnOff();
        instance = null;
    }
}
