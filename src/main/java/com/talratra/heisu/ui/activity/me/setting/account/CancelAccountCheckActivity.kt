/*
 * Lets the signed-in user confirm account cancellation with an SMS code. On start it reads the
 * phone number from UserManager, highlights that number in the tip text, and requests a code with
 * the "cancelUser" scene. The button checks the entered code and passes it to cancelAccount. The
 * server reply then either refuses with a toast or opens a popup that cannot be dismissed, shows
 * the expected completion date, and logs the user out on confirm.
 */
package com.talratra.heisu.ui.activity.me.setting.account

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.ToastUtils
import com.common.R
import com.common.base.BaseActivity
import com.common.biz.UserManager
import com.common.net.CommonBiz
import com.common.pop.CommonPop
import com.talratra.heisu.databinding.ActivityCancelAccountCheckBinding
import com.talratra.heisu.util.AppUtil
import com.lxj.xpopup.XPopup

class CancelAccountCheckActivity : BaseActivity<ActivityCancelAccountCheckBinding?>() {

    /**
     * Filled in initView before getVerCode runs, because both the SMS request and the highlighted
     * tip use it.
     */
    var phone: String = ""

    override fun createViewBind(): ActivityCancelAccountCheckBinding {
        return ActivityCancelAccountCheckBinding.inflate(layoutInflater)
    }

    override fun initView(savedInstanceState: Bundle?) {
        phone = UserManager.getInstance().userResponse.phone
        val text = "我们已给手机号码$phone"+"发送了一个6位数的验证码，请注意查收。"
        // The span covers exactly the phone number. The prompt prefix is 8 characters, so an
        // 11-digit number gets a span from index 8 to 19.
        val startIndex = text.indexOf(phone)
        val endIndex = startIndex + phone.length
        val spannableString = SpannableString(text)
        spannableString.setSpan(ForegroundColorSpan(ContextCompat.getColor(this, R.color.color_2f6df4)), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding?.tipsTv?.text = spannableString
        // The code is requested as soon as the view is set up, so opening the screen sends an SMS
        // without any user action.
        getVerCode()
        binding?.cancelBtn?.setOnClickListener {
            val inputNumber = binding?.pinInputView!!.inputNumber
            if (TextUtils.isEmpty(inputNumber)){
                ToastUtils.showShort("请输入验证码")
                return@setOnClickListener
            }
            // Only a length under six is rejected here. Longer input is passed to cancelAccount
            // unchanged.
            if (inputNumber.length < 6){
                ToastUtils.showShort("请输入6位验证码")
                return@setOnClickListener
            }
            cancelAccount(inputNumber)
        }
    }

    private fun getVerCode() {
        showRunningDialog()
        startTask(CommonBiz.getInstance().sendSms(phone, "cancelUser")) { objectDataResponse ->
            dismissRunningDialog()
        }
    }

    fun cancelAccount(code: String) {
        showRunningDialog()
        startTask(CommonBiz.getInstance().cancelAccount(mutableMapOf<String, Any>("smsCode" to code))) { dataResponse ->
            dismissRunningDialog()
            // When isCanCancel is false the flow stops with a toast, and only a cancellable
            // account reaches the confirmation popup.
            if (!dataResponse.data.isCanCancel) {
                ToastUtils.showShort("当前账户无法注销，请联系管理员")
                return@startTask
            }
            // 提示用户
            val pop = CommonPop(this)
                .setCallBack(object: CommonPop.CallBack {
                    override fun doConfirm() {
                        AppUtil.logout(this@CancelAccountCheckActivity)
                    }
                    override fun doCancel() {}
                })
            val msg = "您已成功提交账号注销申请,预计将在${dataResponse.data.cancelDate}完成注销。"
            pop.setTitle("提示").setContent(msg).setConfirm("确定").setCancelShow(false)
            // Back press, outside touch and drag are all disabled, and the cancel button is
            // hidden, so Confirm and its logout is the only way out of the popup.
            XPopup.Builder(this)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .enableDrag(false)
                .asCustom(pop).show()
        }
    }
}
