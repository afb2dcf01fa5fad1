/*
 * Lists, page by page, the courses for the id passed in the intent, and lets each row be opened or
 * deleted. BaseListActivityV1 does the shared list work and takes its title, refresh layout,
 * recycler view and adapter from the getter overrides here. getData asks for the page at pageIndex
 * for mId and passes the records and the next-page flag to doSuc. Tapping a row's item_left view
 * opens CourseDetailsActivity with that row's bean. Tapping tv_delete sends a delete request for
 * that course and this id, then removes the row in the request's callback.
 */
package com.talratra.heisu.ui.activity.union.course

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.blankj.utilcode.util.ActivityUtils
import com.chad.library.adapter4.BaseQuickAdapter
import com.common.data.response.CourseListRes
import com.common.net.CommonBiz
import com.talratra.heisu.R
import com.talratra.heisu.adapter.CoursePreviewAdapter
import com.talratra.heisu.base.BaseListActivityV1
import com.talratra.heisu.databinding.ActivityCoursePreviewBinding
import com.talratra.heisu.widget.TitleView

class CoursePreviewActivity : BaseListActivityV1<ActivityCoursePreviewBinding, CourseListRes.RecordsBean>() {
    /**
     * Stays empty when the intent has no "id" extra, and then requests go out with an empty id.
     */
    var mId: String = ""

    override fun initView(savedInstanceState: Bundle?) {
        // mId is set before super.initView, so it is already filled in for anything the base setup
        // starts.
        mId = intent.getStringExtra("id") ?: ""
        super.initView(savedInstanceState)
        (mAdapter as CoursePreviewAdapter).addOnItemChildClickListener(R.id.item_left) { adapter, view, position ->
            val bean = adapter.getItem(position)
            ActivityUtils.startActivity(
                CourseDetailsActivity.newIntent(
                    this@CoursePreviewActivity,
                    bean
                )
            )
        }
        (mAdapter as CoursePreviewAdapter).addOnItemChildClickListener(R.id.tv_delete) { adapter, view, position ->
            val bean = adapter.getItem(position)!!
            // The row stays on screen while the request runs; it is only removed inside the
            // callback passed to startTask.
            startTask(CommonBiz.getInstance().delCourses(bean.id, mId)) {
                // The row's current position is looked up after the request returns.
                val index = adapter.items.indexOf(bean)
                if (index >= 0) {
                    adapter.removeAt(index)
                }
            }
        }
    }

    override fun getNewTitle(): String {
        return "课程列表"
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

    override fun createViewBind(): ActivityCoursePreviewBinding {
        return ActivityCoursePreviewBinding.inflate(layoutInflater)
    }

    override fun getAdapter(): BaseQuickAdapter<*, *> {
        return CoursePreviewAdapter()
    }

    override fun itemClick(baseQuickAdapter: BaseQuickAdapter<*, *>, view: View, position: Int) {

    }


    /**
     * pageIndex belongs to the base class, which decides which page is fetched on each call.
     */
    override fun getData() {
        startTask(CommonBiz.getInstance().courses(pageIndex, mId)) {
            doSuc(it!!.data!!.records, it.data!!.isIsNextPage)
        }
    }

    companion object {
        fun newIntent(context: Context, id: String): Intent {
            val i = Intent(context, CoursePreviewActivity::class.java)
            i.putExtra("id", id)
            return i
        }
    }
}
