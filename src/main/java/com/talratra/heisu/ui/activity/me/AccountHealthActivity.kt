/*
 * Shows the account health score on a gauge. On open it reads the logged-in IM user's profile
 * through V2TIMManager and gets the level and score from its custom info via CommonUtils. The
 * evaluate button asks the server for a fresh assessment and redraws the gauge with the level and
 * score that come back. Both paths write to the same scoreGaugeView, so whichever answer arrives
 * last decides what is shown.
 */
package com.talratra.heisu.ui.activity.me

import android.os.Bundle
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.ToastUtils
import com.common.base.BaseActivity
import com.common.net.CommonBiz
import com.common.util.CommonUtils
import com.talratra.heisu.databinding.ActivityAccountHealthBinding
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMUserFullInfo
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.tencent.qcloud.tuicore.TUILogin
import java.util.ArrayList

class AccountHealthActivity: BaseActivity<ActivityAccountHealthBinding>() {

    override fun createViewBind(): ActivityAccountHealthBinding {
        return ActivityAccountHealthBinding.inflate(layoutInflater)
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.titleView.setTitle("健康分")

       // The gauge first shows the profile values; a server assessment only replaces them after
       // the button is tapped.
       loadData()

        binding.evaluateBtn.setOnClickListener {
            showRunningDialog()
            startTask(CommonBiz.getInstance().accountHealthAssess()) { response ->
                dismissRunningDialog()
                response.data?.let {
                    // The score becomes a float for both the 80 threshold and the gauge: 85 shows
                    // the "excellent" toast, while 79 only updates the gauge.
                    val score = it.healthScore.toFloat()
                    if (score >= 80){
                        ToastUtils.showShort("当前账健康值为【优秀】，请继续保持~")
                    }
                    binding.scoreGaugeView.setLevelType(it.healthLevel)
                    binding.scoreGaugeView.setTargetScoreWithAnimation(0f, score)
                }
                // When the data is null, only the retry toast appears and the gauge keeps its
                // earlier value.
                if (response.data == null){
                    ToastUtils.showShort("评估异常，请稍后重试~")
                }
            }
        }
    }

    fun loadData(){
        val userIDList: MutableList<String> = ArrayList()
        // Only one ID is queried, so a non-empty result holds this user's profile at index 0.
        userIDList.add(TUILogin.getUserId())
        V2TIMManager.getInstance().getUsersInfo(userIDList, object : V2TIMValueCallback<List<V2TIMUserFullInfo>> {
            override fun onSuccess(profiles: List<V2TIMUserFullInfo>) {
                if (!CollectionUtils.isEmpty(profiles)) {
                    val customInfo = profiles[0].customInfo

                    val healthLevel = CommonUtils.accountHealthLevel(customInfo)
                    val healthScore = CommonUtils.accountHealthScore(customInfo)

                    binding.scoreGaugeView.setLevelType(healthLevel)
                    // This animation starts from -1f, while the one after an assessment starts
                    // from 0f.
                    binding.scoreGaugeView.setTargetScoreWithAnimation(-1f, healthScore.toFloat())
                }
            }

            override fun onError(code: Int, desc: String?) {
                ToastUtils.showShort(desc)
            }
        })
    }
}
