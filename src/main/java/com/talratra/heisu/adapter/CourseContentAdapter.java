/*
 * Renders a course's messages as a list. Each row first hides all content views and writes the
 * item's delay into interval_tv, then reveals only the view matching the item's TIM element type.
 * Text, image, file, sound, video and custom elements are drawn from the item's MessageBaseBean.
 * Custom elements branch on their data tag into business cards, links, auto-replies and plain
 * text, with details parsed from the JSON in ext. Image and video taps post an ImageAndVideoEvent
 * on the default EventBus, and sound taps drive the shared AudioPlayer singleton.
 */
package com.talratra.heisu.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.common.data.event.ImageAndVideoEvent;
import com.common.widget.ImageHelper;
import com.google.gson.Gson;
import com.talratra.heisu.R;
import com.tencent.qcloud.tuikit.timcommon.util.ImageUtil;
import com.tencent.qcloud.tuikit.timcommon.widget.AudioPlayerView;
import com.tencent.qcloud.tuikit.tuichat.bean.message.msg.MessageBaseBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.msg.MessageContentBean;
import com.tencent.qcloud.tuikit.tuichat.component.audio.AudioPlayer;
import com.tencent.qcloud.tuikit.tuigroup.util.TUIGroupUtils;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class CourseContentAdapter extends BaseQuickAdapter<MessageContentBean, QuickViewHolder> {
    @Override
    protected void onBindViewHolder(QuickViewHolder holder, int position, MessageContentBean item) {
        MessageBaseBean messageBaseBean = item.getMsgContent();
        TextView text_tv = holder.getView(R.id.tv_text);
        CardView video_layout = holder.getView(R.id.video_layout);
        ImageView imageView = holder.getView(R.id.iv_img);
        EditText interval_tv = holder.getView(R.id.interval_tv);
        LinearLayout sound_layout = holder.getView(R.id.sound_layout);
        RelativeLayout card_rl = holder.getView(R.id.card_rl);
        RelativeLayout file_rl = holder.getView(R.id.file_rl);

        // Recycled holders keep whatever the previous item showed, so every content view is hidden
        // and the text color reset before the switch. An element type matching no case therefore
        // shows only the delay field.
        text_tv.setVisibility(View.GONE);
        text_tv.setTextColor(Color.parseColor("#333333"));
        imageView.setVisibility(View.GONE);
        video_layout.setVisibility(View.GONE);
        card_rl.setVisibility(View.GONE);
        file_rl.setVisibility(View.GONE);
        sound_layout.setVisibility(View.GONE);
        // The delay is written for every row; the sound case overwrites it with the adjusted
        // duration.
        interval_tv.setText(item.getDelayTime() + "");
        switch (item.getMsgType()) {
            case "TIMTextElem":
                text_tv.setText(messageBaseBean.getText());
                text_tv.setVisibility(View.VISIBLE);
                break;
            case "TIMImageElem":
                // Only the first entry of getImageInfoArray is used, both for display and for the
                // tap event, so image items need at least one entry.
                ImageHelper.load(imageView,
                        messageBaseBean.getImageInfoArray().get(0).getUrl());
                imageView.setVisibility(View.VISIBLE);
                // The tap opens nothing here. It posts the URL tagged "image_url", leaving viewing
                // to whichever subscriber handles ImageAndVideoEvent.
                imageView.setOnClickListener(v -> EventBus.getDefault().post(new ImageAndVideoEvent(
                        messageBaseBean.getImageInfoArray().get(0).getUrl(),
                        "image_url")));
                break;
            case "TIMFileElem":
                file_rl.setVisibility(View.VISIBLE);
                TextView file_name_tv = holder.getView(R.id.file_name_tv);
                TextView file_size_tv = holder.getView(R.id.file_size_tv);
                file_name_tv.setText(messageBaseBean.getFileName());
                // The stored size is printed as is with a "kb" suffix; no unit conversion happens
                // here.
                file_size_tv.setText(messageBaseBean.getFileSize() + "kb");
                break;
            case "TIMSoundElem":
                sound_layout.setVisibility(View.VISIBLE);
                int second = messageBaseBean.getSecond();
                // A zero duration is raised to 1, so a clip reporting 0 seconds displays 1.
                if (second == 0) {
                    second = 1;
                }
                AudioPlayerView audioPlayerView = holder.getView(R.id.audio_play_view);
                audioPlayerView.setDurationTime(second);
                sound_layout.setVisibility(View.VISIBLE);
                interval_tv.setText(second + "");
                // Taps toggle playback through the single AudioPlayer. If anything is playing it
                // is stopped first, and if the player's path equals this item's URL the tap only
                // stops. Otherwise the view starts animating and this URL plays until onCompletion
                // calls stopAudio.
                audioPlayerView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String url = messageBaseBean.getUrl();
                        if (AudioPlayer.getInstance().isPlaying()) {
                            AudioPlayer.getInstance().stopPlay();
                            if (TextUtils.equals(AudioPlayer.getInstance().getPath(), url)) {
                                return;
                            }
                        }
                        audioPlayerView.playAudio();
                        AudioPlayer.getInstance().startPlay(url, new AudioPlayer.Callback() {
                            @Override
                            public void onCompletion(Boolean success) {
                                audioPlayerView.stopAudio();
                            }
                        });
                    }
                });
                break;
            case "TIMVideoFileElem":
                // The preview loads the thumbnail URL, while the tap posts the separate video URL
                // tagged "video_url".
                ImageHelper.load(holder.getView(R.id.iv_video), messageBaseBean.getThumbUrl());
                video_layout.setVisibility(View.VISIBLE);
                video_layout.setOnClickListener(v -> EventBus.getDefault().post(new ImageAndVideoEvent(
                        messageBaseBean.getVideoUrl(),
                        "video_url")));
                break;
            case "TIMCustomElem":
                String data = messageBaseBean.getData();
                String ext = messageBaseBean.getExt();
                // ext is parsed into a raw Map, so Gson turns JSON numbers into Double. Fields
                // such as type must arrive as strings, e.g. "1", or reading them as String fails.
                Gson gson = new Gson();
                // equals is called on data, so data must be non-null for custom elements.
                if (data.equals("business_card")) {
                    try {
                        Map<String, String> map = gson.fromJson(ext, Map.class);
                        String name = map.get("name");
                        String type = map.get("type");
                        String avatar = map.get("url");
                        String id = map.get("id");
                        String hsNumber = map.get("hsNo");
                        ImageView iv_avatar = holder.getView(R.id.avatar_iv);
                        TextView tv_name = holder.getView(R.id.name_tv);
                        TextView tv_hs_number = holder.getView(R.id.hs_tv);
                        TextView tv_type = holder.getView(R.id.card_type_tv);
                        // For the avatar, type 1 is treated as a personal card and any other value
                        // as a group card. An empty avatar URL falls back to an ImageUtil
                        // conversation avatar built from id, with the group flag matching the card
                        // kind.
                        switch (Integer.parseInt(type)) {
                            case 1:
                                if (!TextUtils.isEmpty(avatar)) {
                                    ImageHelper.loadAvatar(iv_avatar, avatar);
                                } else {
                                    ImageHelper.loadAvatar(iv_avatar, ImageUtil.getGroupConversationAvatar(TUIGroupUtils.getConversationIdByUserId(id, false)));
                                }
                                break;
                            default:
                                if (!TextUtils.isEmpty(avatar)) {
                                    ImageHelper.loadGroupAvatar(iv_avatar, avatar);//群头像
                                } else {
                                    ImageHelper.loadGroupAvatar(iv_avatar, ImageUtil.getGroupConversationAvatar(TUIGroupUtils.getConversationIdByUserId(id, true)));
                                }
                                break;
                        }
                        tv_name.setText(name);
                        tv_hs_number.setText("黑速ID：" + hsNumber);
                        // Only types 1 and 2 set the card label and ID prefix. Other values keep
                        // the personal prefix written just above, and card_type_tv keeps its
                        // previous text.
                        switch (Integer.parseInt(type)) {
                            case 1:
                                tv_type.setText("个人名片");
                                tv_hs_number.setText("黑速ID：" + hsNumber);
                                break;
                            case 2:
                                tv_type.setText("群名片");
                                tv_hs_number.setText("群ID：" + hsNumber);
                                break;
                        }
                        card_rl.setVisibility(View.VISIBLE);
                    } catch (Exception e) {
                        text_tv.setText(messageBaseBean.getText());
                        text_tv.setVisibility(View.VISIBLE);
                    }
                } else if (data.equals("link")) {
                    // The url field of ext is shown as blue text. This branch catches nothing, so
                    // ext must parse to a JSON object.
                    Map<String, String> map = gson.fromJson(ext, Map.class);
                    String url = map.get("url");
                    text_tv.setText(url);
                    text_tv.setTextColor(Color.parseColor("#2F6DF4"));
                    text_tv.setVisibility(View.VISIBLE);
                } else if (TextUtils.equals(data, "auto_reply")) {
                    // Auto-replies show the content field of ext in the default text color.
                    Map<String, String> map = gson.fromJson(ext, Map.class);
                    String autoReplyContent = map.get("content");
                    text_tv.setText(autoReplyContent);
                    text_tv.setVisibility(View.VISIBLE);
                } else {
                    // Any other custom data tag shows the message text.
                    text_tv.setText(messageBaseBean.getText());
                    text_tv.setVisibility(View.VISIBLE);
                }
                break;
        }
    }

    @Override
    protected QuickViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        return new QuickViewHolder(R.layout.item_course_content, parent);
    }
}
