/*
 * Base activity that sets up ImmersionBar with dark status-bar font and keyboard handling before
 * delegating data binding, locks the screen to portrait after creation, can register with the
 * default EventBus, and shows at most one loading dialog at a time. Subclasses opt into EventBus
 * through setNeedOnBus. The same flag decides registration in initView and unregistration in
 * onDestroy.
 */
package com.common.base

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.databinding.ViewDataBinding
import com.common.R
import com.common.widget.DialogHelper
import com.common.widget.MyLoadingDailog
import com.gyf.immersionbar.ImmersionBar
import com.maxvision.mvvm.base.activity.BaseVmDbActivity
import com.maxvision.mvvm.base.viewmodel.BaseViewModel
import org.greenrobot.eventbus.EventBus

abstract class BaseActivityV2<VM: BaseViewModel, DB: ViewDataBinding>: BaseVmDbActivity<VM, DB>() {
    /**
     * This flag must hold the same value in initView and onDestroy, or registration and
     * unregistration will not pair up.
     */
    private var mNeedOnBus = false
    protected var mRunningDialog: MyLoadingDailog? = null


    override fun initDataBind(): View? {
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .keyboardEnable(true)
            .init()
        return super.initDataBind()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }



    override fun initView(savedInstanceState: Bundle?) {
        if(mNeedOnBus){
            EventBus.getDefault().register(this)
        }
    }



    override fun createObserver() {
    }


    override fun onDestroy() {
        if(mNeedOnBus){
            EventBus.getDefault().unregister(this)
        }
        super.onDestroy()
    }

    protected fun setNeedOnBus(needOnBus:Boolean){
        this.mNeedOnBus = needOnBus
    }

    override fun showLoading(message: String) {
        if (mRunningDialog != null && mRunningDialog!!.isShowing) {
            mRunningDialog!!.dismiss()
        }
        // Any old dialog is dismissed first, and no new one is created for a finishing activity.
        if (isFinishing) {
            return
        }
        // An empty message falls back to the R.string.running text.
        mRunningDialog = if (TextUtils.isEmpty(message)) {
            DialogHelper.getLoadingDialog(
                this,
                R.string.running
            )
        } else {
            DialogHelper.getLoadingDialog(this, message)
        }
        mRunningDialog?.show()
    }

    override fun dismissLoading() {
        if (mRunningDialog != null && mRunningDialog!!.isShowing) {
            mRunningDialog!!.dismiss()
        }
    }


}
