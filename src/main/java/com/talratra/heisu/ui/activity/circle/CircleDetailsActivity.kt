/*
 * Shows one circle post, fetched by the id passed in the launching intent, and lets the viewer
 * like, comment, reply, forward or report it, while the author can also pin or unpin it, change
 * its visibility or delete it. Every action is a CommonBiz request run through startTask, and its
 * success block calls getData, which reloads the post and rebuilds the whole screen from
 * detailsItem and postBean. Most actions also post a CircleEvent on EventBus so that other screens
 * can refresh. Handlers read detailsItem with !!, so they rely on the first load having finished;
 * comment images go through selectImage, the picture picker and uploadCover, which hands the
 * uploaded URL back to the shared commentPop.
 */
package com.talratra.heisu.ui.activity.circle

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.Settings
import android.text.TextUtils
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.alibaba.fastjson.JSONObject
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.ToastUtils
import com.common.R
import com.common.base.BaseActivity
import com.common.data.event.CircleEvent
import com.common.data.response.CircleDynamicListRes
import com.common.net.CommonBiz
import com.common.pop.CommonPop
import com.common.pop.PhotoPop
import com.common.pop.TipsPop
import com.common.util.GlideEngine
import com.common.widget.ImageHelper
import com.common.widget.MultiImageView
import com.talratra.heisu.adapter.circle.CircleDetailsCommentListAdapter
import com.talratra.heisu.adapter.circle.CircleFileListAdapter
import com.talratra.heisu.adapter.circle.CircleLikeListAdapter
import com.talratra.heisu.databinding.ActivityCircleDetailsBinding
import com.talratra.heisu.ui.activity.me.report.ReportActivity
import com.talratra.heisu.ui.pop.CircleTopVisiblePop
import com.talratra.heisu.ui.pop.CommentPop
import com.talratra.heisu.util.VIPTipsUtils
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.util.SmartGlideImageLoader
import com.tencent.imsdk.v2.V2TIMFriendInfoResult
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.tencent.qcloud.tuicore.TUILogin
import com.tencent.qcloud.tuikit.tuichat.util.PermissionHelper
import com.tencent.qcloud.tuikit.tuicontact.bean.ContactItemBean
import com.xuexiang.xui.utils.WidgetUtils
import org.greenrobot.eventbus.EventBus
import java.io.Serializable

/**
 * 圈子详情
 */
class CircleDetailsActivity : BaseActivity<ActivityCircleDetailsBinding>() {

    /**
     * Id of the shown post, read once from the "id" intent extra and used by every request on this
     * screen.
     */
    var postId: String = ""

    var likeListAdapter: CircleLikeListAdapter? = null
    var commentAdapter: CircleDetailsCommentListAdapter? = null
    /**
     * Post part of detailsItem, reassigned on each load; the visibility result handler copies its
     * allowComment into the change request.
     */
    var postBean: CircleDynamicListRes.ItemsBean.PostBean? = null

    var TAG_COLLAPSED = 0
        private set
    val TAG_EXPANDED = 1

    /**
     * Last loaded detail, null until the first circleDetails request succeeds; the !! reads in the
     * click handlers depend on that.
     */
    var detailsItem: CircleDynamicListRes.ItemsBean? = null

    //可见设置页面返回
    private var lookLauncher: ActivityResultLauncher<Intent>? = null

    override fun createViewBind(): ActivityCircleDetailsBinding {
        return ActivityCircleDetailsBinding.inflate(layoutInflater)
    }

