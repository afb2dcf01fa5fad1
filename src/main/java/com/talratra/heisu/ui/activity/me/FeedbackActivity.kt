/*
 * Collects a feedback report: a category, the content, an optional phone number and optional
 * images, then submits it through CommonBiz. Images are picked one at a time from the gallery and
 * uploaded to OSS under a policy fetched just before each upload. Their URLs are kept in
 * AddImgListAdapter, and its items later become the comma-joined imagesUrl field. The three check
 * buttons set the category in type, and a submit is refused while type is 0. After a successful
 * submit the screen opens the feedback record list and closes itself.
 */
package com.talratra.heisu.ui.activity.me

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.graphics.Typeface
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.Settings
import android.text.TextUtils
import android.view.View
import android.widget.CompoundButton
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter4.BaseQuickAdapter
import com.common.base.BaseActivity
import com.common.data.response.DataResponse
import com.common.data.response.OssPolicyRes
import com.common.net.CommonBiz
import com.common.pop.TipsPop
import com.common.util.GlideEngine
import com.gyf.immersionbar.ImmersionBar
import com.talratra.heisu.R
import com.talratra.heisu.adapter.group.AddImgListAdapter
import com.talratra.heisu.databinding.ActivityFeedbackBinding
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.lxj.xpopup.XPopup
import com.tencent.qcloud.tuicore.util.ToastUtil
import com.tencent.qcloud.tuikit.tuichat.util.PermissionHelper
import com.xuexiang.xui.utils.WidgetUtils
import java.util.ArrayList
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class FeedbackActivity: BaseActivity<ActivityFeedbackBinding>(), View.OnClickListener {

    /**
     * Holds the uploaded image URLs. It is created in initView and read with !! elsewhere, so
     * nothing may use it before initView runs.
     */
    var adapter: AddImgListAdapter? = null;
    /**
     * 0 means no category is chosen; 1, 2 and 3 come from the function, bug and other buttons.
     */
    var type: Int = 0

    companion object {
        fun newIntent(context: Context): Intent {
            return Intent(context, FeedbackActivity::class.java)
        }
    }

    override fun createViewBind(): ActivityFeedbackBinding {
        return ActivityFeedbackBinding.inflate(layoutInflater)
    }

    override fun initView(savedInstanceState: Bundle?) {

        ImmersionBar.with(this)
            .keyboardEnable(true)
            .init()
        
        binding.viewTitle.setTitle("问题反馈")
            .setRightTv("我的反馈") {
                startActivity(Intent(this,FeedbackRecordActivity::class.java))
            }
        
        WidgetUtils.initGridRecyclerView(binding.imgList, 3)
        binding.imgList.animation = null
        binding.imgList.itemAnimator = null
        adapter = AddImgListAdapter()
        binding.imgList.adapter = adapter
        // The callback passes the item to remove, so that image URL is left out of the submission.
        adapter!!.setCallBack{
            adapter!!.remove(it)
        }
        adapter!!.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener<String> {
            override fun onClick(adapter: BaseQuickAdapter<String, *>, view: View, position: Int) {
                val  item = adapter.getItem(position)
                // Only a position whose item is null opens the picker; tapping an existing image
                // does nothing here.
                if (item == null) selectImg()
            }
        })

        // 加粗字体，“提建议”的渐变
        val text = "提建议,赢奖励"
        val textWidth = binding.tipsTv.paint.measureText(text)
        val textHeight = binding.tipsTv.textSize
        val colors =
            intArrayOf(Color.parseColor("#83C58B"), Color.BLUE, Color.parseColor("#A282C5"))
        // The colour stops sit at 0, 0.3 and 0.7. With CLAMP, the last colour fills everything
        // past 0.7 along the diagonal.
        val positions = floatArrayOf(0.0f, 0.3f, 0.7f)
        // This is the diagonal of the text box, used for both end coordinates. For example, width
        // 300 and height 40 give sqrt(91600) ≈ 302.7, so the gradient runs from (0,0) to about
        // (302.7,302.7).
        val size = Math.sqrt((textWidth * textWidth + textHeight * textHeight).toDouble())
            .toFloat()
        val linearGradient = LinearGradient(
            0f,
            0f,
            size,
            size,  // 对角线终点坐标，创建对角线渐变
            colors, positions,
            Shader.TileMode.CLAMP
        )
        binding.tipsTv.paint.shader = linearGradient
        binding.tipsTv.setTypeface(null, Typeface.BOLD)

        binding.submitBtn.setOnClickListener(this)

        binding.functionBtn.setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener {
            override fun onCheckedChanged(
                buttonView: CompoundButton?,
                isChecked: Boolean
            ) {
                // Each button sets type only when checked and never clears it, so type keeps the
                // last checked category.
                if (isChecked) type = 1
            }
        })
        binding.bugBtn.setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener {
            override fun onCheckedChanged(
                buttonView: CompoundButton?,
                isChecked: Boolean
            ) {
                if (isChecked) type = 2
            }
        })
        binding.otherBtn.setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener {
            override fun onCheckedChanged(
                buttonView: CompoundButton?,
                isChecked: Boolean
            ) {
                if (isChecked) type = 3
            }
        })
    }

    override fun onClick(v: View) {
        if (v.id == R.id.submit_btn){
            // The category is checked first, then the content; the phone number and images are
            // optional.
            if (type == 0){
                ToastUtils.showShort("请选择反馈类别")
                return
            }
            val content = binding.contentEt.text.toString()
            if (TextUtils.isEmpty(content)){
                ToastUtils.showShort("请填写反馈内容")
                return
            }
            val phone = binding.phoneEt.text.toString()
            val images = ArrayList<String>()
            val map = mutableMapOf<String,Any>("feedbackType" to type,"content" to content,"contactPhone" to phone)
            // imagesUrl is sent only when at least one image exists; for example, URLs a and b are
            // sent as "a,b".
            if (adapter!!.items.isNotEmpty()){
                adapter!!.items.forEach { images.add(it) }
                val imgStr = images.joinToString(",")
                map["imagesUrl"] = imgStr
            }
            startTask(CommonBiz.getInstance().submitFeedBack(map))  {
                ToastUtils.showShort("感谢您的反馈~")
                // lifecycleScope cancels this coroutine if the activity is destroyed during the
                // delay, so the navigation and finish are then skipped.
                lifecycleScope.launch {
                    // This gives the thank-you toast about 1.3 seconds to show before the screen
                    // changes.
                    delay(1300)
                    startActivity(Intent(this@FeedbackActivity,FeedbackRecordActivity::class.java))
                    finish()
                }
            }
        }
    }

    fun selectImg(){
        // On Android 11 and later the picker needs all-files access. Without it, a dialog explains
        // why, and its confirm button opens this app's system settings page.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if (!Environment.isExternalStorageManager()) {

                val tipsPop = TipsPop(this,"为了能让您选择相册中的照片、图片，我们需要访问您的相关存储权限。我们承诺不会获取您的其他隐私信息。")
                tipsPop.setCancelTxt("拒绝")
                tipsPop.showCancelBtn(true)
                tipsPop.setOkTxt("去开启")
                tipsPop.setTitle("相册权限说明")

                tipsPop.setCallBack(object : TipsPop.CallBack{
                    override fun clickConfirm(view: View) {
                        val intent = Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                        intent.setData(Uri.parse("package:" + packageName));
                        startActivityForResult(intent,9970);
                    }

                    override fun cancel() {

                    }

                })

                XPopup.Builder(this)
                    .dismissOnBackPressed(true)
                    .dismissOnTouchOutside(true)
                    .enableDrag(true)
                    .asCustom(tipsPop)
                    .show()
            } else {
                startAlbum()
            }

        } else {
            // Below Android 11 the permission is requested through PermissionHelper, and the
            // gallery opens only on grant; a denial does nothing.
            PermissionHelper.requestPermission(3, object: PermissionHelper.PermissionCallback {
                override fun onGranted() {
                    startAlbum()
                }

                override fun onDenied() {

                }
            })
        }
    }

    fun startAlbum(){
        PictureSelector.create(this)
                .openGallery(SelectMimeType.ofImage())
                .setMaxSelectNum(1)
                .setImageEngine(GlideEngine.createGlideEngine())
                .forResult(object : OnResultCallbackListener<LocalMedia> {
                    override fun onResult(result: ArrayList<LocalMedia>) {
                        val filePath = result[0].realPath
                        uploadFile(filePath)

                    }

                    override fun onCancel() {

                    }
                })

    }
    private fun uploadFile(path: String){
        // 文件大小上限 200MB
        if (FileUtils.getLength(path) > 209715200L) {
            ToastUtil.toastShortMessage(resources.getString(com.tencent.qcloud.tuicore.R.string.TUIKitErrorFileTooLarge))
            return
        }
        showRunningDialog()
        // The upload takes two steps: fetch an OSS policy, then upload the file with it. The
        // running dialog shown here is dismissed only in the inner callback.
        startTask(CommonBiz.getInstance().ossPolicy())  { response: DataResponse<OssPolicyRes?>? ->
            val ossPolicy = response!!.data
            val extension = FileUtils.getFileExtension(path) //取文件拓展名
            // The current time in milliseconds plus the original extension forms the object name;
            // for example, 12345 and "png" give "12345.png".
            val objectKey = System.currentTimeMillis().toString() + "." + extension //重命名包含拓展名
            startTask(CommonBiz.getInstance().uploadImage(path, objectKey, ossPolicy!!)) { response ->
                dismissRunningDialog()
                // dir is joined to the key with no separator, so it must carry any trailing slash
                // itself. For example, host "h", dir "d/" and key "12345.png" give
                // "h/d/12345.png".
                val resultPath = ossPolicy.host + "/" + ossPolicy.dir + objectKey
                // The new URL goes into the adapter list, which onClick later joins into
                // imagesUrl.
                adapter?.add(resultPath)
            }
        }
    }
}
