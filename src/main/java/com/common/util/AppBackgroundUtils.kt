/*
 * Decides from ActivityManager's list of running processes whether this app is in the foreground.
 * It can also launch a named activity class with flags that bring an existing task to the front.
 * bringToForegroundIfInBackground combines the two and starts the activity only when the check
 * reports background. If the process list is unavailable, the app is treated as being in the
 * background.
 */
package com.common.util

import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.os.Build

/**
 * 应用后台检测和前台唤醒工具类
 */
object AppBackgroundUtils {
    
    /**
     * 检测应用是否正在后台运行
     */
    fun isAppInBackground(context: Context): Boolean {
        val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val packageName = context.packageName
        
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // Android 10+ 检查是否有包含本应用的前台进程
            val runningApps = activityManager.runningAppProcesses ?: return true
            !runningApps.any { 
                it.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND &&
                it.pkgList.contains(packageName)
            }
        } else {
            // Android 10以下查找本应用所在的进程并判断其是否在前台
            val runningApps = activityManager.runningAppProcesses ?: return true
            // Only the first process whose package list contains this app is checked, and its
            // importance alone decides the result.
            val appProcess = runningApps.firstOrNull { it.pkgList.contains(packageName) }
            !(appProcess != null &&
                appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND)
        }
    }
    
    /**
     * 将应用唤醒到前台
     * @param context 上下文
     * @param mainActivityClassName 主Activity的完全限定类名
     */
    fun bringAppToForeground(context: Context, mainActivityClassName: String): Boolean {
        return try {
            // The intent is explicit by package and class name; a class that cannot be found makes
            // startActivity throw, and the catch turns that into false.
            val intent = Intent()
            intent.setClassName(context.packageName, mainActivityClassName)
            // NEW_TASK is required when context is not an Activity; the other two flags ask the
            // system to reuse and raise the existing task.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or 
                          Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED or
                          Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT
            
            context.startActivity(intent)
            true
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }
    
    /**
     * 检测并处理应用唤醒逻辑
     * @param context 上下文
     * @param mainActivityClassName 主Activity的完全限定类名
     * @return 是否执行了唤醒操作
     */
    fun bringToForegroundIfInBackground(context: Context, mainActivityClassName: String): Boolean {
        // false means either that the app was already in front or that the launch failed.
        return if (isAppInBackground(context)) {
            bringAppToForeground(context, mainActivityClassName)
        } else {
            false
        }
    }
}
