/*
 * Process-wide singleton that tracks activities through lifecycle callbacks once init registers it
 * with the Application. A stack holds live activities with the most recently resumed one on top. A
 * started counter decides between foreground and background. On a move to background it records
 * the top activity's class name in memory and in SPUtils under "lastActivity". On returning to the
 * foreground the stored key is removed.
 */
package com.common.util

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.util.Log
import com.blankj.utilcode.util.SPUtils
import java.util.Stack

class AppLifecycleManager private constructor() : Application.ActivityLifecycleCallbacks {

    private val activityStack = Stack<Activity>()
    private var isForeground = false
    private var startedCount = 0
    var lastBackgroundActivityClassName :String? = null
        private set

    companion object {
        /**
         * Volatile plus the re-check inside synchronized make concurrent first calls share one
         * instance.
         */
        @Volatile
        private var instance: AppLifecycleManager? = null

        fun getInstance(): AppLifecycleManager {
            return instance ?: synchronized(this) {
                instance ?: AppLifecycleManager().also { instance = it }
            }
        }
    }

    /**
     * Activities created before this call are never seen, so it must run early in the Application.
     */
    fun init(application: Application) {
        application.registerActivityLifecycleCallbacks(this)
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        // New activities go on top; the order is corrected again on resume.
        activityStack.push(activity)
    }

    override fun onActivityStarted(activity: Activity) {
        startedCount++
        if (!isForeground) {
            // Only the SPUtils entry is cleared here, and lastBackgroundActivityClassName keeps
            // its old value.
            isForeground = true
            Log.d("AppLifecycle", "应用切换到前台")
            SPUtils.getInstance().remove("lastActivity")
        }
    }

    override fun onActivityResumed(activity: Activity) {
        // Moves the resumed activity to the top, e.g. stack [A, B] with A resuming becomes [B, A];
        // if the stack is empty, nothing is pushed.
        if (activityStack.isNotEmpty() && activityStack.peek() != activity) {
            activityStack.remove(activity)
            activityStack.push(activity)
        }
    }

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {
        // The guard keeps the counter from going negative if a stop arrives without a matching
        // start.
        if (startedCount > 0) startedCount--
        if (isForeground) {
            // Background means no activity is started any more; a stop caused by a configuration
            // change still counts as foreground.
            if (!activity.isChangingConfigurations && isAppInBackground()) {
                isForeground = false
                Log.d("AppLifecycle", "应用切换到后台")
                
                // 保存后台时的Activity信息
                lastBackgroundActivityClassName = activityStack.peek().javaClass.name
                Log.d("AppLifecycle", "保存后台时的Activity: $lastBackgroundActivityClassName")
                SPUtils.getInstance().put("lastActivity",lastBackgroundActivityClassName)
            }
        }
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {
        // Removing on destroy keeps the stack and getTopActivity from holding finished activities.
        activityStack.remove(activity)
    }

    /**
     * Example: one started activity stops, so the counter goes from 1 to 0 while the stack still
     * holds it, and this returns true.
     */
    private fun isAppInBackground(): Boolean {
        // No started activity left means the app is in background.
        return startedCount <= 0 && activityStack.isNotEmpty()
    }

    fun getTopActivity(): Activity? {
        return if (activityStack.isNotEmpty()) activityStack.peek() else null
    }
}
