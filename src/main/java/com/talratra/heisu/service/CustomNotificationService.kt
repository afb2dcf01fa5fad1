/*
 * Runs a foreground service whose ongoing notification shows a custom layout with a logo and the
 * current 12-hour time, and opens MainActivity when tapped. onCreate makes sure the notification
 * channel exists. Each onStartCommand restarts a CountDownTimer and passes a freshly built
 * notification to startForeground, stopping the service if the build fails. Every 60 seconds the
 * timer rebuilds the notification and posts it under the same id, which replaces the one shown,
 * and onDestroy cancels the timer and removes the notification.
 */
package com.talratra.heisu.service

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Intent
import android.os.Build
import android.os.CountDownTimer
import android.os.IBinder
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import com.common.R
import com.talratra.heisu.ui.activity.main.MainActivity
import java.util.Calendar

/**
 * 自定义通知栏服务
 * 实现显示自定义UI的常驻通知，包含时间显示功能
 */
class CustomNotificationService : Service() {

    companion object {
        private const val CHANNEL_ID = "custom_notification_channel"
        /**
         * The same id is used by startForeground, the timer's notify and cancel, so each update
         * replaces the one notification.
         */
        private const val NOTIFICATION_ID = 1001
    }

    private lateinit var notificationManager: NotificationManager
    /**
     * Holds the single running timer, so it can be cancelled before a restart and on destroy.
     */
    private var timer: CountDownTimer? = null

    override fun onCreate() {
        super.onCreate()
        notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        createNotificationChannel()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        startTimer()
        val notification = createCustomNotification()
        if (notification != null) {
            startForeground(NOTIFICATION_ID, notification)
        } else {
            stopSelf()
        }
        // START_STICKY asks the system to recreate the service after it is killed, calling this
        // again with a null intent, which is not read here.
        return START_STICKY
    }

    override fun onBind(intent: Intent?): IBinder? = null

    /**
     * 创建通知渠道（Android 8.0+）
     */
    private fun createNotificationChannel() {
        val channel = notificationManager.getNotificationChannel(CHANNEL_ID)
        // An existing channel is left unchanged, so its settings are created only once.
        if (channel != null) return
        val channelName = getString(R.string.app_name)
        val newChannel = NotificationChannel(
            CHANNEL_ID,
            channelName,
            NotificationManager.IMPORTANCE_DEFAULT
        ).apply {
            description = "显示应用后台服务的运行状态和时间"
            enableLights(true)
            lightColor = resources.getColor(com.talratra.heisu.R.color.black)
            setShowBadge(true)
            setSound(null, null) // 无声音
        }
        notificationManager.createNotificationChannel(newChannel)
    }

    /**
     * 创建自定义通知
     */
    private fun createCustomNotification(): Notification? {
        // Any exception while building returns null, and onStartCommand then stops the service
        // instead of going foreground.
        try {
            // 创建RemoteViews来显示自定义UI
            val remoteViews = RemoteViews(packageName, com.talratra.heisu.R.layout.custom_notification)

            remoteViews.setTextViewText(com.talratra.heisu.R.id.time_tv, getFormattedTime())
            remoteViews.setImageViewResource(com.talratra.heisu.R.id.notification_icon, R.mipmap.ic_logo)

            // 创建意图来在点击通知时启动主Activity
            val intent = Intent(this, MainActivity::class.java).apply {
                // CLEAR_TOP with SINGLE_TOP reuses a MainActivity already on top instead of
                // stacking another.
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            }
            // A fixed request code 0 with FLAG_UPDATE_CURRENT reuses the same PendingIntent on
            // each rebuild, and FLAG_IMMUTABLE is required from Android 12.
            val pendingIntent = PendingIntent.getActivity(
                this,
                0,
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )

            val notificationBuilder: NotificationCompat.Builder =
                NotificationCompat.Builder(this, CHANNEL_ID)
                    .setSmallIcon(R.mipmap.ic_logo)
                    .setContentIntent(pendingIntent)
                    .setCustomContentView(remoteViews)
                    .setOngoing(true)
                    .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                    .also { builder ->
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                            // This shows the notification at once instead of letting the system
                            // defer display of foreground service notifications.
                            builder.setForegroundServiceBehavior(NotificationCompat.FOREGROUND_SERVICE_IMMEDIATE)
                        }
                    }

            return notificationBuilder.build()
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }
    }

    /**
     * 获取格式化的时间字符串
     */
    private fun getFormattedTime(): String {
        val calendar = Calendar.getInstance()
        val hour = calendar.get(Calendar.HOUR)
        val minute = calendar.get(Calendar.MINUTE)
        val amPm = if (calendar.get(Calendar.AM_PM) == Calendar.AM) "上午" else "下午"
        // Calendar.HOUR runs 0 to 11, so 0 is shown as 12; for example 00:07 gives HOUR 0 and AM,
        // which renders as the AM label followed by 12:07.
        val hour12 = if (hour == 0) 12 else hour
        // Pads the minutes to two digits, for example 5 becomes 05.
        val minuteStr = String.format("%02d", minute)
        return "$amPm $hour12:$minuteStr"
    }

    /**
     * 启动定时器，每分钟更新一次通知
     */
    private fun startTimer() {
        // Cancelling first means repeated onStartCommand calls leave only one timer ticking.
        timer?.cancel()
        timer = object : CountDownTimer(Long.MAX_VALUE, 60000) {
            override fun onTick(millisUntilFinished: Long) {
                val notification = createCustomNotification()
                if (notification != null) {
                    notificationManager.notify(NOTIFICATION_ID, notification)
                }
            }

            // If the countdown ever ends, a new timer starts so updates continue.
            override fun onFinish() {
                startTimer()
            }
        }.start()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The timer is stopped before the notification is cancelled so no tick can post it again
        // afterward.
        timer?.cancel()
        timer = null
        notificationManager.cancel(NOTIFICATION_ID)
    }
}
