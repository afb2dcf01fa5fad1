/*
 * Shows an invite page with the current user's avatar, nickname and a QR code for an invite link,
 * and lets the user share a picture of that page. loadData runs two requests at once: a profile
 * lookup through the IM SDK and an invite-code request to the backend. The invite code is turned
 * into shareUrl, which is drawn as the QR code. getBitmap renders shareLayout into a bitmap. The
 * share popup, the in-app friend share and the gallery save all use that bitmap, while the copy
 * option copies shareUrl.
 */
package com.talratra.heisu.ui.activity.me

import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import com.alibaba.fastjson.JSONObject
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.common.base.BaseActivity
import com.common.biz.UserManager
import com.common.data.local.Constant
import com.common.net.CommonBiz
import com.common.util.ImageSaver
import com.common.util.ThreadUtils
import com.common.widget.ImageHelper
import com.talratra.heisu.databinding.ActivityTaskInviteFriendBinding
import com.talratra.heisu.ui.pop.SharePop
import com.talratra.heisu.util.BitmapUtil
import com.talratra.heisu.util.Utils
import com.king.zxing.util.CodeUtils
import com.lxj.xpopup.XPopup
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMUserFullInfo
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.tencent.qcloud.tuicore.TUILogin
import com.tencent.tauth.Tencent
import com.umeng.socialize.ShareAction
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import java.io.ByteArrayOutputStream

class TaskInviteFriendActivity : BaseActivity<ActivityTaskInviteFriendBinding>() {

    /**
     * shareUrl stays empty until the invite-code request returns, so copying the link before then
     * copies an empty string.
     */
    var shareUrl = ""

    override fun createViewBind(): ActivityTaskInviteFriendBinding {
        return ActivityTaskInviteFriendBinding.inflate(layoutInflater)
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Marks permission as granted in the QQ SDK before any QQ share can run.
        Tencent.setIsPermissionGranted(true)
        binding.backIv.setOnClickListener {
            finish()
        }
        binding.shareBtn.setOnClickListener {
            ThreadUtils.doOnUIThread {
                val sharePop = SharePop(this, true).setCallBack(object : SharePop.CallBack {
                    // The type codes map as follows: 1 is WeChat, 2 is Moments, 3 is QQ, 4 is the
                    // in-app friend share, and 5 copies the link. Any other value does nothing.
                    override fun share(type: Int) {
                        if (type == 1) {
                            shear(SHARE_MEDIA.WEIXIN)
                        } else if (type == 2) {
                            shear(SHARE_MEDIA.WEIXIN_CIRCLE)
                        } else if (type == 3) {
                            shear(SHARE_MEDIA.QQ)
                        } else if (type == 4) {
                            val baos = ByteArrayOutputStream()
                            // PNG is lossless, so the quality value of 100 has no effect. The
                            // bytes are passed under the "bitmap" key, the same key
                            // ShareToGroupActivity decodes.
                            getBitmap().compress(Bitmap.CompressFormat.PNG, 100, baos)
                            val bytes = baos.toByteArray()
                            startActivity(
                                Intent(this@TaskInviteFriendActivity,ShareToFriendActivity::class.java).putExtra("bitmap",bytes)
                            )
                        } else if (type == 5) {
                            ClipboardUtils.copyText(shareUrl)
                            ToastUtils.showShort("已复制")
                        }
                    }
                })
                XPopup.Builder(this)
                    .dismissOnBackPressed(true)
                    .dismissOnTouchOutside(true)
                    .enableDrag(true)
                    .asCustom(sharePop)
                    .show()
            }
        }
        binding.saveLayout.setOnClickListener {
            // The view is captured here on the UI thread. Only the gallery write runs on the plain
            // background thread.
            val bitmap = getBitmap()
            Thread {
                if (ImageSaver.saveBitmapToGallery(this, bitmap)) {
                    ToastUtils.showShort("保存成功")
                } else {
                    ToastUtils.showShort("保存失败，请手动截图保存")
                }
            }.start()
        }
        loadData()
    }

