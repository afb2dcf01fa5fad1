/*
 * Binds chat message contents into list rows in one of two modes, which the constructor's viewType
 * fixes for the adapter's whole life: mode 0 uses the item_send_content layout, and any other
 * value uses item_add_link. On each bind, onBindViewHolder first hides every content section, then
 * shows only the one that matches the item's message-type string. Mode 0 also fills an editable
 * interval field for each item and wires audio playback through the shared AudioPlayer. Mode 1
 * instead wires an editable title field that writes back into the item's MessageBaseBean. Drag
 * moves and swipe removals reported by the drag-and-swipe helper are applied to the adapter's own
 * list.
 */
package com.talratra.heisu.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.dragswipe.listener.DragAndSwipeDataCallback;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.common.widget.ImageHelper;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.talratra.heisu.R;
import com.talratra.heisu.databinding.ItemAddLinkBinding;
import com.talratra.heisu.util.FileSizeUtil;
import com.talratra.heisu.widget.CustomTextText;
import com.tencent.qcloud.tuikit.timcommon.util.FileUtil;
import com.tencent.qcloud.tuikit.timcommon.util.ImageUtil;
import com.tencent.qcloud.tuikit.timcommon.widget.AudioPlayerView;
import com.tencent.qcloud.tuikit.tuichat.bean.message.MsgTargetBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.msg.MessageBaseBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.msg.MessageContentBean;
import com.tencent.qcloud.tuikit.tuichat.component.audio.AudioPlayer;
import com.tencent.qcloud.tuikit.tuichat.util.HttpUtil;
import com.tencent.qcloud.tuikit.tuigroup.util.TUIGroupUtils;

import java.util.List;
import java.util.Map;

/**
 * Implements DragAndSwipeDataCallback, so a drag-and-swipe helper attached to the list reports
 * reorders and removals through dataMove and dataRemoveAt.
 */
public class SendContentAdapter extends BaseQuickAdapter<MessageContentBean, QuickViewHolder> implements DragAndSwipeDataCallback {
    /**
     * Mode chosen once in the constructor. It shadows the per-position viewType that
     * onCreateViewHolder receives, so every row in one adapter uses the same layout.
     */
    int viewType;

    public SendContentAdapter(int viewType) {
        this.viewType = viewType;
        // Shared parser used only by mode 0's custom-element branches. Mode 1 builds its own local
        // Gson on each bind.
        gson = new GsonBuilder().create();
    }

