/*
 * Shows a paged list of alliance join notices and lets the user agree to or refuse each one, or
 * open the related group, alliance or inviting user. The base list class calls getData for the
 * page in mPageIndex, and each reply's records and next-page flag go to doSuc. initView registers
 * child-view click listeners on mAdapter, keyed by view id. Agree and refuse both send auditGroup
 * with the notice id, allianceId and a status code. On success they patch the row in place and
 * then call refresh.
 */
package com.talratra.heisu.ui.activity.contacts

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.blankj.utilcode.util.ActivityUtils
import com.chad.library.adapter4.BaseQuickAdapter
import com.common.R
import com.common.data.response.ApplyAddUnionNoticeListRes
import com.common.data.response.DeviceInfoRes
import com.common.net.CommonBiz
import com.talratra.heisu.adapter.UnionNoticeListAdapter
import com.talratra.heisu.base.BaseListActivityV1
import com.talratra.heisu.databinding.ActivityMsgNoticeBinding
import com.talratra.heisu.ui.activity.chat.group.AddGroupActivity
import com.talratra.heisu.ui.activity.chat.person.OtherUserDetailActivity
import com.talratra.heisu.ui.activity.union.UnionMainActivity
import com.talratra.heisu.ui.pop.RefuseEditPop
import com.talratra.heisu.util.AppUtil
import com.talratra.heisu.widget.TitleView
import com.lxj.xpopup.XPopup

