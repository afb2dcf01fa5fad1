/*
 * Shows a group's activity ranking and lets the current user sign in, either directly or after
 * watching a rewarded video ad. Each onResume asks the server for the sign status, which decides
 * whether the sign-in panel or the result panel is visible, and reloads the ranking. A successful
 * sign-in fills the result panel, runs the flip animation on the two panels and refreshes the
 * ranking, whose callback also closes the progress dialog. The shared ad utility reports back
 * through the AdEventListener methods, which sign in with type 2 after a completed video or record
 * a failed load.
 */
package com.talratra.heisu.ui.activity.chat.group

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter4.BaseQuickAdapter
import com.common.R
import com.common.base.BaseActivity
import com.common.data.response.DataResponse
import com.common.data.response.GroupActiveUserRes
import com.common.data.response.GroupSignRes
import com.common.net.CommonBiz
import com.common.pop.TipsPop
import com.common.util.AntiShake
import com.talratra.heisu.AD.AdEventListener
import com.talratra.heisu.AD.CSJAdSdkUtil
import com.talratra.heisu.adapter.group.GroupActiveRankingAdapter
import com.talratra.heisu.databinding.ActivityGroupActiveBinding
import com.talratra.heisu.util.FlipAnimationUtil
import com.lxj.xpopup.XPopup
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMUserFullInfo
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.tencent.qcloud.tuicore.TUILogin
import com.xuexiang.xui.utils.WidgetUtils
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Calendar
import java.util.TimeZone

class GroupActiveActivity : BaseActivity<ActivityGroupActiveBinding>(), AdEventListener {

    /**
     * Server-side group id, sent with every sign-in, status and ranking request.
     */
    var serviceId = ""
    /**
     * IM group id, only forwarded to GroupMemberInfoActivity when a ranking row is tapped.
     */
    var imGroupId = ""
    lateinit var adapter: GroupActiveRankingAdapter
    override fun createViewBind(): ActivityGroupActiveBinding =
        ActivityGroupActiveBinding.inflate(layoutInflater)

    override fun initView(savedInstanceState: Bundle?) {
        // The string template turns a missing extra into the text "null" rather than a Kotlin
        // null, so both ids are never null.
        serviceId = "${intent.getStringExtra("serviceId")}"
        imGroupId = "${intent.getStringExtra("imGroupId")}"
        binding.titleView
            .setIvBack(R.mipmap.icon_back)
            .setTitle("群活跃榜")
            .setTitleColor(Color.WHITE)
            .setRightTvColor(Color.WHITE)
            .setRightTv("说明") {
                startActivity(Intent(this, GroupActiveRankingDesActivity::class.java))
            }
        // Registers this screen on the shared ad utility so the video callbacks below reach it;
        // onDestroy releases the reward ad.
        CSJAdSdkUtil.getInstance().setAdEventListener(this)
        binding.ordinarySignTv.setOnClickListener {
        }
        // AntiShake.check returning true drops a repeated tap on the same view id; type 1 is the
        // plain sign-in.
        binding.ordinarySignTv.setOnClickListener { v ->
            if (AntiShake.check(v.id)) return@setOnClickListener
            sign(1)
        }
        binding.videoSignTv.setOnClickListener { v ->
            if (AntiShake.check(v.id)) return@setOnClickListener
            // The dialog stays up until videoAdLoadListener or videoAdCloseListener dismisses it.
            showRunningDialog()
            CSJAdSdkUtil.getInstance().showGroupActiveAd(this,"")
        }
        WidgetUtils.initRecyclerView(binding.rankingList,2, Color.parseColor("#f4f4f4"))
        adapter = GroupActiveRankingAdapter()
        binding.rankingList.adapter = adapter

        // Pattern MM/dd renders, for example, March 7 as 03/07 on both panels.
        val currentDate = LocalDate.now().format(DateTimeFormatter.ofPattern("MM/dd"))
        binding.dateTv.text = currentDate
        binding.dateTv2.text = currentDate
        adapter.addOnItemChildClickListener(com.talratra.heisu.R.id.item_layout, object :
            BaseQuickAdapter.OnItemChildClickListener<GroupActiveUserRes> {
            override fun onItemClick(adapter: BaseQuickAdapter<GroupActiveUserRes, *>, view: View, position: Int) {
                val userId = adapter.getItem(position)?.userId!!
                // Tapping your own row opens nothing.
                if (TextUtils.equals(TUILogin.getUserId(),userId)) return
                val bundle = Bundle().apply {
                    putString("chatId", userId)
                    putString("groupId",imGroupId)
                }
                startActivity(Intent(this@GroupActiveActivity,GroupMemberInfoActivity::class.java).putExtras(bundle))
            }
        })
    }


     /**
      * type 1 comes from the plain button and type 2 from a fully watched video; on success the
      * returned time and points fill the result panel before the flip and the ranking reload.
      */
     fun sign(type: Int){
        val map = mutableMapOf<String, Any>()
        map["type"] = type
        map["groupId"] = serviceId
        // The dialog is closed in getActiveRanking's callback, or here when the sign response
        // carries no data.
        showRunningDialog()
        startTask(CommonBiz.getInstance()
            .groupSign(map)) { response: DataResponse<GroupSignRes?> ->
            if (response.data == null) {
                dismissRunningDialog()
                return@startTask
            }
            formatTime(response.data!!.time)
            binding.contributionTv.text = "${response.data!!.points}点群活跃贡献值"
            FlipAnimationUtil.startSyncFlip(binding.layoutTop,binding.layoutBottom)
            getActiveRanking()
        }
    }


