/*
 * Runs the real-name identity check screen, in one of two modes chosen by the "RealName" extra.
 * When that extra is empty, the user must capture both sides of an ID card. Each photo goes
 * through the camera screen, is uploaded to object storage with a freshly fetched policy, and its
 * URL is kept for the realNameVerify request. When a name is given, only name and ID number are
 * re-entered and sent to realNameCheck. The "type" extra decides whether success opens
 * AccountUnBanResultActivity or just shows a toast and closes.
 */
package com.talratra.heisu.ui.activity.me.setting.account

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.View

import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope

import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.ToastUtils
import com.common.R
import com.common.base.BaseActivity
import com.common.data.local.Constant
import com.common.data.response.OssPolicyRes
import com.common.net.CommonBiz
import com.common.widget.ImageHelper
import com.talratra.heisu.databinding.ActivityRealNameBinding
import com.talratra.heisu.ui.activity.WebPageActivity
import com.tencent.qcloud.tuikit.tuichat.util.PermissionHelper

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class RealNameActivity : BaseActivity<ActivityRealNameBinding>() {

    /**
     * Set only in initView when the "RealName" extra is non-empty; it picks which branch the
     * submit handler takes.
     */
    var isRealName = false//已实名

    var hsNo = ""
    /**
     * In the verify branch, 1 or 3 toast and close, and any other value opens the unban result. In
     * the check branch, only 2 opens the unban result.
     */
    var type = 1

    /**
     * The camera screen returns the captured file "path" and echoes back the "type" it was
     * launched with. The result is dropped unless it is RESULT_OK with data.
     */
    private val launcher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                val data = it.data
                if (data != null) {
                    uploadPhoto(data.getStringExtra("path").toString(), data.getIntExtra("type", 1))
                }
            }
        }

    /**
     * Both URLs stay empty until uploadPhoto finishes. The unverified submit path refuses to
     * proceed while either is empty.
     */
    var characterUrl = ""
    var badgeUrl = ""

    override fun createViewBind(): ActivityRealNameBinding {
        return ActivityRealNameBinding.inflate(layoutInflater)
    }

    override fun initView(savedInstanceState: Bundle?) {
        val realName = intent.getStringExtra("RealName")
        hsNo = intent.getStringExtra("hsNo").toString()
        type = intent.getIntExtra("type", 1)
        if (!TextUtils.isEmpty(realName)) {
            val string = SpannableString("${realName}已完成实名认证，为了账号的安全，请您再次填写身份证信息，确保账号安全。")
            // The colour span covers only the leading name. For a three-character name it spans
            // indices 0 to 3, leaving the fixed sentence in default colour.
            val length = realName!!.length
            val color = ContextCompat.getColor(this, R.color.color_2f6df4)
            string.setSpan(
                ForegroundColorSpan(color), 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            binding.tipsTv.text = string
            isRealName = true
            // Already-verified users re-enter only name and ID number, so the photo area and its
            // checks are skipped.
            binding.idcardLayout.visibility = View.GONE
        } else {
            //未实名，显示身份证照片上传区域
            binding.idcardLayout.visibility = View.VISIBLE
        }
        binding.viewTitle.setTitle("实名认证")
        binding.characterLayout.setOnClickListener {
            // Both photo areas request permission code 2 and launch the same camera screen. Only
            // the "type" extra differs: 1 here for the portrait side, 2 for the emblem side. It
            // selects which view and URL field receive the upload.
            PermissionHelper.requestPermission(
                2, object : PermissionHelper.PermissionCallback {
                    override fun onGranted() {
                        val intent = Intent(this@RealNameActivity, IDCardCameraActivity::class.java)
                        intent.putExtra("type", 1)
                        launcher.launch(intent)
                    }

                    override fun onDenied() {
                        ToastUtils.showShort("缺少照相机使用权限~")
                    }

                }
            )
        }
        binding.realnameAgreement.setOnClickListener {
            startActivity(
                Intent(
                    this, WebPageActivity::class.java
                ).putExtra("url", Constant.realname_url).putExtra("title", "实名认证协议")
            )
        }

        binding.badgeIv.setOnClickListener {
            PermissionHelper.requestPermission(2, object : PermissionHelper.PermissionCallback {
                override fun onGranted() {
                    val intent = Intent(this@RealNameActivity, IDCardCameraActivity::class.java)
                    intent.putExtra("type", 2)
                    launcher.launch(intent)
                }

                override fun onDenied() {
                    ToastUtils.showShort("缺少照相机使用权限~")
                }

            })
        }
        binding.submitBtn.setOnClickListener {
            val name = binding.nameEt.text.toString()
            if (TextUtils.isEmpty(name)) {
                ToastUtils.showShort("请填写本人姓名")
                return@setOnClickListener
            }
            val idcardNo = binding.idcardEt.text.toString()
            if (TextUtils.isEmpty(idcardNo)) {
                ToastUtils.showShort("请填写本人身份证号")
                return@setOnClickListener
            }
            if (!isRealName) {
                //未实名，需上传身份证两面照片
                if (TextUtils.isEmpty(characterUrl)) {
                    ToastUtils.showShort("请上传人像面身份证照片")
                    return@setOnClickListener
                }
                if (TextUtils.isEmpty(badgeUrl)) {
                    ToastUtils.showShort("请上传国徽面身份证照片")
                    return@setOnClickListener
                }
                if (!binding.realNameCk.isChecked) {
                    ToastUtils.showShort("请选阅读并勾选《实名认证协议》")
                    return@setOnClickListener
                }
                val map = mutableMapOf<String, Any>()
                map["name"] = name
                // Uppercasing turns a trailing lowercase check letter such as "x" into "X". The
                // re-check branch below sends the number as typed.
                map["idCardNo"] = idcardNo.uppercase()
                map["hsNo"] = hsNo
                map["certUrl"] = characterUrl
                map["certNationalUrl"] = badgeUrl
                // The dialog is dismissed inside the success callback, before the outcome is
                // routed by type.
                showRunningDialog()
                startTask(CommonBiz.getInstance().realNameVerify(map)) {
                    dismissRunningDialog()
                    if (type == 1 || type == 3) {
                        ToastUtils.showShort("实名认证成功")
                        // The 1500 ms delay keeps the toast visible before closing. Because it
                        // runs in lifecycleScope, it is cancelled if the activity is destroyed
                        // first.
                        lifecycleScope.launch {
                            delay(1500)
                            finish()
                        }
                    } else {
                        startActivity(
                            Intent(
                                this@RealNameActivity, AccountUnBanResultActivity::class.java
                            )
                        )
                        finish()
                    }
                }
            } else {
                val map = mutableMapOf<String, Any>()
                map["hsNo"] = hsNo
                map["name"] = name
                map["idCardNo"] = idcardNo
                // Unlike the verify branch, no running dialog is shown while this request is in
                // flight.
                startTask(CommonBiz.getInstance().realNameCheck(map)) {
                    if (type == 2) {
                        startActivity(Intent(this, AccountUnBanResultActivity::class.java))
                        finish()
                    } else {
                        ToastUtils.showShort("验证成功")
                        lifecycleScope.launch {
                            delay(1500)
                            finish()
                        }
                    }
                }
            }
        }
    }


    /**
     * Two requests are chained: the upload starts only after the storage policy arrives, because
     * the file URL is built from that policy's host and dir. The name is the current millisecond
     * time plus the source extension, so host "h", dir "d/" and "a.jpg" give "h/d/<millis>.jpg".
     * The type argument, 1 or otherwise, chooses which image view and URL field get updated.
     */
    private fun uploadPhoto(path: String, type: Int) {
        showRunningDialog()
        startTask(CommonBiz.getInstance().ossPolicy()) {
            val res = it.data as OssPolicyRes
            val fileExtension = FileUtils.getFileExtension(path)
            val fileName = System.currentTimeMillis().toString() + "." + fileExtension
            startTask(CommonBiz.getInstance().uploadImage(path, fileName, res)) {
                val url = res.host + "/" + res.dir + fileName
                dismissRunningDialog()
                if (type == 1) {
                    ImageHelper.loadAvatar(binding.characterIv, url)
                    characterUrl = url
                } else {
                    ImageHelper.loadAvatar(binding.badgeIv, url)
                    badgeUrl = url
                }
            }
        }

    }

}
