/*
 * Runs a rewards task screen. It loads the account balances and a task list, moves the NEWBIE_GIFT
 * task out of the list into a header banner, and routes taps on each row's claim button by
 * taskType to sign-in, invite, H5 or app browsing, and rewarded-video flows. Rewarded ads go
 * through CSJAdSdkUtil or SoundAd with a type tag and a task id, and this fragment registers
 * itself as their AdEventListener. When an ad closes, videoAdCloseListener reads taskType, taskId
 * and transId from the result map and picks the claim request from them. The fields currTaskRes,
 * signDay and rewardPop carry state from the tap to the ad callback and on to the follow-up popup,
 * so each flow sets currTaskRes before an ad or popup can call back. A successful claim usually
 * goes through queryEstimateExtraReward to showRewardsDialog, which reloads the data and offers an
 * AGAIN ad for an extra reward.
 */
package com.talratra.heisu.ui.fragment.discover

import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.text.TextUtils
import android.util.Log
import android.view.View

import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter4.BaseQuickAdapter
import com.common.data.response.AccountInfoRes
import com.common.data.response.H5JumpLinksRes
import com.common.data.response.RefreshTaskListEvent
import com.common.data.response.SignTaskInfoRes
import com.common.data.response.TaskInfoRes
import com.common.data.response.TaskInviteRecordRes
import com.common.data.response.TaskRes
import com.common.net.CommonBiz
import com.common.util.AntiShake
import com.talratra.heisu.AD.AdEventListener
import com.talratra.heisu.AD.CSJAdSdkUtil
import com.talratra.heisu.AD.SoundAd
import com.talratra.heisu.MApplication
import com.talratra.heisu.R
import com.talratra.heisu.adapter.discover.TaskCenterListAdapter
import com.talratra.heisu.base.BaseListFragmentV1
import com.talratra.heisu.databinding.FragmentTaskCenterBinding
import com.talratra.heisu.ui.activity.discover.FoodSubsidyActivity
import com.talratra.heisu.ui.activity.discover.IncomeDetailsActivity
import com.talratra.heisu.ui.activity.discover.RechargeCenterActivity
import com.talratra.heisu.ui.activity.discover.TaskWebViewActivity
import com.talratra.heisu.ui.activity.discover.VideoTutorialActivity
import com.talratra.heisu.ui.activity.me.TaskInviteFriendActivity
import com.talratra.heisu.ui.pop.DeviceErrorTipsPop
import com.talratra.heisu.ui.pop.task.InviteFriendTaskPop
import com.talratra.heisu.ui.pop.task.NewcomerRewardPop
import com.talratra.heisu.ui.pop.task.SignTaskPop
import com.talratra.heisu.ui.pop.task.TaskRewardPop
import com.lxj.xpopup.XPopup

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Implementing AdEventListener lets this fragment receive ad load and close results from whichever
 * ad helper it last registered with in onResume or onHiddenChanged.
 */
class TaskCenterFragment : BaseListFragmentV1<FragmentTaskCenterBinding, TaskRes>(), AdEventListener {
    /**
     * Kept so that a repeat request while the popup is still showing refreshes it through loadData
     * instead of opening a second popup.
     */
    var inviteFriendTaskPop: InviteFriendTaskPop? = null

    /**
     * 倒计时
     */
    var countDownTimer: CountDownTimer? = null
    /**
     * Set to true only in the timer's onFinish; onResume reads it to decide whether the external
     * browsing lasted long enough to check the claim.
     */
    var isDownTimeFinish = false//是否倒计时结束
    /**
     * Set to true only when an external app is opened with a timer; onResume clears it on the next
     * visible resume, so the timed check runs once per launch.
     */
    var isTimingTask = false//是否定时任务
    /**
     * Found by getTaskList; showNewcomerRewards copies it into currTaskRes before it shows the
     * newbie ad.
     */
    var newcomerTaskRes: TaskRes? = null//新人任务
    /**
     * The task that the current flow acts on; the ad, sign, invite and reward callbacks
     * dereference it with !!, so it must be set before any of them fires.
     */
    var currTaskRes: TaskRes? = null
    /**
     * Dismissed in videoAdCloseListener, so the popup built after an AGAIN claim replaces the
     * previous one instead of stacking on top of it.
     */
    var rewardPop: TaskRewardPop? = null
    var signTaskPop: SignTaskPop? = null
    /**
     * Written by the sign popup callback and read in the CHECKIN branch of videoAdCloseListener,
     * because only transId, taskId and taskType are taken from the ad result map.
     */
    var signDay = 1//签到进行到第几天,1~7
    /**
     * Cleared after the first device tip popup, so later empty lists show only the empty layout.
     */
    var isShowTips = true//是否显示设备异常提示

