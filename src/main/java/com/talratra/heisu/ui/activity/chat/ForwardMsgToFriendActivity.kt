/*
 * Lets the user pick up to nine existing conversations, or a set of groups from a separate picker
 * screen, as forward targets and hands them back to the caller as a result. Conversation pages are
 * fetched in a chain until the SDK reports the end, collected in allConversationList, and filtered
 * in memory by the search box. Taps in the main list toggle entries in selectedConList, which is
 * also the list shown in the horizontal SelectedAdapter strip. On confirm, the targets become a
 * map from user or group ID to an is-group flag. If any groups are involved, their info is fetched
 * first, and the result is returned only when none of them is banned.
 */
package com.talratra.heisu.ui.activity.chat

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter4.BaseQuickAdapter
import com.common.pop.TipsPop
import com.common.util.CommonUtils
import com.common.widget.ImageHelper
import com.talratra.heisu.adapter.MyConversationListAdapter
import com.talratra.heisu.base.BaseListActivityV1
import com.talratra.heisu.databinding.ActivityForwardMsgToFriendBinding
import com.talratra.heisu.widget.SearchView
import com.talratra.heisu.widget.TitleView
import com.lxj.xpopup.XPopup
import com.tencent.imsdk.v2.V2TIMConversation
import com.tencent.imsdk.v2.V2TIMConversationResult
import com.tencent.imsdk.v2.V2TIMGroupInfoResult
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.tencent.qcloud.tuikit.timcommon.util.ImageUtil
import com.tencent.qcloud.tuikit.tuicontact.R
import com.tencent.qcloud.tuikit.tuicontact.bean.ContactItemBean
import com.tencent.qcloud.tuikit.tuigroup.util.TUIGroupUtils

import java.io.Serializable

class ForwardMsgToFriendActivity : BaseListActivityV1<ActivityForwardMsgToFriendBinding, V2TIMConversation>() {

    override fun getNewTitle(): String = "转发消息"
    override fun createViewBind() = ActivityForwardMsgToFriendBinding.inflate(layoutInflater)

    override fun getTitleView(): TitleView {
        return binding.viewTitle
    }

    override fun getSwipeRefreshLayout(): SwipeRefreshLayout {
        return binding.swipeLayout
    }

    override fun getRecyclerView(): RecyclerView {
        return binding.rvList
    }

    var converAdapter: MyConversationListAdapter? = null
    /**
     * Each call builds a fresh adapter and keeps it in converAdapter, so itemClick pushes the
     * current selection into whichever adapter was handed out last.
     */
    override fun getAdapter(): MyConversationListAdapter {
        converAdapter = MyConversationListAdapter()
        return converAdapter!!
    }

    var selectedAdapter: SelectedAdapter? = null

    /**
     * After the first setMembers call, SelectedAdapter holds this same list object, so both see
     * every mutation; the strip only redraws when setMembers runs again.
     */
    var selectedConList: MutableList<V2TIMConversation> = ArrayList()

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // With no item animator, the notifyItemChanged in itemClick redraws a toggled row without
        // the default change animation.
        binding.rvList.itemAnimator = null
        binding.rvList.setAnimation(null)

        val layoutManager = LinearLayoutManager(this)
        layoutManager.orientation = LinearLayoutManager.HORIZONTAL
        binding.selectedList.layoutManager = layoutManager
        selectedAdapter = SelectedAdapter()
        binding.selectedList.adapter = selectedAdapter
        binding.viewSearch.setCallBack(object : SearchView.CallBack {
            override fun doSearch(searchKey: String) {
                search(searchKey)
            }

            override fun doClick() {
            }
        })

