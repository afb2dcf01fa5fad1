/*
 * Collects a report about a single or group chat and posts it to the server. The chat id and the
 * reported id arrive as extras. A picked picture is uploaded to object storage first, and only its
 * resulting URL is kept; chosen messages come back from a record picker. submit checks the
 * description, builds one ordered map from this state and, on success, opens the report history
 * and closes.
 */
package com.talratra.heisu.ui.activity.me.report

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.activity.result.contract.ActivityResultContracts
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.ToastUtils
import com.common.base.BaseActivity
import com.common.net.CommonBiz
import com.common.util.GlideEngine
import com.common.widget.ImageHelper
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.talratra.heisu.databinding.ActivityEditReportBinding
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean

/**
 * Writes a report about a chat: a description, an optional picture, and messages picked from the
 * chat as evidence. Submitted to user/report/submit.
 */
class EditReportActivity : BaseActivity<ActivityEditReportBinding>() {

    companion object {
        /**
         * The chat id is passed on to the record picker and sent as bizId; the service id is sent
         * as reportedUserId.
         */
        fun newIntent(context: Context, categoryId: Int, chatId: String, serviceId: String, isGroup: Boolean, type: Int): Intent =
            Intent(context, EditReportActivity::class.java)
                .putExtra("categoryId", categoryId)
                .putExtra("chatId", chatId)
                .putExtra("serviceId", serviceId)
                .putExtra("isGroup", isGroup)
    }

    private var categoryId = 0
    private var chatId = ""
    private var serviceId = ""
    private var isGroup = false
    private var imageUrl: String? = null
    /**
     * Holds only the last picker result, because a new pick replaces it rather than adding to it.
     */
    private var evidence: List<TUIMessageBean> = emptyList()

    /**
     * Registered as a property initializer, so it exists before the activity is created, as the
     * activity result API requires.
     */
    private val evidenceLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            @Suppress("UNCHECKED_CAST")
            evidence = (result.data?.getSerializableExtra("list") as? List<TUIMessageBean>).orEmpty()
            binding.tvChatEvidenceCount.text = if (evidence.isEmpty()) "" else "已选${evidence.size}条"
        }
    }

    override fun createViewBind(): ActivityEditReportBinding = ActivityEditReportBinding.inflate(layoutInflater)

    override fun initView(savedInstanceState: Bundle?) {
        categoryId = intent.getIntExtra("categoryId", 0)
        chatId = intent.getStringExtra("chatId").orEmpty()
        serviceId = intent.getStringExtra("serviceId").orEmpty()
        isGroup = intent.getBooleanExtra("isGroup", false)
        binding.viewTitle.setTitle("举报")
        binding.ivIcon.setOnClickListener { pickImage() }
        binding.layoutChatEvidence.setOnClickListener {
            // Group chats open the group record picker with chatType 2, and other chats open the
            // single picker with chatType 1.
            val target = if (isGroup) SelectGroupChatRecordActivity::class.java else SelectChatRecordActivity::class.java
            evidenceLauncher.launch(
                Intent(this, target).putExtra("chatId", chatId).putExtra("chatType", if (isGroup) 2 else 1)
            )
        }
        binding.tvConfirm.setOnClickListener { submit() }
    }

    private fun pickImage() {
        PictureSelector.create(this)
            .openGallery(SelectMimeType.ofImage())
            .setMaxSelectNum(1)
            .setImageEngine(GlideEngine.createGlideEngine())
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>) {
                    // Only one image can be selected, so the first result is the picture.
                    upload(result[0].realPath)
                }

                override fun onCancel() {}
            })
    }

    private fun upload(path: String) {
        showRunningDialog()
        // An upload policy is fetched first. The object key is the current time in milliseconds
        // plus the file's extension, e.g. 123456789.png.
        startTask(CommonBiz.getInstance().ossPolicy()) { response ->
            val policy = response.data
            val objectKey = System.currentTimeMillis().toString() + "." + FileUtils.getFileExtension(path)
            startTask(CommonBiz.getInstance().uploadImage(path, objectKey, policy)) {
                dismissRunningDialog()
                // The URL joins host, a slash, dir and key: host H, dir D/ and key 1.png give
                // H/D/1.png. A later upload replaces it.
                imageUrl = policy.host + "/" + policy.dir + objectKey
                ImageHelper.load(binding.ivIcon, imageUrl)
            }
        }
    }

    private fun submit() {
        val content = binding.etContent.text.toString().trim()
        // Text made only of whitespace trims to empty and is rejected.
        if (TextUtils.isEmpty(content)) {
            ToastUtils.showShort("请描述举报内容")
            return
        }
        // linkedMapOf keeps the fields in the order they are put.
        val map: MutableMap<String, Any?> = linkedMapOf()
        map["reportedUserId"] = serviceId
        map["categoryId"] = categoryId
        map["type"] = if (isGroup) "2" else "1"
        map["bizId"] = chatId
        map["description"] = content
        // Holds zero or one URL, because imageUrl stays null when nothing was uploaded.
        map["images"] = listOfNotNull(imageUrl)
        // Each picked message is sent as its id, sender, display text and time.
        map["chatRecords"] = evidence.map {
            mapOf("msgId" to it.id, "sender" to it.sender, "content" to it.onGetDisplayString(), "time" to it.messageTime)
        }
        showRunningDialog()
        startTask(CommonBiz.getInstance().submitReport(map)) {
            dismissRunningDialog()
            ToastUtils.showShort("举报成功")
            startActivity(ReportRecordActivity.newIntent(this))
            finish()
        }
    }
}
