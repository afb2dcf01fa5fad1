/*
 * Shows one login device passed as the Serializable "data" extra. It displays the producer and
 * name, the platform, and the last login time.
 */
package com.talratra.heisu.ui.activity.me.setting.secure

import android.os.Bundle
import com.common.base.BaseActivity
import com.common.data.response.DeviceInfoRes
import com.talratra.heisu.databinding.ActivityDeviceInfoBinding

class DeviceInfoActivity : BaseActivity<ActivityDeviceInfoBinding?>() {
    override fun createViewBind() = ActivityDeviceInfoBinding.inflate(layoutInflater)

    override fun initView(savedInstanceState: Bundle?) {
        // The extra is required; without it, data!! throws.
        val data = intent.getSerializableExtra("data") as DeviceInfoRes?
        binding!!.deviceNameTv.text = data!!.deviceProducer + "  " + data.deviceName
        binding!!.deviceTypeTv.text =
            if (data.deviceType == 1) "Android" else "IOS"
        binding!!.lastTimeTv.text = data.lastLoginTime
    }
}