    override fun onResume() {
        super.onResume()
        // Both requests run on every resume, so coming back from the member-info or description
        // screen refreshes status and ranking.
        getSignStatus()
        getActiveRanking()
    }

    /**
     * No data leaves the sign-in panel visible; otherwise the result panel shows the stored points
     * and sign time without the flip animation.
     */
    fun getSignStatus(){
        startTask(CommonBiz.getInstance()
            .groupSignStatus(serviceId)) { response: DataResponse<GroupSignRes?> ->
            if (response.data == null){
                binding.layoutTop.visibility = View.VISIBLE
                binding.layoutBottom.visibility = View.GONE
            }else{
                binding.layoutTop.visibility = View.GONE
                binding.layoutBottom.visibility = View.VISIBLE
                binding.contributionTv.text = "${response.data!!.points}点群活跃贡献值"
                formatTime(response.data!!.time)
            }
        }
    }

    /**
     * Dismisses the dialog before anything else, so both sign() and a resume end any pending
     * spinner; a null or empty list leaves the adapter showing its previous items.
     */
    fun getActiveRanking(){
        startTask(CommonBiz.getInstance()
            .groupActiveRanking(serviceId)) { response: DataResponse<List<GroupActiveUserRes>?> ->
            dismissRunningDialog()
            if (response.data.isNullOrEmpty())  return@startTask
            val responseList = response.data as List<GroupActiveUserRes>
            val map = mutableMapOf<String, GroupActiveUserRes>()
            val userIdList = arrayListOf<String>()
            response.data!!.forEach { res ->
                val userId = res.userId!!
                userIdList.add(userId)
                map[userId] = res
            }
            // Profiles are fetched in one batch for all ranked user ids, each entry gets the first
            // profile whose userID matches, and the list is submitted only from onSuccess.
            V2TIMManager.getInstance().getUsersInfo(userIdList, object : V2TIMValueCallback<List<V2TIMUserFullInfo>>{
                override fun onSuccess(profiles: List<V2TIMUserFullInfo>) {
                    responseList.forEach { res ->
                        val userId = res.userId
                        for (info in profiles){
                            if (TextUtils.equals(userId,info.userID)){
                                res.userFullInfo = info
                                break
                            }
                        }
                    }
                    adapter.submitList(responseList)
                }

                override fun onError(code: Int, desc: String?) {
                }
            })
        }
    }

    /**
     * Reads epoch milliseconds in the device's default time zone and writes two-digit fields, so
     * 9:05:03 becomes 09, 05 and 03.
     */
    fun formatTime(timestamp: Long){
        val calendar = Calendar.getInstance(TimeZone.getDefault())
        calendar.timeInMillis = timestamp
        val hour = calendar.get(Calendar.HOUR_OF_DAY)
        val minute = calendar.get(Calendar.MINUTE)
        val second = calendar.get(Calendar.SECOND)

        binding.hourTv.text = String.format("%02d",hour)
        binding.minuteTv.text = String.format("%02d",minute)
        binding.secondTv.text = String.format("%02d",second)
    }

    /**
     * false means the video did not load, so the user gets a toast and the failure is reported to
     * the server.
     */
    override fun videoAdLoadListener(result: Boolean) {
        dismissRunningDialog()
        if (!result) {
            ToastUtils.showShort("广告加载失败，请稍后重试~")
            adLoadErrorSave()
        }
    }

    /**
     * isArrived true means the reward condition was met and triggers sign(2); otherwise a popup
     * that ignores back and outside taps offers to show the ad again, restarting the same load and
     * close cycle.
     */
    override fun videoAdCloseListener(isArrived: Boolean, extraInfo: MutableMap<String, String>) {
        dismissRunningDialog()
        if (isArrived){
            sign(2)
        }else{
            val pop = TipsPop(this, "未达到奖励发放条件~")
            pop.showCancelBtn(true)
            pop.setCancelTxt("取消")
            pop.setOkTxt("再次观看")
            pop.setTitle("提示")
            pop.setCallBack(object :
                TipsPop.CallBack {
                override fun clickConfirm(view: View) {
                    showRunningDialog()
                    CSJAdSdkUtil.getInstance()
                        .showGroupActiveAd(this@GroupActiveActivity, "")
                }

                override fun cancel() {}
            })
            XPopup.Builder(this)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .enableDrag(false)
                .asCustom(pop)
                .show()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        CSJAdSdkUtil.getInstance().destroyRewardAd()
    }

    /**
     * Reports a failed ad load for the GROUP_SIGN position with status 0 and ignores the response.
     */
    fun adLoadErrorSave(){
        val map = mutableMapOf<String, Any>()
        map["position"] = "GROUP_SIGN"
        map["status"] = "0"
        startTask(
            CommonBiz.getInstance()
                .RecordAdFailedCount(map)
        ) { baseHttpResponse: DataResponse<Any> -> }
    }
}
