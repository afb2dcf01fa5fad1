/*
 * Centered XPopup confirmation dialog built from pop_chean_chat_msg. The confirm text closes the
 * dialog and then calls the caller's doConfirm, while the close icon only closes it.
 */
package com.common.pop

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import com.common.R
import com.lxj.xpopup.core.CenterPopupView

class CleanChatMsgPop(
    context: Context,
    var callBack: CallBack,
) : CenterPopupView(context) {
    override fun getImplLayoutId(): Int {
        return R.layout.pop_chean_chat_msg
    }

    override fun onCreate() {
        super.onCreate()
        findViewById<TextView>(R.id.tv_confirm).setOnClickListener {
            // dismiss runs first, so the dialog is already closing when the callback runs.
            dismiss()
            callBack.doConfirm()
        }
        findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            dismiss()
        }
    }

    /**
     * Implemented by the caller to run the confirmed action; the close icon never triggers it.
     */
    interface CallBack {
        fun doConfirm()
    }
}
