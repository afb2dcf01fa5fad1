/*
 * Lists friend requests page by page on top of BaseListActivityV1, which gets its binding's views,
 * the adapter and the page loader from this class. getData fetches the page at mPageIndex and
 * hands its records and next-page flag to doSuc. Row buttons and ApplyOperationEvent answers both
 * go through changeState, which posts the new relationship state and refreshes once the server has
 * answered.
 */
package com.talratra.heisu.ui.activity.contacts

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter4.BaseQuickAdapter
import com.common.data.req.ApplyStateReq
import com.common.data.response.FriendApplyRes
import com.common.net.CommonBiz
import com.talratra.heisu.R
import com.talratra.heisu.adapter.NewFriendApplyAdapter
import com.talratra.heisu.base.BaseListActivityV1
import com.talratra.heisu.data.ApplyOperationEvent
import com.talratra.heisu.databinding.ActivityNewFriendBinding
import com.talratra.heisu.widget.TitleView
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMManager
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Friend requests, sent and received. A received request waiting for an answer can be accepted
 * or refused from its row, or opened to accept, refuse or blacklist it.
 */
class NewFriendActivity : BaseListActivityV1<ActivityNewFriendBinding, FriendApplyRes>() {
    companion object {
        /** relationshipStatus values of friend/applyState, as the list shows them. */
        private const val STATE_ACCEPTED = "2"
        private const val STATE_REFUSED = "3"
        private const val STATE_BLACKLISTED = "4"

        @JvmStatic
        fun newIntent(context: Context?): Intent = Intent(context, NewFriendActivity::class.java)
    }

    override fun createViewBind(): ActivityNewFriendBinding = ActivityNewFriendBinding.inflate(layoutInflater)

    override fun getNewTitle(): String = getString(R.string.new_friend)

    override fun getTitleView(): TitleView = binding.viewTitle

    override fun getSwipeRefreshLayout(): SwipeRefreshLayout = binding.swipeLayout

    override fun getRecyclerView(): RecyclerView = binding.rvList

    override fun getAdapter(): BaseQuickAdapter<*, *> {
        val adapter = NewFriendApplyAdapter()
        // The row buttons act at once, without opening the detail screen; a position with no item
        // does nothing.
        adapter.addOnItemChildClickListener(R.id.view_accept) { a, _, position ->
            a.getItem(position)?.let { changeState(it, STATE_ACCEPTED) }
        }
        adapter.addOnItemChildClickListener(R.id.view_refuse) { a, _, position ->
            a.getItem(position)?.let { changeState(it, STATE_REFUSED) }
        }
        return adapter
    }

    override fun itemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The nullable cast with the elvis return skips any click whose position has no item.
        val item = adapter.getItem(position) as FriendApplyRes? ?: return
        // The whole request goes in as "object", so FriendApplyRes must be one of the types
        // putExtra accepts, such as Serializable or Parcelable. "is" carries the item's
        // isIsMyApply flag.
        startActivity(
            Intent(this, FriendApplicationInfoActivity::class.java)
                .putExtra("object", item)
                .putExtra("is", item.isIsMyApply)
        )
    }

    override fun getData() {
        startTask(CommonBiz.getInstance().getFriendApply(mPageIndex)) {
            doSuc(it.data.records, it.data.isNextPage)
            // Everything listed has now been seen, which clears the contacts tab's badge.
            V2TIMManager.getFriendshipManager().setFriendApplicationRead(object : V2TIMCallback {
                // Both outcomes are ignored; the page has already been handed to doSuc either way.
                override fun onSuccess() {}
                override fun onError(code: Int, desc: String?) {}
            })
        }
    }

    /** Answers from FriendApplicationInfoActivity: 1 accept, 2 refuse, 3 blacklist and refuse. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onApplyOperationEvent(event: ApplyOperationEvent) {
        val item = event.friendApplicationBean ?: return
        // Any other type is ignored. For example, type 3 sends STATE_BLACKLISTED, "4".
        when (event.type) {
            1 -> changeState(item, STATE_ACCEPTED)
            2 -> changeState(item, STATE_REFUSED)
            3 -> changeState(item, STATE_BLACKLISTED)
        }
    }

    private fun changeState(item: FriendApplyRes, state: String) {
        val req = ApplyStateReq()
        req.friendId = item.friendId.toInt()
        req.relationshipStatus = state
        showRunningDialog()
        startTask(CommonBiz.getInstance().applyState(req)) {
            dismissRunningDialog()
            // Only STATE_ACCEPTED gets the first text. A refusal and a blacklisting both show the
            // second, so a type 3 event gives the same toast as a refusal.
            ToastUtils.showShort(if (state == STATE_ACCEPTED) "已添加" else "已拒绝")
            // The list is refreshed only after the server answers, so the row keeps its old state
            // until then.
            refresh()
        }
    }
}
