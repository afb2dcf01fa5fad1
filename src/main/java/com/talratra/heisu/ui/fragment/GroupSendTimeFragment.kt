/*
 * Shows a paged list of scheduled group-send messages filtered by a send status from the fragment
 * arguments, and lets the user toggle, open, edit or delete each entry. newInstance stores the
 * status under "state". initView reads it before super.initView, since getAdapter builds the
 * adapter from it. getData loads pages through CommonBiz into doSuc; a toggle reloads from page 1,
 * a delete drops its row once the server call succeeds, and FlushGroupSendTimeListEvent triggers
 * refresh. The fragment registers with EventBus in initView and unregisters in onDestroyView and
 * onDestroy.
 */
package com.talratra.heisu.ui.fragment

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
import com.common.data.req.TimeStateReq
import com.common.net.CommonBiz
import com.talratra.heisu.R
import com.talratra.heisu.adapter.GroupSendTimeAdapter
import com.talratra.heisu.base.BaseListFragmentV1
import com.talratra.heisu.databinding.FragmentGroupSendTimeBinding
import com.talratra.heisu.ui.activity.main.GroupSendDetailActivity

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 定时
 */
class GroupSendTimeFragment : BaseListFragmentV1<FragmentGroupSendTimeBinding, GroupSendMsgReq.DatasBean>() {
    /**
     * Set in initView from the "state" argument; getAdapter and getData read it, so using them
     * earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var mSendStatus: String
    /**
     * Row index of the latest toggle, -1 until one happens.
     */
    var updatePos = -1
    override fun itemClick(
        baseQuickAdapter: BaseQuickAdapter<*, *>?,
        view: View?,
        postion: Int
    ) {

    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }
    companion object {
        /**
         * The status must be numeric text such as "1", because getData parses it with toInt.
         */
        fun newInstance(sendStatus:String): GroupSendTimeFragment {
            val fragment = GroupSendTimeFragment()
            val args = Bundle()
            args.putString("state",sendStatus)
            fragment.setArguments(args)

            return fragment
        }
    }
    override fun initView(contentView: View?) {
        // Throws if the fragment was built without a "state" argument, for example without
        // newInstance.
        mSendStatus = arguments?.getString("state")!!
        super.initView(contentView)
        // Registration is undone in onDestroyView, so events reach this fragment only while its
        // view exists.
        EventBus.getDefault().register(this)
        (mAdapter as GroupSendTimeAdapter).setCallBack(object : GroupSendTimeAdapter.CallBack {
            override fun switch_(
                index: Int,
                item: GroupSendMsgReq.DatasBean
            ) {
                updatePos = index
                val req = TimeStateReq()
                req.id = item.id
                // Inverts the schedule state: an item with sendStatus 1 sends "-1", and any other
                // value, such as 0 or -1, sends "1".
                if (item.sendStatus == 1) {
                    req.sendStatus = "-1"
                } else {
                    req.sendStatus = "1"
                }
                // Toggle succeeded: reload the list from the first page
                startTask(CommonBiz.getInstance().groupSendSwitch(req)) {
                    mPageIndex = 1
                    getData()
                }
            }
        })
        // Tapping the row body and tapping the modify icon both open GroupSendDetailActivity with
        // the same row bean.
        mAdapter.addOnItemChildClickListener(R.id.item_left) { adapter, _, position ->
            val bean = adapter.getItem(position) as GroupSendMsgReq.DatasBean
            ActivityUtils.startActivity(
                GroupSendDetailActivity.newIntent(
                    activity,
                    bean
                )
            )
        }

        mAdapter.addOnItemChildClickListener(R.id.iv_modify) { adapter, _, position ->
            val bean = adapter.getItem(position) as GroupSendMsgReq.DatasBean
            ActivityUtils.startActivity(
                GroupSendDetailActivity.newIntent(
                    activity,
                    bean
                )
            )
        }
        mAdapter.addOnItemChildClickListener(R.id.tv_del) { adapter, _, position ->
            val bean = adapter.getItem(position) as GroupSendMsgReq.DatasBean
            // The delete result arrives later, so the row is looked up again by its id then. The
            // row leaves the adapter only after the server call succeeds.
            val req =  DelTaskReq()
            req.msgId=bean.id
            deleteMsg(req)
        }
    }

    override fun onDestroyView() {
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }

    override fun getSwipeRefreshLayout(): SwipeRefreshLayout {
        return binding.fragmentList.swipeLayout
    }

    override fun getRecyclerView(): RecyclerView {
        return binding.fragmentList.rvList
    }

    override fun getAdapter(): BaseQuickAdapter<GroupSendMsgReq.DatasBean, QuickViewHolder> {
        return GroupSendTimeAdapter(mSendStatus)
    }

    override fun createViewBind(): FragmentGroupSendTimeBinding {
        return FragmentGroupSendTimeBinding.inflate(layoutInflater)
    }

    override fun getData() {
        // doSuc gets the page items plus the server's next-page flag, which tells the base list
        // whether more pages can load.
        startTask(CommonBiz.getInstance().getMessageList(getPageIndex(),mSendStatus.toInt(),2)) {
            doSuc(it.data.datas as List<GroupSendMsgReq.DatasBean>,it.data.isIsNextPage)
        }
    }

    /**
     * Runs on the main thread because refresh updates the list UI.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun flushGroupSendTimeListEvent(event: FlushGroupSendTimeListEvent) {
        refresh()
    }
    fun deleteMsg(req: DelTaskReq){
        startTask(CommonBiz.getInstance().delMessageList(req)){
            // indexOfFirst gives -1 when no row has that id, for example after a reload removed
            // it, and then nothing is removed.
            val index = mAdapter.items.indexOfFirst { (it as GroupSendMsgReq.DatasBean).id == req.msgId }
            if (index >= 0) {
                mAdapter.removeAt(index)
            }
        }
    }
}
