/*
 * Lets the user pick one group, collects the member IDs of that group page by page, then lets them
 * pick friends and sends each picked friend a custom "group_invite" message that carries the
 * group's details as JSON. Control runs from the group picker result into getGroupMember, which
 * fills allMemberIdList. The Next button passes that list to the friend picker, and the friend
 * result fans out into one sendInvite call per friend. The sends share friendCount, total and
 * count, which are reset before each batch so that the summary popup appears once, after the last
 * callback. Posting an OneCreateEvent closes the screen.
 */
package com.talratra.heisu.ui.activity.main

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.blankj.utilcode.util.ToastUtils
import com.common.base.BaseActivity
import com.common.data.event.OneCreateEvent
import com.common.pop.TipsPop
import com.common.util.CommonUtils
import com.google.gson.Gson
import com.talratra.heisu.R
import com.talratra.heisu.databinding.ActivityOneCreateBinding
import com.talratra.heisu.ui.activity.chat.group.SelectAllGroupActivity
import com.talratra.heisu.util.VIPTipsUtils
import com.lxj.xpopup.XPopup
import com.tencent.imsdk.v2.V2TIMGroupMemberInfoResult
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMSendCallback
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.tencent.qcloud.tuicore.TUIConfig
import com.tencent.qcloud.tuicore.TUICore
import com.tencent.qcloud.tuicore.TUILogin
import com.tencent.qcloud.tuikit.tuicontact.bean.ContactItemBean
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.io.Serializable
import java.nio.charset.StandardCharsets

/**
 * 一键建群界面
 */
class OneCreateActivity : BaseActivity<ActivityOneCreateBinding>() {

    /**
     * Group chosen in the picker; it stays null until a result comes back, and Next refuses to
     * continue while it is null.
     */
    var mSelContactItemBean: ContactItemBean? = null
    /**
     * Member IDs of the selected group, accumulated across pages; it is cleared whenever a new
     * group is picked so that pages from an earlier group do not mix in.
     */
    var allMemberIdList = mutableListOf<String>()
    /**
     * Number of invites sent successfully; this is the number shown in the summary.
     */
    var count: Int = 0
    /**
     * Number of friends picked in the latest batch; the summary fires when total reaches it.
     */
    var friendCount: Int = 0
    /**
     * Callbacks finished so far, success or failure. For example, with 3 friends where 2 succeed
     * and 1 fails, total ends at 3 and count at 2, so the popup reports 2.
     */
    var total: Int = 0
    /**
     * Paging cursor for the member list; 0 starts a query from the beginning, and a returned 0
     * means there are no more pages.
     */
    var nextSeq: Long = 0
    /**
     * Registered in initView, while the activity is being created, as the Activity Result API
     * requires.
     */
    private lateinit var launcher: ActivityResultLauncher<Intent>

