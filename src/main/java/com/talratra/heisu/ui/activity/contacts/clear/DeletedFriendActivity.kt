/*
 * Lists friends whose relationship is no longer mutual and lets the user delete them. initView
 * creates the adapter and the delete handler before it calls getData, so the adapter already
 * exists when the asynchronous results arrive. getData loads the local friend list and indexes it
 * by user ID. It then sends every ID to checkFriend, and each result whose type is not 3 is mapped
 * back to its friend info and shown. Deleting first asks for confirmation in a popup, and on
 * success the tapped row is removed from the adapter.
 */
package com.talratra.heisu.ui.activity.contacts.clear

import android.os.Bundle

import com.blankj.utilcode.util.ToastUtils
import com.common.base.BaseActivity
import com.common.pop.CommonPop
import com.talratra.heisu.R
import com.talratra.heisu.adapter.HandleFriendListAdapter
import com.talratra.heisu.databinding.ActivityDeletedFriendBinding
import com.lxj.xpopup.XPopup
import com.tencent.imsdk.v2.V2TIMFriendCheckResult
import com.tencent.imsdk.v2.V2TIMFriendInfo
import com.tencent.imsdk.v2.V2TIMFriendOperationResult
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.xuexiang.xui.utils.WidgetUtils

class DeletedFriendActivity : BaseActivity<ActivityDeletedFriendBinding>() {
    override fun createViewBind(): ActivityDeletedFriendBinding = ActivityDeletedFriendBinding.inflate(layoutInflater)
    
    /**
     * Set only in initView; getData's callbacks reach it through a safe call.
     */
    var adapter: HandleFriendListAdapter? = null
    
    override fun initView(savedInstanceState: Bundle?) {
        WidgetUtils.initRecyclerView(binding.rvList, 0)
        adapter = HandleFriendListAdapter()
        binding.rvList.adapter = adapter
        binding.viewTitle.setTitle("好友已删除")
        // With no item animator, removeAt after a deletion updates the list without a change
        // animation.
        binding.rvList.itemAnimator = null

        adapter!!.addOnItemChildClickListener(R.id.tv_delete) { adapter, _, position ->
            val v2TIMFriendInfo = (adapter as HandleFriendListAdapter).getItem(position)
            // A null userID becomes the text "null" here, so the delete request always gets one
            // string.
            val userId = v2TIMFriendInfo?.userID.toString()
            val commonPop = CommonPop(this).setCallBack(object : CommonPop.CallBack {
                override fun doConfirm() {
                    // Runs only after the user confirms, and uses the same two-way friend type
                    // that getData passes to checkFriend.
                    V2TIMManager.getFriendshipManager().deleteFromFriendList(
                        mutableListOf(userId),
                        V2TIMFriendInfo.V2TIM_FRIEND_TYPE_BOTH,
                        object : V2TIMValueCallback<MutableList<V2TIMFriendOperationResult?>?> {
                            override fun onSuccess(t: MutableList<V2TIMFriendOperationResult?>?) {
                                ToastUtils.showShort("删除成功")
                                this@DeletedFriendActivity.adapter?.removeAt(position)
                            }

                            override fun onError(code: Int, desc: String?) {
                                ToastUtils.showShort("删除失败")
                            }

                        }
                    )
                }

                override fun doCancel() {

                }

            })
            commonPop.setTitle("提示").setContent("是否要将当前好友删除？")
            // Back presses, taps outside and drags are all disabled, so the popup closes through
            // its own buttons.
            XPopup.Builder(this)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .enableDrag(false)
                .asCustom(commonPop)
                .show()
        }

        getData()
    }
    
    fun getData() {
        V2TIMManager.getFriendshipManager().getFriendList(object : V2TIMValueCallback<List<V2TIMFriendInfo>> {
            override fun onSuccess(dataList: List<V2TIMFriendInfo>) {
                // An empty friend list returns early, so the adapter keeps whatever it showed
                // before.
                if (dataList.isEmpty()) return
                // 本地所有的好友列表
                var allFriendsList = LinkedHashMap<String,V2TIMFriendInfo>()
                var friendUserIdList = mutableListOf<String>()
                for (friendInfo in dataList) {
                    val id = friendInfo.userID!!
                    allFriendsList[id] = friendInfo
                    friendUserIdList.add(id)
                }

                // 校验好友状态
                V2TIMManager.getFriendshipManager().checkFriend(friendUserIdList, V2TIMFriendInfo.V2TIM_FRIEND_TYPE_BOTH,
                    object : V2TIMValueCallback<List<V2TIMFriendCheckResult>?> {
                        override fun onSuccess(result: List<V2TIMFriendCheckResult>?) {
                            // result 是校验的结果列表
                            val list = result ?: return
                            val appList = arrayListOf<V2TIMFriendInfo>()
                            for (checkResult in list) {
                                // 保留非双向好友关系（3 为双向好友）的结果
                                if (checkResult.resultType != 3) {
                                    // Each checked ID came from the map built above, so the lookup
                                    // finds it; for example, results A=3 and B=1 give a list
                                    // holding only B.
                                    appList.add(allFriendsList[checkResult.userID]!!)
                                }
                            }
                            // submitList replaces the whole shown list with the filtered one.
                            adapter?.submitList(appList)
                        }

                        override fun onError(code: Int, desc: String?) {
                            // 校验失败错误码
                        }
                    })

            }
            override fun onError(code: Int, desc: String?) {
                // 获取好友列表失败
            }
        })
    }
}
