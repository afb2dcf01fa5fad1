/*
 * Runs a friend picker whose behaviour depends on a "type" extra: creating a group, returning
 * chosen ids, inviting friends into an existing group, handing off to group sending, or returning
 * one contact. initView reads the type before anything else, then builds two tabbed fragments in a
 * ViewPager, a horizontal strip of selected contacts and the confirm button's handler. The search
 * box goes to whichever fragment tabIndex points at. The selected ids live in mSelUserIdList,
 * which this class reads but never writes. flushSelFriend turns those ids into ContactItemBean
 * rows through the IM SDK's friendship manager, and the confirm button acts on those adapter rows.
 */
package com.talratra.heisu.ui.activity.main

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.ViewPager
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.ToastUtils
import com.common.base.BaseActivityV2
import com.common.data.event.GroupCreateSucEvent
import com.common.data.event.OneCreateEvent
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.talratra.heisu.R
import com.talratra.heisu.adapter.CreateGroupAdapter
import com.talratra.heisu.adapter.MyPagerAdapter
import com.talratra.heisu.data.local.TabEntity
import com.talratra.heisu.databinding.ActivityCreateGroupBinding
import com.talratra.heisu.ui.activity.chat.group.CreateGroupActivity2
import com.talratra.heisu.ui.fragment.FriendGroupFragment
import com.talratra.heisu.ui.fragment.MyFriendFragment
import com.talratra.heisu.widget.SearchView
import com.maxvision.mvvm.base.viewmodel.BaseViewModel
import com.tencent.imsdk.v2.V2TIMFriendInfoResult
import com.tencent.imsdk.v2.V2TIMGroupMemberOperationResult
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.tencent.qcloud.tuikit.tuicontact.bean.ContactItemBean
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MyCreateGroupActivity :
    BaseActivityV2<BaseViewModel, ActivityCreateGroupBinding>() {

    /**
     * Both fragment fields are assigned in initTab, so searches and other access before initTab
     * completes would throw.
     */
    lateinit var mMyFriendFragment: MyFriendFragment
    lateinit var mFriendGroupFragment: FriendGroupFragment
    private val mTabEntities: ArrayList<CustomTabEntity> = ArrayList()
    private val mFragments: MutableList<Fragment> = ArrayList()
    /**
     * Drives the bottom bar and the friend-info lookup in flushSelFriend; nothing in this class
     * adds to or clears it.
     */
    var mSelUserIdList: MutableList<String> = ArrayList()
    var mSelGroupNameList: MutableList<String> = ArrayList()
    var tabIndex = 0


    lateinit var mType: String
    private lateinit var mGroupId: String

    lateinit var alreadySelectedList: ArrayList<String>

    companion object {


        @JvmField
        var typeCreateGroup = "1"

        @JvmField
        var typeSelectFriend = "2"
        @JvmField
        var typeSelectFriendInOne = "3"
        @JvmField
        var typeSelectFriendInGroupSend = "4"
        @JvmField
        var typeSelectSingleFriend = "5"

        // Only the type is set here; callers must add any extras their mode reads themselves:
        // "id", "ContactGroupMemberSelectedList" or "ScheduledSend".
        fun newIntent(context: Context, type: String): Intent {
            val intent = Intent(context, MyCreateGroupActivity::class.java)
            intent.putExtra("type", type)
            return intent
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Throws if the activity is started without a "type" extra.
        mType = intent.getStringExtra("type")!!
        // The bus flag is set ahead of super.initView; groupCreateSucEvent at the bottom depends
        // on the activity receiving EventBus posts.
        setNeedOnBus(true)
        super.initView(savedInstanceState)
        // Starts empty for every mode; only typeSelectFriend replaces it, and that mode throws if
        // its extra is absent.
        alreadySelectedList = ArrayList()
        if (TextUtils.equals(typeCreateGroup, mType)) {
            mDatabind.viewTitle.setTitle(R.string.ybc_create_group)
            mDatabind.tvNext.text = getString(R.string.next)

        } else if (TextUtils.equals(typeSelectFriend, mType)) {

            mDatabind.viewTitle.setTitle("选择好友")
            mDatabind.tvNext.text = "发送"

            alreadySelectedList =
                intent.getStringArrayListExtra("ContactGroupMemberSelectedList")!!
        } else if (TextUtils.equals(typeSelectFriendInOne, mType)) {
            // mGroupId is assigned only in this branch, which is also the only mode whose confirm
            // path reaches submitOneJoinGroup, so the lateinit is always set before use.
            mGroupId = intent.getStringExtra("id") ?: ""

            mDatabind.viewTitle.setTitle("选择好友")
            mDatabind.tvNext.text = "一键发送入群邀请"

        } else if (TextUtils.equals(typeSelectFriendInGroupSend, mType)) {
            mDatabind.viewTitle.setTitle("选择好友")
            mDatabind.tvNext.text = getString(com.common.R.string.confirm)
        } else if (TextUtils.equals(typeSelectSingleFriend, mType)) {
            mDatabind.viewTitle.setTitle("选择好友")
            mDatabind.tvNext.text = getString(com.common.R.string.confirm)
        }

        mDatabind.viewSearch.setCallBack(object : SearchView.CallBack {
            override fun doSearch(searchKey: String) {
                // tabIndex follows the ViewPager through onPageSelected, and 0 is the friend list
                // because that fragment is added first.
                if (tabIndex == 0) {
                    mMyFriendFragment.search(searchKey)
                } else {
                    mFriendGroupFragment.search(searchKey)
                }
            }

            override fun doClick() {

            }
        })

        initTab()
        initRv()
        initListener()
    }

    /**
     * Assigned in initRv; the confirm handler and flushRv both rely on it existing.
     */
    lateinit var mCreateGroupAdapter: CreateGroupAdapter

    private fun initRv() {
        val manager = LinearLayoutManager(this)
        manager.orientation = LinearLayoutManager.HORIZONTAL
        mDatabind.rvData.layoutManager = manager
        mCreateGroupAdapter = CreateGroupAdapter()
        mDatabind.rvData.adapter = mCreateGroupAdapter
    }

    private fun initListener() {
        mDatabind.tvNext.setOnClickListener {
            // These rows come only from flushRv's lookup, so they lag mSelUserIdList until that
            // callback returns.
            val items = mCreateGroupAdapter.items
            if (TextUtils.equals(mType, typeCreateGroup)) {

                // Group creation needs 2 to 4 members inclusive: 3 selected proceeds, while 1 or 5
                // shows a toast and stops.
                if (items.size < 2) {
                    ToastUtils.showShort("初始创建群聊最少选择2个成员")
                    return@setOnClickListener
                }
                if (items.size > 4) {
                    ToastUtils.showShort("创建群聊时最多可选择4个用户")
                    return@setOnClickListener
                }

                ActivityUtils.startActivity(
                    CreateGroupActivity2.newIntent(
                        this,
                        items
                    )
                )

            } else if (TextUtils.equals(mType, typeSelectFriend)) {

                val items = mCreateGroupAdapter.items
                val intent = Intent()
                val list = arrayListOf<String>()
                for (item in items) {
                    val id = item.id
                    list.add(id)
                }
                // The caller receives the ids as a string ArrayList under "list" with RESULT_OK.
                intent.putExtra("list", list)
                setResult(Activity.RESULT_OK, intent)
                this.finish()

            } else if (TextUtils.equals(mType, typeSelectFriendInOne)) {
                submitOneJoinGroup()
            } else if (TextUtils.equals(mType, typeSelectFriendInGroupSend)) {
                // Falls back to 1 when the caller did not pass the extra.
                val scheduledSend = intent.getIntExtra("ScheduledSend", 1)
                ActivityUtils.startActivity(
                    GroupSendDetailActivity.newIntent(
                        this,
                        items,
                        1,
                        scheduledSend
                    )
                )
                finish()
            } else if (TextUtils.equals(mType, typeSelectSingleFriend)) {
                // An empty selection does nothing and gives no feedback.
                if (items.isEmpty()) {
                    return@setOnClickListener
                }
                // Exactly one row is required; the ContactItemBean itself is returned under
                // "object".
                if (items.size > 1) {
                    ToastUtils.showShort("只能选择一个好友")
                    return@setOnClickListener
                }

                val intent = Intent()
                intent.putExtra("object", items[0])
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
        }


    }

    private fun submitOneJoinGroup() {
        val items = mCreateGroupAdapter.items
        val list = arrayListOf<String>()
        for (item in items) {
            val id = item.id
            list.add(id)
        }
        // On success a toast is shown, OneCreateEvent is posted and the screen closes; on error
        // only the SDK's description is shown and the screen stays open for a retry.
        V2TIMManager.getGroupManager().inviteUserToGroup(
            mGroupId,
            list,
            object : V2TIMValueCallback<List<V2TIMGroupMemberOperationResult?>?> {
                override fun onSuccess(v2TIMGroupMemberOperationResults: List<V2TIMGroupMemberOperationResult?>?) {
                    ToastUtils.showShort(R.string.operator_suc)
                    EventBus.getDefault().post(OneCreateEvent())
                    finish()
                }

                override fun onError(code: Int, desc: String) {
                    ToastUtils.showShort(desc)
                }
            })
    }

    private fun initTab() {
        val mTitles = arrayOf(getString(R.string.my_friend), getString(R.string.friend_group))
        // Builds exactly two tabs whose positions match the mFragments order, so tab position
        // equals page index.
        for (i in 0..1) {
            mTabEntities.add(TabEntity(mTitles[i], 0, 0))
        }
        mDatabind.tabLayout.setTabData(mTabEntities)
        mMyFriendFragment = MyFriendFragment.newInstance(mType, true)
        mFragments.add(mMyFriendFragment)
        mFriendGroupFragment = FriendGroupFragment.newInstance(true, 1)
        mFragments.add(mFriendGroupFragment)

        mDatabind.vp.adapter = MyPagerAdapter(
            supportFragmentManager,
            mFragments,
            null
        )
        mDatabind.tabLayout.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                // Passing false jumps straight to the page without the smooth-scroll animation.
                mDatabind.vp.setCurrentItem(position, false)
            }

            override fun onTabReselect(position: Int) {

            }
        })

        mDatabind.vp.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                // Keeps the tab highlight and tabIndex in step when the user swipes instead of
                // tapping a tab.
                mDatabind.tabLayout.currentTab = position
                tabIndex = position
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
    }

    /**
     * With an empty list the bottom bar is hidden and no lookup runs. Otherwise the count text is
     * filled first, for example with 3 for three ids, and the strip then refreshes asynchronously.
     */
    fun flushSelFriend(from: Int) {

        if (CollectionUtils.isEmpty(mSelUserIdList)) {
            mDatabind.layoutBottom.visibility = View.GONE

        } else {
            mDatabind.tvCount.text =
                getString(R.string.has_select_count_, mSelUserIdList.size)

            flushRv()
            mDatabind.layoutBottom.visibility = View.VISIBLE
        }

    }

    private fun flushRv() {
        // The adapter list is replaced as a whole on success, in the order the SDK returns
        // results. A null results list yields an empty list, and a null entry still adds a bean
        // that only has isFriend set.
        V2TIMManager.getFriendshipManager().getFriendsInfo(
            mSelUserIdList,
            object : V2TIMValueCallback<List<V2TIMFriendInfoResult?>?> {
                override fun onSuccess(results: List<V2TIMFriendInfoResult?>?) {

                    val arrayList = ArrayList<ContactItemBean>()
                    if (results != null) {
                        for (item in results) {
                            val bean = ContactItemBean()
                            bean.isFriend = true
                            if (item != null) {
                                bean.covertTIMFriend(item.friendInfo)
                            }
                            arrayList.add(bean)
                        }
                    }
                    mCreateGroupAdapter.submitList(arrayList)
                }

                override fun onError(code: Int, desc: String) {
                    ToastUtils.showShort(desc)
                }
            })
    }

    /**
     * Closes the picker when a group creation elsewhere reports success, so the user does not come
     * back to it from the follow-up screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun groupCreateSucEvent(event: GroupCreateSucEvent) {
        this.finish()
    }

}