    /**
     * A failed load closes the loading dialog that was opened before the ad request; after a
     * successful load the dialog stays open until the close callback dismisses it.
     */
    override fun videoAdLoadListener(result: Boolean) {
        if (result == false) {
            dismissRunningDialog()
        }
    }

    /**
     * On close, isArrived false ends with a toast and no request. Otherwise taskType is matched
     * against the same tags this fragment passes when it starts an ad, which selects the claim
     * endpoint.
     */
    override fun videoAdCloseListener(isArrived: Boolean, map: MutableMap<String, String>) {
        // Closes any reward popup that is still open, so the popup built after this claim is the
        // only one on screen.
        if (rewardPop != null) {
            if (rewardPop!!.isShow) {
                rewardPop!!.dismiss()
            }
        }
        dismissRunningDialog()
        if (isArrived == false) {
            ToastUtils.showShort("未达到发放奖励条件~")
            return
        }
        // A missing key becomes an empty string through getOrDefault, so the request still goes
        // out with the other fields.
        val transId = map.getOrDefault("transId", "")
        val taskId = map.getOrDefault("taskId", "")
        val taskType = map.getOrDefault("taskType", "")
        // LinkedHashMap keeps the insertion order, so transId is sent before taskId.
        val params: MutableMap<String, Any> = LinkedHashMap()
        params["transId"] = transId
        params["taskId"] = taskId
        when (taskType) {
            "FLASH_GAME" -> {
            }
            "BROWSE_H5" -> {
            }
            "INVITE_FRIEND" -> {
            }
            "MEAL_SUBSIDY" -> {
            }
            "CALLBACK_H5" -> {
            }
            "NEWBIE_GIFT" -> {
                //显示dialog
                showRunningDialog()
                // The response data is the granted amount as a String; queryEstimateExtraReward
                // adds the estimated extra amount before the first reward popup opens.
                startTask(CommonBiz.getInstance().receiveNewcomerRewards(params), {
                    queryEstimateExtraReward(it.data as String, taskId)
                })
            }
            //赚钱喇叭
            "VOICE_RED_PACKET" -> {
                // VOICE_RED_PACKET and WATCH_VIDEO both claim through claimCallbackReward; only
                // the WATCH_VIDEO branch reopens the loading dialog after it was closed above.
                startTask(CommonBiz.getInstance().claimCallbackReward(params), {
                    queryEstimateExtraReward(it.data as String, taskId)
                })
            }
            "WATCH_VIDEO" -> {
                //看视频赚钱
                showRunningDialog()
                startTask(CommonBiz.getInstance().claimCallbackReward(params), {
                    queryEstimateExtraReward(it.data as String, taskId)
                })
            }
            //再次 领取奖励
            "AGAIN" -> {
                showRunningDialog()
                // The extra claim shows its popup with an empty nextReward and isFirst false,
                // unlike the first popup, which queryEstimateExtraReward opens with isFirst true.
                startTask(CommonBiz.getInstance().claimExtraReward(params), {
                    showRewardsDialog(it.data as String, "", false)
                })
            }
            //签到任务-领取奖励
            "CHECKIN" -> {
                // A video sign-in claim: type 2 maps to VIDEO in taskSign, the day comes from
                // signDay, and transId comes from the ad result.
                taskSign(2, signDay, transId)
            }

        }
    }

    override fun createViewBind(): FragmentTaskCenterBinding {
        return FragmentTaskCenterBinding.inflate(layoutInflater)
    }