    @Override
    protected void onBindViewHolder(QuickViewHolder holder, int position, MessageContentBean item) {
        // Read once per bind. In mode 1 the title watcher may later replace the item's bean, and
        // that replacement does not change this local.
        MessageBaseBean messageBaseBean = item.getMsgContent();
        if (viewType == 0) {
            CustomTextText textView = holder.getView(R.id.tv_text1);
            RelativeLayout video_layout = holder.getView(R.id.video_layout);
            LinearLayout link_layout = holder.getView(R.id.link_layout);
            LinearLayout sound_layout = holder.getView(R.id.sound_layout);
            ImageView img_iv = holder.getView(R.id.img_iv);
            RelativeLayout cardRl = holder.getView(R.id.card_rl);
            RelativeLayout file_rl = holder.getView(R.id.file_rl);
            EditText intervalTv = holder.getView(R.id.interval_tv);
            // Every section is hidden before one is shown. A recycled row would otherwise keep the
            // section from the item it showed before.
            textView.setVisibility(View.GONE);
            img_iv.setVisibility(View.GONE);
            video_layout.setVisibility(View.GONE);
            file_rl.setVisibility(View.GONE);
            cardRl.setVisibility(View.GONE);
            link_layout.setVisibility(View.GONE);
            sound_layout.setVisibility(View.GONE);
            // Passing false to setGone keeps the delete and drag handles visible on every mode-0
            // row.
            holder.setGone(R.id.iv_del, false);
            holder.setGone(R.id.drag_iv, false);
            // Types not listed here leave all sections hidden and do not reset the interval field,
            // which keeps its earlier text.
            switch (item.getMsgType()) {
                case "TIMTextElem":
                    textView.setText(messageBaseBean.getText());
                    textView.setVisibility(View.VISIBLE);
                    // Text, image and custom items all get a fixed interval of 3. Video, sound and
                    // file items derive theirs from the content.
                    intervalTv.setText("3");
                    break;
                case "TIMImageElem":
                    // Loads the first entry of the image info array, so this case expects at least
                    // one entry.
                    ImageHelper.load(img_iv, messageBaseBean.getImageInfoArray().get(0).getUrl());
                    img_iv.setVisibility(View.VISIBLE);
                    intervalTv.setText("3");
                    break;
                case "TIMVideoFileElem":
                    video_layout.setVisibility(View.VISIBLE);
                    ImageHelper.load(holder.getView(R.id.iv_video), messageBaseBean.getThumbUrl());
                    // The interval comes from FileSizeUtil.calculateTime applied to the video
                    // size, not from a constant.
                    intervalTv.setText("" + FileSizeUtil.calculateTime(messageBaseBean.getVideoSize()));
                    break;
                case "TIMSoundElem":
                    // A reported length of 0 is raised to 1, so the player and the interval never
                    // show zero. For example, 0 gives "1" and 7 stays "7".
                    int audioDuration = messageBaseBean.getSecond() == 0 ? 1 : messageBaseBean.getSecond();
                    AudioPlayerView audio_play_view = holder.getView(R.id.audio_play_view);
                    audio_play_view.setDurationTime(audioDuration);
                    sound_layout.setVisibility(View.VISIBLE);
                    intervalTv.setText("" + audioDuration);
                    // The click toggles playback on the app-wide AudioPlayer. If something is
                    // playing, it is stopped first. If it was this same url, the click ends there,
                    // so a second tap on a playing clip only stops it. A tap while a different
                    // clip plays stops that clip and starts this one.
                    audio_play_view.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            String path = messageBaseBean.getUrl();
                            if (AudioPlayer.getInstance().isPlaying()) {
                                AudioPlayer.getInstance().stopPlay();
                                if (TextUtils.equals(AudioPlayer.getInstance().getPath(), path)) {
                                    return;
                                }
                            }
                            // The view's playing state is set before playback starts, and
                            // onCompletion resets it whether or not playback succeeded.
                            audio_play_view.playAudio();
                            AudioPlayer.getInstance().startPlay(path, new AudioPlayer.Callback() {
                                @Override
                                public void onCompletion(Boolean success) {
                                    audio_play_view.stopAudio();
                                }
                            });
                        }
                    });
                    break;
                case "TIMFileElem":
                    String file_name = messageBaseBean.getFileName();
                    holder.setText(R.id.file_name_tv, file_name);
                    long filesize = messageBaseBean.getFileSize();

                    holder.setText(R.id.file_size_tv, FileSizeUtil.formatSize(filesize));
                    file_rl.setVisibility(View.VISIBLE);
                    // The interval comes from the file size through calculateTime, as the video
                    // case does with its size.
                    intervalTv.setText("" + FileSizeUtil.calculateTime(filesize));

                    // The icon is chosen from the extension taken from the file name, not from a
                    // url.
                    FileUtil.setFileIcon(holder.getView(R.id.file_icon), FileUtil.getFileExtensionFromUrl(file_name));
                    break;

