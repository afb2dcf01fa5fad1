/*
 * Shows a screen with one button that opens LoginActivity as a new task and then finishes all
 * activities, so the login screen starts without the previous back stack.
 */
package com.talratra.heisu.ui.activity.me.setting.account

import android.content.Intent
import android.os.Bundle
import com.blankj.utilcode.util.ActivityUtils
import com.common.base.BaseActivity
import com.talratra.heisu.databinding.ActivityAccountUnBanResultBinding
import com.talratra.heisu.ui.activity.login.LoginActivity

class AccountUnBanResultActivity : BaseActivity<ActivityAccountUnBanResultBinding?>() {
    override fun createViewBind(): ActivityAccountUnBanResultBinding? {
        return ActivityAccountUnBanResultBinding.inflate(layoutInflater)
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding!!.goLogin.setOnClickListener {
            val intent = Intent(
                this@AccountUnBanResultActivity,
                LoginActivity::class.java
            )
            // NEW_TASK is set because finishAllActivities, called right after, closes this
            // activity's stack, including this screen.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
            ActivityUtils.finishAllActivities()
        }
    }
}
