/*
 * Shows the text passed in the "result" intent extra. If that extra is missing or empty, it shows
 * a fixed placeholder message instead.
 */
package com.talratra.heisu.ui.activity

import android.os.Bundle
import android.text.TextUtils

import com.common.base.BaseActivity
import com.talratra.heisu.databinding.ActivityScanQrCodeResultBinding

class ScanQrCodeResultActivity : BaseActivity<ActivityScanQrCodeResultBinding>() {
    override fun createViewBind(): ActivityScanQrCodeResultBinding {
        return ActivityScanQrCodeResultBinding.inflate(layoutInflater);
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.titleView.setTitle("扫码结果")
        val result = intent.getStringExtra("result")
        // isEmpty is true for both null and an empty string, so either case shows the placeholder.
        if (TextUtils.isEmpty(result)) {
            binding.resultTv.text = "未识别到任何内容~"
        } else {
            binding.resultTv.text = "${result}"
        }
    }
}
