/*
 * Shows an info page for the robot whose id arrives in the "chatId" extra, greys the start of the
 * signature text and links to the feedback screen.
 */
package com.talratra.heisu.ui.activity.robot

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan

import com.blankj.utilcode.util.ToastUtils
import com.common.base.BaseActivity
import com.talratra.heisu.databinding.ActivityRobotInfoBinding
import com.talratra.heisu.ui.activity.me.FeedbackActivity

class RobotInfoActivity : BaseActivity<ActivityRobotInfoBinding>() {

    var robotId: String = ""

    override fun createViewBind(): ActivityRobotInfoBinding {
        return ActivityRobotInfoBinding.inflate(layoutInflater)
    }

    override fun initView(savedInstanceState: Bundle?) {
        robotId = intent.getStringExtra("chatId").orEmpty()
        // orEmpty has already turned a missing extra into an empty string, so this check closes
        // the screen whenever no id was passed.
        if (robotId.isNullOrEmpty()){
            ToastUtils.showShort("机器人不存在~")
            finish()
            return
        }
        var signatureStr = binding.signatureTv.text.toString()
        val spannableString = SpannableString(signatureStr)
        // The grey span covers characters 0 to 5, so the layout's signature text must hold at
        // least five characters or setSpan throws.
        spannableString.setSpan(ForegroundColorSpan(Color.parseColor("#878787")), 0, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.signatureTv.text = spannableString

        binding.backIc.setOnClickListener {
            finish()
        }

        binding.feedbackTv.setOnClickListener {
            startActivity(Intent(this, FeedbackActivity::class.java))
        }


    }
}
