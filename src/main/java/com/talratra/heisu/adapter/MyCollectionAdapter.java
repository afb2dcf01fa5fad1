/*
 * Shows the user's saved messages. Each row has the sender's avatar, the sender's name and the
 * save time, then one content block chosen by msgType: 1 text, 2 image, 3 voice, 4 video, 5 file.
 * The content field is a JSON string parsed with fastjson on every bind, and the keys read depend
 * on the type. Voice rows play through the shared AudioPlayer singleton, so only one clip plays at
 * a time across all rows.
 */
package com.talratra.heisu.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.common.data.response.MyCollectionRes;
import com.common.widget.ImageHelper;
import com.talratra.heisu.R;
import com.talratra.heisu.util.FileSizeUtil;
import com.tencent.qcloud.tuikit.timcommon.util.FileUtil;
import com.tencent.qcloud.tuikit.timcommon.widget.AudioPlayerView;
import com.tencent.qcloud.tuikit.tuichat.component.audio.AudioPlayer;

public class MyCollectionAdapter extends BaseQuickAdapter<MyCollectionRes, QuickViewHolder> {

    boolean isPlay = false;

    @Override
    protected void onBindViewHolder(QuickViewHolder holder, int position, MyCollectionRes data) {
        int dataType = data.getMsgType();
        ImageHelper.load((ImageView) holder.getView(R.id.avatar_iv), data.getMsgFromFaceUrl());
        holder.setText(R.id.nickname_tv, data.getMsgFromName());
        holder.setText(R.id.save_time, data.getCreateTime());
        // Every content block is hidden first, so a recycled row shows only the block for its
        // current type. Any msgType outside 1–5 leaves all blocks hidden.
        holder.setGone(R.id.text_tv, true);
        holder.setGone(R.id.img_iv, true);
        holder.setGone(R.id.video_layout, true);
        holder.setGone(R.id.audio_content_ll, true);
        holder.setGone(R.id.file_layout, true);
        JSONObject jsonObject = JSONObject.parseObject(data.getContent());
        //文字
        if (dataType == 1) {
            String content = jsonObject.getString("text");
            holder.setText(R.id.text_tv, content);
            holder.setGone(R.id.text_tv, false);
        }
        //图片
        else if (dataType == 2) {
            holder.setGone(R.id.img_iv, false);
            ImageView imageView = holder.getView(R.id.img_iv);
            String url = jsonObject.getString("url");
            Glide.with(getContext())
                    .load(url)
                    .into(imageView);
        }
        //视频
        else if (dataType == 4) {
            holder.setGone(R.id.video_layout, false);
            ImageView imageView = holder.getView(R.id.video_iv);
            String imgUrl = jsonObject.getString("snapshotPath");
            String videoUrl = jsonObject.getString("videoPath");
            Glide.with(getContext())
                    .load(imgUrl)
                    .into(imageView);
        }
        //语音
        else if (dataType == 3) {
            holder.getView(R.id.audio_content_ll).setVisibility(View.VISIBLE);
            String durationStr = jsonObject.getString("duration");
            String soundPath = jsonObject.getString("path");
            int duration = 0;
            // A missing or empty duration, or a duration of 0, is shown as 1 so the audio view
            // never displays zero length.
            if (!TextUtils.isEmpty(durationStr)) duration = Integer.parseInt(durationStr);
            if (duration == 0) duration = 1;
            AudioPlayerView audioPlayerView = holder.getView(R.id.audio_play_view);
            audioPlayerView.setDurationTime(duration);
            audioPlayerView.setOnClickListener(v -> {
                // A tap while any clip is playing stops that clip. If the stopped clip was this
                // row's path, the tap only acts as a stop. Otherwise execution continues and this
                // row's clip starts.
                if (AudioPlayer.getInstance().isPlaying()) {
                    AudioPlayer.getInstance().stopPlay();
                    if (TextUtils.equals(AudioPlayer.getInstance().getPath(), soundPath)) {
                        return;
                    }
                }

                audioPlayerView.playAudio();
                // Resets this row's player view when playback ends, whether or not it succeeded.
                AudioPlayer.Callback callback = new AudioPlayer.Callback() {
                    @Override
                    public void onCompletion(Boolean success) {
                        audioPlayerView.stopAudio();
                    }
                };

                AudioPlayer.getInstance().startPlay(soundPath, callback);
            });
        }
        //文件
        else if (dataType == 5) {
            holder.setGone(R.id.file_layout, false);
            String fileSize = jsonObject.getString("size");
            String fileName = jsonObject.getString("name");
            String url = jsonObject.getString("url");
            ImageView fileIcon = holder.getView(R.id.file_icon);
            long size = 0;
            // A missing size becomes 0 before formatting.
            if (!TextUtils.isEmpty(fileSize)) size = Long.parseLong(fileSize);
            holder.setText(R.id.file_name_tv, fileName);
            holder.setText(R.id.file_size_tv, FileSizeUtil.formatSize(size));
            // The icon is picked from the extension of the file name, not from the download URL.
            FileUtil.setFileIcon(fileIcon, FileUtil.getFileExtensionFromUrl(fileName));
        }
    }

    @Override
    protected QuickViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        return new QuickViewHolder(R.layout.item_my_collection, parent);
    }
}