    /**
     * In show/hide fragment switching onResume is not called again, so becoming visible
     * re-registers the ad listeners and reloads here instead.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (hidden == false) {
            CSJAdSdkUtil.getInstance().setAdEventListener(this)
            SoundAd.getInstance().setAdEventListener(this)
            getData()
        }
    }

    override fun getSwipeRefreshLayout(): SwipeRefreshLayout {
        return binding.swipeLayout
    }

    override fun getRecyclerView(): RecyclerView {
        return binding.dataList
    }

    override fun getAdapter(): BaseQuickAdapter<*, *> {
        return TaskCenterListAdapter()
    }

    /**
     * A hidden instance returns early. A visible one re-registers with the getInstance singletons,
     * so that it gets their callbacks again after another screen used them.
     */
    override fun onResume() {
        super.onResume()
        if (isHidden) {
            return
        }
        CSJAdSdkUtil.getInstance().setAdEventListener(this)
        SoundAd.getInstance().setAdEventListener(this)
        Log.d("任务", "是否定时任务-" + isTimingTask)
        // Coming back from an app opened by startCountDownTimer: if onFinish has not run yet, the
        // timer is cancelled and nothing is checked, so the task has to be started again;
        // otherwise checkClaimStatus runs first and then the list reloads.
        if (isTimingTask) {
            // Cleared before either branch runs, so the next resume takes the plain reload path.
            isTimingTask = false
            if (isDownTimeFinish == false) {
                if (countDownTimer != null) countDownTimer!!.cancel()
                Log.d("任务", "浏览时间不足，取消当前计时")
                return
            }
            startTask(CommonBiz.getInstance().checkClaimStatus(currTaskRes!!.id, currTaskRes!!.attributes.transId), {
                Log.d("任务", "查询服务端是否可领取：" + it.data.toString())
                // The reload runs only after the claim status request returns, so the row shows
                // whatever the server now reports.
                queryData()
            })
        } else {
            queryData()
        }
    }

    /**
     * Used by onResume to reload the task list and the balances.
     */
    fun queryData() {
        getData()
        queryAccountInfo()
    }

    /**
     * Stops the pull-to-refresh spinner at once instead of waiting for the responses, then starts
     * the balance and task list requests side by side and initialises SoundAd on every load.
     */
    override fun getData() {
        binding.swipeLayout.isRefreshing = false
        queryAccountInfo()
        getTaskList()
        SoundAd.getInstance().init(MApplication.getAppContext())
        setNeedOnBus(true)
    }

    //查询账户信息
    fun queryAccountInfo() {
        // When the data is null, the method returns early and the shown balances stay as they
        // were.
        startTask(CommonBiz.getInstance().accountInfo(), {
            if (it.data == null) return@startTask
            val accountInfoRes = it.data as AccountInfoRes
            // goldCoin fills goldTv and heisuCoin fills hsbTv, both through toString.
            val gold = accountInfoRes.goldCoin.toString()
            val diamond = accountInfoRes.heisuCoin.toString()
            binding.goldTv.text = gold
            binding.hsbTv.text = diamond
            dismissRunningDialog()
        })
    }

