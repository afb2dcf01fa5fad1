/*
 * Shows group categories as expandable rows, each holding a nested list of groups, and lets the
 * user pick groups up to maxCount. Selection is shared: the category radio and every nested list
 * write into the single selectedList and flip each ContactItemBean's isSelected flag. They then
 * call notifyDataSetChanged on this outer adapter, so every category rebinds, rebuilds its nested
 * list and recomputes its radio from those flags.
 */
package com.talratra.heisu.adapter

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.talratra.heisu.R
import com.talratra.heisu.adapter.group.GroupAdapter
import com.talratra.heisu.data.response.MyGroupOutRes
import com.tencent.qcloud.tuikit.tuicontact.bean.ContactItemBean
import com.xuexiang.xui.widget.layout.ExpandableLayout

/**
 * showGroupRadio decides whether category rows offer the select-all radio.
 */
class SelectGroupAdapter(val maxCount:Int = 1, val showGroupRadio:Boolean) : BaseQuickAdapter<MyGroupOutRes, QuickViewHolder>() {
    /**
     * Holds chosen groups across all categories. Membership relies on the beans' equals, since
     * contains and remove are called on it.
     */
    var selectedList: MutableList<ContactItemBean> = mutableListOf()

    private var listener: OnItemClickListener? = null

    override fun onBindViewHolder(
        quickViewHolder: QuickViewHolder,
        position: Int,
        item: MyGroupOutRes?
    ) {
        item!!.apply {
            quickViewHolder.setText(R.id.tv_name, StringUtils.null2Length0(name))

            // This shows how many groups the category holds, not how many are selected.
            quickViewHolder.setText(R.id.tv_count, "${contactItemBeans.size}个群组")

            val ivRadio = quickViewHolder.getView(R.id.iv_radio) as ImageView
            ivRadio.visibility = if (showGroupRadio) View.VISIBLE else View.GONE
            // The radio toggles every group in this category. Turning it off clears the whole
            // shared selectedList, including groups picked in other categories. Turning it on
            // appends each group in this category not yet selected, unless that passes maxCount.
            ivRadio.setOnClickListener{
                val selected = ivRadio.isSelected
                // The merged list is deduplicated, so groups already selected count once. With
                // maxCount 5, 3 selected, and a category of 4 where 1 is already chosen, the union
                // is 6 and the toggle is refused.
                if (!selected && (selectedList + contactItemBeans).distinct().size > maxCount) {
                    ToastUtils.showShort("最多选择${maxCount}群")
                    return@setOnClickListener
                }

                contactItemBeans.forEach {
                    if (selected){
                        selectedList.forEach { s -> s.isSelected = false }
                        selectedList.clear()
                    }else if (!selectedList.contains(it)){
                        selectedList.add(it)
                    }
                    it.isSelected = !selected
                }

                ivRadio.isSelected =!selected
                notifyDataSetChanged()
            }


            //展开收起的三角形
            val ivSanjiaoxing = quickViewHolder.getView(R.id.iv_sanjiaoxing) as ImageView
            //展开收起的列表
            val expandableLayout = quickViewHolder.getView(R.id.expandable_layout) as ExpandableLayout

            // An empty category never expands, and the arrow's selected state follows the new
            // expanded state.
            quickViewHolder.getView<View>(R.id.title_ll).setOnClickListener {
                if (contactItemBeans.isNotEmpty()){
                    val expanded = expandableLayout.isExpanded
                    expandableLayout.setExpanded(!expanded)
                    ivSanjiaoxing.isSelected = !expanded
                }
            }

            //投递到主线程消息队列中再初始化子列表
            Handler(Looper.getMainLooper()).post {
                val recyclerView = quickViewHolder.getView(R.id.data_list_view) as RecyclerView
                // 判断群是否都选中
                if (contactItemBeans.size > 0){
                    // The radio turns on only when every group in the category is flagged. An
                    // empty category keeps whatever radio state the row already had.
                    var selCount = 0
                    contactItemBeans.forEach {
                        if (it.isSelected){
                            selCount++
                        }
                    }

                    if (contactItemBeans.size == selCount){
                        ivRadio.isSelected = true
                    }else{
                        ivRadio.isSelected = false
                    }
                }

                // Each bind builds a fresh GroupAdapter fed with this category's beans. Animations
                // are off, so the full refreshes below redraw without animating.
                recyclerView.layoutManager = LinearLayoutManager(context)
                val adapter = GroupAdapter()
                recyclerView.adapter = adapter
                recyclerView.setAnimation(null)
                recyclerView.itemAnimator = null

                adapter.submitList(contactItemBeans)

                adapter.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener<ContactItemBean> {
                    override fun onClick(
                        adapter: BaseQuickAdapter<ContactItemBean, *>,
                        view: View,
                        position: Int
                    ) {
                        val contactItemBean = adapter.getItem(position)
                        // Tapping a selected group deselects it. Otherwise, with maxCount 1 the
                        // new pick replaces any earlier one. With a larger limit the pick is
                        // refused once the list is full, for example a sixth tap at maxCount 5.
                        if (selectedList.contains(contactItemBean)){
                            selectedList.remove(contactItemBean)
                            contactItemBean!!.isSelected = false
                        }else{
                            if (maxCount == 1){
                                for (i in 0 until selectedList.size) {
                                    selectedList[i].isSelected = false
                                }
                                selectedList.clear()
                            }else {
                                if (selectedList.size >= maxCount) {
                                    ToastUtils.showShort("最多选择${maxCount}群")
                                    return
                                }
                            }
                            contactItemBean!!.isSelected = true
                            selectedList.add(contactItemBean)
                        }
                        // This refreshes the outer adapter rather than only the nested one, so
                        // category radios recompute after each pick.
                        notifyDataSetChanged()
                    }
                })
            }
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        viewGroup: ViewGroup,
        i: Int
    ): QuickViewHolder {
        return QuickViewHolder(R.layout.item_expand_title, viewGroup)
    }

    fun setOnItemClickListener(listener: OnItemClickListener?) {
        this.listener = listener
    }

    interface OnItemClickListener {
        fun onSelected()
    }

    /**
     * The given list is kept, not copied, so later picks also change the caller's list.
     */
    fun setSelectedDataList(selectedRemindList: MutableList<ContactItemBean>) {
        this.selectedList = selectedRemindList
    }

}
