/*
 * Runs a screen with four daily meal-subsidy slots (breakfast, lunch, dinner and supper). The user
 * can claim the current slot directly, or make up a missed slot after watching a rewarded video
 * ad. getTaskInfo fills the slot labels and lookup maps, then calls getFoodSubsidyInfo, which
 * drives the countdown, the masks and the make-up buttons. Every claim goes through
 * userClaimFoodSubsidy, which reloads the screen and shows the reward popup with an estimated
 * bonus. Ad results come back through the AdEventListener callbacks, where the task type picks
 * between a retried claim and a bonus claim.
 */
package com.talratra.heisu.ui.activity.discover

import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import com.blankj.utilcode.util.ToastUtils
import com.common.base.BaseActivity
import com.common.data.response.ClaimFoodSubsidyRes
import com.common.data.response.FoodSubsidyInfoRes
import com.common.data.response.TaskInfoRes
import com.common.net.CommonBiz
import com.talratra.heisu.AD.AdEventListener
import com.talratra.heisu.AD.CSJAdSdkUtil
import com.talratra.heisu.R
import com.talratra.heisu.databinding.ActivityFoodSubsidyBinding
import com.talratra.heisu.ui.pop.task.TaskRewardPop
import com.lxj.xpopup.XPopup

class FoodSubsidyActivity : BaseActivity<ActivityFoodSubsidyBinding>(),AdEventListener {
    var taskId: String = ""
    /**
     * Filled from the task's Android ad position in getTaskInfo and passed to every rewarded ad
     * request; it stays empty until that response arrives.
     */
    var rewardPositionId: String = ""
    private var countdownTimer: CountDownTimer? = null
    /**
     * Holds one of the four period keys as sent by the server; it picks the label in claimTimeMap
     * and the meal name in mealNameMap.
     */
    var currentPeriod: String = "" //当前时间段
    /**
     * Keyed by period key. If breakfast_start is "07:00" and breakfast_end is "09:00", the
     * BREAKFAST value is the breakfast label, two spaces, then "07:00-09:00".
     */
    var claimTimeMap = mutableMapOf<String, String>()
    var mealNameMap = mutableMapOf<String, String>()
    /**
     * Set by whichever button starts a claim and read only when userClaimFoodSubsidy builds its
     * request. After a make-up ad it must still hold the slot chosen before the ad opened.
     */
    var claimPeriod:String = "" ;
    /**
     * These keys are compared with the server's currentPeriod and sent back as the claim period,
     * so they must match the server's values exactly.
     */
    var breakfast_key = "BREAKFAST"
    var lunch_key = "LUNCH"
    var dinner_key = "DINNER"
    var supper_key = "SUPPER"
    override fun createViewBind(): ActivityFoodSubsidyBinding {
        return ActivityFoodSubsidyBinding.inflate(layoutInflater)
    }

    override fun initView(savedInstanceState: Bundle?) {
        // If the extra is absent, toString on null yields the text "null", so taskId is never
        // null.
        taskId = intent.getStringExtra("taskId").toString()
        // The listener is registered before any ad can be shown, so both ad callbacks reach this
        // screen.
        CSJAdSdkUtil.getInstance().setAdEventListener(this)

        binding.backIv.setOnClickListener {
            finish()
        }
        // Each slot's time label doubles as its make-up button; it is only clickable after
        // setReplacementStatus enables it.
        binding.breakfastTimeTv.setOnClickListener {
            claimPeriod = breakfast_key
            showReplacementAd()
        }
        binding.lunchTimeTv.setOnClickListener {
            claimPeriod = lunch_key
            showReplacementAd()
        }
        binding.dinnerTimeTv.setOnClickListener {
            claimPeriod = dinner_key
            showReplacementAd()
        }
        binding.nightTimeTv.setOnClickListener {
            claimPeriod = supper_key
            showReplacementAd()
        }
        // A direct claim of the current period sends retry false and an empty transId, with no ad
        // involved.
        binding.claimBtn.setOnClickListener {
            claimPeriod = currentPeriod
            userClaimFoodSubsidy(false,"")
        }
        getTaskInfo()
    }

