/*
 * Lets the user pick contacts on two tabs, a friend list and friend groups, each backed by its own
 * fragment. Depending on an integer `type` from the launching intent, it then either returns the
 * picks as an activity result or opens another screen. `initView(Bundle)` reads the intent extras,
 * then builds the title, search and strip in `initView()` before `initTab()`, because `initTab()`
 * reads `isBlack`, which `initView()` sets. The fragments hold the live selection. The activity
 * copies it into `selectedFriendList` when an `UpdateSelectedDataEvent` arrives and when the title
 * button is tapped, and redraws the bottom strip from that copy.
 */
package com.talratra.heisu.ui.activity.chat.person

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.ViewPager
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.common.base.BaseActivity
import com.common.data.event.FinishSelectFriendPageEvent
import com.common.data.event.UpdateSelectedDataEvent
import com.common.util.CommonUtils
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.gyf.immersionbar.ImmersionBar
import com.talratra.heisu.R
import com.talratra.heisu.adapter.CreateGroupAdapter
import com.talratra.heisu.adapter.MyPagerAdapter
import com.talratra.heisu.data.local.TabEntity
import com.talratra.heisu.databinding.ActivitySelectFriendBinding
import com.talratra.heisu.ui.activity.chat.group.CreateGroupActivity2
import com.talratra.heisu.ui.activity.main.GroupSendDetailActivity
import com.talratra.heisu.ui.fragment.FriendGroupFragment
import com.talratra.heisu.ui.fragment.friend.MeFriendFragment
import com.talratra.heisu.widget.SearchView
import com.tencent.qcloud.tuikit.tuicontact.bean.ContactItemBean
import java.io.Serializable
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SelectFriendActivity : BaseActivity<ActivitySelectFriendBinding>(), View.OnClickListener {
    /**
     * Fragment behind tab 0, created in `initTab`; any access before `initTab` runs throws, since
     * the property is `lateinit`.
     */
    lateinit var mMeFriendFragment: MeFriendFragment

    lateinit var mFriendGroupFragment: FriendGroupFragment

    /**
     * Index of the visible page, kept in step by `onPageSelected`. 0 routes search and selection
     * reads to `mMeFriendFragment`; any other value routes them to `mFriendGroupFragment`.
     */
    var tabIndex = 0

    /**
     * Activity-side copy of the selection. It starts as the intent's "list" extra and is later
     * replaced by the current tab fragment's selection.
     */
    var selectedFriendList: List<ContactItemBean> = ArrayList()
    /**
     * Entries from the "list2" extra, passed to both fragments through `setFilterFriend` when
     * non-empty.
     */
    var membersList: List<String> = ArrayList()

    /**
     * Value of the "count" extra (default 1), handed to both fragments when they are created.
     */
    var maxCount = 1

    /**
     * Value of the "type" extra (default 1). It sets the title button label, whether the range
     * input shows, and what `onClick` does with the selection.
     */
    var type = 1

    lateinit var mCreateGroupAdapter: CreateGroupAdapter

    override fun createViewBind() = ActivitySelectFriendBinding.inflate(layoutInflater)

    /**
     * Second right-hand text view of the title bar, assigned in `initView()`; `onClick` recognises
     * it by comparing view ids.
     */
    lateinit var rightBtn: TextView

    /**
     * Passed to `FriendGroupFragment.newInstance`; `initView()` clears it for types 13 and 14
     * before `initTab()` reads it.
     */
    var isBlack = true

    /**
     * Reads intent extras, builds the UI, then hands the filter and preselection to both fragments
     * once the pager's posted runnable runs.
     */
    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .keyboardEnable(true)
            .init()
        maxCount = intent.getIntExtra("count", 1)
        type = intent.getIntExtra("type", 1)
        // The extras are cast without a type check, so the caller must send a list of
        // `ContactItemBean` under "list" and a list of `String` under "list2".
        intent.getSerializableExtra("list")?.let {
            selectedFriendList = it as MutableList<ContactItemBean>
        }
        intent.getSerializableExtra("list2")?.let {
            membersList = it as MutableList<String>
        }
        initView()
        initTab()
        // Posting defers these fragment calls until after this method has returned and the pager
        // has been given its adapter in `initTab`.
        binding.vp.post(object :Runnable{
            override fun run() {
                if (membersList.isNotEmpty()) {
                    mMeFriendFragment.setFilterFriend(membersList)
                    mFriendGroupFragment.setFilterFriend(membersList)
                }
                if (selectedFriendList.isNotEmpty()) {
                    mMeFriendFragment.setSelectedFriendList(selectedFriendList)
                    mFriendGroupFragment.setSelectedFriendList(selectedFriendList)
                }
            }

        })

    }
    /**
     * Sets up the title button, search box and selection strip, and fixes labels and flags from
     * `type`.
     */
    fun initView() {
        binding.viewTitle.apply {
            setTitle("选择好友")
            rightBtn = tv_right2
            rightBtn.text = "完成"
            rightBtn.setOnClickListener(this@SelectFriendActivity)
        }
        binding.okBtn.setOnClickListener(this)
        binding.viewSearch.setHint("通过昵称/备注/黑速ID")
        // Search goes only to the fragment of the current tab; the other tab keeps its previous
        // results.
        binding.viewSearch.setCallBack(object : SearchView.CallBack {
            override fun doSearch(searchKey: String) {
                if (tabIndex == 0) {
                    mMeFriendFragment.search(searchKey)
                } else {
                    mFriendGroupFragment.search(searchKey)
                }
            }

            override fun doClick() {
            }
        })

        // Label selection: types 2, 5 and 8 get a "next" label, type 1 is then overridden to
        // "send", and all other types keep "done". For example, type 1 skips the first branch,
        // takes "done", then becomes "send".
        if (type == 2 || type == 5||type == 8)
        {
            rightBtn.text = "下一步"
        }
        else
        {
            rightBtn.text = "完成"
        }
        if (type == 1)
        {
            rightBtn.text = "发送"
        }

        if (type == 13 || type == 14)
        {
            isBlack = false
        }

        // Horizontal strip of chosen contacts shown above the bottom bar.
        binding.rvData.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        mCreateGroupAdapter = CreateGroupAdapter()
        binding.rvData.adapter = mCreateGroupAdapter
        // The first call reflects any preselected "list" extra. An empty one hides both the strip
        // and the title button, so nothing can be submitted until a selection event arrives.
        updateSelectedDataList()
    }

    /**
     * Builds the two tabs and their fragments and links tab clicks to pager pages in both
     * directions.
     */
    private fun initTab() {
        val fragments = ArrayList<Fragment>()

        // Tab order must match the order of `fragments`: index 0 is friends and index 1 is groups,
        // which `tabIndex` depends on.
        val mTitles = arrayOf(getString(R.string.my_friend), getString(R.string.friend_group))
        val mTabEntities = ArrayList<CustomTabEntity>()
        for (i in mTitles.indices) {
            mTabEntities.add(TabEntity(mTitles[i], 0, 0))
        }
        binding.tabLayout.setTabData(mTabEntities)
        mMeFriendFragment = MeFriendFragment.newInstance(true, maxCount)
        fragments.add(mMeFriendFragment)


        mFriendGroupFragment = FriendGroupFragment.newInstance(true, maxCount,isBlack)
        fragments.add(mFriendGroupFragment)
        // Types 2, 3, 8 and 9 enable numbering on the friend list, radio buttons on the group list
        // and the range input; other types turn all three off.
        if (type == 2||type == 3||type == 8||type == 9)
        {
            mMeFriendFragment.setShowNumber(true)
            mFriendGroupFragment.showRadio(true)
            binding.scopeLayout.visibility = View.VISIBLE
        }
        else
        {
            mMeFriendFragment.setShowNumber(false)
            mFriendGroupFragment.showRadio(false)
            binding.scopeLayout.visibility = View.GONE
        }

        val pagerAdapter = MyPagerAdapter(supportFragmentManager, fragments,null)
        binding.vp.adapter = pagerAdapter
        // A tab click moves the pager without animation, and a page change updates the tab.
        // Together they keep `tabIndex` and the highlighted tab the same.
        binding.tabLayout.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                binding.vp.setCurrentItem(position,false)
            }

            override fun onTabReselect(position: Int) {
            }
        })
        binding.vp.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            // Pushing `selectedFriendList` into the newly shown fragment carries the selection
            // across tabs. The copy is only as fresh as the last selection event or button tap.
            override fun onPageSelected(position: Int) {
                binding.tabLayout.currentTab = position
                tabIndex = position
                if (position == 0) {
                    mMeFriendFragment.setSelectedFriendList(selectedFriendList)
                    // The range input drives only the friend tab. It is hidden on the group tab,
                    // and on returning to tab 0 it is shown again only for type 2, 3, 8 or 9.
                    if (type == 2||type == 3||type == 8||type == 9) {
                        binding.scopeLayout.visibility = View.VISIBLE
                    }
                } else {
                    mFriendGroupFragment.setSelectedFriendList(selectedFriendList)
                    binding.scopeLayout.visibility = View.GONE
                }
            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        })
    }

    /**
     * Handles two buttons: the range "ok" button, which bulk-selects friends by position, and the
     * title button, which submits the selection.
     */
    override fun onClick(v: View) {

        if(v.id == R.id.ok_btn)
        {
            // The range fields are 1-based for the user. For example, start "3" and end "5" become
            // `scopeSelection(2, 4)` on the friend list.
            val start = binding.startTv.text.toString()
            val end = binding.endTv.text.toString()
            if (TextUtils.isEmpty(start))
            {
                ToastUtils.showShort("请输入起始位置")
                return
            }
            if (TextUtils.isEmpty(end))
            {
                ToastUtils.showShort("请输入结束位置")
                return
            }
            val startInt = start.toInt()
            if (startInt <= 0)
            {
                ToastUtils.showShort("开始位置需要大于0")
                return
            }
            val endInt = end.toInt()
            // Only the friend tab's list is affected, which matches the range input being hidden
            // on the group tab.
            mMeFriendFragment.getFriendLayout().scopeSelection(startInt-1, endInt-1)
            KeyboardUtils.hideSoftInput(v)

        }
        else if(v.id == rightBtn.id)
        {
            // Reads the selection from the visible tab's fragment at tap time, so picks made on
            // the other tab are not merged in here.
            selectedFriendList = if (tabIndex == 0) {
                mMeFriendFragment.getSelectedFriendList()
            } else {
                mFriendGroupFragment.getSelectedFriendList()
            }
            if(selectedFriendList.isEmpty())
            {
                ToastUtils.showShort("请选择好友")
                return
            }
            if(type == 1)
            {
                // Type 1 returns a list of maps with keys "avatar", "id", "nickname" and "hs",
                // where "hs" comes from `CommonUtils.getHsNo` applied to the contact's
                // `customInfo`.
                val list = ArrayList<Map<String, Any?>>()
                for (i in selectedFriendList) {
                    val hsNo = CommonUtils.getHsNo(i.customInfo)
                    val taskData = mutableMapOf<String, Any?>(
                        "avatar" to i.avatarUrl,
                        "id" to i.id,
                        "nickname" to i.nickName,
                        "hs" to hsNo
                    )
                    list.add(taskData)
                }
                val bundle = Bundle()
                bundle.putSerializable("list", list as Serializable)
                val intent = Intent()
                intent.putExtras(bundle)
                setResult(RESULT_OK, intent)
                finish()
            }
            else if(type == 2)
            {
                // This local `type` shadows the field and holds the "ScheduledSend" extra (default
                // 1), passed as the last argument; type 8 below passes 2 directly instead.
                val type = intent.getIntExtra("ScheduledSend", 1)
                ActivityUtils.startActivity(GroupSendDetailActivity.newIntent(this, selectedFriendList, 1, type))
                finish()
            }
            else if(type == 3)
            {
                // Types 3, 4 and 9 to 14 all return the `ContactItemBean` list itself under "list"
                // with `RESULT_OK`.
                val bundle = Bundle()
                bundle.putSerializable("list", selectedFriendList as Serializable)
                val intent = Intent()
                intent.putExtras(bundle)
                setResult(RESULT_OK, intent)
                finish()
            }
            else if(type == 4)
            {
                val bundle = Bundle()
                bundle.putSerializable("list", selectedFriendList as Serializable)
                val intent = Intent()
                intent.putExtras(bundle)
                setResult(RESULT_OK, intent)
                finish()
            }
            else if(type == 5)
            {
                // Group creation needs 2 to 4 members: 1 or 5 selected shows a toast and stays. A
                // valid pick opens `CreateGroupActivity2` without calling `finish()`, so this page
                // stays until something else closes it, such as `finishPage`.
                if (selectedFriendList.size < 2)
                {
                    ToastUtils.showShort("初始创建群聊最少选择2个成员")
                    return
                }
                if (selectedFriendList.size > 4)
                {
                    ToastUtils.showShort("创建群聊时最多可选择4个用户")
                    return
                }
                ActivityUtils.startActivity(CreateGroupActivity2.newIntent(this, selectedFriendList))
            }
            else if(type == 6)
            {
                // Same 2 to 4 bounds as type 5, but the list is returned to the caller instead of
                // opening a new screen.
                if (selectedFriendList.size < 2)
                {
                    ToastUtils.showShort("初始创建群聊最少选择2个成员")
                    return
                }
                if (selectedFriendList.size > 4)
                {
                    ToastUtils.showShort("创建群聊时最多可选择4个用户")
                    return
                }
                val bundle = Bundle()
                bundle.putSerializable("list", selectedFriendList as Serializable)
                val intent = Intent()
                intent.putExtras(bundle)
                setResult(RESULT_OK, intent)
                finish()
            }
            else if(type == 7)
            {
                if (selectedFriendList.isEmpty())
                {
                    ToastUtils.showShort("请选择要邀请的好友")
                    return
                }
                // Type 7 returns only the contact ids, as an `ArrayList<String>` under "list".
                val bundle = Bundle()
                val list = ArrayList<String>()
                selectedFriendList.forEach {
                    list.add(it.id)
                }
                bundle.putSerializable("list", list as Serializable)
                val intent = Intent()
                intent.putExtras(bundle)
                setResult(RESULT_OK, intent)
                finish()
            }
            else if(type == 8)
            {
                ActivityUtils.startActivity(GroupSendDetailActivity.newIntent(this, selectedFriendList, 1, 2))
                finish()
            }
            else if(type == 9)
            {
                val bundle = Bundle()
                bundle.putSerializable("list", selectedFriendList as Serializable)
                val intent = Intent()
                intent.putExtras(bundle)
                setResult(RESULT_OK, intent)
                finish()
            }
            else if(type == 10)
            {
                val bundle = Bundle()
                bundle.putSerializable("list", selectedFriendList as Serializable)
                val intent = Intent()
                intent.putExtras(bundle)
                setResult(RESULT_OK, intent)
                finish()
            }
            else if(type == 11)
            {
                val bundle = Bundle()
                bundle.putSerializable("list", selectedFriendList as Serializable)
                val intent = Intent()
                intent.putExtras(bundle)
                setResult(RESULT_OK, intent)
                finish()
            }
            else if(type == 12)
            {
                val bundle = Bundle()
                bundle.putSerializable("list", selectedFriendList as Serializable)
                val intent = Intent()
                intent.putExtras(bundle)
                setResult(RESULT_OK, intent)
                finish()
            }
            else if(type == 13)
            {
                val bundle = Bundle()
                bundle.putSerializable("list", selectedFriendList as Serializable)
                val intent = Intent()
                intent.putExtras(bundle)
                setResult(RESULT_OK, intent)
                finish()
            }
            else if(type == 14)
            {
                val bundle = Bundle()
                bundle.putSerializable("list", selectedFriendList as Serializable)
                val intent = Intent()
                intent.putExtras(bundle)
                setResult(RESULT_OK, intent)
                finish()
            }

        }
    }

    /**
     * Called on the main thread when a fragment reports a selection change. It re-reads the
     * current tab's selection and redraws the strip and count.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun selectedUpdate(selectedUpdate: UpdateSelectedDataEvent) {
        selectedFriendList = if (tabIndex == 0) {
            mMeFriendFragment.getSelectedFriendList()
        } else {
            mFriendGroupFragment.getSelectedFriendList()
        }
        updateSelectedDataList()
    }


    /**
     * A non-empty selection shows the strip, count text and title button; an empty one hides them,
     * so the title button can only be tapped with something selected.
     */
    fun updateSelectedDataList() {
        if (selectedFriendList.isNotEmpty()) {
            binding.layoutBottom.visibility = View.VISIBLE
            mCreateGroupAdapter.submitList(selectedFriendList)
            binding.tvCount.text = getString(R.string.has_select_count_, selectedFriendList.size)
            rightBtn.visibility = View.VISIBLE
        } else {
            binding.layoutBottom.visibility = View.GONE
            rightBtn.visibility = View.GONE
        }
    }



    /**
     * Lets another screen close this picker through the event bus, which matters for type 5, where
     * this page is not finished on submit.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun finishPage(finishEvent: FinishSelectFriendPageEvent) {
        finish()
    }
}
