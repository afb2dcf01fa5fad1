/*
 * Lists report categories and turns a tapped category into a report about a chat or a user.
 * BaseListActivityV1 drives the list through the overridden getters and calls getData, which
 * fetches categories from CommonBiz.reportTypeList and hands them to doSuc. The extras read in
 * initView decide what a tap does. Type 1 opens EditReportActivity with the category and targets,
 * while any other type submits the report at once and closes. The title bar's right text opens
 * ReportRecordActivity.
 */
package com.talratra.heisu.ui.activity.me.report

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter4.BaseQuickAdapter
import com.common.data.response.ReportTypeRes
import com.common.net.CommonBiz
import com.talratra.heisu.adapter.ReportAdapter
import com.talratra.heisu.base.BaseListActivityV1
import com.talratra.heisu.databinding.ActivityReportBinding
import com.talratra.heisu.widget.TitleView

class ReportActivity : BaseListActivityV1<ActivityReportBinding, ReportTypeRes>() {

    companion object {
        /**
         * The extra keys written here must match the keys initView reads back.
         */
        fun newIntent(context: Context, serviceId: String, chatId: String, isGroup: Boolean, type: Int): Intent {
            val intent = Intent(context, ReportActivity::class.java)
            intent.putExtra("serviceId", serviceId)
            intent.putExtra("chatId", chatId)
            intent.putExtra("isGroup", isGroup)
            intent.putExtra("type", type)
            return intent
        }
    }

    var serviceId = ""
    var chatId = ""
    var isGroup= false
    var type = 1

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        chatId = intent.getStringExtra("chatId").toString()
        serviceId = intent.getStringExtra("serviceId").toString()
        isGroup = intent.getBooleanExtra("isGroup", false)
        type = intent.getIntExtra("type", 1)
        // The fallback applies only when the serviceId extra is an empty string, because an absent
        // extra becomes the text "null" and is kept.
        if (TextUtils.isEmpty(serviceId)){
            serviceId = chatId
        }
        binding.viewTitle.setRightTv("举报记录", object : View.OnClickListener{
            override fun onClick(v: View) {
                ActivityUtils.startActivity(ReportRecordActivity.newIntent(this@ReportActivity))
            }
        })
    }

    override fun createViewBind(): ActivityReportBinding {
        return ActivityReportBinding.inflate(layoutInflater)
    }

    override fun getNewTitle(): String {
        return "举报"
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

    override fun getAdapter(): BaseQuickAdapter<*, *> {
        return ReportAdapter()
    }

    override fun itemClick(baseQuickAdapter: BaseQuickAdapter<*, *>, view: View?, position: Int) {
        val res = baseQuickAdapter.getItem(position) as ReportTypeRes
        // For example, a tap on category 5 with type 1 opens the edit screen. With type 2 the same
        // tap posts reportedUserId = serviceId, categoryId = 5, type "3" and bizId = chatId
        // directly, then closes on success.
        if (type==1){
            ActivityUtils.startActivity(EditReportActivity.newIntent(this,res.id,chatId,serviceId,isGroup,type))
        }else{
            val map: MutableMap<String, Any?> = linkedMapOf()
            map["reportedUserId"] = serviceId
            map["categoryId"] = res.id
            map["type"] = "3"
            map["bizId"] = chatId
            startTask(CommonBiz.getInstance().submitReport(map),{ dataResponse ->
                ToastUtils.showShort("举报成功")
                finish()
            })
        }
    }

    override fun getData() {
        // The response data is cast to a list of ReportTypeRes, which is what makes the getItem
        // cast in itemClick valid.
        startTask(CommonBiz.getInstance().reportTypeList(), { dataResponse ->
            doSuc(dataResponse.data as MutableList<ReportTypeRes>?, false)
        })
    }

}
