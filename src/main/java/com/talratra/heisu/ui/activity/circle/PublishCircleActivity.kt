/*
 * Lets the user compose and publish a feed post of one kind (image-text, voice, video or file),
 * optionally prefilled from a passed post, with choices for who can see it and who to remind.
 * Picked media land in urlList, or first in voicePath or filePath for voice and file, and are
 * shown through PublishSelectAdapter or the audio and file layouts. clickPublish appends the voice
 * or file path, then checks the text, the media and the remaining post count. uploadCover fetches
 * the OSS policy once, and uploadFile uploads each local path while http paths pass straight
 * through. Each finished entry goes to assemblyData, which fills mediaMap once all are counted and
 * calls finalPublish to send the post.
 */
package com.talratra.heisu.ui.activity.circle

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.Settings
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.alibaba.fastjson.JSONObject
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.ToastUtils
import com.common.R
import com.common.base.BaseActivity
import com.common.data.event.CircleEvent
import com.common.data.event.ImageAndVideoEvent
import com.common.data.event.OpenFileEvent
import com.common.data.event.SendWeChatFileEvent
import com.common.data.response.CircleDynamicListRes
import com.common.data.response.OssPolicyRes
import com.common.data.response.WeChartFileBean
import com.common.net.CommonBiz
import com.common.pop.PhotoPop
import com.common.pop.TipsPop
import com.common.util.AntiShake
import com.common.util.GlideEngine
import com.talratra.heisu.adapter.PublishSelectAdapter
import com.talratra.heisu.databinding.ActivityPublishCircleBinding
import com.talratra.heisu.ui.activity.chat.person.SelectFriendActivity
import com.talratra.heisu.ui.activity.robot.RecordVoiceActivity
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.lxj.xpopup.XPopup
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.tencent.qcloud.tuicore.interfaces.TUIValueCallback
import com.tencent.qcloud.tuikit.timcommon.util.ActivityResultResolver
import com.tencent.qcloud.tuikit.timcommon.util.FileUtil
import com.tencent.qcloud.tuikit.timcommon.util.WXUtil
import com.tencent.qcloud.tuikit.tuichat.component.audio.AudioPlayer
import com.tencent.qcloud.tuikit.tuichat.component.audio.AudioRecorder
import com.tencent.qcloud.tuikit.tuichat.pop.SendFilePop
import com.tencent.qcloud.tuikit.tuichat.util.PermissionHelper
import com.tencent.qcloud.tuikit.tuicontact.bean.ContactItemBean
import com.xuexiang.xui.utils.WidgetUtils
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.io.File
import java.io.Serializable
import java.util.ArrayList
import java.util.Locale

class PublishCircleActivity : BaseActivity<ActivityPublishCircleBinding>() {
    /**
     * Starts from the "type" extra, but a passed post's postType overrides it. It picks the
     * adapter mode, the title and the media branch in showData and assemblyData, and finalPublish
     * resets it to 0 in the request when nothing was uploaded.
     */
    var publishType = 0//0图文;1:语音;2:视频;3文件
    /**
     * Holds the local paths or http URLs to publish, in display order, and is what the adapter is
     * given. Image picks append to it; camera, video and WeChat picks replace it with a single
     * entry. At publish time the voice or file path is appended too.
     */
    private var urlList: MutableList<String> = mutableListOf()
    /**
     * Set from the visibility screen's result. Only 2 and 3 send a user list (aclUserIds), and 1
     * blocks the reminder picker and clears every user list.
     */
    var visibleType = 0//0公开;1自己;2部分可见3:不给谁看
    /**
     * Users chosen for the partially visible mode; finalPublish sends their ids only when
     * visibleType is 2.
     */
    private var visibleUserList: MutableList<ContactItemBean> = mutableListOf()
    /**
     * Users hidden from the post; finalPublish sends their ids only when visibleType is 3.
     */
    private var goneUserList: MutableList<ContactItemBean> = mutableListOf()
    /**
     * Users to remind, sent as remindUserIds whenever the list is not empty, whatever the
     * visibility.
     */
    private var tipsUserList: MutableList<ContactItemBean> = mutableListOf()
    var isForward: Boolean = false
    private var adapter: PublishSelectAdapter? = null
    /**
     * Fetched lazily by uploadCover and then reused for later publishes from this screen; its host
     * and dir build each uploaded file's URL.
     */
    var ossPolicyRes: OssPolicyRes? = null
    /**
     * Remaining posts allowed, filled by getConfig. Because it starts at 0, clickPublish refuses
     * to publish until that request has returned a positive value.
     */
    var publishCount: Int = 0


    override fun createViewBind(): ActivityPublishCircleBinding {
        return ActivityPublishCircleBinding.inflate(layoutInflater)
    }

