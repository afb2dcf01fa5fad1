/*
 * Shows one third-party account binding passed in the launching intent under "object", filling the
 * avatar, nickname and a login tip, and lets the user remove it. The unbind button opens a
 * confirmation popup, and confirming calls unbind, which shows a progress dialog and sends the
 * binding id through CommonBiz. The task's trailing block hides the dialog, shows a toast and
 * closes the screen after a pause. bindInfo is set in initView and read again by unbind.
 */
package com.talratra.heisu.ui.activity.me.setting.account

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ToastUtils
import com.common.base.BaseActivity
import com.common.data.response.ThreeBindInfoRes
import com.common.net.CommonBiz
import com.common.pop.CommonPop
import com.common.widget.ImageHelper
import com.talratra.heisu.databinding.ActivityBindingDetailsBinding
import com.lxj.xpopup.XPopup
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

// 三方的解绑
class BindingDetailsActivity : BaseActivity<ActivityBindingDetailsBinding>() {
    /**
     * Null until initView reads the extra; later uses rely on !! because initView returns early
     * when it is missing.
     */
    var bindInfo: ThreeBindInfoRes? = null
    /**
     * Stays empty for providers other than "wechat" and "qq", so the tip and popup title then show
     * no provider name.
     */
    var name = ""
    override fun createViewBind() = ActivityBindingDetailsBinding.inflate(layoutInflater)

    override fun initView(savedInstanceState: Bundle?) {
        bindInfo = intent.getSerializableExtra("object") as ThreeBindInfoRes?
        if (bindInfo == null) {
            ToastUtils.showShort("绑定信息不存在")
            finish()
            return
        }
        ImageHelper.load(binding.avatarIv, bindInfo!!.avatar)
        binding.nicknameTv.text = bindInfo!!.nickName

        if (bindInfo!!.provider.equals("wechat")) {
            binding.viewTitle.setTitle("微信")
            name = "微信"
        } else if (bindInfo!!.provider.equals("qq")) {
            binding.viewTitle.setTitle("QQ")
            name = "QQ"
        }
        binding.tipsTv.text = "您可以使用当前绑定的${name}登录黑速"
        binding.unbindBtn.setOnClickListener {
            // Back press, outside touch and drag are all off, so the popup closes only through its
            // own cancel or confirm buttons.
            XPopup.Builder(this).dismissOnBackPressed(false)
                .dismissOnTouchOutside(false).enableDrag(false).asCustom(
                    CommonPop(this).setCallBack(object : CommonPop.CallBack {
                        override fun doCancel() {
                        }

                        override fun doConfirm() {
                            unbind()
                        }
                    }).setTitle("确认解除${name}绑定")
                        .setContent("您确定要解除当前绑定的第三方账号吗？")
                        .setCancel("我在想想")
                        .setConfirm("残忍解除")
                )
                .show()
        }
    }

    fun unbind() {
        showRunningDialog()
        // The id is sent as trimmed text; the trailing block passed to startTask does the dialog,
        // toast and close steps.
        startTask(CommonBiz.getInstance().unbind(bindInfo!!.id.toString().trim())) {
            dismissRunningDialog()
            ToastUtils.showShort("解绑成功")
            lifecycleScope.launch {
                // Keeps the toast on screen for 1300 ms before the activity finishes;
                // lifecycleScope drops the wait if the activity is destroyed first.
                delay(1300)
                finish()
            }
        }
    }
}
