/*
 * Sets or clears the number badge on the app's launcher icon. setBadgeCount clamps the count, then
 * tries a device-specific path chosen by an exact match on the lowercased manufacturer string.
 * Only when that path returns false does it fall back to calling ShortcutBadger.applyCount by
 * reflection. Each broadcast path first asks the package manager whether any receiver handles its
 * action, so false means nothing on the device listens and the next path may run. The
 * notification-based helpers share one low-importance channel and post under fixed notification
 * ids, and clearBadge is setBadgeCount with zero.
 */
package com.talratra.heisu.util;

import android.content.Context;
import android.content.Intent;

/**
 * 角标工具类
 * 支持设置和清除应用图标上的角标
 */
public class BadgeUtils {

    /**
     * Shared by both notification-based helpers, so every badge notification they post lands in
     * this one channel; the name is the label the system shows for that channel in its settings.
     */
    private static final String CHANNEL_ID = "badge_channel";
    private static final String CHANNEL_NAME = "角标通知渠道";

    /**
     * 设置应用图标角标
     * @param context 上下文
     * @param count 角标数字
     * @param launcherCls 启动Activity的Class
     */
    public static void setBadgeCount(Context context, int count, Class<?> launcherCls) {
        // A null context or launcher class makes the call a silent no-op, since both are needed to
        // build the package and class names that are sent on.
        if (context == null || launcherCls == null) {
            return;
        }

        // Negative counts become 0, e.g. -3 clears the badge instead of passing a negative number
        // on.
        count = Math.max(count, 0);

        // 1. 尝试使用厂商特定方式（华为、OPPO、VIVO、Samsung、魅族）
        if (setManufacturerBadge(context, context.getPackageName(), launcherCls.getName(), count)) {
            // Returning here keeps a device whose own mechanism accepted the count from also being
            // updated through the fallback below.
            return;
        }

        // 2. 尝试使用 ShortcutBadger 通用方式（如果可用）
        try {
            // The class is looked up by name, so the library is optional. The call passes null as
            // the target because applyCount is static. ClassNotFoundException, a missing method or
            // a failure inside applyCount all land in the catch, and then no badge is set and the
            // caller is not told.
            Class<?> shortcutBadgerClass = Class.forName("me.leolin.shortcutbadger.ShortcutBadger");
            java.lang.reflect.Method applyCountMethod = shortcutBadgerClass.getMethod("applyCount", Context.class, int.class);
            applyCountMethod.invoke(null, context, count);
            return;
        } catch (Exception e) {
            // ShortcutBadger not available
        }
    }

    /**
     * 设置厂商特定的角标
     */
    private static boolean setManufacturerBadge(Context context, String packageName, String className, int count) {
        // toLowerCase() uses the default locale. The switch compares whole strings, so any value
        // spelled differently from every case goes to default and returns false.
        String manufacturer = android.os.Build.MANUFACTURER.toLowerCase();

        try {
            switch (manufacturer) {
                case "huawei":
                    return setHuaweiBadge(context, packageName, className, count);
                // Returning false sends this device on to the reflective fallback in setBadgeCount
                // rather than to a helper in this class.
                case "xiaomi":
                    // 小米不在此处理
                    return false;
                case "oppo":
                    return setOppoBadge(context, packageName, count);
                case "vivo":
                    return setVivoBadge(context, packageName, className, count);
                case "samsung":
                    return setSamsungBadge(context, packageName, className, count);
                case "meizu":
                    return setMeizuBadge(context, packageName, className, count);
                default:
                    return false;
            }
        } catch (Exception e) {
            // An exception thrown by a helper is printed and turned into false, so setBadgeCount
            // still tries the fallback.
            e.printStackTrace();
            return false;
        }
    }