    override fun createViewBind(): ActivityOneCreateBinding {
        return ActivityOneCreateBinding.inflate(layoutInflater)
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.viewTitle.setTitle(R.string.one_create_group)
        launcher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            if (result.resultCode == RESULT_OK) {
                // Only the first entry of the returned list is used, because the picker was opened
                // with count 1.
                mSelContactItemBean =
                    (result.data?.getSerializableExtra("list") as MutableList<ContactItemBean>)[0]
                binding.tvGroupName.text = mSelContactItemBean!!.displayName
                allMemberIdList.clear()
                // Reset so that the member query for the newly picked group starts again from the
                // first page.
                nextSeq = 0
                getGroupMember()
            }
        }
        queryIsVip()
        binding.layoutSelGroup.setOnClickListener {
            //选择群
            val bundle = Bundle()
            // Limits the group picker to a single selection.
            bundle.putInt("count", 1)
            bundle.putBoolean("search", true)
            val intent = Intent(this, SelectAllGroupActivity::class.java)
            intent.putExtras(bundle)
            launcher.launch(intent)
        }
        binding.tvNext.setOnClickListener {
            //下一步
            if (mSelContactItemBean == null) {
                ToastUtils.showShort("请选择群")
                return@setOnClickListener
            }
            val bundle = Bundle()
            // Int.MAX_VALUE puts no practical cap on how many friends can be picked.
            bundle.putInt("count", Int.MAX_VALUE)
            bundle.putInt("type", 3)
            // The group's member IDs go to the friend picker only when at least one page has
            // loaded; with an empty list no list2 extra is added.
            if (allMemberIdList.isNotEmpty()) {
                bundle.putSerializable("list2", allMemberIdList as Serializable)
            }
            TUICore.startActivityForResult(
                this,
                "SelectFriendActivity",
                bundle
            ) { result: ActivityResult ->
                if (result.resultCode == RESULT_OK) {
                    if (result.data != null) {
                        // The VIP check runs after the friend picker returns, so a non-VIP user
                        // sees the tip and no invite is sent.
                        if (!isVIP) {
                            VIPTipsUtils.showTips(this@OneCreateActivity, null)
                            return@startActivityForResult
                        }
                        val list = result.data!!.getSerializableExtra("list") as MutableList<ContactItemBean>
                        // Counters are reset before any send starts because the callbacks compare
                        // total against friendCount. If the list is empty, no send happens and no
                        // summary appears.
                        friendCount = list.size
                        total = 0
                        count = 0
                        for (bean in list) {
                            sendInvite(bean.id)
                        }
                    }
                }
            }
        }
    }


    /**
     * 发送邀请消息
     */
    fun sendInvite(userId: String) {
        val map = HashMap<String, String>()
        // Both values are read from the group's customInfo and forced non-null below, so a group
        // lacking either one throws before its message is built.
        val groupHsNo = CommonUtils.getGroupHsNo(mSelContactItemBean!!.customInfo)
        val groupServiceId = CommonUtils.getGroupServiceId(mSelContactItemBean!!.customInfo)
        map["inviteId"] = TUILogin.getUserId()
        map["inviteName"] = TUIConfig.getSelfNickName()
        map["id"] = mSelContactItemBean!!.id
        map["serviceId"] = groupServiceId!!
        map["hs"] = groupHsNo!!
        map["groupName"] = mSelContactItemBean!!.displayName
        map["url"] = mSelContactItemBean!!.avatarUrl
        map["intro"] = mSelContactItemBean!!.introduction
        map["count"] = mSelContactItemBean!!.memberCount.toString()
        // Serialized as a JSON object of string values; memberCount is turned into a string first.
        val data = Gson().toJson(map)
        // The first byte array marks the message kind, the middle argument is its description
        // text, and the JSON payload travels as the third argument.
        val message = V2TIMManager.getMessageManager().createCustomMessage(
            "group_invite".toByteArray(StandardCharsets.UTF_8),
            "邀请加入群聊",
            data.toByteArray(StandardCharsets.UTF_8)
        )
        // Sent as a one-to-one message to userId, with no group ID, normal priority and no offline
        // push info.
        V2TIMManager.getMessageManager()
            .sendMessage(message, userId, null, V2TIMMessage.V2TIM_PRIORITY_NORMAL, false, null,
                object : V2TIMSendCallback<V2TIMMessage> {
                    override fun onSuccess(v2TIMMessage: V2TIMMessage) {
                        // On success both counters move: total counts finished sends and count
                        // counts successes.
                        total++
                        count++
                        if (total == friendCount) {
                            dismissRunningDialog()
                            showSendResult()
                        }
                    }

                    override fun onError(code: Int, desc: String) {
                        Log.d("一键拉群", "$code   $desc ")
                        // A failure still advances total so that the summary shows once every
                        // send has finished.
                        total++
                        dismissRunningDialog()
                        if (total == friendCount) {
                            showSendResult()
                        }
                    }

                    override fun onProgress(process: Int) {
                    }
                })
    }

    private fun showSendResult() {
        // The figure shown is count, so failed sends are left out of it.
        val pop = TipsPop(this@OneCreateActivity, "已成功发送给" + count + "个好友")
        pop.setCallBack(object : TipsPop.CallBack {
            // Confirming closes the screen, while cancelling leaves it open.
            override fun clickConfirm(view: View) {
                finish()
            }

            override fun cancel() {}
        })
        XPopup.Builder(this@OneCreateActivity)
            .dismissOnBackPressed(true)
            .dismissOnTouchOutside(true)
            .enableDrag(true)
            .asCustom(pop).show()
    }

    /**
     * Closes this screen whenever an OneCreateEvent is posted, with the handler run on the main
     * thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun oneCreateEvent(event: OneCreateEvent) {
        finish()
    }

    //获取群成员
    fun getGroupMember() {
        // Requests one page of members of the selected group with filter 0, starting from the
        // saved nextSeq.
        V2TIMManager.getGroupManager().getGroupMemberList(
            mSelContactItemBean!!.id, 0,
            nextSeq, object : V2TIMValueCallback<V2TIMGroupMemberInfoResult> {
                override fun onSuccess(v2TIMGroupMemberInfoResult: V2TIMGroupMemberInfoResult) {
                    // Stored before the next request so that the following call continues after
                    // this page.
                    nextSeq = v2TIMGroupMemberInfoResult.nextSeq
                    for (memberFullInfo in v2TIMGroupMemberInfoResult.memberInfoList) {
                        allMemberIdList.add(memberFullInfo.userID)
                    }
                    if (nextSeq == 0L) {//没有更多群成员
                        dismissRunningDialog()
                    } else {
                        // Each page triggers another request until the server returns a nextSeq of
                        // 0.
                        getGroupMember()
                    }
                }

                // On error, paging stops and allMemberIdList keeps whatever pages were already
                // collected.
                override fun onError(code: Int, desc: String) {
                    dismissRunningDialog()
                }
            })
    }

    companion object {
        /**
         * Builds a plain intent with no extras, because this screen reads none.
         */
        fun newIntent(context: Context): Intent {
            return Intent(context, OneCreateActivity::class.java)
        }
    }

}