    /**
     * Scans the list for the first NEWBIE_GIFT row, shows it in the header banner, and removes it
     * before the rest of the rows reach the adapter through doSuc.
     */
    fun getTaskList() {
        startTask(CommonBiz.getInstance().taskList(), {
            // A null or empty list shows the empty layout and clears the adapter through doSuc.
            // The device tip popup opens only the first time this happens.
            if (it.data.isNullOrEmpty()) {
                binding.emptyLayout.visibility = View.VISIBLE
                //显示设备异常提示
                if (isShowTips) {
                    XPopup.Builder(ActivityUtils.getTopActivity())
                        .dismissOnBackPressed(false)
                        .dismissOnTouchOutside(false)
                        .enableDrag(false)
                        .asCustom(DeviceErrorTipsPop(requireActivity()))
                        .show()
                    isShowTips = false
                }
                doSuc(mutableListOf<TaskRes>(), false)
                return@startTask
            } else {
                binding.emptyLayout.visibility = View.GONE
            }
            // Stays -1 when no newbie task is found, which hides the banner below.
            var removePosition = -1//新人任务下标
            val taskList = it.data as MutableList<TaskRes>
            // The return to the breaking label ends forEachIndexed at the first match; a plain
            // lambda return would only skip to the next item. For the types CHECKIN, NEWBIE_GIFT,
            // NEWBIE_GIFT, removePosition is 1 and the second newbie row stays in the list.
            run breaking@{
                //数组移除新人任务单独显示在顶部
                taskList.forEachIndexed { index, taskRes ->
                    if (TextUtils.equals(taskRes.taskType, "NEWBIE_GIFT")) {
                        removePosition = index
                        newcomerTaskRes = taskRes
                        return@breaking
                    }
                }
            }

            //有新人任务
            if (removePosition >= 0) {
                // Built from subtitleCoins on the matched task, which is non-null here because
                // removePosition is only set together with newcomerTaskRes.
                binding.newcomerRewardsTv.text = "新人领" + newcomerTaskRes?.subtitleCoins.toString() + "奖励"
                binding.newcomerRewardsLayout.visibility = View.VISIBLE
                // The flag is cleared before the popup shows, so the newbie popup opens at most
                // once per fragment instance even though getTaskList runs on every refresh.
                if (isShowNnewcomerReward) {
                    isShowNnewcomerReward = false
                    val newcomerRewardPop = NewcomerRewardPop(requireActivity(), newcomerTaskRes?.subtitleCoins.toString())
                    newcomerRewardPop.setCallBack(object : NewcomerRewardPop.CallBack {
                        override fun claim() {
                            showNewcomerRewards()
                        }
                    })
                    XPopup.Builder(requireActivity())
                        .shadowBgColor(Color.parseColor("#CD000000"))
                        .hasShadowBg(true)
                        .dismissOnBackPressed(false)
                        .dismissOnTouchOutside(false)
                        .enableDrag(false)
                        .asCustom(newcomerRewardPop)
                        .show()
                }
                // The index is still valid because the list is not changed between the scan and
                // this removal.
                taskList.removeAt(removePosition)
            } else {
                binding.newcomerRewardsLayout.visibility = View.GONE
            }
            doSuc(taskList, false)
            hideTrailingLoadState()
        })
    }

    /**
     * Turning off item animation means the frequent list refreshes rebind rows without change
     * animations.
     */
    override fun initView(contentView: View) {
        super.initView(contentView)
        binding.dataList.setAnimation(null)
        binding.dataList.setItemAnimator(null)
        binding.myGoldTv.setOnClickListener {
            // Both balance labels open IncomeDetailsActivity; the gold label passes tab 0 and the
            // other label passes tab 1.
            startActivity(Intent(activity, IncomeDetailsActivity::class.java).putExtra("tab", 0))
        }
        binding.myHsbTv.setOnClickListener {
            startActivity(Intent(activity, IncomeDetailsActivity::class.java).putExtra("tab", 1))
        }
        binding.rechargeTv.setOnClickListener {
            ActivityUtils.startActivity(Intent(activity, RechargeCenterActivity::class.java))
        }
        binding.newcomerRewardsLayout.setOnClickListener {
            showNewcomerRewards()
        }
        binding.tutorialTipsTv.setOnClickListener {
            ActivityUtils.startActivity(Intent(activity, VideoTutorialActivity::class.java))
        }
        clickTaskListener()
    }

