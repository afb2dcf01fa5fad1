/*
 * Lists the users the signed-in account follows in circle mode and lets the user add or cancel
 * such follows. The base list activity handles refresh and list display through the views returned
 * by the getters, while getData fetches the whole list for the current user id and hands it to
 * doSuc. Adding runs from a VIP check to SelectFriendActivity, whose result triggers
 * addFollowCircle and then a fresh getData. Cancelling runs through a confirmation popup and
 * cancelFollowCircle, then removes the row locally. Tapping a row opens that user's detail page.
 */
package com.talratra.heisu.ui.activity.circle

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.blankj.utilcode.util.ActivityUtils
import com.chad.library.adapter4.BaseQuickAdapter
import com.common.data.response.CircleFollowListRes
import com.common.net.CommonBiz
import com.common.pop.CommonPop
import com.talratra.heisu.R
import com.talratra.heisu.adapter.circle.FollowCircleListAdapter
import com.talratra.heisu.base.BaseListActivityV1
import com.talratra.heisu.databinding.ActivityFollowCircleSetBinding
import com.talratra.heisu.ui.activity.chat.person.OtherUserDetailActivity
import com.talratra.heisu.ui.activity.chat.person.SelectFriendActivity
import com.talratra.heisu.util.VIPTipsUtils
import com.talratra.heisu.widget.TitleView
import com.lxj.xpopup.XPopup
import com.tencent.imsdk.v2.V2TIMGroupApplication
import com.tencent.qcloud.tuicore.TUILogin
import com.tencent.qcloud.tuikit.tuicontact.bean.ContactItemBean

class FollowCircleSetActivity :
    BaseListActivityV1<ActivityFollowCircleSetBinding, CircleFollowListRes?>() {

    /**
     * Holds the contacts returned by the friend picker; it is overwritten on each successful
     * result, and only its first entry is ever used.
     */
    var userItemBean: MutableList<ContactItemBean>? = null

    override fun createViewBind(): ActivityFollowCircleSetBinding {
        return ActivityFollowCircleSetBinding.inflate(layoutInflater)
    }

    override fun getNewTitle(): String {
        return "跟圈设置"
    }

    override fun getTitleView(): TitleView {
        return binding.titleView
    }

    override fun getSwipeRefreshLayout(): SwipeRefreshLayout {
        return binding.swipeLayout
    }

    override fun getRecyclerView(): RecyclerView {
        return binding.rvList
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // The Activity Result API only accepts registrations before the activity starts, so the
        // launcher is created here during setup and captured by the add button's listener below.
        val launcher =
            registerForActivityResult<Intent, ActivityResult>(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
                // 处理返回结果
                if (result.resultCode == RESULT_OK) {
                    result.data?.let {
                        userItemBean = it.getSerializableExtra("list") as MutableList<ContactItemBean>
                        if (!userItemBean.isNullOrEmpty()) {
                            // Only the first picked contact's id is sent as targetId, which
                            // matches the count of 1 asked of the picker. After the add request
                            // completes, the list is reloaded from the server rather than patched
                            // locally.
                            val single = CommonBiz.getInstance()
                                .addFollowCircle(
                                    mutableMapOf<String, Any>(
                                        "targetId" to userItemBean!![0].id
                                    )
                                )
                            startTask(single) {
                                getData()
                            }
                        }
                    }
                }
            }
        binding.addFollowBtn.setOnClickListener {
            // Users who are not VIP get the VIP tips instead of the picker.
            if (!isVIP) {
                VIPTipsUtils.showTips(this, null)
                return@setOnClickListener
            }
            val extrasParams = Bundle()
            extrasParams.putInt("count", 1) //选择数量
            extrasParams.putInt("type", 14)
            // The ids of the users already shown in the list are sent as "list2"; when the list is
            // empty, this extra is left out entirely.
            val items = (mAdapter as FollowCircleListAdapter).items
            if (items.isNotEmpty()) {
                val list = ArrayList<String>()
                items.forEach {
                    list.add(it.userId)
                }
                // 已跟圈的用户
                extrasParams.putSerializable("list2", list)
            }
            val intent = Intent(this, SelectFriendActivity::class.java)
            launcher.launch(intent.putExtras(extrasParams))
        }
        mAdapter.addOnItemChildClickListener(R.id.cancel_btn, object :
            BaseQuickAdapter.OnItemChildClickListener<V2TIMGroupApplication> {
            override fun onItemClick(
                adapter: BaseQuickAdapter<V2TIMGroupApplication, *>,
                view: View,
                position: Int
            ) {
                // On confirm, the row's userId is sent to cancelFollowCircle. Once that task
                // completes, the row is removed by its position instead of the list being
                // reloaded.
                val commonPop = CommonPop(this@FollowCircleSetActivity)
                commonPop.setCallBack(object : CommonPop.CallBack {
                    override fun doConfirm() {
                        val bean = (adapter as FollowCircleListAdapter).getItem(position)
                        val single = CommonBiz.getInstance().cancelFollowCircle(bean?.userId)
                        startTask(single) {
                            mAdapter.removeAt(position)
                        }
                    }

                    override fun doCancel() {}
                })
                commonPop.setTitle("提示").setContent("是否要取消好友跟圈？")
                // Back presses, outside taps and dragging are all disabled, so none of these
                // gestures can dismiss the confirmation.
                XPopup.Builder(this@FollowCircleSetActivity)
                    .dismissOnBackPressed(false)
                    .dismissOnTouchOutside(false)
                    .enableDrag(false)
                    .asCustom(commonPop).show()
            }
        })
        queryIsVip()
    }

    override fun getAdapter(): BaseQuickAdapter<*, *> {
        return FollowCircleListAdapter()
    }

    override fun itemClick(
        baseQuickAdapter: BaseQuickAdapter<*, *>?,
        view: View?,
        position: Int
    ) {
        val bean = (baseQuickAdapter as FollowCircleListAdapter).getItem(position)
        val userId = bean?.userId
        // A null or empty userId ends the click without opening a detail page.
        if (TextUtils.isEmpty(userId)) {
            return
        }
        ActivityUtils.startActivity(
            OtherUserDetailActivity.newIntent(
                this@FollowCircleSetActivity,
                userId, ""
            )
        )
    }

    override fun getData() {
        // The page index is reset to 1 and the request carries only the current user id, so each
        // call replaces the whole list. It is also called after a successful add.
        mPageIndex = 1
        val single = CommonBiz.getInstance().myFollowCircle(TUILogin.getUserId())
        startTask(single) {
            doSuc(it.data, false)
        }
    }
}
