/*
 * Decides whether the app may show its UI over the lock screen. The overlay permission must be
 * granted first, and on Android Q and later a static canShowWhenLocked(String) on
 * android.provider.Settings is then looked up by reflection and called with this app's package
 * name.
 */
package com.talratra.heisu.util.permission;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import java.lang.reflect.Method;

public class LockscreenDisplaySettingsUtil {
    public static boolean isLockscreenDisplayEnabled(Context context) {
        if (!Settings.canDrawOverlays(context)) {return false;}
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
            return checkCanShowWhenLockedByReflection(context,context.getPackageName());
        return true;
    }
    // Treated as allowed when the method can't be looked up or invoked
    private static boolean checkCanShowWhenLockedByReflection(Context context, String packageName) {
        try {
            Class<?> settingsClass = Class.forName("android.provider.Settings");
            Method method = settingsClass.getMethod("canShowWhenLocked", String.class);
            Object result = method.invoke(null, packageName);
            // A null or non-Boolean return counts as not allowed.
            return result instanceof Boolean && (Boolean) result;
        } catch (Exception e) {return true;}
    }
}
