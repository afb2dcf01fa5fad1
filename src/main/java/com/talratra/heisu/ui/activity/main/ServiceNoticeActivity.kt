/*
 * Lists service notices page by page in a reversed, chat-like list whose first record sits at the
 * bottom. getData fetches page pageNum, replaces the list on page 1 and appends on later pages.
 * Reaching the visual top triggers the next page while the last response reported isNextPage.
 * Tapping a type 1 notice opens the union notice screen, and a type 7 or 8 opens the report
 * records.
 */
package com.talratra.heisu.ui.activity.main

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.ActivityUtils
import com.common.base.BaseActivity
import com.common.net.CommonBiz
import com.common.data.response.ServiceNoticeRes
import com.talratra.heisu.adapter.ServiceNoticeListAdapter
import com.talratra.heisu.databinding.ActivityServiceNoticeBinding
import com.talratra.heisu.ui.activity.contacts.UnionNoticeActivity
import com.talratra.heisu.ui.activity.me.report.ReportRecordActivity

/**
 * [ServiceNoticeActivity]
 *
 * @constructor Create empty [ServiceNoticeActivity]
 */
class ServiceNoticeActivity : BaseActivity<ActivityServiceNoticeBinding>() {

    /**
     * Starts at 1; page 1 replaces the list and later pages append to it.
     */
    var pageNum = 1
    /**
     * Updated from every response, and it gates loading when the user scrolls to the top.
     */
    var isNextPage: Boolean = false

    var adapter: ServiceNoticeListAdapter? = null

    override fun createViewBind(): ActivityServiceNoticeBinding {
        return ActivityServiceNoticeBinding.inflate(layoutInflater)
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.viewTitle.setTitle("服务通知")
        // Hidden until the first page arrives, so an empty or unscrolled list never flashes.
        binding.rvList.visibility = View.GONE

        val layoutManager = LinearLayoutManager(this)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        // With reverse layout, position 0 is drawn at the bottom. scrollToPosition(0) therefore
        // shows the bottom, and later pages appear above it.
        layoutManager.reverseLayout = true
        layoutManager.stackFromEnd = true
        binding.rvList.layoutManager = layoutManager

        adapter = ServiceNoticeListAdapter()
        binding.rvList.adapter = adapter
        adapter!!.setOnItemClickListener { quickAdapter, view, position ->
            val item = quickAdapter.getItem(position) as ServiceNoticeRes
            if (item.type == 1){
                ActivityUtils.startActivity(UnionNoticeActivity.newIntent(this@ServiceNoticeActivity))
            }else if (item.type == 7 || item.type == 8){
                ActivityUtils.startActivity(ReportRecordActivity.newIntent(this@ServiceNoticeActivity))
            }
        }

        getData()
        scrollToBottom()

        binding.rvList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // Skips the first onScrolled callback, which arrives from the initial layout rather
            // than from the user.
            private var isInitialLoad = true

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                if (isInitialLoad) {
                    // 忽略初始加载的回调
                    isInitialLoad = false
                    return
                }
                // The direction -1 means upward on screen, which in this reversed list is where
                // the later-loaded records are.
                if (!recyclerView.canScrollVertically(-1)) {
                    //滚动到顶部
                    if (isNextPage) {
                        pageNum += 1
                        getData()
                    }

                }
            }
        })
    }

    private fun scrollToBottom() {
        // Posted so the scroll happens after the list has laid out its items.
        binding.rvList.post {
            binding.rvList.scrollToPosition(0)
        }
    }

    fun getData() {
        showRunningDialog()
        startTask(CommonBiz.getInstance().getServiceNotice(pageNum),{

            dismissRunningDialog()

            isNextPage = it.data!!.isNextPage
            if (pageNum == 1) {
                if (adapter != null) {
                    adapter!!.submitList(it.data!!.records)
                }
                scrollToBottom()

                binding.rvList.visibility = View.VISIBLE
            } else {
                // Appended at the current end, which the reversed layout draws above the existing
                // items.
                if (adapter != null) adapter!!.addAll(adapter!!.itemCount,it.data!!.records)
            }
        })
    }

}
