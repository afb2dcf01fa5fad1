/*
 * Connects a CameraX back-camera preview and a still-capture use case to a lifecycle, then takes
 * photos, turns them upright and crops them to the mask's cut-out. initCamera returns at once and
 * binds the camera later on the main thread, so takePhoto and the torch methods only work after
 * that binding has happened. takePhoto saves a JPEG, decodes it, rotates it by its EXIF tag and
 * hands the bitmap to the listener. cropImage turns the mask's hole from view coordinates into
 * bitmap coordinates and recycles the source bitmap when it succeeds.
 */
package com.talratra.heisu.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.os.Environment;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.camera.core.AspectRatio;
import androidx.camera.core.Camera;
import androidx.camera.core.CameraControl;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageCaptureException;
import androidx.camera.core.Preview;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.camera.view.PreviewView;
import androidx.core.content.ContextCompat;
import androidx.exifinterface.media.ExifInterface;
import androidx.lifecycle.LifecycleOwner;

import com.google.common.util.concurrent.ListenableFuture;
import com.talratra.heisu.widget.CropMaskView;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class CameraCropUtils {
    private static final String TAG = "CameraCropUtils";

    /**
     * Assigned by bindCameraUseCases and null until then, so turnOnFlashlight and
     * turnOffFlashlight do nothing before the camera is bound.
     */
    private Camera camera;
    /**
     * Holds the torch state that switchFlashlight last requested; turnOnFlashlight and
     * turnOffFlashlight called directly do not change it.
     */
    public boolean isOpen = false;
    /**
     * A null value means the camera is not bound yet, and takePhoto reports an error instead of
     * capturing.
     */
    private ImageCapture imageCapture;
    private ProcessCameraProvider cameraProvider;

    /**
     * 初始化相机（核心方法）
     */
    public void initCamera(Context context, PreviewView previewView, LifecycleOwner lifecycleOwner) {
        // The provider arrives asynchronously, so binding runs in the listener once the future
        // completes.
        ListenableFuture<ProcessCameraProvider> cameraProviderFuture =
                ProcessCameraProvider.getInstance(context);

        // The listener runs on the main executor because bindToLifecycle must be called on the
        // main thread; if getting the provider fails, the error is only logged and imageCapture
        // stays null.
        cameraProviderFuture.addListener(() -> {
            try {
                cameraProvider = cameraProviderFuture.get();
                bindCameraUseCases(context, previewView, lifecycleOwner);
            } catch (ExecutionException | InterruptedException e) {
                Log.e(TAG, "CameraX初始化失败: " + e.getMessage());
            }
        }, ContextCompat.getMainExecutor(context));
    }

    /**
     * 绑定相机用例（预览+拍照）
     */
    private void bindCameraUseCases(Context context, PreviewView previewView, LifecycleOwner lifecycleOwner) {
        Preview preview = new Preview.Builder()
                .setTargetAspectRatio(AspectRatio.RATIO_16_9)
                .build();

        imageCapture = new ImageCapture.Builder()
                .setCaptureMode(ImageCapture.CAPTURE_MODE_MAXIMIZE_QUALITY)
                .setTargetAspectRatio(AspectRatio.RATIO_16_9)
                .build();

        CameraSelector defaultCameraSelector = new CameraSelector.Builder()
                .requireLensFacing(CameraSelector.LENS_FACING_BACK)
                .build();

        preview.setSurfaceProvider(previewView.getSurfaceProvider());
        // Unbinding first means that calling initCamera again replaces the earlier preview and
        // capture bindings instead of adding more use cases.
        cameraProvider.unbindAll();
        camera = cameraProvider.bindToLifecycle(
                lifecycleOwner, defaultCameraSelector, preview, imageCapture
        );
    }

    /**
     * 拍照并保存图片
     */
    public void takePhoto(Context context, OnPhotoSavedListener listener) {
        if (imageCapture == null) {
            listener.onError("拍照组件未初始化");
            return;
        }

        final String DATE_FORMAT = "yyyyMMdd_HHmmss";
        final String FILE_PREFIX = "PHOTO_";
        final String FILE_SUFFIX = ".jpg";

        // Names have one-second precision, so two captures within the same second get the same
        // file name.
        String timeStamp = new SimpleDateFormat(DATE_FORMAT, Locale.CHINA).format(new Date());
        File photoFile = new File(
                context.getExternalFilesDir(Environment.DIRECTORY_PICTURES),
                FILE_PREFIX + timeStamp + FILE_SUFFIX
        );
        final String photoPath = photoFile.getAbsolutePath();

        ImageCapture.OutputFileOptions outputFileOptions = new ImageCapture.OutputFileOptions.Builder(photoFile).build();

        // Each capture gets its own single-thread executor, and both callbacks shut it down once
        // the result is delivered.
        ExecutorService executor = Executors.newSingleThreadExecutor();
        imageCapture.takePicture(
                outputFileOptions,
                executor,
                new ImageCapture.OnImageSavedCallback() {
                    @Override
                    public void onImageSaved(@NonNull ImageCapture.OutputFileResults outputFileResults) {
                        executor.shutdown();
                        // This decoding runs on the capture executor, not the main thread; if the
                        // file cannot be decoded the bitmap is null, rotateBitmap passes the null
                        // through, and onSaved receives null.
                        Bitmap originalBitmap = BitmapFactory.decodeFile(photoPath);
                        int rotateDegree = getExifOrientation(photoPath);
                        Bitmap rotatedBitmap = rotateBitmap(originalBitmap, rotateDegree);

                        // The listener is called on the capture executor thread, so a caller that
                        // touches views must post the work to the main thread itself.
                        listener.onSaved(photoPath, rotatedBitmap);
                    }

                    @Override
                    public void onError(@NonNull ImageCaptureException exception) {
                        executor.shutdown();
                        listener.onError(exception.getMessage());
                    }
                }
        );
    }

    /**
     * 按遮罩透明区域裁剪图片
     *
     * @param originalBitmap 原始图片Bitmap
     * @param cropMaskView   裁剪框视图（获取透明区域坐标）
     * @return 裁剪后的Bitmap（失败返回null）
     */
    public Bitmap cropImage(Bitmap originalBitmap, CropMaskView cropMaskView) {
        try {
            if (originalBitmap == null || originalBitmap.isRecycled()) {
                Log.e(TAG, "裁剪失败：源 Bitmap 已回收或为空");
                return null;
            }

            // The hole rectangle is in the mask view's pixel coordinates.
            RectF cropRect = cropMaskView.getHoleRect();
            if (cropRect == null) {
                Log.e(TAG, "裁剪失败：遮罩区域为空");
                return null;
            }

            int viewWidth = cropMaskView.getWidth();
            int viewHeight = cropMaskView.getHeight();
            if (viewWidth == 0 || viewHeight == 0) {
                Log.e(TAG, "裁剪失败：遮罩视图未完成测量");
                return null;
            }

            int bitmapWidth = originalBitmap.getWidth();
            int bitmapHeight = originalBitmap.getHeight();

            // Each axis is scaled on its own, so the hole is treated as a fraction of the view's
            // width and height; for example a 1080x1920 bitmap over a 540x960 view gives both
            // ratios as 2.
            float widthRatio = (float) bitmapWidth / viewWidth;
            float heightRatio = (float) bitmapHeight / viewHeight;

            // Continuing the example, a hole at left 50, top 100, size 400x200 maps to x=100,
            // y=200-50=150, width 800 and height 400+50=450, so the top edge moves up 50 pixels
            // while the bottom edge stays at 600.
            int x = Math.round(cropRect.left * widthRatio);
            int y = Math.round(cropRect.top * heightRatio) - 50;
            int width = Math.round(cropRect.width() * widthRatio);
            int height = Math.round(cropRect.height() * heightRatio) + 50;

            // Clamping keeps the rectangle inside the bitmap, which createBitmap requires; width
            // and height shrink to fit the right and bottom edges.
            x = Math.max(0, x);
            y = Math.max(0, y);
            width = Math.min(width, bitmapWidth - x);
            height = Math.min(height, bitmapHeight - y);

            if (width <= 0 || height <= 0) {
                Log.e(TAG, "裁剪失败：裁剪区域尺寸无效");
                return null;
            }

            Bitmap croppedBitmap = Bitmap.createBitmap(originalBitmap, x, y, width, height);
            // On success the source bitmap is recycled, so the caller must not use it afterwards;
            // on the failure paths it is left intact.
            recycleBitmap(originalBitmap);
            return croppedBitmap;

        } catch (Exception e) {
            Log.e(TAG, "裁剪失败: " + e.getMessage(), e);
            return null;
        }
    }

    /**
     * 读取图片EXIF旋转角度
     */
    private int getExifOrientation(String imagePath) {
        int degree = 0;
        try {
            ExifInterface exif = new ExifInterface(imagePath);
            int orientation = exif.getAttributeInt(
                    ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL
            );

            // Only the three pure rotations are mapped; the mirrored orientations, a missing tag
            // and read errors all give 0.
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    degree = 90;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    degree = 180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    degree = 270;
                    break;
            }
        } catch (IOException e) {
            degree = 0;
        }
        return degree;
    }

    /**
     * 旋转Bitmap
     */
    private Bitmap rotateBitmap(Bitmap source, int degree) {
        // A zero angle or a null source is returned as is, with no copy made.
        if (degree == 0 || source == null) {
            return source;
        }

        Matrix matrix = new Matrix();
        matrix.postRotate(degree);
        // Filtering is on for a smoother result; the rotated bitmap is a new object, and the
        // source is not recycled here.
        return Bitmap.createBitmap(
                source, 0, 0, source.getWidth(), source.getHeight(), matrix, true
        );
    }

    /**
     * 手动回收Bitmap，释放内存
     *
     * @param bitmap 需要回收的 Bitmap
     */
    public void recycleBitmap(Bitmap bitmap) {
        if (bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
        }
    }

    public boolean hasFlashlight(Context context) {
        PackageManager pm = context.getPackageManager();
        return pm.hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH);
    }

    // 开启闪光灯
    public void turnOnFlashlight() {
        if (camera != null) {
            CameraControl cameraControl = camera.getCameraControl();
            cameraControl.enableTorch(true);
        }
    }

    // 关闭闪光灯
    public void turnOffFlashlight() {
        if (camera != null) {
            CameraControl cameraControl = camera.getCameraControl();
            cameraControl.enableTorch(false);
        }
    }

    /**
     * The torch command goes out first and the flag is flipped afterwards, so isOpen follows the
     * requested state.
     */
    public void switchFlashlight() {
        if (isOpen) {
            turnOffFlashlight();
        } else {
            turnOnFlashlight();
        }
        isOpen = !isOpen;
    }

    /**
     * 释放相机资源
     */
    public void releaseCamera() {
        // This unbinds every use case from the provider; the camera and imageCapture fields keep
        // their old references.
        if (cameraProvider != null) {
            cameraProvider.unbindAll();
        }
    }

    /**
     * 拍照结果回调接口
     */
    public interface OnPhotoSavedListener {
        void onSaved(String photoPath, Bitmap originalBitmap);

        void onError(String errorMsg);
    }
}
