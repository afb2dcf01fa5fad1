/*
 * Shows one report record together with its evidence image and handling result. initView sets the
 * title and calls flushView, which loads fixed avatar and evidence images through ImageHelper and
 * writes fixed literal text into the record card and result views. Nothing is read from the intent
 * or the view model.
 */
package com.talratra.heisu.ui.activity.me.report

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.common.widget.ImageHelper
import com.talratra.heisu.R
import com.talratra.heisu.databinding.ActivityReportDetailBinding
import com.talratra.heisu.ui.viewmodel.ReportDetailViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ReportDetailActivity:
    Hilt_ReportDetailActivity<ReportDetailViewModel, ActivityReportDetailBinding>() {

        companion object {
            /**
             * Takes no extras, because the screen reads nothing from its intent.
             */
            fun newIntent(context: Context): Intent {
                return Intent(context, ReportDetailActivity::class.java)
            }
        }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.viewTitle.setTitle(R.string.report_record)
        flushView()
    }
    /**
     * Adds nothing beyond the base implementation.
     */
    override fun createObserver() {
        super.createObserver()

    }

    /**
     * Fills the record card first, then the evidence and result section.
     */
    private fun flushView() {
        ImageHelper.loadAvatar(mDatabind.itemReportRecord.ivAvatar, "https://img0.baidu.com/it/u=3265037425,1108192406&fm=253&fmt=auto&app=138&f=JPEG?w=800&h=800")
        mDatabind.itemReportRecord.tvName.text = "王晓明"
        mDatabind.itemReportRecord.tvContent.text = "举报内容：我想加入这个联盟我联盟我想加入这个联盟"
        mDatabind.itemReportRecord.tvStatus.text = "已提交"
        mDatabind.itemReportRecord.tvTime.text = "2023年02月27日"


        ImageHelper.loadAvatar(mDatabind.ivImgEvidence, "https://img0.baidu.com/it/u=3265037425,1108192406&fm=253&fmt=auto&app=138&f=JPEG?w=800&h=800")
        mDatabind.tvContent2.text = "投诉填写的投诉内容，投诉填写的投诉内容，投诉填写的投诉内容，投诉填写的投诉内容，投诉填写的投诉内容，投诉填写的投诉内容，投诉填"
        mDatabind.tvResultStatus.text = "举报属实"
        mDatabind.tvResult.text = "您是首位举报“小蓝”的用户，已受理!系统已经限制登录"

    }
}
