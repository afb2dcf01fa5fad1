/*
 * Shows the signed-in user's account settings: phone number, an ID read from the IM profile,
 * real-name status, and the WeChat and QQ binding states, with each row opening a follow-up screen
 * or starting a binding. Every onResume reloads the profile and the third-party binding list, so
 * the rows refresh on return from the screens they open. Binding first records the provider in
 * currBindType. It then either runs the QQ login through mTencent and mLoginListener, or sends a
 * WeChat auth request whose result comes back as a WxLoginEvent. Both paths gather openid,
 * nickname, avatar and access token into one map for bindingThreeInfo, which posts it and reloads
 * the binding list.
 */
package com.talratra.heisu.ui.activity.me.setting.account

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import com.alibaba.fastjson.JSONObject
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ToastUtils
import com.common.base.BaseActivity
import com.common.biz.UserManager
import com.common.data.event.WxLoginEvent
import com.common.data.response.DataResponse
import com.common.data.response.QQUserInfoRes
import com.common.data.response.ThreeBindInfoRes
import com.common.data.response.UserResponse
import com.common.data.response.WxAccessTokenRes
import com.common.data.response.WxUserInfoRes
import com.common.net.CommonBiz
import com.common.util.CommonUtils
import com.talratra.heisu.MApplication
import com.talratra.heisu.R
import com.talratra.heisu.databinding.ActivityAccountSetBinding
import com.talratra.heisu.ui.activity.login.ModifyPasswordActivity
import com.tencent.connect.UserInfo
import com.tencent.connect.common.Constants
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMUserFullInfo
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.qcloud.tuicore.TUILogin
import com.tencent.tauth.IUiListener
import com.tencent.tauth.Tencent
import com.tencent.tauth.UiError
import java.io.Serializable
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class AccountSetActivity : BaseActivity<ActivityAccountSetBinding>(), View.OnClickListener {
    /**
     * Created in initView. The QQ login listener and getQQInfo dereference it with !!, so it must
     * exist before a QQ binding starts.
     */
    var mTencent: Tencent? = null
    /**
     * Latest QQ entry from loadThreeBindInfo, or null when the list has none. isBind == 1 marks a
     * live binding and decides whether a tap opens the details screen or starts a new binding.
     */
    var qqBindInfo: ThreeBindInfoRes? = null
    /**
     * Latest WeChat entry, kept under the same rules as qqBindInfo.
     */
    var wxBindInfo: ThreeBindInfoRes? = null
    /**
     * Provider of the binding in progress. The async QQ and WeChat callbacks read it later to fill
     * the "provider" field of the bind map.
     */
    var currBindType: String = ""
    /**
     * Filled by getUserInfo and passed to ChangePhoneActivity; it stays empty until the first
     * profile response arrives.
     */
    var phone: String = ""
    override fun createViewBind(): ActivityAccountSetBinding? {
        return ActivityAccountSetBinding.inflate(layoutInflater)
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.viewTitle.setTitle("账号")

        // Every row shares onClick, which dispatches on view id; copyIv gets its own lambda
        // instead.
        binding?.run {
            phoneLayout.setOnClickListener(this@AccountSetActivity)
            copyBtn.setOnClickListener(this@AccountSetActivity)
            bindingWxLayout.setOnClickListener(this@AccountSetActivity)
            bindingQqLayout.setOnClickListener(this@AccountSetActivity)
            changePassRl.setOnClickListener(this@AccountSetActivity)
            deleteAccountTv.setOnClickListener(this@AccountSetActivity)
            realNameLayout.setOnClickListener(this@AccountSetActivity)
            copyIv.setOnClickListener {
                ClipboardUtils.copyText(binding!!.hsTv.text.toString())
                ToastUtils.showShort("已复制")
            }
        }
        // The IM ID is fetched once here, unlike the profile and bindings, which reload in
        // onResume.
        loadDataIm()
        mTencent = Tencent.createInstance("QQ_APP_ID", applicationContext)
    }

    /**
     * Fills the phone and real-name rows from the profile. The real-name row stays tappable only
     * while idCardNo is empty; once that is set, the row shows realName and hides the arrow.
     */
    fun getUserInfo() {
        startTask(CommonBiz.getInstance().userInfo(), { objectDataResponse: DataResponse<UserResponse?> ->
            dismissRunningDialog()
            phone = objectDataResponse.data!!.phone
            binding?.phoneTv?.setText(phone)

            if (TextUtils.isEmpty(objectDataResponse!!.data!!.idCardNo)) {
                binding.realNameLayout.isEnabled = true
                binding.realRightIv.visibility = View.VISIBLE
            } else {
                binding.realNameStatusTv.text = objectDataResponse!!.data!!.realName
                binding.realNameLayout.isEnabled = false
                binding.realRightIv.visibility = View.GONE
            }

        })
    }

    /**
     * Both loads run on every resume, so changes made in the screens this one opens appear on
     * return.
     */
    override fun onResume() {
        super.onResume()
        getUserInfo()
        loadThreeBindInfo()
    }

    override fun onClick(v: View) {
        // Dispatches by view id. The WeChat and QQ rows pass their bind record to
        // BindingDetailsActivity when isBind == 1, and otherwise start a new binding for that
        // provider.
        if (v.id == R.id.phone_layout) {
            startActivity(
                Intent(
                    this@AccountSetActivity,
                    ChangePhoneActivity::class.java
                ).putExtra("phone", phone)
            )
        } else  if (v.id == R.id.copy_btn) {
            ClipboardUtils.copyText(binding?.hsTv?.text.toString())
            ToastUtils.showShort("已复制")
        } else if (v.id == R.id.binding_wx_layout) {
            if (wxBindInfo != null && wxBindInfo!!.isBind == 1) {
                startActivity(
                    Intent(this@AccountSetActivity, BindingDetailsActivity::class.java)
                        .putExtra("object", wxBindInfo as Serializable)

                )
            } else {
                bindingAccount("wechat")
            }

        } else if (v.id == R.id.binding_qq_layout) {
            if (qqBindInfo != null && qqBindInfo!!.isBind == 1) {
                startActivity(
                    Intent(this@AccountSetActivity, BindingDetailsActivity::class.java).putExtra(
                        "object",
                        qqBindInfo as Serializable
                    )

                )
            } else {
                bindingAccount("qq")
            }
        } else if (v.id == R.id.change_pass_rl) {
            startActivity(Intent(this@AccountSetActivity, ModifyPasswordActivity::class.java))
        } else if (v.id == R.id.delete_account_tv) {
            startActivity(Intent(this@AccountSetActivity, CancelAccountActivity::class.java))
        } else if (v.id == R.id.real_name_layout) {
            // RealNameActivity receives the hsNo of UserManager's cached user and type 1.
            startActivity(
                Intent(
                    this@AccountSetActivity,
                    RealNameActivity::class.java
                ).putExtra("hsNo", UserManager.getInstance().userResponse.hsNo)
                    .putExtra("type", 1)
            )
        }
    }

    /**
     * Asks the IM SDK for the logged-in user's profile and shows the value CommonUtils.getHsNo
     * derives from its customInfo. An empty result leaves the field unchanged, and an error only
     * toasts the SDK message.
     */
    private fun loadDataIm() {
        val list: MutableList<String> = ArrayList()
        list.add(TUILogin.getUserId())
        V2TIMManager.getInstance().getUsersInfo(list, object : V2TIMValueCallback<List<V2TIMUserFullInfo>> {
            override fun onSuccess(v2TIMUserFullInfos: List<V2TIMUserFullInfo>) {
                if (CollectionUtils.isEmpty(v2TIMUserFullInfos)) {
                    return
                }
                val userIDCode = CommonUtils.getHsNo(v2TIMUserFullInfos[0].customInfo)
                binding.hsTv.setText(userIDCode)
            }

            override fun onError(code: Int, desc: String?) {
                ToastUtils.showShort(desc)
            }
        })

    }

    /**
     * Both fields are cleared first, so a provider missing from the new list keeps no stale
     * record. If a provider appears twice, the last entry wins. Each row shows the nickname only
     * when isBind == 1.
     */
    fun loadThreeBindInfo() {
        showRunningDialog()
        startTask(CommonBiz.getInstance().bindingThreeInfoList, { objectDataResponse: DataResponse<List<ThreeBindInfoRes?>?> ->
            dismissRunningDialog()
            wxBindInfo = null
            qqBindInfo = null
            for (item in objectDataResponse.data!!) {
                if (item!!.provider == "wechat") {
                    wxBindInfo = item
                } else if (item.provider == "qq") {
                    qqBindInfo = item
                }
            }

            if (wxBindInfo != null && wxBindInfo!!.isBind == 1) {
                binding.wxBindingTv.setText(wxBindInfo!!.nickName)
            } else {
                binding.wxBindingTv.setText("立即绑定")
            }

            if (qqBindInfo != null && qqBindInfo!!.isBind == 1) {
                binding.qqBindingTv.setText(qqBindInfo!!.nickName)
            } else {
                binding.qqBindingTv.setText("立即绑定")
            }
        })
    }


    /**
     * Starts authorization only when the matching app package is installed; otherwise it shows a
     * toast. The QQ result arrives through onActivityResult and mLoginListener, and the WeChat
     * result through the WxLoginEvent handled by onWxLoginEvent.
     */
    fun bindingAccount(type: String) {
        currBindType = type
        if (type == "qq") {
            if (!AppUtils.isAppInstalled("com.tencent.mobileqq")) {
                ToastUtils.showShort(R.string.please_install_qq)
            } else {
                val scope = "all"
                mTencent?.login(this, scope, mLoginListener)
                Tencent.setIsPermissionGranted(true)
            }
        } else if (type == "wechat") {
            if (!AppUtils.isAppInstalled("com.tencent.mm")) {
                ToastUtils.showShort(R.string.please_install_wx)
            } else {
                val req = SendAuth.Req()
                req.scope = "snsapi_userinfo"
                req.state = "wechat_sdk_demo"
                MApplication.api!!.sendReq(req)
            }
        }
    }

    /**
     * Parses openid, access_token and expires_in from the returned JSON and stores them on
     * mTencent, so the later getQQToken call carries them, then fetches the QQ profile. Errors
     * only toast the code, and cancel and warning are only logged.
     */
    var mLoginListener: IUiListener = object : IUiListener {
        override fun onComplete(values: Any) {
            Log.d("第三方绑定-QQ", "授权成功")
            val jsonObject = JSONObject.parseObject(values.toString())
            val openid = jsonObject.getString("openid")
            val accessToken = jsonObject.getString("access_token")
            val expiresIn = jsonObject.getString("expires_in")
            mTencent!!.setAccessToken(accessToken, expiresIn)
            mTencent!!.setOpenId(openid)
            getQQInfo(openid, accessToken)
        }

        override fun onError(error: UiError) {
            ToastUtils.showShort("授权失败，" + error.errorCode)
        }

        override fun onCancel() {
            Log.d("第三方绑定-QQ", "用户取消")
        }

        override fun onWarning(i: Int) {
            Log.d("第三方绑定-QQ", i.toString())
        }
    }

    /**
     * Reads the QQ nickname and avatar with the token stored by mLoginListener and builds the bind
     * map, with openid as uniqueId. On error or cancel it closes the dialog, resets the permission
     * flag and binds nothing.
     */
    private fun getQQInfo(openid: String, accessToken: String) {
        showRunningDialog()
        val qqToken = mTencent!!.getQQToken()
        val mInfo = UserInfo(this, qqToken)
        mInfo.getUserInfo(object : IUiListener {
            override fun onComplete(o: Any) {
                val userinfo = GsonUtils.fromJson(o.toString(), QQUserInfoRes::class.java)
                val figureurl2 = userinfo!!.figureurl2
                val nickname = userinfo.nickname
                val map: MutableMap<String, Any?> = LinkedHashMap()
                map["userId"] = TUILogin.getUserId()
                map["provider"] = currBindType
                map["uniqueId"] = openid
                map["avatar"] = figureurl2
                map["nickName"] = nickname
                map["accessToken"] = accessToken
                bindingThreeInfo(map)
            }

            override fun onError(uiError: UiError?) {
                dismissRunningDialog()
                Tencent.setIsPermissionGranted(false)
            }

            override fun onCancel() {
                dismissRunningDialog()
                Tencent.setIsPermissionGranted(false)
            }

            override fun onWarning(i: Int) {}
        })
    }

    /**
     * Second half of the WeChat flow. The event's code is exchanged for a token, then the token
     * and openid fetch the profile. Each step is nested in the previous callback, so it runs only
     * after that request returns. The map mirrors the QQ one, with openid as uniqueId.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onWxLoginEvent(event: WxLoginEvent) {
        val code = event.code
        showRunningDialog()
        startTask(CommonBiz.getInstance().getWxAccessToken(code), { objectDataResponse: DataResponse<String?> ->
            val wxAccessTokenRes =
                GsonUtils.fromJson(objectDataResponse.data!!, WxAccessTokenRes::class.java)
            startTask(
                CommonBiz.getInstance()
                    .getWxUserInfo(wxAccessTokenRes!!.accessToken, wxAccessTokenRes.openid),
                { stringDataResponse: DataResponse<String> ->
                    dismissRunningDialog()
                    val wxUserInfoRes = GsonUtils.fromJson(
                        stringDataResponse.data, WxUserInfoRes::class.java
                    )
                    val map: MutableMap<String, Any?> = LinkedHashMap()
                    map["userId"] = TUILogin.getUserId()
                    map["provider"] = currBindType
                    map["uniqueId"] = wxUserInfoRes!!.openid
                    map["avatar"] = wxUserInfoRes.headimgurl
                    map["nickName"] = wxUserInfoRes.nickname
                    map["accessToken"] = wxAccessTokenRes.accessToken
                    bindingThreeInfo(map)
                }
            )
        })

    }

    /**
     * Only the QQ login request code is forwarded to the SDK, which reports the result to
     * mLoginListener.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == Constants.REQUEST_LOGIN) {
            Tencent.onActivityResultData(requestCode, resultCode, data, mLoginListener)
        }
    }

    /**
     * Posts the bind map. On success it toasts and reloads the binding list, so the row shows the
     * new nickname.
     */
    fun bindingThreeInfo(data: Map<String, Any?>) {
        showRunningDialog()
        startTask(CommonBiz.getInstance().bindingThree(data), { objectDataResponse: DataResponse<Any> ->
            dismissRunningDialog()
            ToastUtils.showShort("绑定成功")
            loadThreeBindInfo()
        })
    }
}
