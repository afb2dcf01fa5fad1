/*
 * Shows a ban screen whose icon, text and button depend on the status extra, and fetches the
 * user's real-name status for the appeal path. A status of -1, which is also the value when the
 * extra is absent, means the ban can be appealed. In that case the button opens RealNameActivity
 * with type 2, the hsNo and the fetched real name. Any other status shows the permanent-ban state,
 * and the button just closes the screen.
 */
package com.talratra.heisu.ui.activity.login

import android.content.Intent
import android.os.Bundle
import com.common.base.BaseActivity
import com.common.data.response.UserRealNameStatusRes
import com.common.net.CommonBiz
import com.talratra.heisu.R
import com.talratra.heisu.databinding.ActivityAccountUnBanBinding
import com.talratra.heisu.ui.activity.me.setting.account.RealNameActivity

class AccountUnBanActivity : BaseActivity<ActivityAccountUnBanBinding>() {
    var realNameStatus: UserRealNameStatusRes? = null
    var hsNo = ""
    override fun createViewBind(): ActivityAccountUnBanBinding {
        return ActivityAccountUnBanBinding.inflate(layoutInflater)
    }

    override fun initView(savedInstanceState: Bundle?) {
        val status = intent.getIntExtra("status", -1)
        hsNo = intent.getStringExtra("hsNo").toString()
        val reason = intent.getStringExtra("reason")
        if (status == -1) {
            binding.banIv.setImageResource(R.drawable.ban_icon1)
            binding.tipsTv.text = "限制登录，可以解封"
            binding.btnTv.text = "申请解除封禁"
        } else {
            binding.banIv.setImageResource(R.drawable.ban_icon2)
            binding.tipsTv.text = "账号被永久封禁"
            binding.btnTv.text = "返回"
        }
        binding.hsTv.text = hsNo
        binding.reasonTv.text = reason.toString()
        binding.btnTv.setOnClickListener {
            if (status == -1) {
                startActivity(
                    Intent(
                        this,
                        RealNameActivity::class.java
                    ).putExtra("RealName", realNameStatus?.realName).putExtra("hsNo", hsNo)
                        .putExtra("type", 2)
                )
            } else {
                finish()
            }
        }
        // Runs after hsNo is read from the intent, because the query sends it as its only
        // parameter.
        getRealStatus()
    }

    fun getRealStatus() {
        startTask(CommonBiz.getInstance().queryRealNameStatus(mutableMapOf<String, Any>("hsNo" to hsNo))) {
            // realNameStatus stays null until this runs, so a tap made earlier sends a null
            // RealName extra.
            realNameStatus=it.data
        }
    }
}
