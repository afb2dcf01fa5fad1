/*
 * Writes a bitmap as a PNG into a MyImages folder under the shared Pictures directory so it shows
 * in the gallery. saveBitmapToGallery names the file from the current time, then takes the
 * MediaStore insert path on Android 10 and later or a direct file write plus media scan on older
 * versions, and recycles the bitmap before returning.
 */
package com.common.util;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

// 图片保存工具类
public class ImageSaver {
    private static final String TAG = "ImageSaver";
    private static final String CUSTOM_DIRECTORY = "MyImages"; // 自定义目录名
    private static final String IMAGE_FORMAT = "yyyyMMdd_HHmmss"; // 时间格式
    private static final String IMAGE_EXTENSION = ".png"; // 文件扩展名

    /**
     * 保存Bitmap到系统相册
     *
     * @param context 上下文
     * @param bitmap  要保存的图片
     * @return 保存成功返回true，失败返回false
     */
    public static boolean saveBitmapToGallery(Context context, Bitmap bitmap) {
        // A null bitmap is refused before any file or MediaStore row is created.
        if (bitmap == null) {
            Log.e(TAG, "Bitmap is null");
            return false;
        }

        // 生成唯一文件名
        String fileName = generateFileName();
        boolean success;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // Android 10+ 使用MediaStore API
            success = saveForAndroid10AndAbove(context, bitmap, fileName);
        } else {
            // Android 10以下使用传统方式
            success = saveForAndroidBelow10(context, bitmap, fileName);
        }

        // 释放Bitmap资源
        if (!bitmap.isRecycled()) {
            // The caller's bitmap is recycled after both success and failure, so it must not be
            // drawn or reused once this method returns.
            bitmap.recycle();
        }

        return success;
    }

    /**
     * 生成带时间戳的唯一文件名
     */
    private static String generateFileName() {
        // Second resolution only: a time of 14:03:07 gives a name ending in _140307.png, and two
        // saves within one second get the same name; on the older path the second FileOutputStream
        // then overwrites the first file.
        String timeStamp = new SimpleDateFormat(IMAGE_FORMAT, Locale.getDefault()).format(new Date());
        return "IMG_" + timeStamp + IMAGE_EXTENSION;
    }

    /**
     * Android 10及以上版本的保存方法
     */
    private static boolean saveForAndroid10AndAbove(Context context, Bitmap bitmap, String fileName) {
        ContentResolver resolver = context.getContentResolver();
        ContentValues contentValues = new ContentValues();
        contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName);
        contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/png");
        contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH,
                Environment.DIRECTORY_PICTURES + File.separator + CUSTOM_DIRECTORY);

        // The row is inserted before any bytes are written, so it has to be removed again if
        // writing fails.
        Uri imageUri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
        if (imageUri == null) {
            Log.e(TAG, "Failed to create image URI");
            return false;
        }

        try (OutputStream outputStream = resolver.openOutputStream(imageUri)) {
            // PNG is lossless, so the encoder ignores the quality value 100.
            if (outputStream != null && bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream)) {
                Log.d(TAG, "Image saved successfully: " + imageUri.toString());
                return true;
            }
        } catch (Exception e) {
            Log.e(TAG, "Error saving image: " + e.getMessage());
        }
        // Reached on a null stream, a failed compress or an exception; deleting the row keeps an
        // empty entry out of the gallery.
        resolver.delete(imageUri, null, null);
        return false;
    }

    /**
     * Android 10以下版本的保存方法
     */
    private static boolean saveForAndroidBelow10(Context context, Bitmap bitmap, String fileName) {
        File directory = getSaveDirectory();
        if (directory == null) {
            return false;
        }

        File imageFile = new File(directory, fileName);
        // try-with-resources closes the stream after flush, whether compress succeeded or threw.
        try (FileOutputStream fos = new FileOutputStream(imageFile)) {
            boolean success = bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
            fos.flush();

            // Files written straight to external storage stay out of the media database until
            // scanned, so without the scan the image would not appear in the gallery.
            if (success) {
                // 通知媒体扫描器更新相册
                notifyMediaScanner(context, imageFile, directory);
                Log.d(TAG, "Image saved successfully: " + imageFile.getAbsolutePath());
                return true;
            }
        } catch (Exception e) {
            Log.e(TAG, "Error saving image: " + e.getMessage());
        }
        return false;
    }

    /**
     * 获取保存目录
     */
    private static File getSaveDirectory() {
        String path = Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_PICTURES).getPath() +
                File.separator + CUSTOM_DIRECTORY;

        File directory = new File(path);
        // mkdirs runs only when the folder is missing; a failure returns null and the caller
        // reports the save as failed.
        if (!directory.exists() && !directory.mkdirs()) {
            Log.e(TAG, "Failed to create directory");
            return null;
        }
        return directory;
    }

    /**
     * 通知媒体扫描器更新相册
     */
    private static void notifyMediaScanner(Context context, File file, File directory) {
        // The scan is asynchronous; the listener only logs the path when it completes, and this
        // method does not wait for it.
        MediaScannerConnection.scanFile(context, new String[]{file.getAbsolutePath()},
                new String[]{"image/png"}, (path, uri) -> Log.d(TAG, "Media scanner scanned: " + path));
    }

}
