/*
 * Changes the bound phone number, with a separate verification for the old and the new number.
 * Each code button first runs the Alicom captcha. Its JSON result is mapped to lotNumber,
 * captchaOutput, passToken and genTime and checked by graphicValidation. Only a "success" reply
 * sends the SMS for that number, after which the button counts down 60 seconds. The complete
 * button gathers both numbers and codes, checks them locally, submits changePhone and closes the
 * screen shortly after success. The two countdown subscriptions are kept in fields so onDestroy
 * can dispose them.
 */
package com.talratra.heisu.ui.activity.me.setting.account

import android.os.Bundle
import android.text.TextUtils
import androidx.lifecycle.lifecycleScope
import com.alibaba.fastjson.JSONObject
import com.alicom.gtcaptcha4.AlicomCaptcha4Client
import com.alicom.gtcaptcha4.AlicomCaptcha4Config
import com.blankj.utilcode.util.ToastUtils
import com.common.base.BaseActivity
import com.common.net.CommonBiz
import com.talratra.heisu.R
import com.talratra.heisu.databinding.ActivityChangePhoneBinding
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.HashMap
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ChangePhoneActivity : BaseActivity<ActivityChangePhoneBinding?>() {
    /**
     * Built in initAliConfig during initView. The click handlers dereference it with !!, so
     * initAliConfig must run before any code button is pressed.
     */
    var captcha4Client: AlicomCaptcha4Client? = null
    /**
     * These hold the countdown subscriptions for the first and second code buttons, so onDestroy
     * can stop ticks from updating views after the activity is gone.
     */
    private var mDisposable1: Disposable? = null
    private var mDisposable2: Disposable? = null
    var phone: String = ""

    override fun createViewBind(): ActivityChangePhoneBinding {
        return ActivityChangePhoneBinding.inflate(layoutInflater)
    }

    /**
     * 阿里云人机校验初始化
     */
    fun initAliConfig() {
        // Sets the captcha UI to Chinese and the HTTP timeout to 10000 ms, and lets the dialog
        // cancel when touched outside.
        val captcha4Config = AlicomCaptcha4Config.Builder()
            .setDebug(false) //是否开启SDK调试日志，上线时请设置为false
            .setLanguage("zh")
            .setTimeOut(10000) //http请求超时时间，单位：ms（毫秒）
            .setCanceledOnTouchOutside(true)
            .build()

        captcha4Client =
            AlicomCaptcha4Client.getClient(this).init("YOUR_CAPTCHA_SCENE_ID", captcha4Config)
    }

    override fun initView(savedInstanceState: Bundle?) {
        // getStringExtra can return null, and calling toString on null in Kotlin yields the text
        // "null".
        phone = intent.getStringExtra("phone").toString()
        binding?.oldPhone!!.setText(phone)
        //初始化人机验证
        initAliConfig()
        binding?.getCodeBtn1?.setOnClickListener {
            // The old number is read from the edit text at click time, so any user edit replaces
            // the value from the intent.
            val oldPhone = binding?.oldPhone!!.text.toString()
            if (TextUtils.isEmpty(oldPhone)) {
                ToastUtils.showShort("请输入当前已绑定的手机号")
                return@setOnClickListener
            }
            captcha4Client!!
                .addOnSuccessListener { succ, res ->
                    if (succ) {
                        // The captcha result string is parsed as JSON, and its snake_case fields
                        // are sent under camelCase keys.
                        val resultJsonObject = JSONObject.parseObject(res)
                        val params: MutableMap<String, Any> = HashMap<String, Any>()
                        params.put("lotNumber", resultJsonObject.getString("lot_number"))
                        params.put("captchaOutput", resultJsonObject.getString("captcha_output"))
                        params.put("passToken", resultJsonObject.getString("pass_token"))
                        params.put("genTime", resultJsonObject.getString("gen_time"))
                        // Only a data value of exactly "success" leads to the SMS send. Any other
                        // reply sends nothing and shows nothing.
                        startTask(CommonBiz.getInstance().graphicValidation(params)) { stringDataResponse ->
                            if (stringDataResponse.data == "success") {
                                getVerCode1(oldPhone)
                            }
                        }
                    }
                }!!
                .addOnFailureListener { msg -> }
                .verifyWithCaptcha()
        }
        // Follows the same captcha and validation path as the first button, but uses the new
        // number and ends in getVerCode2.
        binding?.getCodeBtn2?.setOnClickListener {
            val newPhone = binding?.newPhone!!.text.toString()
            if (TextUtils.isEmpty(newPhone)) {
                ToastUtils.showShort("请输入新的手机号")
                return@setOnClickListener
            }
            captcha4Client!!
                .addOnSuccessListener { succ, res ->
                    if (succ) {
                        val resultJsonObject = JSONObject.parseObject(res)
                        val params: MutableMap<String, Any> = HashMap<String, Any>()
                        params.put("lotNumber", resultJsonObject.getString("lot_number"))
                        params.put("captchaOutput", resultJsonObject.getString("captcha_output"))
                        params.put("passToken", resultJsonObject.getString("pass_token"))
                        params.put("genTime", resultJsonObject.getString("gen_time"))
                        startTask(CommonBiz.getInstance().graphicValidation(params)) { stringDataResponse ->
                            if (stringDataResponse.data == "success") {
                                getVerCode2(newPhone)
                            }
                        }
                    }
                }!!
                .addOnFailureListener { msg -> }
                .verifyWithCaptcha()
        }

        binding?.tvComplete?.setOnClickListener {
            changePhone()
        }
    }

    internal fun getVerCode1(phone: String) {
        showRunningDialog()
        // The countdown starts only after the sendSms task reports back through the startTask
        // callback.
        startTask(CommonBiz.getInstance().sendSms(phone, "changePhone")) {
            dismissRunningDialog()
            // 重新发送计时
            binding?.getCodeBtn1?.isEnabled = false
            // The button's own text colors are saved before the countdown turns it gray, so
            // doOnComplete can restore them.
            val codeBtn1Colors = binding?.getCodeBtn1?.textColors
            // intervalRange(0, 60, 0, 1 s) emits 0 through 59 one second apart, starting
            // immediately. The label therefore shows 60 down to 1, and completion follows the last
            // tick.
            mDisposable1 = Flowable.intervalRange(0, 60, 0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext {
                    val time = 60 - it
                    // Single-digit seconds are padded, so 5 is passed to resend_second_ as "05".
                    val content: String = if (time < 10) {
                        getString(R.string.resend_second_, "0$time")
                    } else {
                        getString(R.string.resend_second_, "$time")
                    }
                    binding?.getCodeBtn1?.setTextColor(
                        resources
                            .getColor(com.common.R.color.text_gray)
                    )
                    binding?.getCodeBtn1?.setText(content)
                }
                .doOnComplete {
                    // Re-enabling the button here is what allows a new request once the 60 seconds
                    // have passed.
                    binding?.getCodeBtn1?.isEnabled = true
                    codeBtn1Colors?.let { binding?.getCodeBtn1?.setTextColor(it) }
                    binding?.getCodeBtn1?.setText(
                        R.string.get_ver_code
                    )
                }
                .subscribe()
        }
    }

    /**
     * Mirrors getVerCode1 for the new number's button, with its own disposable so both countdowns
     * can run at the same time.
     */
    internal fun getVerCode2(phone: String) {
        showRunningDialog()
        startTask(CommonBiz.getInstance().sendSms(phone, "changePhone")) {
            dismissRunningDialog()
            // 重新发送计时
            binding?.getCodeBtn2?.isEnabled = false
            val codeBtn2Colors = binding?.getCodeBtn2?.textColors
            mDisposable2 = Flowable.intervalRange(0, 60, 0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext {
                    val time = 60 - it
                    val content: String = if (time < 10) {
                        getString(R.string.resend_second_, "0$time")
                    } else {
                        getString(R.string.resend_second_, "$time")
                    }
                    binding?.getCodeBtn2?.setTextColor(
                        resources
                            .getColor(com.common.R.color.text_gray)
                    )
                    binding?.getCodeBtn2?.setText(content)
                }
                .doOnComplete {
                    binding?.getCodeBtn2?.isEnabled = true
                    codeBtn2Colors?.let { binding?.getCodeBtn2?.setTextColor(it) }
                    binding?.getCodeBtn2?.setText(
                        R.string.get_ver_code
                    )
                }
                .subscribe()
        }
    }

    fun changePhone(){
        val oldPhone = binding?.oldPhone!!.text.toString()
        val oldCode = binding?.oldCode!!.text.toString()
        // The checks run in order: old code present, new code present, then the two numbers
        // differ. The first check that fails shows its toast and returns.
        if (TextUtils.isEmpty(oldCode)){
            ToastUtils.showShort("请输入当前已绑定手机号的验证码")
            return
        }
        val newPhone =  binding?.newPhone!!.text.toString()
        val newCode = binding?.newCode!!.text.toString()
        if (TextUtils.isEmpty(newCode)){
            ToastUtils.showShort("请输入新手机号的验证码")
            return
        }
        if (oldPhone == newPhone){
            ToastUtils.showShort("新旧手机号不能一致")
            return
        }
        // Sends both numbers with their codes, as read from the four fields at submit time.
        val params = mutableMapOf<String, Any>("oldPhone" to oldPhone,"oldPhoneCode" to oldCode,"newPhone" to newPhone,"newPhoneCode" to newCode)
        showRunningDialog()
        startTask(CommonBiz.getInstance().changePhone(params)){
            dismissRunningDialog()
            ToastUtils.showShort("操作成功")
            // 稍等后关闭页面
            lifecycleScope.launch {
                delay(1300)
                finish()
            }
        }
    }

    override fun onDestroy() {
        // Disposing stops any running countdown. A field stays null if its button never completed
        // an SMS send.
        if (mDisposable1 != null) {
            mDisposable1!!.dispose()
        }
        if (mDisposable2 != null) {
            mDisposable2!!.dispose()
        }
        super.onDestroy()
    }
}
