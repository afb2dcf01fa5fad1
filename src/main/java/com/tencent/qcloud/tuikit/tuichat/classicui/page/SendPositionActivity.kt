/*
 * Opens the send-position screen and keeps the target chat id, and whether that chat is a group,
 * from the intent extras.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.page

import android.os.Bundle
import com.tencent.qcloud.tuikit.timcommon.component.activities.BaseLightActivity
import com.tencent.qcloud.tuikit.tuichat.R

class SendPositionActivity : BaseLightActivity() {

    var chatId = ""
    var isGroup = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_send_position)

        // A missing chatId extra becomes the text "null", not an empty string.
        chatId = intent.getStringExtra("chatId").toString()
        isGroup = intent.getBooleanExtra("isGroup", false)
    }
}
