/*
 * A vertical group member list with an A–Z side bar that works either as a browser that opens
 * member profiles or as a picker that collects members. initData stores the group and display
 * options and starts getGroupMember, which pages through the member list. dataPacket then turns
 * the members into header rows and member rows: owners and admins, robots, friends, and a
 * letter-sorted rest. The friend check is asynchronous, so the adapter is filled later by
 * setMemberData, which also records the side-bar positions in namePositionMap. setOperate must run
 * before clicks to choose select mode, the limit and the operation rules.
 */
package com.talratra.heisu.widget

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.common.data.local.Constant
import com.common.util.CommonUtils
import com.talratra.heisu.R
import com.talratra.heisu.adapter.group.GroupItem
import com.talratra.heisu.adapter.group.GroupedMemberAdapter
import com.talratra.heisu.databinding.GroupMembersLayoutBinding
import com.talratra.heisu.ui.activity.chat.group.GroupMemberInfoActivity
import com.talratra.heisu.ui.activity.robot.RobotInfoActivity
import com.talratra.heisu.util.Letter
import com.talratra.heisu.util.ext.MembersInfoExtensions
import com.tencent.imsdk.v2.V2TIMFriendCheckResult
import com.tencent.imsdk.v2.V2TIMFriendInfo
import com.tencent.imsdk.v2.V2TIMGroupMemberFullInfo
import com.tencent.imsdk.v2.V2TIMGroupMemberInfoResult
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.tencent.qcloud.tuicore.TUILogin

