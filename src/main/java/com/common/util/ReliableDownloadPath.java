/*
 * Returns a directory path for downloads by trying public Downloads, then a folder under the app
 * data directory, then the cache and files directories, taking the first that exists as a
 * directory or can be created as one. Only the public directory must also pass a write check.
 */
package com.common.util;

import android.content.Context;
import android.os.Environment;
import android.util.Log;

import java.io.File;

/**
 * 最后保障路径获取工具类
 * 确保在任何情况下都能获取到可用的目录路径
 */
public class ReliableDownloadPath {

    private static final String TAG = "ReliableDownloadPath";
    private static final String FALLBACK_DIR_NAME = "safe_downloads";

    /**
     * 获取保证可用的下载路径
     * 按照以下优先级尝试获取路径：
     * 1. 公共下载目录(外部存储)
     * 2. 应用私有下载目录(内部存储)
     * 3. 应用缓存目录(内部存储)
     * 4. 应用私有文件目录(内部存储)
     * 5. 应用缓存目录(兜底，理论上不会到这一步)
     */
    public static String getGuaranteedDownloadPath(Context context) {
        // 1. 尝试公共下载目录
        File publicDownloadDir = getPublicDownloadDir();
        if (publicDownloadDir != null && ensureDirectoryExists(publicDownloadDir)
                && publicDownloadDir.canWrite()) {
            // Existence, directory type and write access are checked here.
            return publicDownloadDir.getAbsolutePath();
        }

        // 2. 尝试应用私有下载目录
        File privateDownloadDir = getPrivateDownloadDir(context);
        // The private folder under the data directory is created here on first use; no write test
        // is made for this or the later choices.
        if (privateDownloadDir != null && ensureDirectoryExists(privateDownloadDir)) {
            return privateDownloadDir.getAbsolutePath();
        }

        // 3. 尝试应用缓存目录
        File cacheDir = context.getCacheDir();
        if (cacheDir != null && ensureDirectoryExists(cacheDir)) {
            return cacheDir.getAbsolutePath();
        }

        // 4. 尝试应用私有文件目录
        File filesDir = context.getFilesDir();
        // If every check fails, the cache directory's path is returned anyway, without being
        // confirmed as usable.
        if (filesDir != null && ensureDirectoryExists(filesDir)) {
            return filesDir.getAbsolutePath();
        }

        // 5. 最终兜底（理论上不会走到这里）
        return context.getCacheDir().getAbsolutePath();
    }

    /**
     * 获取公共下载目录
     */
    private static File getPublicDownloadDir() {
        // Any storage state other than MEDIA_MOUNTED, such as mounted read-only, yields null, as
        // does an exception from the environment calls.
        try {
            // 检查外部存储是否可用
            if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
                File downloadDir = Environment.getExternalStoragePublicDirectory(
                        Environment.DIRECTORY_DOWNLOADS);
                if (downloadDir != null) {
                    return downloadDir;
                }
            }
        } catch (Exception e) {
            Log.w(TAG, "获取公共下载目录失败: " + e.getMessage());
        }
        return null;
    }

    /**
     * 获取应用私有下载目录
     */
    public static File getPrivateDownloadDir(Context context) {
        try {
            // 应用数据目录下的safe_downloads
            File dataDir = context.getDataDir();
            // Only builds the File; creating the folder is left to ensureDirectoryExists.
            return new File(dataDir, FALLBACK_DIR_NAME);
        } catch (Exception e) {
            Log.w(TAG, "获取私有下载目录失败: " + e.getMessage());
            return null;
        }
    }

    /**
     * 确保目录存在
     */
    private static boolean ensureDirectoryExists(File dir) {
        if (dir == null) {
            return false;
        }

        // An existing path counts only if it is a directory; a regular file of that name makes the
        // choice fail rather than being replaced.
        if (dir.exists()) {

            return dir.isDirectory()  ;
        }

        // mkdirs also creates missing parent folders and returns false if the folder could not be
        // made.
        return dir.mkdirs()  ;
    }

}
