/*
 * Shows the signed-in user's circle feed: a header with their avatar, nickname, signature and
 * cover image, a paged list of posts, and a banner for unread circle messages. getData starts the
 * loads: the profile from the IM SDK, the cover, the current page of posts and the unread count.
 * The base class's cursor field drives paging through getCircleDynamicList and doSuc. Child-view
 * clicks on each row lead to liking, commenting, forwarding, reporting, deleting, unpinning,
 * visibility editing or the author's profile, and most server calls run through startTask with a
 * success lambda. A chosen image is uploaded and then either becomes the cover or goes to the
 * comment popup, depending on selectImgType. A visibility change remembers the row in currIndex,
 * opens CircleSetVisibleActivity through lookLauncher, and re-fetches only that row once the
 * change succeeds.
 */
package com.talratra.heisu.ui.fragment

import android.app.Activity.RESULT_OK
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.text.TextUtils
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter4.BaseQuickAdapter
import com.common.R
import com.common.data.event.CircleEvent
import com.common.data.event.CircleMsgCountEvent
import com.common.data.response.CircleDynamicListRes
import com.common.data.response.CircleMsgTipsRes
import com.common.data.response.OssPolicyRes
import com.common.net.CommonBiz
import com.common.pop.CommonPop
import com.common.pop.PhotoPop
import com.common.pop.TipsPop
import com.common.util.GlideEngine
import com.common.widget.ImageHelper
import com.google.android.material.appbar.AppBarLayout
import com.gyf.immersionbar.ImmersionBar
import com.talratra.heisu.adapter.circle.CircleDynamicListAdapter
import com.talratra.heisu.base.BaseListFragmentV1
import com.talratra.heisu.databinding.FragmentCircleBinding
import com.talratra.heisu.ui.activity.chat.person.OtherUserDetailActivity
import com.talratra.heisu.ui.activity.circle.CircleMainActivity
import com.talratra.heisu.ui.activity.circle.CircleMessageListActivity
import com.talratra.heisu.ui.activity.circle.CircleSetVisibleActivity
import com.talratra.heisu.ui.activity.circle.PublishCircleActivity
import com.talratra.heisu.ui.activity.main.MainActivity
import com.talratra.heisu.ui.activity.me.report.ReportActivity
import com.talratra.heisu.ui.pop.CirclePop
import com.talratra.heisu.ui.pop.CommentPop
import com.talratra.heisu.util.VIPTipsUtils
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.lxj.xpopup.XPopup
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMUserFullInfo
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.tencent.qcloud.tuicore.TUILogin
import com.tencent.qcloud.tuikit.tuichat.util.PermissionHelper
import com.tencent.qcloud.tuikit.tuicontact.bean.ContactItemBean
import java.io.Serializable
import kotlin.math.abs
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Rows are CircleDynamicListRes.ItemsBean. mAdapter, cursor, startTask, doSuc, refresh, isVIP and
 * queryIsVip are used here but not declared in this class, so they come from the base class.
 */
class CircleFragment : BaseListFragmentV1<FragmentCircleBinding, CircleDynamicListRes.ItemsBean>() {

    /**
     * 1 为选择封面，其他值为评论区选图片
     */
    var selectImgType = 1

    /**
     * Together with isCollapsed, this flag makes onExpanded and onCollapsed run once per change of
     * state rather than on every offset callback. The header starts out counted as expanded.
     */
    var isExpanded: Boolean = true
    var isCollapsed = false
    /**
     * Adapter position of the post whose visibility is being edited, or -1 when none is pending.
     * The visible_iv click sets it. The lookLauncher callback reads it, and getCircleDynamicInfo
     * reads it and resets it.
     */
    var currIndex = -1

