/*
 * Shows the underage-mode screen, whose button opens the password screen and whose label and back
 * handling follow the "underage" flag in SharedPreferences. While the flag is on, the back icon
 * and the system back key are both disabled, so leaving requires turning the mode off on the
 * password screen.
 */
package com.talratra.heisu.ui.activity.me.undearge

import android.content.Intent
import android.os.Bundle
import android.view.View

import com.blankj.utilcode.util.SPUtils
import com.common.base.BaseActivity
import com.talratra.heisu.databinding.ActivityUnderageModeBinding

class UnderageModeActivity : BaseActivity<ActivityUnderageModeBinding>() {
    var underage: Boolean = false

    override fun createViewBind(): ActivityUnderageModeBinding {
        return ActivityUnderageModeBinding.inflate(layoutInflater)
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.openModeTv.setOnClickListener {
            startActivity(Intent(this, UnderagePassActivity::class.java))
        }
        binding.ivBack.setOnClickListener {
            finish()
        }
    }

    override fun onResume() {
        super.onResume()
        // 判断是否开启了未成年模式
        underage = SPUtils.getInstance().getBoolean("underage", false)

        // The flag is read in onResume rather than initView so the label and back icon refresh
        // after returning from the password screen, where the flag is changed.
        if (underage) {
            binding.openModeTv.text = "关闭未成年模式"
            binding.ivBack.visibility = View.GONE
        } else {
            binding.openModeTv.text = "开启未成年模式"
            binding.ivBack.visibility = View.VISIBLE
        }
    }

    override fun onBackPressed() {
        if (!underage) {
            super.onBackPressed()
        }
    }
}