class UnionNoticeActivity : BaseListActivityV1<ActivityMsgNoticeBinding, ApplyAddUnionNoticeListRes>() {
    companion object {
        /**
         * Status codes 0 to 3 stored in applicationStatus. This screen sends only audit_agree (1)
         * and audit_refuse (2) to the server.
         */
        val audit_wait = 0
        val audit_agree = 1
        val audit_refuse = 2
        val audit_cancel = 3

        fun newIntent(context: Context): Intent {
            return Intent(context, UnionNoticeActivity::class.java)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // Turns the title bar's right text into an icon-plus-text button, with the record icon
        // drawn to the left of the label.
        binding.viewTitle.tv_right.apply {
            val drawable = ContextCompat.getDrawable(this@UnionNoticeActivity, R.mipmap.audit_record_icon)
            drawable?.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
            setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
            compoundDrawablePadding = 8  //drawableLeft和text之间的间隔
        }

        // The listeners are typed with DeviceInfoRes, but each handler casts the clicked item to
        // ApplyAddUnionNoticeListRes. So the adapter must hold only that type, and the position
        // must have an item, or the cast or !! throws.
        mAdapter.addOnItemChildClickListener(com.talratra.heisu.R.id.group_name_tv, object : BaseQuickAdapter.OnItemChildClickListener<DeviceInfoRes> {
            override fun onItemClick(adapter: BaseQuickAdapter<DeviceInfoRes, *>, view: View, position: Int) {
                val applyInfo = adapter.getItem(position)!! as ApplyAddUnionNoticeListRes
                startTask(
                    CommonBiz.getInstance().checkGroupMemberStatus(applyInfo.groupId)
                ) {
                    // data is a nullable Boolean, and only true opens the group chat by imGroupId.
                    // Both false and null send the user to the join-group screen instead.
                    if (it.data != null && it.data!!) {
                        AppUtil.startGroupChatActivityByFriend(this@UnionNoticeActivity, applyInfo.imGroupId, null)
                    } else {
                        // Opens the join screen for imGroupId with the literal source label and
                        // empty strings for the other four arguments.
                        ActivityUtils.startActivity(
                            AddGroupActivity.newIntent(
                                this@UnionNoticeActivity,
                                applyInfo.imGroupId,
                                "",
                                "通过联盟",
                                "",
                                "",
                                ""
                            )
                        )
                    }
                }
            }
        })
        // Tapping the alliance name opens that alliance's main page by allianceId.
        mAdapter.addOnItemChildClickListener(com.talratra.heisu.R.id.union_name_tv, object : BaseQuickAdapter.OnItemChildClickListener<DeviceInfoRes> {
            override fun onItemClick(adapter: BaseQuickAdapter<DeviceInfoRes, *>, view: View, position: Int) {
                val res = adapter.getItem(position)!! as ApplyAddUnionNoticeListRes
                ActivityUtils.startActivity(
                    UnionMainActivity.newIntent(
                        this@UnionNoticeActivity, res.allianceId
                    )
                )
            }
        })
        // Tapping the inviter opens the profile of inviteUserId, tagged with the "Alliance" source
        // string.
        mAdapter.addOnItemChildClickListener(com.talratra.heisu.R.id.invite_tv, object : BaseQuickAdapter.OnItemChildClickListener<DeviceInfoRes> {
            override fun onItemClick(adapter: BaseQuickAdapter<DeviceInfoRes, *>, view: View, position: Int) {
                val res = adapter.getItem(position)!! as ApplyAddUnionNoticeListRes
                ActivityUtils.startActivity(
                    OtherUserDetailActivity.newIntent(
                        this@UnionNoticeActivity,
                        res.inviteUserId,
                        "Alliance"
                    )
                )

            }
        })
        mAdapter.addOnItemChildClickListener(com.talratra.heisu.R.id.agree_btn, object : BaseQuickAdapter.OnItemChildClickListener<DeviceInfoRes> {
            override fun onItemClick(adapter: BaseQuickAdapter<DeviceInfoRes, *>, view: View, position: Int) {
                val applyInfo = adapter.getItem(position)!! as ApplyAddUnionNoticeListRes
                // The request body holds id, allianceId and applicationStatus in insertion order.
                // The refuse path adds rejectionReason to the same shape.
                val params = LinkedHashMap<String, Any>()
                params.put("id", applyInfo.id)
                params.put("allianceId", applyInfo.allianceId)
                params.put("applicationStatus", audit_agree)
                startTask(
                    CommonBiz.getInstance().auditGroup(
                        params
                    )
                ) {
                    // The local status change and redraw update the row at once, before refresh
                    // reloads the list from the server.
                    applyInfo.applicationStatus = audit_agree
                    adapter.notifyItemChanged(position)
                    refresh()
                }
            }
        })
        mAdapter.addOnItemChildClickListener(com.talratra.heisu.R.id.refuse_btn, object : BaseQuickAdapter.OnItemChildClickListener<DeviceInfoRes> {
            override fun onItemClick(adapter: BaseQuickAdapter<DeviceInfoRes, *>, view: View, position: Int) {
                // Refusing first asks for a reason in a popup. No request is sent unless doConfirm
                // runs, so dismissing the popup leaves the notice unchanged.
                val pop = RefuseEditPop(this@UnionNoticeActivity)
                pop.callBack = object : RefuseEditPop.CallBack {
                    override fun doConfirm(content: String) {

                        // The item is fetched by the position captured at click time. This runs
                        // when the user confirms, not when the popup opens.
                        val res = adapter.getItem(position)!! as ApplyAddUnionNoticeListRes
                        val params = LinkedHashMap<String, Any>()
                        params.put("id", res.id)
                        params.put("allianceId", res.allianceId)
                        params.put("applicationStatus", audit_refuse)
                        params.put("rejectionReason", content)
                        startTask(
                            CommonBiz.getInstance().auditGroup(
                                params
                            )
                        ) {
                            // The reason is kept on the item as well, so the redrawn row can show
                            // the same text that was sent.
                            res.applicationStatus = audit_refuse
                            res.rejectionReason = content
                            adapter.notifyItemChanged(position)
                            refresh()
                        }
                    }
                }
                // The popup closes on back press, on an outside touch or by dragging, and each of
                // these skips doConfirm.
                XPopup.Builder(this@UnionNoticeActivity)
                    .dismissOnBackPressed(true)
                    .dismissOnTouchOutside(true)
                    .enableDrag(true)
                    .asCustom(pop)
                    .show()
            }
        })
    }

    override fun getNewTitle(): String {
        return "联盟通知"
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

    override fun createViewBind(): ActivityMsgNoticeBinding {
        return ActivityMsgNoticeBinding.inflate(layoutInflater)
    }

    override fun getAdapter(): BaseQuickAdapter<*, *> {
        return UnionNoticeListAdapter()
    }

    /**
     * Whole-row clicks do nothing. Only the child views registered in initView react to taps.
     */
    override fun itemClick(baseQuickAdapter: BaseQuickAdapter<*, *>, view: View, position: Int) {

    }

    /**
     * The loading dialog is shown before the request and dismissed in the success callback. The
     * code expects data to be non-null, since both fields are read through !!.
     */
    override fun getData() {
        showRunningDialog()
        startTask(CommonBiz.getInstance().getApplyAddUnionList(mPageIndex)) {
            dismissRunningDialog()
            doSuc(it.data!!.records, it.data!!.isNextPage)
        }
    }

}
