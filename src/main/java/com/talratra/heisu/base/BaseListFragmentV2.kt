/*
 * Base for fragments that show a list with swipe-to-refresh and, unless isPage returns false,
 * paging at the list's end. Subclasses supply the views, adapter and getData, and getData must
 * finish by calling doSuc with the rows and whether another page exists, or doError. mPageIndex is
 * state shared with the subclass: refresh sets it to 1, doSuc uses it to choose between replacing
 * and appending and then advances it, so getData should read it to request the right page.
 * initView must run before doSuc or doError, because both use the lateinit mAdapter and mHelper.
 */
package com.talratra.heisu.base

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.QuickAdapterHelper
import com.chad.library.adapter4.loadState.LoadState
import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.common.base.BaseFragmentV2
import com.common.data.event.LogoutEvent
import com.common.exception.AppException
import com.talratra.heisu.widget.EmptyView
import com.maxvision.mvvm.base.viewmodel.BaseViewModel
import org.greenrobot.eventbus.EventBus

abstract class BaseListFragmentV2<VM : BaseViewModel, DB : ViewDataBinding, T : Any> : BaseFragmentV2<VM, DB>() {

    protected lateinit var mAdapter: BaseQuickAdapter<T, QuickViewHolder>
    private lateinit var mHelper: QuickAdapterHelper

    @JvmField
    var mPageIndex = 1

    override fun initView(savedInstanceState: Bundle?) {
        getSwipeLayout().setOnRefreshListener { this.refresh() }
        initRecyclerView()
        // Subclasses return false from isFirstLoad to skip the automatic first load.
        if (isFirstLoad()) {
            refresh()
        }
    }

    open fun isFirstLoad(): Boolean {
        return true
    }

    open fun getEmptyView(): View {
        return EmptyView(activity as Context)
    }
    open fun initRecyclerView() {
        setLayoutManager()
        mAdapter = getAdapter()
        mAdapter.emptyView = getEmptyView()
        mAdapter.isEmptyViewEnable = true
        // mHelper is only initialized in this branch, so with isPage false doSuc and doError must
        // not touch it, and both check isPage first.
        if (isPage()) {
            mHelper =
                QuickAdapterHelper.Builder(mAdapter).setTrailingLoadStateAdapter(object : TrailingLoadStateAdapter.OnTrailingListener {

                    override fun onLoad() {
                        getData()
                    }

                    override fun onFailRetry() {
                        getData()
                    }

                    // Loading more is refused while a swipe refresh is running.
                    override fun isAllowLoading(): Boolean {
                        return !getSwipeLayout().isRefreshing
                    }
                }).build()
            // The helper's adapter joins mAdapter with the trailing load-state footer, so it is
            // set instead of mAdapter.
            getRecyclerView().adapter = mHelper.adapter
        } else {
            getRecyclerView().adapter = mAdapter
        }
    }

    open fun isPage(): Boolean {
        return true
    }

    abstract fun getData()
    abstract fun getSwipeLayout(): SwipeRefreshLayout
    abstract fun getRecyclerView(): RecyclerView

    open fun setLayoutManager() {
        val manager = LinearLayoutManager(activity as Context)
        getRecyclerView().layoutManager = manager
    }
    abstract fun getAdapter(): BaseQuickAdapter<T, QuickViewHolder>

    /**
     * Shows the refresh spinner before fetching; doSuc and doError hide it again.
     */
    protected fun loadData() {
        getSwipeLayout().isRefreshing = true
        getData()
    }

    fun refresh() {
        mPageIndex = 1
        loadData()
    }
    /**
     * Example: after refresh mPageIndex is 1, so submitList replaces the items and the index
     * becomes 2; the next onLoad fetches page 2, addAll appends it and the index becomes 3.
     */
    fun doSuc(rows: MutableList<T>, isNextPage: Boolean) {
        getSwipeLayout().isRefreshing = false
        if (mPageIndex == 1) {
            mAdapter.submitList(rows)
        } else {
            mAdapter.addAll(rows)
        }
        mPageIndex++
        if (isPage()) {
            // NotLoading(true) marks the end of the data so the footer stops asking for more;
            // NotLoading(false) lets the next onLoad run.
            if (!isNextPage) {
                mHelper.trailingLoadState = LoadState.NotLoading(true)
            } else {
                mHelper.trailingLoadState = LoadState.NotLoading(false)
            }
            // An empty result overrides the state set just above with LoadState.None, so only the
            // empty view shows.
            if (CollectionUtils.isEmpty(mAdapter.items)) {
                mHelper.trailingLoadState = LoadState.None
            }
        }
    }
    protected fun doError(throwable: Throwable) {
        getSwipeLayout().isRefreshing = false
        if (isPage()) {
            // The error state lets the footer call onFailRetry, which repeats getData for the same
            // mPageIndex, since the index only advances in doSuc.
            mHelper.trailingLoadState = LoadState.Error(throwable)
        }
        defOnError(throwable)
    }
    /**
     * An AppException whose code equals AppException.LOGOUT posts a LogoutEvent on the default
     * EventBus, and its msg is toasted when non-empty; any other throwable has its message toasted
     * when non-empty.
     */
    private fun defOnError(t: Throwable) {
        if (t is AppException) {
            if (TextUtils.equals(AppException.LOGOUT,t.code)){
                EventBus.getDefault().post(LogoutEvent())
            }
            if (!TextUtils.isEmpty(t.msg)) {
                ToastUtils.showShort(t.msg)
            }
        } else {
            if (!TextUtils.isEmpty(t.message)) {
                ToastUtils.showShort(t.message)
            }
        }
    }
}
