/*
 * Works as the group-chat version of the message picker. initChat accepts only a GroupChatInfo and
 * shows a SelectGroupChatFragment in R.id.empty_view. A SelectedChatListEvent on the main thread
 * returns its message list under "list" with RESULT_OK, then the screen closes. Unlike the
 * one-to-one picker, no fragment reference is kept and nothing is detached in onDestroy.
 */
package com.talratra.heisu.ui.activity.me.report

import android.content.Intent
import android.os.Bundle
import com.talratra.heisu.R
import com.tencent.qcloud.tuicore.util.ToastUtil
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo
import com.tencent.qcloud.tuikit.tuichat.bean.GroupChatInfo
import com.tencent.qcloud.tuikit.tuichat.classicui.page.SelectGroupChatFragment
import com.tencent.qcloud.tuikit.tuichat.classicui.page.TUIBaseChatActivity
import com.tencent.qcloud.tuikit.tuichat.event.SelectedChatListEvent
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.io.Serializable

/**
 * 选择群聊天记录的页面
 */
class SelectGroupChatRecordActivity : TUIBaseChatActivity() {

    override fun initChat(chatInfo: ChatInfo?) {
        // A null or one-to-one chat info fails this check, so only a toast is shown and no
        // fragment is added.
        if (chatInfo !is GroupChatInfo) {
            ToastUtil.toastShortMessage("init group chat failed.")
            return
        }
        val groupChatFragment = SelectGroupChatFragment()
        groupChatFragment.setChatInfo(chatInfo)
        supportFragmentManager.beginTransaction().replace(R.id.empty_view, groupChatFragment).commitAllowingStateLoss()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun getSelectedChat(event: SelectedChatListEvent) {
        val list: List<TUIMessageBean>? = event.msgIds
        val bundle = Bundle()
        // The caller reads the selection from the "list" extra, and a null list is passed through
        // as it is.
        bundle.putSerializable("list", list as Serializable?)
        val intent = Intent()
        intent.putExtras(bundle)
        setResult(RESULT_OK, intent)
        finish()
    }

}
