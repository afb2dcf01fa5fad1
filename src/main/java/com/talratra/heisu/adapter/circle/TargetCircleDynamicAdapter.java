/*
 * Binds rows of one user's post timeline. Each row shows a date header only when the post's
 * showTitle flag is set, the text only when it is non-empty, and a media card according to post
 * type. Audio plays through the shared AudioPlayer, and file taps go to FileUtil.clickFile. The
 * text is capped at three lines when media exists and two lines otherwise.
 */
package com.talratra.heisu.adapter.circle;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.common.data.response.FriendCircleRes;
import com.common.widget.ImageHelper;
import com.talratra.heisu.R;
import com.talratra.heisu.util.CircleDateUtils;
import com.tencent.qcloud.tuikit.timcommon.util.FileUtil;
import com.tencent.qcloud.tuikit.tuichat.component.audio.AudioPlayer;

import java.util.List;

public class TargetCircleDynamicAdapter extends BaseQuickAdapter<FriendCircleRes.ItemsBean, QuickViewHolder> {

    @Override
    protected void onBindViewHolder(@NonNull QuickViewHolder holder, int position, FriendCircleRes.ItemsBean item) {
        CardView cardView = holder.getView(R.id.card_view);//媒体卡片
        ImageView imgIv =  holder.getView(R.id.img_iv);//图片
        ImageView playIv =  holder.getView(R.id.play_iv);//播放
        TextView contentTv = holder.getView(R.id.content_tv);//内容
        TextView dateTv = holder.getView(R.id.date_tv);//日期

        cardView.setVisibility(View.GONE);
        contentTv.setVisibility(View.GONE);
        playIv.setVisibility(View.GONE);
        // setOnClickListener makes a view clickable even when given null, so clickability is reset
        // afterwards. Without this, a recycled audio or file row would still react on an image or
        // video row.
        imgIv.setOnClickListener(null);
        imgIv.setClickable(false);

        FriendCircleRes.ItemsBean.PostBean post = item.getPost();
        if (post==null){
            return;
        }

        if (post.isShowTitle()){
            dateTv.setVisibility(View.VISIBLE);
            dateTv.setText(CircleDateUtils.formatDisplayDate(post.getCreatedAt()));
        }else{
            // INVISIBLE keeps the header's space, so rows without a date stay aligned with rows
            // that have one.
            dateTv.setVisibility(View.INVISIBLE);
        }

        if (!TextUtils.isEmpty(post.getContent())) {
            contentTv.setText(post.getContent());
            contentTv.setVisibility(View.VISIBLE);
        }

        String mediaJson = post.getMediaJson();
        if (!TextUtils.isEmpty(mediaJson)) {
            // The card is shown for any non-empty mediaJson, even when the post type matches no
            // case.
            cardView.setVisibility(View.VISIBLE);

            JSONObject jsonObject = JSONObject.parseObject(mediaJson);
            switch (post.getPostType()) {
                case 0: // image
                    JSONArray jsonArray = jsonObject.getJSONArray("images");
                    List<String> images = jsonArray.toJavaList(String.class);
                    // 加载图片
                    if (!images.isEmpty()){
                        ImageHelper.load(imgIv, images.get(0));
                    }
                    break;

                case 1: // audio
                    // An audio post shows a fixed sound icon, and tapping it stops any clip
                    // already playing before starting this URL.
                    imgIv.setImageResource(com.common.R.mipmap.publish_sound);
                    String duration = jsonObject.getString("duration");
                    String url = jsonObject.getString("url");
                    imgIv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // 检查是否正在播放，如果是，则停止播放
                            if (AudioPlayer.getInstance().isPlaying()) {
                                AudioPlayer.getInstance().stopPlay();
                            }

                            // The completion callback is empty because this row keeps no playing
                            // state to reset.
                            AudioPlayer.getInstance().startPlay(url, new AudioPlayer.Callback() {
                                @Override
                                public void onCompletion(Boolean success) {
                                }
                            });
                        }
                    });
                    break;

                case 3: // file
                    String fileName = jsonObject.getString("fileName");
                    long fileSize = jsonObject.getLong("fileSize");
                    String fullUrl = jsonObject.getString("url");

                    // The icon follows fileName's extension, while the tap opens the "url" value.
                    FileUtil.setFileIcon(imgIv,FileUtil.getFileExtensionFromUrl(fileName));
                    imgIv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            FileUtil.clickFile(fullUrl);
                        }
                    });
                    break;

                case 2: // video
                    String url_ = jsonObject.getString("url");
                    cardView.setVisibility(View.VISIBLE);
                    ImageHelper.load(imgIv,url_);
                    playIv.setVisibility(View.VISIBLE);
                    break;
            }
            // The line cap is set on both paths because holders are recycled.
            contentTv.setMaxLines(3);

        }else {
            cardView.setVisibility(View.GONE);
            contentTv.setMaxLines(2);
        }
    }

    private static int dpToPx(Context context, float dp) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds to the nearest pixel: 10 dp at density 2.75 gives
        // 27.5 + 0.5, which becomes 28.
        return (int) (dp * scale + 0.5f);
    }


    @NonNull
    @Override
    protected QuickViewHolder onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
        return new QuickViewHolder(R.layout.item_circle_target_dynamic, parent);
    }
}
