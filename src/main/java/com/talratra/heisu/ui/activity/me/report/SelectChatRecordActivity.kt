/*
 * Hosts a one-to-one chat in selection mode so the user can pick messages and return them to the
 * caller. initChat accepts only a C2CChatInfo, places a SelectTUIC2CChatFragment into
 * R.id.empty_view and keeps it. When a SelectedChatListEvent arrives on the main thread, its
 * message list goes under "list" in a RESULT_OK result and the screen closes. onDestroy uses the
 * kept fragment to detach its presenter's C2C listener.
 */
package com.talratra.heisu.ui.activity.me.report

import android.content.Intent
import android.os.Bundle
import com.talratra.heisu.R
import com.tencent.qcloud.tuicore.util.ToastUtil
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean
import com.tencent.qcloud.tuikit.tuichat.bean.C2CChatInfo
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo
import com.tencent.qcloud.tuikit.tuichat.classicui.page.SelectTUIC2CChatFragment
import com.tencent.qcloud.tuikit.tuichat.classicui.page.TUIBaseChatActivity
import com.tencent.qcloud.tuikit.tuichat.event.SelectedChatListEvent
import com.tencent.qcloud.tuikit.tuichat.presenter.C2CChatPresenter
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.io.Serializable

/**
 * 选择单聊聊天记录的页面
 */
class SelectChatRecordActivity : TUIBaseChatActivity() {

    /**
     * Kept so onDestroy can reach the fragment's presenter. It stays null if initChat rejected the
     * chat info, and the safe calls then skip cleanup.
     */
    private var chatFragment: SelectTUIC2CChatFragment? = null

    override fun initChat(chatInfo: ChatInfo) {
        if (chatInfo !is C2CChatInfo) {
            ToastUtil.toastShortMessage("init c2c chat failed.")
            return
        }
        chatFragment = SelectTUIC2CChatFragment()
        chatFragment!!.setChatInfo(chatInfo)
        // commitAllowingStateLoss lets the swap go through even after the activity's state has
        // been saved.
        supportFragmentManager.beginTransaction().replace(R.id.empty_view, chatFragment!!).commitAllowingStateLoss()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun getSelectedChat(event: SelectedChatListEvent) {
        val list: List<TUIMessageBean>? = event.msgIds
        val bundle = Bundle()
        // A null list is still put under "list", and the result is still RESULT_OK.
        bundle.putSerializable("list", list as Serializable?)
        val intent = Intent()
        intent.putExtras(bundle)
        setResult(RESULT_OK, intent)
        finish()
    }

    override fun onDestroy() {
        val presenter: C2CChatPresenter? = chatFragment?.getPresenter()
        presenter?.removeC2CChatEventListener()
        super.onDestroy()
    }
}
