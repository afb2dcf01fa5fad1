/*
 * Shows a URL passed in the "url" extra and, when the user taps continue, formats it and opens it
 * with an ACTION_VIEW intent in a new task. The screen finishes itself in onPause, so leaving it
 * for any reason, including the launched viewer, closes it.
 */
package com.talratra.heisu.ui.activity.main

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.text.method.ScrollingMovementMethod
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ToastUtils
import com.common.base.BaseActivity
import com.talratra.heisu.databinding.ActivityOpenLinkTipsBinding
import com.tencent.qcloud.tuikit.tuichat.util.HttpUtil

/**
 * 打开外部链接前的提示页
 */
class OpenLinkTipsActivity : BaseActivity<ActivityOpenLinkTipsBinding>() {

    override fun createViewBind(): ActivityOpenLinkTipsBinding {
        return ActivityOpenLinkTipsBinding.inflate(layoutInflater)
    }

    override fun initView(savedInstanceState: Bundle?) {
        // A missing extra falls back to a fixed default address, so url is never null.
        var url : String = intent.getStringExtra("url")?: "http://www.baidu.com"
        binding.urlTv.text = url

        binding.continueBtn.setOnClickListener {
            // This only stops an empty string that was passed explicitly.
            if (TextUtils.isEmpty(url)){
                ToastUtils.showShort("链接不存在~")
                return@setOnClickListener
            }
            // Reassigning url means a second tap formats the already formatted value.
            url = HttpUtil.formatURL(url)
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            ActivityUtils.startActivity(intent)
        }
        // Lets a long URL scroll inside the text view.
        binding.urlTv.movementMethod = ScrollingMovementMethod()
    }

    override fun onPause() {
        super.onPause()
        finish()
    }
}
