/*
 * Formats byte counts with 1024-based units and estimates a duration that grows in steps with file
 * size.
 */
package com.talratra.heisu.util;

public class FileSizeUtil {
    private static final long KB = 1024;
    private static final long MB = KB * 1024;
    private static final long GB = MB * 1024;

    /**
     * Each unit is used below the next threshold with two decimals, for example 1536 bytes becomes
     * "1.50 KB".
     */
    public static String formatSize(long size) {
        if (size < KB) {
            return size + " B";
        } else if (size < MB) {
            return String.format("%.2f KB", size / (double) KB);
        } else if (size < GB) {
            return String.format("%.2f MB", size / (double) MB);
        } else {
            return String.format("%.2f GB", size / (double) GB);
        }
    }

    /**
     * Files up to 50 MB get 10; each started 50 MB beyond that adds 10, so 120 MB gives
     * ceil(70/50)=2, which is 20 more, for 30 in total.
     */
    public static int calculateTime(long fileSize) {
        final int baseTime = 10;

        double fileSizeMB = fileSize / (double) MB;

        if (fileSizeMB <= 50) {
            return baseTime;
        } else {
            double extraMB = fileSizeMB - 50;
            int extraTime = (int) Math.ceil(extraMB / 50) * 10;
            return baseTime + extraTime;
        }
    }
}
