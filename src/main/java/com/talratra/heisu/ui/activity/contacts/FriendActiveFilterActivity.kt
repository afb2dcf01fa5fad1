package com.talratra.heisu.ui.activity.contacts

import android.os.Bundle
import com.alibaba.fastjson.JSONObject
import com.blankj.utilcode.util.ToastUtils
import com.common.base.BaseActivity
import com.common.pop.CommonPop
import com.talratra.heisu.R
import com.talratra.heisu.adapter.HandleFriendListAdapter
import com.talratra.heisu.databinding.ActivityFriendActiveFilterBinding
import com.lxj.xpopup.XPopup
import com.tencent.imsdk.v2.V2TIMFriendInfo
import com.tencent.imsdk.v2.V2TIMFriendOperationResult
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.xuexiang.xui.utils.WidgetUtils
import java.time.Duration
import kotlin.text.Charsets

/**
 * Lists friends whose last disconnect time, read from the "Login" custom profile field, is at
 * least `day` days before the IM server time. Rows can be deleted from here.
 */
class FriendActiveFilterActivity :
    BaseActivity<ActivityFriendActiveFilterBinding>() {

    var adapter: HandleFriendListAdapter? = null
    var friendsList: MutableList<V2TIMFriendInfo> = ArrayList()
    var day: Int = 0

    override fun createViewBind(): ActivityFriendActiveFilterBinding =
        ActivityFriendActiveFilterBinding.inflate(layoutInflater)

    override fun initView(savedInstanceState: Bundle?) {
        // Defaults to 0 when the extra is absent, so every friend with a recorded disconnect time
        // passes the filter.
        day = intent.getIntExtra("day", 0)
        // Only affects the tip text. Any other count gets the generic wording, while the filter
        // still uses the raw number.
        val dayStr = when (day) {
            7 -> "一周"
            14 -> "两周"
            30 -> "一个月"
            90 -> "三个月"
            180 -> "半年"
            365 -> "一年"
            else -> "很长时间"
        }
        binding.tipsTv.text = "以下好友已经${dayStr}没上线了,可通过左滑进行删除"
        WidgetUtils.initRecyclerView(binding.rvList, 0)
        adapter = HandleFriendListAdapter()
        binding.rvList.adapter = adapter
        binding.viewTitle.setTitle("好友列表")
        binding.rvList.itemAnimator = null
        adapter!!.addOnItemChildClickListener(R.id.tv_delete) { clickedAdapter, _, position ->
            val item: V2TIMFriendInfo? = (clickedAdapter as HandleFriendListAdapter).getItem(position)
            val userId = item?.userID.toString()
            val pop = CommonPop(this).setCallBack(object : CommonPop.CallBack {
                override fun doConfirm() {
                    V2TIMManager.getFriendshipManager().deleteFromFriendList(
                        mutableListOf(userId),
                        2,
                        object : V2TIMValueCallback<List<V2TIMFriendOperationResult>> {
                            override fun onSuccess(v: List<V2TIMFriendOperationResult>) {
                                ToastUtils.showShort("删除成功")
                                // Removes the row at the position captured when the delete button
                                // was tapped.
                                adapter?.removeAt(position)
                            }

                            override fun onError(code: Int, desc: String) {
                                ToastUtils.showShort("删除失败")
                            }
                        })
                }

                override fun doCancel() {}

            })
            pop.setTitle("提示").setContent("是否要将当前好友删除？")
            XPopup.Builder(this)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .enableDrag(false)
                .asCustom(pop)
                .show()
        }
        getData()
    }


    fun getData() {
        V2TIMManager.getFriendshipManager()
            .getFriendList(object : V2TIMValueCallback<List<V2TIMFriendInfo?>> {
                override fun onSuccess(dataList: List<V2TIMFriendInfo?>) {
                    // An empty friend list returns early and leaves the currently shown rows in
                    // place.
                    if (dataList.isEmpty()) {
                        return
                    } else {
                        friendsList.clear()
                        // The comparison below is in seconds. The stored timestamp is divided by
                        // 1000, so it is read as milliseconds.
                        val currentTimeInSeconds = V2TIMManager.getInstance().serverTime

                        val duration = Duration.ofDays(1).toMillis()
                        // Seconds per day: 86,400,000 ms / 1000 = 86,400.
                        val days = duration / 1000

                        for (info in dataList) {
                            val bytes: ByteArray? =
                                info!!.userProfile.customInfo["Login"]
                            val loginJson = String(bytes ?: continue, Charsets.UTF_8)
                            val map = JSONObject.parseObject(loginJson, MutableMap::class.java) as MutableMap<String, Any>
                            // Friends with no LastDisconnectTime entry, or an empty one, are
                            // skipped rather than listed.
                            val loginTimeStamp: Any = map["LastDisconnectTime"] ?: continue
                            val lastLoginTimeStr = loginTimeStamp.toString()

                            if (lastLoginTimeStr.isEmpty()) {
                                continue
                            }
                            val lastLoginTimeInSeconds = lastLoginTimeStr.toLong() / 1000
                            // With day = 7 the threshold is 604,800 s. A friend offline for
                            // 600,000 s is left out; one offline for 700,000 s is listed.
                            if ((currentTimeInSeconds - lastLoginTimeInSeconds) < day * days) {
                                continue
                            }
                            friendsList.add(info)
                        }
                        // The same list instance is cleared and refilled on every load.
                        adapter?.submitList(friendsList)
                    }
                }

                // 获取关系链列表失败
                override fun onError(code: Int, desc: String) {
                    ToastUtils.showShort("获取好友列表失败")
                }
            })
    }

}
