package com.talratra.heisu.util;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.PowerManager;
import android.provider.Settings;

/**
 * Opens the system settings screens the keep-alive guide points to.
 */
public class AppSystemUtils {

    /** The app's notification settings, where lock-screen display is switched on. */
    public static void openLockScreenNotificationSettings(Context context) {
        Intent intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                .putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
        start(context, intent);
    }

    /** Asks to exempt the app from battery optimisation, or opens the list if it already is. */
    public static void openBatteryOptimizationSettings(Context context) {
        PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        Intent intent = pm != null && pm.isIgnoringBatteryOptimizations(context.getPackageName())
                ? new Intent(Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS)
                : new Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS,
                Uri.parse("package:" + context.getPackageName()));
        start(context, intent);
    }

    /** Starts the intent, falling back to the app's details page when no screen handles it. */
    static void start(Context context, Intent intent) {
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException | SecurityException e) {
            context.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.parse("package:" + context.getPackageName())));
        }
    }
}
