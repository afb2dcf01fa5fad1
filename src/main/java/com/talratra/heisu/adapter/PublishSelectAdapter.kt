/*
 * Shows a grid of picked media paths of one kind, set by type, with a trailing add cell, and
 * reports taps through CallBack. getItemCount decides how many cells exist. Binding treats any
 * position past the real items as the add cell, so the two must agree. The adapter never edits its
 * own list: add, delete and item only pass the tap to the callback registered with setCallBack.
 */
package com.talratra.heisu.adapter

import android.content.Context
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.cardview.widget.CardView
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.common.widget.ImageHelper
import com.talratra.heisu.R
import com.tencent.qcloud.tuikit.timcommon.util.FileUtil
import java.util.Locale

/**
 * type: 0 图片，1 音频，2 视频，3 文件
 */
class PublishSelectAdapter(val type: Int) : BaseQuickAdapter<String, QuickViewHolder>() {

    private var mCallBack: CallBack? = null

    interface CallBack {
        fun add(type: Int)

        fun delete(type: Int, position: Int)

        fun item(type: Int,url: String)
    }

    /**
     * Images allow up to nine cells. With 3 paths this returns 4, and the fourth is the add cell.
     * With 9 or more it caps at 9, so no add cell remains. Every other type gets exactly one cell:
     * the add cell while the list is empty, and the first item otherwise.
     */
    override fun getItemCount(items: List<String>): Int {
        if (type == 0) {
            return if (items.size >= 9) 9 else items.size + 1
        }
        return 1
    }

    override fun onBindViewHolder(
        holder: QuickViewHolder,
        position: Int,
        item: String?
    ) {

        val card_view = holder.getView(R.id.card_view) as CardView
        val iv_publish_image = holder.getView(R.id.iv_publish_image) as ImageView
        val video_play_iv = holder.getView(R.id.video_play_iv) as ImageView
        val iv_delete = holder.getView(R.id.iv_delete) as ImageView
        val iv_add = holder.getView(R.id.iv_add) as ImageView

        // Cells are reused, so the play overlay is reset here and turned back on only for videos.
        video_play_iv.visibility = View.GONE

        if (position >= items.size) {
            iv_add.visibility = View.VISIBLE
            iv_delete.visibility = View.GONE
            // Clearing the image and its listener stops a recycled cell from keeping an earlier
            // item's picture or tap action.
            iv_publish_image.setImageDrawable(null)
            iv_publish_image.setOnClickListener(null)
            when (type) {
                0 -> iv_add.setImageResource(com.common.R.mipmap.publish_image)
                1 -> iv_add.setImageResource(com.common.R.mipmap.publish_voice)
                2 -> iv_add.setImageResource(com.common.R.mipmap.publish_video)
                3 -> iv_add.setImageResource(com.common.R.mipmap.publish_file)
            }
            iv_add.setOnClickListener {
                mCallBack?.apply {
                    add(type)
                }
            }
        } else {
            iv_add.visibility = View.GONE
            iv_delete.visibility = View.VISIBLE

            iv_delete.setOnClickListener {
                mCallBack?.apply {
                    delete(type, position)
                }
            }

            when (type) {
                0 -> {
                    iv_publish_image.scaleType = ImageView.ScaleType.CENTER_CROP
                    ImageHelper.load(iv_publish_image, item)
                }

                1 -> {
                    iv_publish_image.scaleType = ImageView.ScaleType.CENTER
                    iv_publish_image.setImageResource(com.common.R.mipmap.publish_sound)
                }

                2 -> {
                    iv_publish_image.scaleType = ImageView.ScaleType.CENTER
                    video_play_iv.visibility = View.VISIBLE
                    ImageHelper.load(iv_publish_image, item)
                }

                3 -> {
                    // The extension comes from the resolved file path of the item's URI. It is
                    // lowercased before picking an icon, so "PDF" and "pdf" both arrive as "pdf".
                    val name = FileUtil.getFileExtensionFromUrl(FileUtil.getRealFilePath(Uri.parse(item)))
                    val fileType = name.lowercase(Locale.getDefault())
                    iv_publish_image.scaleType = ImageView.ScaleType.CENTER
                    FileUtil.setFileIcon(iv_publish_image, fileType)
                }
            }

            iv_publish_image.setOnClickListener {
                mCallBack?.apply {
                    item(type, item.toString())
                }
            }
        }


    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder {
        return QuickViewHolder(R.layout.item_publish_select_layout, parent)
    }

    /**
     * Passing null clears the callback. Every listener null-checks it, so taps then do nothing.
     */
    fun setCallBack(callBack: CallBack?) {
        mCallBack = callBack
    }

}