    /**
     * Order matters here: publishType must be final before initAdapter builds the adapter in that
     * mode, the adapter must exist before showData submits prefilled URLs to it, and initListen
     * registers the result launchers while the activity is still being created.
     */
    override fun initView(savedInstanceState: Bundle?) {
        publishType = intent.getIntExtra("type", 0)
        isForward = intent.getBooleanExtra("state", false)
        // A passed post means prefill mode: its content and mediaJson are loaded by showData, and
        // its own postType replaces the "type" extra.
        if (intent.getSerializableExtra("object") != null) {
            postBean =
                intent.getSerializableExtra("object") as CircleDynamicListRes.ItemsBean.PostBean
            publishType = postBean!!.postType
        }
        // Title follows the post kind (image-text, voice, video, file); any other value keeps the
        // layout's default title.
        when (publishType) {
            0 -> {
                binding.titleView.setTitle("发布图文")
            }
            1 -> {
                binding.titleView.setTitle("发布语音")
            }
            2 -> {
                binding.titleView.setTitle("发布视频")
            }
            3 -> {
                binding.titleView.setTitle("发布文件")
            }
        }
        // The right-hand title button starts publishing. A tap is dropped when AntiShake.check
        // returns true for this view id; otherwise it goes to clickPublish.
        binding.titleView.setRightTv2("发布", object : View.OnClickListener {
            override fun onClick(v: View) {
                if (AntiShake.check(v.id)) return
                clickPublish()
            }
        })
        initAdapter()
        initListen()
        showData()
        getConfig()
    }

    /**
     * Asks the server for the remaining publish count and stores it in publishCount, which gates
     * clickPublish.
     */
    private fun getConfig() {
        startTask(CommonBiz.getInstance().publishCount()) { respons ->
            if (!TextUtils.isEmpty(respons.data.toString())) {
                publishCount = respons.data
            }
        }
    }

    /**
     * The post passed through the "object" extra. It is read by initView for its type and by
     * showData for its content and media.
     */
    var postBean: CircleDynamicListRes.ItemsBean.PostBean? = null
    /**
     * The keys depend on the type: images for 0; duration and url for 1; url for 2; fileName,
     * extName, fileSize and url for 3. Every value is stored as a string except the images list,
     * and finalPublish serialises the map into mediaJson.
     */
    val mediaMap: MutableMap<String, Any> = mutableMapOf()//根据不同的类型传不同的数据json
    /**
     * Prefills the form from postBean. It parses mediaJson by publishType, shows the media and
     * seeds mediaMap. Remote entries later reach assemblyData with an empty local path, so these
     * seeded voice and file fields survive an unchanged republish.
     */
    private fun showData() {
        if (postBean != null) {
            if (!TextUtils.isEmpty(postBean!!.content)) {
                binding.contentEt.setText(postBean!!.content)
            }
            // Starts from an empty map so no fields from an earlier call remain.
            mediaMap.clear()
            if (!TextUtils.isEmpty(postBean!!.mediaJson)) {
                val jsonObj = JSONObject.parseObject(postBean!!.mediaJson)
                when (publishType) {
                    0 -> {
                        val stringList = jsonObj.getString("images")
                        if (stringList != null) {
                            // Replaces urlList with a newly parsed list of the image URLs, which
                            // then becomes the adapter's list.
                            urlList = JSONObject.parseArray(stringList, String::class.java)
                            if (!urlList.isNullOrEmpty()) {
                                adapter?.submitList(urlList)
                                mediaMap["images"] = urlList
                            }
                        }
                    }
                    1 -> {
                        val duration = jsonObj.getInteger("duration")
                        val url = jsonObj.getString("url")
                        // A voice post's mediaJson must carry both duration and url; if either is
                        // missing, the `!!` throws here.
                        setAuditData(url!!, duration!!)
                        mediaMap["duration"] = duration.toString()
                        mediaMap["url"] = url.toString()
                    }
                    2 -> {
                        val videoUrl = jsonObj.getString("url")
                        // A video post holds exactly one URL, so the list is reset to that single
                        // entry.
                        urlList.clear()
                        urlList.add(videoUrl!!)
                        adapter?.submitList(urlList)
                        mediaMap["url"] = videoUrl.toString()
                    }
                    3 -> {
                        val fileName = jsonObj.getString("fileName")
                        val fileSize = jsonObj.getLong("fileSize")
                        val url = jsonObj.getString("url")
                        val extName = jsonObj.getString("extName")
                        // The file name, size and url are required (`!!`), while the extension may
                        // be null because setFileData accepts a nullable extName.
                        setFileData(url!!, fileName!!, extName, fileSize!!)
                        mediaMap["fileName"] = fileName.toString()
                        mediaMap["extName"] = extName.toString()
                        mediaMap["fileSize"] = fileSize.toString()
                        mediaMap["url"] = url.toString()
                    }
                }

            }
        }
    }

