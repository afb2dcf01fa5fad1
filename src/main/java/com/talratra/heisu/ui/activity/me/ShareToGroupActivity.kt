/*
 * Decodes the PNG bytes passed in the launching intent into a bitmap and shows a group picker
 * fragment. The confirm action on the title bar sends that bitmap as an image message to the first
 * selected group through the Tencent IM SDK. The search view passes its queries to the same
 * fragment instance. A successful send reports a result of true with RESULT_OK and then finishes.
 * A failure only shows a toast and keeps the screen open.
 */
package com.talratra.heisu.ui.activity.me

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ToastUtils
import com.common.base.BaseActivity
import com.talratra.heisu.R
import com.talratra.heisu.databinding.ActivityShareToGroupBinding
import com.talratra.heisu.ui.fragment.SelectMyGroupFragment
import com.talratra.heisu.util.BitmapCacheUtil
import com.talratra.heisu.widget.SearchView
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMSendCallback
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ShareToGroupActivity : BaseActivity<ActivityShareToGroupBinding>() {

    var shareBitmap: Bitmap? = null

    override fun createViewBind(): ActivityShareToGroupBinding {
        return ActivityShareToGroupBinding.inflate(layoutInflater)
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The "bitmap" extra is required, so a missing extra throws here. Bytes that cannot be
        // decoded make decodeByteArray return null, which leaves shareBitmap null.
        val bytes = intent.getByteArrayExtra("bitmap")!!
        shareBitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
        binding.viewTitle.setTitle("选择群聊")
        // This fragment reference is captured by both listeners below, so the selection is read
        // from the same instance that the searches filter.
        val fragment = SelectMyGroupFragment.newInstance(1, false, false)
        supportFragmentManager.beginTransaction().replace(R.id.container, fragment)
            .commitAllowingStateLoss()
        binding.viewTitle.setRightTv("确定") {
            val selectedList = fragment.selectedList
            if (selectedList.isEmpty()) {
                ToastUtils.showShort("请选择群")
                return@setRightTv
            }
            // Only the first selected group receives the image, even when more are chosen. A null
            // first entry is treated as bad data and the flow stops before the progress dialog
            // opens.
            val result = selectedList[0] ?: run {
                ToastUtils.showShort("群数据异常~")
                return@setRightTv
            }
            showRunningDialog()
            // createImageMessage takes a file path, so the bitmap is first written to the cache. A
            // null path means the write failed, so the progress dialog opened just above must be
            // closed here.
            val url = BitmapCacheUtil.saveBitmapToCache(this, shareBitmap, "share_qr.png")
            if (url == null) {
                dismissRunningDialog()
                ToastUtils.showShort("分享失败~")
                return@setRightTv
            }
            val message = V2TIMManager.getMessageManager().createImageMessage(url)
            // A null receiver together with result.id as the group ID sends the message to the
            // group rather than to a single user. The false flag means delivery is not limited to
            // members who are online.
            V2TIMManager.getMessageManager().sendMessage(
                message,
                null,
                result.id,
                V2TIMMessage.V2TIM_PRIORITY_NORMAL,
                false,
                null,
                object : V2TIMSendCallback<V2TIMMessage?> {
                    override fun onSuccess(v2TIMMessage: V2TIMMessage?) {
                        dismissRunningDialog()
                        ToastUtils.showShort("发送成功")
                        // The result is set only after 1300 ms, so the success toast appears
                        // before the screen closes. lifecycleScope drops this step if the activity
                        // is destroyed first.
                        lifecycleScope.launch {
                            delay(1300)
                            val resultIntent = Intent()
                            resultIntent.putExtra("result", true)
                            setResult(RESULT_OK, resultIntent)
                            finish()
                        }
                    }

                    // On failure no result is set and the activity stays open, so the user can
                    // pick again and retry.
                    override fun onError(i: Int, s: String) {
                        dismissRunningDialog()
                        ToastUtils.showShort("分享失败~")
                    }

                    override fun onProgress(i: Int) {

                    }
                })
        }
        binding.viewSearch.setCallBack(object : SearchView.CallBack {
            override fun doSearch(searchKey: String) {
                fragment.search(searchKey)
            }

            override fun doClick() {

            }
        })
    }

}
