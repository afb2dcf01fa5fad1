/*
 * Shows one submitted feedback entry. It reads the entry id from the launching intent and fetches
 * the details through CommonBiz. It then fills an image grid, the content with a category prefix
 * and the contact phone, hiding the grid and the phone line when their fields are empty.
 */
package com.talratra.heisu.ui.activity.me

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.common.base.BaseActivity
import com.common.net.CommonBiz
import com.talratra.heisu.adapter.group.ImgListAdapter
import com.talratra.heisu.databinding.ActivityFeedbackDetailsBinding
import com.xuexiang.xui.utils.WidgetUtils

class FeedbackDetailsActivity: BaseActivity<ActivityFeedbackDetailsBinding>() {

    var id = ""
    var adapter: ImgListAdapter? = null

    override fun createViewBind(): ActivityFeedbackDetailsBinding {
        return ActivityFeedbackDetailsBinding.inflate(layoutInflater)
    }

    override fun initView(savedInstanceState: Bundle?) {
        // If the extras or the key are missing, the id is empty, and it is still sent to
        // feedBackInfo.
        id = intent.extras?.getString("id","") ?: ""
        binding.viewTitle.setTitle("详情")

        WidgetUtils.initGridRecyclerView(binding.imgList, 3)
        adapter = ImgListAdapter()
        binding.imgList.adapter = adapter

        loadData()

    }

    fun loadData(){
        showRunningDialog()
        startTask(CommonBiz.getInstance().feedBackInfo(id)){
            dismissRunningDialog()
            if (TextUtils.isEmpty(it.data.imagesUrl)){
                binding.imgList.visibility = View.GONE
            }else{
                binding.imgList.visibility = View.VISIBLE
                // The comma-joined URL string is split back into a list; for example, "a,b"
                // becomes [a, b].
                val imgs = it.data.imagesUrl?.split(",") as MutableList<String>
                adapter!!.submitList(imgs)
            }

            // Type 1 gets the feature-suggestion label, 2 the bug label, and any other value the
            // "other" label.
            val type = if (it.data.feedbackType == 1) "功能建议：" else if (it.data.feedbackType == 2) "BUG反馈：" else "其他问题："
            binding.contentTv.text = type + it.data.content

            if (TextUtils.isEmpty(it.data.contactPhone)){
                binding.phoneTv.visibility = View.GONE
            }else{
                binding.phoneTv.visibility = View.VISIBLE
                binding.phoneTv.text = "联系方式：" + it.data.contactPhone
            }

        }
    }
}
