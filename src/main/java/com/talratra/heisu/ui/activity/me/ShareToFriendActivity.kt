/*
 * Lets the user pick friends and send each of them an image, decoded from the launching intent's
 * "bitmap" bytes, as an IM image message. The image is written to a cache file first because the
 * image message is built from a file path. Each selected friend gets a message of their own, and a
 * success closes the screen after a short delay. Sharing to a group goes to ShareToGroupActivity
 * with the same extras, and this screen closes when that one reports success.
 */
package com.talratra.heisu.ui.activity.me

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle

import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope

import com.blankj.utilcode.util.ToastUtils
import com.common.base.BaseActivity
import com.talratra.heisu.databinding.ActivityShareToFriendBinding
import com.talratra.heisu.util.BitmapCacheUtil
import com.talratra.heisu.widget.SearchView
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMSendCallback

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ShareToFriendActivity : BaseActivity<ActivityShareToFriendBinding>() {
    var shareBitmap: Bitmap? = null

    override fun createViewBind(): ActivityShareToFriendBinding {
        return ActivityShareToFriendBinding.inflate(layoutInflater)
    }

    override fun initView(savedInstanceState: Bundle?) {
        val byteArray = intent.getByteArrayExtra("bitmap")
        // The "bitmap" extra is required: without it the !! throws during setup.
        shareBitmap = BitmapFactory.decodeByteArray(byteArray, 0, byteArray!!.size)
        binding.viewTitle.setTitle("选择好友")
        binding.friendsLayout.multipleChoice(1)
        binding.viewSearch.setHint("搜索好友")
        binding.viewSearch.setCallBack(object : SearchView.CallBack{
            override fun doSearch(searchKey: String) {
                binding.friendsLayout.search(searchKey)
            }

            override fun doClick() {

            }

        })
        binding.viewTitle.setRightTv("确定"){
            val selectFriends = binding.friendsLayout.getSelectedFriends()
            // An empty selection stops here with a toast, before any file is written.
            if (selectFriends.size == 0) {
                ToastUtils.showShort("请选择好友")
                return@setRightTv
            }
            val s = BitmapCacheUtil.saveBitmapToCache(this@ShareToFriendActivity, shareBitmap, "share_qr.png")
            if (s == null) {
                ToastUtils.showShort("分享失败~")
                return@setRightTv
            }
            showRunningDialog()
            for (selectFriend in selectFriends) {
                // Each selected friend is sent an image message of its own, built from the same
                // file; a message already sent can't be sent again.
                val messageInfo =
                    V2TIMManager.getMessageManager().createImageMessage(s)
                V2TIMManager.getMessageManager()
                    .sendMessage(messageInfo, selectFriend.id, null, 2, false, null, object : V2TIMSendCallback<V2TIMMessage>{
                        // This callback runs once per friend, so with several friends the first
                        // success already dismisses the dialog and schedules finish;
                        // lifecycleScope cancels the delayed finish if the activity is destroyed
                        // first.
                        override fun onSuccess(p0: V2TIMMessage?) {
                            dismissRunningDialog()
                            ToastUtils.showShort("发送成功")
                            lifecycleScope.launch {
                                delay(1300)
                                finish()
                            }
                        }

                        override fun onError(p0: Int, p1: String?) {
                            dismissRunningDialog()
                            ToastUtils.showShort("分享失败~")
                        }

                        override fun onProgress(p0: Int) {
                        }

                    })
            }
        }
        val resultLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
                if (result.resultCode == RESULT_OK) {
                    val data = result.data
                    if (data?.getBooleanExtra("result", false) == true) {
                        finish()
                    }
                }
            }
        binding.shareToGroup.setOnClickListener {
            resultLauncher.launch(Intent(this, ShareToGroupActivity::class.java).putExtras(intent))
        }
    }
}