    override fun initView(savedInstanceState: Bundle?) {
        postId = intent.getStringExtra("id").toString()

        binding.titleView.setTitle("详情")
            .setRightImage(R.mipmap.ic_three_black, object : View.OnClickListener {
                override fun onClick(v: View) {
                    // The menu pop receives the current pin state from the loaded post, so it
                    // needs detailsItem. Its visibility choice replays the visibleIv click, so
                    // both entry points share one flow, and its pin choice sends isTop as 1 or 0,
                    // then reloads and posts CircleEvent code 0.
                    val descPop = CircleTopVisiblePop(
                        this@CircleDetailsActivity,
                        detailsItem!!.post.isTop == "1"
                    )
                        .setCallBack(
                            object : CircleTopVisiblePop.CallBack {
                                override fun setVisible() { binding.visibleIv.performClick() }
                                override fun setTop(isTop: Boolean) = startTask(CommonBiz.getInstance().circleTop(postId, mutableMapOf<String, Any>("isTop" to if (isTop) 1 else 0))) {
                                    getData()
                                    EventBus.getDefault().post(CircleEvent(0, postId))
                                }
                            }
                        )

                    // Unlike the confirmation dialogs below, this menu can be closed by back,
                    // outside touch or drag.
                    XPopup.Builder(this@CircleDetailsActivity)
                        .dismissOnBackPressed(true)
                        .dismissOnTouchOutside(true)
                        .enableDrag(true)
                        .asCustom(descPop)
                        .show()
                }
            })
        // The menu icon stays hidden until getCircleDynamicInfo finds that the post belongs to the
        // current user.
        binding.titleView.setRightImageVisible(false)

        // Listeners, including the result launcher, are set up before the first load starts.
        initClickListener()

        getData()
        queryIsVip()
    }

