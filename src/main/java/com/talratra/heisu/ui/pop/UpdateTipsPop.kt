/*
 * Centered popup that presents an AppVersionRes: its version name and its HTML description,
 * rendered with legacy mode. The cancel button is hidden when forceFlag is 1, which leaves the
 * user only the update button. That button dismisses the popup, then calls CallBack.update. If
 * versionInfo is null, nothing is filled in and no click listeners are attached.
 */
package com.talratra.heisu.ui.pop

import android.annotation.SuppressLint
import android.content.Context
import android.text.Html
import android.view.View
import android.widget.TextView
import com.common.data.response.AppVersionRes
import com.talratra.heisu.R
import com.lxj.xpopup.core.CenterPopupView

@SuppressLint("ViewConstructor")
class UpdateTipsPop(context: Context,appVersionRes: AppVersionRes) : CenterPopupView(context) {

    var mContext: Context? = context

    var versionInfo: AppVersionRes? =appVersionRes

    private var mCallBack: CallBack? = null

    override fun getImplLayoutId(): Int {
        return R.layout.pop_update_tips_layout
    }

    override fun onCreate() {
        super.onCreate()
        val versionNameTv=findViewById<TextView>(R.id.version_name_tv)
        val updateContentTv=findViewById<TextView>(R.id.update_content_tv)
        val cancelBtn=findViewById<TextView>(R.id.cancel_btn)

       versionInfo?.let {
           versionNameTv.text=it.versionName
           if (it.forceFlag==1){
               cancelBtn.visibility=View.GONE
           }else{
               cancelBtn.visibility=View.VISIBLE
           }
           updateContentTv.text=Html.fromHtml(versionInfo!!.versionDesc, Html.FROM_HTML_MODE_LEGACY)

           cancelBtn.setOnClickListener{
               this@UpdateTipsPop.dismiss()
           }

           findViewById<View>(R.id.update_btn).setOnClickListener {
               // Dismisses first, so the update callback runs after the popup has started closing.
               this@UpdateTipsPop.dismiss()
               mCallBack?.update()
           }
       }
    }


    interface CallBack {
        fun update()
    }

    /**
     * Returns this so the callback can be set in the same expression that creates the popup.
     */
    fun setCallBack(callBack: CallBack?): UpdateTipsPop {
        mCallBack = callBack
        return this
    }
}