                case "TIMCustomElem":
                    String data = messageBaseBean.getData();
                    String content = messageBaseBean.getExt();
                    // The data string selects the custom subtype: business_card, link, auto_reply,
                    // or any other value, which is shown as plain text.
                    if (data.equals("business_card")) {
                        try {
                            // The ext JSON is read as a string map with the keys name, type, url,
                            // id and hsNo. Any exception in this block, such as unparsable JSON or
                            // a missing type reaching Integer.parseInt, drops to the catch.
                            Map<String, String> info = gson.fromJson(content, Map.class);
                            String userName = info.get("name");
                            String cardType = info.get("type");
                            String avaterUrl = info.get("url");
                            String cardId = info.get("id");
                            String hsNo = info.get("hsNo");

                            ImageView avatar_iv = holder.getView(R.id.avatar_iv);
                            // A non-empty url in the card is used directly. Otherwise the avatar
                            // is looked up as a group conversation avatar derived from the card
                            // id.
                            if (!TextUtils.isEmpty(avaterUrl)) {
                                ImageHelper.loadGroupAvatar(avatar_iv, avaterUrl);
                            } else {
                                String groupId = TUIGroupUtils.getConversationIdByUserId(cardId, true);
                                String conversationAvatar = ImageUtil.getGroupConversationAvatar(groupId);
                                ImageHelper.loadGroupAvatar(avatar_iv, conversationAvatar);
                            }
                            holder.setText(R.id.name_tv, userName);
                            // The user-ID prefix is set as a default. Type 2 replaces it with the
                            // group-ID prefix. Any type other than 1 or 2 keeps this line and
                            // leaves the card-type label untouched.
                            holder.setText(R.id.hs_tv, "黑速ID：" + hsNo);
                            TextView cardTypeTv = holder.getView(R.id.card_type_tv);

                            switch (Integer.parseInt(cardType)) {
                                //个人
                                case 1:
                                    cardTypeTv.setText("个人名片");
                                    holder.setText(R.id.hs_tv, "黑速ID：" + hsNo);
                                    break;
                                case 2:
                                    cardTypeTv.setText("群名片");
                                    holder.setText(R.id.hs_tv, "群ID：" + hsNo);
                                    break;
                            }
                            cardRl.setVisibility(View.VISIBLE);
                        } catch (Exception e) {
                            textView.setText(messageBaseBean.getText());
                            textView.setVisibility(View.VISIBLE);
                        }
                    } else if (data.equals("link")) {
                        // Only the url key of the ext JSON is used, and this parse is not wrapped
                        // in a try block.
                        Map<String, String> info = gson.fromJson(content, Map.class);
                        TextView link_name_tv = holder.getView(R.id.link_name_tv);
                        TextView link_tv = holder.getView(R.id.link_tv);

                        String url = info.get("url");

                        // The url and the title view go to HttpUtil.setWebTitle, which fills the
                        // title. The url itself is shown directly below it.
                        HttpUtil.INSTANCE.setWebTitle(url, link_name_tv);

                        link_tv.setText(url);
                        link_layout.setVisibility(View.VISIBLE);
                    } else if (data.equals("auto_reply")) {
                        // The ext JSON carries a content text and an optional data array of
                        // MsgTargetBean. With targets, setContent gets both. Without them, it gets
                        // only the text. An empty ext falls back to the bean's plain text.
                        String ext = messageBaseBean.getExt();
                        if (!TextUtils.isEmpty(ext)) {
                            JSONObject jsonObject = JSONObject.parseObject(ext);
                            String target = jsonObject.getString("data");
                            String text = jsonObject.getString("content");
                            if (!TextUtils.isEmpty(target)) {
                                List<MsgTargetBean> datas = JSONObject.parseArray(target, MsgTargetBean.class);
                                textView.setContent(text, datas);
                            } else {
                                textView.setContent(text);
                            }
                        } else {
                            textView.setText(messageBaseBean.getText());
                        }
                        textView.setVisibility(View.VISIBLE);
                    } else {
                        textView.setText(messageBaseBean.getText());
                        textView.setVisibility(View.VISIBLE);
                    }
                    // Every custom subtype, including the card fallback, ends with the fixed
                    // interval of 3.
                    intervalTv.setText("3");
                    break;
            }
        } else if (viewType == 1) {
            // Binds the generated view binding to the existing row view on each call, rather than
            // keeping one per holder.
            ItemAddLinkBinding binding = ItemAddLinkBinding.bind(holder.itemView);
            binding.tvText.setVisibility(View.GONE);
            binding.imgIv.setVisibility(View.GONE);
            binding.cardVideo.setVisibility(View.GONE);
            binding.contentLayout.setVisibility(View.GONE);
            binding.cardRl.setVisibility(View.GONE);
            binding.fileRl.setVisibility(View.GONE);
            binding.linkLayout.setVisibility(View.GONE);

            // A new watcher is made on every bind so that it captures this bind's item. Each
            // keystroke in the title field is written into that item's bean.
            TextWatcher textWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // If the item has no bean, or setTitle throws, a fresh bean holding only the
                    // title replaces the item's content.
                    if (item.getMsgContent() != null) {
                        try {
                            item.getMsgContent().setTitle(s.toString());
                        } catch (Exception e) {
                            MessageBaseBean bean = new MessageBaseBean();
                            bean.setTitle(s.toString());
                            item.setMsgContent(bean);
                        }
                    } else {
                        MessageBaseBean bean = new MessageBaseBean();
                        bean.setTitle(s.toString());
                        item.setMsgContent(bean);
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {
                }
            };

            // The view tag holds the watcher attached on the previous bind. Removing it before
            // attaching the new one stops a recycled field from writing into an earlier item.
            Object oldWatcher = binding.linkName.getTag();
            if (oldWatcher instanceof TextWatcher) {
                binding.linkName.removeTextChangedListener((TextWatcher) oldWatcher);
            }
            binding.linkName.addTextChangedListener(textWatcher);
            binding.linkName.setTag(textWatcher);

            // A null type ends the bind here. All sections stay hidden, but the new watcher is
            // already attached.
            if (item.getMsgType() == null) {
                return;
            }
            // The type label is cleared because only the group, image, video and user cases set
            // it.
            binding.tvType.setText("");
            binding.contentLayout.setVisibility(View.VISIBLE);
            // The title is loaded with the watcher detached, so filling the field does not echo
            // back through setTitle. An empty title leaves the field's current text in place.
            if (item.getMsgContent() != null) {
                String title = messageBaseBean.getTitle();
                if (!TextUtils.isEmpty(title)) {
                    binding.linkName.removeTextChangedListener(textWatcher);
                    binding.linkName.setText(title);
                    binding.linkName.addTextChangedListener(textWatcher);
                }
            } else {
                // With no bean, the field is cleared, again with the watcher detached.
                binding.linkName.removeTextChangedListener(textWatcher);
                binding.linkName.setText("");
                binding.linkName.addTextChangedListener(textWatcher);
            }

            // This input is hidden for every bound item.
            binding.inputViewName.setVisibility(View.GONE);

            switch (item.getMsgType()) {
                case "TIMTextElem":
                    // Parses the ext field the same way as mode 0's auto_reply branch: content
                    // text plus an optional data array of targets.
                    String ext = messageBaseBean.getExt();
                    if (!TextUtils.isEmpty(ext)) {
                        JSONObject jsonObject = JSONObject.parseObject(ext);
                        String target = jsonObject.getString("data");
                        String text = jsonObject.getString("content");
                        if (!TextUtils.isEmpty(target)) {
                            List<MsgTargetBean> datas = JSONObject.parseArray(jsonObject.getString("data"), MsgTargetBean.class);
                            binding.tvText.setContent(text, datas);
                        } else {
                            binding.tvText.setContent(text);
                        }
                    } else {
                        binding.tvText.setText(messageBaseBean.getText());
                    }

                    binding.tvText.setVisibility(View.VISIBLE);
                    break;
                // Group and user items show a type label above their plain text.
                case "TIMGroupElem":
                    binding.tvType.setText("群聊");
                    binding.tvText.setText(messageBaseBean.getText());
                    binding.tvText.setVisibility(View.VISIBLE);
                    break;
                case "TIMImageElem":
                    binding.tvType.setText("图片");
                    ImageHelper.load(binding.imgIv, messageBaseBean.getImageInfoArray().get(0).getUrl());
                    binding.imgIv.setVisibility(View.VISIBLE);
                    break;
                case "TIMVideoFileElem":
                    binding.tvType.setText("视频");
                    ImageHelper.load(binding.ivVideo, messageBaseBean.getThumbUrl());
                    binding.cardVideo.setVisibility(View.VISIBLE);
                    break;
                case "TIMFileElem":
                    String file_name = messageBaseBean.getFileName();
                    binding.fileNameTv.setText(file_name);
                    long filesize = messageBaseBean.getFileSize();
                    binding.fileSizeTv.setText(FileSizeUtil.formatSize(filesize));
                    String fileExtension = FileUtil.getFileExtensionFromUrl(file_name);
                    FileUtil.setFileIcon(binding.fileIcon, fileExtension);
                    binding.fileRl.setVisibility(View.VISIBLE);
                    break;
                case "TIMCustomElem":
                    String data = messageBaseBean.getData();
                    String content = messageBaseBean.getExt();
                    // A local Gson, built on each custom-element bind, shadows the adapter's field
                    // within this case.
                    Gson gson = new GsonBuilder().create();
                    if (data.equals("business_card")) {
                        try {
                            Map<String, String> info = gson.fromJson(content, Map.class);
                            String userName = info.get("name");
                            String cardType = info.get("type");
                            String avaterUrl = info.get("url");
                            String cardId = info.get("id");
                            String hsNo = info.get("hsNo");
                            if (!TextUtils.isEmpty(avaterUrl)) {
                                ImageHelper.loadGroupAvatar(binding.avatarIv, avaterUrl);
                            } else {
                                String groupId = TUIGroupUtils.getConversationIdByUserId(cardId, true);
                                String conversationAvatar = ImageUtil.getGroupConversationAvatar(groupId);
                                ImageHelper.loadGroupAvatar(binding.avatarIv, conversationAvatar);
                            }
                            binding.nameTv.setText(userName);
                            binding.hsTv.setText("黑速ID：" + hsNo);
                            // Same card-type handling as mode 0: type 2 switches the ID line to
                            // the group prefix, and any other unexpected type keeps the default
                            // line.
                            switch (Integer.parseInt(cardType)) {
                                //个人
                                case 1:
                                    binding.cardTypeTv.setText("个人名片");
                                    binding.hsTv.setText("黑速ID：" + hsNo);
                                    break;
                                case 2:
                                    binding.cardTypeTv.setText("群名片");
                                    binding.hsTv.setText("群ID：" + hsNo);
                                    break;
                            }

                            binding.cardRl.setVisibility(View.VISIBLE);
                        } catch (Exception e) {
                            binding.tvText.setText(messageBaseBean.getText());
                            binding.tvText.setVisibility(View.VISIBLE);
                        }
                    } else if (data.equals("link")) {
                        Map<String, String> info = gson.fromJson(content, Map.class);


                        String url = info.get("url");

                        HttpUtil.INSTANCE.setWebTitle(url, binding.linkNameTv);

                        binding.linkTv.setText(url);
                        binding.linkLayout.setVisibility(View.VISIBLE);


                    } else {
                        binding.tvText.setText(messageBaseBean.getText());
                        binding.tvText.setVisibility(View.VISIBLE);
                    }
                    break;
                case "TIMUserElem":
                    binding.tvType.setText("好友");
                    binding.tvText.setText(messageBaseBean.getText());
                    binding.tvText.setVisibility(View.VISIBLE);
                    break;
                // Unlisted types leave the content layout visible, with all of its inner sections
                // hidden.
                default:
                    break;
            }
        }
    }

    /**
     * The field is assigned in the constructor and read only in mode 0's custom-element branches.
     */
    Gson gson;

    @Override
    protected QuickViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        // The viewType parameter is ignored. The choice uses the adapter's fixed mode, so 0 maps
        // to the send-content layout and every other value to the add-link layout.
        return new QuickViewHolder(this.viewType == 0 ? R.layout.item_send_content : R.layout.item_add_link, parent);
    }

    /**
     * A flag that setDrag stores and isDrag returns, for callers outside this class.
     */
    private boolean isDrag;

    @Override
    public void dataMove(int fromPosition, int toPosition) {
        // Called by the drag helper when a row is dropped at a new position. move reorders the
        // adapter's own data list to match.
        move(fromPosition, toPosition);
    }

    @Override
    public void dataRemoveAt(int position) {
        // Called when a row is swiped away. removeAt drops that item from the adapter's list.
        removeAt(position);
    }

    public boolean isDrag() {
        return isDrag;
    }

    public void setDrag(boolean drag) {
        isDrag = drag;
    }
}
