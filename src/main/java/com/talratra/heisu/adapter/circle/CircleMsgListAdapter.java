/*
 * Binds one row of the circle notification list. Each bind first hides every optional view, then
 * sets the recipient's avatar, name and update time. The item type picks what is shown: "comment"
 * shows the comment text or a lone comment image, "like" shows a like icon, and "remind" shows a
 * mention line. A preview of the related post follows, built from the post's media JSON according
 * to its post type, or the post text when there is no media. Tapping a lone comment image posts an
 * ImageAndVideoEvent on the default EventBus, and whichever subscriber handles it opens the image.
 */
package com.talratra.heisu.adapter.circle;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.common.data.event.ImageAndVideoEvent;
import com.common.data.response.CircleMsgListRes;
import com.common.widget.ImageHelper;
import com.talratra.heisu.R;
import com.talratra.heisu.widget.RichTextView;
import com.tencent.qcloud.tuikit.timcommon.util.FileUtil;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 圈子消息
 */
public class CircleMsgListAdapter extends BaseQuickAdapter<CircleMsgListRes.ItemsBean, QuickViewHolder> {

    @Override
    protected void onBindViewHolder(@NonNull QuickViewHolder holder, int position, CircleMsgListRes.ItemsBean item) {
        View line_view = holder.getView(R.id.line_view);
        // The divider is hidden only under the final row. With 5 items, position 4 hides it and
        // positions 0 to 3 show it.
        if (position==getItemCount() - 1) {
            line_view.setVisibility(View.GONE);
        }else{
            line_view.setVisibility(View.VISIBLE);
        }
        ImageView avatarIv = holder.getView(R.id.avatar_iv);//头像
        ImageView likeIv = holder.getView(R.id.like_iv);//赞
        RichTextView commentContentTv =  holder.getView(R.id.comment_content_tv); //评论内容
        ImageView commentImgIv =  holder.getView(R.id.comment_img_iv); //评论图片
        ImageView circleCoverIv =  holder.getView(R.id.circle_cover_iv);//圈子图片
        ImageView playIv =  holder.getView(R.id.play_iv); //播放按钮
        TextView contentTv = holder.getView(R.id.content_tv);//内容

        // A deleted or cancelled row sets a tinted background further down. Clearing it here stops
        // a recycled holder from carrying that background over to an active item.
        commentContentTv.setBackgroundResource(0);
        holder.setText(R.id.time_tv,item.getUpdatedAt());

        // Every optional view starts hidden, so each branch below turns on only what it needs. A
        // type matching none of the three branches leaves the comment area empty.
        likeIv.setVisibility(View.GONE);
        commentContentTv.setVisibility(View.GONE);
        commentImgIv.setVisibility(View.GONE);
        playIv.setVisibility(View.GONE);
        contentTv.setVisibility(View.GONE);
        circleCoverIv.setVisibility(View.GONE);

        ImageHelper.loadAvatar(avatarIv,item.getRecipientAvatar());
        holder.setText(R.id.nickname_tv,item.getRecipientName());

        // TextUtils.equals is null-safe, so a null type falls through every branch.
        if (TextUtils.equals(item.getType(),"comment")){
            // The image-only layout is used only when the text is empty and an image exists. Any
            // other mix, including both being empty, goes to the rich text view, which gets both
            // fields.
            if (TextUtils.isEmpty(item.getCommentContent())&&!TextUtils.isEmpty(item.getCommentImage())){
                ImageHelper.load(commentImgIv,item.getCommentImage());
                commentImgIv.setVisibility(View.VISIBLE);
                commentImgIv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        EventBus.getDefault().post(new ImageAndVideoEvent(item.getCommentImage(),"image_url"));
                    }
                });
            }else {
                commentContentTv.setVisibility(View.VISIBLE);
                // An activeFlag of 1 shows the real comment. Any other value shows the
                // deleted-message placeholder on the tinted background, with 10 px of vertical
                // padding, because setPadding takes pixels.
                if (item.getActiveFlag()==1){
                    commentContentTv.setRichContent(item.getCommentContent(),item.getCommentImage());
                    commentContentTv.setPadding(0,0,0,0);
                }else{
                    commentContentTv.setRichContent("该消息已被删除",null);
                    commentContentTv.setBackgroundResource(R.drawable.bg_f4f7fe_r5);
                    commentContentTv.setPadding(0,10,0,10);
                }
            }
        }else if (TextUtils.equals(item.getType(),"like")){
            // An active like shows only the icon. An inactive like swaps the icon for the
            // cancelled-like placeholder, styled like a deleted comment.
            if (item.getActiveFlag()==1){
                likeIv.setVisibility(View.VISIBLE);
                commentContentTv.setVisibility(View.GONE);
            }else{
                commentContentTv.setVisibility(View.VISIBLE);
                likeIv.setVisibility(View.GONE);
                commentContentTv.setRichContent("点赞被取消",null);
                commentContentTv.setBackgroundResource(R.drawable.bg_f4f7fe_r5);
                commentContentTv.setPadding(0,10,0,10);
            }
        }else if (TextUtils.equals(item.getType(),"remind")){
            commentContentTv.setVisibility(View.VISIBLE);
            // A mention ignores the comment fields and shows fixed text with padding reset.
            commentContentTv.setRichContent("提到了你","");
            commentContentTv.setPadding(0,0,0,0);
        }

        String mediaJson = item.getMediaJson();
        if (!TextUtils.isEmpty(mediaJson)){
            JSONObject jsonObject = JSONObject.parseObject(mediaJson);
            // The post type chooses the cover. Type 0 uses the first image, 1 a fixed sound icon,
            // 2 the "url" image with a play overlay, and 3 an icon matched to the file extension.
            // Any other value leaves the cover hidden.
            switch (item.getPostType()){
                case 0:
                    JSONArray jsonArray = jsonObject.getJSONArray("images");
                    List<String> images = jsonArray.toJavaList(String.class);
                    // 加载图片
                    if (!images.isEmpty()){
                        circleCoverIv.setVisibility(View.VISIBLE);
                        ImageHelper.load(circleCoverIv,images.get(0));
                    } else {
                        circleCoverIv.setVisibility(View.GONE);
                    }
                    break;
                case 1:
                    circleCoverIv.setVisibility(View.VISIBLE);
                    circleCoverIv.setImageResource(com.common.R.mipmap.publish_sound);
                    break;
                case 2:
                    circleCoverIv.setVisibility(View.VISIBLE);
                    ImageHelper.load(circleCoverIv,jsonObject.getString("url"));
                    playIv.setVisibility(View.VISIBLE);
                    break;
                case 3:
                    circleCoverIv.setVisibility(View.VISIBLE);
                    String fileName = jsonObject.getString("fileName");
                    long fileSize = jsonObject.getLong("fileSize");
                    // The icon is chosen from the extension of the "url" value.
                    FileUtil.setFileIcon(circleCoverIv,FileUtil.getFileExtensionFromUrl(jsonObject.getString("url")));
                    break;
            }

            // When media exists, the post text is not shown. The text line appears only when
            // mediaJson is empty.
            contentTv.setVisibility(View.GONE);
        }else {
            contentTv.setText(item.getPostContent());
            contentTv.setVisibility(View.VISIBLE);
        }
    }
    @NonNull
    @Override
    protected QuickViewHolder onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
        // There is one view type, so every row inflates the same layout.
        return new QuickViewHolder(R.layout.item_circle_msg, parent);
    }

}
