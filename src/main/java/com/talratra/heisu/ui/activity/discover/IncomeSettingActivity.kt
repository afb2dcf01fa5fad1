/*
 * Builds the income settings screen from its view binding: the help text shows a short toast, and
 * the sound and vibration switches share one checked-change listener.
 */
package com.talratra.heisu.ui.activity.discover

import android.os.Bundle
import android.widget.CompoundButton
import com.blankj.utilcode.util.ToastUtils
import com.common.base.BaseActivity
import com.talratra.heisu.R
import com.talratra.heisu.databinding.ActivityIncomeSettingBinding

/**
 * 收益类型
 */
class IncomeSettingActivity : BaseActivity<ActivityIncomeSettingBinding>(),
    CompoundButton.OnCheckedChangeListener {

    override fun createViewBind(): ActivityIncomeSettingBinding {
        return ActivityIncomeSettingBinding.inflate(layoutInflater)
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.questionTv.setOnClickListener {
            ToastUtils.showShort("可能需要做点什么~")
        }
        binding.soundSwitch.setOnCheckedChangeListener(this)
        binding.vibrationSwitch.setOnCheckedChangeListener(this)
    }

    /**
     * Both switches call this one method, so the view id picks the branch; a new switch needs its
     * own id branch here.
     */
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        when (buttonView.getId()) {
            R.id.sound_switch -> {

            }

            R.id.vibration_switch -> {

            }
        }
    }
}
