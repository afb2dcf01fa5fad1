/*
 * Shows the security settings screen, whose only action opens DeviceManageActivity, the list of
 * the account's login devices.
 */
package com.talratra.heisu.ui.activity.me.setting.secure

import android.content.Intent
import android.os.Bundle
import com.common.base.BaseActivity
import com.talratra.heisu.databinding.ActivitySecureBinding

/**
 * 安全
 */
class SecureActivity : BaseActivity<ActivitySecureBinding>() {
    override fun createViewBind() =  ActivitySecureBinding.inflate(layoutInflater)

    override fun initView(savedInstanceState: Bundle?) {
        binding.viewTitle.setTitle("安全")

        // The row takes no data, so DeviceManageActivity loads its device list on its own.
        binding.deviceManageRl.setOnClickListener {
            val intent = Intent(this, DeviceManageActivity::class.java)
            startActivity(intent)
        }
    }
}