    fun getTaskInfo(){
        // The loading dialog opened here is closed only inside getFoodSubsidyInfo's response,
        // which is chained at the end of this callback.
        showRunningDialog()
        startTask(CommonBiz.getInstance().taskInfo(taskId)) { response ->
            val attributes = (response.data as TaskInfoRes).attributes
            val advertiserPositionId = (response.data as TaskInfoRes).androidAdPosition.advertiserPositionId
            rewardPositionId = advertiserPositionId
            val breakfastTime:String = "${attributes.breakfast_start}-${attributes.breakfast_end}"
            binding.breakfastGoldTv.text = "+${attributes.breakfast_coins}"
            binding.breakfastTimeTv.text = breakfastTime
            val lunchTime:String = "${attributes.lunch_start}-${attributes.lunch_end}"
            binding.lunchGoldTv.text = "+${attributes.lunch_coins}"
            binding.lunchTimeTv.text = lunchTime
            val dinnerTime:String = "${attributes.dinner_start}-${attributes.dinner_end}"
            binding.dinnerGoldTv.text = "+${attributes.dinner_coins}"
            binding.dinnerTimeTv.text = dinnerTime
            val supperTime:String = "${attributes.supper_start}-${attributes.supper_end}"
            binding.nightGoldTv.text = "+${attributes.supper_coins}"
            // Builds the same text as supperTime, inline.
            binding.nightTimeTv.text = "${attributes.supper_start}-${attributes.supper_end}"
            claimTimeMap[breakfast_key] = "早餐时间  ${breakfastTime}"
            claimTimeMap[lunch_key] = "午餐时间  ${lunchTime}"
            claimTimeMap[dinner_key] = "晚餐时间  ${dinnerTime}"
            claimTimeMap[supper_key] = "夜宵时间  ${supperTime}"
            mealNameMap[breakfast_key] = "早餐"
            mealNameMap[lunch_key] = "午餐"
            mealNameMap[dinner_key] = "晚餐"
            mealNameMap[supper_key] = "夜宵"
            // Called last so that claimTimeMap and mealNameMap are filled before the status
            // response looks them up.
            getFoodSubsidyInfo()
        }
    }

    fun getFoodSubsidyInfo(){
        startTask(CommonBiz.getInstance().foodSubsidyInfo()) { response ->
            dismissRunningDialog()
            currentPeriod = (response.data as FoodSubsidyInfoRes).currentPeriod
            // If the period key is not in the map, the label gets null.
            binding.currentTimeTv.text = claimTimeMap[currentPeriod]
            // A countdown of zero or less means the current slot is claimable now.
            if ((response.data as FoodSubsidyInfoRes).currentCountdownSeconds <=0){
                binding.claimBtn.text = "立即领取"
                binding.claimBtn.isEnabled = true
            }else{
                binding.claimBtn.isEnabled = false
                val millis = (response.data as FoodSubsidyInfoRes).currentCountdownSeconds * 1000L
                // Each claim reloads this data, so any earlier timer is cancelled before a new one
                // starts; otherwise two timers would write to the same button.
                if (countdownTimer != null) {
                    countdownTimer!!.cancel()
                }
                countdownTimer = object : CountDownTimer(millis, 1000) {
                    override fun onTick(millisUntilFinished: Long) {
                        // Example: 3725000 ms gives 1 hour, 125000 % ... / 60000 = 2 minutes and
                        // 5000 / 1000 = 5 seconds, shown as "01:02:05".
                        val hours = (millisUntilFinished / (1000 * 60 * 60)).toInt()
                        val minutes = (millisUntilFinished % (1000 * 60 * 60)) / (1000 * 60)
                        val seconds = (millisUntilFinished % (1000 * 60)) / 1000
                        val time = String.format("%02d:%02d:%02d", hours, minutes, seconds)
                        binding.claimBtn.text = "${time} 后领${mealNameMap[currentPeriod]}饭补"
                    }
                    override fun onFinish() {
                        binding.claimBtn.text = "立即领取"
                        binding.claimBtn.isEnabled = true
                    }
                }.start()
            }
            // An empty coin value leaves the slot unmasked and, unless it is the current slot,
            // offers a make-up. A non-empty value marks the slot as claimed and masks it.
            if (TextUtils.isEmpty((response.data as FoodSubsidyInfoRes).breakfastCoins) ) {
                binding.maskView1.visibility = View.GONE
                if (TextUtils.equals(currentPeriod,breakfast_key)){
                    // Returning here ends the whole callback, so the later slots keep their time
                    // labels with no make-up offer, and the end-of-day text below is skipped.
                    return@startTask
                }
                setReplacementStatus(binding.breakfastTimeTv)
            }else{
                initReplacementStatus(binding.breakfastTimeTv)
                binding.maskView1.visibility = View.VISIBLE
            }
            if (TextUtils.isEmpty((response.data as FoodSubsidyInfoRes).lunchCoins) ) {
                binding.maskView2.visibility = View.GONE
                if (TextUtils.equals(currentPeriod,lunch_key)){
                    return@startTask
                }
                setReplacementStatus(binding.lunchTimeTv)
            }else{
                initReplacementStatus(binding.lunchTimeTv)
                binding.maskView2.visibility = View.VISIBLE
            }
            if (TextUtils.isEmpty((response.data as FoodSubsidyInfoRes).dinnerCoins) ) {
                binding.maskView3.visibility = View.GONE
                if (TextUtils.equals(currentPeriod,dinner_key)){
                    return@startTask
                }
                setReplacementStatus(binding.dinnerTimeTv)
            }else{
                initReplacementStatus(binding.dinnerTimeTv)
                binding.maskView3.visibility = View.VISIBLE
            }
            if (TextUtils.isEmpty((response.data as FoodSubsidyInfoRes).supperCoins) ) {
                binding.maskView4.visibility = View.GONE
                if (TextUtils.equals(currentPeriod,supper_key)){
                    return@startTask
                }
                setReplacementStatus(binding.nightTimeTv)
            }else{
                initReplacementStatus(binding.nightTimeTv)
                // Reached only when supper has a coin value, which disables the claim button with
                // the all-claimed-for-today text.
                binding.claimBtn.text = "今日已领完，明天再来吧~"
                binding.claimBtn.isEnabled = false
                binding.maskView4.visibility = View.VISIBLE
            }

        }
    }
    fun setReplacementStatus(textView : TextView){
        textView.text = "点击补领"
        // Shown as an enabled red button, so a click starts a make-up ad for that slot.
        textView.setBackgroundResource(R.drawable.bg_f5454a_r30)
        textView.setTextColor(Color.WHITE)
        textView.isEnabled = true
    }
    fun initReplacementStatus(textView : TextView){
        textView.text = "已领取"
        // Resource 0 removes the background, and the label is disabled so a claimed slot cannot
        // start an ad.
        textView.setBackgroundResource(0)
        textView.setTextColor(Color.parseColor("#F53A52"))
        textView.isEnabled = false
    }
    /**
     * After an ad, retry is true and transId comes from the ad's extra info; a direct claim sends
     * false and "".
     */
    fun userClaimFoodSubsidy(retry:Boolean ,transId:String){
        val paramMap = linkedMapOf<String, Any>()
        paramMap["period"] = claimPeriod
        paramMap["retry"] = retry
        paramMap["transId"] = transId
        startTask(CommonBiz.getInstance().claimFoodSubsidy(paramMap)) { response ->
            getTaskInfo()
            val rewardCoins:String = (response.data as ClaimFoodSubsidyRes).rewardCoins
            queryEstimateExtraReward(rewardCoins,taskId)
        }
    }
    /**
     * 查询领取再得
     */
    fun queryEstimateExtraReward(currReward:String,taskId:String){
        // Asks for the bonus estimate of this task; the popup then shows the claimed coins next to
        // it.
        val paramMap = LinkedHashMap<String, String>()
        paramMap["taskId"] = taskId
        startTask(CommonBiz.getInstance().estimateExtraReward(paramMap)){response ->
            val extraCoins:String = response.data ?:"0"
            showRewardsDialog(currReward,extraCoins,true)
        }
    }
    override fun onDestroy() {
        super.onDestroy()
        if (countdownTimer != null) {
            // Stops ticks from writing to the button after the screen is destroyed.
            countdownTimer!!.cancel()
        }
    }