    //任务列表点击事件
    fun clickTaskListener() {
        // Only clicks on the claim_reward_tv child are handled; when AntiShake.check returns true
        // for the view id, the tap is dropped.
        mAdapter.addOnItemChildClickListener(R.id.claim_reward_tv) { adapter, view, position ->
            if (AntiShake.check(view.id)) {
                return@addOnItemChildClickListener
            }
            val itemBean = adapter.getItem(position) as TaskRes
            // Set for every task type before the dispatch, so each later callback reads the row
            // that was tapped.
            currTaskRes = itemBean
            when (itemBean.taskType) {
                //签到任务
                "CHECKIN" -> {
                    onClickSignTask(itemBean)
                }
                //饭补
                "MEAL_SUBSIDY" -> {
                    startActivity(Intent(requireActivity(), FoodSubsidyActivity::class.java).putExtra("taskId", itemBean.id))
                }
                //语音任务
                "VOICE_RED_PACKET" -> {
                    showRunningDialog()
                    // The loading dialog stays open until SoundAd reports a failed load through
                    // videoAdLoadListener or the ad closes.
                    SoundAd.getInstance().loadSoundAd(requireActivity(), itemBean.id, "VOICE_RED_PACKET")
                }
                //好友任务
                "INVITE_FRIEND" -> {
                    onClickInviteTask(itemBean)
                }
                //闪玩游戏-闪玩赚钱
                "FLASH_GAME" -> {
                    onClickH5Task(itemBean, true)
                }
                //游戏回传
                "CALLBACK_H5" -> {
                    onClickH5Task(itemBean, false)
                }
                "BROWSE_H5" -> {
                    //点击跳转浏览界面-在线赚钱
                    onClickH5Task(itemBean, false)
                }
                //看视频赚钱
                "WATCH_VIDEO" -> {
                    // While countdownSeconds is above zero the tap does nothing: a row at 30
                    // ignores it and a row at 0 opens the ad.
                    if (itemBean.countdownSeconds > 0) {
                        return@addOnItemChildClickListener
                    }
                    watchVideoAd(itemBean)
                }
            }
        }
    }

    //点击新人奖励-领取
    fun showNewcomerRewards() {
        // Pointing currTaskRes at the newbie task makes a later AGAIN offer use that task's ad
        // position and id; the NEWBIE_GIFT tag routes the ad close to receiveNewcomerRewards.
        currTaskRes = newcomerTaskRes
        showRunningDialog()
        CSJAdSdkUtil.getInstance().showTaskRewardAd(requireActivity(), currTaskRes!!.androidAdPosition.advertiserPositionId, "NEWBIE_GIFT", currTaskRes!!.id)
    }

    //查询加权系数，将结果传到弹窗
    fun queryEstimateExtraReward(currReward: String, taskId: String) {
        // A null estimate becomes "0" for nextReward; the popup always opens as the first one,
        // with isFirst true.
        startTask(CommonBiz.getInstance().estimateExtraReward(mutableMapOf("taskId" to taskId)), {
            showRewardsDialog(currReward, it.data ?: "0", true)
        })
    }

    /**
     * 弹窗-查看是否达到奖励标准
     * currReward 当前奖励刚领取的
     * nextReward 再次领取奖励
     * isFirst 是否首次显示
     * */
    fun showRewardsDialog(currReward: String, nextReward: String, isFirst: Boolean) {
        // Reloads the list and balances behind the popup. The popup cannot be closed by back, by
        // an outside tap or by dragging, so the user has to use its own controls. watchVideo reads
        // currTaskRes when it is tapped and starts an AGAIN ad for that task.
        getData()
        dismissRunningDialog()
        rewardPop = TaskRewardPop(requireActivity(), currReward, nextReward, isFirst)
        rewardPop!!.setCallBack(object : TaskRewardPop.CallBack {
            override fun watchVideo() {
                val advertiserPositionId: String = currTaskRes!!.androidAdPosition.advertiserPositionId
                val taskId: String = currTaskRes!!.id
                showRunningDialog()
                CSJAdSdkUtil.getInstance().showTaskRewardAd(requireActivity(), advertiserPositionId, "AGAIN", taskId)
            }

            override fun showLoading() {
                showRunningDialog()
            }

            override fun dismissLoading() {
                dismissRunningDialog()
            }

        })
        XPopup.Builder(requireActivity())
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .enableDrag(false)
            .asCustom(rewardPop)
            .show()
    }

