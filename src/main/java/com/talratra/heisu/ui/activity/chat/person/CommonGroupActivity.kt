/*
 * Lists the groups the current user shares with a friend, using the base list activity's request
 * and refresh handling, and opens the group chat for a tapped row.
 */
package com.talratra.heisu.ui.activity.chat.person

import android.view.View
import com.chad.library.adapter4.BaseQuickAdapter
import com.common.data.response.CommonGroupRes
import com.common.net.CommonBiz
import com.talratra.heisu.adapter.CommonGroupAdapter
import com.talratra.heisu.base.BaseListActivity
import com.talratra.heisu.util.AppUtil

/**
 * 功   能:共同的群组
 */
class CommonGroupActivity : BaseListActivity<CommonGroupRes>() {

    var mFriendId = ""
    override fun getNewTitle(): String {
        return "共同的群组"
    }

    override fun getAdapter(): BaseQuickAdapter<*, *> {
        return CommonGroupAdapter()
    }

    override fun itemClick(baseQuickAdapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val adapter = baseQuickAdapter as CommonGroupAdapter
        // The !! throws if the adapter has no item at the tapped position.
        AppUtil.startGroupChatActivityByFriend(this, adapter.getItem(position)!!.groupId, null)
    }

    override fun getData() {
        // An absent mFriendId extra becomes an empty id, which is still sent in the request.
        mFriendId = intent.getStringExtra("mFriendId") ?: ""
        val run =CommonBiz.getInstance().getFriendCommonGroup(mFriendId)


        startTask(run)
        {
            doSuc(it.data, false)
        }
        // The add-black-member view from the shared layout is hidden on every load.
        binding.addBlackMember.visibility = View.GONE
    }

}