    fun showReplacementAd(){
        showRunningDialog()
        // The "MEAL_SUBSIDY" tag comes back as taskType in videoAdCloseListener, which routes it
        // to a retried claim.
        CSJAdSdkUtil.getInstance().showTaskRewardAd(this,rewardPositionId,"MEAL_SUBSIDY",taskId)
    }

    override fun videoAdLoadListener(result: Boolean?) {
        // Only hides the loading dialog; the load result itself is not checked.
        dismissRunningDialog()
    }

    /**
     * isArrived false shows a toast saying the reward conditions were not met. Otherwise transId,
     * taskId and taskType are read from extraInfo, each defaulting to an empty string when
     * missing.
     */
    override fun videoAdCloseListener(isArrived: Boolean, extraInfo: MutableMap<String, String>) {
        dismissRunningDialog()
        if (isArrived){
            val transId = extraInfo.getOrDefault("transId","")
            // This local taskId comes from the ad and shadows the field for the rest of the block.
            val taskId = extraInfo.getOrDefault("taskId","")
            val taskType = extraInfo.getOrDefault("taskType","")

            val paramMap = linkedMapOf<String, Any>()
            paramMap["transId"] = transId
            paramMap["taskId"] = taskId
            // "AGAIN" comes from the popup's watchVideo. The bonus result is shown with isFirst
            // false and no next reward.
            if (taskType == "AGAIN"){
                showRunningDialog()
                startTask(CommonBiz.getInstance().claimExtraReward(paramMap)) { response ->
                    showRewardsDialog(response.data as String,"",false)
                }
            }else if (taskType == "MEAL_SUBSIDY"){
                userClaimFoodSubsidy(true,transId)
            }
        }else{
            ToastUtils.showShort("未达到发放奖励条件~")
        }
    }
    /**
     * isFirst is true after a subsidy claim and false after a bonus claim; TaskRewardPop receives
     * it together with both reward texts.
     */
    fun showRewardsDialog(currReward:String,nextReward:String,isFirst : Boolean){
        dismissRunningDialog()
        val adVideo = TaskRewardPop(this@FoodSubsidyActivity, currReward, nextReward,isFirst)
        adVideo.setCallBack(object : TaskRewardPop.CallBack{
            override fun watchVideo() {
                val taskId = taskId
                showRunningDialog()
                CSJAdSdkUtil.getInstance().showTaskRewardAd(this@FoodSubsidyActivity,rewardPositionId,"AGAIN",taskId)
            }

            override fun showLoading() {
                showRunningDialog()
            }

            override fun dismissLoading() {
                dismissRunningDialog()
            }
        })
        // The popup cannot be closed by the back key, an outside touch or a drag, so the user must
        // leave it through its own controls.
        XPopup.Builder(this@FoodSubsidyActivity)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .enableDrag(false)
            .asCustom(adVideo).show()
    }
}
