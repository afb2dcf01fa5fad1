/*
 * Lets the user pick a text scale on a step slider, previews it live on three sample text views,
 * and saves it only when the title-bar save action is tapped. initView first loads the saved
 * multiple and step from SPUtils under "fontSize" and "STEP", then sets the slider and the
 * previews from them. The slider listener keeps currentStep and saveMultiple in step with the
 * slider, and the save handler writes both back before closing the screen.
 */
package com.talratra.heisu.ui.activity.me.setting.general

import android.os.Bundle
import android.util.Log
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ToastUtils
import com.common.base.BaseActivity
import com.talratra.heisu.databinding.ActivityAdjustFontSizeBinding
import com.talratra.heisu.widget.StepSliderView
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class AdjustFontSizeActivity : BaseActivity<ActivityAdjustFontSizeBinding?>() {
    // 默认字体大小
    var defSize = 15f

    // 保存的字体倍数
    var saveMultiple = 1f

    /**
     * Saved next to the multiple so the slider reopens at the same position; step 1 matches the
     * 1.0× default.
     */
    var currentStep = 1 // 当前选中的刻度

    override fun createViewBind(): ActivityAdjustFontSizeBinding?  = ActivityAdjustFontSizeBinding.inflate(
        layoutInflater)

    override fun initView(savedInstanceState: Bundle?) {
        binding!!.viewTitle.setTitle("字体大小")
            .setRightTv2("保存") {
                // Writes whatever is current, so saving without moving the slider stores the
                // loaded values again.
                SPUtils.getInstance().put("fontSize", saveMultiple)
                SPUtils.getInstance().put("STEP", currentStep)
                ToastUtils.showShort("保存成功")
                // The finish is launched in lifecycleScope, so it is cancelled if the activity is
                // destroyed before the 1200 ms pass.
                lifecycleScope.launch {
                    delay(1200)
                    finish()
                }
            }
        // 已保存的字体倍数，未保存时为1倍
        val multiple = SPUtils.getInstance().getFloat("fontSize", 1f)
        saveMultiple = multiple
        binding!!.tipsTv1.textSize = defSize * multiple
        binding!!.tipsTv2.textSize = defSize * multiple
        binding!!.tipsTv3.textSize = defSize * multiple
        // 已保存的刻度
        val step = SPUtils.getInstance().getInt("STEP", 1)
        currentStep = step
        binding!!.stepSlider.setCurrentStep(step)
        binding!!.stepSlider.setOnStepChangeListener(object :
            StepSliderView.OnStepChangeListener {
            override fun onStepChanged(step: Int, fromUser: Boolean) {
                currentStep = step
                var multiple: Float
                // Step 0 gives 0.9, step 1 gives 1.0, and step n > 1 gives 1 + (n − 1)/10, e.g.
                // step 3 gives 1.2.
                if (step == 0) {
                    multiple = 0.9f
                } else {
                    if (step > 1) {
                        // 刻度1之后每格增加0.1倍
                        multiple = 1 + (step - 1) / 10f
                    } else {
                        // 刻度1为基准倍数
                        multiple = 1.0f
                    }
                }
                saveMultiple = multiple
                Log.d("字体大小", "倍数：$multiple ")
                // Only the preview changes here; nothing is stored until save.
                binding!!.tipsTv1.textSize = defSize * multiple
                binding!!.tipsTv2.textSize = defSize * multiple
                binding!!.tipsTv3.textSize = defSize * multiple
            }
        })
    }
}
