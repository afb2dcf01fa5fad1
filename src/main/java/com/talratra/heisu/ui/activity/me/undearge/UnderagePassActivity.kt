/*
 * Sets or checks the four-digit supervision password and toggles the underage flag that the mode
 * screen reads. The screen picks one of two states from the stored "underage_pws" value. With no
 * password, only the save button shows, and saving finishes back to the caller. With a password,
 * only the open button shows, and a matching entry flips the flag.
 */
package com.talratra.heisu.ui.activity.me.undearge

import android.os.Bundle
import android.text.TextUtils
import android.view.View

import androidx.lifecycle.lifecycleScope

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ToastUtils
import com.common.base.BaseActivity
import com.talratra.heisu.databinding.ActivityUnderagePassBinding
import com.talratra.heisu.ui.activity.main.MainActivity

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class UnderagePassActivity : BaseActivity<ActivityUnderagePassBinding>() {

    var underage: Boolean = false
    /**
     * This stays empty until initView loads it, and an empty value selects the set-password state.
     */
    var password: String = ""

    override fun createViewBind(): ActivityUnderagePassBinding {
        return ActivityUnderagePassBinding.inflate(layoutInflater)
    }

    override fun initView(savedInstanceState: Bundle?) {
        // 从 SharedPreferences 中获取未成年模式的密码
        password = SPUtils.getInstance().getString("underage_pws")
        // 从 SharedPreferences 中获取未成年模式的状态
        underage = SPUtils.getInstance().getBoolean("underage", false)

        if (TextUtils.isEmpty(password)) {
            binding.titleTv.text = "设置监管密码"
            binding.saveBtn.visibility = View.VISIBLE
            binding.openBtn.visibility = View.GONE
            binding.tipsTv.text = "此密码用于开启、关闭未成年模式"
        } else {
            binding.titleTv.text = "输入监管密码"
            binding.saveBtn.visibility = View.GONE
            binding.openBtn.visibility = View.VISIBLE
            binding.tipsTv.text = "请输入之前设置的监管密码"
        }

        if (underage) {
            binding.openBtn.text = "关闭未成年模式"
        } else {
            binding.openBtn.text = "开启未成年模式"
        }

        binding.openBtn.setOnClickListener {
            val inputNumber = binding.pinInputView.getInputNumber()
            // Only a minimum length is checked here; the equality check against the stored value
            // below does the rest.
            if (inputNumber.length < 4) {
                ToastUtils.showShort("请输入4位监管密码")
                return@setOnClickListener
            }

            if (TextUtils.isEmpty(password)) {
                ToastUtils.showShort("请设置监管密码")
                return@setOnClickListener
            }

            if (!TextUtils.equals(password, inputNumber)) {
                ToastUtils.showShort("您输入的监管密码不正确")
                return@setOnClickListener
            }

            // Turning the mode off goes to MainActivity after a one-second pause so the toast can
            // be seen. Because the work runs in lifecycleScope, the jump is dropped if this screen
            // is destroyed during the delay.
            if (underage) {
                SPUtils.getInstance().put("underage", false)
                lifecycleScope.launch {
                    ToastUtils.showShort("操作成功")
                    delay(1000)
                    ActivityUtils.startActivity(MainActivity.newIntent(this@UnderagePassActivity, 0))
                    ActivityUtils.finishActivity(this@UnderagePassActivity)
                }
            } else {
                // Turning the mode on just finishes, returning to the mode screen, whose onResume
                // then hides the back icon and blocks the back key.
                SPUtils.getInstance().put("underage", true)
                ToastUtils.showShort("操作成功")
                finish()
            }
        }

        binding.saveBtn.setOnClickListener {
            val inputNumber = binding.pinInputView.getInputNumber()
            // Saving does not turn the mode on; the user must open this screen again and enter the
            // password through the open button.
            if (inputNumber.length < 4) {
                ToastUtils.showShort("请输入完整密码")
                return@setOnClickListener
            }
            // 保存输入的密码
            SPUtils.getInstance().put("underage_pws", inputNumber)
            ToastUtils.showShort("密码设置成功")
            finish()
        }
    }
}
