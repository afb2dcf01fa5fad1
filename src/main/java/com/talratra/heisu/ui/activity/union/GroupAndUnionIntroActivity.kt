/*
 * Shows an editable text prefilled from the "content" intent extra under a title taken from the
 * "title" extra. Its right-hand "保存" (save) title button returns the trimmed text to the caller as
 * the "content" extra with RESULT_OK and then finishes.
 */
package com.talratra.heisu.ui.activity.union

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import com.blankj.utilcode.util.ToastUtils
import com.common.base.BaseActivityV2
import com.talratra.heisu.databinding.ActivityGroupUnionIntroBinding
import com.maxvision.mvvm.base.viewmodel.BaseViewModel

/**
 * 联盟、全部群简介
 */
class GroupAndUnionIntroActivity : BaseActivityV2<BaseViewModel, ActivityGroupUnionIntroBinding>() {
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        val content = intent.getStringExtra("content")
        val title = intent.getStringExtra("title")
        // A missing or empty extra leaves the field blank rather than setting null text.
        if (!TextUtils.isEmpty(content)){
            mDatabind.etContent.setText(content)
        }
        mDatabind.viewTitle.setTitle(title).setRightTv("保存"){
            // Trimming makes whitespace-only input count as empty. For example, "   " becomes ""
            // and the toast shows while the screen stays open.
            val cont = mDatabind.etContent.text.toString().trim()
            if (cont.isEmpty()) {
                ToastUtils.showShort("请输入内容")
                return@setRightTv
            }
            // The result uses the same "content" key the caller passed in.
            val intent = Intent().apply {
                putExtra("content", cont)
            }
            setResult(Activity.RESULT_OK, intent)
            finish()

        }

    }


}
