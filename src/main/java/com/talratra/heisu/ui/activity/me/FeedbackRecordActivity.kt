/*
 * Shows the user's feedback records as a paged, pull-to-refresh list by supplying the views,
 * adapter and loader that BaseListActivityV1 needs. The base class calls getData for a page;
 * getData fetches the page named by pageIndex and hands its records and next-page flag to doSuc.
 * Tapping a row opens FeedbackDetailsActivity for that record.
 */
package com.talratra.heisu.ui.activity.me

import android.content.Intent
import android.view.View

import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.chad.library.adapter4.BaseQuickAdapter
import com.common.data.response.FeedbackRecordRes
import com.common.net.CommonBiz
import com.talratra.heisu.adapter.FeedbackRecordAdapter
import com.talratra.heisu.base.BaseListActivityV1
import com.talratra.heisu.databinding.ActivityFeedbackRecordBinding
import com.talratra.heisu.widget.TitleView

class FeedbackRecordActivity : BaseListActivityV1<ActivityFeedbackRecordBinding, FeedbackRecordRes>() {
    override fun createViewBind(): ActivityFeedbackRecordBinding {
        return ActivityFeedbackRecordBinding.inflate(layoutInflater)
    }

    override fun getNewTitle(): String {
        return "反馈记录"
    }

    override fun getTitleView(): TitleView {
        return binding.viewTitle
    }

    override fun getSwipeRefreshLayout(): SwipeRefreshLayout {
        return binding.swipeLayout
    }

    override fun getRecyclerView(): RecyclerView {
        return binding.groupList
    }


    override fun getAdapter(): BaseQuickAdapter<FeedbackRecordRes, *> {
        return FeedbackRecordAdapter()
    }

    override fun itemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The cast holds because getAdapter returns a FeedbackRecordAdapter; the tapped record's
        // id travels as the "id" extra.
        val item = (adapter as FeedbackRecordAdapter).items[position]
        startActivity(Intent(this, FeedbackDetailsActivity::class.java).putExtra("id", item.id))
    }

    override fun getData() {
        // The running dialog is closed inside the success callback, once the page has arrived.
        showRunningDialog()
        startTask(CommonBiz.getInstance().getFeedBackList(pageIndex)) {
            dismissRunningDialog()
            doSuc(it.data.records,it.data.isNextPage)
        }
    }
}
