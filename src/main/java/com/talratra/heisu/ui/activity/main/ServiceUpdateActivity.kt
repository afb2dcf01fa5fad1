/*
 * Screen that only inflates its binding; initView sets nothing up, so the layout is shown as
 * inflated and no data is loaded.
 */
package com.talratra.heisu.ui.activity.main

import android.os.Bundle
import com.common.base.BaseActivity
import com.talratra.heisu.databinding.ActivityServiceUpdateBinding

/**
 * 更新服务
 */
class ServiceUpdateActivity : BaseActivity<ActivityServiceUpdateBinding>() {
    override fun createViewBind(): ActivityServiceUpdateBinding =
        ActivityServiceUpdateBinding.inflate(layoutInflater)

    override fun initView(savedInstanceState: Bundle?) {

    }
}
