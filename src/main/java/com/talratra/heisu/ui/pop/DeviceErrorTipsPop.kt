/*
 * Centered XPopup dialog that shows the device-error tips layout and dismisses itself when its
 * close button is tapped, with no callback or other state.
 */
package com.talratra.heisu.ui.pop

import android.annotation.SuppressLint
import android.content.Context
import android.widget.TextView
import com.talratra.heisu.R
import com.lxj.xpopup.core.CenterPopupView

@SuppressLint("ViewConstructor")
class DeviceErrorTipsPop(context: Context) : CenterPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.pop_device_error_tips_layout
    }


    override fun onCreate() {
        super.onCreate()
        findViewById<TextView>(R.id.close_btn).setOnClickListener { this@DeviceErrorTipsPop.dismiss() }
    }


}
