/*
 * Loads a group's members through a search request, lists them under headers for owner, admins,
 * speakers and ordinary members, lets the user tick up to five, and returns their IDs under
 * "userIds" when the title-bar confirm button is pressed. initView reads the IDs and earlier
 * choices from the intent, wires the adapter, side bar and search box, then calls getData. getData
 * clears the list and letter map, fetches, and hands the response to showData. showData rebuilds
 * allMemberList, restores ticks from selectedMembers, and has initMappingMap record each initial
 * letter's first row so onLetterChange can scroll there.
 */
package com.talratra.heisu.ui.activity.union

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.common.base.BaseActivity
import com.common.data.local.Constant
import com.common.data.response.UnionGroupMemberInfoRes
import com.common.data.response.UnionGroupMemberInfoRes.MemberBean
import com.common.net.CommonBiz
import com.talratra.heisu.R
import com.talratra.heisu.adapter.UnionGroupMemberAdapter
import com.talratra.heisu.data.local.UnionGroupMemItem
import com.talratra.heisu.databinding.ActivitySpeakerMemberBinding
import com.talratra.heisu.util.Letter
import com.talratra.heisu.widget.SideBar

class SpeakerMemberActivity : BaseActivity<ActivitySpeakerMemberBinding>(), SideBar.OnLetterChangeListener {
    var unionId: String = ""
    var groupId: String = ""
    var searchKey: String = ""
    /**
     * Maps an initial letter to the list position of the first ordinary member with that letter;
     * it is filled by initMappingMap and emptied before every fetch.
     */
    var namePositionMap = mutableMapOf<String, Int>()
    var adapter: UnionGroupMemberAdapter? = null
    /**
     * Position in allMemberList of the first sorted ordinary member, set by showData before the
     * member header is added.
     */
    var startCount = 0
    /**
     * User IDs currently ticked; they survive a refetch because showData marks matching rows
     * again, and only an empty search clears them.
     */
    var selectedMembers: MutableList<String> = mutableListOf()
    val allMemberList: MutableList<UnionGroupMemItem> = mutableListOf()
    override fun createViewBind(): ActivitySpeakerMemberBinding {
        return ActivitySpeakerMemberBinding.inflate(layoutInflater)
    }

    override fun initView(savedInstanceState: Bundle?) {
        // 获取传递的数据
        unionId = "${intent.getStringExtra("unionId")}"
        groupId = "${intent.getStringExtra("groupId")}"
        val title = intent.getStringExtra("title")

        val list = intent.getStringArrayListExtra("selectedList")
        // An empty or missing list keeps the default, so the cast to ArrayList on confirm holds
        // either way, since mutableListOf also builds an ArrayList.
        if(!list.isNullOrEmpty()){
            selectedMembers = list
        }

        namePositionMap.clear()
        // 设置标题
        if (title != null) {
            binding.viewTitle.setTitle(title)
        } else {
            binding.viewTitle.setTitle("选择群成员")
        }

        // 设置确定按钮
        binding.viewTitle.setRightTv("确定") {
            // Confirming with nothing ticked only shows a toast and keeps the screen open.
            if (selectedMembers.isNotEmpty()) {
                // 返回选中的用户
                val resultIntent = Intent()
                resultIntent.putStringArrayListExtra(
                    "userIds",
                    selectedMembers as ArrayList<String>
                )
                setResult(RESULT_OK, resultIntent)
                finish()
            } else {
                ToastUtils.showShort("请选择要设为讲师的成员")
            }
        }
        val layoutManager = LinearLayoutManager(this)
        adapter = UnionGroupMemberAdapter(
            this,
            R.layout.item_group_member,
            R.layout.item_group_header,
            ArrayList()
        )
        adapter?.setOperate(true)
        adapter?.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener {
            override fun onItemClick(
                adapter: BaseQuickAdapter<*, *>?,
                view: View?,
                position: Int
            ) {
                val adapter = adapter as UnionGroupMemberAdapter
                // A row whose t is null, such as a header row, ends the click here.
                val data = adapter.getItem(position)?.t ?: return
                // 检查是否已经是讲师
                if (data.role == "Speakers") {
                    ToastUtils.showShort("当前用户已是讲师")
                    return
                }

                // 切换选中状态
                data.isSelected = !data.isSelected
                val userId = data.userId
                // 检查是否超过最大选择数量
                if (data.isSelected) {
                    // The flag is flipped before the limit check, so with 5 already chosen a sixth
                    // tap sets it true, finds size 5, flips it back and toasts without touching
                    // the list.
                    if (selectedMembers.size >= 5) {
                        data.isSelected = false
                        ToastUtils.showShort("最多选择5名讲师")
                        return
                    }
                    selectedMembers.add(userId!!)
                } else {
                    selectedMembers.remove(userId)
                }

                // Only the tapped row is rebound; with the item animator removed below, this
                // happens without the default change animation.
                adapter.notifyItemChanged(position)
            }
        })
        binding.dataList.layoutManager = layoutManager
        binding.dataList.adapter = adapter
        binding.dataList.itemAnimator = null
        binding.sideBar.setOnLetterChangeListener(this)

