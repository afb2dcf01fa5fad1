/*
 * Lets the user pick groups from the IM account's joined groups, shown in four sections: pinned,
 * created, managed and joined. getData builds the empty section holders and then getGroupData
 * fills them from the IM SDK, marks items whose ids are in selectedIds, and submits the sections
 * to SelectGroupAdapter. setSelectedList can run before or after loading, because selectedIds is
 * applied both there and when loading finishes. search filters copies of the sections, and
 * SelectedAdapter shows a horizontal strip of avatars for the adapter's current selection.
 */
package com.talratra.heisu.ui.fragment

import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.common.base.BaseFragment
import com.common.util.CommonUtils
import com.common.widget.ImageHelper
import com.talratra.heisu.adapter.SelectGroupAdapter
import com.talratra.heisu.data.response.MyGroupOutRes
import com.talratra.heisu.databinding.FragmentSelectMyGroupBinding
import com.talratra.heisu.widget.SearchView
import com.tencent.imsdk.v2.V2TIMConversation
import com.tencent.imsdk.v2.V2TIMGroupInfo
import com.tencent.imsdk.v2.V2TIMGroupMemberFullInfo
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.tencent.qcloud.tuikit.timcommon.util.ImageUtil
import com.tencent.qcloud.tuikit.tuicontact.R
import com.tencent.qcloud.tuikit.tuicontact.bean.ContactItemBean
import com.tencent.qcloud.tuikit.tuigroup.util.TUIGroupUtils
import com.xuexiang.xui.utils.WidgetUtils

class SelectMyGroupFragment : BaseFragment<FragmentSelectMyGroupBinding>() {
    var adapter: SelectGroupAdapter? = null
    /**
     * Read from the "count" argument and passed to SelectGroupAdapter's constructor, so changing
     * it after initView has no effect on the adapter.
     */
    var maxCount = 1

    /**
     * Holds the four sections in the order top, created, managed, joined; the pinned section must
     * stay at index 0 because late pinned results refresh only adapter position 0.
     */
    var myGroupOutResList: MutableList<MyGroupOutRes> = ArrayList()
    /**
     * These lateinit holders are assigned in getData before getGroupData runs; reading one earlier
     * throws UninitializedPropertyAccessException.
     */
    lateinit var createMyGroupOutRes: MyGroupOutRes
    lateinit var managerMyGroupOutRes: MyGroupOutRes
    lateinit var joinMyGroupOutRes: MyGroupOutRes
    lateinit var topMyGroupOutRes: MyGroupOutRes

    /**
     * Ids from the last setSelectedList call, used to mark matching items once the group list has
     * loaded.
     */
    var selectedIds: MutableList<String> = mutableListOf<String>()

    /**
     * Handed to the adapter after loading; setSelectedList stores the caller's list reference, not
     * a copy.
     */
    var selectedDatas: MutableList<ContactItemBean> = ArrayList()


    var showSearch = false

    var selectedAdapter: SelectedAdapter? = null

    var groupRadio = false











    override fun createViewBind(): FragmentSelectMyGroupBinding {
        return FragmentSelectMyGroupBinding.inflate(layoutInflater)
    }
    /**
     * If the adapter does not exist yet (before initView), only selectedIds and selectedDatas are
     * stored and getGroupData applies them later.
     */
    fun setSelectedList(dataList: MutableList<ContactItemBean>) {
        selectedIds.clear()
        for (contactItemBean in dataList) {
            val id: String = contactItemBean.id
            selectedIds.add(id)
        }
        selectedDatas = dataList
        if (adapter != null) {
            for (myGroupOutRes in adapter!!.items) {
                for (contactItemBean in myGroupOutRes.contactItemBeans) {
                    // Items are marked from dataList here. An item dropped from dataList has its
                    // flag cleared.
                    if (selectedIds.contains(contactItemBean.id)) {
                        contactItemBean.isSelected = true
                    } else {
                        contactItemBean.isSelected = false
                    }
                }
            }
            adapter!!.notifyDataSetChanged()

            // The per-item flags are set before the adapter receives the selection list, so both
            // views of the selection agree.
            adapter!!.setSelectedDataList(dataList)
        }
    }