    /**
     * The back button and the button bar are hidden only while shareLayout is drawn, so they are
     * left out of the image, and are then restored. A null result from compressToBitmap throws at
     * the return.
     */
    fun getBitmap(): Bitmap {
        binding.backIv.visibility = View.GONE
        binding.btnLayout.visibility = View.GONE
        val bitmap = BitmapUtil.compressToBitmap(
            BitmapUtil.getBitmapFromView(
                binding.shareLayout
            )
        )
        binding.backIv.visibility = View.VISIBLE
        binding.btnLayout.visibility = View.VISIBLE
        return bitmap!!
    }

    //分享图片到指定平台
    fun shear(platform: SHARE_MEDIA) {
        // Each share renders a fresh bitmap. Whichever of result, error or cancel arrives recycles
        // it, and the isRecycled check stops a later callback from recycling it again.
        val bitmap = getBitmap()
        val image = UMImage(this, bitmap)
        ShareAction(this).setPlatform(platform).withMedia(image).setCallback(object :
            UMShareListener {
            override fun onStart(share_media: SHARE_MEDIA) {}
            override fun onResult(share_media: SHARE_MEDIA) {
                if (!bitmap.isRecycled) {
                    bitmap.recycle()
                }
            }

            override fun onError(share_media: SHARE_MEDIA, throwable: Throwable) {
                if (!bitmap.isRecycled) {
                    bitmap.recycle()
                }
            }

            override fun onCancel(share_media: SHARE_MEDIA) {
                if (!bitmap.isRecycled) {
                    bitmap.recycle()
                }
            }

        }).share()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Passing activity results on to UMShareAPI lets Umeng receive the answer from the
        // platform app, so the share listener above can be called.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data)
    }

    /**
     * The profile lookup never closes the running dialog on success. Only the invite-code
     * callback, or a profile error, dismisses it.
     */
    private fun loadData() {
        val userIdList = arrayListOf<String>()
        userIdList.add(TUILogin.getUserId())
        showRunningDialog()
        V2TIMManager.getInstance().getUsersInfo(
            userIdList,
            object : V2TIMValueCallback<List<V2TIMUserFullInfo>> {
                override fun onSuccess(
                    v2TIMUserFullInfos: List<V2TIMUserFullInfo>
                ) {
                    // An empty profile list leaves the avatar and name as they were and returns
                    // without touching the dialog.
                    if (CollectionUtils.isEmpty(v2TIMUserFullInfos)) {
                        return
                    }
                    val user = v2TIMUserFullInfos[0]
                    ImageHelper.loadAvatar(
                        binding.userAvatarIv,
                        user.faceUrl
                    )
                    binding.userNameTv.text = StringUtils.null2Length0(user.nickName)
                }

                override fun onError(i: Int, s: String) {
                    dismissRunningDialog()
                    ToastUtils.showShort(s)
                }
            })
        // The response data is cast to String. It is packed with the user ID into JSON such as
        // {"inviteCode":code,"inviteUserId":id,"type":"1","targetId":id}, where the key order
        // follows the HashMap.
        startTask(CommonBiz.getInstance().inviteCode) {
            val code = it.data as String
            val userId = TUILogin.getUserId()
            val params = hashMapOf<String, String>()
            params["inviteCode"] = code
            params["inviteUserId"] = userId
            params["type"] = "1"
            params["targetId"] = userId
            val json = JSONObject.toJSONString(params)
            // Any line breaks in the base64 output are stripped, so the content parameter stays on
            // a single line inside the URL and the QR code.
            shareUrl = Constant.share_url + "?content=" + Utils.encodeToBase64(json).replace(Regex("\n"), "")
            // Without a user response, shareUrl is still set but no QR code is drawn and the
            // dialog is closed.
            if (UserManager.getInstance().userResponse == null) {
                dismissRunningDialog()
                return@startTask
            }
            //生成二维码图片
            val qrCode =
                CodeUtils.createQRCode(shareUrl, 400)
            binding.qrcodeIv.setImageBitmap(qrCode)
            dismissRunningDialog()
        }
    }
}