    //签到
    fun onClickSignTask(itemBean: TaskRes) {
        // Chains two requests: taskInfo gives the per-day normal and video values from attributes,
        // and signTaskInfo gives the per-day amounts. Each day becomes a map with normal, video
        // and sign keys, where index 0 is day 1. When the sign popup is already showing, loadData
        // refreshes it, which is what happens when taskSign calls this again after a claim.
        currTaskRes = itemBean
        showRunningDialog()
        startTask(CommonBiz.getInstance().taskInfo(itemBean.id), { taskInfo ->
            val listTaskInfoRes = taskInfo.data as TaskInfoRes
            // Created in the outer callback but filled only in the inner one, so a failed
            // signTaskInfo request leaves it unused.
            val list: MutableList<Map<String, String>> = ArrayList()
            startTask(CommonBiz.getInstance().signTaskInfo(), { signTaskInfo ->
                dismissRunningDialog()
                val signTaskInfoRes = signTaskInfo.data as SignTaskInfoRes
                //组装七天的签到奖励数据
                list.add(mutableMapOf("normal" to listTaskInfoRes.attributes.day1_normal, "video" to listTaskInfoRes.attributes.day1_video, "sign" to signTaskInfoRes.day1Amount.toString()))
                list.add(mutableMapOf("normal" to listTaskInfoRes.attributes.day2_normal, "video" to listTaskInfoRes.attributes.day2_video, "sign" to signTaskInfoRes.day2Amount.toString()))
                list.add(mutableMapOf("normal" to listTaskInfoRes.attributes.day3_normal, "video" to listTaskInfoRes.attributes.day3_video, "sign" to signTaskInfoRes.day3Amount.toString()))
                list.add(mutableMapOf("normal" to listTaskInfoRes.attributes.day4_normal, "video" to listTaskInfoRes.attributes.day4_video, "sign" to signTaskInfoRes.day4Amount.toString()))
                list.add(mutableMapOf("normal" to listTaskInfoRes.attributes.day5_normal, "video" to listTaskInfoRes.attributes.day5_video, "sign" to signTaskInfoRes.day5Amount.toString()))
                list.add(mutableMapOf("normal" to listTaskInfoRes.attributes.day6_normal, "video" to listTaskInfoRes.attributes.day6_video, "sign" to signTaskInfoRes.day6Amount.toString()))
                list.add(mutableMapOf("normal" to listTaskInfoRes.attributes.day7_normal, "video" to listTaskInfoRes.attributes.day7_video, "sign" to signTaskInfoRes.day7Amount.toString()))
                //签到弹窗
                if (signTaskPop != null) {
                    if (signTaskPop!!.isShow) {
                        signTaskPop!!.loadData(signTaskInfoRes, list)
                        return@startTask
                    }
                }
                signTaskPop = SignTaskPop(requireActivity(), signTaskInfoRes, list)
                signTaskPop!!.setCallBack(object : SignTaskPop.CallBack {
                    override fun sign(type: Int, position: Int) {
                        // Type 1 claims directly as NORMAL. Any other type starts a CHECKIN ad,
                        // and the claim then happens in videoAdCloseListener. For example,
                        // choosing the video reward on day 3 stores signDay 3, and after the ad
                        // taskSign(2, 3, transId) runs.
                        signDay = position
                        if (type == 1) {
                            taskSign(type, position)
                        } else {
                            if (currTaskRes == null) {
                                return
                            }
                            showRunningDialog()
                            CSJAdSdkUtil.getInstance().showTaskRewardAd(requireActivity(), currTaskRes!!.androidAdPosition.advertiserPositionId, "CHECKIN", currTaskRes!!.id)
                        }
                    }
                })
                XPopup.Builder(requireActivity())
                    .hasShadowBg(true)
                    .dismissOnBackPressed(false)
                    .dismissOnTouchOutside(false)
                    .enableDrag(false)
                    .asCustom(signTaskPop)
                    .show()
            })
        })
    }

    //签到任务-领取
    fun taskSign(type: Int, position: Int, transId: String = "") {
        // Type 1 is sent as NORMAL and any other value as VIDEO. transId defaults to an empty
        // string for the normal path, which has no ad. On success the method calls onClickSignTask
        // to refresh the open sign popup, then opens the reward popup through
        // queryEstimateExtraReward.
        val params: MutableMap<String, Any> = LinkedHashMap()
        if (type == 1) {
            params["type"] = "NORMAL"
        } else {
            params["type"] = "VIDEO"
        }
        params["transId"] = transId
        params["day"] = position
        //领取金币-刷新页面
        showRunningDialog()
        startTask(CommonBiz.getInstance().taskSign(params), {
            onClickSignTask(currTaskRes!!)
            dismissRunningDialog()
            //查询加权系数，并跳转到弹窗
            queryEstimateExtraReward(it.data as String, currTaskRes!!.id)
        })
    }

