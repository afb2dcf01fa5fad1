/*
 * Shows when the account's data deletion is scheduled and lets the user either back out or ask the
 * caller to force a login. Cancel finishes without setting a result, while the login button
 * returns RESULT_OK with isForceLogin set to true.
 */
package com.talratra.heisu.ui.activity.login

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.common.base.BaseActivity
import com.talratra.heisu.databinding.ActivityAccountCancellingBinding

class AccountCancellingActivity : BaseActivity<ActivityAccountCancellingBinding>() {
    var executeTime = ""
    override fun createViewBind(): ActivityAccountCancellingBinding {
        return ActivityAccountCancellingBinding.inflate(layoutInflater)
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Read before the tips text is built, because that text embeds it.
        executeTime = intent.getStringExtra("executeTime").toString()
        binding.tipsTv.text = "该账户预计在 ${executeTime} 完成数据删除\n数据删除后您可重新注册新账号"
        binding.cancelBtn.setOnClickListener { finish() }
        binding.loginBtn.setOnClickListener {
            val intent = Intent()
            intent.putExtra("isForceLogin", true)
            setResult(Activity.RESULT_OK,intent)
            finish()
        }
    }
}
