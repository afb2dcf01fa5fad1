/*
 * Lists premium numbers for one number type in a two-column grid, filtered by a category picked
 * from a horizontal tab row. The tab list comes locally from BeautifulNumUtils.getNumberList as
 * maps with "type" and "name" keys. The first entry is loaded on start, and each tab tap updates
 * category, categoryName and the header label before loading again. The more link and item taps
 * pass numType and the current selection on to other screens.
 */
package com.talratra.heisu.ui.fragment.discover

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ActivityUtils
import com.chad.library.adapter4.BaseQuickAdapter
import com.common.base.BaseFragment
import com.common.data.response.HsNumBeanRes
import com.common.net.CommonBiz
import com.talratra.heisu.adapter.PeopleHsNumItemAdapter
import com.talratra.heisu.adapter.PeopleHsNumTabAdapter
import com.talratra.heisu.databinding.FragmentPeopleHsNumBinding
import com.talratra.heisu.ui.activity.me.beautiful.HsNumBuyActivity
import com.talratra.heisu.ui.activity.me.beautiful.MoreNunActivity
import com.talratra.heisu.util.BeautifulNumUtils
import com.xuexiang.xui.utils.WidgetUtils

class PeopleHsNumFragment : BaseFragment<FragmentPeopleHsNumBinding>() {

    companion object {
        fun newInstance(type: Int): PeopleHsNumFragment {
            val fragment: PeopleHsNumFragment = PeopleHsNumFragment()
            val bundle: Bundle = Bundle()
            bundle.putInt("type", type)
            fragment.arguments = bundle
            return fragment
        }
    }

    private lateinit var adapter: PeopleHsNumItemAdapter
    /**
     * Index of the last tapped tab. It starts at 0, so the first header label matches the category
     * that is loaded first.
     */
    var mIndex: Int = 0
    private lateinit var mPeopleHsNumTabAdapter: PeopleHsNumTabAdapter
    var numType = 0
    /**
     * Hold the current tab's map values; they are replaced from the first tab in initRvTab.
     */
    var category: String? = ""
    var categoryName: String? = ""
    override fun createViewBind(): FragmentPeopleHsNumBinding {
        return FragmentPeopleHsNumBinding.inflate(layoutInflater)
    }

    override fun initView(contentView: View) {
        // Read before any listener or load is set up, since both the more link and every
        // premiumNumber request use it.
        numType = requireArguments().getInt("type")
        binding.tvMore.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Sends whichever category is selected at click time, not the one from startup.
                startActivity(
                    Intent(context, MoreNunActivity::class.java)
                        .putExtra("type", numType)
                        .putExtra("category", category)
                        .putExtra("categoryName", categoryName)
                )
            }

        })
        initRvTab();
        initRv()
    }

    private fun initRvTab() {
        val lm = LinearLayoutManager(context)
        lm.orientation = LinearLayoutManager.HORIZONTAL
        binding.rvTab.layoutManager = lm
        mPeopleHsNumTabAdapter = PeopleHsNumTabAdapter()
        binding.rvTab.adapter = mPeopleHsNumTabAdapter
        mPeopleHsNumTabAdapter.setOnItemClickListener { _, _, position ->
            // 选中当前，之前选中标签取消
            mPeopleHsNumTabAdapter.selPos = position
            // A full refresh is used because two rows change: the new selection and the old one.
            mPeopleHsNumTabAdapter.notifyDataSetChanged()
            // Tab items are treated as string maps, where "type" is the category code and "name"
            // is the label.
            category =
                (mPeopleHsNumTabAdapter.getItem(position) as Map<String, String>).get("type")
            categoryName =
                (mPeopleHsNumTabAdapter.getItem(position) as Map<String, String>).get("name")
            binding.numTagTv.setText(categoryName)
            // 根据分类筛选靓号列表
            loadData(category!!)
            mIndex = position
        }

        val tab = BeautifulNumUtils.getNumberList()
        binding.numTagTv.setText(tab.get(mIndex).get("name"))
        mPeopleHsNumTabAdapter.submitList(tab)
        category = tab.get(0).get("type")
        categoryName = tab.get(0).get("name");
        loadData(category!!)


    }

    private fun loadData(type: String) {
        // type arrives as a string and toInt throws NumberFormatException if it is not numeric, so
        // the tab maps must hold integer strings.
        startTask(CommonBiz.getInstance().premiumNumber(numType, type.toInt()),
            {
                // A null data body returns without touching the list or the empty label.
                if (it.data == null) {
                    return@startTask
                }
                val list = it.data.records as MutableList<HsNumBeanRes>
                // submitList replaces the whole list, so each category shows only its own results,
                // and emptyTv covers the case where there are none.
                adapter.submitList(list)
                if (list.isEmpty()) {
                    binding.emptyTv.visibility = View.VISIBLE
                } else {
                    binding.emptyTv.visibility = View.GONE
                }
            })
    }

    private fun initRv() {
        WidgetUtils.initGridRecyclerView(binding.rvList, 2, 30)
        adapter = PeopleHsNumItemAdapter()
        binding.rvList.adapter = adapter

        adapter.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener<HsNumBeanRes> {
            override fun onClick(baseQuickAdapter: BaseQuickAdapter<HsNumBeanRes, *>, view: View, i: Int) {

                // Three lookups of the same item read its id, number and discounted price, which
                // are then passed to HsNumBuyActivity.
                val id: Int = (baseQuickAdapter.getItem(i) as HsNumBeanRes).id
                val num: String = (baseQuickAdapter.getItem(i) as HsNumBeanRes).number
                val price: String = (baseQuickAdapter.getItem(i) as HsNumBeanRes).discountPrice

                ActivityUtils.startActivity(
                    HsNumBuyActivity.newIntent(context)
                        .putExtra("id", id)
                        .putExtra("numType", numType)
                        .putExtra("num", num)
                        .putExtra("price", price)
                )
            }

        })
    }
}
