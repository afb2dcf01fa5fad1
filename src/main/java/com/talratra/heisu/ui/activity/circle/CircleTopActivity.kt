/*
 * Shows the pinned circle posts of the user given in the "userId" extra, loading them page by page
 * from CommonBiz.userTopCircle through the base list activity. getData keeps the paging cursor,
 * hands each page to doSuc and then passes every loaded row to the header decoration. Tapping a
 * row opens CircleDetailsActivity for that post.
 */
package com.talratra.heisu.ui.activity.circle

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.chad.library.adapter4.BaseQuickAdapter
import com.common.data.response.CircleTopListRes
import com.common.net.CommonBiz
import com.talratra.heisu.adapter.circle.CircleTopAdapter
import com.talratra.heisu.base.BaseListActivityV1
import com.talratra.heisu.databinding.ActivityCircleTopBinding
import com.talratra.heisu.widget.CircleTopHeaderDecoration
import com.talratra.heisu.widget.TitleView
import com.tencent.qcloud.tuicore.TUILogin

class CircleTopActivity : BaseListActivityV1<ActivityCircleTopBinding, CircleTopListRes.ItemsBean>() {
    /**
     * Base title. initView replaces it with a title chosen by whether userId is the logged-in
     * user.
     */
    override fun getNewTitle(): String = "置顶列表"
    override fun getTitleView(): TitleView {
        return binding.titleView
    }

    override fun getSwipeRefreshLayout(): SwipeRefreshLayout? = binding.swipeLayout

    override fun getRecyclerView(): RecyclerView? = binding.rvList

    override fun createViewBind(): ActivityCircleTopBinding {
        return ActivityCircleTopBinding.inflate(layoutInflater)
    }

    override fun getAdapter(): BaseQuickAdapter<*, *>? = CircleTopAdapter()

    var userId = ""
    override fun initView(savedInstanceState: Bundle?) {
        // A missing extra gives the string "null", which getData then sends as the user id.
        userId = intent.getStringExtra("userId").toString()
        super.initView(savedInstanceState)
        if (TextUtils.equals(userId, TUILogin.getUserId())) {
            binding.titleView.setTitle("我的置顶")
        }else{
            binding.titleView.setTitle("TA的置顶")
        }

        // Starts with no rows; getData supplies them after each page.
        decoration = CircleTopHeaderDecoration(
            this@CircleTopActivity,
            binding.rvList, mutableListOf()
        )
        binding.rvList.addItemDecoration(decoration!!)
    }

    override fun itemClick(baseQuickAdapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val adapter = baseQuickAdapter as CircleTopAdapter
        // position indexes adapter.items, and the post id is passed as a string under "id".
        val item = adapter.items[position]
        startActivity(
            Intent(
                this@CircleTopActivity,
                CircleDetailsActivity::class.java
            ).putExtra("id", item.post.postId.toString())
        )
    }



    var decoration: CircleTopHeaderDecoration? = null
    override fun getData() {
            // Requests 10 items after the current cursor.
            startTask(CommonBiz.getInstance().userTopCircle(userId,cursor, 10)) { r ->

                val data = r.data
                // No data ends paging: the cursor is reset, an empty page is reported with hasMore
                // false, and the decoration is not updated.
                if (data == null) {
                    cursor=""
                    doSuc(ArrayList(), false)
                    return@startTask
                }
                cursor=data.nextCursor
                // A null or empty nextCursor, as on the last page, makes hasMore false. The same
                // value is kept as the cursor for the next call.
                val hasMore = !TextUtils.isEmpty(data.nextCursor)
                doSuc(data.items, hasMore)
                // Every row loaded so far, not just this page.
                decoration!!.setData(mAdapter.items as List<CircleTopListRes.ItemsBean>)
            }


        }



}
