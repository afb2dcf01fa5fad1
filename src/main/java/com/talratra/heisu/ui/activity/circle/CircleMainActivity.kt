/*
 * Shows one user's circle feed, with the cover, profile and pinned posts in a collapsing app bar
 * above a paged list of posts. The user id comes from the "friendId" extra and falls back to the
 * signed-in user. Each load fetches the cover, the IM profile and the target's block list. The
 * post page is requested with the shared cursor only when the viewer is not on that block list,
 * and date markers carry over from page to page. A CircleEvent of type 0 reloads the feed.
 */
package com.talratra.heisu.ui.activity.circle

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.chad.library.adapter4.BaseQuickAdapter
import com.common.R
import com.common.data.event.CircleEvent
import com.common.data.response.FriendCircleRes
import com.common.net.CommonBiz
import com.common.widget.ImageHelper
import com.google.android.material.appbar.AppBarLayout
import com.gyf.immersionbar.ImmersionBar
import com.talratra.heisu.adapter.circle.CircleMainTopAdapter
import com.talratra.heisu.adapter.circle.TargetCircleDynamicAdapter
import com.talratra.heisu.base.BaseListActivityV1
import com.talratra.heisu.databinding.ActivityCircleMainBinding
import com.talratra.heisu.util.CircleDateUtils
import com.talratra.heisu.widget.TitleView
import com.tencent.imsdk.v2.V2TIMFriendInfoResult
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.tencent.qcloud.tuicore.TUILogin
import com.xuexiang.xui.utils.WidgetUtils
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.Date
import kotlin.math.abs
import kotlin.math.min

/**
 * 个人朋友圈
 */
class CircleMainActivity : BaseListActivityV1<ActivityCircleMainBinding, FriendCircleRes.ItemsBean>() {


    override fun getNewTitle(): String = ""
    override fun getTitleView(): TitleView? =  null;
    override fun getSwipeRefreshLayout() = binding.swipeLayout
    override fun getRecyclerView() = binding.dataList
    override fun createViewBind(): ActivityCircleMainBinding = ActivityCircleMainBinding.inflate(layoutInflater)
    override fun getAdapter(): BaseQuickAdapter<*, *> = TargetCircleDynamicAdapter()


    /**
     * Both flags follow the app bar, so onExpanded and onCollapsed run once per change of state
     * rather than on every offset callback. The bar starts out expanded.
     */
    private var isExpanded: Boolean = true // 用于标识当前是否展开状态
    private var isCollapsed: Boolean = false // 用于标识当前是否折叠状态

    /**
     * Date of the last item on the previous page, handed to CircleDateUtils so day markers
     * continue across pages. It is cleared when a load starts with an empty cursor.
     */
    private var mLastPageLastDate: Date? = null // 日期分割标记


    //用户id
    var friendId: String = ""

    override fun initView(savedInstanceState: Bundle?) {
        // Assigned before super.initView so the id is already set when the base setup runs.
        friendId = intent.getStringExtra("friendId") ?: TUILogin.getUserId()
        super.initView(savedInstanceState)
        binding.returnIv.setOnClickListener { finish() }
        ImmersionBar.with(this).statusBarDarkFont(false).keyboardEnable(false).init()
        // The offset is 0 when the bar is fully open and reaches -totalScrollRange when it is
        // fully collapsed.
        binding.appbarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { layout, verticalOffset ->
            if (verticalOffset >= -650) {
                // From offset 0 down to -650 the white back icon and light status-bar text are
                // used; at -651 and below the dark versions are used.
                binding.returnIv.setImageResource(R.mipmap.ic_back_white)
                ImmersionBar.with(this).statusBarDarkFont(false).init()
            } else {
                binding.returnIv.setImageResource(R.mipmap.ic_back)
                ImmersionBar.with(this).statusBarDarkFont(true).init()
            }

            // Pull-to-refresh is switched on only when the bar is back at offset 0 and switched
            // off once it is fully collapsed. In between, the last state is kept.
            if (verticalOffset == 0) {
                // 当偏移为0时，只在状态变化时调用，防止多次调用
                if (!isExpanded) {
                    //当前状态不是展开状态，再次调用
                    isExpanded = true
                    isCollapsed = false
                    onExpanded()
                }
            } else if (abs(verticalOffset) >= layout.totalScrollRange) {
                //当前 abs()里面为 verticalOffset 模拟滚动距离。layout.getTotalScrollRange() 找到滚动的范围，
                //  == 的话也就是折叠下的意思了
                if (!isCollapsed) {
                    //当前状态不是折叠状态，再次调用
                    isCollapsed = true
                    isExpanded = false
                    onCollapsed()
                }
            }
        })