    override fun initView(contentView: View) {


        // Keys must match those written by newInstance; without an arguments bundle the defaults
        // 1, false and false apply.
        maxCount = arguments?.getInt("count", 1) ?: 1
        showSearch = arguments?.getBoolean("search", false) ?: false
        groupRadio = arguments?.getBoolean("group_radio", false) ?: false

        WidgetUtils.initRecyclerView(binding.groupList,
            1,
            Color.parseColor("#f0f0f0"))
        adapter = SelectGroupAdapter(maxCount, groupRadio)
        binding.groupList.adapter = adapter
        if (showSearch) {
            binding.viewSearch.visibility = View.VISIBLE
            binding.viewSearch.setHint("通过群名称/群ID搜索")
            binding.viewSearch.setCallBack(object :
                SearchView.CallBack {
                override fun doSearch(searchKey: String) {
                    search(searchKey)
                }

                // Clicks on the search view are ignored; only the search callback acts.
                override fun doClick() {
                }
            })
        } else {
            binding.viewSearch.visibility = View.GONE
        }

        // 选中列表
        val manager = LinearLayoutManager(activity)
        manager.orientation = LinearLayoutManager.HORIZONTAL
        binding.selectedList.layoutManager = manager

        selectedAdapter = SelectedAdapter()
        binding.selectedList.adapter = selectedAdapter




        adapter!!.setOnItemClickListener(object :
            SelectGroupAdapter.OnItemClickListener {
            // Reads the adapter's current selection; for three chosen groups the count label reads
            // 已选择(3) and the strip is shown, while an empty selection hides the whole strip.
            override fun onSelected() {
                val selectedList = selectedList
                if (!selectedList.isEmpty()) {
                    binding.selectedLayout.visibility = View.VISIBLE
                    binding.selectedCountTv.text = "已选择(" + selectedList.size + ")"
                    selectedAdapter!!.setMembers(this@SelectMyGroupFragment.selectedList)
                } else {
                    binding.selectedLayout.visibility = View.GONE
                }
            }
        })
        // Loading starts as soon as the views are set up, so the adapter already exists when the
        // SDK callback runs.
        this.getData()
    }

    fun getData() {



        // Clearing and recreating the holders means a second call discards earlier sections; the
        // adapter keeps showing the old list until the new one is submitted.
        myGroupOutResList.clear()
        topMyGroupOutRes = MyGroupOutRes()
        topMyGroupOutRes.setName("我置顶的群聊")
        myGroupOutResList.add(topMyGroupOutRes)
        createMyGroupOutRes = MyGroupOutRes()
        createMyGroupOutRes.setName("我创建的群聊")
        myGroupOutResList.add(createMyGroupOutRes)
        managerMyGroupOutRes = MyGroupOutRes()
        managerMyGroupOutRes.setName("我管理的群聊")
        myGroupOutResList.add(managerMyGroupOutRes)
        joinMyGroupOutRes = MyGroupOutRes()
        joinMyGroupOutRes.setName("我加入的群聊")
        myGroupOutResList.add(joinMyGroupOutRes)
        getGroupData()
    }

    /**
     * An empty keyword restores the full section list rather than filtering.
     */
    fun search(keyword: String) {
        if (TextUtils.isEmpty(keyword)) {
            if (adapter != null) {
                adapter!!.submitList(myGroupOutResList)
            }
            return
        }

        // 通过关键字过滤数据
        val myGroupOutResListNew: MutableList<MyGroupOutRes> = java.util.ArrayList()
        for (myGroupOutRes in myGroupOutResList) {
            // Each match is placed in a new section object with the same name, but the items are
            // the same ContactItemBean objects, so selection flags stay shared with the full list.
            val myGroupOutResNew = MyGroupOutRes()
            myGroupOutResNew.setName(myGroupOutRes.getName())


            val contactItemBeansNew: MutableList<ContactItemBean> = java.util.ArrayList()
            for (contactItemBean in myGroupOutRes.getContactItemBeans()) {
                val groupHsNo: String? = CommonUtils.getGroupHsNo(contactItemBean.customInfo)
                val displayName: String = contactItemBean.displayName
                // The name match is a case-sensitive substring; the group number must match
                // exactly, so keyword "12" matches the name "Team 12" or number "12" but not
                // number "123".
                if (displayName.contains(keyword) || groupHsNo == keyword) {
                    contactItemBeansNew.add(contactItemBean)
                }
            }
            // Sections with no matches are dropped, so the filtered list can have fewer than four
            // sections.
            if (contactItemBeansNew.isNotEmpty()){
                myGroupOutResNew.getContactItemBeans().addAll(contactItemBeansNew)
                myGroupOutResListNew.add(myGroupOutResNew)
            }
        }

        if (adapter != null) {
            adapter!!.submitList(myGroupOutResListNew)
        }
    }

    /**
     * Delegates to the adapter and throws NullPointerException if called before initView creates
     * it.
     */
    val selectedList: List<ContactItemBean>
        get() = adapter!!.selectedList

