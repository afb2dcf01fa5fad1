/*
 * Shows the goods of one shop category in a two-column grid, fetching pages by the typeId stored
 * in the arguments. initView reads that id before the base list setup runs. getData then requests
 * GoodsList for that id at mPageIndex. Tapping an item opens GoodsDetailsActivity with that item's
 * id.
 */
package com.talratra.heisu.ui.fragment.discover

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.chad.library.adapter4.BaseQuickAdapter
import com.common.R
import com.common.data.response.GoodsListItemRes
import com.common.net.CommonBiz
import com.talratra.heisu.adapter.discover.GoldMallListAdapter
import com.talratra.heisu.base.BaseListFragmentV1
import com.talratra.heisu.databinding.FragmentGoodsListBinding
import com.talratra.heisu.ui.activity.discover.GoodsDetailsActivity
import com.xuexiang.xui.utils.WidgetUtils

class GoodsListFragment : BaseListFragmentV1<FragmentGoodsListBinding, GoodsListItemRes>() {

    var typeId: Int = 0

    /**
     * Builds and returns a separate fragment; the instance this is called on is not the one that
     * gets configured.
     */
    fun newInstance(typeId: Int): GoodsListFragment {
        val fragment: GoodsListFragment = GoodsListFragment()
        val bundle = Bundle()
        bundle.putInt("typeId", typeId)
        fragment.arguments = bundle
        return fragment
    }

    override fun getSwipeRefreshLayout(): SwipeRefreshLayout = binding.swipeLayout

    override fun getRecyclerView(): RecyclerView = binding.dataList

    override fun getAdapter(): BaseQuickAdapter<*, *> = GoldMallListAdapter()

    override fun itemClick(baseQuickAdapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The item at the tapped position is cast to GoodsListItemRes so that its id can go out as
        // goodsId.
        val record = baseQuickAdapter.getItem(position) as GoodsListItemRes
        startActivity(
            Intent(
                requireActivity(),
                GoodsDetailsActivity::class.java
            )
                .putExtra("goodsId", record.id)
        )
    }

    override fun getData() {
        startTask(
            CommonBiz.getInstance().GoodsList(typeId, mPageIndex),
            { dataResponse ->
                doSuc(dataResponse.data.records, dataResponse.data.isNextPage)
                hideTrailingLoadState()
            })
    }


    override fun initView(contentView: View) {
        // Without arguments, typeId keeps its default of 0, and that 0 is then sent as the
        // category in every GoodsList request.
        if (arguments != null) {
            typeId = requireArguments().getInt("typeId")
        }

        super.initView(contentView)
        // With the adapter's empty view cleared and disabled, a category with no goods shows a
        // blank grid.
        mAdapter.emptyView = null
        mAdapter.isEmptyViewEnable = false
        WidgetUtils.initGridRecyclerView(
            binding.dataList, 2,
            30, ContextCompat.getColor(requireActivity(), R.color.bg))
    }

    override fun createViewBind(): FragmentGoodsListBinding {
        return FragmentGoodsListBinding.inflate(layoutInflater)
    }

}
