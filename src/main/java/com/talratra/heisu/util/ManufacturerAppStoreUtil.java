package com.talratra.heisu.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

public class ManufacturerAppStoreUtil {
    // 定义制造商类型常量
    public static final int MANUFACTURER_UNKNOWN = 0;
    public static final int MANUFACTURER_HUAWEI = 1;
    public static final int MANUFACTURER_HONOR = 2;
    public static final int MANUFACTURER_XIAOMI = 3;
    public static final int MANUFACTURER_OPPO = 4;
    public static final int MANUFACTURER_VIVO = 5;

    private static final String TAG = "ManufacturerUtil";

    /**
     * 获取设备制造商类型
     *
     * @return 制造商类型常量
     */
    public static int getManufacturerType() {
        // Matching is on substrings of the lower-cased name, so "HONOR" and "Honor" both give
        // MANUFACTURER_HONOR.
        String manufacturer = Build.MANUFACTURER.toLowerCase();
        Log.d(TAG, "设备厂商: " + manufacturer);

        // Honor is tested before Huawei, so a name containing both words maps to Honor.
        if (manufacturer.contains("honor")) {
            return MANUFACTURER_HONOR;
        } else if (manufacturer.contains("huawei")) {
            return MANUFACTURER_HUAWEI;
        } else if (manufacturer.contains("xiaomi") || manufacturer.contains("redmi")) {
            return MANUFACTURER_XIAOMI;
        } else if (manufacturer.contains("oppo") || manufacturer.contains("oneplus")) {
            return MANUFACTURER_OPPO;
        } else if (manufacturer.contains("vivo") || manufacturer.contains("iqoo")) {
            return MANUFACTURER_VIVO;
        } else {
            return MANUFACTURER_UNKNOWN;
        }
    }

    /**
     * 跳转到指定应用商店url
     *
     * @param context     上下文
     * @param type        制造商类型
     * @param packageName 要查找的应用包名
     * @return 是否成功启动应用商店
     */
    public static boolean jumpToAppStore(Context context, int type, String packageName) {
        if (context == null || packageName == null || packageName.isEmpty()) {
            Log.e(TAG, "上下文或包名为空");
            return false;
        }

        Intent intent = new Intent(Intent.ACTION_VIEW);
        String marketUri = "market://details?id=" + packageName;
        boolean isPackageSpecified = true;

        switch (type) {
            case MANUFACTURER_HUAWEI:
                intent.setPackage("com.huawei.appmarket");
                break;
            case MANUFACTURER_XIAOMI:
                intent.setPackage("com.xiaomi.market");
                break;
            case MANUFACTURER_OPPO:
                intent.setPackage("com.oppo.market");
                break;
            case MANUFACTURER_VIVO:
                intent.setPackage("com.bbk.appstore");
                break;
            case MANUFACTURER_HONOR:
                intent.setPackage("com.hihonor.appmarket");
                break;
            // MANUFACTURER_UNKNOWN and any unlisted value leave the intent unpinned, so only one
            // resolve attempt is made.
            default:
                isPackageSpecified = false;
                break;
        }

        try {
            intent.setData(Uri.parse(marketUri));

            // 检查是否有可处理Intent的应用
            if (intent.resolveActivity(context.getPackageManager()) != null) {
                context.startActivity(intent);
                return true;
            } else {
                Log.e(TAG, "没有找到可处理的应用");

                // 如果指定包名失败，尝试不指定包名
                if (isPackageSpecified) {
                    intent.setPackage(null);
                    if (intent.resolveActivity(context.getPackageManager()) != null) {
                        context.startActivity(intent);
                        return true;
                    }
                }
                return false;
            }
        } catch (Exception e) {
            Log.e(TAG, "跳转应用商店失败: " + e.getMessage());
            return false;
        }
    }

}
