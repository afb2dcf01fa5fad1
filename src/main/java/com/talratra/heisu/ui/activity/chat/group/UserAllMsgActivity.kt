/*
 * Shows one member's messages from one group in a list screen built on BaseListActivityV1, whose
 * title, refresh layout and list come from the view binding. initView reads userId and groupId
 * from the launching intent before handing over to the base setup, and getData uses both ids to
 * run a cloud message search through the Tencent IM message manager.
 */
package com.talratra.heisu.ui.activity.chat.group

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.chad.library.adapter4.BaseQuickAdapter
import com.common.data.response.GroupMemberMsgListRes
import com.talratra.heisu.adapter.UserGroupMgListAdapter
import com.talratra.heisu.base.BaseListActivityV1
import com.talratra.heisu.databinding.ActivityUserAllMsgBinding
import com.talratra.heisu.widget.TitleView
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessageSearchParam
import com.tencent.imsdk.v2.V2TIMMessageSearchResult
import com.tencent.imsdk.v2.V2TIMValueCallback

/**
 * 功   能:用户的所有消息
 */
class UserAllMsgActivity : BaseListActivityV1<ActivityUserAllMsgBinding, GroupMemberMsgListRes.RspMsgListBean>() {
    var userId = ""
    var groupId = ""

    override fun createViewBind(): ActivityUserAllMsgBinding {
        return ActivityUserAllMsgBinding.inflate(layoutInflater)
    }

    override fun initView(savedInstanceState: Bundle?) {
        val extras = intent.extras
        // A missing extras bundle and a missing key both fall back to an empty string, so userId
        // and groupId are never null.
        userId = extras?.getString("userId", "") ?: ""
        val extras1 = intent.extras
        groupId = extras1?.getString("groupId", "") ?: ""
        // Both ids are assigned before the base initView runs, so they are already set for
        // anything the base setup calls.
        super.initView(savedInstanceState)
    }

    override fun getNewTitle(): String = "消息记录"

    override fun getTitleView(): TitleView = binding.titleView

    override fun getSwipeRefreshLayout(): SwipeRefreshLayout = binding.swipeLayout

    override fun getRecyclerView(): RecyclerView = binding.rvList

    override fun getAdapter(): BaseQuickAdapter<*, *> {
        return UserGroupMgListAdapter()
    }

    override fun getData() {
        val userIds = arrayListOf(userId)
        val param = V2TIMMessageSearchParam().apply {
            // The sender list holds only this one user, so the search matches only messages that
            // user sent.
            senderUserIDList = userIds
            // Group conversations are addressed with the group_ prefix, so a groupId of abc gives
            // the conversation ID group_abc.
            conversationID = "group_$groupId"
        }
        V2TIMManager.getMessageManager()
            .searchCloudMessages(param, object : V2TIMValueCallback<V2TIMMessageSearchResult> {
                override fun onSuccess(v2TIMMessageSearchResult: V2TIMMessageSearchResult) {

                }

                override fun onError(code: Int, desc: String) {

                }
            })
    }

    override fun itemClick(baseQuickAdapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
    }
}
