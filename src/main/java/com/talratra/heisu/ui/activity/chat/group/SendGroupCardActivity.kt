/*
 * Lets the user pick a group from an embedded selection fragment and sends that group's details as
 * a custom "business_card" message to the chat named by the intent extras. On confirm it takes the
 * first selected group, puts its fields into an ordered map, turns the map into JSON with Gson and
 * wraps the UTF-8 bytes in a custom message sent through ChatProvider. After a successful send it
 * parses the sent message into a display bean, hands it to the one-to-one or group chat listeners,
 * broadcasts a receive-message event carrying the conversation ID, and then closes. A failed send
 * shows the error text and keeps the screen open.
 */
package com.talratra.heisu.ui.activity.chat.group

import android.os.Bundle
import android.text.TextUtils
import com.blankj.utilcode.util.ToastUtils
import com.common.base.BaseActivity
import com.common.util.CommonUtils
import com.google.gson.GsonBuilder
import com.talratra.heisu.R
import com.talratra.heisu.databinding.ActivitySendGroupCardBinding
import com.talratra.heisu.ui.fragment.SelectMyGroupFragment
import com.tencent.qcloud.tuicore.TUICore
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean
import com.tencent.qcloud.tuikit.timcommon.component.interfaces.IUIKitCallback
import com.tencent.qcloud.tuikit.tuichat.TUIChatService
import com.tencent.qcloud.tuikit.tuichat.bean.message.MessageTypingBean
import com.tencent.qcloud.tuikit.tuichat.model.ChatProvider
import com.tencent.qcloud.tuikit.tuichat.util.ChatMessageBuilder
import com.tencent.qcloud.tuikit.tuichat.util.ChatMessageParser

/**
 * 发送群名片
 */
class SendGroupCardActivity: BaseActivity<ActivitySendGroupCardBinding>() {

    /**
     * Both fields are filled from intent extras in initView and passed unchanged to sendMessage to
     * pick the target chat.
     */
    var isGroup = false
    var chatId = ""

    override fun createViewBind(): ActivitySendGroupCardBinding {
        return ActivitySendGroupCardBinding.inflate(layoutInflater)
    }

    override fun initView(savedInstanceState: Bundle?) {
        chatId = intent.getStringExtra("chatId").toString()
        isGroup = intent.getBooleanExtra("isGroup",false)

        binding.viewTitle.setTitle("选择群聊")
        // The fragment is held in a local value so the confirm handler can read its selection
        // later.
        val selectMyGroupFragment= SelectMyGroupFragment.newInstance(1, showSearch = true, groupRadio = false)
        supportFragmentManager.beginTransaction().replace(R.id.container,selectMyGroupFragment).commitAllowingStateLoss()
        binding.tvConfirm.setOnClickListener {
            // The selection is read when the button is clicked, so it reflects the fragment's
            // state at that moment.
            val selectedList = selectMyGroupFragment.selectedList
            if (selectedList.isEmpty()){
                ToastUtils.showShort("请选择群")
                return@setOnClickListener
            }
            // Only the first selected group is sent, and any others are ignored.
            val groupInfo = selectedList[0]
            if (groupInfo==null){
                ToastUtils.showShort("群数据异常~")
                return@setOnClickListener
            }
            // If either lookup on customInfo returns null, the !! below throws on this click.
            val groupHsNo = CommonUtils.getGroupHsNo(groupInfo.customInfo)
            val groupServiceId = CommonUtils.getGroupServiceId(groupInfo.customInfo)
            // A LinkedHashMap keeps insertion order, so the JSON keys come out as id, serviceId,
            // name, type, url, hsNo.
            val data = LinkedHashMap<String, String>().apply {
                put("id",groupInfo.id)
                put("serviceId",groupServiceId!!)
                put("name",groupInfo.remark)
                put("type","2")
                put("url",groupInfo.avatarUrl)
                put("hsNo",groupHsNo!!)
            }
            val toJson = GsonBuilder().create().toJson(data)
            val messageInfo =
                ChatMessageBuilder.buildCustomMessage(
                    "business_card",
                    "群名片",
                    toJson.toByteArray()
                )
            val chatProvider = ChatProvider()
            chatProvider.sendMessage(messageInfo, isGroup, chatId, null,object : IUIKitCallback<TUIMessageBean>(){
                override fun onSuccess(data: TUIMessageBean) {
                    super.onSuccess(data)
                    // The message object that was sent is parsed, not the callback's data; a null
                    // result dispatches nothing and leaves the screen open.
                    val parsePresentMessage =
                        ChatMessageParser.parsePresentMessage(messageInfo.v2TIMMessage)
                    if (parsePresentMessage == null) return
                    var param: MutableMap<String, Any?> = HashMap()
                    var conversationID = ""
                    // An empty groupID marks a one-to-one message: only the matching listener list
                    // is notified, and the ID gets a prefix, e.g. userID "u1" gives "c2c_u1" and
                    // groupID "g9" gives "group_g9".
                    if (TextUtils.isEmpty(messageInfo.v2TIMMessage.groupID)) {
                        for (listener in TUIChatService.getInstance().c2CChatEventListenerList) {
                            listener.onRecvNewMessage(parsePresentMessage)
                        }
                        conversationID = "c2c_" + messageInfo.v2TIMMessage.userID
                        // isTypingMessage is set only on the one-to-one path, so group events
                        // carry only conversationID.
                        if (parsePresentMessage is MessageTypingBean) {
                            param["isTypingMessage"] = true
                        } else {
                            param["isTypingMessage"] = false
                        }
                    } else {
                        for (listener in TUIChatService.getInstance().groupChatEventListenerList) {
                            listener.onRecvNewMessage(parsePresentMessage)
                        }
                        conversationID = "group_" + messageInfo.v2TIMMessage.groupID
                    }
                    param["conversationID"] = conversationID
                    TUICore.notifyEvent(
                        "eventReceiveMessage",
                        "eventConversationID",
                        param
                    )
                    // The screen closes only after a successful send and dispatch.
                    finish()
                }

                override fun onError(module: String?, errCode: Int, errMsg: String?) {
                    super.onError(module, errCode, errMsg)
                    ToastUtils.showShort("发送失败：$errMsg")
                }
            })
        }

    }
}
