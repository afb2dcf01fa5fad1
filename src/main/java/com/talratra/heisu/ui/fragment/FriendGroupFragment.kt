/*
 * Shows the signed-in user's friend groups from the Tencent IM SDK in a swipe-refreshable list and
 * lets a hosting MyCreateGroupActivity pick whole groups as sets of users. Each refresh disables
 * the swipe layout and then loads the groups through loadFriendGroup, which builds FriendGroupBean
 * rows, re-applies the stored filter and selection ids, and can append a blacklist row. A
 * friendship listener and an EventBus subscription both call refresh, so any change to friends,
 * groups or the blacklist rebuilds the whole list. search builds rows on the device from the
 * shared allFriendList and does not call the server.
 */
package com.talratra.heisu.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.common.base.BaseFragment
import com.common.data.event.IMUserStatusChangedEvent
import com.common.data.event.ManageGroupBean
import com.common.util.CommonUtils
import com.common.widget.init
import com.talratra.heisu.R
import com.talratra.heisu.adapter.FriendGroupAdapter
import com.talratra.heisu.data.FriendGroupBean
import com.talratra.heisu.databinding.FragmentFriendGroupBinding
import com.talratra.heisu.ui.activity.main.MyCreateGroupActivity
import com.tencent.imsdk.v2.V2TIMFriendGroup
import com.tencent.imsdk.v2.V2TIMFriendInfo
import com.tencent.imsdk.v2.V2TIMFriendshipListener
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.tencent.qcloud.tuikit.tuicontact.bean.ContactItemBean
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class FriendGroupFragment : BaseFragment<FragmentFriendGroupBinding>() {

    private lateinit var mFriendGroupAdapter: FriendGroupAdapter
    /**
     * Edit mode, read from the "is" argument; it is passed to the adapter and turns off the
     * long-press that posts ManageGroupBean.
     */
    private var mIsEdit = false
    /**
     * Replaced in initView by the "count" argument, which both factory overloads always write.
     */
    private var maxCount = 1
    /**
     * Ids held here until groups are loaded, because setFilterFriend only forwards them to the
     * adapter once it has rows.
     */
    var filterIdList: MutableList<String> = mutableListOf()

    var isBlack = true
    /**
     * Selected ids held in the same way as filterIdList; loadFriendGroup applies them again after
     * every reload.
     */
    var selectedIdList:MutableList<String> = mutableListOf()
    /**
     * Read only in initView, so showRadio has to be called before the view is created to have any
     * effect.
     */
    var isShowRadio = false
    private var mFriendshipListener: V2TIMFriendshipListener? = null
    override fun createViewBind(): FragmentFriendGroupBinding {
        return FragmentFriendGroupBinding.inflate(layoutInflater)
    }

    companion object {
        /**
         * Shared by all instances and only read here; search returns nothing until other code
         * fills it.
         */
        var allFriendList: List<ContactItemBean> = mutableListOf()
        fun newInstance(isEdit: Boolean, maxCount: Int, isBlack: Boolean): FriendGroupFragment {
            val bundle = Bundle()
            bundle.putBoolean("is", isEdit)
            bundle.putBoolean("black", isBlack)
            bundle.putInt("count", maxCount)
            val fragment = FriendGroupFragment()
            fragment.arguments = bundle
            return fragment
        }

        /**
         * Omits the "black" key, so initView's default of true still adds the blacklist row.
         */
        fun newInstance(isEdit: Boolean, maxCount: Int): FriendGroupFragment {
            val bundle = Bundle()
            bundle.putBoolean("is", isEdit)
            bundle.putInt("count", maxCount)
            val fragment = FriendGroupFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * An empty keyword falls back to a full server reload. Rows built here carry only the matching
     * friends, so friendCount is the number of matches and not the group's full size.
     */
    fun search(keyword: String) {
        if (keyword.isEmpty()) {
            refresh()
            return
        }
        // Matches by nickname, name card or exact account number
        val filteredContacts = allFriendList.filter { contact ->
            val hsNo = CommonUtils.getHsNo(contact.customInfo)
            contact.nickName.contains(keyword) ||
            contact.nameCard.contains(keyword) ||
            hsNo == keyword
        }
        // For example, matches A and B in group "x" and C in group "y" give two rows, with counts
        // 2 and 1.
        val groupedContacts = filteredContacts.groupBy {
            it.groupName
        }
        val list = mutableListOf<FriendGroupBean>()
        groupedContacts.forEach { (groupName, contacts) ->
            val bean = FriendGroupBean()
            bean.groupName = groupName
            val friendsIdList = mutableListOf<String>()
            contacts.forEach {
                friendsIdList.add(it.id)
            }
            bean.friendIdList = friendsIdList

            bean.friendCount = friendsIdList.size
            list.add(bean)
        }
        mFriendGroupAdapter.submitList(list)
        flushEmpty()
    }

    override fun initView(contentView: View) {
        mIsEdit = requireArguments().getBoolean("is")
        maxCount =  requireArguments().getInt("count")
        // Asks the base class to use the event bus that iMUserStatusChangedEvent listens on.
        setNeedOnBus(true)
        isBlack =  requireArguments().getBoolean("black",true)
        // The adapter must exist before initListener and refresh, because their callbacks use
        // mFriendGroupAdapter.
        initRv()
        initListener()
        refresh()
        mFriendGroupAdapter.showRadio(isShowRadio)
    }

    /**
     * The swipe layout is disabled while loading so the user cannot start a second pull; both
     * callbacks in loadFriendGroup turn it back on.
     */
    fun refresh() {
        if (binding != null && binding.fragmentList != null && binding.fragmentList.swipeLayout != null) {
            binding.fragmentList.swipeLayout.isEnabled = false
            binding.fragmentList.swipeLayout.isRefreshing = true
            loadFriendGroup()
        }
    }


    /**
     * An empty name list passed to getFriendGroups asks the SDK for the groups; each one becomes
     * one bean.
     */
    private fun loadFriendGroup() {
        V2TIMManager.getFriendshipManager()
            .getFriendGroups(mutableListOf(),
                object : V2TIMValueCallback<MutableList<V2TIMFriendGroup>> {
                    override fun onSuccess(v2TIMFriendGroups: MutableList<V2TIMFriendGroup>) {

                        binding.fragmentList.swipeLayout.isEnabled = true
                        binding.fragmentList.swipeLayout.isRefreshing = false
                        val list = mutableListOf<FriendGroupBean>()
                        for (group in v2TIMFriendGroups) {
                            val bean = FriendGroupBean()
                            bean.groupName = group.name
                            bean.friendIdList = group.friendIDList
                            bean.friendCount = group.friendCount
                            list.add(bean)
                        }
                        mFriendGroupAdapter.submitList(list)
                        // Filter and selection are applied after submitList so that the ids stored
                        // before any rows existed reach the new rows.
                        mFriendGroupAdapter.setFilterList(filterIdList)
                        if (selectedIdList.isNotEmpty()) {
                            mFriendGroupAdapter.setSelectedFriendList(selectedIdList)
                        }
                        if (isBlack){
                            // Appends the blacklist as an extra group
                            V2TIMManager.getFriendshipManager().getBlackList(object : V2TIMValueCallback<List<V2TIMFriendInfo>>{
                                override fun onSuccess(v2TIMFriendInfos: List<V2TIMFriendInfo>) {
                                    val friendIds = mutableListOf<String>()
                                    for (info in v2TIMFriendInfos) {
                                        friendIds.add(info.userID)
                                    }
                                    val bean = FriendGroupBean()
                                    bean.groupName ="黑名单"
                                    bean.friendIdList = friendIds
                                    bean.friendCount = friendIds.size
                                    list.add(bean)
                                    // The new row's index is the last index of list, which is the
                                    // position passed here.
                                    mFriendGroupAdapter.notifyItemInserted(list.size - 1)
                                    // flushEmpty runs again here because this callback can come
                                    // after the flushEmpty call below.
                                    flushEmpty()
                                }
                                // If the blacklist cannot be fetched, the group rows stay and no
                                // blacklist row is added.
                                override fun onError(code: Int, desc: String) {

                                }
                            })
                        }

                        flushEmpty()
                    }

                    override fun onError(code: Int, desc: String) {
                        binding.fragmentList.swipeLayout.isEnabled = true
                        binding.fragmentList.swipeLayout.isRefreshing = false
                    }
                })
    }

    private fun initListener() {
        // Each callback reloads the whole list, without applying only the change it reports.
        val listener: V2TIMFriendshipListener = object : V2TIMFriendshipListener() {

            override fun onFriendGroupCreated(
                groupName: String,
                friendInfoList: List<V2TIMFriendInfo>
            ) {
                refresh()
            }

            override fun onFriendGroupDeleted(groupNameList: List<String>) {
                refresh()
            }

            override fun onFriendGroupNameChanged(oldGroupName: String, newGroupName: String) {
                refresh()
            }

            override fun onFriendsAddedToGroup(
                groupName: String,
                friendInfoList: List<V2TIMFriendInfo>
            ) {
                refresh()
            }

            override fun onFriendsDeletedFromGroup(groupName: String, friendIDList: List<String>) {
               refresh()
            }

            override fun onBlackListAdd(infoList: List<V2TIMFriendInfo>) {
                super.onBlackListAdd(infoList)
                refresh()
            }

            override fun onBlackListDeleted(userList: List<String>) {
                super.onBlackListDeleted(userList)
                refresh()
            }

            override fun onFriendListAdded(users: List<V2TIMFriendInfo>) {
                super.onFriendListAdded(users)
                refresh()
            }

            override fun onFriendListDeleted(userList: List<String>) {
                super.onFriendListDeleted(userList)
                refresh()
            }


        }
        V2TIMManager.getFriendshipManager().addFriendListener(listener)
        mFriendshipListener = listener
    }

    override fun onDestroyView() {
        // Removing the listener stops SDK callbacks from calling refresh after this view's binding
        // is gone.
        mFriendshipListener?.let { V2TIMManager.getFriendshipManager().removeFriendListener(it) }
        mFriendshipListener = null
        super.onDestroyView()
    }

    private fun flushEmpty() {
        // The empty view is shown when the adapter has no items, whether items is null or an empty
        // list.
        if (mFriendGroupAdapter.items.isNullOrEmpty()) {
            binding.viewEmpty.lvEmpty.visibility = View.VISIBLE
        } else {
            binding.viewEmpty.lvEmpty.visibility = View.GONE
        }
    }

    private fun initRv() {
        binding.fragmentList.swipeLayout.setOnRefreshListener { refresh() }

        mFriendGroupAdapter = FriendGroupAdapter()
        mFriendGroupAdapter.setIsEdit(mIsEdit,maxCount)
        // Toggling a group's radio adds or removes all of its members in the host activity's
        // selection. Ids in alreadySelectedList are skipped in both directions. For example, with
        // friendIdList [a,b,c], alreadySelectedList [b] and mSelUserIdList [a], selecting gives
        // [a,c] and deselecting then gives an empty list, with b never touched.
        mFriendGroupAdapter.addOnItemChildClickListener(
            R.id.iv_radio
        ) { adapter, _, position ->
            val friendGroup = adapter.getItem(position)
            (activity as? MyCreateGroupActivity)?.let{
                val groupName = friendGroup!!.groupName
                if (it.mSelGroupNameList.contains(groupName)) {
                    it.mSelGroupNameList.remove(groupName)
                    for (friendId in friendGroup.friendIdList.asReversed()) {
                        if (it.alreadySelectedList != null && it.alreadySelectedList!!.contains(friendId)) {
                            continue
                        }
                        if (it.mSelUserIdList.contains(friendId)) {
                            it.mSelUserIdList.remove(friendId)
                        }
                    }
                } else {
                    it.mSelGroupNameList.add(groupName)
                    for (friendId in friendGroup.friendIdList.asReversed()) {
                        if (it.alreadySelectedList != null && it.alreadySelectedList!!.contains(friendId)) {
                            continue
                        }
                        // The contains check keeps an id from being added twice when it is already
                        // selected through another group.
                        if (!it.mSelUserIdList.contains(friendId)) {
                            it.mSelUserIdList.add(friendId)
                        }
                    }
                }
                // Redraws only the clicked row and then lets the activity refresh its own display
                // of the selection.
                adapter.notifyItemChanged(position)
                it.flushSelFriend(1)
            }

        }
        binding.fragmentList.rvList.init(LinearLayoutManager(activity),mFriendGroupAdapter,false)
        binding.fragmentList.rvList.adapter = mFriendGroupAdapter
        mFriendGroupAdapter.setOnItemLongClickListener(object : FriendGroupAdapter.OnItemLongClickListener {
            override fun onItemLongClick() {
                // In edit mode a long press does nothing; otherwise it posts ManageGroupBean for
                // other code to handle.
                if (mIsEdit) {
                    return
                }
                EventBus.getDefault().post(ManageGroupBean())
            }
        })
    }

    /**
     * Runs on the main thread, so refresh can change views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun iMUserStatusChangedEvent(event: IMUserStatusChangedEvent) {
        refresh()
    }

    fun getSelectedFriendList(): List<ContactItemBean> {
        return mFriendGroupAdapter.selectedFriendList
    }

    fun setFilterFriend(filterList: List<String>?) {
        // A null or empty list returns early, leaving any earlier filter in place; this method
        // cannot clear the filter.
        if (filterList.isNullOrEmpty()) return
        filterIdList.clear()
        filterIdList.addAll(filterList)
        // With no rows yet, the ids only wait in filterIdList until loadFriendGroup applies them.
        if (mFriendGroupAdapter.itemCount > 0) {
            mFriendGroupAdapter.setFilterList(filterIdList)
        }
    }

    /**
     * Stores only the ids. Like setFilterFriend, a null or empty list keeps the previous
     * selection.
     */
    fun setSelectedFriendList(selectedList: List<ContactItemBean>?) {
        if (selectedList.isNullOrEmpty()) return
        selectedIdList.clear()
        selectedList.forEach {
            selectedIdList.add(it.id)
        }
        if (mFriendGroupAdapter.itemCount > 0) {
            // The adapter's current selection is cleared first, so the new ids replace it instead
            // of being added to it.
            mFriendGroupAdapter.selectedFriendList.clear()
            mFriendGroupAdapter.setSelectedFriendList(selectedIdList)
        }
    }

    fun showRadio(showRadio: Boolean){
        isShowRadio = showRadio
    }
}