    fun initClickListener() {
        //点赞
        binding.likeView.setOnClickListener {
            // Toggle: a post the current user already likes is unliked with circleDelLike;
            // otherwise circleLike is sent with the post id. Either way the screen reloads, so
            // likeIv and the like list show the server state, and CircleEvent code 1 is posted.
            if(detailsItem != null && detailsItem!!.isLikedByCurrentUser){
                var disposable = CommonBiz.getInstance().circleDelLike(postId)
                startTask(disposable) {
                    getData()
                    EventBus.getDefault().post(CircleEvent(1, postId))
                }
            }else{
                var disposable = CommonBiz.getInstance().circleLike(mutableMapOf<String, Any>("postId" to postId))
                startTask(disposable) {
                    getData()
                    EventBus.getDefault().post(CircleEvent(1, postId))
                }
            }
        }

        //评论
        binding.commentTv.setOnClickListener {
            // A post counts as commentable unless its allowComment has loaded and differs from
            // "1".
            if(TextUtils.equals(detailsItem?.post?.allowComment ?: "1","1")){
                showCommentPop(null)
            }else{
                ToastUtils.showShort("当前内容不可发表评论")
            }
        }

        //转发
        binding.forwardTv.setOnClickListener {
            // Forwarding is limited to VIP users, and others see the VIP tips pop. The publish
            // screen receives the post type, the post itself as a Serializable under "object", and
            // state true.
            if(!isVIP){
                VIPTipsUtils.showTips(this@CircleDetailsActivity,null)
            }else{
                val bundle = Bundle()
                bundle.putInt("type", detailsItem?.post?.postType!!)
                bundle.putSerializable("object", detailsItem?.post)
                bundle.putBoolean("state", true)
                startActivity(Intent(this@CircleDetailsActivity, PublishCircleActivity::class.java).putExtras(bundle))
            }
        }

        //举报
        binding.reportTv.setOnClickListener {
            // The author id is passed to ReportActivity in both of its first two id positions.
            val authorId = detailsItem?.post?.authorId.toString()
            ActivityUtils.startActivity(ReportActivity.newIntent(this@CircleDetailsActivity, authorId, authorId, false, 2))
        }

        //取消置顶
        binding.topIv.setOnClickListener {
            // Unpinning asks for confirmation first. The pop cannot be closed by back, outside
            // touch or drag, so the user must press one of its two buttons, and only confirm sends
            // isTop 0.
            val descPop = CommonPop(this@CircleDetailsActivity)
                .setCallBack(object : CommonPop.CallBack {
                    override fun doCancel() {}
                    override fun doConfirm() = startTask(CommonBiz.getInstance().circleTop(postId, mutableMapOf<String, Any>("isTop" to 0))) {
                        getData()
                        EventBus.getDefault().post(CircleEvent(0, postId))
                    }
                })

            descPop.setTitle("提示")
                .setContent("取消置顶此圈子？")
                .setCancel("保留置顶")
                .setConfirm("取消置顶")

            XPopup.Builder(this@CircleDetailsActivity)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .enableDrag(false)
                .asCustom(descPop)
                .show()
        }

        // registerForActivityResult must be called before the activity reaches STARTED, so this
        // registration has to stay in the setup path run from initView and must not move into a
        // click handler.
        lookLauncher = registerForActivityResult<Intent, ActivityResult>(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            if (result.resultCode == RESULT_OK) {
                val data = result.data
                if (data != null) {
                    // The returned type selects the visibility. Types 0 and 1 send only the
                    // visibility; types 2 and 3 also send the chosen friends' ids as aclUserIds.
                    // Example: type 3 with contacts whose ids are a and b gives allowComment,
                    // visibility "3" and aclUserIds [a, b]. A type outside 0..3 sends no
                    // visibility key at all.
                    val type = data.getIntExtra("type", 0)
                    val map: MutableMap<String, Any> = LinkedHashMap()
                    // allowComment is re-sent unchanged with the visibility change, so postBean
                    // must have loaded by this point.
                    map["allowComment"] = postBean!!.allowComment //可评论

                    when (type) {
                        3 -> {
                            map["visibility"] = "3" //可见指定好友
                            val userList: MutableList<ContactItemBean> = data.getSerializableExtra("list") as MutableList<ContactItemBean>
                            val userIds = java.util.ArrayList<String>()
                            for (item in userList) {
                                userIds.add(item.id)
                            }
                            map["aclUserIds"] = userIds //白名单
                        }

                        2 -> {
                            map["visibility"] = "2" //不可见指定好友
                            val userList: MutableList<ContactItemBean> = data.getSerializableExtra("list") as MutableList<ContactItemBean>
                            val userIds = java.util.ArrayList<String>()
                            for (item in userList) {
                                userIds.add(item.id)
                            }
                            map["aclUserIds"] = userIds //黑名单
                        }

                        1 -> map["visibility"] = "1" //私密
                        0 -> map["visibility"] = "0" //公开
                    }

                    // On success a toast appears, CircleEvent code 1 is posted and the post
                    // reloads, so the visibility icon reflects the new setting.
                    val disposable = CommonBiz.getInstance().changeVisible(postId, map)
                    startTask(disposable) {
                        ToastUtils.showShort("操作成功")
                        EventBus.getDefault().post(CircleEvent(1, postId))
                        getData()
                    }
                }
            }
        }

        // Opens the visibility settings screen, preloaded with the current friend list when there
        // is one. A private post (visibility 1) skips the lookup and opens with an empty list.
        binding.visibleIv.setOnClickListener {
            //私密无白名单
            if (detailsItem!!.post.visibility == 1) {
                ToastUtils.showShort("当前圈子已设置成私密")
                goSettingVisible(ArrayList<ContactItemBean>())
                return@setOnClickListener
            }

            //查黑白名单
            V2TIMManager.getFriendshipManager().getFriendsInfo(detailsItem!!.aclUserIds as MutableList<String>, object : V2TIMValueCallback<MutableList<V2TIMFriendInfoResult>?> {
                // The stored aclUserIds are resolved through the IM friendship manager into
                // ContactItemBean rows holding id, avatar, remark and nickname, which the settings
                // screen can display.
                override fun onSuccess(friendInfoResults: MutableList<V2TIMFriendInfoResult>?) {
                    val userList: MutableList<ContactItemBean> = java.util.ArrayList()
                    for (r in friendInfoResults!!) {
                        val bean = ContactItemBean()
                        val info = r.friendInfo
                        bean.id = info.userID
                        bean.avatarUrl = info.userProfile.faceUrl
                        bean.remark = info.friendRemark
                        bean.nickName = info.userProfile.nickName
                        userList.add(bean)
                    }
                    goSettingVisible(userList)
                }
                // A failed lookup shows a toast and still opens the settings screen, only with an
                // empty list.
                override fun onError(code: Int, desc: String?) {
                    ToastUtils.showShort("加载失败，请稍后重试")
                    goSettingVisible(ArrayList<ContactItemBean>())
                }
            })
        }

        //删除
        binding.delCircleIv.setOnClickListener {
            // The post is captured before the pop so the confirm block can use its id. After
            // deletion CircleEvent code 0 is posted with that id, and the screen finishes instead
            // of reloading a post that no longer exists.
            val post = detailsItem!!.post
            val descPop = CommonPop(this@CircleDetailsActivity)
                .setCallBack(object : CommonPop.CallBack {
                    override fun doCancel() {}
                    override fun doConfirm() = startTask(CommonBiz.getInstance().deleteCircle(postId)) {
                        EventBus.getDefault().post(CircleEvent(0, post.id))
                        finish()
                    }
                })

            descPop.setTitle("提示")
                .setContent("是否要删除当前圈子动态？")
                .setConfirm("删除")

            XPopup.Builder(this@CircleDetailsActivity)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .enableDrag(false)
                .asCustom(descPop)
                .show()
        }
    }

