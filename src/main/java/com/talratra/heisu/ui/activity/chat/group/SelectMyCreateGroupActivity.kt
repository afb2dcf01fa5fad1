/*
 * Shows the groups the user owns, leaving out the group passed as "groupId", and lets the user
 * tick up to maxCount of them. The chosen V2TIMGroupInfo objects are returned as a serializable
 * "list" extra with RESULT_OK. Ticks are kept as group IDs in the companion selectedList, which
 * can be seeded from the intent and is cleared in onDestroy. getData loads joined groups from the
 * SDK, filters them into allGroupList and shows them through doSuc. searchGroup filters
 * allGroupList, and the confirm button maps the ticked IDs back onto allGroupList.
 */
package com.talratra.heisu.ui.activity.chat.group

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter4.BaseQuickAdapter
import com.common.util.CommonUtils
import com.talratra.heisu.adapter.MyCreatedGroupAdapter
import com.talratra.heisu.base.BaseListActivityV1
import com.talratra.heisu.databinding.ActivitySelectMyCreateGroupBinding
import com.talratra.heisu.widget.SearchView
import com.talratra.heisu.widget.TitleView
import com.tencent.imsdk.v2.V2TIMGroupInfo
import com.tencent.imsdk.v2.V2TIMGroupMemberFullInfo
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMValueCallback
import java.io.Serializable

class SelectMyCreateGroupActivity  : BaseListActivityV1<ActivitySelectMyCreateGroupBinding, V2TIMGroupInfo>() {

    var groupId : String = ""
    var maxCount : Int = 1
    var selectedGroupList : MutableList<V2TIMGroupInfo> = ArrayList()
    /**
     * Holds every owned group from the last load, with no search filter applied. It is replaced
     * rather than changed in place, so searches and the confirm step work from the full set.
     */
    private var allGroupList : MutableList<V2TIMGroupInfo> = ArrayList()
    companion object {
        // Because this list lives in the companion object, it is shared by all instances and
        // outlives the activity. Clearing it in onDestroy keeps a later launch from starting with
        // stale IDs.
        var selectedList: MutableList<String> = ArrayList()
    }

    override fun onDestroy() {
        selectedList.clear()
        super.onDestroy()
    }
    override fun createViewBind(): ActivitySelectMyCreateGroupBinding {
        return ActivitySelectMyCreateGroupBinding.inflate(layoutInflater)
    }

    override fun getNewTitle(): String {
        return "选择群"
    }

    override fun getTitleView(): TitleView {
        return binding.viewTitle
    }

    override fun getSwipeRefreshLayout(): SwipeRefreshLayout {
        return binding.swipeLayout
    }

    override fun getRecyclerView(): RecyclerView {
        return binding.groupList
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)


        binding.viewSearch.setHint("群ID/群昵称")
        binding.viewSearch.setCallBack(object : SearchView.CallBack{
            override fun doClick() {

            }

            override fun doSearch(searchKey: String) {
                searchGroup(searchKey)
            }
        })
        groupId = intent.getStringExtra("groupId").toString()
        maxCount = intent.getIntExtra("maxCount", 1)
        val sList = intent.getStringArrayListExtra("list")
        // Only a non-empty array replaces selectedList. It is assigned directly, so later ticks
        // change the list object read from the intent.
        if (sList != null && sList.isNotEmpty()) {
            selectedList = sList
        }
        // Item animations are turned off, so the notifyItemChanged call in itemClick redraws a row
        // without animating it.
        binding.groupList.setAnimation(null)
        binding.groupList.setItemAnimator(null)
        binding.viewTitle.setRightTv("确定", object: View.OnClickListener{
            override fun onClick(v: View?) {
                // The result is rebuilt from the full loaded group list, so a selected group
                // hidden by an active search is still included.
                selectedGroupList.clear()
                // Groups come out in allGroupList order, not in tick order. A ticked ID that is
                // not among the loaded owned groups, such as one seeded from the intent, is left
                // out.
                for (information in allGroupList) {
                    if (selectedList.contains(information.groupID)) {
                        selectedGroupList.add(information)
                    }
                }
                val intent = Intent()
                val bundle = Bundle()
                bundle.putSerializable("list", selectedGroupList as Serializable)
                intent.putExtras(bundle)
                setResult(Activity.RESULT_OK, intent)
                finish()
            }

        })

    }

    override fun getAdapter(): BaseQuickAdapter<*, *> {
        return MyCreatedGroupAdapter()
    }

    /**
     * Tapping a ticked group always unticks it, but an unticked one is added only while fewer than
     * maxCount are ticked. For example, with maxCount 1 and one group ticked, tapping another
     * group shows the limit toast and changes nothing.
     */
    override fun itemClick(baseQuickAdapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        val information = baseQuickAdapter?.getItem(position) as V2TIMGroupInfo
        if (selectedList.contains(information.groupID)) {
            selectedList.remove(information.groupID)
        } else {
            if (selectedList.size >= maxCount) {
                ToastUtils.showShort("最多选择" + maxCount + "个群")
                return
            }
            selectedList.add(information.groupID)
        }
        mAdapter.notifyItemChanged(position)
    }

    override fun getData() {
        V2TIMManager.getGroupManager()
            .getJoinedGroupList(object : V2TIMValueCallback<List<V2TIMGroupInfo>> {
                override fun onSuccess(channelList: List<V2TIMGroupInfo>) {

                    // An empty group list clears the shown rows and returns.
                    if (channelList.isEmpty()) {
                        allGroupList = ArrayList()
                        mPageIndex = 1
                        doSuc(mutableListOf<V2TIMGroupInfo>(), false)
                        return
                    }
                    val list = mutableListOf<V2TIMGroupInfo>()
                    for (information in channelList) {
                        // Only groups where the user's role is owner are kept, and the groupId
                        // group is dropped.
                        if (information.role == V2TIMGroupMemberFullInfo.V2TIM_GROUP_MEMBER_ROLE_OWNER
                            && information.groupID != groupId
                        ) {
                            list.add(information)
                        }
                    }
                    // allGroupList gets its own copy, so it is a different list object from the
                    // one given to doSuc.
                    allGroupList = ArrayList(list)
                    mPageIndex = 1
                    doSuc(list, false)
                }

                override fun onError(errorCode: Int, errorDesc: String) {

                }
            })
    }

    fun searchGroup(keyword: String) {

        // Xử lý theo từ khóa
        if (TextUtils.isEmpty(keyword)) {
            // Không có từ khóa, tải lại danh sách
            getData()
        } else {
            // Xử lý theo từ khóa
            val list = allGroupList
            // Searching filters the full loaded group list, so each keyword starts afresh. An
            // empty keyword reloads from the SDK.
            val searchList = mutableListOf<V2TIMGroupInfo>()
            for (information in list) {
                // A group matches when the keyword equals its group number from customInfo
                // exactly, or appears anywhere in its name. For keyword "12", a group named "群12"
                // matches, but a group number matches only if it is exactly "12".
                val groupNo = CommonUtils.getGroupHsNo(information.customInfo)
                val groupName = information.groupName
                if (keyword == groupNo || groupName!!.contains(keyword)) {
                    searchList.add(information)
                }
            }

            mPageIndex = 1
            doSuc(searchList, false)
        }
    }

}
