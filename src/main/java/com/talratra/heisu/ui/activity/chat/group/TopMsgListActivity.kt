/*
 * Lists a group's pinned messages and opens an action popup on each item for copying, forwarding
 * or unpinning. initView reads the group ID and ban flag from the intent before calling
 * super.initView, then looks up the current user's role in the group without waiting for the
 * result. getData loads the pinned messages through the IM SDK, parses them and gives them to the
 * base list in reverse order, and unpinning removes an item from the adapter only after the SDK
 * confirms. currentMsg holds the message whose popup was opened last, and the forward result
 * callback reads it later. Errors from the role lookup, the loading and the unpinning are ignored
 * without any message.
 */
package com.talratra.heisu.ui.activity.chat.group

import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter4.BaseQuickAdapter
import com.talratra.heisu.adapter.group.GroupTopMsgAdapter
import com.talratra.heisu.base.BaseListActivityV1
import com.talratra.heisu.databinding.ActivityTopMsgListBinding
import com.talratra.heisu.ui.pop.MsgMorePop
import com.talratra.heisu.widget.TitleView
import com.lxj.xpopup.XPopup
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMGroupMemberFullInfo
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMSendCallback
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.tencent.qcloud.tuicore.TUICore
import com.tencent.qcloud.tuicore.TUILogin
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean
import com.tencent.qcloud.tuikit.tuichat.bean.message.TextMessageBean
import com.tencent.qcloud.tuikit.tuichat.util.ChatMessageParser

/**
 * 群置顶消息列表
 */
class TopMsgListActivity: BaseListActivityV1<ActivityTopMsgListBinding, TUIMessageBean>() {

    /**
     * Set each time a popup opens and read when the forward picker returns, so it always refers to
     * the message clicked last.
     */
    var currentMsg : TUIMessageBean? = null
    /**
     * When true, item clicks show a toast and open no popup.
     */
    var isBan = false
    var groupId = ""
    /**
     * Stays at the member role until the lookup succeeds; a popup opened before that gets this
     * default.
     */
    var mRole = V2TIMGroupMemberFullInfo.V2TIM_GROUP_MEMBER_ROLE_MEMBER
    override fun getNewTitle(): String {
        return "置顶消息"
    }

