/*
 * Shows the result of a successful registration and moves the user into the main screen once they
 * tap start. The TokenRes passed in the intent is stored through UserManager. Its fields then fill
 * an invite QR code and the displayed hsNo. Tapping start logs into IM with the token's userId and
 * imUserSig, then writes the nickname to the IM profile. After that it clears every activity and
 * opens MainActivity, whether the profile write succeeds or fails.
 */
package com.talratra.heisu.ui.activity.login

import android.os.Bundle
import android.text.TextUtils
import com.alibaba.fastjson.JSONObject
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ToastUtils
import com.common.base.BaseActivity
import com.common.biz.UserManager
import com.common.data.local.Constant
import com.common.data.response.TokenRes
import com.talratra.heisu.databinding.ActivityRegisterSuccessBinding
import com.talratra.heisu.ui.activity.main.MainActivity
import com.talratra.heisu.util.Utils
import com.king.zxing.util.CodeUtils
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMUserFullInfo
import com.tencent.qcloud.tuicore.TUILogin
import com.tencent.qcloud.tuicore.interfaces.TUICallback

class RegisterSuccessActivity : BaseActivity<ActivityRegisterSuccessBinding>() {
    override fun createViewBind(): ActivityRegisterSuccessBinding {
        return ActivityRegisterSuccessBinding.inflate(
            layoutInflater
        )
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The non-null cast fails if the "tokenRes" extra is missing or of another type, so
        // callers must always supply it.
        val res: TokenRes = intent.getSerializableExtra("tokenRes") as TokenRes
        UserManager.getInstance().saveTokenRes(res)
        binding.viewTitle.setTitle("注册成功")

        // inviteUserId and targetId both carry the new user's own id, so whoever scans the code is
        // pointed back to this user.
        val map : HashMap<String, Any?> = hashMapOf(
            "inviteCode" to res.inviteCode,
            "inviteUserId" to res.userId,
            "type" to "1",
            "targetId" to res.userId
        )
        val toJSONString = JSONObject.toJSONString(map)
        // The JSON is Base64-encoded, and any newline in the encoded text is removed so the query
        // value stays on one line; the QR bitmap is 400 pixels in size.
        val bitMap = CodeUtils.createQRCode(Constant.share_url + "?content=" + Utils.encodeToBase64(toJSONString).replace("\n", ""), 400)
        binding.qrcodeIv.setImageBitmap(bitMap)
        val activity = this@RegisterSuccessActivity
        binding.startBtn.setOnClickListener {
            // IM login runs only when the button is tapped. On error a message is shown and the
            // user stays on this screen, where the button can be tapped again.
            TUILogin.login(
                activity,
                Constant.IM.SDKAPPID,
                res.userId,
                res.imUserSig,
                object : TUICallback() {
                    override fun onSuccess() {
                        // An empty url leaves the avatar unset, so only the nickname from the
                        // token is written.
                        setMyInfoInIm("", res.nickName)
                    }

                    override fun onError(errorCode: Int, errorMessage: String) {
                        ToastUtils.showShort(errorMessage)
                    }
                }
            )
        }

        binding.numberTv.text = res.hsNo.toString()
        binding.viewTitle.setCallBack {
            finish()
        }
    }

    //设置IM信息
    private fun setMyInfoInIm(url: String, nickName: String) {
        // Only non-empty values are assigned, so an empty nickname leaves that field unset in the
        // update object.
        val v2TIMUserFullInfo = V2TIMUserFullInfo()
        if (!TextUtils.isEmpty(url)) {
            v2TIMUserFullInfo.faceUrl = url
        }
        if (!TextUtils.isEmpty(nickName)) {
            v2TIMUserFullInfo.nickname = nickName
        }
        // Both callbacks do the same thing, so a failed profile write never keeps the user off
        // MainActivity.
        V2TIMManager.getInstance().setSelfInfo(v2TIMUserFullInfo, object : V2TIMCallback {
            override fun onSuccess() {
                ActivityUtils.finishAllActivities()
                ActivityUtils.startActivity(MainActivity.newIntent(this@RegisterSuccessActivity, 0))
            }

            override fun onError(code: Int, desc: String?) {
                ActivityUtils.finishAllActivities()
                ActivityUtils.startActivity(MainActivity.newIntent(this@RegisterSuccessActivity, 0))
            }

        })
    }
}