        binding.etSearch.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                KeyboardUtils.hideSoftInput(binding.etSearch)
                searchKey = binding.etSearch.text.toString().trim()
                // Submitting an empty search also drops every selection before reloading the full
                // list.
                if(searchKey.isEmpty()){
                    selectedMembers.clear()
                }
                getData()
            }
            // Returning false lets the editor still run its default handling of the action.
            false
        }
        getData()
    }

    override fun onLetterRelease() {

    }

    override fun onLetterChange(letter: String) {
        if (namePositionMap.containsKey(letter)) {
            // 使用post确保项已经测量和布局
            binding.dataList.post {
                binding.dataList.scrollToPosition(namePositionMap[letter] ?: 0)
            }
        }

    }

    fun getData() {
        namePositionMap.clear()
        // Both collections are emptied before the request so showData always builds from scratch.
        allMemberList.clear()
        showRunningDialog()
        startTask(
            CommonBiz.getInstance()
                .getSpeakerMember(unionId, groupId, searchKey),
            { response ->
                dismissRunningDialog()
                if (response != null && response.data != null) {
                    showData(response.data!!)
                }else{
                    ToastUtils.showShort("未查询到结果")
                    // With no data the just-cleared list is pushed, so the screen shows an empty
                    // list rather than the previous results.
                    adapter?.replaceData(allMemberList)
                }
            }
        )
    }

    /**
     * Each non-empty role group adds a header row carrying its count, then one row per member, in
     * the order owner, admins, speakers, members.
     */
    fun showData(dataResponse: UnionGroupMemberInfoRes) {
        val owner = dataResponse.owner
        val admin = dataResponse.admin
        val speakers = dataResponse.speakers
        val member = dataResponse.member

        if (!owner.isNullOrEmpty()) {
            allMemberList.add(
                UnionGroupMemItem(
                    true,
                    "群主(" + owner.size + ")人"
                )
            )
            for (itemBean in owner) {
                if(selectedMembers.contains(itemBean.userId)){
                    itemBean.isSelected = true
                }
                allMemberList.add(UnionGroupMemItem(itemBean))
            }
        }
        if (!admin.isNullOrEmpty()) {
            allMemberList.add(
                UnionGroupMemItem(
                    true,
                    "群管理(" + admin.size + ")人"
                )
            )
            for (itemBean in admin) {
                if(selectedMembers.contains(itemBean.userId)){
                    itemBean.isSelected = true
                }
                allMemberList.add(UnionGroupMemItem(itemBean))
            }
        }
        if (!speakers.isNullOrEmpty()) {
            allMemberList.add(
                UnionGroupMemItem(
                    true,
                    "讲师(" + speakers.size + ")人"
                )
            )
            for (itemBean in speakers) {
                if(selectedMembers.contains(itemBean.userId)){
                    (itemBean).isSelected = true
                }
                allMemberList.add(UnionGroupMemItem(itemBean))
            }
        }
        // Example: one owner plus header (2 rows) and two admins plus header (3 rows) give size 5;
        // the member header lands at 5 and the first member at 6, which is startCount.
        startCount = allMemberList.size + 1
        if (!member.isNullOrEmpty()) {
            val groupMembers =
                member.filter { !it.userId.contains(Constant.robotId) }
            allMemberList.add(
                UnionGroupMemItem(
                    true,
                    "群成员" + groupMembers.size + "人"
                )
            )

            val result = mutableListOf<MemberBean>()
            for (temp in groupMembers) {
                var name = temp.nameCard
                // The display name falls back from nameCard to nickName; if both are missing the
                // non-null assertion below throws.
                if (name.isNullOrEmpty()) {
                    name = temp.nickName
                }
                if(selectedMembers.contains(temp.userId)){
                    temp.isSelected = true
                }
                temp.letter = Letter.getFirstLetter(name!!)
                result.add(temp)
            }
            // 按首字母排序
            result.sortBy { it.letter }

            for (itemBean in result) {
                allMemberList.add(
                    UnionGroupMemItem(
                        itemBean
                    )
                )
            }
            // Runs only when ordinary members exist, otherwise the letter map stays empty from
            // getData and side-bar taps do nothing.
            initMappingMap(result)
        }
        adapter?.replaceData(allMemberList)
    }

    /**
     * Walks the sorted members so the first member seen for each letter fixes its position.
     * Example: startCount 6 and letters A, A, B give A at 6 and B at 8.
     */
    fun initMappingMap(memberList: List<MemberBean>) {
        var i = 0
        for (contactListBean in memberList) {
            val index = startCount + i
            val firstLetter = contactListBean.letter
            if (!namePositionMap.containsKey(firstLetter)) {
                namePositionMap[firstLetter ?: "#"] = index
            }
            i++
        }
    }
}