    //好友任务-弹窗显示领取列表
    fun onClickInviteTask(itemBean: TaskRes) {
        // Copies reward1 to reward5 into a five-tier list with !!, and passes it to the popup
        // together with the invite record response. The method is called again after each
        // claimInviteReward so that the open popup reloads.
        currTaskRes = itemBean
        if (itemBean == null) {
            ToastUtils.showShort("任务不存在~")
            return
        }
        showRunningDialog()
        startTask(CommonBiz.getInstance().inviteTaskRecord(itemBean.id), { signTaskInfo ->
            dismissRunningDialog()
            val rewardTiers = mutableListOf("", "", "", "", "")
            rewardTiers[0] = currTaskRes!!.attributes.reward1!!
            rewardTiers[1] = currTaskRes!!.attributes.reward2!!
            rewardTiers[2] = currTaskRes!!.attributes.reward3!!
            rewardTiers[3] = currTaskRes!!.attributes.reward4!!
            rewardTiers[4] = currTaskRes!!.attributes.reward5!!
            if (inviteFriendTaskPop != null) {
                if (inviteFriendTaskPop!!.isShow) {
                    inviteFriendTaskPop!!.loadData(rewardTiers.toList(), signTaskInfo.data as TaskInviteRecordRes)
                    return@startTask
                }
            }
            inviteFriendTaskPop = InviteFriendTaskPop(requireActivity(), rewardTiers.toList(), signTaskInfo.data as TaskInviteRecordRes)
            inviteFriendTaskPop!!.setCallBack(object : InviteFriendTaskPop.CallBack {
                override fun inviteFriend() {
                    startActivity(Intent(requireActivity(), TaskInviteFriendActivity::class.java))
                }

                override fun claimInviteReward(id: String) {
                    // The claim sends inviteRecordId and taskId; a null amount in the response
                    // becomes "0" before the extra reward estimate.
                    val map = mutableMapOf<String, Any>("inviteRecordId" to id, "taskId" to currTaskRes!!.id)
                    startTask(CommonBiz.getInstance().claimInviteReward(map), {
                        //查询加权系数，并跳转到弹窗
                        onClickInviteTask(currTaskRes!!)
                        queryEstimateExtraReward(it.data ?: "0", currTaskRes!!.id)
                    })
                }
            })
            XPopup.Builder(requireActivity())
                .shadowBgColor(Color.parseColor("#CD000000"))
                .hasShadowBg(true)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .enableDrag(false)
                .asCustom(inviteFriendTaskPop)
                .show()
        })

    }

    //看视频赚钱-广告弹窗
    fun watchVideoAd(itemBean: TaskRes) {
        // The WATCH_VIDEO tag sends the ad close to claimCallbackReward in videoAdCloseListener.
        currTaskRes = itemBean
        if (currTaskRes == null) {
            ToastUtils.showShort("任务不存在~")
            return
        }
        val advertiserPositionId: String = currTaskRes!!.androidAdPosition.advertiserPositionId
        val taskId: String = currTaskRes!!.id
        showRunningDialog()

        CSJAdSdkUtil.getInstance().showTaskRewardAd(requireActivity(), advertiserPositionId, "WATCH_VIDEO", taskId)
    }

