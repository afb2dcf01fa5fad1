/*
 * Asks a user who has already completed real-name verification to enter their name and ID card
 * number again. The screen first shows the passed-in name, highlighted, in front of a fixed
 * notice. On submit it checks that both fields are filled in, then sends them with the stored hsNo
 * to realNameCheck through startTask. After a successful check it shows a toast and closes itself
 * 1.5 seconds later.
 */
package com.talratra.heisu.ui.activity.me.setting.account

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ToastUtils
import com.common.R
import com.common.base.BaseActivity
import com.common.biz.UserManager
import com.common.net.CommonBiz
import com.talratra.heisu.databinding.ActivityCheckRealNameBinding
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 功能：完成实名认证之后，核查信息
 */
class CheckRealNameActivity: BaseActivity<ActivityCheckRealNameBinding>() {

    override fun createViewBind(): ActivityCheckRealNameBinding {
        return ActivityCheckRealNameBinding.inflate(layoutInflater)
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The caller must supply the "RealName" extra, because the length read below asserts that
        // it is non-null.
        val realName = intent.getStringExtra("RealName")
        val defaultStr = "已完成实名认证，为了账号的安全，请您再次填写身份证信息，确保账号安全。"

        val spannableString = SpannableString("$realName$defaultStr")
        val start = 0
        // The span covers indices 0 until the name length, so only the name is colored; a
        // 3-character name colors indices 0–2 and the notice keeps its default color.
        val end = realName!!.length
        val blueColor = ContextCompat.getColor(this, R.color.color_2f6df4)
        spannableString.setSpan(ForegroundColorSpan(blueColor), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.tipsTv.text = spannableString

        binding.viewTitle.setTitle("实名认证")
        binding.submitBtn.setOnClickListener {
            val name = binding.nameEt.text.toString()
            // TextUtils.isEmpty only tests for length zero, so input made only of spaces passes
            // this check.
            if (TextUtils.isEmpty(name)) {
                ToastUtils.showShort("请填写本人姓名")
                return@setOnClickListener
            }
            val idcardNo = binding.idcardEt.text.toString()
            if (TextUtils.isEmpty(idcardNo)) {
                ToastUtils.showShort("请填写本人身份证号")
                return@setOnClickListener
            }

            val requestParams = mutableMapOf<String, Any>()
            requestParams["hsNo"] = UserManager.getInstance().userResponse.hsNo
            requestParams["name"] = name
            // Uppercasing sends a lowercase check letter such as x as X.
            requestParams["idCardNo"] = idcardNo.uppercase()
            requestParams["createGroupAuth"] = true
            startTask(CommonBiz.getInstance().realNameCheck(requestParams)) {
                ToastUtils.showShort("验证成功")
                // Running in lifecycleScope cancels the delay if the screen is destroyed first, so
                // finish is never reached after destruction.
                lifecycleScope.launch {
                    // 延迟 1500 毫秒
                    delay(1500)
                    finish()
                }
            }
        }
    }
}
