/*
 * Lists group-send messages page by page, and lets the user open, delete or create one. Paging,
 * the adapter and pull-to-refresh come from BaseListActivityV1, which drives getData and uses the
 * adapter, views and title supplied here. Delete is allowed only when isVIP is true. Once the
 * server confirms, the row is removed by its message id. Create opens a SendPop that leads either
 * to friend selection or to group selection, and a chosen group list is handed to
 * GroupSendDetailActivity. A FlushGroupSendTimeListEvent posted on EventBus reloads the list.
 */
package com.talratra.heisu.ui.activity.main

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.blankj.utilcode.util.ActivityUtils
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.common.data.event.FlushGroupSendTimeListEvent
import com.common.data.req.DelTaskReq
import com.common.data.req.GroupSendMsgReq
import com.common.data.response.DataResponse
import com.common.net.CommonBiz
import com.common.pop.SendPop
import com.talratra.heisu.R
import com.talratra.heisu.adapter.GroupSendAdapter
import com.talratra.heisu.base.BaseListActivityV1
import com.talratra.heisu.databinding.ActivityGroupSendBinding
import com.talratra.heisu.ui.activity.chat.person.SelectFriendActivity
import com.talratra.heisu.util.VIPTipsUtils
import com.talratra.heisu.widget.TitleView
import com.lxj.xpopup.XPopup
import com.tencent.qcloud.tuicore.TUICore
import com.tencent.qcloud.tuikit.tuicontact.bean.ContactItemBean
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class GroupSendActivity : BaseListActivityV1<ActivityGroupSendBinding, GroupSendMsgReq.DatasBean>() {
    companion object {
        fun newIntent(context: Context): Intent {
            val intent = Intent(context, GroupSendActivity::class.java)
            return intent
        }
    }

    /**
     * Row of the most recent delete request. The delete success callback finds its row by message
     * id. It stays -1 until the first delete.
     */
    var mPos = -1
    override fun createViewBind(): ActivityGroupSendBinding {
        return ActivityGroupSendBinding.inflate(layoutInflater)
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        queryIsVip()
        val activity = this
        // Tapping the left part of a row opens the detail screen for that row's message.
        mAdapter.addOnItemChildClickListener(R.id.item_left) {
                baseQuickAdapter: BaseQuickAdapter<*, *>, view: View, position: Int ->
            val bean = baseQuickAdapter.getItem(position) as GroupSendMsgReq.DatasBean
            ActivityUtils.startActivity(GroupSendDetailActivity.newIntent(activity, bean))
        }
        // Non-VIP users only see the VIP tips, and no delete request is sent.
        mAdapter.addOnItemChildClickListener(R.id.tv_del) { adapter: BaseQuickAdapter<*, *>, view: View, position: Int ->
            if(!isVIP){
                VIPTipsUtils.showTips(activity,null)
                return@addOnItemChildClickListener
            }
            val bean = adapter.getItem(position) as GroupSendMsgReq.DatasBean
            mPos = position
            deleteMsg(DelTaskReq().apply {
                msgId = bean.id
            })
        }
        binding.tvCreate.setOnClickListener {
            val sendPop = SendPop(this).setCallBack(object : SendPop.CallBack {
                // The friend path starts SelectFriendActivity with count Integer.MAX_VALUE and
                // type 2, and does not wait for a result here.
                override fun sendFriend() {
                    val bundle = Bundle().apply {
                        putInt("count", Integer.MAX_VALUE)
                        putInt("type", 2)
                    }

                    val intent = Intent(activity, SelectFriendActivity::class.java)
                    activity.startActivity(intent.putExtras(bundle))
                }

                override fun sendGroup() {
                    val bundle = Bundle().apply {
                        putInt("count", Integer.MAX_VALUE)
                        putBoolean("search", true)
                        putBoolean("group_radio", true)
                    }
                    // The group picker is opened through TUICore by its registered name. Only a
                    // RESULT_OK with data moves on, and any other outcome leaves this screen as it
                    // is. The !! on result throws if the callback delivers null.
                    TUICore.startActivityForResult(
                        activity,
                        "SelectAllGroupActivity",
                        bundle
                    ) { result ->
                        if (result!!.resultCode == Activity.RESULT_OK && result.data != null) {
                            val data = result.data

                            // The "list" extra must hold a serializable list of ContactItemBean,
                            // or the cast fails.
                            val list: List<ContactItemBean> =
                                data!!.getSerializableExtra("list") as MutableList<ContactItemBean>
                            ActivityUtils.startActivity(
                                GroupSendDetailActivity.newIntent(
                                    activity,
                                    list,
                                    2,
                                    1
                                )
                            );
                            // This screen closes after the detail screen opens, so going back from
                            // the detail screen does not return here.
                            activity.finish()
                        }
                    }
                }
            })

            // The popup can be dismissed by back, by a touch outside it, or by dragging.
            XPopup.Builder(activity)
                .dismissOnBackPressed(true)
                .dismissOnTouchOutside(true) //设置是否可以拖拽关闭
                .enableDrag(true)
                .asCustom(sendPop)
                .show()
        }
    }

    override fun getNewTitle(): String {
        return "群发消息"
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

    override fun getAdapter(): BaseQuickAdapter<GroupSendMsgReq.DatasBean, QuickViewHolder> {
        return GroupSendAdapter()
    }

    /**
     * Intentionally empty, because row actions are handled by the child-view listeners in
     * initView.
     */
    override fun itemClick(baseQuickAdapter: BaseQuickAdapter<*, *>, view: View, position: Int) {

    }

    /**
     * Requests page pageIndex with the fixed arguments 1 and 1, stops the refresh spinner, and
     * passes the rows and the next-page flag to doSuc.
     */
    override fun getData() {
        startTask(
            CommonBiz.getInstance().getMessageList(pageIndex, 1, 1),
            { response: DataResponse<GroupSendMsgReq> ->
                binding.fragmentList.swipeLayout.isRefreshing = false
                doSuc(response.data.datas, response.data.isIsNextPage)
            }
        )
    }

    /**
     * The removal searches by id instead of trusting a stored position, so it still hits the right
     * row if the list changed while the request ran. For example, with ids [a, b, c] and msgId b,
     * the index is 1 and removeAt(1) runs. If no row matches, the index is -1 and nothing is
     * removed.
     */
    fun deleteMsg(req: DelTaskReq) {
        startTask(
            CommonBiz.getInstance().delMessageList(req),
            { _: DataResponse<Any?> ->
                val index = mAdapter.items.indexOfFirst { (it as GroupSendMsgReq.DatasBean).id == req.msgId }
                if (index >= 0) mAdapter.removeAt(index)
            }
        )
    }

    /**
     * Runs on the main thread for each posted FlushGroupSendTimeListEvent and reloads the list
     * through refresh().
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun flushGroupSendTimeListEvent(event: FlushGroupSendTimeListEvent) {
        refresh()
    }
}
