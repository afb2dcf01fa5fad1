/*
 * Finishes a third-party sign-in by binding a phone number: the ThirdLoginReq passed in at launch
 * is sent with the entered phone and SMS code. Requesting a code first goes through a captcha
 * whose result the backend checks via graphicValidation. Only a "success" answer triggers sendSms,
 * which then starts a 60-second resend countdown on the same button. A bind reply with status 0
 * logs into the Tencent IM SDK, and once that succeeds the activity stores the tokens and replaces
 * every activity with MainActivity; status 2 only shows the server's message.
 */
package com.talratra.heisu.ui.activity.login

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import com.alibaba.fastjson.JSONObject
import com.alicom.gtcaptcha4.AlicomCaptcha4Client
import com.alicom.gtcaptcha4.AlicomCaptcha4Config
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ToastUtils
import com.common.biz.UserManager
import com.common.data.local.Constant
import com.common.data.req.ThirdLoginReq
import com.common.net.CommonBiz
import com.talratra.heisu.R
import com.talratra.heisu.base.BaseLoginActivity
import com.talratra.heisu.databinding.ActivityRegisterBindingPhoneBinding
import com.talratra.heisu.ui.activity.main.MainActivity
import com.tencent.qcloud.tuicore.TUILogin
import com.tencent.qcloud.tuicore.interfaces.TUICallback
import io.reactivex.Flowable
import io.reactivex.disposables.Disposable
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit

class RegisterBindingPhoneActivity : BaseLoginActivity<ActivityRegisterBindingPhoneBinding>() {
    var thirdLoginReq: ThirdLoginReq? = null
    var captcha4Client: AlicomCaptcha4Client? = null


    companion object {
        /**
         * Launch the screen through this, because initView casts the ThirdBean extra straight to
         * ThirdLoginReq and the cast fails if the extra is missing.
         */
        fun newIntent(context: Context, req: ThirdLoginReq): Intent {
            val intent = Intent(context, RegisterBindingPhoneActivity::class.java)
            intent.putExtra("ThirdBean", req)
            return intent
        }
    }

    override fun createViewBind(): ActivityRegisterBindingPhoneBinding {
        val binding = ActivityRegisterBindingPhoneBinding.inflate(layoutInflater)
        return binding!!
    }

    /**
     * Builds the captcha client with language zh, a 10000 ms timeout and dismissal on outside
     * touch; if captcha4Client is null, the code button skips the captcha and sends the SMS
     * directly.
     */
    fun initAliConfig() {
        //极验人机验证
        val config = AlicomCaptcha4Config.Builder()
            .setDebug(false)
            .setLanguage("zh")
            .setTimeOut(10000)
            .setCanceledOnTouchOutside(true)
            .build()
        captcha4Client = AlicomCaptcha4Client.getClient(this)
            .init("YOUR_CAPTCHA_ID", config)

    }

    override fun initView(savedInstanceState: Bundle?) {
        thirdLoginReq = intent.getSerializableExtra("ThirdBean") as ThirdLoginReq
        initAliConfig()
        binding.tvGetVerCode.setOnClickListener {
            val phone = binding.etPhone.text.toString().trim()
            if (TextUtils.isEmpty(phone)) {
                ToastUtils.showShort(R.string.please_input_mobile)
                return@setOnClickListener
            }
            // Listeners are attached on each tap, and verifyWithCaptcha then shows the challenge;
            // the SMS is sent only from the success callback.
            if (captcha4Client != null) {
                captcha4Client?.addOnSuccessListener(object : AlicomCaptcha4Client.OnSuccessListener {
                    override fun onSuccess(status: Boolean, response: String?) {
                        // 验证码验证成功后的后端校验事件
                        if (status) {
                            // The captcha response is parsed as JSON, and its snake_case fields
                            // are copied under the camelCase keys that the validation call sends.
                            val data = JSONObject.parseObject(response)
                            val map = HashMap<String, Any?>()
                            map["lotNumber"] = data.getString("lot_number")
                            map["captchaOutput"] = data.getString("captcha_output")
                            map["passToken"] = data.getString("pass_token")
                            map["genTime"] = data.getString("gen_time")
                            val obs = CommonBiz.getInstance().graphicValidation(map)
                            startTask(obs) {
                                if(it.data=="success"){
                                    getVerCode(phone)
                                }
                            }
                        }
                    }
                })?.addOnFailureListener(object : AlicomCaptcha4Client.OnFailureListener {
                    override fun onFailure(error: String?) {

                    }
                })?.verifyWithCaptcha()
            } else {
                getVerCode(phone)
            }
        }
        binding.bindingLogin.setOnClickListener {
            val phone = binding.etPhone.text.toString().trim()
            if (TextUtils.isEmpty(phone)) {
                ToastUtils.showShort(R.string.please_input_mobile)
                return@setOnClickListener
            }
            val verCode = binding.etVerCode.text.toString().trim()
            if (TextUtils.isEmpty(verCode)) {
                ToastUtils.showShort(R.string.please_input_ver_code)
                return@setOnClickListener
            }
            // Phone and code are written into the shared request object before the call; if there
            // is no request, the screen just closes.
            thirdLoginReq?.let {
                it.phone = phone
                it.smsCode = verCode
                bindingLogin()
            } ?: finish()
        }
    }