    /**
     * Builds a three-column grid for the picked media. The adapter is created in the current
     * publishType's mode and starts with urlList. Its callbacks route add taps to the pickers,
     * delete taps to removal, and item taps to preview or playback.
     */
    private fun initAdapter() {
        WidgetUtils.initGridRecyclerView(binding.rlData, 3, 10, Color.WHITE)
        adapter = PublishSelectAdapter(publishType)
        binding.rlData.adapter = adapter
        adapter!!.submitList(urlList)
        adapter!!.setCallBack(object : PublishSelectAdapter.CallBack {
            // Add-tile taps branch on the type. Voice and file go through PermissionHelper first,
            // images open the camera-or-album popup, and video goes through the storage-access
            // check in selectVideo.
            override fun add(type: Int) {
                when (type) {
                    0 -> {
                        selectImg()//选择图文
                    }
                    1 -> {
                        // 选择语音
                        PermissionHelper.requestPermission(1, object : PermissionHelper.PermissionCallback {
                            override fun onGranted() {
                                // launcherVoice is lateinit and is assigned in initListen, which
                                // initView calls right after initAdapter, so it is set before any
                                // tile can be tapped.
                                launcherVoice.launch(
                                    Intent(this@PublishCircleActivity, RecordVoiceActivity::class.java)
                                )
                            }

                            override fun onDenied() {
                            }
                        })
                    }
                    2 -> {
                        selectVideo()
                    }
                    3 -> {
                        PermissionHelper.requestPermission(3, object : PermissionHelper.PermissionCallback {
                            override fun onGranted() {
                                selectFile()
                            }

                            override fun onDenied() {
                            }
                        })

                    }
                }
            }

            override fun delete(type: Int, position: Int) {
                adapter?.removeAt(position)
            }

            // Tapping a tile previews it. Images and videos are posted as ImageAndVideoEvent with
            // an "image_url" or "video_url" tag, and voice toggles playback.
            override fun item(type: Int, url: String) {
                when (type) {
                    0 -> {
                        EventBus.getDefault().post(ImageAndVideoEvent(url, "image_url"))
                    }
                    1 -> {
                        // A tap while audio is playing stops it instead of restarting, so tapping
                        // twice stops playback.
                        if (AudioPlayer.getInstance().isPlaying) {
                            AudioPlayer.getInstance().stopPlay()
                        } else {
                            AudioPlayer.getInstance().startPlay(url, object : AudioPlayer.Callback {
                                override fun onCompletion(success: Boolean?, isOutputChanged: Boolean?) {
                                }
                            })
                        }
                    }
                    2 -> {
                        EventBus.getDefault().post(ImageAndVideoEvent(url, "video_url"))
                    }
                    3 -> {
                        // Files are routed by their extension, lowercased with the default locale.
                        // Document, spreadsheet and PDF types open through OpenFileEvent, image
                        // and video types reuse the media preview events, and anything else goes
                        // to FileUtil.openFile.
                        val fileType = FileUtil.getFileExtensionFromUrl(url).lowercase(Locale.getDefault())
                        val fileName = FileUtil.getName(url)
                        val docList: MutableList<String> = mutableListOf()
                        docList.addAll(FileUtil.docExtNames)
                        docList.addAll(FileUtil.xlsExtNames)
                        docList.addAll(FileUtil.pdfExtNames)
                        if (docList.contains(fileType)) {
                            EventBus.getDefault().post(OpenFileEvent(url))
                        } else if (FileUtil.imgExtNames.contains(fileType)) {
                            EventBus.getDefault().post(ImageAndVideoEvent(url, "image_url"))
                        } else if (FileUtil.videoExtNames.contains(fileType)) {
                            EventBus.getDefault().post(ImageAndVideoEvent(url, "video_url"))

                        } else {
                            FileUtil.openFile(url, fileName)
                        }
                    }
                }

            }

        })


    }


    /**
     * The look title's text as laid out, captured in initListen. Choosing public or private
     * restores it after the partial or hidden modes overwrite the title.
     */
    private var lookTitleText: CharSequence = ""