    /**
     * Registered in setListener, and goSettingVisible dereferences it with !!, so view setup must
     * have run first. AndroidX requires registerForActivityResult to be called before the fragment
     * reaches STARTED.
     */
    private var lookLauncher: ActivityResultLauncher<Intent>? = null

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (hidden) {
            // While another tab shows, the status bar gets dark text. Showing this tab again
            // resets cursor, so getData reloads the list from its first page.
            ImmersionBar.with(requireActivity()).statusBarDarkFont(true).keyboardEnable(false).init()
        } else {
            cursor = ""
            getData()
        }
    }

    override fun onResume() {
        super.onResume()
        // Refreshes isVIP on each resume, and the forward_tv click checks that flag.
        queryIsVip()
    }

    override fun initView(contentView: View) {
        super.initView(contentView)
        initAdapterClick()
        // Starts with light status-bar text, which matches the expanded header state that the
        // offset listener keeps up to date.
        ImmersionBar.with(requireActivity()).statusBarDarkFont(false).keyboardEnable(false).init()
        setNeedOnBus(true)
        setListener()
        mAdapter.animationEnable = false
        mAdapter.itemAnimation = null
    }

    fun setListener() {
        binding.userAvatarIv.setOnClickListener {
            ActivityUtils.startActivity(Intent(requireActivity(), CircleMainActivity::class.java))
        }
        // verticalOffset is 0 when the bar is fully expanded and grows more negative as it
        // collapses. For example, -300 keeps the light menu icon and light status text, while -700
        // passes the -650 threshold and switches to the black icon and dark text.
        binding.appbarLayout.addOnOffsetChangedListener(object : AppBarLayout.OnOffsetChangedListener {
            override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
                if (verticalOffset >= -650) {
                    binding.menuIv.setImageResource(R.mipmap.circle_more_iv)
                    ImmersionBar.with(activity!!).statusBarDarkFont(false).keyboardEnable(false).init()
                } else {
                    binding.menuIv.setImageResource(R.mipmap.ic_three_black)
                    ImmersionBar.with(activity!!).statusBarDarkFont(true).keyboardEnable(false).init()
                }

                // With a totalScrollRange of 800, an offset of -800 counts as collapsed and turns
                // off swipe refresh, and a later offset of 0 turns it back on. Offsets in between
                // change neither flag.
                if (verticalOffset == 0) {
                    // 完全展开
                    if (!isExpanded) {
                        isExpanded = true
                        isCollapsed = false
                        onExpanded()
                    }
                } else if (abs(verticalOffset) >= appBarLayout.totalScrollRange) {
                    // 完全收缩
                    if (!isCollapsed) {
                        isCollapsed = true
                        isExpanded = false
                        onCollapsed()
                    }
                }
            }
        })

        // Acts only on RESULT_OK with data and a pending currIndex. The "type" extra picks the
        // visibility string sent to changeVisible. A type outside 0 to 3 sends no visibility at
        // all, only allowComment.
        lookLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                val data: Intent? = result.data
                if (data != null) {
                    if (currIndex < 0) return@registerForActivityResult
                    val type = data.getIntExtra("type", 0)
                    val map = mutableMapOf<String, Any>()

                    val item = (mAdapter as CircleDynamicListAdapter).getItem(currIndex)
                    val post = item?.post!!
                    // The change request resends the post's current allowComment alongside the
                    // visibility; a null value becomes "".
                    val allowComment = post.allowComment ?: ""
                    map["allowComment"] = allowComment

                    when (type) {
                        0 -> {
                            map["visibility"] = "0"
                        }

                        1 -> {
                            map["visibility"] = "1"
                        }

                        2 -> {
                            map["visibility"] = "2"
                            // Types 2 and 3 expect the caller to return a "list" extra of
                            // ContactItemBean. The id of each entry, in order, becomes aclUserIds.
                            val list = data.getSerializableExtra("list") as MutableList<ContactItemBean>
                            val aclUserIds = mutableListOf<String>()
                            for (item in list) {
                                aclUserIds.add(item.id)
                            }
                            map["aclUserIds"] = aclUserIds
                        }

                        3 -> {
                            map["visibility"] = "3"
                            val list = data.getSerializableExtra("list") as MutableList<ContactItemBean>
                            val aclUserIds = mutableListOf<String>()
                            for (item in list) {
                                aclUserIds.add(item.id)
                            }
                            map["aclUserIds"] = aclUserIds
                        }
                    }
                    // On success the row is re-fetched by postId. currIndex is still set at that
                    // point, so getCircleDynamicInfo can target the row by position.
                    startTask(CommonBiz.getInstance().changeVisible(post.postId, map), {
                        ToastUtils.showShort("操作成功")
                        getCircleDynamicInfo(post.postId)
                    })
                }
            }
        }

        // The menu popup is anchored to the icon, shifted up by 10dp, has no shadow and appears
        // without animation.
        binding.menuIv.setOnClickListener { view: View? ->
            XPopup.Builder(activity).atView(view).offsetY(ConvertUtils.dp2px(-10f)).hasShadowBg(false)
                .animationDuration(0).asCustom(CirclePop(activity!!, CirclePopCallBack(this))).show()
        }

        // Both cover entry points set selectImgType to 1 before the picker opens, because
        // uploadCover reads it only after the upload finishes.
        binding.emptyLayout.setOnClickListener { _: View? ->
            selectImgType = 1
            selectImage()
        }
        binding.changeCoverLayout.setOnClickListener { view: View? ->
            selectImgType = 1
            selectImage()
        }

        binding.newTipsLayout.setOnClickListener { view: View? ->
            startActivity(Intent(requireActivity(), CircleMessageListActivity::class.java))
            lifecycleScope.launch {
                NewTipsAction(this@CircleFragment)
            }
        }
    }

    /**
     * Pull-to-refresh is allowed only while the header is fully expanded. Both transitions also
     * stop any spinner that is running.
     */
    private fun onExpanded() {
        binding.swipeLayout.isEnabled = true
        binding.swipeLayout.isRefreshing = false
    }

    private fun onCollapsed() {
        binding.swipeLayout.isEnabled = false
        binding.swipeLayout.isRefreshing = false
    }

    override fun getSwipeRefreshLayout(): SwipeRefreshLayout {
        return binding.swipeLayout
    }

    override fun getRecyclerView(): RecyclerView? {
        return binding.dataList
    }

    /**
     * Tapping a row does nothing; all actions go through the child-view listeners registered in
     * initAdapterClick.
     */
    override fun itemClick(baseQuickAdapter: BaseQuickAdapter<*, *>, view: View, position: Int) {}

    /**
     * Every listener and refresh path casts mAdapter to CircleDynamicListAdapter, so this method
     * must keep returning that type.
     */
    override fun getAdapter(): BaseQuickAdapter<*, *> {
        return CircleDynamicListAdapter()
    }

    /**
     * Holds the most recently shown comment popup, so that uploadCover can hand an uploaded image
     * back to it.
     */
    private var commentPop: CommentPop? = null

    // 点赞
    // 评论
    // 转发
    // 举报
    fun initAdapterClick() {
        // Toggles the like according to isLikedByCurrentUser. Both branches update the row locally
        // and redraw it without re-fetching the post.
        mAdapter.addOnItemChildClickListener(com.talratra.heisu.R.id.like_layout) { adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int ->
            val itemBean = (adapter as CircleDynamicListAdapter).getItem(position)!!
            val post = itemBean.post
            val map: Map<String, Any> = mutableMapOf("postId" to post.postId)
            if (itemBean.isLikedByCurrentUser) {
                // 取消点赞
                startTask(CommonBiz.getInstance().circleDelLike(post.postId), {
                    itemBean.isLikedByCurrentUser = false
                    var index = -1
                    // Removes only the first like by the logged-in user. For likes [A, me, B],
                    // index 1 goes and [A, B] remains; if there is no match, the list is left as
                    // it is.
                    for ((i, item) in itemBean.likes.withIndex()) {
                        if (TextUtils.equals(item.userId, TUILogin.getLoginUser())) {
                            index = i
                            break
                        }
                    }
                    if (index >= 0) {
                        itemBean.likes.removeAt(index)
                    }
                    adapter.notifyItemChanged(position)
                })

            } else {
                startTask(CommonBiz.getInstance().circleLike(map), {
                    itemBean.isLikedByCurrentUser = true
                    // The server may return null likes, so a list is created before the local
                    // entry is appended.
                    if (itemBean.likes == null) {
                        itemBean.likes = ArrayList()
                    }
                    // The local like has an empty id and takes its user fields from the TUILogin
                    // session until the post is next fetched.
                    val likesBean = CircleDynamicListRes.ItemsBean.LikesBean()
                    likesBean.id = ""
                    likesBean.postId = post.postId
                    likesBean.userId = TUILogin.getLoginUser()
                    likesBean.userAvatar = TUILogin.getFaceUrl()
                    likesBean.userName = TUILogin.getNickName()
                    itemBean.likes.add(likesBean)
                    adapter.notifyItemChanged(position)
                })
            }
        }

        mAdapter.addOnItemChildClickListener(com.talratra.heisu.R.id.comment_tv) { adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int ->
            val item = (adapter as CircleDynamicListAdapter).getItem(position)
            // Defaults to "1" when the row, its post or the field is missing. Only "1" opens the
            // comment popup.
            var allowComment = "1"
            if (item != null && item.post != null) {
                allowComment = item.post.allowComment ?: "1"
            }
            if (TextUtils.equals(allowComment, "1")) {
                showCommentPop(position, item!!, null)
            } else {
                ToastUtils.showShort("当前内容不可发表评论")
            }
        }

        // Non-VIP users see the VIP prompt and nothing else. VIP users get PublishCircleActivity,
        // which receives the post type, the post object and state true.
        mAdapter.addOnItemChildClickListener(com.talratra.heisu.R.id.forward_tv) { adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int ->
            if (!isVIP) {
                // 不是VIP
                VIPTipsUtils.showTips(requireActivity(), null)
                return@addOnItemChildClickListener
            }
            val item = (adapter as CircleDynamicListAdapter).getItem(position)!!
            val post = item.post
            val bundle = Bundle().apply {
                putInt("type", post.postType)
                putSerializable("object", post)
                putBoolean("state", true)
            }
            startActivity(Intent(requireActivity(), PublishCircleActivity::class.java).putExtras(bundle))

        }

        mAdapter.addOnItemChildClickListener(com.talratra.heisu.R.id.report_tv) { adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int ->
            val bean = (adapter as CircleDynamicListAdapter).getItem(position)!!
            val postId = bean.post.postId
            val authorId = bean.post.authorId
            // authorId and postId are asserted non-null before being passed with false and 2 to
            // ReportActivity.newIntent.
            ActivityUtils.startActivity(
                ReportActivity.newIntent(
                    requireActivity(),
                    authorId!!,
                    postId!!,
                    false,
                    2
                )
            )
        }

        mAdapter.addOnItemChildClickListener(com.talratra.heisu.R.id.del_content_iv) { adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int ->
            val item = (adapter as CircleDynamicListAdapter).getItem(position)!!
            val post = item.post

            // The delete confirmation cannot be closed by back, an outside touch or dragging.
            // CommonPopDelCallBack receives the post and its position.
            val pop = CommonPop(requireActivity()).setCallBack(CommonPopDelCallBack(this, post, position))
            pop.setTitle("提示")
                .setContent("是否要删除当前圈子动态？")
                .setConfirm("删除")
            XPopup.Builder(requireActivity())
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .enableDrag(false)
                .asCustom(pop).show()
        }

        mAdapter.addOnItemChildClickListener(com.talratra.heisu.R.id.top_iv) { adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int ->
            val item = (adapter as CircleDynamicListAdapter).getItem(position)!!
            val post = item.post

            // The unpin confirmation follows the same pattern: it cannot be dismissed casually,
            // and its callback gets the post and position.
            val pop = CommonPop(activity).setCallBack(CommonPopTopCallBack(this, post, position))
            pop.setTitle("提示")
                .setContent("取消置顶此圈子？")
                .setCancel("保留置顶")
                .setConfirm("取消置顶")
            XPopup.Builder(activity)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .enableDrag(false)
                .asCustom(pop).show()
        }

        mAdapter.addOnItemChildClickListener(com.talratra.heisu.R.id.visible_iv) { adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int ->
            val item = (adapter as CircleDynamicListAdapter).getItem(position)!!
            val post = item.post
            // currIndex is recorded before either branch, because the result callback and the
            // later refresh both rely on it.
            currIndex = position
            if (post.visibility == 1) {
                // 私密状态只提示用户当前是私密状态，并提供再次设置
                ToastUtils.showShort("当前圈子已设置成私密")
                goSettingVisible(ArrayList(), item)
                return@addOnItemChildClickListener
            }
            // Other visibilities first resolve the post's aclUserIds through the IM friendship
            // manager. FriendsInfoCallBack receives the post, this fragment and the row.
            V2TIMManager.getFriendshipManager().getFriendsInfo(
                item.aclUserIds as MutableList<String>,
                FriendsInfoCallBack(post, this, item)
            )
        }

        // 头像
        mAdapter.addOnItemChildClickListener(com.talratra.heisu.R.id.author_avatar_iv) { adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int ->
            val item = (adapter as CircleDynamicListAdapter).getItem(position)!!
            val post = item.post
            // Opens the author's profile from their authorId, with an empty string as the second
            // argument.
            ActivityUtils.startActivity(OtherUserDetailActivity.newIntent(requireActivity(), post.authorId, ""))
        }

        (mAdapter as CircleDynamicListAdapter).setCallBack(object : CircleDynamicListAdapter.CircleCallBack {
            // Deleting a comment shows only a toast on success; this callback does not change the
            // row's comments or redraw it.
            override fun delComment(
                itemPosition: Int,
                position: Int,
                item: CircleDynamicListRes.ItemsBean.CommentBean
            ) {
                // 删除我的评论
                startTask(CommonBiz.getInstance().circleDelComment(item.commentId), {
                    ToastUtils.showShort("删除成功")
                })
            }

            // Applies the same allowComment rule as comment_tv. The row is looked up by the
            // position argument, and the comment being answered is passed on, so the popup is
            // built with its userName.
            override fun replyComment(postId: String, position: Int, item: CircleDynamicListRes.ItemsBean.CommentBean) {
                val itemBean = (mAdapter as CircleDynamicListAdapter).getItem(position)
                var allowComment = "1"
                if (itemBean != null && itemBean.post != null) {
                    allowComment = itemBean.post.allowComment ?: "1"
                }
                if (TextUtils.equals(allowComment, "1")) {
                    showCommentPop(position, itemBean!!, item)
                } else {
                    ToastUtils.showShort("当前内容不可发表评论")
                }
            }
        })
    }

    /**
     * Each call builds a new CommentPop, replacing commentPop. When commentItem is given, the
     * popup gets that comment's userName. The submit listener receives the post, the comment being
     * answered, the fragment, the row and its position.
     */
    fun showCommentPop(
        position: Int,
        itemBean: CircleDynamicListRes.ItemsBean,
        commentItem: CircleDynamicListRes.ItemsBean.CommentBean?
    ) {
        val post = itemBean.post

        commentPop = if (commentItem == null) {
            CommentPop(requireActivity())
        } else {
            CommentPop(requireActivity(), commentItem.userName)
        }

        commentPop!!.setOnCommentSubmitListener(
            CommentSubmitListener(
                post,
                commentItem,
                this,
                itemBean,
                position
            )
        )

        XPopup.Builder(requireActivity())
            .dismissOnBackPressed(true)
            .dismissOnTouchOutside(true)
            .enableDrag(true)
            .asCustom(commentPop)
            .show()
    }

    override fun getData() {
        // The four loads below are separate requests with no ordering between their results.
        V2TIMManager.getInstance()
            .getUsersInfo(mutableListOf(TUILogin.getLoginUser()), object : V2TIMValueCallback<List<V2TIMUserFullInfo>> {
                override fun onSuccess(profiles: List<V2TIMUserFullInfo>) {
                    // The first entry is read without a size check, so a successful call is
                    // expected to return at least one profile. An error is ignored.
                    val info = profiles[0]
                    ImageHelper.loadAvatar(binding.userAvatarIv, info.faceUrl)
                    binding.nicknameTv.setText(info.nickName ?: "")
                    binding.signatureTv.setText(info.selfSignature ?: "")
                }

                override fun onError(code: Int, desc: String?) {}

            })
        // The swipe spinner stops at once, before any request returns.
        binding.swipeLayout.isRefreshing = false

        // 朋友圈封面
        startTask(CommonBiz.getInstance().queryCover(TUILogin.getLoginUser()), {
            dismissRunningDialog()
            // With no cover record, the empty-cover prompt shows; otherwise the change-cover
            // button shows and the image loads.
            if (it.data == null) {
                binding.emptyLayout.visibility = View.VISIBLE
                binding.changeCoverLayout.visibility = View.GONE
            } else {
                binding.emptyLayout.visibility = View.GONE
                binding.changeCoverLayout.visibility = View.VISIBLE
                ImageHelper.load(binding.coverIv, it.data.coverUrl)
            }
        })

        getCircleDynamicList()
        getCircleTipsMsgCount()
    }

    /**
     * The post's current visibility goes out as "type". The contact list is attached only for
     * visibility 2 or 3 with a non-empty list. The result comes back in the lookLauncher callback.
     */
    fun goSettingVisible(userList: MutableList<ContactItemBean>, detailsItem: CircleDynamicListRes.ItemsBean) {
        val intent = Intent(activity, CircleSetVisibleActivity::class.java)
        val bundle = Bundle()
        val visibility = detailsItem.post.visibility
        bundle.putInt("type", visibility)
        if ((visibility == 2 || visibility == 3) && userList.isNotEmpty()) {
            bundle.putSerializable("list", userList as Serializable)
        }
        intent.putExtras(bundle)
        lookLauncher!!.launch(intent)
    }

    fun getCircleDynamicList() {
        // Requests 10 posts from the current cursor. With 7 items, cursor is reset and hasMore is
        // false. With 10 items, cursor becomes nextCursor, and hasMore is true only when
        // nextCursor is non-empty. Null data counts as an empty last page.
        startTask(CommonBiz.getInstance().circleDynamic(cursor, 10), {
            val res = it.data
            if (res == null) {
                cursor = ""
                doSuc(ArrayList(), false)
                return@startTask
            }
            if (res.items.size < 10) {
                cursor = ""
            } else {
                cursor = res.nextCursor
            }
            val hasMore = !TextUtils.isEmpty(cursor)
            doSuc(res.items, hasMore)
        })
    }

    fun getCircleTipsMsgCount() {
        startTask(CommonBiz.getInstance().circleTipsMsgCount, {
            // The response data is cast to CircleMsgTipsRes, and the host activity is cast to
            // MainActivity. A positive count shows the banner with the count text and the last
            // avatar, and also passes the count to showNoticeMsg with 2.
            val res = (it.data) as CircleMsgTipsRes
            val unreadCount = res.unreadCount
            if (unreadCount > 0) {
                binding.newTipsLayout.visibility = View.VISIBLE
                (activity as MainActivity).showNoticeMsg(2, unreadCount)
                binding.msgCountTv.setText(unreadCount.toString() + "条新消息")
                ImageHelper.loadAvatar(binding.lastTipsAvatar, res.lastAvatar)
            } else {
                binding.newTipsLayout.visibility = View.GONE
            }
        })
    }

    override fun createViewBind(): FragmentCircleBinding {
        return FragmentCircleBinding.inflate(layoutInflater)
    }

    /**
     * The camera option requests permission 2 through PhotoPermissionCallback. From API 30 up, the
     * album option checks all-files access and either shows a TipsPop explaining it, handled by
     * TipsCallBack, or opens the album straight away. Below API 30 it requests permission 3
     * through AlbumPermissionCallback.
     */
    private fun selectImage() {
        val pop = PhotoPop(requireActivity()).setCallBack(object : PhotoPop.CallBack {
            override fun photo() {
                PermissionHelper.requestPermission(
                    2,
                    PhotoPermissionCallback(this@CircleFragment)
                )
            }

            override fun album() {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    // 获取 MANAGE_EXTERNAL_STORAGE 权限
                    // 管理所有文件访问权限
                    if (!Environment.isExternalStorageManager()) {
                        val pop = TipsPop(
                            requireActivity(),
                            "为了能让您选择相册中的照片、图片，我们需要访问您的相关存储权限。我们承诺不会获取您的其他隐私信息。"
                        )
                        pop.setCancelTxt("拒绝")
                        pop.showCancelBtn(true)
                        pop.setOkTxt("去开启")
                        pop.setTitle("相册权限说明")
                        pop.setCallBack(TipsCallBack(this@CircleFragment))
                        XPopup.Builder(requireActivity())
                            .dismissOnBackPressed(true)
                            .dismissOnTouchOutside(true)
                            .enableDrag(true)
                            .asCustom(pop)
                            .show()
                    } else {
                        startAlbum()
                    }
                } else {
                    PermissionHelper.requestPermission(
                        3,
                        AlbumPermissionCallback(this@CircleFragment)
                    )
                }
            }
        })
        XPopup.Builder(requireActivity())
            .dismissOnBackPressed(true)
            .dismissOnTouchOutside(true)
            .enableDrag(true)
            .asCustom(pop)
            .show()
    }

    fun startPhoto() {
        PictureSelector.create(requireActivity())
            .openCamera(SelectMimeType.ofImage())
            .forResult(object : OnResultCallbackListener<LocalMedia?> {
                override fun onResult(result: ArrayList<LocalMedia?>) {
                    // Only the first captured file is used, and its realPath is asserted non-null.
                    // Cancelling does nothing.
                    val path = result[0]!!.realPath
                    uploadCover(path)
                }

                override fun onCancel() {
                }
            })
    }

    fun startAlbum() {
        // The gallery allows one image, masks further choices once one is picked, and uses the
        // Glide engine for previews. The first result's realPath may be null when passed on.
        PictureSelector
            .create(requireActivity())
            .openGallery(SelectMimeType.ofImage())
            .setMaxSelectNum(1)
            .isMaxSelectEnabledMask(true)
            .setImageEngine(GlideEngine.createGlideEngine())
            .forResult(object : OnResultCallbackListener<LocalMedia?> {

                override fun onResult(result: ArrayList<LocalMedia?>) {
                    val path = result[0]?.realPath
                    uploadCover(path)
                }

                override fun onCancel() {
                }
            })
    }

    private fun uploadCover(path: String?) {
        // Three calls run in a chain: get an OSS policy, upload the file under a new name, then
        // either save it as the cover or give it to the comment popup.
        showRunningDialog()
        startTask(CommonBiz.getInstance().ossPolicy(), {
            val res = (it.data) as OssPolicyRes
            val suffix = FileUtils.getFileExtension(path)
            // The name is the current time in milliseconds plus the source extension. For example,
            // photo.png at 1234 becomes 1234.png.
            val fileName = System.currentTimeMillis().toString() + "." + suffix
            startTask(CommonBiz.getInstance().uploadImage(path, fileName, res), {
                // dir is joined to fileName with no separator. Host H and dir D/ give
                // H/D/1234.png.
                val imgUrl = res.host + "/" + res.dir + fileName
                dismissRunningDialog()
                // Only in cover mode is setCover called and the header updated. Otherwise the URL
                // goes to commentPop, and nothing happens if no popup has been shown.
                if (selectImgType == 1) {
                    // 设置封面
                    val map = mutableMapOf<String, Any>("coverUrl" to imgUrl)
                    startTask(CommonBiz.getInstance().setCover(map), {
                        ImageHelper.load(binding.coverIv, imgUrl)
                        binding.emptyLayout.visibility = View.GONE
                        binding.changeCoverLayout.visibility = View.VISIBLE
                    })
                } else {
                    // 发表评论选取图片
                    commentPop?.setSelectedImg(imgUrl)
                }
            })
        })
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCircleEvent(event: CircleEvent) {
        // Delivered on the main thread. Only events of type 99 reload the list.
        if (event.type == 99) {
            refresh()
        }
    }

    // 刷新一条数据
    // 主动请求CircleDynamicInfo更新局部数据
    fun getCircleDynamicInfo(postId: String) {
        // Merges the fetched post into an existing row and redraws only that row, rather than
        // reloading the list.
        startTask(CommonBiz.getInstance().circleDetails(postId), {
            val data = it.data
            val adapter: CircleDynamicListAdapter = (mAdapter as CircleDynamicListAdapter)
            adapter.apply {
                // A positive currIndex, which the visibility flow leaves set, copies the response
                // into that row, redraws it and resets currIndex to -1. Position 0 or an unset
                // index falls through to a search by postId, which copies likes, comments, like
                // state and post from the response into the matching row.
                if (currIndex > 0) {
                    val item = (adapter.getItem(currIndex))
                    if (data != null) {
                        item?.likes = data.likes
                        item?.comments = data.comments
                        item?.isLikedByCurrentUser = data.isLikedByCurrentUser
                        item?.post = data.post
                    }
                    notifyItemChanged(currIndex)
                    currIndex = -1
                    return@startTask
                } else {
                    var indexFound = -1
                    // For rows with postIds [p1, p2, p3] and postId p2, indexFound is 1. When no
                    // row matches, nothing changes. This branch asserts that data is non-null.
                    for ((index, currentItem) in items.withIndex()) {
                        if (TextUtils.equals(currentItem.post.postId, postId)) {
                            indexFound = index
                            break
                        }
                    }

                    if (indexFound != -1) {
                        this.getItem(indexFound)?.likes = data!!.likes
                        this.getItem(indexFound)?.comments = data!!.comments
                        this.getItem(indexFound)?.isLikedByCurrentUser = data!!.isLikedByCurrentUser
                        this.getItem(indexFound)?.post = data!!.post
                        notifyItemChanged(indexFound)
                    }
                }
            }
        })
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateMsgCount(event: CircleMsgCountEvent) {
        // Only a toast is shown. The unread count is not re-fetched here.
        ToastUtils.showShort("接收到更新圈子的通知")
    }
}
