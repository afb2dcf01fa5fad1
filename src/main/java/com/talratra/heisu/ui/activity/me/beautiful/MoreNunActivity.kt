/*
 * Lists premium numbers of one type and category in a two-column grid, where the user can search
 * them or open a purchase screen for one. The type, category id and category name come from intent
 * extras. loadData fetches the category listing and getData runs a keyword search within the type;
 * both fill the same adapter and the count and tag header. Submitting an empty search box falls
 * back to loadData, so clearing the text returns to the category list. Tapping a number copies its
 * id, number and discounted price into the buy fields and passes them, with the type, to
 * HsNumBuyActivity.
 */
package com.talratra.heisu.ui.activity.me.beautiful

import android.graphics.Color
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter4.BaseQuickAdapter
import com.common.R
import com.common.base.BaseActivity
import com.common.data.response.HsNumBeanRes
import com.common.net.CommonBiz
import com.talratra.heisu.adapter.PeopleHsNumItemAdapter
import com.talratra.heisu.databinding.ActivityMoreNunBinding
import com.xuexiang.xui.utils.WidgetUtils

/**
 * 更多靓号
 */
class MoreNunActivity : BaseActivity<ActivityMoreNunBinding>(){

    var adapter: PeopleHsNumItemAdapter? = null
    var keyword = ""
    /**
     * Details of the last tapped number; -1 means none has been tapped yet.
     */
    var buyId = -1
    var buyNum = ""
    var buyPrice = ""
    /**
     * Number type from the "type" extra, defaulting to 1. A value of 1 picks the personal title
     * and any other value the group title, and it is sent unchanged to both queries.
     */
    var numType = 1
    var numCategory = ""
    var categoryName = ""

    override fun createViewBind(): ActivityMoreNunBinding {
        return ActivityMoreNunBinding.inflate(layoutInflater)
    }

    override fun initView(savedInstanceState: Bundle?) {
        numType = intent.getIntExtra("type",1)
         // Category id kept as text; loadData converts it to Int for the listing query.
         numCategory = intent.getStringExtra("category").toString()
         categoryName = intent.getStringExtra("categoryName").toString()
        if (numType == 1){
            binding.viewTitle.setTitle("更多个人靓号")
        }else{
            binding.viewTitle.setTitle("更多群靓号")
        }
        binding.viewTitle.setIvBack(R.mipmap.ic_back_white)
        binding.viewTitle.setTitleColor(Color.WHITE)
        binding.etSearch.setOnEditorActionListener(object : TextView.OnEditorActionListener{
            override fun onEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
                if (actionId == EditorInfo.IME_ACTION_SEARCH){
                    // Trims every character with a code at or below a space, so a box holding only
                    // spaces counts as empty.
                    val text = v.text.toString().trim { it <= ' ' }
                    if(text.isEmpty()){
                        loadData()
                    }else{
                        keyword = text
                        getData()
                    }
                    // Returning true consumes the search action. Any other action returns false
                    // and keeps its default handling.
                    return true
                }
                return false
            }
        })
        binding.numTagTv.text = categoryName
        WidgetUtils.initGridRecyclerView(binding.rvList, 2, 30)
        adapter = PeopleHsNumItemAdapter()
        binding.rvList.adapter = adapter
        adapter!!.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener<HsNumBeanRes> {
            override fun onClick(adapter: BaseQuickAdapter<HsNumBeanRes, *>, view: View, i: Int) {
                buyId = adapter.getItem(i)!!.id
                buyNum = adapter.getItem(i)!!.number
                buyPrice = adapter.getItem(i)!!.discountPrice
                ActivityUtils.startActivity(
                    HsNumBuyActivity.newIntent(this@MoreNunActivity)
                        .putExtra("id", buyId)
                        .putExtra("numType",numType)
                        .putExtra("num", buyNum)
                        .putExtra("price",buyPrice))
            }
        })
        loadData()
    }


    fun getData(){
        showRunningDialog()
        binding.apply {
            startTask(CommonBiz.getInstance().searchPremiumNumber(numType,keyword),{
                dismissRunningDialog()
                // The search result is used directly as the list. An empty result hides the data
                // header and shows a toast; otherwise the header shows the count, so 3 results
                // give "3个".
                val list = it.data as MutableList<HsNumBeanRes>
                adapter!!.submitList(list)
                if (list.isEmpty()) {
                    dataLayout.visibility = View.GONE
                    ToastUtils.showShort("未查询到相关靓号，换一个试试吧~")
                } else {
                    dataLayout.visibility = View.VISIBLE
                    countTv.text = "${list.size}个"
                }
                // After a search the tag shows a fixed label in place of the category name;
                // loadData puts categoryName back.
                numTagTv.text = "靓号"
            })
        }
    }

    fun loadData(){
        showRunningDialog()
        binding.apply {
            startTask(CommonBiz.getInstance().premiumNumber(numType,numCategory.toInt()),{
                dismissRunningDialog()
                // A null body leaves the current list and header unchanged, though the dialog has
                // already been dismissed.
                if( it.data==null){return@startTask}
                // Category results are paged, so the rows come from records. Unlike a search, an
                // empty page hides the header without a toast.
                val list = it.data!!.records
                adapter!!.submitList(list)
                if (list.isEmpty()) {
                    dataLayout.visibility = View.GONE
                } else {
                    dataLayout.visibility = View.VISIBLE
                    countTv.text = "${list.size}个"
                }
                numTagTv.text = categoryName
            })
        }
    }
}