    /**
     * Single reload entry point, called from every success block on this screen.
     */
    fun getData() {
        getCircleDynamicInfo()
    }

    /**
     * Passes the current visibility as "type". The friend list is attached only for visibility 2
     * or 3 with at least one entry, so public, private and empty cases carry no "list" extra. The
     * result comes back through lookLauncher.
     */
    fun goSettingVisible(userList: List<ContactItemBean>) {
        val intent = Intent(this@CircleDetailsActivity, CircleSetVisibleActivity::class.java)
        val bundle = Bundle()
        val type = detailsItem!!.post.visibility
        bundle.putInt("type", type)
        if ((type == 2 || type == 3) && !userList.isEmpty()) {
            bundle.putSerializable("list", userList as Serializable)
        }
        intent.putExtras(bundle)
        lookLauncher!!.launch(intent)
    }

    /**
     * 动态详情
     */
    fun getCircleDynamicInfo() {
        // Rebuilds every view from the response, so any action followed by getData resets the
        // whole screen; nothing is patched in place.
        val disposable = CommonBiz.getInstance().circleDetails(postId)
        startTask(disposable) { s ->
            detailsItem = s.data
            postBean = detailsItem?.post

            ImageHelper.loadAvatar(binding.authorAvatarIv, postBean!!.authorAvatar) //头像
            binding.authorNameTv.setText(postBean!!.authorName) //昵称

            binding.likeIv.setSelected(detailsItem?.isLikedByCurrentUser ?: false) //是否点赞

            if(TextUtils.isEmpty(postBean!!.content)){ //内容
                binding.contentTv.visibility = View.GONE
            }else{
                binding.contentTv.setText(postBean!!.content)
                binding.contentTv.visibility = View.VISIBLE
            }
            binding.dataTimeTv.setText(postBean!!.createdAt) //时间

            // Ownership is decided by comparing authorId with the IM login user id. The author
            // gets delete and the menu icon, the unpin icon only when isTop is "1", and the
            // visibility icon only when visibility is not 0. Anyone else gets only report.
            if (TextUtils.equals(postBean!!.authorId, TUILogin.getUserId())) { //自己动态
                if (TextUtils.equals(detailsItem!!.post.isTop, "1")) { //取消置顶
                    binding.topIv.visibility = View.VISIBLE
                } else {
                    binding.topIv.visibility = View.GONE
                }
                if (detailsItem!!.post.visibility != 0) { //可见设置
                    binding.visibleIv.visibility = View.VISIBLE
                } else {
                    binding.visibleIv.visibility = View.GONE
                }
                binding.titleView.setRightImageVisible(true)
                binding.delCircleIv.visibility = View.VISIBLE
                binding.reportTv.visibility = View.GONE
            } else {//别人动态
                binding.delCircleIv.visibility = View.GONE
                binding.reportTv.visibility = View.VISIBLE
                binding.topIv.visibility = View.GONE
                binding.visibleIv.visibility = View.GONE
                binding.titleView.setRightImageVisible(false)
            }

            // The comment entry is shown only when allowComment is exactly "1".
            if(TextUtils.equals(postBean!!.allowComment,"1")){ //可评论
                binding.commentTv.visibility = View.VISIBLE
            }else{
                binding.commentTv.visibility = View.GONE
            }

            // mediaJson holds a JSON object. For postType 0 its "images" array feeds multiImage;
            // for any other type the raw JSON string becomes the single item of the file list,
            // whose adapter receives the post type.
            val mediaJson = postBean!!.mediaJson
            if (!TextUtils.isEmpty(mediaJson)) {
                val adapter = CircleFileListAdapter(postBean!!.postType)
                binding.contentFileList.setAdapter(adapter)
                // The file list is hidden first, so an image post never shows a list left over
                // from an earlier load.
                binding.contentFileList.visibility = View.GONE
                val jsonObject: JSONObject = JSONObject.parseObject(mediaJson)
                if (postBean!!.postType == 0) {
                    val list = jsonObject.getJSONArray("images").toJavaList(String::class.java)
                    if (!list.isEmpty()) {
                        binding.multiImage.setList(list)
                        // Tapping a thumbnail opens a full-screen viewer over all the images,
                        // starting at the tapped index and offering a save button.
                        binding.multiImage.setOnItemClickListener(object : MultiImageView.OnItemClickListener {
                            override fun onItemClick(view: View, index: Int) {
                                XPopup.Builder(this@CircleDetailsActivity)
                                    .asImageViewer(binding.multiImage.getImageView(index), index, ArrayList<Any>(list), null, SmartGlideImageLoader())
                                    .isShowSaveButton(true)
                                    .show()
                            }
                        })
                    }
                } else {
                    WidgetUtils.initRecyclerView(binding.contentFileList)
                    val list = java.util.ArrayList<String>()
                    list.add(mediaJson!!)
                    binding.contentFileList.visibility = View.VISIBLE
                    adapter.submitList(list)
                }
            } else {
                binding.contentFileList.visibility = View.GONE
            }

            // A null likes or comments list is treated as empty. Example: three likes and no
            // comments show bottomLayout and likeLayout but hide commentLayout and the divider,
            // which appears only when both lists have items.
            val likes = if(detailsItem!!.likes != null) detailsItem!!.likes else ArrayList<CircleDynamicListRes.ItemsBean.LikesBean>()
            val comments = if(detailsItem!!.comments != null) detailsItem!!.comments else ArrayList<CircleDynamicListRes.ItemsBean.CommentBean>()
            if(likes!!.isEmpty() && comments!!.isEmpty()){
                binding.bottomLayout.visibility = View.GONE
            }else{
                binding.bottomLayout.visibility = View.VISIBLE
                if(!likes!!.isEmpty()){
                    binding.likeLayout.visibility = View.VISIBLE
                    // Avatars are laid out seven per row, and a new adapter is created on every
                    // reload.
                    WidgetUtils.initGridRecyclerView(binding.likeAvatarList,7)
                    likeListAdapter = CircleLikeListAdapter()
                    binding.likeAvatarList.setAdapter(likeListAdapter)
                    likeListAdapter!!.submitList(likes)
                }else{
                    binding.likeLayout.visibility = View.GONE
                }

                if(!comments!!.isEmpty()){
                    WidgetUtils.initRecyclerView(binding.commentList,2,Color.parseColor("#E9EAEB"))
                    commentAdapter = CircleDetailsCommentListAdapter()
                    binding.commentList.setAdapter(commentAdapter)
                    commentAdapter!!.submitList(comments)
                    // The comment adapter is recreated on every reload. Its callbacks either
                    // delete a comment by commentId and reload, or open the reply pop for that
                    // comment.
                    commentAdapter!!.setCallBack(object :CircleDetailsCommentListAdapter.CommentCallBack{//回复
                        override fun delComment(position: Int, passBean: CircleDynamicListRes.ItemsBean.CommentBean) = startTask(CommonBiz.getInstance().circleDelComment(passBean.commentId)) { getData() }
                        override fun replyComment(model: CircleDynamicListRes.ItemsBean.CommentBean) {
                            showCommentPop(model)
                        }
                    })
                    binding.commentLayout.visibility = View.VISIBLE
                }else{
                    binding.commentLayout.visibility = View.GONE
                }
                
                if(!likes!!.isEmpty() && !comments!!.isEmpty()){
                    binding.commentLineView.visibility = View.VISIBLE
                }else{
                    binding.commentLineView.visibility = View.GONE
                }
            }
        }
    }

