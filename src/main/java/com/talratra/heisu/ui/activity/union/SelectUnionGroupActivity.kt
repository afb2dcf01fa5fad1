/*
 * Shows a paged, searchable list of a union's groups, lets the user pick one or many, and returns
 * the picks to the caller. getData loads a page for unionId and keyword, drops speaker groups and
 * marks rows whose imGroupId appears in the incoming "list" extra. itemClick and the title-bar
 * toggle change both each row's selected flag and the shared selList. updateSelectedList then
 * redraws the horizontal strip of picks, the count and the toggle text. The confirm button returns
 * selList and isAllSelected with RESULT_OK.
 */
package com.talratra.heisu.ui.activity.union

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.chad.library.adapter4.BaseQuickAdapter
import com.common.data.response.MyGroupInUnionRes
import com.common.net.CommonBiz
import com.talratra.heisu.adapter.SelectUnionGroupAdapter
import com.talratra.heisu.adapter.SelectedListAdapter
import com.talratra.heisu.base.BaseListActivityV1
import com.talratra.heisu.databinding.ActivitySelectUnionGroupBinding
import com.talratra.heisu.widget.SearchView
import com.talratra.heisu.widget.TitleView
import java.io.Serializable

/**
 * 选择联盟的群
 */
class SelectUnionGroupActivity :
    BaseListActivityV1<ActivitySelectUnionGroupBinding, MyGroupInUnionRes>() {
    var selectUnionGroupAdapter: SelectUnionGroupAdapter? = null
    var selectedAdapter: SelectedListAdapter? = null
    override fun createViewBind() = ActivitySelectUnionGroupBinding.inflate(layoutInflater)
    override fun getNewTitle() = "选择联盟群"

    override fun getTitleView(): TitleView = binding.viewTitle
    override fun getSwipeRefreshLayout(): SwipeRefreshLayout = binding.swipeLayout
    override fun getRecyclerView(): RecyclerView? = binding.rvList
    var unionId = ""
    override fun getAdapter(): BaseQuickAdapter<*, *> {
        selectUnionGroupAdapter = SelectUnionGroupAdapter()
        return selectUnionGroupAdapter!!
    }

    var isAllSelected = false
    var selList: MutableList<MyGroupInUnionRes> = mutableListOf()
    override fun initView(savedInstanceState: Bundle?) {
        unionId = intent.getStringExtra("unionId").toString()
        super.initView(savedInstanceState)
        val title = intent.getStringExtra("title") ?: "选择群"
        // Defaults to single-pick mode; the select-all toggle is added only when the caller passes
        // single = false.
        single = intent.getBooleanExtra("single", true)
        selectedIdList = intent.getStringArrayListExtra("list")
        binding.viewTitle.setTitle(title)
        if (!single) {
            binding.viewTitle.setRightTv("全选", object : View.OnClickListener {
                override fun onClick(v: View) {
                    // Clearing first means the remove call below never finds anything, so selList
                    // ends up holding every loaded row or none; with 20 rows loaded, one tap
                    // selects all 20 and a second tap empties it.
                    isAllSelected = !isAllSelected
                    selList.clear()
                    mAdapter?.items!!.forEach {
                        val group = it as MyGroupInUnionRes
                        group.setSelected(isAllSelected)
                        if (isAllSelected) selList.add(group) else selList.remove(group)
                    }
                    mAdapter!!.notifyDataSetChanged()
                    updateSelectedList()
                }
            })
        }
        val layoutManager = LinearLayoutManager(this)
        layoutManager.orientation = LinearLayoutManager.HORIZONTAL
        binding.selectedList.layoutManager = layoutManager
        selectedAdapter = SelectedListAdapter()
        binding.selectedList.adapter = selectedAdapter

        // With no item animator, notifyItemChanged redraws a row without a change animation.
        binding.rvList.itemAnimator = null
        binding.rvList.setAnimation(null)
        binding.confirmTv.setOnClickListener {
            val intent = Intent()
            // Passes the whole selList under "list", including picks carried over from the
            // incoming id list.
            intent.putExtra("list", (selList as Serializable))
            intent.putExtra("allSelected", isAllSelected)
            setResult(RESULT_OK, intent)
            finish()
        }
        binding.viewSearch.setHint("通过群名称/群ID")
        binding.viewSearch.setCallBack(object : SearchView.CallBack {
            override fun doSearch(searchKey: String) {
                // getData reads keyword, so it must be stored before refresh() reloads.
                keyword = searchKey
                refresh()
            }

            override fun doClick() {
            }
        })
    }

    var single = true
    var selectedIdList: List<String>? = null
    override fun itemClick(adapter: BaseQuickAdapter<*, *>, view: View?, position: Int) {
        val item = adapter.getItem(position) as MyGroupInUnionRes
        if (single) {
            // Single mode clears every loaded row's flag before marking the tapped row, so at most
            // one row shows as selected and selList holds only that row.
            selList.clear()
            adapter.items.forEach {
                (it as MyGroupInUnionRes).setSelected(false)
            }
            item.setSelected(true)
            adapter.notifyDataSetChanged()
            selList.add(item)
        } else {
            // Multi mode toggles membership, then redraws only this row.
            if (selList.contains(item)) {
                item.setSelected(false)
                selList.remove(item)
            } else {
                selList.add(item)
                item.setSelected(true)
            }
            adapter.notifyItemChanged(position)
        }
        // The flag compares the count of picks with the count of loaded rows, not with the server
        // total; picking 3 of 3 loaded rows sets it to true even if more pages exist.
        if (selList.size >= adapter.itemCount) {
            isAllSelected = true
        } else {
            isAllSelected = false
        }
        updateSelectedList()
    }

    fun updateSelectedList() {
        if (selList.isEmpty()) {
            binding.selectedLayout.visibility = View.GONE
        } else {
            binding.selectedLayout.visibility = View.VISIBLE
            // The strip shows distinct entries, while the count below uses the raw size of
            // selList.
            val result = selList.distinct()
            selectedAdapter!!.submitList(result)
            binding.selectedCountTv.text = "已选择(${selList.size})："
        }
        // Keeps the toggle text in step with the selection; when fewer rows are picked than are
        // loaded, the flag is also reset.
        if (selList.size >= mAdapter.itemCount) {
            binding.viewTitle.setRightTv("取消全选")
        } else {
            isAllSelected = false
            binding.viewTitle.setRightTv("全选")
        }
    }

    var keyword = ""
    override fun getData() {
        startTask(CommonBiz.getInstance().groupList(mPageIndex, unionId, 1, keyword)) { response ->
            val page = response?.data
            var result: List<MyGroupInUnionRes> = page?.content ?: mutableListOf()
            //已经选择的群要选中。
            //排除 speakerGroupFlag 的群
            result = result.filter { !it.isSpeakerGroupFlag() }
            // Every loaded page is matched against the incoming ids by imGroupId; an entry already
            // in selList with the same id is replaced by the reloaded row.
            if (selectedIdList != null) {
                result.forEach {
                    // Incoming ids keep selList filled across pages; removing by id first means a
                    // pick appears once per group even after reloads.
                    if (selectedIdList!!.indexOf(it.imGroupId) >= 0) {
                        it.setSelected(true)
                        selList.removeAll { s -> s.imGroupId == it.imGroupId }
                        selList.add(it)
                    }
                }
            } else if (mPageIndex == 1) {
                selList.clear()
            }
            // A null page reports that no next page exists.
            doSuc(result, page != null && page.getNextPage() ?: false)
            updateSelectedList()
        }

    }
}
