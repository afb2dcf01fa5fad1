/*
 * Lists circle interaction messages in pages of 10, paging with the shared cursor, and opens the
 * related post when an entry is tapped. The title view, refresh layout and list come from the
 * binding, and each response either appends a page or ends paging.
 */
package com.talratra.heisu.ui.activity.circle

import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.chad.library.adapter4.BaseQuickAdapter
import com.common.data.response.CircleMsgListRes
import com.common.net.CommonBiz
import com.talratra.heisu.adapter.circle.CircleMsgListAdapter
import com.talratra.heisu.base.BaseListActivityV1
import com.talratra.heisu.databinding.ActivityCircleMessageListBinding
import com.talratra.heisu.widget.TitleView

/**
 * 点赞和评论的
 */
class CircleMessageListActivity : BaseListActivityV1<ActivityCircleMessageListBinding, CircleMsgListRes.ItemsBean>() {


    override fun getNewTitle(): String = "消息"
    override fun getTitleView(): TitleView? = binding.titleView
    override fun getSwipeRefreshLayout(): SwipeRefreshLayout? = binding.swipeLayout
    override fun getRecyclerView(): RecyclerView? = binding.rvList
    override fun createViewBind(): ActivityCircleMessageListBinding =
        ActivityCircleMessageListBinding.inflate(layoutInflater)

    override fun getAdapter(): BaseQuickAdapter<*, *> =
        CircleMsgListAdapter()

    override fun itemClick(baseQuickAdapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The tapped item is asserted non-null, and its postId is passed to the detail page as the
        // "id" extra.
        val item = (baseQuickAdapter as CircleMsgListAdapter).getItem(position)!!
        val postId = item.postId
        startActivity(Intent(this, CircleDetailsActivity::class.java).putExtra("id", postId))
    }

    override fun getData() {

        startTask(CommonBiz.getInstance().circleInteractMsg(cursor, 10), {
            val body = it.data
            // A null body is treated as an empty last page. The cursor is cleared so the next load
            // starts again from the first page.
            if (body == null) {
                doSuc(mutableListOf(), false)
                cursor = ""
                return@startTask
            }
            // A non-empty next cursor keeps paging going; an empty one tells the list that no more
            // pages follow.
            cursor = body.nextCursor
            val mHasMore = !TextUtils.isEmpty(cursor)
            doSuc(body.items, mHasMore)

        })
    }
}