    /**
     * A null commentItem writes a top-level comment; a non-null one writes a reply, and the pop is
     * built with that comment's userName. The new pop replaces commentPop, into which uploadCover
     * later writes the chosen image.
     */
    fun showCommentPop(commentItem: CircleDynamicListRes.ItemsBean.CommentBean?) {
        val post = detailsItem!!.post
        if(commentItem == null){
            commentPop = CommentPop(this@CircleDetailsActivity)
        }else{
            commentPop = CommentPop(this@CircleDetailsActivity,commentItem!!.userName)
        }
        commentPop!!.setOnCommentSubmitListener(object :CommentPop.OnCommentSubmitListener{
            override fun onSubmit(content: String, imgPath: String?) {
                // For a reply, parentId is the replied comment's commentId and replyToId is its
                // userId; both are null for a top-level comment.
                val parentId = commentItem?.commentId
                val replyToId = commentItem?.userId
                if (TextUtils.isEmpty(content)) {
                    ToastUtils.showShort("请输入内容")
                    return
                }
                val map: MutableMap<String, Any> = HashMap()
                // postId is sent in both branches, parentId only for replies. Example: replying to
                // comment c1 by user u1 with the text hi sends postId, parentId c1, replyToId u1
                // and content hi.
                if(TextUtils.isEmpty(parentId)){
                    map["postId"] = post!!.id //根评论
                }else{
                    map["postId"] = post!!.id //子评论
                    map["parentId"] = parentId!!
                }
                if(!TextUtils.isEmpty(replyToId)) //回复指定用户评论
                    map["replyToId"] = replyToId!!
                map["content"] = content //内容
                if (!TextUtils.isEmpty(imgPath)) //图片
                    // An uploaded image is wrapped as a one-element images array, the same shape
                    // the detail view reads from mediaJson.
                    map["mediaJson"] = "{\"images\": [\"$imgPath\"]}"

                val disposable = CommonBiz.getInstance().circleComment(map)
                // On success the pop closes, the post reloads so the new comment appears, and
                // CircleEvent code 0 is posted.
                startTask(disposable) {
                    ToastUtils.showShort("添加评论成功")
                    commentPop!!.dismiss()
                    getData()
                    EventBus.getDefault().post(CircleEvent(0, postId))
                }
            }

            override fun onSelectImg() {
                this@CircleDetailsActivity.selectImage()
            }
        })
        //创建popup
        XPopup.Builder(this@CircleDetailsActivity)
            .dismissOnBackPressed(true)
            .dismissOnTouchOutside(true)
            .enableDrag(true)
            .asCustom(commentPop)
            .show()
    }

