/*
 * Shows the help/about screen: the version name, rows that open WebPageActivity with a URL and
 * title, and an update check. The check runs once on open and again on each tap of the
 * check-update row; showPop decides whether an up-to-date result is announced. AppUpdateManager is
 * initialised before the first check because a newer version leads to its dialog, and it is
 * cancelled and released in onDestroy.
 */
package com.talratra.heisu.ui.activity.me

import android.content.Intent
import android.os.Bundle

import com.alibaba.fastjson.JSONObject
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ToastUtils
import com.common.base.BaseActivity
import com.common.data.local.Constant
import com.common.data.response.LaunchStateRes
import com.common.net.CommonBiz
import com.talratra.heisu.databinding.ActivityHelpBinding
import com.talratra.heisu.ui.activity.WebPageActivity
import com.talratra.heisu.util.AppUpdateManager

class HelpActivity : BaseActivity<ActivityHelpBinding>() {
    /**
     * False for the silent check on open unless the launching intent sets "showUpdate"; set to
     * true once the user taps check-update.
     */
    var showPop = false
    override fun createViewBind(): ActivityHelpBinding {
      return ActivityHelpBinding.inflate(layoutInflater)
    }

    override fun initView(savedInstanceState: Bundle?) {
        showPop = intent.getBooleanExtra("showUpdate",false)
        binding.viewTitle.setTitle("帮助/关于")
        binding.versionTv.text = AppUtils.getAppVersionName()
        binding.helpLayout.setOnClickListener {
            startActivity(Intent(this, WebPageActivity::class.java).putExtra("url",
                Constant.help).putExtra("title","帮助中心"))
        }
        binding.policyRl.setOnClickListener {
            startActivity(Intent(this, WebPageActivity::class.java).putExtra("url",
                Constant.agreement).putExtra("title","用户协议"))
        }
        binding.agreementRl.setOnClickListener {
            startActivity(Intent(this, WebPageActivity::class.java).putExtra("url",
                Constant.policy).putExtra("title","隐私政策"))
        }
        AppUpdateManager.getInstance().init(this)
        binding.checkUpdateRl.setOnClickListener {
            showPop = true
            checkAppVersion()
        }
        checkAppVersion()
    }

    fun checkAppVersion() {
        // A null data payload counts as up to date. An update exists only when the server's
        // versionNo is above the installed version code: 12 against 11 sets the tip text and
        // fetches the launch state, parsed into LaunchStateRes, before the dialog; 11 against 11
        // toasts only when showPop is true.
        startTask(CommonBiz.getInstance().checkAppVersion()) { dataResponse ->
            if (dataResponse.data == null) {
               if (showPop){
                   ToastUtils.showShort("已是最新版本")
               }
                return@startTask
            }
            if (dataResponse.data.versionNo > AppUtils.getAppVersionCode()) {
                binding.updateTipsTv.text = "有新版本更新"
                startTask(CommonBiz.getInstance().appLaunchState()) {
                    val adData = JSONObject.parseObject(it.data, LaunchStateRes::class.java)
                    AppUpdateManager.getInstance().showUpdateDialog(dataResponse.data, adData)
                }
            } else {
                if (showPop){
                    ToastUtils.showShort("已是最新版本")
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        AppUpdateManager.getInstance().cancelDownload()
        AppUpdateManager.getInstance().release()
    }
}
