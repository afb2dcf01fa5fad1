/*
 * Shows the user's withdrawal records as a paged, pull-to-refresh list. The base list class gets
 * its title, refresh layout, RecyclerView and adapter from the overrides here and tracks
 * pageIndex. For each page, getData fetches records for that index and passes them to doSuc, along
 * with whether a next page exists.
 */
package com.talratra.heisu.ui.activity.me

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.chad.library.adapter4.BaseQuickAdapter
import com.common.data.response.WithdrawRecordRes
import com.common.net.CommonBiz
import com.talratra.heisu.adapter.MyWithdrawAdapter
import com.talratra.heisu.base.BaseListActivityV1
import com.talratra.heisu.databinding.ActivityWithdrawalRecordBinding
import com.talratra.heisu.widget.TitleView

class WithdrawalRecordActivity : BaseListActivityV1<ActivityWithdrawalRecordBinding, WithdrawRecordRes>() {
    // Getter renamed on the JVM so it does not clash with getAdapter()
    @get:JvmName("getAdapter_2")
    var adapter: MyWithdrawAdapter? = null

    override fun createViewBind(): ActivityWithdrawalRecordBinding? {
        return ActivityWithdrawalRecordBinding.inflate(layoutInflater)
    }

    override fun getNewTitle(): String? {
        return "提现记录"
    }

    override fun getTitleView(): TitleView {
        return binding.viewTitle
    }

    override fun getSwipeRefreshLayout(): SwipeRefreshLayout {
        return binding.fragmentList.swipeLayout
    }

    override fun getRecyclerView(): RecyclerView {
        return binding.fragmentList.rvList
    }

    /**
     * Creates a new adapter on each call and also stores it in the field, so the field holds the
     * last adapter handed to the base class.
     */
    override fun getAdapter(): BaseQuickAdapter<*, *>? {
        adapter = MyWithdrawAdapter()
        return adapter
    }

    /**
     * Tapping a record does nothing.
     */
    override fun itemClick(baseQuickAdapter: BaseQuickAdapter<*, *>, view: View, position: Int) {}
    /**
     * The !! on response.data requires every response to carry data before records and isNextPage
     * are read.
     */
    public override fun getData() {
        startTask(CommonBiz.getInstance().withdrawalRecord(pageIndex)) { response ->
            doSuc(
                response.data!!.records,
                response.data!!.isNextPage
            )
        }
    }
}
