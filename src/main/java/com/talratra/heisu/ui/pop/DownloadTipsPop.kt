/*
 * Centered popup that shows download progress for a file of totalSize MB. The caller feeds
 * progress into updateDownProgress, which moves the bar and rewrites the "downloaded/total MB"
 * text. When forceFlag is 1 the cancel icon is hidden; otherwise tapping it calls the registered
 * CallBack.cancel, and the popup does not dismiss itself. Views are looked up in onCreate, so
 * updates sent earlier are dropped by the null-safe calls.
 */
package com.talratra.heisu.ui.pop

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import com.talratra.heisu.R
import com.lxj.xpopup.core.CenterPopupView
import java.text.DecimalFormat

@SuppressLint("ViewConstructor")
class DownloadTipsPop(context: Context, val totalSize: Float, val forceFlag:Int) : CenterPopupView(context) {

    var mProgressBar: ProgressBar? = null

    var mUpdateSizeTxt: TextView? = null

    var df: DecimalFormat? = null

    private var mCallBack: CallBack? = null

    var cancelIv:ImageView?=null

    override fun getImplLayoutId(): Int {
        return R.layout.pop_download_tips_layout
    }

    override fun onCreate() {
        super.onCreate()
        df = DecimalFormat("#.#")
        mProgressBar = findViewById<View>(R.id.progress_bar) as ProgressBar
        mUpdateSizeTxt = findViewById<View>(R.id.update_size_txt) as TextView

        cancelIv=findViewById<ImageView>(R.id.cancel_iv)
        if (forceFlag==1){
            cancelIv!!.visibility= View.GONE
        }else{
            cancelIv!!.visibility= View.VISIBLE
            cancelIv!!.setOnClickListener {
                this@DownloadTipsPop.mCallBack?.cancel()
            }
        }

    }


    fun updateDownProgress(progress: Int) {
        mProgressBar?.progress = progress
        var size = 0f
        // Progress is treated as a percentage: 50 with totalSize 120 gives 0.5 * 120 = 60, shown
        // as "60.00MB/120.0MB". Zero or negative progress leaves size at 0.
        if (progress > 0 && progress / 100f > 0) {
            size = progress / 100f * totalSize

        }
        mUpdateSizeTxt?.text = String.format("%.2f",size) + "MB/" + totalSize + "MB"
    }

    interface CallBack {
        fun cancel()
    }

    fun setCallBack(callBack: CallBack?) {
        mCallBack = callBack
    }
}
