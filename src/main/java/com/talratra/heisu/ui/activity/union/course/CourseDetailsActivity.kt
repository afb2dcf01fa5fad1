/*
 * Shows one course's title and its message contents without editing. The course bean travels in
 * the intent under the key "object". initView reads it, sets up the list and calls initData.
 * initData fills the title field and parses the bean's JSON content string into the list shown by
 * the adapter. newIntent builds the matching intent, so callers do not repeat the key.
 */
package com.talratra.heisu.ui.activity.union.course

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.StringUtils
import com.common.base.BaseActivity
import com.common.data.response.CourseListRes
import com.google.common.reflect.TypeToken
import com.talratra.heisu.adapter.CourseContentAdapter
import com.talratra.heisu.databinding.ActivityCourseDetailsBinding
import com.tencent.qcloud.tuikit.tuichat.bean.message.msg.MessageContentBean
import com.xuexiang.xui.utils.WidgetUtils
import java.io.Serializable

class CourseDetailsActivity : BaseActivity<ActivityCourseDetailsBinding>() {
    private var mCourseListBean: CourseListRes.RecordsBean? = null
    var adapter: CourseContentAdapter? = null

    override fun createViewBind(): ActivityCourseDetailsBinding {
        return ActivityCourseDetailsBinding.inflate(layoutInflater)
    }

    override fun initView(savedInstanceState: Bundle?) {
        mCourseListBean = intent.getSerializableExtra("object") as CourseListRes.RecordsBean
        binding.viewTitle.setTitle("课程详情")
        WidgetUtils.initRecyclerView(binding.rvSendContent, 0)
        adapter = CourseContentAdapter()
        binding.rvSendContent.adapter = adapter
        initData()
    }

    /**
     * Nothing changes when the bean is null or its content is empty. In that case the count text
     * and the content layout keep whatever state the layout file gives them.
     */
    private fun initData() {
        if (mCourseListBean != null) {
            binding.etName.setText(StringUtils.null2Length0(mCourseListBean!!.courseTitle))

            // The course content is stored as a JSON array of message contents
            val content = mCourseListBean!!.content
            if (!TextUtils.isEmpty(content)) {
                // The anonymous TypeToken subclass gives Gson the generic List<MessageContentBean>
                // type. Without it, Gson could not tell which class to build for each element of
                // the array.
                val result: List<MessageContentBean> = GsonUtils.fromJson(
                    content,
                    object : TypeToken<List<MessageContentBean?>?>() {}.type
                )
                adapter!!.submitList(result)
                // For example, an array with three elements shows "共3条".
                binding.tvCount.text = "共" + result.size + "条"
                // An empty JSON array "[]" parses to an empty list, which hides the whole content
                // layout.
                binding.layoutContent.visibility = if (result.isEmpty()) View.GONE else View.VISIBLE
            }
        }
    }

    companion object {
        fun newIntent(context: Context, coursesRes: CourseListRes.RecordsBean?): Intent {
            val i = Intent(context, CourseDetailsActivity::class.java)
            // The cast selects the Serializable overload of putExtra, so getSerializableExtra in
            // initView can read the bean back. A null bean is stored as a null extra.
            i.putExtra("object", coursesRes as Serializable?)
            return i
        }
    }
}
