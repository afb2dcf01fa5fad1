package com.talratra.heisu.ui.fragment

import android.util.Log
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.viewpager.widget.ViewPager
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ConvertUtils
import com.common.base.BaseFragment
import com.common.data.event.UpdateUnionNoticeEvent
import com.common.net.CommonBiz
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.talratra.heisu.MApplication
import com.talratra.heisu.R
import com.talratra.heisu.adapter.MyPagerAdapter
import com.talratra.heisu.data.local.TabEntity
import com.talratra.heisu.databinding.FragmentContactBinding
import com.talratra.heisu.ui.activity.contacts.ClearFriendAndGroupActivity
import com.talratra.heisu.ui.activity.contacts.FriendActiveActivity
import com.talratra.heisu.ui.activity.contacts.GroupNoticeActivity
import com.talratra.heisu.ui.activity.contacts.NewFriendActivity
import com.talratra.heisu.ui.activity.contacts.UnionNoticeActivity
import com.talratra.heisu.ui.activity.main.AddFriendOrGroupActivity
import com.talratra.heisu.ui.activity.main.MainActivity
import com.talratra.heisu.ui.activity.union.CreateGroupUnionActivity
import com.talratra.heisu.ui.pop.ContactPop
import com.lxj.xpopup.XPopup
import com.tencent.imsdk.v2.V2TIMFriendApplication
import com.tencent.imsdk.v2.V2TIMFriendApplicationResult
import com.tencent.imsdk.v2.V2TIMFriendshipListener
import com.tencent.imsdk.v2.V2TIMGroupApplicationResult
import com.tencent.imsdk.v2.V2TIMGroupListener
import com.tencent.imsdk.v2.V2TIMGroupMemberInfo
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.tencent.qcloud.tuicore.TUICore
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ContactFragment : BaseFragment<FragmentContactBinding>(), View.OnClickListener {
    private val mTabEntities = ArrayList<CustomTabEntity>()
    private val mFragments = mutableListOf<Fragment>()

    var friendApplyCount = MutableLiveData(0)
    var groupApplyCount = MutableLiveData(0)
    var unionApplyCount = MutableLiveData(0)
    var totalCount = MutableLiveData(0)
    private var friendListener: V2TIMFriendshipListener? = null
    private var groupListener: V2TIMGroupListener? = null


    override fun createViewBind(): FragmentContactBinding = FragmentContactBinding.inflate(layoutInflater)
    override fun initView(contentView: View) {
        binding!!.viewTitle.setGoneBack().setTitle(R.string.contact)
        if (MApplication.appType != 1) {
            binding!!.viewTitle.setRightImage(com.common.R.mipmap.ic_add_black) {
                showPop(binding!!.viewTitle.iv_right)
            }
        }
        setNeedOnBus(true)
        TUICore.raiseExtension("TUIConversationListHeaderClassicID",
                binding!!.conversationSearchLayout, null)
        initView()
        //TabLayout与ViewPager结合
        initTab()
        setApplyListener()
        firstQueryNoticeCount()
    }
    private fun initTab() {

        val mTitles = mutableListOf<String>()
        mTitles.add("我的好友")
        mTitles.add("好友分组")
        mTitles.add("我的群聊")
        if (MApplication.appType != 1) {
            mTitles.add("我的联盟")
        }

        for (i in mTitles.indices) {
            mTabEntities.add(TabEntity(mTitles[i], 0, 0))
        }

        binding!!.tabLayout.setTabData(mTabEntities)

        // 实例化联系人、我的群聊
        mFragments.add(MyFriendFragment.newInstance("",false))
        mFragments.add(FriendGroupFragment.newInstance(false,0))
        mFragments.add(MyGroupFragment.newInstance(false))
        if (MApplication.appType != 1) {
            mFragments.add(MyGroupUnionFragment.newInstance())
        }

        binding!!.viewPager.offscreenPageLimit = mTitles.size


        binding!!.viewPager.setAdapter(MyPagerAdapter(childFragmentManager, mFragments, null))

        //Tab根有关联
        binding!!.tabLayout.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                binding!!.viewPager.setCurrentItem(position,false)
            }
            override fun onTabReselect(position: Int) {}
        })

        //滑动有关联
        binding!!.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(i: Int, v: Float, i1: Int) {}
            override fun onPageSelected(i: Int) {
                binding!!.tabLayout.currentTab = i
            }
            override fun onPageScrollStateChanged(i: Int) {

            }
        })

    }
    fun firstQueryNoticeCount() {
        queryFriendApplyCount()
        queryGroupApplyCount()
        getUnionNoticeCount()
    }
    fun setApplyListener() {
        /*
        观察数据变化图标变化
         */
        friendApplyCount.observe(this) {
            binding!!.viewNewFriendCount.setCount(it)
            totalCount.postValue(0)
        }
        groupApplyCount.observe(this) {
            binding!!.groupNoticeCount.setCount(it)
            totalCount.postValue(0)
        }
        unionApplyCount.observe(this) {
            binding!!.unionMsgNoticeCount.setCount(it)
            totalCount.postValue(0)
        }
        totalCount.observe(this) {
            val currentCount =
                friendApplyCount.value!! + groupApplyCount.value!! + unionApplyCount.value!!
            showMsgCount(currentCount)
        }
        /*
        通知
         */
        //添加好友监听器
        V2TIMManager.getFriendshipManager().addFriendListener(object : V2TIMFriendshipListener() {
            override fun onFriendApplicationListAdded(applicationList: MutableList<V2TIMFriendApplication>) {
                Log.d("通讯录", "收到加好友通知")
                queryFriendApplyCount()
            }
        }.also { friendListener = it })
        //添加群聊监听器
        V2TIMManager.getInstance().addGroupListener(object : V2TIMGroupListener() {
            override fun onReceiveJoinApplication(groupID: String?, member: V2TIMGroupMemberInfo?, opReason: String?) {
                Log.d("通讯录", "收到加群通知")
                queryGroupApplyCount()
            }
        }.also { groupListener = it })
    }
    fun queryFriendApplyCount() {
        V2TIMManager.getFriendshipManager().getFriendApplicationList(object : V2TIMValueCallback<V2TIMFriendApplicationResult> {
            override fun onSuccess(v2TimFriendApplicationResult: V2TIMFriendApplicationResult) {
                val count = v2TimFriendApplicationResult.unreadCount
                friendApplyCount.postValue(count)
                Log.d("通讯录", "收到加好友通知:" + count)
            }

            override fun onError(errorCode: Int, errorMessage: String?) {
                Log.e("通讯录", "getFriendApplicationList error:" + errorCode + " " + errorMessage)
            }
        });
    }
    fun queryGroupApplyCount() {
        V2TIMManager.getGroupManager().getGroupApplicationList(object : V2TIMValueCallback<V2TIMGroupApplicationResult> {
            override fun onSuccess(v2TimGroupApplicationResult: V2TIMGroupApplicationResult) {
                dismissRunningDialog()
                val count = v2TimGroupApplicationResult.unreadCount
                groupApplyCount.postValue(count)
                Log.d("通讯录", "收到加群通知:" + count)
            }

            override fun onError(code: Int, desc: String?) {

            }
        })
    }

    fun getUnionNoticeCount() {
        startTask(CommonBiz.getInstance().unionNoticeCount) {
            val data = it.data ?: return@startTask
            unionApplyCount.postValue(data)
        }
    }

    fun initView() {
        binding!!.layoutNewFriend.setOnClickListener(this)
        binding!!.layoutGroupNotice.setOnClickListener(this)
        if (MApplication.appType == 1) {
            binding!!.layoutUnionNotice.visibility = View.GONE
        } else {
            binding!!.layoutUnionNotice.visibility = View.VISIBLE
            binding!!.layoutUnionNotice.setOnClickListener(this)
        }
    }

    /**
     * 显示消息数目
     */
    fun showMsgCount(count: Int) {
        if (activity != null && !requireActivity().isFinishing) {
            (activity as MainActivity).showNoticeMsg(1, count)
        }
    }
    /**
     * 展示添加悬浮窗口
     */
    fun showPop(view: View) {
        val pop = ContactPop(requireActivity())
        pop.setOnItemClickListener(object : ContactPop.OnItemClickListener {
            override fun onItemClick(type: Int) {
                when (type) {
                    1 -> {
                        ActivityUtils.startActivity(AddFriendOrGroupActivity.newIntent(activity))
                    }
                    2 -> {
                        startActivity(CreateGroupUnionActivity.newIntent(activity))
                    }
                    3 -> {
                        ActivityUtils.startActivity(FriendActiveActivity::class.java)
                    }
                    4 -> {
                        ActivityUtils.startActivity(ClearFriendAndGroupActivity::class.java)
                    }
                }
            }
        })
        XPopup.Builder(activity).atView(view)
            .offsetY(ConvertUtils.dp2px(0F))
            .hasShadowBg(false)
            .asCustom(pop)
            .show()
    }
    override fun onClick(v: View) {
        if (v.id == R.id.layout_new_friend) {
            //设置为0
            friendApplyCount.postValue(0)
            //加载新的好友
            ActivityUtils.startActivity(NewFriendActivity.newIntent(activity))
        } else if (v.id == R.id.layout_group_notice) {
            //设置为0
            groupApplyCount.postValue(0)
            //加载新的加群请求
            ActivityUtils.startActivity(GroupNoticeActivity.newIntent(requireActivity()))
        } else if (v.id == R.id.layout_union_notice) {
            unionApplyCount.postValue(0)
            //加载联盟信息
            ActivityUtils.startActivity(UnionNoticeActivity.newIntent(requireActivity()))
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateUI(event: UpdateUnionNoticeEvent?) {
        getUnionNoticeCount()
    }

    override fun onDestroyView() {
        friendListener?.let { V2TIMManager.getFriendshipManager().removeFriendListener(it) }
        friendListener = null
        groupListener?.let { V2TIMManager.getInstance().removeGroupListener(it) }
        groupListener = null
        super.onDestroyView()
    }
    companion object {
        @JvmStatic
        fun newInstance() =
            ContactFragment().apply {

            }
    }
}