    fun getGroupData() {
        // The dialog is dismissed in both onSuccess and onError, so a failed load still closes it.
        showRunningDialog()
        V2TIMManager.getGroupManager().getJoinedGroupList(object : V2TIMValueCallback<List<V2TIMGroupInfo>> {
            override fun onSuccess(v2TIMGroupInfos: List<V2TIMGroupInfo>) {
                for (v2TIMGroupInfo in v2TIMGroupInfos) {
                    val contactItemBean = ContactItemBean()
                    contactItemBean.covertTIMGroupBaseInfo(v2TIMGroupInfo)
                    // The conversation id is derived from the group id and is used only to check
                    // whether the group is pinned.
                    val conversationIdByUserId =
                        TUIGroupUtils.getConversationIdByUserId(contactItemBean.id,
                            true)
                    // 获取群会话
                    V2TIMManager.getConversationManager()
                        .getConversation(conversationIdByUserId,
                            object : V2TIMValueCallback<V2TIMConversation> {
                                override fun onSuccess(v2TIMConversation: V2TIMConversation) {
                                    if (v2TIMConversation.isPinned) {
                                        topMyGroupOutRes.contactItemBeans.add(contactItemBean)
                                        adapter?.notifyItemChanged(0)
                                    }
                                }

                                override fun onError(code: Int, desc: String?) {
                                }
                            })
                    // A pinned group also lands in one role section, as the same object; groups
                    // whose role is none of these three appear in no role section.
                    if (v2TIMGroupInfo.role == V2TIMGroupMemberFullInfo.V2TIM_GROUP_MEMBER_ROLE_OWNER) {
                        //我创建的群聊
                        createMyGroupOutRes.contactItemBeans.add(contactItemBean)
                    } else if (v2TIMGroupInfo.role == V2TIMGroupMemberFullInfo.V2TIM_GROUP_MEMBER_ROLE_ADMIN) {
                        //我管理的群聊
                        managerMyGroupOutRes.contactItemBeans.add(contactItemBean)
                    } else if (v2TIMGroupInfo.role == V2TIMGroupMemberFullInfo.V2TIM_GROUP_MEMBER_ROLE_MEMBER) {
                        //我加入的群聊
                        joinMyGroupOutRes.contactItemBeans.add(contactItemBean)
                    }
                }
                // Only sets flags and never clears them; items that are pinned and also owned,
                // managed or joined are marked through the shared object.
                for (myGroupOutRes in myGroupOutResList) {
                    for (contactItemBean in myGroupOutRes.contactItemBeans) {
                        if (selectedIds.contains(contactItemBean.id)) {
                            contactItemBean.isSelected = true
                        }
                    }
                }

                // The selection list is given before the sections are submitted, so the first bind
                // already knows what is selected.
                adapter?.setSelectedDataList(selectedDatas)
                adapter?.submitList(myGroupOutResList)
                dismissRunningDialog()
            }

            override fun onError(code: Int, desc: String) {
                dismissRunningDialog()
            }
        })
    }

    /**
     * Shows only avatars for the selected groups; it keeps the list reference passed to setMembers
     * and redraws everything on each call.
     */
    class SelectedAdapter : RecyclerView.Adapter<SelectedAdapter.SelectedViewHolder>() {
        private var contactItemList: List<ContactItemBean>? = null
         fun setMembers(contactItemList: List<ContactItemBean>?) {
            this.contactItemList = contactItemList
            notifyDataSetChanged()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelectedViewHolder {
            val view: View = LayoutInflater.from(parent.context)
                .inflate(R.layout.forward_contact_selector_item, parent, false)
            return SelectedViewHolder(view)
        }

        override fun onBindViewHolder(holder: SelectedViewHolder, position: Int) {
            // Uses the group's own avatar when present and otherwise falls back to a conversation
            // avatar derived from the group id.
            val contactItemBean = contactItemList!![position]

            //显示群头像，如果群头像不为空则显示群头像，否则使用群会话头像
            if (!TextUtils.isEmpty(contactItemBean.avatarUrl)) {
                ImageHelper.loadGroupAvatar(holder.userIconView, contactItemBean.avatarUrl)
            } else {
                val groupConversationAvatar: String = ImageUtil.getGroupConversationAvatar(TUIGroupUtils.getConversationIdByUserId(contactItemBean.id,
                    true))
                ImageHelper.loadGroupAvatar(holder.userIconView, groupConversationAvatar)
            }
        }

        override fun getItemCount(): Int {
            // Before setMembers is called the list is null and the strip shows nothing.
            return if (contactItemList == null) {
                0
            } else contactItemList!!.size
        }

        inner class SelectedViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            var userIconView: ImageView

            init {
                userIconView = itemView.findViewById<View>(R.id.ivAvatar) as ImageView
            }
        }
    }

    companion object {
        /**
         * Writes the argument keys that initView reads back; maxCount and groupRadio go on to
         * configure SelectGroupAdapter.
         */
        fun newInstance(maxCount: Int, showSearch: Boolean, groupRadio: Boolean): SelectMyGroupFragment {
            val bundle = Bundle()
            bundle.putInt("count", maxCount)
            bundle.putBoolean("search", showSearch)
            bundle.putBoolean("group_radio", groupRadio)
            val fragment = SelectMyGroupFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
