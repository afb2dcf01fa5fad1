/*
 * Binds FriendCircleRes.TopsBean items into item_friend_circle_top rows. Each row shows either one
 * thumbnail taken from the post's media JSON or, when the post has no media JSON, the post's text.
 * onBindViewHolder first hides the image, play overlay and text, then shows only the ones that
 * postType calls for, because recycled holders keep whatever their previous item showed.
 */
package com.talratra.heisu.adapter.circle

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.alibaba.fastjson.JSONObject
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.common.data.response.FriendCircleRes
import com.common.widget.ImageHelper
import com.talratra.heisu.R
import com.tencent.qcloud.tuikit.timcommon.util.FileUtil
import java.util.Locale

class CircleMainTopAdapter : BaseQuickAdapter<FriendCircleRes.TopsBean, QuickViewHolder>() {



    override fun onBindViewHolder(
        holder: QuickViewHolder,
        position: Int,
        postBean: FriendCircleRes.TopsBean?,
    ) {
        // A null item returns before the views are reset, so the row keeps whatever it showed for
        // its last item.
        if(postBean==null){
            return
        }

        val imageIv = holder.getView<ImageView>(R.id.image_iv)
        val playIv = holder.getView<ImageView>(R.id.play_iv)
        val contentTv = holder.getView<TextView>(R.id.content_tv)

        // These three views are hidden on every bind, so each branch below only has to turn on the
        // views it needs.
        imageIv.visibility = View.GONE
        playIv.visibility = View.GONE
        contentTv.visibility = View.GONE
        val mediaJson = postBean.mediaJson
        // TextUtils.isEmpty counts both null and "" as no media, and that case falls through to
        // showing the text alone.
        if (!TextUtils.isEmpty(mediaJson)) {
            //有媒体数据
            val mediaObject=JSONObject.parseObject(mediaJson)
            // postType picks the thumbnail: 0 loads the first "images" entry, 1 shows a fixed
            // sound icon, 2 loads "url" as a cover with the play overlay, and 3 shows an icon by
            // file extension; any other value leaves all three views hidden.
            if (postBean.postType == 0) {
                val images = mediaObject.getJSONArray("images") as MutableList<String>
                if (images.isNotEmpty()) {
                    imageIv.visibility = View.VISIBLE
                    imageIv.scaleType = ImageView.ScaleType.CENTER_CROP
                    // Only the first image is loaded, cropped to fill the view; an empty array
                    // leaves the image hidden.
                    ImageHelper.load(imageIv, images[0])
                }
            } else if (postBean.postType == 1) {
                //语音
                imageIv.setImageResource(com.common.R.mipmap.publish_sound)
                imageIv.visibility = View.VISIBLE
            } else if (postBean.postType == 2) {
                //视频
                val coverUrl = mediaObject.getString("url")
                imageIv.scaleType = ImageView.ScaleType.CENTER_CROP
                ImageHelper.load(imageIv, coverUrl)
                imageIv.visibility = View.VISIBLE
                playIv.visibility = View.VISIBLE
            } else if (postBean.postType == 3) {
                //文件
                val fileName = mediaObject.getString("fileName")
                val fileSize = mediaObject.getLong("fileSize")
                val fileUrl = mediaObject.getString("url")
                // Whatever extension FileUtil.getFileExtensionFromUrl returns for fileName is
                // lowercased in the default locale before it picks the icon.
                val fileExtension =
                    FileUtil.getFileExtensionFromUrl(fileName).lowercase(Locale.getDefault())
                FileUtil.setFileIcon(imageIv, fileExtension)
                imageIv.visibility = View.VISIBLE
            }
        } else {
            //无媒体数据
            contentTv.text = postBean.content
            contentTv.visibility = View.VISIBLE
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int,
    ): QuickViewHolder {
        return QuickViewHolder(R.layout.item_friend_circle_top, parent)
    }

}