    //是否显示新人奖励
    var isShowNnewcomerReward = true
    //点击H5任务，浏览此页面，或者回传平台可领取
    fun onClickH5Task(itemBean: TaskRes, isGame: Boolean) {
        // A claimStatus of 1 returns without any action. A status of 2 claims through
        // claimNotCallbackReward. Any other value fetches a jump link: with isGame true the link
        // always opens TaskWebViewActivity; otherwise the target app must be installed, and the
        // APP browse type opens the app through startCountDownTimer while any other type opens the
        // web view.
        currTaskRes = itemBean
        if (currTaskRes == null) {
            ToastUtils.showShort("任务不存在，请退出后重试~")
            return
        }
        if (currTaskRes!!.claimStatus == 1) {
            return
        }
        //可领取状态
        if (currTaskRes!!.claimStatus == 2) {
            //请求金币
            showRunningDialog()
            val taskParams: MutableMap<String, Any> = LinkedHashMap()
            taskParams["transId"] = currTaskRes!!.transId
            taskParams["taskId"] = currTaskRes!!.id
            // The list refresh is requested alongside the claim, not after it returns.
            getTaskList()
            startTask(CommonBiz.getInstance().claimNotCallbackReward(taskParams), {
                //查询加权系数，并跳转到弹窗
                queryEstimateExtraReward(it.data as String, currTaskRes!!.id)
            })
        } else {//未达到领取条件
            //生成h5-链接
            startTask(CommonBiz.getInstance().generateJumpLinks(currTaskRes!!.id), taskInviteInfo@{
                // A null url becomes an empty string, which the isEmpty check below rejects.
                val url = (it.data as H5JumpLinksRes).url ?: ""
                if (TextUtils.isEmpty(url)) {
                    ToastUtils.showShort("任务链接不存在~")
                    return@taskInviteInfo
                }
                // Any exception from the launches below is caught and shown as the same
                // missing-link toast.
                try {
                    if (isGame) {
                        startActivity(Intent(requireActivity(), TaskWebViewActivity::class.java).putExtras(Bundle().also {
                            // The generated link is written into the task's attributes before the
                            // task is put into the Bundle as a Serializable under the key
                            // TaskBean.
                            itemBean.attributes.android_app_url = url
                            it.putSerializable("TaskBean", itemBean)
                        }))
                    } else {
                        if (isAppInstalled(currTaskRes!!.attributes.android_app_package)) {
                            //判断跳转类型 APP直接开启、H5进入查看页面  APP/H5
                            if (TextUtils.equals(currTaskRes!!.attributes.android_browse_type, "APP")) {
                                startCountDownTimer(url)
                            } else {
                                startActivity(Intent(requireActivity(), TaskWebViewActivity::class.java).putExtras(Bundle().also {
                                    itemBean.attributes.android_app_url = url
                                    it.putSerializable("TaskBean", itemBean)
                                }))
                            }
                        } else {
                            ToastUtils.showShort("请先安装app~")
                        }
                    }
                } catch (e: java.lang.Exception) {
                    ToastUtils.showShort("任务链接不存在~")
                }
            })
        }
    }

    /**
     * Row taps outside the claim button have no action; only the child click set up in
     * clickTaskListener acts.
     */
    override fun itemClick(baseQuickAdapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
    }

    /**
     * 是否安装了目标 app
     */
    private fun isAppInstalled(packageName: String): Boolean {
        // getPackageInfo throws NameNotFoundException when the package is not found, which maps to
        // false.
        return try {
            requireActivity().packageManager.getPackageInfo(packageName, 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }

    //开启计时器
    private fun startCountDownTimer(it: String) {
        // The parameter holds the jump URL. When browse_seconds is above zero, the URL opens in a
        // new task with ACTION_VIEW, isTimingTask is set, and a timer starts with browse_seconds
        // as its total duration argument and a tick every 1000 ms.
        if (currTaskRes == null) {
            ToastUtils.showShort("任务不存在~")
            return
        }
        if (currTaskRes!!.attributes.browse_seconds > 0) {
            isTimingTask = true
            Log.d("任务", "服务端-开始倒计时")
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(it))
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
            //自定义倒计时
            countDownTimer = object : CountDownTimer(currTaskRes!!.attributes.browse_seconds, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    // Each tick sets the flag back to false, so a true value left by an earlier
                    // timer is cleared once the new timer ticks.
                    isDownTimeFinish = false
                }

                override fun onFinish() {
                    isDownTimeFinish = true
                }
            }
            Log.d("任务", "手机端-开始倒计时")
            countDownTimer?.start()
        } else {
            // With no browse time required, the link opens without a timer, and the next onResume
            // does a plain reload.
            isTimingTask = false
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(it))
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
        }
    }

    /**
     * An EventBus subscriber on the main thread: any RefreshTaskListEvent this fragment receives
     * triggers a full reload through getData.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshTaskList(event: RefreshTaskListEvent) {
        getData()
    }
}
