/*
 * Shows or clears a low-importance notification whose number serves as the app icon badge. Every
 * call recreates the same channel and reuses one notification id. A new count therefore replaces
 * the previous notification, and a count of zero or less cancels it. Any exception is only
 * printed.
 */
package com.talratra.heisu.util;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;

import androidx.core.app.NotificationCompat;

public class NotificationUtils {

    private static final String CHANNEL_ID = "badge_channel";
    private static final int NOTIFICATION_ID = 1001;

    /**
     * 动态设置系统通知角标
     *
     * @param context 上下文
     * @param count   角标数字（大于0显示，等于0隐藏）
     */
    public static void setNotificationBadge(Context context, int count) {
        try {
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            if (notificationManager == null) return;

            // 创建通知渠道（Android 8.0+ 必须）
            NotificationChannel channel = new NotificationChannel(
                    CHANNEL_ID,
                    "Badge Channel",
                    NotificationManager.IMPORTANCE_LOW
            );
            channel.setShowBadge(true);
            // Creating a channel whose id already exists does not add a second one, so repeated
            // calls keep a single channel.
            notificationManager.createNotificationChannel(channel);

            // 构造通知对象
            NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                    .setContentTitle("")  // 不显示通知内容
                    .setContentText("")
                    .setSmallIcon(android.R.drawable.sym_def_app_icon)  // 系统默认图标
                    .setNumber(count)  // 设置角标数字
                    .setAutoCancel(true);  // 点击后自动消失

            if (count > 0) {
                notificationManager.notify(NOTIFICATION_ID, builder.build());
            } else {
                notificationManager.cancel(NOTIFICATION_ID);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
