/*
 * Shows a paged list of recharge records with pull-to-refresh and a load-more footer. refresh()
 * and loadMore() set pageNum and the shared isLoading flag, then call getData(). Its success or
 * failure callback clears the flag, stops the spinner, fills or extends the adapter and sets the
 * footer state. Only one request runs at a time, so a refresh during a load-more, or the reverse,
 * is dropped rather than queued.
 */
package com.talratra.heisu.ui.activity.discover

import android.os.Bundle

import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter4.QuickAdapterHelper
import com.chad.library.adapter4.loadState.LoadState
import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter
import com.common.base.BaseActivity
import com.common.net.CommonBiz
import com.talratra.heisu.adapter.HsRechargeRecordAdapter
import com.talratra.heisu.databinding.ActivityRechargeRecordBinding
import com.talratra.heisu.widget.EmptyView

/**
 * 充值记录
 */
class RechargeRecordActivity : BaseActivity<ActivityRechargeRecordBinding>(){

    var mAdapter: HsRechargeRecordAdapter? = null
    /**
     * Page to request next. refresh() sets it to 1, loadMore() raises it, and it is lowered again
     * when that page fails.
     */
    var pageNum = 1
    private var isLoading = false
    private var mHelper: QuickAdapterHelper? = null

    override fun createViewBind(): ActivityRechargeRecordBinding {
        return ActivityRechargeRecordBinding.inflate(layoutInflater)
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.titleTv.setTitle("充值记录")

        initRecyclerView()
        refresh()
    }

    protected fun initRecyclerView() {
        binding.swipeLayout.setOnRefreshListener { this.refresh() }
        mAdapter = HsRechargeRecordAdapter()
        // With the state view enabled, an empty list shows the EmptyView instead of rows.
        mAdapter?.stateView = (EmptyView(this))
        mAdapter?.isStateViewEnable = (true)

        mAdapter?.setOnItemClickListener { baseQuickAdapter, view, i ->

        }

        // The helper wraps mAdapter with a trailing footer. The footer calls onLoad near the end
        // of the list and onFailRetry when the error footer is tapped.
        mHelper = QuickAdapterHelper.Builder(mAdapter!!)
            .setTrailingLoadStateAdapter(object : TrailingLoadStateAdapter.OnTrailingListener {
                override fun onLoad() {
                    if (!isLoading && isAllowLoading()) {
                        loadMore()
                    }
                }

                override fun onFailRetry() {
                    if (!isLoading && isAllowLoading()) {
                        loadMore()
                    }
                }

                override fun isAllowLoading(): Boolean {
                    // Blocks load-more while the refresh spinner is showing, so a page-2 request
                    // cannot race a page-1 reload.
                    return !binding.swipeLayout.isRefreshing && !isLoading
                }
            })
            .build()
        binding.recordLv.layoutManager = LinearLayoutManager(this)
        // The RecyclerView gets the helper's combined adapter so the footer is shown, while data
        // changes still go through mAdapter.
        binding.recordLv.adapter = mHelper?.adapter
    }

    fun refresh() {
        if (isLoading) {
            // A refresh that arrives during a load is ignored; only the spinner is hidden.
            binding.swipeLayout.isRefreshing = false
            return
        }

        isLoading = true
        binding.swipeLayout.isRefreshing = true
        pageNum = 1
        getData()
    }

    fun loadMore() {
        if (isLoading) {
            return
        }
        isLoading = true
        pageNum +=1
        getData()
    }

    fun getData(){

        showRunningDialog()
        startTask(CommonBiz.getInstance()
            .rechargeRecord(pageNum, 3), { userResDataResponse ->
            dismissRunningDialog()
            isLoading = false

            binding.swipeLayout.isRefreshing = false

            val bookList = userResDataResponse.data?.records
            val isNextPage = userResDataResponse.data?.isNextPage ?: false

            // Page 1 replaces the whole list, using an empty list when records is null; later
            // pages are appended only when they hold items.
            if (pageNum == 1) {
                mAdapter?.submitList(bookList ?: ArrayList())
            } else {
                if (bookList != null && !bookList.isEmpty()) {
                    mAdapter?.addAll(bookList)
                }
            }
            if (isNextPage) {
                // NotLoading(false) lets the footer load more; NotLoading(true) marks the end of
                // the list.
                mHelper?.trailingLoadState = LoadState.NotLoading(false)
            } else {
                mHelper?.trailingLoadState = LoadState.NotLoading(true)
            }


            // An empty first page hides the footer so only the empty state view shows.
            if (pageNum == 1 && (bookList == null || bookList.isEmpty())) {
                mHelper?.trailingLoadState = LoadState.None
            }
        }, { e: Throwable ->
            dismissRunningDialog()
            isLoading = false
            binding.swipeLayout.isRefreshing= false
            // Rolling back makes a retry ask for the same page: if page 3 fails, pageNum returns
            // to 2 and the next loadMore() asks for 3 again.
            if (pageNum > 1) {
                --pageNum
                mHelper?.trailingLoadState = LoadState.Error(e)
            } else {
                mHelper?.trailingLoadState = LoadState.None
            }

        })
    }



}
