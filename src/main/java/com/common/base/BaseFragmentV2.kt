/*
 * Fragment base with empty default hooks for data, lazy loading and observers, a single loading
 * dialog attached to the host activity, and hiding of the soft keyboard whenever the fragment
 * pauses. Subclasses must supply initView. lazyLoadTime returns 300 for the base class to use.
 */
package com.common.base

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.inputmethod.InputMethodManager
import androidx.databinding.ViewDataBinding
import com.common.R
import com.common.widget.DialogHelper
import com.common.widget.MyLoadingDailog
import com.maxvision.mvvm.base.fragment.BaseVmDbFragment
import com.maxvision.mvvm.base.viewmodel.BaseViewModel

/**
 * Desc: 懒加载的 Fragment的基类
 */

abstract class BaseFragmentV2<VM : BaseViewModel, DB : ViewDataBinding> :
    BaseVmDbFragment<VM, DB>() {
    protected var mRunningDialog: MyLoadingDailog? = null


    abstract override fun initView(savedInstanceState: Bundle?)

    override fun initData() {

    }

    override fun lazyLoadData() {

    }

    override fun lazyLoadTime(): Long {
        return 300
    }

    override fun createObserver() {

    }

    override fun showLoading(message: String) {
        // The old dialog is dismissed before the attach check, so a detached fragment still closes
        // it.
        if (mRunningDialog != null && mRunningDialog!!.isShowing) {
            mRunningDialog!!.dismiss()
        }
        // The activity null check comes first because requireActivity throws when the fragment is
        // detached. Nothing is shown for a finishing host.
        if (activity != null && !requireActivity().isFinishing) {
            mRunningDialog = if (TextUtils.isEmpty(message)) {
                DialogHelper.getLoadingDialog(
                    requireActivity(),
                    R.string.running
                )
            } else {
                DialogHelper.getLoadingDialog(requireActivity(), message)
            }
            mRunningDialog!!.show()
        }
    }

    override fun dismissLoading() {
        if (mRunningDialog != null && mRunningDialog!!.isShowing) {
            mRunningDialog!!.dismiss()
        }
    }

    override fun onPause() {
        super.onPause()
        hideSoftKeyboard(activity)
    }

    /**
     * The keyboard is hidden only when the activity has a focused view, using that view's window
     * token. HIDE_NOT_ALWAYS leaves open a keyboard that was forced open.
     */
    private fun hideSoftKeyboard(activity: Activity?) {
        if (activity != null) {
            val view = activity.currentFocus
            if (view != null) {
                val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(view.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
            }
        }
    }
}
