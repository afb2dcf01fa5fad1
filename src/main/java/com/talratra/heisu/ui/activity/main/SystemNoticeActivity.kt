/*
 * Shows system notices page by page in a bottom-up list and fetches the next page when the user
 * reaches its top. initView requests page 1, and its response is submitted and scrolled to
 * position 0 before the scroll listener is attached. When the highest position becomes fully
 * visible, loadMoreData raises pageNum and getData appends that page. isAtTop is shared by the
 * listener and the response callback, and it limits each arrival at the top to one load.
 */
package com.talratra.heisu.ui.activity.main

import android.os.Bundle
import android.util.Log
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ToastUtils
import com.common.base.BaseActivity
import com.common.net.CommonBiz
import com.talratra.heisu.adapter.SystemNoticeListAdapter
import com.talratra.heisu.databinding.ActivitySystemNoticeLayoutBinding

class SystemNoticeActivity : BaseActivity<ActivitySystemNoticeLayoutBinding>() {

    var pageNum = 1
    /**
     * Copied from each response; while it is false, loadMoreData shows a toast instead of making a
     * request.
     */
    var isNextPage = false
    var adapter :SystemNoticeListAdapter?=null
    /**
     * Set when the top is reached and cleared only when a later page arrives, so no second request
     * starts while one is pending. After the last page it stays true, so the end toast shows once.
     */
    var isAtTop = false

    override fun createViewBind(): ActivitySystemNoticeLayoutBinding = ActivitySystemNoticeLayoutBinding.inflate(layoutInflater)

    override fun initView(savedInstanceState: Bundle?) {
        binding.viewTitle.setTitle("系统公告")
        val layoutManager=LinearLayoutManager(this).apply {
            orientation=LinearLayoutManager.VERTICAL
            // reverseLayout with stackFromEnd puts position 0 at the bottom and higher positions
            // above it, so the top of the screen is the end of the data.
            reverseLayout=true
            stackFromEnd=true
        }
        binding.rvList.layoutManager=layoutManager
        adapter= SystemNoticeListAdapter()
        binding.rvList.adapter=adapter

        getData()
    }


    private fun setScrollListener() {
            // 初始化滚动监听

        binding.rvList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // 打印滚动方向：dy>0 是向下滚（往新内容），dy<0 是向上滚
                Log.d("ScrollDebug", "onScrolled: dy=$dy (向下滚+，向上滚-)")

                checkTopStatus(recyclerView)
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // 打印滚动状态：0=停止，1=拖动，其余=惯性滚动
                Log.d("ScrollDebug", "滚动状态：" + when (newState) {
                    RecyclerView.SCROLL_STATE_IDLE -> "停止滚动"
                    RecyclerView.SCROLL_STATE_DRAGGING -> "手指拖动"
                    else -> "惯性滚动"
                })

                // 停止滚动时再检测一次
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    checkTopStatus(recyclerView)
                }
            }

            // 统一的检测方法：判断是否到达新内容底部
            private fun checkTopStatus(recyclerView: RecyclerView) {
                val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return
                val totalItemCount = adapter!!.itemCount

                // 打印总数据量变化
                Log.d("ScrollDebug", "总数据量：$totalItemCount")

                // 避免空列表或初始化未完成的情况
                if (totalItemCount == 0) return

                // 获取滚动位置信息（非完全可见）
                val firstVisiblePos = layoutManager.findFirstVisibleItemPosition()
                val lastVisiblePos = layoutManager.findLastVisibleItemPosition()

                // 获取完全可见的位置（优先用完全可见判断，更精准）
                val firstCompletelyVisiblePos = layoutManager.findFirstCompletelyVisibleItemPosition()
                val lastCompletelyVisiblePos = layoutManager.findLastCompletelyVisibleItemPosition()

                // 打印关键位置信息
                Log.d("ScrollDebug",
                    "可见范围：第一个可见=$firstVisiblePos，最后一个可见=$lastVisiblePos"
                )
                Log.d("ScrollDebug",
                    "完全可见范围：第一个=$firstCompletelyVisiblePos，最后一个=$lastCompletelyVisiblePos"
                )

                // 到顶条件：最后一项完全可见（反向布局中最后一项位于顶部）
                if (lastCompletelyVisiblePos == adapter!!.itemCount - 1) {
                    updateTopStatus(true)
                }
            }

            // 状态更新（避免重复触发）
            private fun updateTopStatus(isAtTop: Boolean) {
                // Only true is ever passed here, so after the first arrival every call returns at
                // this point until getData resets the field.
                if (isAtTop == this@SystemNoticeActivity.isAtTop) {
                    return
                }
                this@SystemNoticeActivity.isAtTop = isAtTop

                if (isAtTop) {
                    Log.d("ScrollResult", "===== 已滚动到顶部 =====")
                    // 加载更多数据
                    loadMoreData()
                } else {
                    Log.d("ScrollResult", "离开顶部")
                }
            }
        })
    }


    fun loadMoreData(){
        if(!isNextPage){
            ToastUtils.showShort("已加载完全部数据")
            return
        }
        // Example: after page 1 arrives with isNextPage true, reaching the top makes pageNum 2,
        // and getData takes its append branch.
        pageNum++
        getData()
    }

    fun getData(){
         startTask(CommonBiz.getInstance().getSystemNoticeList(pageNum)){response->
             if(pageNum==1){
                 // Page 1 goes through submitList and is then scrolled into place. Later pages go
                 // through addAll and clear isAtTop so the next arrival at the top can load again.
                 adapter!!.submitList(response.data!!.records)
                 scrollToBottom()
             }
             else{
                 adapter!!.addAll(response.data!!.records)
                 isAtTop=false
             }
             isNextPage=response.data!!.isNextPage


         }
    }


    private fun scrollToBottom() {
        // 确保数据更新到 UI 后执行滚动
        binding.rvList.post {
            (binding.rvList.layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(0,0)
            // The listener is added inside this post, after the scroll to position 0, so no top
            // check runs before page 1 is laid out. Only the page 1 response reaches this point,
            // so the listener is added once.
            setScrollListener()
        }
    }

}