        binding.confirmTv.setOnClickListener {
            if (selectedConList.isEmpty()) {
                ToastUtils.showShort("请选择要转发的会话")
                return@setOnClickListener
            }

            // Keys are user IDs for one-to-one chats and group IDs otherwise, with true marking
            // groups. For example, selecting user u1 and group g1 gives {u1=false, g1=true} and
            // groupIdList [g1], so the ban check runs before anything is returned.
            val dataMap = mutableMapOf<String, Boolean>()
            val groupIdList = mutableListOf<String>()
            for (it in selectedConList) {
                if (it.type == V2TIMConversation.V2TIM_C2C) {
                    dataMap[it.userID] = false
                } else {
                    dataMap[it.groupID] = true
                    groupIdList.add(it.groupID)
                }
            }

            // With only one-to-one targets there is nothing to check, so the map is returned at
            // once under the key "list".
            if (groupIdList.isEmpty()) {
                val bundle = Bundle()
                bundle.putSerializable("list", dataMap as Serializable)
                val intent = Intent()
                intent.putExtras(bundle)
                setResult(RESULT_OK, intent)
                finish()
            } else {
                checkGroupBan(groupIdList, dataMap)
            }

        }
        // Groups picked on ForwardMsgToGroupActivity replace the selection made in this list
        // rather than join it: only those groups go into the map, each flagged true, and all of
        // them are ban-checked.
        val requestMultipleContactsLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            if (result.resultCode == RESULT_OK) {
                val data = result.data
                // The extra is read with the same "list" key that ForwardMsgToGroupActivity
                // writes, and each bean's id is used as a group ID.
                @Suppress("DEPRECATION", "UNCHECKED_CAST")
                val beans = data!!.getSerializableExtra("list") as MutableList<ContactItemBean>
                val groupIdList = mutableListOf<String>()
                val dataMap = mutableMapOf<String, Boolean>()
                for (it in beans) {
                    dataMap[it.id] = true
                    groupIdList.add(it.id)
                }
                checkGroupBan(groupIdList, dataMap)
            }
        }

        binding.forwardToGroup.setOnClickListener {
            val intent = Intent(this, ForwardMsgToGroupActivity::class.java)
            requestMultipleContactsLauncher.launch(intent)
        }
    }

    /**
     * Fetches info for every group ID in one call and returns dataMap as the result only when no
     * group's custom info marks it banned; otherwise it lists the banned group names in a dialog
     * and leaves the activity open with the selection intact.
     */
    fun checkGroupBan(groupIdList: List<String>, dataMap: Map<String, Boolean>) {
        V2TIMManager.getGroupManager().getGroupsInfo(groupIdList,
            object : V2TIMValueCallback<List<V2TIMGroupInfoResult>> {
                // On failure the SDK's description is shown, or a fixed message when it is empty;
                // nothing is returned and the screen stays open.
                override fun onError(code: Int, desc: String?) {
                    ToastUtils.showShort(if (TextUtils.isEmpty(desc)) "获取群信息失败" else desc)
                }

                override fun onSuccess(t: List<V2TIMGroupInfoResult>) {
                    val list = ArrayList<String>()
                    for (result in t) {
                        val isBan = CommonUtils.isGroupBan(result.groupInfo.customInfo)!!
                        if (isBan) {
                            list.add(result.groupInfo.groupName)
                        }
                    }
                    if (list.isEmpty()) {
                        val bundle = Bundle()
                        bundle.putSerializable("list", dataMap as Serializable)
                        val intent = Intent()
                        intent.putExtras(bundle)
                        setResult(RESULT_OK, intent)
                        finish()
                    } else {
                        // Banned names are joined with commas, so two banned groups A and B appear
                        // as A,B inside the brackets.
                        val tips = "消息接收方：【${list.joinToString(",")}】已被平台封禁，无法继续转发。"
                        val createDialog = TipsPop(this@ForwardMsgToFriendActivity, tips)
                        createDialog.showCancelBtn(false)
                        createDialog.setOkTxt("知道了")
                        createDialog.setTitle("提示")
                        // Both callbacks are empty, so confirming only closes the dialog; the user
                        // must change the selection before trying again.
                        createDialog.setCallBack(object : TipsPop.CallBack {
                            override fun cancel() {
                            }

                            override fun clickConfirm(view: View) {
                            }
                        })
                        // Back presses, outside taps and dragging are all disabled, so the single
                        // OK button is the only way to close the dialog.
                        val builder =
                            XPopup.Builder(this@ForwardMsgToFriendActivity).dismissOnBackPressed(false)
                                .dismissOnTouchOutside(false)
                                .enableDrag(false)
                        builder.asCustom(createDialog).show()
                    }
                }
            })
    }

    override fun getData() {
        // Starts from the nextSeq field; every later page is requested by
        // getConversationListInternal itself.
        getConversationListInternal(nextSeq)
    }

    /**
     * Filters the loaded conversations in memory by showName, case-sensitively; an empty keyword
     * restores the whole list. The page index is reset to 1, and doSuc is given false as the
     * more-data flag.
     */
    fun search(keyword: String) {
        mPageIndex = 1
        if (TextUtils.isEmpty(keyword)) {
            doSuc(allConversationList, false)
        } else {
            val list = allConversationList.filter {
                it.showName.contains(keyword)
            }
            doSuc(list, false)
        }
    }

    /**
     * Once the SDK reports the last page, this flag stops further fetches, so a later getData call
     * loads nothing.
     */
    var isFinished: Boolean = false
    var nextSeq: Long = 0

    var allConversationList = mutableListOf<V2TIMConversation>()

    /**
     * Requests 20 conversations from the given sequence and, while the SDK says more remain, calls
     * itself with the returned nextSeq, so every page is loaded in turn. After each page the whole
     * accumulated list goes to doSuc, with the more-data flag set while pages remain.
     */
    fun getConversationListInternal(nextSeq: Long) {
        if (isFinished) return
        showRunningDialog()
        V2TIMManager.getConversationManager()
            .getConversationList(nextSeq, 20, object : V2TIMValueCallback<V2TIMConversationResult> {
                override fun onSuccess(v2TIMConversationResult: V2TIMConversationResult) {
                    dismissRunningDialog()
                    for (conversation in v2TIMConversationResult.conversationList) {
                        val userID = conversation.userID
                        // leave out the built-in 000000 and 000001 accounts
                        if (!TextUtils.equals(userID, "000001")
                            && !TextUtils.equals(userID, "000000")) {
                            allConversationList.add(conversation)
                        }
                    }
                    isFinished = v2TIMConversationResult.isFinished
                    doSuc(allConversationList, !isFinished)
                    if (!isFinished) {
                        getConversationListInternal(v2TIMConversationResult.nextSeq)
                    }
                }

                // A failure only hides the loading dialog, and the chain of page requests ends
                // here.
                override fun onError(code: Int, desc: String?) {
                    dismissRunningDialog()
                }
            })
    }

    /**
     * Toggles the tapped conversation in selectedConList, matching by equals. Adding a tenth
     * target is refused with a toast, and nothing else changes. Only the tapped row is refreshed
     * in the main list, while the strip and the counter are refreshed from the whole selection.
     */
    override fun itemClick(baseQuickAdapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val itemData = baseQuickAdapter.getItem(position) as V2TIMConversation
        if (selectedConList.contains(itemData)) {
            selectedConList.remove(itemData)
        } else {
            if (selectedConList.size >= 9) {
                ToastUtils.showShort("最多选择9个转发对象")
                return
            }
            selectedConList.add(itemData)
        }
        converAdapter?.setSelectedDataList(selectedConList)
        converAdapter?.notifyItemChanged(position)
        // When the last item is removed, the strip is hidden rather than given an empty list.
        if (selectedConList.isEmpty()) {
            binding.selectedLayout.visibility = View.GONE
        } else {
            binding.selectedLayout.visibility = View.VISIBLE
            selectedAdapter?.setMembers(selectedConList)
            binding.selectedCountTv.text = "已选择(${selectedConList.size})"
        }
    }

    /**
     * Shows the selected conversations as a horizontal row of avatars.
     */
    class SelectedAdapter : RecyclerView.Adapter<SelectedAdapter.SelectedViewHolder>() {
        private var conversationList: List<V2TIMConversation>? = null

        @SuppressLint("NotifyDataSetChanged")
        fun setMembers(list: List<V2TIMConversation>?) {
            conversationList = list
            notifyDataSetChanged()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelectedViewHolder {
            val view: View = LayoutInflater.from(parent.context)
                .inflate(R.layout.forward_contact_selector_item, parent, false)
            return SelectedViewHolder(view)
        }

        /**
         * One-to-one chats use loadAvatar and groups use loadGroupAvatar. When the conversation
         * has no faceUrl, the avatar is derived from a conversation ID built from the user or
         * group ID, with the flag set to true only for groups.
         */
        override fun onBindViewHolder(holder: SelectedViewHolder, position: Int) {
            val conversation = conversationList!![position]
            val faceUrl = conversation.faceUrl
            if (conversation.type == V2TIMConversation.V2TIM_C2C) {
                val userId = conversation.userID
                if (!TextUtils.isEmpty(faceUrl)) {
                    ImageHelper.loadAvatar(holder.userIconView, faceUrl)
                } else {
                    val icon =
                        ImageUtil.getGroupConversationAvatar(TUIGroupUtils.getConversationIdByUserId(userId, false))
                    ImageHelper.loadAvatar(holder.userIconView, icon)
                }
            } else {
                val groupId =
                    conversation.groupID
                if (!TextUtils.isEmpty(faceUrl)) {
                    ImageHelper.loadGroupAvatar(holder.userIconView, faceUrl)
                } else {
                    val icon =
                        ImageUtil.getGroupConversationAvatar(TUIGroupUtils.getConversationIdByUserId(groupId, true))
                    ImageHelper.loadGroupAvatar(holder.userIconView, icon)
                }
            }
        }

        override fun getItemCount(): Int {
            // A null list, as before the first setMembers call, counts as zero items.
            return if (conversationList == null) 0 else conversationList!!.size
        }

        inner class SelectedViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

            var userIconView: ImageView =
                itemView.findViewById(com.tencent.qcloud.tuikit.tuicontact.R.id.ivAvatar)

        }
    }

}