    fun bindingLogin() {
        // The provider is stored before the request is sent, and the pending invite code from
        // preferences is sent with the bind.
        SPUtils.getInstance().put("Provider", thirdLoginReq!!.provider);
        val inviteCode = SPUtils.getInstance().getString("inviteCode", "")
        thirdLoginReq!!.inviteCode = inviteCode
        showRunningDialog()
        val obs = CommonBiz.getInstance().thirdBindingPhone(thirdLoginReq!!)
        startTask(obs) {
            when (it.data.status) {
                2 -> {
                    dismissRunningDialog()
                    ToastUtils.showLong(it.data.message)
                }
                0 -> {
                    TUILogin.login(this, Constant.IM.SDKAPPID, it.data.userId, it.data.imUserSig, object : TUICallback() {
                        override fun onSuccess() {
                            // The invite code is cleared only after the IM login succeeds, so a
                            // failed login keeps it for the next try. finishAllActivities runs
                            // before MainActivity starts, so the login screens do not stay in the
                            // back stack.
                            SPUtils.getInstance().remove("inviteCode")
                            dismissRunningDialog()
                            UserManager.getInstance().saveTokenRes(it.data)
                            ActivityUtils.finishAllActivities()
                            ActivityUtils.startActivity(MainActivity.newIntent(this@RegisterBindingPhoneActivity, 0))
                        }

                        override fun onError(errorCode: Int, errorMessage: String?) {
                            dismissRunningDialog()
                            ToastUtils.showLong(errorMessage)
                        }

                    })
                }
            }
        }
    }

    /**
     * Holds the resend countdown so that onDestroy can stop it before it touches the views of a
     * destroyed activity.
     */
    private var mDisposable: Disposable? = null
    override fun onDestroy() {
        mDisposable?.dispose()
        super.onDestroy()
    }

    private fun getVerCode(phone: String) {
        showRunningDialog()
        val obs = CommonBiz.getInstance().sendSms(phone, "bindPhone")
        startTask(obs) {
            dismissRunningDialog();
            // Disabling the button stops a second request and countdown from starting while this
            // one runs; its original colors are saved and restored at the end.
            binding.tvGetVerCode.isEnabled = false
            val verCodeColors = binding.tvGetVerCode.textColors
            // Emits 0 to 59, the first value at once and then one per second, so the label counts
            // down from 60 to 1 and completes about 59 seconds after the SMS is sent.
            val observable = Flowable.intervalRange(
                0,
                60,
                0,
                1,
                TimeUnit.SECONDS
            ).observeOn(AndroidSchedulers.mainThread())
            mDisposable = observable.doOnNext { aLong: Long ->
                val time = 60 - aLong
                val text: String
                // Single digits get a leading zero: for example, aLong 55 gives time 5 and the
                // text argument "05".
                if (time < 10) {
                    text = getString(R.string.resend_second_, "0$time")
                } else {
                    text = getString(
                        R.string.resend_second_,
                        "$time"
                    )
                }
                binding.tvGetVerCode.setTextColor(resources.getColor(com.common.R.color.text_gray))
                binding.tvGetVerCode.text = text
            }
                .doOnComplete {
                    // When the range completes, the button is enabled again and gets back its
                    // saved colors and default label.
                    binding.tvGetVerCode.isEnabled = true
                    binding.tvGetVerCode.setTextColor(verCodeColors)
                    binding.tvGetVerCode.setText(R.string.get_ver_code)
                }
                .subscribe()
        }
    }
}
