/*
 * Listener objects that CircleFragment hands to its popups, permission requests and IM queries.
 * Each one holds the fragment and, where needed, the post, its list item and its row position.
 * They read and write fragment state directly, namely its adapter, binding, currIndex and
 * selectImgType. They also call back into the fragment's reload, picker and settings methods, and
 * run server requests through its startTask.
 */
package com.talratra.heisu.ui.fragment

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.text.TextUtils
import android.view.View
import com.blankj.utilcode.util.ToastUtils
import com.common.data.response.CircleDynamicListRes
import com.common.net.CommonBiz
import com.common.pop.CommonPop
import com.common.pop.TipsPop
import com.talratra.heisu.ui.activity.circle.CircleMessageListActivity
import com.talratra.heisu.ui.activity.circle.FollowCircleSetActivity
import com.talratra.heisu.ui.activity.circle.PublishCircleActivity
import com.talratra.heisu.ui.activity.main.MainActivity
import com.talratra.heisu.ui.pop.CirclePop
import com.talratra.heisu.ui.pop.CommentPop
import com.tencent.imsdk.v2.V2TIMFriendInfoResult
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.tencent.qcloud.tuikit.tuichat.util.PermissionHelper
import com.tencent.qcloud.tuikit.tuicontact.bean.ContactItemBean

/** The circle's "+" menu: publish a post of a type (0 text and images, 1 voice, 2 video, 3 file), messages, follows. */
class CirclePopCallBack(private val fragment: CircleFragment) : CirclePop.CallBack {
    override fun publishImg() = publish(0)
    override fun publishVoice() = publish(1)
    override fun publishVideo() = publish(2)
    override fun publishFile() = publish(3)

    override fun message() {
        fragment.startActivity(Intent(fragment.requireActivity(), CircleMessageListActivity::class.java))
    }

    override fun follow() {
        fragment.startActivity(Intent(fragment.requireActivity(), FollowCircleSetActivity::class.java))
    }

    /**
     * Every menu entry opens the same publish screen, and the type extra tells it which kind of
     * post to create.
     */
    private fun publish(type: Int) {
        fragment.startActivity(Intent(fragment.requireActivity(), PublishCircleActivity::class.java).putExtra("type", type))
    }
}

/** The new-messages bar was opened: its messages are read now, so the bar and the tab badge go. */
class NewTipsAction(fragment: CircleFragment) {
    /**
     * The work is done on construction. Tab 2 is moments in MainActivity's tab order; when the
     * host is not MainActivity, only the bar is hidden.
     */
    init {
        fragment.binding.newTipsLayout.visibility = View.GONE
        (fragment.activity as? MainActivity)?.showNoticeMsg(2, 0)
    }
}

/** Confirmed deletion of one of my posts: deletes it and drops its row. */
class CommonPopDelCallBack(
    private val fragment: CircleFragment,
    private val post: CircleDynamicListRes.ItemsBean.PostBean,
    private val position: Int
) : CommonPop.CallBack {
    override fun doCancel() {}

    /**
     * The row is removed only after the server confirms the delete.
     */
    override fun doConfirm() {
        fragment.startTask(CommonBiz.getInstance().deleteCircle(post.postId)) {
            ToastUtils.showShort("删除成功")
            // The list can change while the request runs, so a position past the end is skipped
            // instead of throwing.
            if (position < fragment.mAdapter.itemCount) {
                fragment.mAdapter.removeAt(position)
            }
        }
    }
}

/** Confirmed un-pinning of one of my posts. */
class CommonPopTopCallBack(
    private val fragment: CircleFragment,
    private val post: CircleDynamicListRes.ItemsBean.PostBean,
    private val position: Int
) : CommonPop.CallBack {
    override fun doCancel() {}

    override fun doConfirm() {
        // isTop 0 un-pins the post. After that, currIndex is reset to -1 and the post is reloaded
        // by its id.
        fragment.startTask(CommonBiz.getInstance().circleTop(post.postId, mutableMapOf<String, Any>("isTop" to 0))) {
            ToastUtils.showShort("已取消置顶")
            fragment.currIndex = -1
            fragment.getCircleDynamicInfo(post.postId)
        }
    }
}

