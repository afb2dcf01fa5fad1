/*
 * Lists the user's exchange records through BaseListActivityV1, which this class supplies with its
 * title view, swipe layout, recycler view and adapter. getData requests the page at mPageIndex and
 * passes the records and the isNextPage flag to doSuc. When the response has no data, doSuc is not
 * called. Tapping a row opens ExchangeOrderInfoActivity with the row's id as "orderId".
 */
package com.talratra.heisu.ui.activity.discover

import android.content.Intent
import android.view.View

import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.chad.library.adapter4.BaseQuickAdapter
import com.common.data.response.MallOrderRecordItemRes
import com.common.net.CommonBiz
import com.talratra.heisu.adapter.discover.GoodsExchangeRecordAdapter
import com.talratra.heisu.base.BaseListActivityV1
import com.talratra.heisu.databinding.ActivityExchangeRecordBinding
import com.talratra.heisu.widget.TitleView

class ExchangeRecordActivity : BaseListActivityV1<ActivityExchangeRecordBinding, MallOrderRecordItemRes>() {

    override fun getNewTitle(): String {
        return "兑换记录"
    }

    override fun getTitleView(): TitleView {
        return binding.titleTv
    }

    override fun getSwipeRefreshLayout(): SwipeRefreshLayout {
        return binding.swipeLayout
    }

    override fun getRecyclerView(): RecyclerView {
        return binding.dataList
    }

    override fun createViewBind(): ActivityExchangeRecordBinding {
        return ActivityExchangeRecordBinding.inflate(layoutInflater)
    }

    override fun getAdapter(): BaseQuickAdapter<*, *> {
        return GoodsExchangeRecordAdapter()
    }

    override fun itemClick(baseQuickAdapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        val res = baseQuickAdapter!!.getItem(position) as MallOrderRecordItemRes
        // The row's id becomes the orderId extra that ExchangeOrderInfoActivity reads in initView.
        startActivity( Intent(this, ExchangeOrderInfoActivity::class.java)
            .putExtra("orderId", res.id))
    }

    override fun getData() {
        // mPageIndex is the base class's current page index, and a null data field skips doSuc
        // entirely.
        startTask(CommonBiz.getInstance().mallOrderList(mPageIndex)){
           val data = it.data
            data?.let {
                doSuc(it.records, it.isNextPage)
            }
        }
    }

}
