/*
 * Matches the lower-cased manufacturer name against a table of vendor auto-start screens and
 * starts the first match that resolves on the device. When no entry matches or resolves, it opens
 * the app's system details page instead. Every intent carries FLAG_ACTIVITY_NEW_TASK, so any
 * Context can start it.
 */
package com.talratra.heisu.util;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

/**
 * Opens the manufacturer's auto-start manager, or the app's details page where there is none.
 */
public class AutoStartSettingUtil {

    /**
     * Each row holds a substring of the manufacturer name, the settings package, and the activity
     * class in that package.
     */
    private static final String[][] COMPONENTS = {
            {"xiaomi", "com.miui.securitycenter", "com.miui.permcenter.autostart.AutoStartManagementActivity"},
            {"huawei", "com.huawei.systemmanager", "com.huawei.systemmanager.startupmgr.ui.StartupNormalAppListActivity"},
            {"honor", "com.hihonor.systemmanager", "com.hihonor.systemmanager.startupmgr.ui.StartupNormalAppListActivity"},
            {"oppo", "com.coloros.safecenter", "com.coloros.safecenter.permission.startup.StartupAppListActivity"},
            {"vivo", "com.vivo.permissionmanager", "com.vivo.permissionmanager.activity.BgStartUpManagerActivity"},
            {"meizu", "com.meizu.safe", "com.meizu.safe.permission.SmartBGActivity"},
            {"samsung", "com.samsung.android.lool", "com.samsung.android.sm.ui.battery.BatteryActivity"},
    };

    public static void startAutoStartSetting(Context context) {
        String brand = Build.MANUFACTURER.toLowerCase();
        for (String[] c : COMPONENTS) {
            // Substring matching lets "Xiaomi" or "HUAWEI" match after lower-casing. A matching
            // row whose activity does not resolve is skipped, and the loop goes on to the next
            // row.
            if (brand.contains(c[0])) {
                Intent intent = new Intent().setComponent(new ComponentName(c[1], c[2]))
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                if (intent.resolveActivity(context.getPackageManager()) != null) {
                    context.startActivity(intent);
                    return;
                }
            }
        }
        context.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.parse("package:" + context.getPackageName())).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
