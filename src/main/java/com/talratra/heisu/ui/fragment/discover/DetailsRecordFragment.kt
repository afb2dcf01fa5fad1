/*
 * Shows one paged list of gold records, and the constructor argument decides which of two
 * CommonBiz queries feeds it. Each getData call requests the page at mPageIndex, hands the
 * returned records and the next-page flag to doSuc, then hides the trailing load state. The same
 * type value also configures HsGoldRecordListAdapter.
 */
package com.talratra.heisu.ui.fragment.discover

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.chad.library.adapter4.BaseQuickAdapter
import com.common.data.response.GoldDetailsRecordRes
import com.common.net.CommonBiz
import com.talratra.heisu.adapter.HsGoldRecordListAdapter
import com.talratra.heisu.base.BaseListFragmentV1
import com.talratra.heisu.databinding.FragmentGoldDetailsBinding

/**
 * type selects the record source: 1 loads queryHsGoldRecord, any other value loads
 * queryGoldRecord. The same type also goes to the adapter. It is kept in the arguments, so a
 * fragment the system recreates keeps it.
 */
class DetailsRecordFragment() :
    BaseListFragmentV1<FragmentGoldDetailsBinding, GoldDetailsRecordRes>() {

    /**
     * The no-argument constructor is still needed so the system can recreate the fragment; this
     * one only writes the arguments bundle that type reads later.
     */
    constructor(type: Int) : this() { arguments = Bundle().apply { putInt("type", type) } }

    /**
     * Read from the bundle on every access, so requireArguments throws if no bundle was set, as
     * happens with the bare constructor.
     */
    val type: Int get() = requireArguments().getInt("type")

    override fun createViewBind(): FragmentGoldDetailsBinding {
        return FragmentGoldDetailsBinding.inflate(layoutInflater)
    }

    override fun getSwipeRefreshLayout(): SwipeRefreshLayout = binding.swipeLayout

    override fun getRecyclerView(): RecyclerView = binding.dataList

    override fun getAdapter(): BaseQuickAdapter<*, *> {
        return HsGoldRecordListAdapter(type)
    }

    override fun itemClick(
        baseQuickAdapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
    }

    override fun getData() {
        // The dialog opened here is dismissed inside each success callback below.
        showRunningDialog()
        if (type == 1) {
            startTask(
                CommonBiz.getInstance().queryHsGoldRecord(mPageIndex),
                { dataResponse ->
                    dismissRunningDialog()
                    // The records are cast to a mutable list of GoldDetailsRecordRes, the element
                    // type this list fragment is declared with.
                    val records =
                        (dataResponse.data.records) as MutableList<GoldDetailsRecordRes>
                    doSuc(records, dataResponse.data.isIsNextPage)
                    hideTrailingLoadState()
                })
        } else {
            startTask(
                CommonBiz.getInstance().queryGoldRecord(mPageIndex),
                { dataResponse ->
                    dismissRunningDialog()
                    val records =
                        (dataResponse.data.records) as MutableList<GoldDetailsRecordRes>
                    doSuc(records, dataResponse.data.isIsNextPage)
                    hideTrailingLoadState()
                })
        }
    }
}
