/*
 * Shows the general settings screen with three actions: opening the font-size screen, clearing the
 * local cache, and clearing IM chat history. On start it shows the cache size from
 * CacheCleanUtils, and it refreshes that label after each clear. Chat clearing runs only after the
 * user confirms in a popup. It then asks the Tencent IM SDK for the conversation list and clears
 * each conversation's history.
 */
package com.talratra.heisu.ui.activity.me.setting.general

import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import com.blankj.utilcode.util.ToastUtils
import com.common.base.BaseActivity
import com.common.pop.CommonPop
import com.talratra.heisu.databinding.ActivityGeneralBinding
import com.talratra.heisu.util.CacheCleanUtils
import com.lxj.xpopup.XPopup
import com.tencent.imsdk.v2.V2TIMConversationResult
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMValueCallback

class GeneralActivity : BaseActivity<ActivityGeneralBinding>() {
    override fun createViewBind() =  ActivityGeneralBinding.inflate(layoutInflater)

    override fun initView(savedInstanceState: Bundle?) {
        binding.viewTitle.setTitle("通用")
        binding.setFontRl.setOnClickListener {
            val fontIntent = Intent(this, AdjustFontSizeActivity::class.java)
            startActivity(fontIntent)
        }
        binding.clearCacheLl.setOnClickListener {
            try {
                CacheCleanUtils.clearAllCache(this)
                // The size is measured again instead of assumed to be zero, so the label shows
                // whatever CacheCleanUtils still counts.
                val remainingCacheSize = CacheCleanUtils.getTotalCacheSize(this)
                binding.cacheSizeTv.text = remainingCacheSize.toString()
                Toast.makeText(this, "缓存已清除", Toast.LENGTH_SHORT).show()
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
                Toast.makeText(this, "清除缓存失败", Toast.LENGTH_SHORT).show()
            }
        }
        binding.clearChatHistoryRl.setOnClickListener {
            // 清除聊天记录
            val commonPop = CommonPop(this)
                .setCallBack(object : CommonPop.CallBack {
                    override fun doConfirm() {
                        clearAllRecord()
                    }

                    override fun doCancel() {

                    }
                })
            // Back press, outside taps and dragging are all disabled, so the popup closes only
            // through confirm or cancel, and cancel does nothing.
            XPopup.Builder(this).
            dismissOnBackPressed(false).
            dismissOnTouchOutside(false).
            enableDrag(false).
            asCustom(commonPop.setTitle("提示").setContent("清除聊天记录后无法恢复，是否继续？").setConfirm("继续")).
            show()
        }

        // 缓存大小
        try {
            // If this throws, the label keeps its layout default.
            val totalCacheSize: String = CacheCleanUtils.getTotalCacheSize(this)
            binding.cacheSizeTv.setText(totalCacheSize.toString())
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Shows a running dialog and requests conversations from offset 0 with a count of
     * Int.MAX_VALUE, which asks for all of them in one call.
     */
    fun clearAllRecord() {
        showRunningDialog()
        V2TIMManager.getConversationManager().getConversationList(
            0,
            Int.MAX_VALUE,
            object : V2TIMValueCallback<V2TIMConversationResult> {
                override fun onSuccess(t: V2TIMConversationResult) {
                    for (item in t.conversationList) {
                        // A null groupID marks a one-to-one chat, cleared by userID. Other chats
                        // are cleared as groups. The callbacks are null, so a failure on one
                        // conversation is not reported.
                        if (item.groupID == null) {
                            V2TIMManager.getMessageManager().clearC2CHistoryMessage(item.userID, null)
                        } else {
                            V2TIMManager.getMessageManager().clearGroupHistoryMessage(item.groupID, null)
                        }
                    }
                    // This runs once the clear calls are issued, not when they finish, because
                    // their results are never awaited.
                    ToastUtils.showShort("清理完成")
                    dismissRunningDialog()
                }

                // This fires when the conversation list cannot be fetched, so no history is
                // cleared.
                override fun onError(code: Int, desc: String?) {
                    ToastUtils.showShort("清理失败，请稍后重试~")
                    dismissRunningDialog()
                }
            })
    }
}