    /**
     * Lets the user take a photo or pick one from the album for the comment being written; both
     * paths end in uploadCover.
     */
    internal fun selectImage() {
        val descPop = PhotoPop(this@CircleDetailsActivity)
            .setCallBack(object :PhotoPop.CallBack{
                override fun photo() {
                    // The camera path asks PermissionHelper with code 2 and opens the camera only
                    // when that is granted; a denial does nothing.
                    PermissionHelper.requestPermission(2, object : PermissionHelper.PermissionCallback {
                        override fun onGranted() {
                            startPhoto()
                        }

                        override fun onDenied() {}
                    })
                }

                override fun album() {
                    // From API level R the album path needs all-files access. Without it, a pop
                    // explains why, and its confirm button opens the system all-files-access
                    // settings page for this package. Nothing reopens the album afterwards, so the
                    // user has to choose album again.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        if (!Environment.isExternalStorageManager()) {
                            val descPop = TipsPop(this@CircleDetailsActivity, "为了能让您选择相册中的照片、图片，我们需要访问您的相关存储权限。我们承诺不会获取您的其他隐私信息。")
                            descPop.setCancelTxt("拒绝")
                            descPop.showCancelBtn(true)
                            descPop.setOkTxt("去开启")
                            descPop.setTitle("相册权限说明")
                            descPop.setCallBack(object : TipsPop.CallBack {
                                override fun cancel() {}
                                override fun clickConfirm(view: View) {
                                    // 跳转到"所有文件访问权限"设置页
                                    val intent = Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION)
                                    intent.data = Uri.parse("package:$packageName")
                                    startActivity(intent)
                                }
                            })

                            XPopup.Builder(this@CircleDetailsActivity)
                                .dismissOnBackPressed(true)
                                .dismissOnTouchOutside(true)
                                .enableDrag(true)
                                .asCustom(descPop)
                                .show()
                        } else {
                            startAlbum()
                        }
                    } else {
                        // Below API level R, a runtime request with code 3 guards the album.
                        PermissionHelper.requestPermission(3, object : PermissionHelper.PermissionCallback {
                            override fun onGranted() {
                                startAlbum()
                            }

                            override fun onDenied() {}
                        })
                    }
                }
            })

        //创建popup
        XPopup.Builder(this@CircleDetailsActivity)
            .dismissOnBackPressed(true)
            .dismissOnTouchOutside(true)
            .enableDrag(true)
            .asCustom(descPop)
            .show()
    }

    /**
     * Opens the camera for a single image and uploads the real path of the first result;
     * cancelling does nothing.
     */
    internal fun startPhoto() {
        PictureSelector.create(this@CircleDetailsActivity)
            .openCamera(SelectMimeType.ofImage())
            .forResult(object : OnResultCallbackListener<LocalMedia?>
            {
                override fun onResult(result: java.util.ArrayList<LocalMedia?>)
                {
                    val realPath = result[0]!!.realPath
                    uploadCover(realPath,)
                }

                override fun onCancel()
                {}
            })
    }

    /**
     * Opens the gallery limited to one image, masking further choices once one is picked and
     * loading thumbnails with Glide, then uploads that image's real path.
     */
    internal fun startAlbum() {
        PictureSelector.create(this@CircleDetailsActivity)
            .openGallery(SelectMimeType.ofImage())
            .setMaxSelectNum(1) // 最大图片选择数量
            .isMaxSelectEnabledMask(true)
            .setImageEngine(GlideEngine.createGlideEngine())
            .forResult(object : OnResultCallbackListener<LocalMedia?>
                       {
                           override fun onResult(result: java.util.ArrayList<LocalMedia?>)
                           {
                               val realPath = result.get(0)?.realPath
                               uploadCover(realPath)
                           }

                           override fun onCancel()
                           {}
                       })
    }

    /**
     * Pop currently open for writing a comment. showCommentPop sets it, and uploadCover and the
     * submit handler read it.
     */
    private var commentPop: CommentPop? = null

    /**
     * Uploads in two steps: fetch an OSS upload policy, then upload the file under that policy.
     * The file name is the current time in milliseconds plus the original extension, and the URL
     * is host, "/", dir and the name joined, so any separator between dir and the name must come
     * from dir itself. Example: host H, dir D and a jpg picked at 1700000000000 ms give
     * H/D1700000000000.jpg. The running dialog is dismissed in the inner success block, which then
     * passes the URL to commentPop.
     */
    private fun uploadCover(path: String?){
        showRunningDialog()
        val disposable = CommonBiz.getInstance().ossPolicy()
        startTask(disposable) { res ->
            val policy = res!!.data!!
            val ext = FileUtils.getFileExtension(path)
            val fileName = System.currentTimeMillis().toString() + "." + ext
            val disposable = CommonBiz.getInstance().uploadImage(path,fileName, policy)
            startTask(disposable) {
                val url = policy.host + "/" + policy.dir + fileName
                dismissRunningDialog()
                commentPop?.setSelectedImg(url)
            }
        }
    }

}
