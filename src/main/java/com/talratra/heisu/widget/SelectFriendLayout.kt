/*
 * Hosts a friend list with an index bar and sticky section headers, and lets the user pick
 * contacts up to a limit. A ContactPresenter created during construction loads friends and hands
 * them back through onDataSourceChanged. That callback drops the logged-in user, restores any
 * pending preselection and disables filtered ids, then feeds the same list to the adapter, the
 * index bar and the decoration. Selection is held twice, in selectedList and in each bean's
 * isSelected flag, and both are kept in step. Every selection change refreshes the adapter and
 * posts an UpdateSelectedDataEvent on the EventBus.
 */
package com.talratra.heisu.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.LinearLayout

import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter4.BaseQuickAdapter
import com.common.data.event.UpdateSelectedDataEvent
import com.common.util.CommonUtils
import com.talratra.heisu.adapter.FriendListAdapter
import com.talratra.heisu.databinding.SelectFriendLayoutBinding
import com.tencent.qcloud.tuicore.TUILogin
import com.tencent.qcloud.tuikit.timcommon.component.CustomLinearLayoutManager
import com.tencent.qcloud.tuikit.tuicontact.bean.ContactItemBean
import com.tencent.qcloud.tuikit.tuicontact.component.indexlib.suspension.SuspensionDecoration
import com.tencent.qcloud.tuikit.tuicontact.interfaces.IContactListView
import com.tencent.qcloud.tuikit.tuicontact.presenter.ContactPresenter

import org.greenrobot.eventbus.EventBus

