/*
 * Walks the internal and external cache directories to sum their file sizes for display. Clearing
 * deletes their contents through AppFileUtils.deleteFile but keeps the directories themselves.
 */
package com.talratra.heisu.util;

import android.content.Context;
import android.text.format.Formatter;

import java.io.File;

/**
 * Sizes and clears the app's caches (internal and external cache directories).
 */
public class CacheCleanUtils {

    /** Total cache size, formatted for display (e.g. "1.2 MB"). */
    public static String getTotalCacheSize(Context context) {
        // The external cache directory may be null, and folderSize counts a null directory as 0.
        long size = folderSize(context.getCacheDir()) + folderSize(context.getExternalCacheDir());
        return Formatter.formatFileSize(context, size);
    }

    public static void clearAllCache(Context context) {
        clear(context.getCacheDir());
        clear(context.getExternalCacheDir());
    }

    /**
     * Recurses through listFiles; a null listing means a plain file, whose length is returned. For
     * example, a directory holding a 2 KB file and a 3 KB file sums to 5 KB.
     */
    private static long folderSize(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        File[] children = file.listFiles();
        if (children == null) {
            return file.length();
        }
        long size = 0;
        for (File child : children) {
            size += folderSize(child);
        }
        return size;
    }

    /** Empties the directory but keeps it. */
    private static void clear(File dir) {
        File[] children = dir == null ? null : dir.listFiles();
        if (children != null) {
            for (File child : children) {
                AppFileUtils.deleteFile(child.getAbsolutePath());
            }
        }
    }
}