/** The post's allow/deny list as friends, handed to the visibility settings. */
class FriendsInfoCallBack(
    private val post: CircleDynamicListRes.ItemsBean.PostBean,
    private val fragment: CircleFragment,
    private val item: CircleDynamicListRes.ItemsBean
) : V2TIMValueCallback<List<V2TIMFriendInfoResult>> {
    override fun onSuccess(results: List<V2TIMFriendInfoResult>) {
        // Each IM friend result is converted into a contact item for the visibility settings.
        val users = results.map { ContactItemBean().covertTIMFriend(it.friendInfo) }.toMutableList()
        fragment.goSettingVisible(users, item)
    }

    /**
     * On failure the settings screen still opens, with an empty friend list.
     */
    override fun onError(code: Int, desc: String?) {
        ToastUtils.showShort("加载失败，请稍后重试")
        fragment.goSettingVisible(ArrayList(), item)
    }
}

/** Sends a comment on a post, or a reply to one of its comments, then refreshes that row. */
class CommentSubmitListener(
    private val post: CircleDynamicListRes.ItemsBean.PostBean,
    private val replyTo: CircleDynamicListRes.ItemsBean.CommentBean?,
    private val fragment: CircleFragment,
    private val itemBean: CircleDynamicListRes.ItemsBean,
    private val position: Int
) : CommentPop.OnCommentSubmitListener {
    override fun onSubmit(content: String?, imgPath: String?) {
        // Null or empty text is refused here, which also keeps content!! below from throwing.
        if (TextUtils.isEmpty(content)) {
            ToastUtils.showShort("请输入内容")
            return
        }
        val map: MutableMap<String, Any> = linkedMapOf("postId" to post.postId, "content" to content!!)
        // A reply adds the parent comment's id and its author's user id. Without replyTo, the
        // comment is top-level.
        replyTo?.let {
            map["parentId"] = it.commentId
            map["replyToId"] = it.userId
        }
        if (!TextUtils.isEmpty(imgPath)) {
            // A picked image is sent as JSON text, e.g. the path p.jpg gives {"images":
            // ["p.jpg"]}.
            map["mediaJson"] = "{\"images\": [\"$imgPath\"]}"
        }
        fragment.startTask(CommonBiz.getInstance().circleComment(map)) {
            ToastUtils.showShort("添加评论成功")
            fragment.currIndex = -1
            // The row is refreshed by reloading its post, the same way un-pinning does.
            fragment.getCircleDynamicInfo(itemBean.post.postId)
        }
    }

    override fun onSelectImg() {
        // Any value but 1 sends the picked image to the comment pop instead of the cover.
        fragment.selectImgType = 2
        PermissionHelper.requestPermission(3, AlbumPermissionCallback(fragment))
    }
}

class PhotoPermissionCallback(private val fragment: CircleFragment) : PermissionHelper.PermissionCallback {
    override fun onGranted() = fragment.startPhoto()
    /**
     * A denied request does nothing, so no camera opens.
     */
    override fun onDenied() {}
}

class AlbumPermissionCallback(private val fragment: CircleFragment) : PermissionHelper.PermissionCallback {
    override fun onGranted() = fragment.startAlbum()
    /**
     * A denied request does nothing, so no album opens.
     */
    override fun onDenied() {}
}

/** "Allow all-files access" explanation: confirm opens the system page for it. */
class TipsCallBack(private val fragment: CircleFragment) : TipsPop.CallBack {
    /**
     * The package URI points the system page at this app's own entry.
     */
    override fun clickConfirm(view: View) {
        fragment.startActivity(
            Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION)
                .setData(Uri.parse("package:" + fragment.requireContext().packageName))
        )
    }

    override fun cancel() {}
}