class SelectFriendLayout : LinearLayout, IContactListView {
    private var binding: SelectFriendLayoutBinding? = null
    private var presenter: ContactPresenter? = null
    private var mDecoration: SuspensionDecoration? = null
    var mMyFriendAdapter: FriendListAdapter? = null
    /**
     * Read only inside onDataSourceChanged, so changing it afterwards does not alter a list that
     * is already shown.
     */
    var isFilterSelf = true // 默认过滤掉自己

    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initView()
    }

    constructor(
        context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int
    ) : super(context, attrs, defStyleAttr, defStyleRes) {
        initView()
    }

    /**
     * Holds the same bean objects the adapter shows, so contains and remove in the click handler
     * match rows by ContactItemBean equality.
     */
    var selectedList: MutableList<ContactItemBean> = ArrayList()
    /**
     * With the default of 1, tapping another friend replaces the current choice instead of being
     * refused.
     */
    var maxChoice = 1

    /**
     * 多选
     *
     * @param maxCount 最大选择个人
     */
    fun multipleChoice(maxCount: Int) {
        maxChoice = maxCount
        mMyFriendAdapter!!.setIsEdit(true)
        mMyFriendAdapter?.notifyDataSetChanged()
    }

    fun initView() {
        binding = SelectFriendLayoutBinding.inflate(LayoutInflater.from(context), this, true)
        binding?.run {
            swipeLayout.isEnabled = false
        }
        // The adapter and binding must exist before the presenter is wired, because
        // onDataSourceChanged dereferences both.
        initDataList()
        presenter = ContactPresenter()
        presenter!!.setFriendListListener()
        presenter!!.setContactListView(this)
        presenter!!.setAddHeader(false)
        // The loaded friends arrive through onDataSourceChanged.
        presenter!!.loadDataSource(4)
    }

    /**
     * 搜索条件
     *
     * @param keyword
     */
    fun search(keyword: String) {
        presenter!!.searchFriend(keyword)
    }

    /**
     * 范围选择
     *
     * @param start 起始位置
     * @param end   结束位置
     */
    fun scopeSelection(start: Int, end: Int) {
        // end is inclusive and is clamped to the item count; start 0 and end 9 on 5 items selects
        // all five, and the loop never visits an index past the last item.
        var end = end
        if (mMyFriendAdapter == null) {
            ToastUtils.showShort("操作失败")
            return
        }
        if (end > mMyFriendAdapter!!.getItemCount()) {
            end = mMyFriendAdapter!!.getItemCount()
        }
        // The selection is rebuilt from scratch. The counter i advances for cancelled users too,
        // so they use up an index in the range but are never changed.
        selectedList.clear()
        var i = 0
        for (bean in mMyFriendAdapter!!.items) {
            val canceled = CommonUtils.userIsCancel(bean.customInfo)!!
            if (!canceled) {
                // 选中范围内，并且不用过滤
                if (i >= start && i <= end) {
                    if (filterIdList.isEmpty() || !filterIdList.contains(bean.id)) {
                        bean.isSelected = true
                        selectedList.add(bean)
                    }
                } else {
                    bean.isSelected = false
                }
            }
            i++
        }
        // A single full refresh and a single event follow all flag changes, rather than one per
        // row.
        mMyFriendAdapter!!.notifyDataSetChanged()
        EventBus.getDefault().post(UpdateSelectedDataEvent())
    }

    fun filterSelf(filter: Boolean) {
        isFilterSelf = filter
    }

    fun showNumber(show: Boolean) {
        mMyFriendAdapter?.showNumber(show)
    }

    private fun initDataList() {
        val linearLayoutManager = CustomLinearLayoutManager(context)
        binding!!.rvData.setLayoutManager(linearLayoutManager)
        mMyFriendAdapter = FriendListAdapter()
        mMyFriendAdapter!!.setIsEdit(true)
        binding!!.rvData.setAdapter(mMyFriendAdapter)
        binding!!.rvData.setItemAnimator(null)
        mDecoration = SuspensionDecoration(context, ArrayList<ContactItemBean>())
        mDecoration!!.setColorTitleBg(Color.parseColor("#ffffff")).setShowLine(false)
        mDecoration!!.setMargin(
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                15f,
                context.resources.displayMetrics
            )
                .toInt(),
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                15f,
                context.resources.displayMetrics
            )
                .toInt()
        )
        binding!!.rvData.addItemDecoration(mDecoration!!)
        binding!!.contactIndexBar.setPressedShowTextView(binding!!.contactTvSideBarHint)
            .setNeedRealIndex(false) // 设置触摸的线性布局
            .setLayoutManager(linearLayoutManager)
        // Toggles the tapped friend. Cancelled users are refused with a toast and disabled
        // (filtered) users are silently ignored. If the friend is already selected, it is
        // deselected. Otherwise the limit applies: with maxChoice 1 and A selected, tapping B
        // clears A and selects B; with maxChoice 3 and three selected, a toast is shown and
        // nothing changes. Any exception in here is swallowed.
        mMyFriendAdapter!!.setOnItemClickListener(BaseQuickAdapter.OnItemClickListener<ContactItemBean> { adapter, view, position ->
            try {
                val bean = mMyFriendAdapter!!.getItem(position) as ContactItemBean
                val canceled = CommonUtils.userIsCancel(bean.customInfo)!!
                // 过滤已注销用户
                if (canceled) {
                    ToastUtils.showShort("该用户已注销，无法被选择")
                    return@OnItemClickListener
                }
                // 过滤禁用用户
                if (!bean.isEnable) {
                    return@OnItemClickListener
                }
                if (selectedList.contains(bean)) {
                    selectedList.remove(bean)
                    bean.isSelected = false
                    mMyFriendAdapter!!.notifyItemChanged(position)
                } else {
                    // 如果最大限制
                    if (selectedList.size >= maxChoice) {
                        // 且最大选择为1. 则进行覆盖
                        if (maxChoice == 1) {
                            selectedList.forEach { bean1 -> bean1.isSelected = false }
                            selectedList.clear()
                        } else {
                            ToastUtils.showShort("最多选择${maxChoice}个用户")
                            return@OnItemClickListener
                        }
                    }
                    selectedList.add(bean)
                    bean.isSelected = true
                    // A full refresh is used here because in single-choice mode the previously
                    // chosen row also changed.
                    mMyFriendAdapter!!.notifyDataSetChanged()
                }
                EventBus.getDefault().post(UpdateSelectedDataEvent())
            } catch (e: Exception) {
            }
        })
    }

    /**
     * 获取选中的好友信息
     *
     * @return
     */
    fun getSelectedFriends(): List<ContactItemBean> {
        // Returns the live field itself, which later taps and reloads keep mutating.
        return selectedList
    }

    /**
     * Ids waiting to be applied as selection. They are consumed by the next onDataSourceChanged,
     * or at once by setSelectedFriendList when the adapter already has items.
     */
    val selectedIdList: MutableList<String> = ArrayList()

    /**
     * 获取好友列表源数据回调
     *
     * @param contactItemBeanList 好友列表源数据，只起到数据回显作用
     */
    override fun onDataSourceChanged(contactItemBeanList: MutableList<ContactItemBean>) {
        val userId = TUILogin.getUserId()
        // 这边过滤掉自己即登录用户，接口会给车我们，没有具体的场景，不一定需要剔除自己
        val iterator = contactItemBeanList.iterator()
        while (iterator.hasNext()) {
            val bean = iterator.next()
            // 是否需要过滤自己
            if (isFilterSelf) {
                if (bean.id == userId) {
                    iterator.remove()
                    continue
                }
            }
            // Flags are rewritten only while pending ids exist; otherwise each bean keeps whatever
            // isSelected it already had.
            if (!selectedIdList.isEmpty()) {
                // 如果包含，则初始化选中状态
                if (selectedIdList.contains(bean!!.id)) {
                    bean.isSelected = true
                    selectedList.add(bean)
                } else {
                    bean!!.isSelected = false
                }
            }
            // Enable flags are set only when a filter exists; filtered friends stay visible but
            // cannot be tapped.
            if (!filterIdList.isEmpty()) {
                // 设置启用状态
                bean!!.isEnable = !filterIdList.contains(bean.id)
            }
        }
        binding!!.contactIndexBar.setSourceDatas(contactItemBeanList).invalidate()
        mMyFriendAdapter!!.submitList(contactItemBeanList)
        if (mDecoration != null) {
            mDecoration!!.setDatas(contactItemBeanList)
        }
        // Clearing the pending ids means the preselection is applied once, and later reloads do
        // not reselect them.
        selectedIdList.clear()
    }

    /**
     * 单个好友资料数据信息回调
     *
     * @param contactItemBean 好友信息
     */
    override fun onDataChanged(contactItemBean: ContactItemBean) {
        if (mMyFriendAdapter != null) {
            val newContactItemBeanList = presenter!!.newContacts
            // Only the single changed bean is forwarded to the adapter.
            mMyFriendAdapter!!.onDataChanged(contactItemBean)
        }
    }

    /**
     * 设置已选好友列表
     *
     * @param list 已选好友
     */
    fun setSelectedFriendList(list: List<ContactItemBean>) {
        // Matching is by id, so beans from another list select the corresponding rows here.
        selectedIdList.clear()
        for (bean in list) {
            selectedIdList.add(bean.id)
        }
        selectedList.clear()
        // If nothing is loaded yet, the ids stay in selectedIdList until the first
        // onDataSourceChanged applies them.
        if (mMyFriendAdapter != null && !mMyFriendAdapter!!.items.isEmpty()) {
            for (bean in mMyFriendAdapter!!.items) {
                bean.isSelected = selectedIdList.contains(bean.id)
                if (bean.isSelected) {
                    selectedList.add(bean)
                }
            }
            mMyFriendAdapter!!.notifyDataSetChanged()
            selectedIdList.clear()
        }
    }

    /**
     * Friends whose ids are listed here are shown but cannot be selected. The click handler reads
     * this through isEnable, and scopeSelection checks the list directly.
     */
    var filterIdList: List<String> = ArrayList()

    /**
     * 设置需要过滤的好友
     *
     */
    fun setFilterFriend(list: List<String>) {
        // The list is kept by reference. An empty list re-enables every loaded row.
        filterIdList = list
        if (mMyFriendAdapter != null && !mMyFriendAdapter!!.items.isEmpty()) {
            for (bean in mMyFriendAdapter!!.items) {
                bean.isEnable = !list.contains(bean.id)
            }
            mMyFriendAdapter!!.notifyDataSetChanged()
        }
    }
}
