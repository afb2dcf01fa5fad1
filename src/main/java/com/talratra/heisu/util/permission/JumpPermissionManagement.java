/*
 * Picks a vendor permission-editor intent from the lower-cased manufacturer name and puts the
 * package name under the extra key that vendor's screen reads, such as extra_pkgname or
 * packagename. It then checks that the intent resolves. When no vendor branch matches or the
 * intent has no handler, it starts the app's system details page instead.
 */
package com.talratra.heisu.util.permission;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

/**
 * Opens the manufacturer's per-app permission page (lock-screen display, pop-up from background),
 * or the app's details page on other phones.
 */
public class JumpPermissionManagement {

    public static void GoToSetting(Activity activity) {
        String brand = Build.MANUFACTURER.toLowerCase();
        String pkg = activity.getPackageName();
        Intent intent = null;
        // Branches are tested in order and only the first match is tried. Redmi phones share the
        // Xiaomi screen, and Honor phones share the Huawei one.
        if (brand.contains("xiaomi") || brand.contains("redmi")) {
            intent = new Intent("miui.intent.action.APP_PERM_EDITOR")
                    .setClassName("com.miui.securitycenter", "com.miui.permcenter.permissions.PermissionsEditorActivity")
                    .putExtra("extra_pkgname", pkg);
        } else if (brand.contains("huawei") || brand.contains("honor")) {
            intent = new Intent().setComponent(new ComponentName("com.huawei.systemmanager",
                    "com.huawei.permissionmanager.ui.MainActivity")).putExtra("packageName", pkg);
        } else if (brand.contains("vivo")) {
            intent = new Intent().setClassName("com.vivo.permissionmanager",
                    "com.vivo.permissionmanager.activity.SoftPermissionDetailActivity").putExtra("packagename", pkg);
        } else if (brand.contains("oppo")) {
            intent = new Intent().setClassName("com.coloros.securitypermission",
                    "com.coloros.securitypermission.permission.PermissionAppAllPermissionActivity").putExtra("packageName", pkg);
        } else if (brand.contains("meizu")) {
            intent = new Intent("com.meizu.safe.security.SHOW_APPSEC").putExtra("packageName", pkg);
        }
        if (intent == null || intent.resolveActivity(activity.getPackageManager()) == null) {
            intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + pkg));
        }
        // Because this starts from an Activity, none of the intents needs FLAG_ACTIVITY_NEW_TASK.
        activity.startActivity(intent);
    }
}