    override fun initView(savedInstanceState: Bundle?) {
        // These are set before super.initView runs, so overridden hooks such as getData see them
        // if the base class calls them there.
        groupId = intent.getStringExtra("groupId").toString()
        isBan = intent.getBooleanExtra("isBan",false)
        super.initView(savedInstanceState)
        // Only the current user's ID is queried, so the first returned entry is that user's own
        // membership.
        V2TIMManager.getGroupManager().getGroupMembersInfo(groupId, mutableListOf(TUILogin.getUserId()),object :
            V2TIMValueCallback<List<V2TIMGroupMemberFullInfo>> {
            override fun onSuccess(v2TIMGroupMemberFullInfos: List<V2TIMGroupMemberFullInfo>) {
                // An empty result keeps the default role.
                if (v2TIMGroupMemberFullInfos.isEmpty()) return
                mRole = v2TIMGroupMemberFullInfos[0].role
            }

            override fun onError(error: Int, errorMessage: String?) { }

        })
        (mAdapter as GroupTopMsgAdapter).setCallBack(object :GroupTopMsgAdapter.CallBack{
            override fun onClick(view: View, msgBean: TUIMessageBean) {
                if (isBan){
                    ToastUtils.showShort("该群已被封禁，无法进一步操作。")
                    return
                }

                // Saved before the popup opens because the forward callback fires later, after the
                // picker screen closes.
                currentMsg = msgBean
                // The popup is anchored to the tapped view, with no shadow and no animation.
                XPopup.Builder(this@TopMsgListActivity)
                    .atView(view)
                    .hasShadowBg(false)
                    .popupAnimation(null)
                    .asCustom(
                        MsgMorePop(
                            this@TopMsgListActivity,
                            mRole,
                            object : MsgMorePop.CallBack {
                                override fun clickCopy() {
                                    // Only text messages can be copied; every other type shows a
                                    // toast instead.
                                    if (msgBean is TextMessageBean) {
                                        ClipboardUtils.copyText(msgBean.text)
                                        ToastUtils.showShort("已复制")
                                    } else {
                                        ToastUtils.showShort("当前内容无法复制")
                                    }
                                }

                                override fun clickForward() {
                                    // The picker screen is opened by its registered name; its
                                    // result carries a "list" extra that maps each target ID to
                                    // whether that target is a group.
                                    TUICore.startActivityForResult(
                                        this@TopMsgListActivity,
                                        "ForwardMsgToFriendActivity",
                                        null,
                                        object : ActivityResultCallback<ActivityResult> {
                                            override fun onActivityResult(o: ActivityResult) {
                                                val intent = o.data
                                                // A result with no data, such as a cancelled picker,
                                                // sends nothing.
                                                if (intent == null) {
                                                    return
                                                }
                                                val uriList =
                                                    intent.getSerializableExtra("list") as HashMap<String, Boolean>
                                                // Each target gets its own forward message and its
                                                // own toast, e.g. {"g1": true, "u2": false} sends
                                                // once to group g1 and once to user u2.
                                                for ((key, value) in uriList) {
                                                    val targetId = key
                                                    val isGroup = value
                                                    // A new forward copy is made for each target from
                                                    // the message that opened the popup.
                                                    val forwardMsg =
                                                        V2TIMManager.getMessageManager()
                                                            .createForwardMessage(currentMsg?.v2TIMMessage)
                                                    // Exactly one of receiver and groupID is set:
                                                    // targets flagged as groups go in the groupID slot
                                                    // and all others go in the receiver slot.
                                                    V2TIMManager.getMessageManager().sendMessage(
                                                        forwardMsg,
                                                        if (isGroup == true) null else targetId,
                                                        if (isGroup == true) targetId else null,
                                                        2,
                                                        false,
                                                        null,
                                                        object : V2TIMSendCallback<V2TIMMessage?> {
                                                            override fun onProgress(progress: Int) {
                                            
                                                            }
                                            
                                                            override fun onSuccess(v2TIMMessage: V2TIMMessage?) {
                                                                ToastUtils.showShort("转发成功~")
                                                            }
                                            
                                                            override fun onError(
                                                                code: Int,
                                                                desc: String?
                                                            ) {
                                                                ToastUtils.showShort("转发失败~")
                                                            }
                                                        })
                                                }
                                            }
                                        })
                                }

                                override fun clickCancelTop() {
                                    cancelMsgTop(msgBean)
                                }
                            })).show()
            }

            // Tapping a message's content does nothing on this screen.
            override fun onClickItemMsg(view: View, msgBean: TUIMessageBean) {
            
            }

        })

    }




    /**
     * Row clicks are left to the adapter callback set in initView.
     */
    override fun itemClick(baseQuickAdapter: BaseQuickAdapter<*, *>, view: View, position: Int) {

    }

    override fun getTitleView(): TitleView {
        return binding.viewTitle
    }

    override fun getSwipeRefreshLayout(): SwipeRefreshLayout {
        return binding.fragmentList.swipeLayout
    }

    override fun getRecyclerView(): RecyclerView {
        return binding.fragmentList.rvList
    }

    override fun createViewBind(): ActivityTopMsgListBinding {
        return ActivityTopMsgListBinding.inflate(layoutInflater)
    }

    override fun getAdapter(): BaseQuickAdapter<*, *> {
        return GroupTopMsgAdapter()
    }

    /**
     * Fetches the group's pinned messages from the SDK each time the list loads.
     */
    override fun getData() {
        V2TIMManager.getMessageManager()
            .getPinnedGroupMessageList(groupId, object : V2TIMValueCallback<List<V2TIMMessage>> {
                override fun onSuccess(v2TIMMessages: List<V2TIMMessage>?) {
                    val uiMessages: List<TUIMessageBean> =
                        ChatMessageParser.parseMessageList(v2TIMMessages)
                    // asReversed gives a reversed view without copying, so an SDK order of A, B, C
                    // is shown as C, B, A.
                    val reversed = uiMessages.asReversed()
                    doSuc(reversed,false)
                }

                // On failure the list keeps its current contents.
                override fun onError(code: Int, desc: String?) {

                }
            })
    }
    /**
     * Passing false to pinGroupMessage unpins the message; the row is removed only in onSuccess,
     * so a failed unpin leaves it in the list.
     */
    fun cancelMsgTop(message: TUIMessageBean) {
        V2TIMManager.getMessageManager()
            .pinGroupMessage(
                groupId,
                message.v2TIMMessage,
                false,
                object : V2TIMCallback {
                    override fun onSuccess() {
                        mAdapter.remove(message)
                    }

                    override fun onError(code: Int, desc: String?) {

                    }
                })
    }
}
