/*
 * Shows the user's keyword auto-reply entries in a list and reloads them from CommonBiz each time
 * the screen resumes. Deletes and on/off toggles go back through the same service. The add button
 * and item taps both open AddAutoReplyKeywordActivity, with the item's id as the "id" extra only
 * when editing. Coming back from that screen fires onResume, which loads a fresh list. A delete
 * first records the tapped position in delIndex, and that row is removed only in the success
 * callback, after the server call returns.
 */
package com.talratra.heisu.ui.activity.me.auto

import android.content.Intent
import android.os.Bundle
import com.common.base.BaseActivity
import com.common.data.response.PersonAutoKeywordReplyRes
import com.common.net.CommonBiz
import com.talratra.heisu.R
import com.talratra.heisu.adapter.reply.AutoReplyKeywordAdapter
import com.talratra.heisu.databinding.ActivityAutoReplyKeywordBinding
import com.xuexiang.xui.utils.WidgetUtils

class AutoReplyKeywordActivity : BaseActivity<ActivityAutoReplyKeywordBinding>() {
    var adapter:AutoReplyKeywordAdapter?=null
    /**
     * Position of the row whose delete request is in flight. It is set just before deleteReply and
     * read in its callback, so a second delete started before the first returns overwrites it.
     */
    var delIndex = 0

    override fun createViewBind(): ActivityAutoReplyKeywordBinding {
        return ActivityAutoReplyKeywordBinding.inflate(layoutInflater);
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.viewTitle.setTitle("关键词回复")
        WidgetUtils.initRecyclerView(binding.keyList, 0)
        adapter = AutoReplyKeywordAdapter()
        binding.keyList.setAdapter(adapter)
        binding.addKeyworkBtn.setOnClickListener {
            startActivity(Intent(this@AutoReplyKeywordActivity, AddAutoReplyKeywordActivity::class.java))
        }

        // Edit path: it reuses the add screen and differs from adding only by the "id" extra.
        adapter!!.addOnItemChildClickListener(R.id.item_layout) { adapter, view, i ->
            /* 跳转编辑 */
            val item = adapter.getItem(i)
            startActivity(
                Intent(
                    this@AutoReplyKeywordActivity,
                    AddAutoReplyKeywordActivity::class.java
                ).putExtra("id", item?.id)
            )
        }

        adapter!!.addOnItemChildClickListener(R.id.tv_delete) { baseQuickAdapter, view, i ->
            /* 删除 */
            val item = baseQuickAdapter.getItem(i)
            val id = item!!.id
            delIndex = i
            deleteReply(id)
        }

        // Switch changes go straight to the server and the list is not reloaded, so the row keeps
        // the state the user set.
        adapter!!.setCallBack(object : AutoReplyKeywordAdapter.CallBack {
            override fun switchChange(res: PersonAutoKeywordReplyRes?, ischeck: Boolean) {
                openSwitch(res!!.id, ischeck)
            }
        })
    }

    /**
     * Loading here rather than in initView means the list also refreshes after returning from the
     * add or edit screen.
     */
    override fun onResume() {
        super.onResume()
        /*加载列表*/
        getData()
    }


    fun getData(){
        showRunningDialog()
        binding.apply {
            startTask(CommonBiz.getInstance().personAutoReplyList,{
                dismissRunningDialog()
                adapter?.submitList(it.data)
            })
        }
    }

    fun deleteReply(id:String){
        showRunningDialog()
        binding.apply {
            startTask(CommonBiz.getInstance().delPersonAutoReply(id),{
                adapter?.removeAt(delIndex)
                dismissRunningDialog()
            })
        }
    }

    fun openSwitch(id:String,ischeck:Boolean){
        showRunningDialog()
        // The server takes the state as a string flag: true becomes "1" and false becomes "0".
        val open = if (ischeck) "1" else "0"
        binding.apply {

            startTask(CommonBiz.getInstance().personAutoReplyOpen(id,open),{
                dismissRunningDialog()
            })
        }
    }
}