        // Tapping the header opens the pinned-posts page for the same user.
        binding.topLayout.setOnClickListener {
            startActivity(Intent(this, CircleTopActivity::class.java).putExtra("userId", friendId))
        }
    }

    /**
     * 展开操作
     */
    private fun onExpanded() {
        binding.swipeLayout.isEnabled = true
    }

    /**
     * 折叠隐藏的操作
     */
    private fun onCollapsed() {
        binding.swipeLayout.isEnabled = false
    }

    override fun itemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val item = (adapter as TargetCircleDynamicAdapter).getItem(position)
        startActivity(
            Intent(this, CircleDetailsActivity::class.java)
                .putExtra("id", item?.post?.postId.toString())
        )
    }

    /**
     * The cover, profile and block-list requests run independently; only the block-list check
     * leads on to the feed request.
     */
    override fun getData() {
        startTask(CommonBiz.getInstance().queryCover(friendId), {
            dismissRunningDialog()
            // With no cover data, a placeholder text is shown instead of the image.
            if (it.data == null) {
                binding.emptyCoverTv.visibility = View.VISIBLE
            } else {
                binding.emptyCoverTv.visibility = View.GONE
                //封面
                ImageHelper.load(binding.coverIv, it.data!!.coverUrl)
            }

        })

        getFriendInfo()

        startTask(CommonBiz.getInstance().getTargetBlack(friendId), {
            // The feed is requested only when the block list is missing or lacks the signed-in
            // user's id. Otherwise the refresh spinner is stopped and no page is loaded.
            if (it.data == null || !it.data.contains(TUILogin.getUserId())) {
                getCircleInfo()
            } else {
                binding.swipeLayout.isRefreshing = false
            }
        })
    }

    fun getCircleInfo() {
        // Requests up to 20 posts, starting at the current cursor.
        startTask(CommonBiz.getInstance().friendCircleList(friendId, cursor, 20), {
            try {
                val tops = it.data?.tops
                if (tops != null) {
                    // The grid has as many columns as pinned posts, capped at 4: 6 pinned posts
                    // give 4 columns, and 2 give 2. With none, the header row is left as it was.
                    val size = min(tops.size, 4)
                    if (size > 0) {
                        WidgetUtils.initGridRecyclerView(binding.topListview, size)
                        val adapter = CircleMainTopAdapter()
                        adapter.submitList(tops)
                        adapter.setOnItemClickListener { _, _, _ ->
                            startActivity(
                                Intent(
                                    this,
                                    CircleTopActivity::class.java
                                ).putExtra("userId", friendId)
                            )
                        }
                        binding.topListview.adapter = adapter
                        binding.headLayout.visibility = View.VISIBLE
                    }

                }

                // An empty cursor at this point means the response is for a first page, so the
                // date marker starts over.
                if (TextUtils.isEmpty(cursor)) {
                    mLastPageLastDate = null
                }


                var list = it.data?.items
                if (list == null) {
                    list = mutableListOf()
                }
                // A missing next cursor becomes empty, which ends paging: "abc" means more pages
                // follow, and "" means none do.
                cursor = it.data?.nextCursor ?: ""
                val mHasMore = !TextUtils.isEmpty(cursor)
                // Marks day boundaries on this page's items and returns the marker that the next
                // page continues from.
                mLastPageLastDate = CircleDateUtils.handleDateFlag(list, mLastPageLastDate)
                doSuc(list, mHasMore)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        })
    }

    fun getFriendInfo() {
        // The header uses the first result's profile. An error leaves the avatar, nickname and
        // signature as they were.
        V2TIMManager.getFriendshipManager()
            .getFriendsInfo(
                mutableListOf(friendId),
                object : V2TIMValueCallback<List<V2TIMFriendInfoResult>> {
                    override fun onSuccess(result: List<V2TIMFriendInfoResult>?) {
                        result?.firstOrNull()?.friendInfo?.userProfile?.let {
                            ImageHelper.loadAvatar(binding.userAvatarIv, it.faceUrl)
                            binding.nicknameTv.text = it.nickName ?: ""
                            binding.signatureTv.text = it.selfSignature ?: ""

                        }
                    }

                    override fun onError(code: Int, desc: String?) {
                    }
                })
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCircleEvent(event: CircleEvent) {
        // Only type 0 triggers a refresh; events of any other type are ignored.
        if (event.type == 0) {
            refresh()
        }
    }

}
