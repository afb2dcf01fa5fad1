/*
 * Shows pinned group messages in one row layout that contains a container for every supported
 * message kind. onBindViewHolder hides all containers, then picks one branch by the message bean's
 * runtime type (sound, image, card, location, file, video, auto-reply, or a final text/other
 * branch) and fills and shows only that container. Image, video and card taps leave the adapter as
 * EventBus events, location taps open an activity through TUICore, and the more icon hands the
 * message to the CallBack registered with setCallBack. Sound playback uses the shared AudioPlayer
 * singleton, and a sound file that is not yet local is fetched by getSound.
 */
package com.talratra.heisu.adapter.group;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.common.data.event.FindGroupOrUserEvent;
import com.common.data.event.ImageAndVideoEvent;
import com.common.widget.ImageHelper;
import com.talratra.heisu.R;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuicore.TUICore;
import com.tencent.qcloud.tuicore.interfaces.TUIValueCallback;
import com.tencent.qcloud.tuicore.util.ToastUtil;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.timcommon.util.FileUtil;
import com.tencent.qcloud.tuikit.timcommon.util.ImageUtil;
import com.tencent.qcloud.tuikit.timcommon.widget.AudioPlayerView;
import com.tencent.qcloud.tuikit.tuichat.TUIChatService;
import com.tencent.qcloud.tuikit.tuichat.bean.message.CustomAutoReplyMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.CustomCardMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.FileMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.ImageMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.LocationMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.SoundMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TextMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.VideoMessageBean;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.AutoLinkTextView;
import com.tencent.qcloud.tuikit.tuichat.component.audio.AudioPlayer;
import com.tencent.qcloud.tuikit.tuichat.presenter.ChatFileDownloadPresenter;
import com.tencent.qcloud.tuikit.tuichat.util.HttpUtil;
import com.tencent.qcloud.tuikit.tuichat.util.TUIChatLog;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class GroupTopMsgAdapter extends BaseQuickAdapter<TUIMessageBean, QuickViewHolder> {

    private boolean isPlaying = false;
    /**
     * Holds the callback of the most recent getSound call; each download replaces it.
     */
    private TUIValueCallback downloadSoundCallback;
    /**
     * The more-icon listener calls this directly, so setCallBack must run before a row's more icon
     * can be tapped.
     */
    private CallBack mCallBack;


    /**
     * Wraps text in a SpannableString and colors only the first occurrence of wantColorStr. If it
     * is not found, the text comes back uncolored. Example: text "ab置顶" with wantColorStr "ab"
     * gives startIndex 0 and endIndex 2, so only the first two characters get the span.
     */
    public SpannableString setPartTextColor(String text, String wantColorStr) {
        SpannableString spannableString = new SpannableString(text);
        int startIndex = text.indexOf(wantColorStr);

        if (startIndex != -1) {
            int endIndex = startIndex + wantColorStr.length();
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(android.graphics.Color.parseColor("#2F6DF4"));
            // With INCLUSIVE_EXCLUSIVE, text later inserted at the span's start would take the
            // color, but text inserted at its end would not.
            spannableString.setSpan(colorSpan, startIndex, endIndex, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        return spannableString;
    }


    @Override
    protected void onBindViewHolder(QuickViewHolder holder,
                                    int position,
                                    TUIMessageBean item) {


        // The group name card wins when it is non-empty; a null or empty card falls back to the
        // nickname.
        String name;
        if (TextUtils.isEmpty(item.getNameCard())) {
            name = item.getNickName();
        } else {
            name = item.getNameCard();
        }
        // The name is the prefix of the title, so setPartTextColor finds it at index 0 and colors
        // just the name while the suffix keeps the default color.
        String title = name +"置顶";

        holder.setText(R.id.title_tv, setPartTextColor(title, name));



        RelativeLayout textView = holder.getView(R.id.text_layout);
        AudioPlayerView audioView = holder.getView(R.id.audio_play_view);
        ImageView imageView = holder.getView(R.id.img_iv);
        RelativeLayout videoView = holder.getView(R.id.video_layout);
        RelativeLayout cardView = holder.getView(R.id.card_layout);
        RelativeLayout fileView = holder.getView(R.id.file_layout);
        LinearLayout locationView = holder.getView(R.id.location_layout);

        // Holders are recycled across message kinds, so every container is hidden first. Without
        // this, a row reused from another kind would show two containers at once.
        textView.setVisibility(View.GONE);
        audioView.setVisibility(View.GONE);
        imageView.setVisibility(View.GONE);
        videoView.setVisibility(View.GONE);
        cardView.setVisibility(View.GONE);
        fileView.setVisibility(View.GONE);
        locationView.setVisibility(View.GONE);

        if (item instanceof SoundMessageBean) {
            SoundMessageBean soundMessageBean = (SoundMessageBean) item;
            audioView.setVisibility(View.VISIBLE);
            AudioPlayerView audioPlayerView = holder.getView(R.id.audio_play_view);
            int duration = soundMessageBean.getDuration();
            // A reported duration of 0 is shown as 1, so the player view never displays a
            // zero-length clip.
            audioPlayerView.setDurationTime(duration == 0 ? 1 : duration);

            audioPlayerView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String path = ChatFileDownloadPresenter.getSoundPath(soundMessageBean);
                    // A tap while anything is playing stops it first. If the stopped path is this
                    // message's file, the tap only acts as a stop. Otherwise it goes on to play
                    // this message.
                    if (AudioPlayer.getInstance().isPlaying()) {
                        AudioPlayer.getInstance().stopPlay();
                        if (TextUtils.equals(AudioPlayer.getInstance().getPath(), path)) {
                            return;
                        }
                    }
                    // When the file is not local yet, the tap only shows a tip and starts the
                    // download. Nothing plays when the download finishes, so the user has to tap
                    // again.
                    if (!FileUtil.isFileExists(path)) {
                        ToastUtil.toastShortMessage(
                                TUIChatService.getAppContext()
                                        .getString(com.tencent.qcloud.tuikit.tuichat.R.string.voice_play_tip));
                        getSound(soundMessageBean);
                        return;
                    }
                    // The view's playing state is started and the message is marked played before
                    // playback. onCompletion resets the view whether or not playback succeeded.
                    audioPlayerView.playAudio();
                    soundMessageBean.setPlayed();
                    AudioPlayer.getInstance().startPlay(path, new AudioPlayer.Callback() {
                        @Override
                        public void onCompletion(Boolean success) {
                            audioPlayerView.stopAudio();
                        }
                    });
                }
            });
        } else if(item instanceof ImageMessageBean){
        ImageMessageBean imageMessageBean = (ImageMessageBean) item;
            // Only the first entry of the image list supplies the thumbnail and the URL sent with
            // the tap event.
            String url = imageMessageBean.getImageBeanList().get(0).getUrl();
        ImageHelper.load(imageView,url);

            imageView.setVisibility(View.VISIBLE);

            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The "image_url" tag separates this event from the "video_url" event posted
                    // by video rows.
                    EventBus.getDefault().post(new ImageAndVideoEvent(url,"image_url"));
                }
            });
    }else if (item instanceof CustomCardMessageBean) {

            CustomCardMessageBean msg = (CustomCardMessageBean) item;
            // Every card field is read as a string from the message's data map by key.
            String cardName = msg.getData().get("name");
            String type = msg.getData().get("type");
            String url = msg.getData().get("url");
            String serviceId = msg.getData().get("serviceId");
            String id = msg.getData().get("id");
            String hsNo = msg.getData().get("hsNo");

            ImageView avatarIv =  holder.getView(R.id.avatar_iv);
            TextView nameTv =  holder.getView(R.id.name_tv);
            TextView hsTv =  holder.getView(R.id.hs_tv);
            TextView cardTypeTv =  holder.getView(R.id.card_type_tv);
            // type 1 renders a personal card and 2 a group card. Any other value leaves both texts
            // unchanged.
            switch (Integer.parseInt(type)) {
                case 1:
                    cardTypeTv.setText("个人名片");
                    hsTv.setText("黑速ID：" + hsNo);
                    break;
                case 2:
                    cardTypeTv.setText("群名片");
                    hsTv.setText("群ID：" + hsNo);
                    break;
            }

            if (!TextUtils.isEmpty(url)) {
                ImageHelper.loadAvatar(avatarIv,url);
            } else {
                // Default avatar: user card uses the c2c prefix, anything else the group prefix
                String defaultAvatarId = "c2c_";
                if (!TextUtils.equals(type, "1")) {
                    defaultAvatarId = "group_";
                }
                // For example, type "2" and id "42" give the key "group_42", which ImageUtil turns
                // into a fallback avatar.
                ImageHelper.loadGroupAvatar(avatarIv,ImageUtil.getGroupConversationAvatar(defaultAvatarId + id));
            }

            nameTv.setText(cardName);

            cardView.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    // The card's type and id are sent as a FindGroupOrUserEvent.
                    EventBus.getDefault().post(new FindGroupOrUserEvent(Integer.parseInt(type), id));
                }
            });
            cardView.setVisibility(View.VISIBLE);
    }else if (item instanceof LocationMessageBean){
    LocationMessageBean data = (LocationMessageBean) item;
            String desc = data.getDesc();
            double latitude = data.getLatitude();
            double longitude = data.getLongitude();
            TextView positionNameTv = holder.getView(R.id.position_name_tv);
            TextView addressTv = holder.getView(R.id.address_tv);
            ImageView mapIv = holder.getView(R.id.map_iv);
            // desc may pack a place name and an address joined by "-/-". Splitting with limit -1
            // keeps a trailing empty part: "Park-/-" gives ["Park", ""], so index 1 exists and the
            // address line is hidden. With the default limit, that empty part would be dropped.
            if (desc.contains("-/-")) {
                String positionName = desc.split("-/-", -1)[0];
                String address = desc.split("-/-", -1)[1];
                if (TextUtils.isEmpty(address)) {
                    addressTv.setVisibility(View.GONE);
                } else {
                    addressTv.setVisibility(View.VISIBLE);
                    addressTv.setText(address);
                }
                positionNameTv.setText(positionName);
            } else {
                addressTv.setVisibility(View.GONE);
                positionNameTv.setText(desc);
            }
            // The static map expects longitude first, so latitude 31.2 and longitude 121.4 become
            // "121.4,31.2".
            String location = longitude + "," + latitude;
            String url = "https://restapi.amap.com/v3/staticmap?markers=-1,https://assets.example/ic_location.png,:" + location + "&key=YOUR_AMAP_KEY";

            ImageHelper.load(mapIv,url);
            locationView.setVisibility(View.VISIBLE);
            locationView.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {

                    // The detail screen gets the raw coordinates and the unsplit desc, and is
                    // opened by name through TUICore.
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("lat", data.getLatitude());
                    bundle.putSerializable("lng", data.getLongitude());
                    bundle.putSerializable("name", data.getDesc());

                    TUICore.startActivity("PositionDetailsActivity", bundle);
                }
            });
    }else if (item instanceof FileMessageBean) {
    TextView fileNameTv = holder.getView(R.id.file_name_tv);
    TextView fileSizeTv = holder.getView(R.id.file_size_tv);
    ImageView fileIcon = holder.getView(R.id.file_icon);

        FileMessageBean fileMessageBean = (FileMessageBean) item;
        // The local path is computed once at bind time and reused by the tap handler.
        String path = ChatFileDownloadPresenter.getFilePath(fileMessageBean);

        String fileName = fileMessageBean.getFileName();

    fileNameTv.setText(fileName);
    fileSizeTv.setText(FileUtil.formatFileSize(fileMessageBean.getFileSize()));
    // The icon is chosen from the extension of the file name.
    FileUtil.setFileIcon(fileIcon, FileUtil.getFileExtensionFromUrl(fileName));

    fileView.setVisibility(View.VISIBLE);
    fileView.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
           FileUtil.clickFile(path);
        }
    });
}else if (item instanceof VideoMessageBean){
        ImageView video = holder.getView(R.id.iv_video);

    VideoMessageBean data = (VideoMessageBean) item;
    data.getV2TIMMessage().getVideoElem().getNextElem();
    // The snapshot URL arrives asynchronously. On error the thumbnail keeps whatever image it had.
    data.getV2TIMMessage().getVideoElem().getSnapshotUrl(new V2TIMValueCallback<String>() {
        @Override
        public void onSuccess(String url) {
            ImageHelper.load(video,url);
        }

        @Override
        public void onError(int code, String desc) {

        }
    });

            // A one-element array lets the anonymous callback replace the value. It starts as the
            // local video path and is overwritten when the remote URL arrives, so a tap before
            // that posts the local path.
            final String[] rowVideoUrl = {data.getV2TIMMessage().getVideoElem().getVideoPath()};

    data.getV2TIMMessage().getVideoElem().getVideoUrl(new V2TIMValueCallback<String>() {
        @Override
        public void onSuccess(String url) {
            rowVideoUrl[0] = url.toString();
        }

        @Override
        public void onError(int code, String desc) {

        }
    });

    videoView.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The array is read at tap time, so the tap sends the latest URL the callback stored.
            EventBus.getDefault().post(new ImageAndVideoEvent(rowVideoUrl[0],"video_url"));
        }
    });

    videoView.setVisibility(View.VISIBLE);
} else if (item instanceof CustomAutoReplyMessageBean){

        CustomAutoReplyMessageBean autoReplyMessageBean = (CustomAutoReplyMessageBean) item;
            String text = autoReplyMessageBean.getText();
            String data = autoReplyMessageBean.getData();

            AutoLinkTextView contentTv = holder.getView(R.id.msg_body_tv);
            TextView webTitleTv = holder.getView(R.id.web_title);
            ImageView linkIv = holder.getView(R.id.link_icon);
            View lineV = holder.getView(R.id.line_view);
            TextView openTv = holder.getView(R.id.open_tv);
            webTitleTv.setVisibility(View.GONE);
            linkIv.setVisibility(View.GONE);
            lineV.setVisibility(View.GONE);

            contentTv.setText(text);
            contentTv.setUserData(data);
            // When the trimmed text is exactly one link, setWebTitle2 fills the preview views, and
            // the body shrinks to 13 only if the title became visible. Text that holds a link plus
            // other words gets size 15 and a fixed color. Text without links keeps its current
            // size and color.
            if (HttpUtil.INSTANCE.getLinkList(text).size() > 0) {
                if (text.trim().length() == HttpUtil.INSTANCE.getLinkList(text).get(0).length()) {
                    HttpUtil.INSTANCE.setWebTitle2(HttpUtil.INSTANCE.getLinkList(text).get(0), webTitleTv, linkIv, lineV);
                    if (webTitleTv.getVisibility() == View.VISIBLE) {
                        contentTv.setTextSize(13);
                    } else {
                        contentTv.setTextSize(15);
                    }
                } else {
                    contentTv.setTextSize(15);
                    contentTv.setTextColor(Color.parseColor("#01112A"));
                }
            }
            // The line count is only known after layout, so the check is posted to run once the
            // view has been laid out.
            contentTv.post(new Runnable() {
                @Override
                public void run() {
                    // The tag records the fold state: 0 or null means collapsed to three lines,
                    // and 1 means expanded. Each toggle tap flips the tag, the max lines and the
                    // label together.
                    if (contentTv.getLineCount() > 3) {
                        openTv.setVisibility(View.VISIBLE);
                        openTv.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Object tag = contentTv.getTag();
                                if (tag == null || (Integer) tag == 0) {
                                    contentTv.setMaxLines(Integer.MAX_VALUE);
                                    contentTv.setTag(1);
                                    openTv.setText("收起");
                                } else {
                                    contentTv.setMaxLines(3);
                                    contentTv.setTag(0);
                                    openTv.setText("展开");
                                }
                            }
                        });
                        // Text longer than three lines always starts collapsed after binding.
                        contentTv.setMaxLines(3);
                        contentTv.setTag(0);
                        openTv.setText("展开");
                    } else {
                        openTv.setVisibility(View.GONE);
                    }
                }
            });

            textView.setVisibility(View.VISIBLE);
        } else {
            // A TextMessageBean shows its text with an optional link preview. Any other message
            // kind shows its getExtra text.
            AutoLinkTextView contentTv = holder.getView(R.id.msg_body_tv);
            TextView openTv = holder.getView(R.id.open_tv);
            if (item instanceof TextMessageBean) {
                String text = ((TextMessageBean) item).getText();
                TextView webTitleTv = holder.getView(R.id.web_title);
                ImageView linkIv = holder.getView(R.id.link_icon);
                View lineV = holder.getView(R.id.line_view);
                webTitleTv.setVisibility(View.GONE);
                linkIv.setVisibility(View.GONE);
                lineV.setVisibility(View.GONE);

                List<String> linkList = HttpUtil.INSTANCE.getLinkList(text);

                contentTv.setText(text);
                if (linkList.size() > 0) {
                    // A preview is built only when the trimmed text is exactly the first link. A
                    // link surrounded by spaces qualifies; a link with a word before it does not.
                    if (text.trim().length() == linkList.get(0).length()) {
                        HttpUtil.INSTANCE.setWebTitle(linkList.get(0), webTitleTv, linkIv, lineV);
                    }
                }
            } else {
                contentTv.setText(item.getExtra());
            }
            // Same three-line fold as the auto-reply branch, with the state again kept in the
            // view's tag.
            contentTv.post(new Runnable() {
                @Override
                public void run() {
                    if (contentTv.getLineCount() > 3) {
                        openTv.setVisibility(View.VISIBLE);
                        openTv.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Object tag = contentTv.getTag();
                                if (tag == null || (Integer) tag == 0) {
                                    contentTv.setMaxLines(Integer.MAX_VALUE);
                                    contentTv.setTag(1);
                                    openTv.setText("收起");
                                } else {
                                    contentTv.setMaxLines(3);
                                    contentTv.setTag(0);
                                    openTv.setText("展开");
                                }
                            }
                        });
                        contentTv.setMaxLines(3);
                        contentTv.setTag(0);
                        openTv.setText("展开");
                    } else {
                        openTv.setVisibility(View.GONE);
                    }
                }
            });
            textView.setVisibility(View.VISIBLE);
        }


        // The listener captures the item bound here, so a tap always reports this row's message.
        View moreIv = holder.getView(R.id.more_iv);
        moreIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCallBack.onClick(v,item);

            }
        });

    }

    @Override
    protected QuickViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        // Every view type uses the same layout, because onBindViewHolder switches containers by
        // visibility instead.
        return new QuickViewHolder(R.layout.item_group_top_msg, parent);


    }

    String videoUrl ="";

    /**
     * Starts a download of the message's sound file. Progress and success are only logged, and an
     * error is logged and shown as a long toast with its code and info.
     */
    private void getSound(SoundMessageBean messageBean) {
        downloadSoundCallback = new TUIValueCallback<Object>() {
            @Override
            public void onProgress(long currentSize, long totalSize) {
                TUIChatLog.i("下载", "downloadSound progress current: " + currentSize + ", total:" + totalSize);
            }

            @Override
            public void onError(int code, String desc) {
                TUIChatLog.e("下载", "getSoundToFile failed code = " + code + ", info = " + desc);
                ToastUtil.toastLongMessage("getSoundToFile failed code = " + code + ", info = " + desc);
            }

            @Override
            public void onSuccess(Object result) {
                TUIChatLog.i("下载", "get sound success");
            }
        };
        ChatFileDownloadPresenter.downloadSound(messageBean, downloadSoundCallback);
    }


    public void setCallBack(CallBack callBack) {
        this.mCallBack = callBack;
    }

    /**
     * Receiver for row actions; onClick gets the tapped more-icon view together with that row's
     * message.
     */
    public interface CallBack {
        void onClick(View v, TUIMessageBean mMessage);
        void onClickItemMsg(View v, TUIMessageBean mMessage);
    }
}
