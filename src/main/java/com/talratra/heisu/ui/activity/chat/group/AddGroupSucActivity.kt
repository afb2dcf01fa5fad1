/*
 * Confirmation screen opened after a join request succeeds, with a title and a close button.
 */
package com.talratra.heisu.ui.activity.chat.group

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.common.R
import com.common.base.BaseActivityV2
import com.talratra.heisu.databinding.ActivityAddGroupSucBinding
import com.maxvision.mvvm.base.viewmodel.BaseViewModel

/**
 * 入群申请提醒
 */
class AddGroupSucActivity : BaseActivityV2<BaseViewModel, ActivityAddGroupSucBinding>() {
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mDatabind.viewTitle.setTitle(R.string.ybc_add_group_applying)
        mDatabind.tvClose.setOnClickListener(View.OnClickListener { finish() })
    }

    override fun onStop() {
        super.onStop()
        // Finishes whenever it is hidden, so pressing back from a later screen never returns here.
        finish()
    }

    companion object {
        fun newIntent(context: Context): Intent {
            return Intent(context, AddGroupSucActivity::class.java)
        }
    }
}
