/*
 * Shows a settings screen that reports whether the app may post notifications, draw overlays and
 * skip battery optimization, and sends the user to the matching system page or dialog when a row
 * is tapped. Every onResume re-reads these states and repaints the buttons, so a change made in
 * system settings shows up once the user comes back. Each status method follows the same pattern:
 * an outlined box with blue text when granted, and a filled blue background with white text when
 * not. A single click handler dispatches on view id to the system screen or helper for that row.
 */
package com.talratra.heisu.ui.activity.me.setting

import android.graphics.Color
import android.os.Bundle
import android.os.PowerManager
import android.provider.Settings
import android.view.View
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.lifecycleScope
import com.common.base.BaseActivity
import com.talratra.heisu.R
import com.talratra.heisu.databinding.ActivityAdvancedPermissionsBinding
import com.talratra.heisu.ui.pop.AppLockingPop
import com.talratra.heisu.util.AppSystemUtils
import com.talratra.heisu.util.AutoStartSettingUtil
import com.talratra.heisu.util.permission.JumpPermissionManagement
import com.lxj.xpopup.XPopup
import com.tencent.qcloud.tuicore.permission.PermissionRequester
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 高级权限
 */
class AdvancedPermissionsActivity : BaseActivity<ActivityAdvancedPermissionsBinding>(),
    View.OnClickListener {
    override fun createViewBind(): ActivityAdvancedPermissionsBinding {
        return ActivityAdvancedPermissionsBinding.inflate(
            layoutInflater
        )
    }

    /**
     * All seven clickable views share this activity as their listener, so each view id needs a
     * branch in onClick or taps on it do nothing.
     */
    override fun initView(savedInstanceState: Bundle?) {
        binding.viewTitle.setTitle("高级权限")
        binding.noticeBtn.setOnClickListener(this)
        binding.suspensionBtn.setOnClickListener(this)
        binding.batteryBtn.setOnClickListener(this)
        binding.lockShowBtn.setOnClickListener(this)
        binding.autoStartLayout.setOnClickListener(this)
        binding.lockLayout.setOnClickListener(this)
        binding.backgroundShowBtn.setOnClickListener(this)
    }

    override fun onResume() {
        super.onResume()
        initPermissions()
    }

    fun initPermissions() {
        // Only the battery check waits one second, inside lifecycleScope, so it is dropped if the
        // activity is destroyed first; the other checks run at once.
        lifecycleScope.launch {
            delay(1000)
            isBatteryOptimizationEnabled()
        }
        checkLockShow()
        checkBackgroundShow()
        hasOverlayPermission()
        areNotificationsEnabled()
    }

    /**
     * 检测通知权限是否开启, 修改UI
     */
    fun areNotificationsEnabled() {
        // NotificationManagerCompat answers for the app as a whole, not per notification channel.
        val flag = NotificationManagerCompat.from(this).areNotificationsEnabled()
        if (flag) {
            binding.noticeBtn.text = "已开启"
            binding.noticeBtn.setBackgroundResource(R.drawable.box_2f6df4_r5)
            binding.noticeBtn.setTextColor(Color.parseColor("#2f6df4"))
        } else {
            binding.noticeBtn.text = "去开启"
            binding.noticeBtn.setBackgroundResource(com.common.R.drawable.bg_2f6df4_r5)
            binding.noticeBtn.setTextColor(Color.WHITE)
        }
    }

    // 检测是否拥有悬浮窗权限，并更新 UI
    fun hasOverlayPermission() {
        val flag = Settings.canDrawOverlays(this)
        if (flag) {
            binding.suspensionBtn.text = "已开启"
            binding.suspensionBtn.setBackgroundResource(R.drawable.box_2f6df4_r5)
            binding.suspensionBtn.setTextColor(Color.parseColor("#2f6df4"))
        } else {
            binding.suspensionBtn.text = "去开启"
            binding.suspensionBtn.setBackgroundResource(com.common.R.drawable.bg_2f6df4_r5)
            binding.suspensionBtn.setTextColor(Color.WHITE)
        }
    }

    // 检测是否忽略电池优化，并更新 UI
    fun isBatteryOptimizationEnabled() {
        val powerManager = getSystemService(POWER_SERVICE) as PowerManager
        // True means the package is exempt from battery optimization, which the button labels as
        // ignored.
        val flag = powerManager.isIgnoringBatteryOptimizations(packageName)
        if (flag) {
            binding.batteryBtn.text = "已忽略"
            binding.batteryBtn.setBackgroundResource(R.drawable.box_2f6df4_r5)
            binding.batteryBtn.setTextColor(Color.parseColor("#2f6df4"))
        } else {
            binding.batteryBtn.text = "未忽略"
            binding.batteryBtn.setBackgroundResource(com.common.R.drawable.bg_2f6df4_r5)
            binding.batteryBtn.setTextColor(Color.WHITE)
        }
    }

    fun checkBackgroundShow() {
    }

    fun checkLockShow() {
    }

    /**
     * The lock screen and background pop-up rows share one settings jump, and the auto-start row
     * goes to AutoStartSettingUtil. The lock row opens an AppLockingPop that cannot be closed by
     * back, an outside touch or a drag, so the pop-up must close itself.
     */
    override fun onClick(v: View) {
        if (v.id == R.id.notice_btn) {
            // Tapping a row only hands off to another screen, and the new state is picked up by
            // onResume on return.
            AppSystemUtils.openLockScreenNotificationSettings(this)
        } else if (v.id == R.id.battery_btn) {
            AppSystemUtils.openBatteryOptimizationSettings(this)
        } else if (v.id == R.id.suspension_btn) {
            // 悬浮窗
            val permissionManager =
                PermissionRequester.newInstance(
                    "PermissionOverlayWindows",
                    "PermissionStartActivityFromBackground",
                )
            // Both permission names are passed to the same PermissionRequester, so one request
            // covers the overlay permission and starting activities from the background.
            permissionManager.request()
        } else if ((v.id == R.id.lock_show_btn) || (v.id == R.id.background_show_btn)) {
            // 锁屏显示   后台弹出界面
            JumpPermissionManagement.GoToSetting(this)
        } else if (v.id == R.id.auto_start_layout) {
            // 自启动
            AutoStartSettingUtil.startAutoStartSetting(this)
        } else if (v.id == R.id.lock_layout) {
            // 锁屏设置
            XPopup.Builder(this)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .enableDrag(false)
                .asCustom(
                    AppLockingPop(this)
                ).show()
        }
    }
}