    /**
     * Registers the text counter, the three activity-result launchers and the row click handlers.
     * registerForActivityResult must be called before the activity reaches STARTED, which is why
     * this runs from initView.
     */
    private fun initListen() {
        lookTitleText = binding.lookTitleTv.text
        binding.contentEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(chatSequence: CharSequence?, i: Int, i1: Int, i2: Int) {
            }

            override fun onTextChanged(chatSequence: CharSequence?, i: Int, i1: Int, i2: Int) {
            }

            // Shows the current length. From 500 characters up the count turns red and the toast
            // repeats on every edit; below that it returns to the normal colour.
            override fun afterTextChanged(s: Editable) {
                binding.textCountTv.text = s.length.toString()
                if (s.length >= 500) {
                    binding.textCountTv.setTextColor(Color.RED)
                    ToastUtils.showShort("可填写的内容已达最大字数")
                } else {
                    binding.textCountTv.setTextColor(Color.parseColor("#01112A"))
                }
            }
        })

        // Receives the recording from RecordVoiceActivity. A missing "path" extra becomes the text
        // "null" through toString. The duration is divided by 1000 with integer division, so 12400
        // becomes 12 seconds.
        launcherVoice =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
                if (result.resultCode == Activity.RESULT_OK) {
                    result.data?.apply {
                        val voicePath = getStringExtra("path").toString()
                        setAuditData(voicePath, AudioRecorder.getDuration(voicePath) / 1000)
                    }
                }
            }
        // Applies the visibility screen's choice. The returned type becomes visibleType and the
        // rows are redrawn. Public only hides the name row and leaves the lists alone, which is
        // harmless because finalPublish reads them only for modes 2 and 3.
        lookLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
                if (result.resultCode == Activity.RESULT_OK) {
                    result.data?.apply {
                        val type = getIntExtra("type", 0)
                        visibleType = type
                        when (type) {
                            0 -> {
                                binding.lookStatusTv.text = "公开"
                                binding.lookTitleTv.text = lookTitleText
                                binding.lookTitleTv.setTextColor(
                                    ContextCompat.getColor(
                                        this@PublishCircleActivity,
                                        R.color.color_01112A
                                    )
                                )
                                binding.lookUserNameTv.visibility = View.GONE
                            }

                            // Private mode also wipes the reminder list, matching the reminder
                            // row's refusal to open in this mode.
                            1 -> {
                                binding.lookStatusTv.text = "私密"
                                binding.lookTitleTv.text = lookTitleText
                                binding.lookTitleTv.setTextColor(
                                    ContextCompat.getColor(
                                        this@PublishCircleActivity,
                                        R.color.color_01112A
                                    )
                                )
                                binding.lookUserNameTv.visibility = View.GONE
                                binding.tipsUserNameTv.visibility = View.GONE
                                binding.clearIv.visibility = View.GONE
                                binding.lookUserNameTv.text = ""
                                binding.tipsUserNameTv.text = ""
                                visibleUserList.clear()
                                goneUserList.clear()
                                tipsUserList.clear()


                            }

                            2 -> {
                                binding.lookStatusTv.text = ""
                                binding.lookTitleTv.text = "部分可见"
                                binding.lookTitleTv.setTextColor(
                                    ContextCompat.getColor(
                                        this@PublishCircleActivity,
                                        R.color.color_01112A
                                    )
                                )
                                // The returned list replaces the earlier selection through an
                                // unchecked cast. Display names are joined with "、", so users A
                                // and B show as "A、B".
                                visibleUserList = getSerializableExtra("list") as MutableList<ContactItemBean>
                                val names: MutableList<String> = mutableListOf()
                                for (bean in visibleUserList) {
                                    names.add(bean.displayName)
                                }
                                binding.lookUserNameTv.text = names.joinToString("、")
                                binding.lookUserNameTv.setTextColor(Color.parseColor("#666666"))
                                binding.lookUserNameTv.visibility = View.VISIBLE
                            }

                            3 -> {
                                binding.lookStatusTv.text = ""
                                binding.lookTitleTv.text = "不给谁看"
                                binding.lookTitleTv.setTextColor(Color.parseColor("#FA4646"))
                                // Hidden users are shown in red, the same red as the "不给谁看"
                                // (hidden from) title set just above.
                                goneUserList = getSerializableExtra("list") as MutableList<ContactItemBean>
                                val names: MutableList<String> = mutableListOf()
                                for (bean in goneUserList) {
                                    names.add(bean.displayName)
                                }
                                binding.lookUserNameTv.text = names.joinToString("、")
                                binding.lookUserNameTv.setTextColor(Color.parseColor("#FA4646"))
                                binding.lookUserNameTv.visibility = View.VISIBLE
                            }
                        }


                    }
                }
            }

        // Replaces the reminder list with the picker's result and shows the names together with
        // the clear icon.
        tipsLookLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
                if (result.resultCode == Activity.RESULT_OK) {
                    result.data?.apply {

                        tipsUserList = getSerializableExtra("list") as MutableList<ContactItemBean>
                        val names: MutableList<String> = mutableListOf()
                        for (bean in tipsUserList) {
                            names.add(bean.displayName)
                        }
                        binding.tipsUserNameTv.text = names.joinToString("、")
                        binding.tipsUserNameTv.visibility = View.VISIBLE
                        binding.clearIv.visibility = View.VISIBLE
                    }
                }
            }
        // Opens the visibility screen with the current type and the list for that type, plus the
        // reminder list as "list2" when it has entries, so the screen can show the current
        // choices.
        binding.lookLayout.setOnClickListener {
            val intent = Intent(this, CircleSetVisibleActivity::class.java)
            val bundle = Bundle()
            bundle.putInt("type", visibleType)
            if (visibleType == 2) {
                bundle.putSerializable("list", visibleUserList as Serializable)
            }
            if (visibleType == 3) {
                bundle.putSerializable("list", goneUserList as Serializable)
            }
            if (tipsUserList.isNotEmpty()) {
                bundle.putSerializable("list2", tipsUserList as Serializable)
            }

            intent.putExtras(bundle)
            lookLauncher!!.launch(intent)
        }
        // Opens the friend picker for reminders, which is refused in private mode. It passes the
        // largest Int as "count", type 13 and the current reminder list, and in hidden mode also
        // the hidden users as "list2".
        binding.tipsLookLayout.setOnClickListener {
            if (visibleType == 1) {
                ToastUtils.showShort("私密模式下，此功能不可用。")
                return@setOnClickListener
            }
            val bundle = Bundle()
            bundle.putInt("count", Int.MAX_VALUE)
            bundle.putInt("type", 13)
            bundle.putSerializable("list", tipsUserList as Serializable)
            if (visibleType == 3) {
                bundle.putSerializable("list2", goneUserList as Serializable)
            }
            tipsLookLauncher!!.launch(Intent(this, SelectFriendActivity::class.java).putExtras(bundle))
        }
        // Tapping anywhere on the row flips the checkbox; finalPublish sends allowComment 0 when
        // it is checked and 1 when it is not.
        binding.prohibitCommentLayout.setOnClickListener {

            val st = !binding.commentCk.isChecked()
            binding.commentCk.isChecked = st
        }
    }

    /**
     * A camera shot replaces all earlier picks with just this image. result[0]!! expects the
     * selector to return at least one item.
     */
    private fun startPhoto() {
        PictureSelector.create(this).openCamera(SelectMimeType.ofImage())
            .forResult(object : OnResultCallbackListener<LocalMedia?> {
                override fun onResult(result: ArrayList<LocalMedia?>) {
                    val media: LocalMedia = result[0]!!
                    val path = media.realPath
                    urlList.clear()
                    urlList.add(path!!)
                    adapter?.submitList(urlList)
                }

                override fun onCancel() {
                }
            })
    }

    /**
     * The cap is 10 minus the adapter's item count, so an adapter reporting 4 items allows up to 6
     * more. New picks are appended, and a null realPath is added as the text "null".
     */
    private fun startAlbum() {
        val maxSelectNum = 10 - adapter!!.itemCount
        PictureSelector.create(this)
            .openGallery(SelectMimeType.ofImage())
            .setMaxSelectNum(maxSelectNum)
            .isMaxSelectEnabledMask(true)
            .setImageEngine(GlideEngine.createGlideEngine())
            .forResult(object : OnResultCallbackListener<LocalMedia?> {
                override fun onResult(result: ArrayList<LocalMedia?>) {
                    for (media in result) {
                        urlList.add(media?.realPath.toString())
                        Log.d("1111111", "" + media?.realPath)
                    }
                    adapter?.submitList(urlList)

                }

                override fun onCancel() {
                }
            })
    }

    /**
     * Picks one video and checks it on disk. A size over 200 * 1024 * 1024 = 209,715,200 bytes is
     * refused, and a missing file is reported. An accepted video replaces urlList.
     */
    private fun selectVideoFile() {
        PictureSelector.create(this).openGallery(SelectMimeType.ofVideo()).setMaxSelectNum(1)
            .setImageEngine(GlideEngine.createGlideEngine()).forResult(object :
                OnResultCallbackListener<LocalMedia?> {
                override fun onResult(result: ArrayList<LocalMedia?>) {
                    val media: LocalMedia = result[0]!!
                    val path = media.realPath
                    val file = File(path)
                    Log.d("文件路径", "" + file.getPath())
                    if (file.exists() && file.isFile()) {
                        val fileSize = file.length()
                        if (fileSize > 200 * 1024 * 1024) {
                            ToastUtils.showShort("上传的视频不能大于200MB")
                            return
                        }
                        urlList.clear()
                        urlList.add(path!!)
                        adapter?.submitList(urlList)
                    } else {
                        ToastUtils.showShort("该文件不存在")
                    }
                }

                override fun onCancel() {
                }
            })
    }

    /**
     * The chosen file's local path or remote URL, set by setFileData and cleared by the file
     * delete button. clickPublish appends it to urlList only for type 3.
     */
    var filePath = ""
    private fun selectFile() {
        val sendFilePop = SendFilePop(this).setCallBack(object : SendFilePop.CallBack {
            override fun localFile() {
                ActivityResultResolver.getSingleContent(
                    this@PublishCircleActivity,
                    "*/*",
                    object : TUIValueCallback<Uri>() {
                        override fun onSuccess(uri: Uri?) {
                            val path = FileUtil.getPathFromUri(uri)
                            // A URI that yields no path is ignored without any message.
                            if (TextUtils.isEmpty(path)) return
                            setFileData(
                                path,
                                FileUtil.getName(path),
                                FileUtil.getFileExtensionFromUrl(path).lowercase(Locale.getDefault()),
                                FileUtils.getLength(path)
                            )
                        }

                        override fun onError(errorCode: Int, errorMessage: String?) {
                        }
                    }
                )

            }

            override fun wxFile() {
                WXUtil.openWxMini(WXAPIFactory.createWXAPI(this@PublishCircleActivity, "YOUR_WECHAT_APP_ID"))
            }
        })
        XPopup.Builder(this).dismissOnBackPressed(true).dismissOnTouchOutside(true).enableDrag(true)
            .asCustom(sendFilePop).show()
    }

    /**
     * Shows a camera-or-album popup. The camera goes through PermissionHelper. On Android 11 (API
     * 30) and later the album needs all-files access: without it an explanation dialog offers the
     * system settings page, and with it startAlbum opens directly. Older versions ask
     * PermissionHelper instead.
     */
    private fun selectImg() {
        val photoPop = PhotoPop(this).setCallBack(object : PhotoPop.CallBack {
            override fun photo() {
                PermissionHelper.requestPermission(2, object : PermissionHelper.PermissionCallback {
                    override fun onGranted() {
                        startPhoto()
                    }

                    override fun onDenied() {
                    }
                })
            }

            override fun album() {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    if (!Environment.isExternalStorageManager()) {
                        val tipsPop: TipsPop = TipsPop(
                            this@PublishCircleActivity,
                            "为了能让您选择相册中的照片、图片，我们需要访问您的相关存储权限。我们承诺不会获取您的其他隐私信息。"
                        )
                        tipsPop.setCancelTxt("拒绝")
                        tipsPop.showCancelBtn(true)
                        tipsPop.setOkTxt("去开启")
                        tipsPop.setTitle("相册权限说明")
                        tipsPop.setCallBack(object : TipsPop.CallBack {
                            override fun clickConfirm(view: View) {
                                val intent = Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION)
                                intent.data = Uri.parse("package:" + this@PublishCircleActivity.getPackageName())
                                startActivityForResult(intent, 9970)
                            }

                            override fun cancel() {
                            }
                        })
                        XPopup.Builder(this@PublishCircleActivity)
                            .dismissOnBackPressed(true)
                            .dismissOnTouchOutside(true)
                            .enableDrag(true)
                            .asCustom(tipsPop)
                            .show()
                    } else {
                        startAlbum()
                    }
                } else {
                    PermissionHelper.requestPermission(3, object : PermissionHelper.PermissionCallback {
                        override fun onGranted() {
                            startAlbum()
                        }

                        override fun onDenied() {
                        }
                    })
                }
            }
        })
        XPopup.Builder(this).dismissOnBackPressed(true).dismissOnTouchOutside(true).enableDrag(true)
            .asCustom(photoPop).show()
    }

    /**
     * Uses the same gate as the album: all-files access on Android 11 and later, with a dialog
     * that leads to settings when it is missing, and PermissionHelper on older versions. Once
     * access is granted it goes to selectVideoFile.
     */
    private fun selectVideo() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if (!Environment.isExternalStorageManager()) {
                val tipsPop: TipsPop = TipsPop(
                    this@PublishCircleActivity,
                    "为了能让您选择相册中的视频，我们需要访问您的相关存储权限。我们承诺不会获取您的其他隐私信息。"
                )
                tipsPop.setCancelTxt("拒绝")
                tipsPop.showCancelBtn(true)
                tipsPop.setOkTxt("去开启")
                tipsPop.setTitle("存储权限说明")
                tipsPop.setCallBack(object : TipsPop.CallBack {
                    override fun clickConfirm(view: View) {
                        val intent = Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION)
                        val uri = Uri.parse("package:" + this@PublishCircleActivity.getPackageName())
                        intent.data = uri
                        startActivityForResult(intent, 9970)
                    }

                    override fun cancel() {
                    }

                })
                XPopup.Builder(this@PublishCircleActivity)
                    .dismissOnBackPressed(true)
                    .dismissOnTouchOutside(true)
                    .enableDrag(true)
                    .asCustom(tipsPop)
                    .show()
            } else {
                selectVideoFile()
            }
        } else {
            PermissionHelper.requestPermission(3, object : PermissionHelper.PermissionCallback {
                override fun onGranted() {
                    selectVideoFile()
                }

                override fun onDenied() {
                }

            })
        }
    }

    /**
     * The recording's local path or remote URL, set by setAuditData and cleared by the delete
     * button. clickPublish appends it only for type 1.
     */
    var voicePath = ""
    /**
     * Swaps the grid for the audio player and shows the duration in seconds. Each call installs a
     * fresh click listener: a tap stops any current playback, starts this file, and resets the
     * view when playback completes.
     */
    private fun setAuditData(path: String, duration: Int) {
        voicePath = path
        binding.rlData.visibility = View.GONE
        binding.audioLayout.visibility = View.VISIBLE

        //音频总长度
        binding.audioPlayView.setDurationTime(duration)
        binding.audioPlayView.setOnClickListener(object : View.OnClickListener {

            override fun onClick(v: View?) {
                if (AudioPlayer.getInstance().isPlaying) {
                    AudioPlayer.getInstance().stopPlay()
                }
                binding.audioPlayView.playAudio()
                AudioPlayer.getInstance().startPlay(voicePath, object : AudioPlayer.Callback {
                    override fun onCompletion(success: Boolean?, isOutputChanged: Boolean?) {
                        binding.audioPlayView.stopAudio()
                    }
                })

            }
        })
        // Deleting brings the grid back and empties voicePath, so clickPublish no longer appends
        // the recording.
        binding.delAudioIv.setOnClickListener {
            binding.rlData.visibility = View.VISIBLE
            binding.audioLayout.visibility = View.GONE
            voicePath = ""
        }

    }

    /**
     * Shows the file card in place of the grid, with the formatted size and an icon chosen from
     * the extension. The delete button restores the grid and empties filePath.
     */
    private fun setFileData(url: String, fileName: String, extName: String?, fileSize: Long) {
        filePath = url
        binding.fileNameTv.text = fileName
        val fileSizeStr =
            FileUtil.formatFileSize(fileSize)
        binding.fileSizeTv.text = fileSizeStr.toString()
        FileUtil.setFileIcon(binding.fileIcon, extName)
        binding.delFileIv.setOnClickListener {
            binding.rlData.visibility = View.VISIBLE
            binding.fileLayout.visibility = View.GONE
            filePath = ""
        }
        binding.rlData.visibility = View.GONE
        binding.fileLayout.visibility = View.VISIBLE
    }

    /**
     * Shows the running dialog, which assemblyData dismisses once every entry is counted. The OSS
     * policy is requested only if none is cached; either way uploadFile runs next.
     */
    private fun uploadCover() {
        showRunningDialog()
        if (ossPolicyRes == null) {
            startTask(CommonBiz.getInstance().ossPolicy()) { response ->
                ossPolicyRes = response!!.data!!
                uploadFile()
            }
        } else {
            uploadFile()
        }
    }

    /**
     * Uploads can finish in any order, so these record the intended order. sortList keeps file
     * names in urlList order, and sortMap maps each name to its final URL. Two paths with the same
     * file name share one sortMap entry, so both positions get the URL written last.
     */
    var sortMap: MutableMap<String, String> = mutableMapOf()
    var sortList: MutableList<String> = mutableListOf()
    /**
     * Walks urlList. A path whose lowercase form starts with "http" is treated as already uploaded
     * and counted at once, with an empty local path. Any other path is uploaded, and its URL is
     * host + "/" + dir + file name, so host H and dir "D/" give "H/D/a.jpg".
     */
    fun uploadFile() {
        sortMap.clear()
        sortList.clear()
        for (path in urlList) {
            val fileName = FileUtils.getFileName(path)
            sortList.add(fileName!!)
            if (path.lowercase().contains("http") && path.lowercase()
                    .startsWith("http")
            ) {
                sortMap[fileName] = path
                assemblyData(path, "")
            } else {
                startTask(
                    CommonBiz.getInstance().uploadFile(path, fileName, ossPolicyRes)
                ) {
                    val s =
                        ossPolicyRes!!.host + "/" + ossPolicyRes!!.dir + fileName
                    sortMap[fileName] = s
                    assemblyData(s, path)

                }
            }
        }
    }

    /**
     * Remembers the voice or file path appended on the last publish attempt, so a retry removes it
     * first instead of adding a second copy.
     */
    private var appendedPath = ""

    /**
     * Runs the checks in order. It removes the last appended path, appends the current voice or
     * file path, requires text or media, then requires a positive publishCount. A voice post with
     * no text passes, because voicePath makes urlList non-empty.
     */
    private fun clickPublish() {
        val content: String = binding.contentEt.getText().toString()
        if (!TextUtils.isEmpty(appendedPath)) {
            urlList.remove(appendedPath)
            appendedPath = ""
        }
        if (publishType == 3 && !TextUtils.isEmpty(filePath)) {
            urlList.add(filePath)
            appendedPath = filePath
        }
        if (publishType == 1 && !TextUtils.isEmpty(voicePath)) {
            urlList.add(voicePath)
            appendedPath = voicePath
        }
        if (TextUtils.isEmpty(content) && urlList.isEmpty()) {
            ToastUtils.showShort("请先填写要发布的内容")
            return
        }

        if (publishCount <= 0) {
            ToastUtils.showShort("今日发布内容已达上限")
            return
        }
        // Clears the uploaded list first so that assemblyData's count starts from zero for this
        // attempt.
        if (!urlList.isNullOrEmpty()) {
            uploadedDataList.clear()
            uploadCover()
        } else {
            finalPublish()

        }
    }

    /**
     * Final URLs, collected in the order their uploads finish. assemblyData compares its size with
     * urlList.size to know when everything is done.
     */
    val uploadedDataList: MutableList<String> = mutableListOf()

    /**
     * Rebuilds the URL list in sortList order. Names [b.jpg, a.jpg] with map {a.jpg→U1, b.jpg→U2}
     * give [U2, U1]; a name missing from the map yields the text "null".
     */
    fun getOrderedImagePaths(
        imageNames: List<String>,
        nameToPathMap: Map<String, String>,
    ): List<String> {
        return imageNames.map { name ->
            nameToPathMap[name].toString()
        }
    }

    /**
     * Builds and sends the request. mediaJson is included only when something was uploaded or
     * passed through. Visibility ids go in only for modes 2 and 3, and reminder ids whenever any
     * are chosen. On success it shows a toast, posts CircleEvent(99) and finishes the activity.
     */
    fun finalPublish() {
        val content = binding.contentEt.getText().toString()
        val params = mutableMapOf<String, Any>(
            "postType" to publishType,
            "visibility" to visibleType,
            "allowComment" to if (binding.commentCk.isChecked) 0 else 1,
        )
        if (uploadedDataList.isNotEmpty()) {
            // For images, the sortList order replaces the completion-ordered list that
            // assemblyData stored.
            if (publishType == 0) {
                val imgs: List<String> = getOrderedImagePaths(sortList, sortMap)
                mediaMap["images"] = imgs

            }

            val json = JSONObject.toJSONString(mediaMap)
            params["mediaJson"] = json

        } else {//未上传文件，默认为文字
            // In this case no mediaJson is sent either.
            params["postType"] = 0
        }
        if (!TextUtils.isEmpty(content)) {
            params["content"] = content
        }
        if (visibleType == 2) {
            val ids: MutableList<String> = mutableListOf()
            for (bean in visibleUserList) {
                ids.add(bean.id)
            }
            params["aclUserIds"] = ids
        }
        if (visibleType == 3) {
            val ids: MutableList<String> = mutableListOf()
            for (bean in goneUserList) {
                ids.add(bean.id)
            }
            params["aclUserIds"] = ids
        }
        if (!tipsUserList.isNullOrEmpty()) {
            val ids: MutableList<String> = mutableListOf()
            for (bean in tipsUserList) {
                ids.add(bean.id)
            }
            params["remindUserIds"] = ids
        }
        startTask(CommonBiz.getInstance().publishCircle(params)) {
            ToastUtils.showShort("发布成功")
            EventBus.getDefault().post(CircleEvent(99))
            lifecycleScope.launch {
                finish()
            }
        }
    }

    /**
     * Called once per urlList entry, with an empty path for remote entries. When the count reaches
     * urlList.size it fills mediaMap for the type, dismisses the dialog and publishes; with 3
     * images, the third call triggers this. Voice and file fields are written only for a local
     * path, so fields seeded by showData stay.
     */
    fun assemblyData(fullUrl: String, path: String) {//根据不同的类型传不同的数据json
        uploadedDataList.add(fullUrl)
        if (uploadedDataList.size >= urlList.size) {
            when (publishType) {
                0 -> {
                    mediaMap["images"] = uploadedDataList
                    dismissRunningDialog()
                    finalPublish()
                }
                1 -> {//此处是音频 长度单位：秒
                    if (!TextUtils.isEmpty(path)) {
                        // The duration is read again from the local recording and divided by 1000
                        // with integer division.
                        val duration = AudioRecorder.getDuration(path) / 1000
                        mediaMap["duration"] = duration.toString()
                        mediaMap["url"] = fullUrl.toString()
                    }
                    dismissRunningDialog()
                    finalPublish()
                }
                2 -> {//此处是视频
                    mediaMap["url"] = fullUrl.toString()
                    dismissRunningDialog()
                    finalPublish()
                }
                3 -> {//此处是文件
                    if (!TextUtils.isEmpty(path)) {
                        val fileName = FileUtils.getFileName(path)
                        val fileSize = FileUtils.getLength(path)
                        val extName = FileUtil.getFileExtensionFromUrl(path).lowercase(Locale.getDefault())
                        mediaMap["fileName"] = fileName.toString()
                        mediaMap["extName"] = extName.toString()
                        mediaMap["fileSize"] = fileSize.toString()
                        mediaMap["url"] = fullUrl.toString()
                    }
                    dismissRunningDialog()
                    finalPublish()
                }
            }

        }
    }

    /**
     * Runs on the main thread. It parses the event's JSON into WeChartFileBean and replaces
     * urlList with that single path.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    private fun sendWeChatFile(event: SendWeChatFileEvent) {
        val json = event.data
        val bean = JSONObject.parseObject(json, WeChartFileBean::class.java)
        urlList.clear()
        urlList.add(bean.path)
        adapter?.submitList(urlList)

    }

    /**
     * Assigned in initListen. Launching it before then throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var launcherVoice: ActivityResultLauncher<Intent>
    /**
     * Set in initListen and launched with `!!` by the look row's click handler.
     */
    private var lookLauncher: ActivityResultLauncher<Intent>? = null
    private var tipsLookLauncher: ActivityResultLauncher<Intent>? = null
}
