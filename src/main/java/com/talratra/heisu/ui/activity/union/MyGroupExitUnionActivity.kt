/*
 * Lists the groups that have joined the alliance named by the "unionId" intent extra, and lets the
 * user take a group out of it after confirming in a popup. Loading chains two requests. The
 * broadcast config comes first; its speaker group IDs go to the adapter and stay in
 * mBroadcastConfigRes. The joined group list follows and is passed to doSuc. A confirmed exit is
 * refused for a speaker group. Otherwise it calls exitUnion, removes the row, posts refresh events
 * over EventBus, and closes the page once no rows remain.
 */
package com.talratra.heisu.ui.activity.union

import android.content.Context
import android.os.Bundle
import android.view.View

import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter4.BaseQuickAdapter
import com.common.data.event.OutUnionListenerEvent
import com.common.data.event.UpdateGroupEvent
import com.common.data.event.UpdateUnionDataEvent
import com.common.data.response.BroadcastConfigRes
import com.common.data.response.JoinedUnionGroupRes
import com.common.net.CommonBiz
import com.common.pop.CommonPop
import com.talratra.heisu.adapter.JoinedUnionGroupAdapter
import com.talratra.heisu.base.BaseListActivityV1
import com.talratra.heisu.databinding.ActivityMyGroupExitUnionBinding
import com.talratra.heisu.widget.TitleView
import com.lxj.xpopup.XPopup

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import org.greenrobot.eventbus.EventBus

class MyGroupExitUnionActivity :
    BaseListActivityV1<ActivityMyGroupExitUnionBinding, JoinedUnionGroupRes>() {

    override fun createViewBind(): ActivityMyGroupExitUnionBinding {
        return ActivityMyGroupExitUnionBinding.inflate(layoutInflater)
    }

    override fun getNewTitle(): String {
        return "我加入联盟的群"
    }

    override fun getTitleView(): TitleView {
        return binding.viewTitle
    }

    override fun getSwipeRefreshLayout(): SwipeRefreshLayout {
        return binding.swipeLayout
    }

    override fun getRecyclerView(): RecyclerView {
        return binding.rvList
    }

    /**
     * Set in getData and later sent as the allianceId parameter in doConfirm, so exit requests
     * depend on getData having run first.
     */
    var unionId: String = ""
    var groupAdapter: JoinedUnionGroupAdapter? = null
    /**
     * Stays null until the config request succeeds; while it is null, doConfirm treats every group
     * as a non-speaker group.
     */
    var mBroadcastConfigRes: BroadcastConfigRes? = null

    override fun getAdapter(): BaseQuickAdapter<*, *> {
        // Each call creates a new adapter and stores it in groupAdapter, which getData uses to
        // hand over speaker group IDs.
        groupAdapter = JoinedUnionGroupAdapter()
        return groupAdapter as JoinedUnionGroupAdapter
    }

    override fun getData() {
        unionId = intent.getStringExtra("unionId").toString()
        startTask(CommonBiz.getInstance().getBroadcastConfig(unionId)) {
            mBroadcastConfigRes = it.data
            if (mBroadcastConfigRes != null) {
                // When the config has no speaker group IDs, an empty string is passed so the
                // adapter is still called.
                val ids: String = mBroadcastConfigRes?.speakerGroupIds ?: ""
                groupAdapter?.speakerGroupList(ids)
            }
            // The group list is requested only after the broadcast config has arrived, so the
            // speaker group IDs are set on the adapter before any rows are bound. If the config is
            // null, the list is still loaded with no speaker groups set.
            startTask(CommonBiz.getInstance().joinedUnionGroup(unionId)) {
                doSuc(it.data, false)
            }
        }
    }

    /**
     * Left empty because row taps are handled by the listener set on the adapter in initView.
     */
    override fun itemClick(baseQuickAdapter: BaseQuickAdapter<*, *>, view: View, position: Int) {

    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        (mAdapter as JoinedUnionGroupAdapter).setOnItemClickListener { item ->
            val context: Context = this
            // Back press, touching outside and dragging are all disabled, so the user has to use
            // the popup's own controls to leave it.
            XPopup.Builder(context)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .enableDrag(false)
                .asCustom(
                    CommonPop(context)
                        .setCallBack(object : CommonPop.CallBack {
                            override fun doConfirm() {
                                // The speaker group cannot leave the alliance
                                val speakerGroupIds = mBroadcastConfigRes?.getSpeakerGroupIds()
                                // The speaker check matches on imGroupId, while the exit request
                                // below sends groupNo, so each item's two IDs serve different
                                // lookups.
                                if (speakerGroupIds != null && speakerGroupIds.contains(item.imGroupId)) {
                                    ToastUtils.showShort("主讲群不能退出，请先联系盟主更换后再试。")
                                    return
                                }
                                // The running dialog is dismissed inside the success callback of
                                // the request below.
                                showRunningDialog()
                                // LinkedHashMap keeps the parameters in insertion order,
                                // allianceId before groupId.
                                val params: MutableMap<String, String> = LinkedHashMap()
                                params["allianceId"] = unionId
                                params["groupId"] = item.groupNo
                                startTask(
                                    CommonBiz.getInstance().exitUnion(params)
                                ) {
                                    dismissRunningDialog()
                                    ToastUtils.showShort("操作成功")
                                    (mAdapter as JoinedUnionGroupAdapter).remove(item)
                                    // Both events are posted on every successful exit, whether or
                                    // not rows remain.
                                    EventBus.getDefault().post(UpdateUnionDataEvent())
                                    EventBus.getDefault().post(UpdateGroupEvent())

                                    // Close the page once the last group has left
                                    lifecycleScope.launch {
                                        // Runs in lifecycleScope, so the delayed check is
                                        // cancelled if the activity is destroyed first. For
                                        // example, removing the only remaining row leaves a count
                                        // of 0 and the page finishes.
                                        delay(1300)
                                        if (mAdapter.getItemCount() == 0) {
                                            finish()
                                            // Posted only when the page closes because no groups
                                            // are left, unlike the two events above.
                                            EventBus.getDefault().post(OutUnionListenerEvent())
                                        }
                                    }
                                }

                            }

                            // Cancelling sends no request and leaves the list unchanged.
                            override fun doCancel() {}
                        })
                        .setTitle("提醒")
                        .setContent("是否要将当前群退出联盟？")
                )
                .show()
        }
    }
}