    /**
     * 华为角标
     */
    private static boolean setHuaweiBadge(Context context, String packageName, String className, int count) {
        // Passes package, class and count to a launcher content provider through
        // ContentResolver.call. Success means only that the call did not throw, because the
        // returned Bundle is not inspected.
        try {
            android.os.Bundle extra = new android.os.Bundle();
            extra.putString("package", packageName);
            extra.putString("class", className);
            extra.putInt("badgenumber", count);
            context.getContentResolver().call(
                    android.net.Uri.parse("content://com.huawei.android.launcher.settings/badge/"),
                    "change_badge",
                    null,
                    extra
            );
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * 小米角标
     */
    private static boolean setXiaomiBadge(Context context, int count) {
        // Posts an empty-text notification and attaches the count through setMessageCount on the
        // object held in the notification's extraNotification field, both reached by reflection.
        android.app.NotificationManager notificationManager =
                (android.app.NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        createNotificationChannel(context, notificationManager);

        android.app.Notification notification = new androidx.core.app.NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(getAppIcon(context))
                .setContentTitle("")
                .setContentText("")
                .build();

        // The notification is posted or cancelled only after the reflective lookup and invoke
        // succeed, so a device without that field gets false and no notification. Exceptions from
        // building the channel or notification above are not caught here.
        try {
            java.lang.reflect.Field field = notification.getClass().getDeclaredField("extraNotification");
            Object extraNotification = field.get(notification);
            java.lang.reflect.Method method = extraNotification.getClass().getDeclaredMethod("setMessageCount", int.class);
            method.invoke(extraNotification, count);
            // Zero cancels notification id 1 rather than posting a notification with a zero count;
            // id 1 keeps it apart from the id 2 notification used further down.
            if (count == 0) {
                notificationManager.cancel(1);
            } else {
                notificationManager.notify(1, notification);
            }
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * OPPO角标
     */
    private static boolean setOppoBadge(Context context, String packageName, int count) {
        try {
            // The count goes in both number and upgradeNumber, and no class name is sent, unlike
            // the other broadcast helpers.
            Intent intent = new Intent("com.oppo.unsettledevent");
            intent.putExtra("packageName", packageName);
            intent.putExtra("number", count);
            intent.putExtra("upgradeNumber", count);
            // Sending only when a receiver resolves lets false mean the action is unhandled here,
            // so setBadgeCount can fall back.
            if (isBroadcastAvailable(context, intent)) {
                context.sendBroadcast(intent);
                return true;
            }
        } catch (Exception e) {
            // Silent fail
        }
        return false;
    }

    /**
     * OPPO角标（通过通知）
     */
    private static boolean setOppoBadgeByNotification(Context context, int count) {
        // Sets the count through NotificationCompat's setNumber on notification id 2, with zero
        // cancelling that notification instead. It returns true whenever nothing throws.
        android.app.NotificationManager notificationManager =
                (android.app.NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        createNotificationChannel(context, notificationManager);

        android.app.Notification notification = new androidx.core.app.NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(getAppIcon(context))
                .setContentTitle("")
                .setContentText("")
                .setNumber(count)
                .build();

        if (count == 0) {
            notificationManager.cancel(2);
        } else {
            notificationManager.notify(2, notification);
        }
        return true;
    }

    /**
     * VIVO角标
     */
    private static boolean setVivoBadge(Context context, String packageName, String className, int count) {
        try {
            // Sends the package, the launcher activity's fully qualified class name and the count;
            // the same check-then-broadcast step decides the result.
            Intent intent = new Intent("launcher.action.CHANGE_APPLICATION_NOTIFICATION_NUM");
            intent.putExtra("packageName", packageName);
            intent.putExtra("className", className);
            intent.putExtra("notificationNum", count);
            if (isBroadcastAvailable(context, intent)) {
                context.sendBroadcast(intent);
                return true;
            }
        } catch (Exception e) {
            // Silent fail
        }
        return false;
    }

    /**
     * Samsung角标
     */
    private static boolean setSamsungBadge(Context context, String packageName, String className, int count) {
        try {
            // Same check-then-broadcast pattern, with this action's own extra key names.
            Intent intent = new Intent("android.intent.action.BADGE_COUNT_UPDATE");
            intent.putExtra("badge_count", count);
            intent.putExtra("badge_count_package_name", packageName);
            intent.putExtra("badge_count_class_name", className);
            if (isBroadcastAvailable(context, intent)) {
                context.sendBroadcast(intent);
                return true;
            }
        } catch (Exception e) {
            // Silent fail
        }
        return false;
    }

    /**
     * Meizu（魅族）角标
     */
    private static boolean setMeizuBadge(Context context, String packageName, String className, int count) {
        try {
            Intent intent = new Intent("com.meizu.flyme.notification.MESSAGE");
            intent.putExtra("package_name", packageName);
            intent.putExtra("class_name", className);
            intent.putExtra("notification_count", count);
            if (isBroadcastAvailable(context, intent)) {
                context.sendBroadcast(intent);
                return true;
            }
        } catch (Exception e) {
            // Silent fail
        }
        return false;
    }

    /**
     * 创建通知渠道
     */
    private static void createNotificationChannel(Context context, android.app.NotificationManager notificationManager) {
        // Creating a channel whose id already exists does not add a second one, so the helpers can
        // call this before every post. IMPORTANCE_LOW posts without sound, and setShowBadge(true)
        // lets this channel's notifications count toward the launcher badge.
        android.app.NotificationChannel channel = new android.app.NotificationChannel(
                CHANNEL_ID,
                CHANNEL_NAME,
                android.app.NotificationManager.IMPORTANCE_LOW
        );
        channel.setShowBadge(true);
        notificationManager.createNotificationChannel(channel);
    }

    /**
     * 获取应用图标
     */
    private static int getAppIcon(Context context) {
        // Uses the app's own icon resource so the notification carries it; if the package lookup
        // throws, a built-in framework drawable still gives the builder an icon id.
        try {
            return context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), 0).icon;
        } catch (Exception e) {
            return android.R.drawable.ic_menu_info_details;
        }
    }

    /**
     * 检查广播是否可用
     */
    private static boolean isBroadcastAvailable(Context context, Intent intent) {
        // True only when at least one broadcast receiver matches the intent; a null or empty list
        // means a broadcast would reach nobody.
        java.util.List<android.content.pm.ResolveInfo> list = context.getPackageManager()
                .queryBroadcastReceivers(intent, 0);
        return list != null && !list.isEmpty();
    }

    /**
     * 清除角标
     */
    public static void clearBadge(Context context, Class<?> launcherCls) {
        // Identical to setting 0, so clearing goes through the same path choice and fallback.
        setBadgeCount(context, 0, launcherCls);
    }
}