class MembersLayout : LinearLayout, SideBar.OnLetterChangeListener {
    /**
     * Chooses the leading section in dataPacket: 0 shows owners and admins under one header, 1
     * shows admins only, and any other value shows no leading section.
     */
    var queryType = 0//状态类型
    /**
     * When true, dataPacket adds a robot section, but only if the group also has plain members.
     */
    var showRobt = false//是否显示机器人
    /**
     * Set by search: true while a keyword filter is applied, false once the empty keyword reloads
     * the full list.
     */
    var isSearch = false//是否在搜索
    /**
     * Passed to the adapter through memberProtect in initData; this class does not read it.
     */
    var isProtect = false//是否保护群成员

    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initView()
    }

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int
    ) : super(
        context,
        attrs,
        defStyleAttr,
        defStyleRes
    ) {
        initView()
    }

    /**
     * Switches the row click between toggling a member in selectList and opening that member's
     * info screen.
     */
    var mIsSelect = false//是否是选择


    /**
     * 1 makes each new pick replace the old one, a value above 1 caps selectList at that size, and
     * 0 or less allows any number of picks.
     */
    var mMaxCount = 0//可以选择的最大个数

    /**
     * Gates clicks in select mode: 1 and 2 refuse the owner, admins and the current user, and 3
     * refuses members whose mute has not yet run out.
     */
    var operation = 0//操作类型

    /**
     * Returns the backing list itself rather than a copy, so later clicks still change what the
     * caller holds.
     */
    fun getSelectedList(): List<V2TIMGroupMemberFullInfo> {
        return selectList
    }

    private val selectList: MutableList<V2TIMGroupMemberFullInfo> =
        ArrayList<V2TIMGroupMemberFullInfo>()

    var imGroupId = ""


    /**
     * Maps a first letter to the adapter position of the first member row with that letter;
     * onLetterChange scrolls to this position.
     */
    private val namePositionMap: MutableMap<String?, Int> = LinkedHashMap()


    /**
     * Stays at the default until getSelfGroupRole gets a successful reply; an error leaves the
     * previous value.
     */
    var selfRole = V2TIMGroupMemberFullInfo.V2TIM_GROUP_MEMBER_ROLE_MEMBER//自己在群组中的角色,默认为普通成员

    /**
     * Adapter index of the first row under the "群成员" header; initMappingMap adds each sorted
     * offset to it.
     */
    var startCount = 0

    lateinit var binding: GroupMembersLayoutBinding
    /**
     * User IDs that are shown but cannot be toggled; clicks on them are dropped without a toast.
     */
    var choicedList = listOf<String>()
    var adapter: GroupedMemberAdapter? = null
    /**
     * Paging cursor for getGroupMember; the server returns 0 after the last page, so a finished
     * load leaves it at 0 for the next reload.
     */
    var nextSeq: Long = 0
    /**
     * Holds all loaded pages and is the source that search filters; an empty keyword clears it
     * before reloading.
     */
    var memberList: MutableList<V2TIMGroupMemberFullInfo> =
        mutableListOf()

    /**
     * init
     */
    private fun initView() {
        binding = GroupMembersLayoutBinding.inflate(LayoutInflater.from(getContext()), this, true)
        // Runs before initData has set imGroupId; initData repeats the call once the group ID is
        // known.
        getSelfGroupRole()
        // The listener only shows the hint on down or move and hides it on up or cancel. Returning
        // false lets the SideBar still handle the touch itself and fire onLetterChange.
        binding.sideBar.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(v: View?, event: MotionEvent): Boolean {
                when (event.action) {
                    MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {
                        binding.contactTvSideBarHint.setVisibility(View.VISIBLE)
                        return false
                    }

                    MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                        binding.contactTvSideBarHint.setVisibility(View.GONE)
                        return false
                    } else -> return false
                }
            }


        })
        val layoutManager = LinearLayoutManager(getContext())
        adapter =
            GroupedMemberAdapter(
                getContext(),
                R.layout.item_group_member,
                R.layout.item_group_header,
                mutableListOf()
            )


        binding.dataList.layoutManager = layoutManager
        binding.dataList.adapter = adapter
        // With no item animator, replaceData and notifyDataSetChanged redraw the rows at once and
        // do not animate every changed row.
        binding.dataList.itemAnimator = null
        binding.sideBar.setOnLetterChangeListener(this)
        // Resolves the clicked row to its member. Header rows give no member and are ignored.
        adapter!!.onItemClickListener =
            BaseQuickAdapter.OnItemClickListener { adapter, _, position ->
                val member =
                    (adapter as GroupedMemberAdapter)
                        .getItem(position)?.t
                if (member == null) return@OnItemClickListener
                // Checked before the mode switch, so a deactivated user can be neither picked nor
                // opened.
                if (CommonUtils.groupUserIsCancel(member.customInfo)!!) {
                    ToastUtils.showShort("该用户已注销，无法被选择")
                    return@OnItemClickListener
                }
                if (mIsSelect) {
                    // Operations 1 and 2 run the same role test and differ only in the toast text,
                    // mute versus blacklist.
                    if (operation == 1) {
                        if (member.role == V2TIMGroupMemberFullInfo.V2TIM_GROUP_MEMBER_ROLE_ADMIN
                            || member.role == V2TIMGroupMemberFullInfo.V2TIM_GROUP_MEMBER_ROLE_OWNER
                            || member.userID == TUILogin.getUserId()
                        ) {
                            ToastUtils.showShort("您不能将群主/管理员禁言")
                            return@OnItemClickListener
                        }
                    } else if (operation == 2) {
                        if (member.role == V2TIMGroupMemberFullInfo.V2TIM_GROUP_MEMBER_ROLE_ADMIN
                            || member.role == V2TIMGroupMemberFullInfo.V2TIM_GROUP_MEMBER_ROLE_OWNER
                            || member.userID == TUILogin.getUserId()
                        ) {
                            ToastUtils.showShort("您不能将群主/管理员加入黑名单")
                            return@OnItemClickListener
                        }
                    } else if (operation == 3) {
                        // Compares the mute end with server time, not device time, so a mute that
                        // has already expired does not block the pick.
                        if (member.muteUntil > 0 && member.muteUntil > V2TIMManager.getInstance().serverTime) {
                            ToastUtils.showShort("该用户被禁言中，请先解除禁言")
                            return@OnItemClickListener
                        }
                    }
                    // Already-chosen IDs from setOperate are locked: they can't be added again or
                    // removed.
                    if (choicedList != null && choicedList.contains(member.userID)) {
                        return@OnItemClickListener
                    }
                    // Deselect path. The flag is flipped from its current value, and a missing
                    // flag counts as false, so a selected member becomes unselected.
                    if (selectList.contains(member)) {
                        selectList.remove(member)
                        setMemberInfoExtSelected(
                            member,
                            !(getMemberInfoExtSelected(member) ?: false)
                        )
                    } else {
                        if (mMaxCount > 0) {
                            // Single-pick mode: earlier picks are cleared, along with their flags,
                            // so the new member replaces them instead of hitting the limit. With a
                            // limit of 3 and 3 already picked, the branch below shows a toast and
                            // adds nothing.
                            if (mMaxCount == 1) {
                                for (item in selectList) {
                                    setMemberInfoExtSelected(item, false)
                                }
                                selectList.clear()
                            } else {
                                if (selectList.size >= mMaxCount) {
                                    ToastUtils.showShort("最多可选择${mMaxCount}个成员")
                                    return@OnItemClickListener
                                }
                            }
                        }
                        setMemberInfoExtSelected(
                            member,
                            !(getMemberInfoExtSelected(member) ?: false)
                        )
                        selectList.add(member)
                    }

                    // Redraws the whole list so every row reflects its changed selected flag,
                    // including rows cleared in single-pick mode.
                    adapter.notifyDataSetChanged()
                } else {
                    // Browse mode: tapping yourself does nothing. A robot ID opens the robot
                    // screen with only chatId, and any other member opens the member screen with
                    // chatId and groupId.
                    if (member.userID == TUILogin.getUserId()) {
                        // 点击自己不做处理
                    } else if (member.userID.contains(Constant.robotId)) {
                        getContext().startActivity(
                            Intent(getContext(), RobotInfoActivity::class.java).putExtra(
                                "chatId",
                                member.userID
                            )
                        )
                    } else {
                        val bundle = Bundle()
                        bundle.putString("chatId", member.userID)
                        bundle.putString("groupId", imGroupId)
                        getContext().startActivity(
                            Intent(
                                getContext(),
                                GroupMemberInfoActivity::class.java
                            ).putExtras(bundle)
                        )
                    }
                }
            }
    }

    /**
     * 初始化
     *
     * @param groupId
     */
    fun initData(
        groupId: String,
        queryType: Int = 0,//状态类型
        isRobt: Boolean = true,//是否显示机器人
        isProtect: Boolean = true//是否保护群成员
    ) {
        // Fields are set before getGroupMember because dataPacket reads queryType and showRobt
        // when the last page arrives.
        imGroupId = groupId
        this.queryType = queryType
        showRobt = isRobt
        this.isProtect = isProtect
        adapter?.memberProtect(isProtect)
        getGroupMember()
        getSelfGroupRole()
    }

    /**
     * maxCount defaults to 1, so calling this with only select = true gives single-pick mode. The
     * adapter gets the same mode and locked IDs so it can render them.
     */
    fun setOperate(
        select: Boolean = false,
        maxCount: Int = 1,
        oType: Int = 0,
        choicedList: List<String> = listOf()
    ) {
        mIsSelect = select
        mMaxCount = maxCount
        adapter?.setOperate(select, choicedList)
        operation = oType
        this.choicedList = choicedList
    }

    /**
     * 获取群成员
     */
    fun getGroupMember() {
        // Loads one page per call starting at nextSeq, and calls itself until the server returns
        // nextSeq 0; pages pile up in memberList and dataPacket runs only once, after the last
        // page. An error stops the chain, shows a toast and leaves the shown list as it was.
        V2TIMManager.getGroupManager().getGroupMemberList(imGroupId,
            V2TIMGroupMemberFullInfo.V2TIM_GROUP_MEMBER_FILTER_ALL,
            nextSeq,
            object : V2TIMValueCallback<V2TIMGroupMemberInfoResult> {
                override fun onSuccess(v2TIMGroupMemberInfoResult: V2TIMGroupMemberInfoResult) {
                    nextSeq = v2TIMGroupMemberInfoResult.nextSeq
                    memberList.addAll(v2TIMGroupMemberInfoResult.memberInfoList)
                    if (nextSeq > 0) {
                        getGroupMember()
                    } else {
                        dataPacket(memberList)
                    }
                }

                override fun onError(code: Int, desc: String) {
                    nextSeq = 0
                    ToastUtils.showShort("获取群成员失败")
                }
            })
    }

    /**
     * Rebuilds the flat adapter list as a header row followed by its member rows, section by
     * section. It can finish synchronously or later inside the friend-check callback, and
     * namePositionMap is cleared first so only the new build fills it.
     */
    fun dataPacket(dataList: List<V2TIMGroupMemberFullInfo>) {
        namePositionMap.clear()
        val allMemberList: MutableList<GroupItem> = ArrayList()
        var role: List<V2TIMGroupMemberFullInfo>?
        val group = dataList.groupBy { it.role }
        if (queryType == 0) {
            //显示群主、管理员
            group[V2TIMGroupMemberFullInfo.V2TIM_GROUP_MEMBER_ROLE_OWNER].apply {
                // With 1 owner and 2 admins the header reads "(3人)", followed by the owner row,
                // then the two admin rows.
                val count = (group[V2TIMGroupMemberFullInfo.V2TIM_GROUP_MEMBER_ROLE_ADMIN]?.size
                    ?: 0) + (group[V2TIMGroupMemberFullInfo.V2TIM_GROUP_MEMBER_ROLE_OWNER]?.size ?: 0)
                if (count > 0) {
                    allMemberList.add(
                        GroupItem(
                            true,
                            "群主、管理员(${count}人)"
                        )
                    )
                    // The apply receiver is the owner group, which is null when no owner was
                    // loaded; admins can still be listed.
                    if (this != null) {
                        for (member in this) {
                            allMemberList.add(
                                GroupItem(member)
                            )
                        }
                    }
                    role = group[V2TIMGroupMemberFullInfo.V2TIM_GROUP_MEMBER_ROLE_ADMIN]
                    if (role != null) {
                        for (member in role!!) {
                            allMemberList.add(
                                GroupItem(member)
                            )
                        }
                    }
                }
            }
        }
        if (queryType == 1) {
            //显示管理员
            group[V2TIMGroupMemberFullInfo.V2TIM_GROUP_MEMBER_ROLE_ADMIN].apply {
                if (this != null && this.size > 0) {
                    allMemberList.add(
                        GroupItem(
                            true,
                            "管理员(${size}人)"
                        )
                    )
                    for (member in this) {
                        allMemberList.add(
                            GroupItem(member)
                        )
                    }
                }
            }
        }

        group[V2TIMGroupMemberFullInfo.V2TIM_GROUP_MEMBER_ROLE_MEMBER].apply {
            // Without plain members, the adapter gets only the leading section built above, with
            // no robot, friend or member rows.
            if (this != null && this.isNotEmpty()) {
                // Robots are taken from the whole dataList, not only the plain member role, but
                // this block runs only when plain members exist. The header counts all robots
                // and one row is added per robot.
                if (showRobt) {
                    val robots = mutableListOf<V2TIMGroupMemberFullInfo>()
                    for (robot in dataList) {
                        if (robot.userID.contains(Constant.robotId)) {
                            robots.add(robot)
                        }
                    }
                    if (robots.isNotEmpty()) {
                        allMemberList.add(
                            GroupItem(
                                true,
                                "机器人(${robots.size}人)"
                            )
                        )
                        for (r in robots) {
                            allMemberList.add(
                                GroupItem(r)
                            )
                        }
                    }
                }
                // Robots already shown above are removed from the plain-member pool, so no robot
                // appears twice.
                val member = mutableListOf<V2TIMGroupMemberFullInfo>()
                for (info in this) {
                    if (!info.userID.contains(Constant.robotId)) {
                        member.add(info)
                    }
                }
                // Ask about friendship only for others: the current user and robots are left out,
                // but the current user stays in member and lands in the final section.
                val users: MutableList<String> = ArrayList()
                val userID = TUILogin.getUserId()
                for (customerInfo in member) {
                    if (userID != customerInfo.userID && !customerInfo.userID.contains(Constant.robotId)) {
                        users.add(customerInfo.userID)
                    }
                }
                // If the current user is the only plain member, there is no one to check, and the
                // list is built at once.
                if (users.isNotEmpty()) {
                    V2TIMManager.getFriendshipManager()
                        .checkFriend(
                            users,
                            V2TIMFriendInfo.V2TIM_FRIEND_TYPE_BOTH,
                            object : V2TIMValueCallback<List<V2TIMFriendCheckResult>> {
                                override fun onSuccess(friendCheckResultList: List<V2TIMFriendCheckResult>) {
                                    val ids = mutableListOf<String>()
                                    if (friendCheckResultList.isNotEmpty()) {
                                        for (item in friendCheckResultList) {
                                            // Counts a member as a friend when the relation is
                                            // two-way or the member is in my list, whatever their
                                            // side says.
                                            if (item.resultType == V2TIMFriendCheckResult.V2TIM_FRIEND_RELATION_TYPE_BOTH_WAY || item.resultType == V2TIMFriendCheckResult.V2TIM_FRIEND_RELATION_TYPE_IN_MY_FRIEND_LIST) {
                                                ids.add(item.userID)
                                            }
                                        }
                                        if (ids.isNotEmpty()) {
                                            // Friends are picked from member in its original
                                            // order, not the order of the check results.
                                            val friends = mutableListOf<V2TIMGroupMemberFullInfo>()
                                            for (fb in member) {
                                                if (ids.contains(fb.userID)) {
                                                    friends.add(fb)
                                                }
                                            }
                                            allMemberList.add(
                                                GroupItem(
                                                    true,
                                                    "好友(${friends.size}人)"
                                                )
                                            )
                                            for (item in friends) {
                                                allMemberList.add(
                                                    GroupItem(item)
                                                )
                                            }
                                            // Everyone not in ids, including the current user,
                                            // goes to the letter-sorted section.
                                            val others = mutableListOf<V2TIMGroupMemberFullInfo>()
                                            for (fb in member) {
                                                if (!ids.contains(fb.userID)) {
                                                    others.add(fb)
                                                }
                                            }
                                            setMemberData(allMemberList, others)
                                        } else {
                                            setMemberData(allMemberList, member)
                                        }
                                    } else {
                                        setMemberData(allMemberList, member)
                                    }
                                }

                                // A failed friend check still fills the list, just without a
                                // friend section.
                                override fun onError(code: Int, desc: String) {
                                    setMemberData(allMemberList, member)
                                }
                            })
                } else {
                    setMemberData(allMemberList, member)
                }
            } else {
                adapter?.replaceData(allMemberList)
            }
        }
    }

    /**
     * Appends the "群成员" header and the members sorted by first letter, then hands the whole list
     * to the adapter. With an empty dataList only the earlier sections are shown.
     */
    fun setMemberData(
        allMemberList: MutableList<GroupItem>,
        dataList: List<V2TIMGroupMemberFullInfo>
    ) {
        if (dataList.isNotEmpty()) {
            allMemberList.add(
                GroupItem(
                    true, "群成员(${dataList.size}人)"
                )
            )
            // Worked example: with 3 items already in allMemberList including this header,
            // startCount is 3; initMappingMap adds each member's offset in the sorted list to it.
            startCount = allMemberList.size
            val list: MutableList<GroupItem> = ArrayList()
            for (value in dataList) {
                // Stores each member's first letter on the member object so the sort, the mapping
                // and the adapter can read it back without working it out again.
                setMemberInfoExtLetter(value, Letter.getFirstLetter(value.nickName))
                list.add(
                    GroupItem(value)
                )
            }
            //排序
            val sortedList = list.sortedWith { o, t ->
                compareValues(
                    getMemberInfoExtLetter(o.t as V2TIMGroupMemberFullInfo),
                    getMemberInfoExtLetter(t.t as V2TIMGroupMemberFullInfo)
                )
            }
            initMappingMap(sortedList)
            allMemberList.addAll(sortedList)
        }
        adapter?.replaceData(allMemberList)
    }


    /**
     * search
     */
    fun search(keyword: String) {
        // An empty keyword ends the filter and reloads every page from the server, not from the
        // cached list.
        if (keyword.isEmpty()) {
            isSearch = false
            memberList.clear()
            getGroupMember()
            return
        }
        isSearch = true
        val members: MutableList<V2TIMGroupMemberFullInfo> = ArrayList()
        for (member in memberList) {
            // Case-sensitive substring match on either the nickname or the group name card.
            if (member.nickName.contains(keyword) || member.nameCard.contains(keyword)) {
                members.add(member)
            }
        }
        // The exact custom-field match is tried only when no name matched, so a keyword that
        // matches both finds only the name matches.
        if (members.isEmpty()) {
            //自定义字段搜索
            for (e in memberList) {
                if (keyword == CommonUtils.getHsNo(e.customInfo)) {
                    members.add(e)
                }
            }
        }
        // Hits go through dataPacket, so headers, counts and side-bar positions describe only the
        // filtered members. With no hits a toast is shown and the current list stays as it is.
        if (members.isNotEmpty()) {
            dataPacket(members)
        } else {
            ToastUtils.showShort("未查询到该用户")
        }
    }

    /**
     * Records only the first position of each letter, so the side bar jumps to the start of that
     * letter's run. Keys already in namePositionMap keep their position; dataPacket clears the
     * map before each rebuild.
     */
    fun initMappingMap(memberList: List<GroupItem>) {
        var i = 0
        for (member in memberList) {
            var letter = getMemberInfoExtLetter(member.t as V2TIMGroupMemberFullInfo)
            if (!namePositionMap.containsKey(letter)) {
                // A member without a letter is stored under "#", so the side bar's "#" entry jumps
                // to it.
                if (letter == null) {
                    letter = "#"
                }
                // If startCount is 3 and the next letter's run begins at sorted index 4, that
                // letter maps to adapter position 7.
                namePositionMap[letter] = startCount + i
            }
            i++
        }
    }

    /**
     * 字母选择监听时回调
     *
     * @param letter 当前选择的letter
     */
    override fun onLetterChange(letter: String) {
        // A letter with no members does not scroll, but the hint still shows it. Posting runs the
        // scroll from the view's message queue, after any layout already queued.
        if (namePositionMap.containsKey(letter)) {
            binding.dataList.post {
                binding.dataList.scrollToPosition(
                    (namePositionMap[letter] ?: 0)
                )
            }
        }
        // The touch listener set in initView shows and hides this hint, so the release callback
        // has nothing to do.
        binding.contactTvSideBarHint.text = letter
    }

    /**
     * 字母选择监听时回调
     */
    override fun onLetterRelease() {
    }


    fun setMemberInfoExtLetter(member: V2TIMGroupMemberFullInfo, letter: String) {
        MembersInfoExtensions.run { member.letter = letter }
    }

    fun getMemberInfoExtLetter(member: V2TIMGroupMemberFullInfo): String? {
        return MembersInfoExtensions.run { member.letter }
    }

    /**
     * Returns null for a member that was never flagged; the click handler treats that as not
     * selected.
     */
    fun getMemberInfoExtSelected(member: V2TIMGroupMemberFullInfo): Boolean? {
        return MembersInfoExtensions.run { member.selected }
    }

    fun setMemberInfoExtSelected(member: V2TIMGroupMemberFullInfo, selected: Boolean = false) {
        MembersInfoExtensions.run { member.selected = selected }
    }

    /**
     * 获取自己在群组中的角色
     */
    fun getSelfGroupRole() {
        // Asks only for the current user's own member record and takes the role of the first
        // result; an empty reply leaves selfRole unchanged.
        val members: MutableList<String> = ArrayList()
        members.add(TUILogin.getUserId())
        V2TIMManager.getGroupManager().getGroupMembersInfo(imGroupId,
            members,
            object : V2TIMValueCallback<List<V2TIMGroupMemberFullInfo>> {
                override fun onSuccess(list: List<V2TIMGroupMemberFullInfo>) {
                    if (list.isNotEmpty()) {
                        selfRole = list[0].role
                    }
                }

                override fun onError(code: Int, desc: String) {}
            })
    }
}
