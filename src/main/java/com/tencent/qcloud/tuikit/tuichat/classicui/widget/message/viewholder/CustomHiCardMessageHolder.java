/*
 * Renders a card message as a title text with a two-column grid of buttons below it, where each
 * button stands for an embedded message that opens, plays or shows its content when tapped.
 * layoutVariableViews binds the bean's text and data to the title and builds the grid. It also
 * gives a ButtonsAdapter a click listener that branches on the embedded message type, mostly by
 * posting EventBus events for other screens to act on. Video and PDF files are looked up in
 * TUIConfig's video download directory, and when absent downLoadVideo fetches them, feeds progress
 * back to the tapped adapter row and posts the open event on success. currGoupId keeps the group
 * of the bound message so group taps can skip the group already shown.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder;

import android.text.SpannableString;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.common.data.event.BigTextEvent;
import com.common.data.event.FindGroupOrUserEvent;
import com.common.data.event.ImageAndVideoEvent;
import com.common.data.event.OpenFileEvent;
import com.common.data.event.OpenWebLinkEvent;
import com.common.util.FileDownloader;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.tencent.mm.opensdk.utils.Log;
import com.tencent.qcloud.tuicore.TUIConfig;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.timcommon.classicui.widget.message.MessageContentHolder;
import com.tencent.qcloud.tuikit.timcommon.util.FileUtil;
import com.tencent.qcloud.tuikit.timcommon.util.FontSizeUtils;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.bean.message.CustomHiCardMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.HiCardMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.MsgContentDTO;
import com.tencent.qcloud.tuikit.tuichat.bean.message.MsgTargetBean;
import com.tencent.qcloud.tuikit.tuichat.classicui.setting.MGridSpacingItemDecoration;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.AutoLinkTextView;
import com.tencent.qcloud.tuikit.tuichat.component.audio.AudioPlayDialog;
import com.tencent.qcloud.tuikit.tuichat.util.HttpUtil;
import com.tencent.qcloud.tuikit.tuichat.util.TextHighlightUtil;

import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Holders are reused by the RecyclerView, so itemDecoration, baseTitleTextSize and currGoupId
 * carry over from one bound message to the next.
 */
public class CustomHiCardMessageHolder extends MessageContentHolder {

    public static final String TAG = CustomHiCardMessageHolder.class.getSimpleName();
    View mItemView;
    private AutoLinkTextView titleView;
    private RecyclerView buttonsRecyclerView;
    /**
     * Created lazily on the first bind that has buttons and kept afterwards, so the same instance
     * can be removed and re-added on every bind.
     */
    MGridSpacingItemDecoration itemDecoration;
    /**
     * Zero means the layout's own size has not been captured yet; capturing it once lets every
     * later bind scale from the original size instead of an already scaled one.
     */
    private float baseTitleTextSize = 0f;

    /**
     * Read inside the click listener when the tap happens, so it reflects the message bound last,
     * not necessarily the one whose button was created.
     */
    String currGoupId = "";

    public CustomHiCardMessageHolder(View itemView) {
        super(itemView);
        mItemView = itemView;
        titleView = itemView.findViewById(R.id.tv_title);
        buttonsRecyclerView = itemView.findViewById(R.id.rv_buttons);
    }

    @Override
    public int getVariableLayout() {
        return R.layout.item_custom_hicard;
    }




    /**
     * Parses targets as a JSON array of MsgTargetBean and lets TextHighlightUtil build the
     * highlighted title, then calls setJump(true); if parsing or highlighting throws, the plain
     * title is returned unstyled.
     */
    public SpannableString processText(String targets, String title) {
        SpannableString ss = new SpannableString(title);

        try {
            List<MsgTargetBean> targetList = JSON.parseArray(targets, MsgTargetBean.class);
            ss = TextHighlightUtil.processText(targetList, title);
            TextHighlightUtil.setJump(true);
        } catch (
                Exception e) {
            e.printStackTrace();
        }
        return ss;
    }


    @Override
    public void layoutVariableViews(final TUIMessageBean msg, final int position) {

        if (msg instanceof CustomHiCardMessageBean) {


            CustomHiCardMessageBean hiCardMessageBean = (CustomHiCardMessageBean) msg;

            currGoupId = hiCardMessageBean.getGroupId();

    
            String title = hiCardMessageBean.getText();
            titleView.setText(title);

            // Own messages align the title to the end side, others to the start side.
            if (msg.isSelf()) {
                titleView.setGravity(Gravity.END);
            } else {
                titleView.setGravity(Gravity.START);
            }

            // User data is only set when the bean's data is non-empty.
            if (!TextUtils.isEmpty(hiCardMessageBean.getData())) {
                titleView.setUserData(hiCardMessageBean.getData());
            }

            if(hiCardMessageBean.customHiCardMessage.messages.size()>0){
                buttonsRecyclerView.setVisibility(View.VISIBLE);
                
                // Two spans per row give the two-column layout.
                GridLayoutManager gridLayoutManager = new GridLayoutManager(itemView.getContext(), 2);
                gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                    @Override
                    public int getSpanSize(int position) {
                        // Only an odd count's last button takes the full row: with 3 buttons
                        // positions 0 and 1 share a row and position 2 spans 2; with 4 buttons
                        // every item spans 1.
                        if (position == hiCardMessageBean.customHiCardMessage.messages.size() - 1
                                && hiCardMessageBean.customHiCardMessage.messages.size() % 2 == 1) {
                            return 2;
                        } else {
                            return 1;
                        }
                    }
                });
                buttonsRecyclerView.setLayoutManager(gridLayoutManager);


                if(itemDecoration == null){
                    // Converts 5dp to pixels, e.g. a density of 3.0 gives 15px of spacing.
                    int itemSpacing = (int) (5 * itemView.getContext().getResources().getDisplayMetrics().density);
                    itemDecoration = new MGridSpacingItemDecoration(itemSpacing, 2, false);
                }

                // Removing before adding keeps exactly one spacing decoration on a rebound holder;
                // adding alone would stack the spacing on every bind.
                buttonsRecyclerView.removeItemDecoration(itemDecoration);
                buttonsRecyclerView.addItemDecoration(itemDecoration);
                // A fresh adapter is built on every bind, so download progress rows belong to this
                // bind's adapter.
                ButtonsAdapter adapter = new ButtonsAdapter(itemView.getContext(), hiCardMessageBean.customHiCardMessage.messages);

                // 设置点击监听
                adapter.setOnButtonClickListener(new ButtonsAdapter.OnButtonClickListener() {
                    @Override
                    public void onButtonClick(int position, HiCardMessageBean message) {

                        String type = message.getMsgType();
                        MsgContentDTO msgContent = message.getMsgContent();

                        // With no content the tap only shows a short toast and does nothing else.
                        if(msgContent == null){
                            ToastUtils.showShort("消息不存在");
                            return;
                        }

                        Gson gson = new GsonBuilder().create();

                        switch (type){
                            case "TIMGroupElem":
                                // Tapping a group card for the group already shown stops with a
                                // toast instead of posting a lookup.
                                if(currGoupId.equals(msgContent.getExt())){
                                    ToastUtils.showShort("您已在当前群里");
                                    return;
                                }
                                // FindGroupOrUserEvent uses 2 for a group and 1 for a user here,
                                // with the id taken from the content's ext.
                                EventBus.getDefault().post(new FindGroupOrUserEvent(2, msgContent.getExt()));
                                break;
                            case "TIMUserElem":
                                EventBus.getDefault().post(new FindGroupOrUserEvent(1, msgContent.getExt()));
                                break;
                            case "TIMSoundElem":
                                // Audio is only played when a URL is present; otherwise the tap
                                // does nothing.
                                if(msgContent.getUrl() != null){
                                    AudioPlayDialog audioPlayDialog = new AudioPlayDialog(itemView.getContext(),msgContent.getUrl());
                                    audioPlayDialog.show();
                                }
                                break;
                            case "TIMVideoFileElem":
                                // The cache name is the last URL segment run through baseName,
                                // e.g. ".../v/clip.mp4" gives "clip.mp4"; a cached file is opened
                                // directly, otherwise it is downloaded with type 2 so it plays
                                // once finished.
                                int index = msgContent.getVideoUrl().lastIndexOf("/");
                                String fileName = baseName(msgContent.getVideoUrl().substring(index+1));
                                String filePath = TUIConfig.getVideoDownloadDir()+fileName;
                                if(!FileUtil.isFileExists(filePath)){
                                    downLoadVideo(msgContent.getVideoUrl(),fileName,adapter,position,2);
                                }else {
                                    EventBus.getDefault().post(new ImageAndVideoEvent(filePath, "video_url"));
                                }
                                break;
                            case "TIMImageElem":
                                // Only the first entry of the image info list is opened.
                                EventBus.getDefault().post(new ImageAndVideoEvent(msgContent.getImageInfoArray().get(0).getUrl(), "image_url"));
                                break;
                            case "TIMTextElem":
                                EventBus.getDefault().post(new BigTextEvent(msgContent.getText()));
                                break;
                            case "TIMFileElem":
                                String file = msgContent.getUrl();
                                // Only files whose extension contains "pdf" (case-insensitive) are
                                // cached locally; any other file is handed to OpenFileEvent with
                                // its remote URL.
                                if(FileUtils.getFileExtension(file).toLowerCase().contains("pdf")){
                                    // The cache path comes from the message's file name, not from
                                    // the URL, and downLoadVideo saves under the same baseName, so
                                    // the lookup and the download agree.
                                    String filePdfPath = TUIConfig.getVideoDownloadDir()+baseName(msgContent.getFileName());
                                    if(FileUtil.isFileExists(filePdfPath)){
                                        EventBus.getDefault().post(new OpenFileEvent(filePdfPath));
                                    }else {
                                        downLoadVideo(msgContent.getUrl(),msgContent.getFileName(),adapter,position,1);
                                    }
                                }else {
                                    EventBus.getDefault().post(new OpenFileEvent(file));
                                }
                                break;
                            case "TIMLinkElem":
                  
                                String url = checkUrl(msgContent.getUrl());

                                try {
                                    // Recognised web links open through OpenWebLinkEvent with the
                                    // formatted URL; anything else, or any exception from the
                                    // check, shows the raw URL as big text.
                                    if(HttpUtil.INSTANCE.isWebLink(url.toLowerCase())){
                                        EventBus.getDefault().post(new OpenWebLinkEvent(HttpUtil.INSTANCE.formatURL(url)));
                                    }else {
                                        EventBus.getDefault().post(new BigTextEvent(msgContent.getUrl()));
                                    }
                                }catch (Exception e){
                                    EventBus.getDefault().post(new BigTextEvent(msgContent.getUrl()));
                                }

                                break;
                            case "TIMCustomElem":

                                // Custom elements are told apart by their data string:
                                // "business_card" and "link" are handled, and any other value
                                // makes the tap do nothing.
                                String data = msgContent.getData();
                                if(data.equals("business_card")) {
                                    // The ext JSON is read as a map; for business cards its "type"
                                    // value "1" opens a person and "2" a group by "id", and other
                                    // type numbers post nothing.
                                    Map<String, String> ext = gson.fromJson(msgContent.getExt(), Map.class);
                                    String uType = ext.get("type");
                                    String id = ext.get("id");
                                    String hsNo = ext.get("hsNo");
                                    int u_type = Integer.parseInt(uType);
                                    switch (u_type){
                                        case 1:
                                            // 个人
                                            EventBus.getDefault().post(new FindGroupOrUserEvent(1, id));
                                            break;
                                        case 2:
                                            if(currGoupId.equals(id)){
                                                ToastUtils.showShort("您已在当前群里");
                                                return;
                                            }
                                            EventBus.getDefault().post(new FindGroupOrUserEvent(2, id));
                                            break;
                                    }
                                }else if(data.equals("link")){
                                    // Link cards take their address from the ext map's "url" key
                                    // and then follow the same web-link-or-text choice as link
                                    // elements.
                                    Map<String, String> ext = gson.fromJson(msgContent.getExt(), Map.class);
                                    String linkUrl = ext.get("url");
                                    String checkedUrl = checkUrl(linkUrl);
                                    try {
                                        if(HttpUtil.INSTANCE.isWebLink(checkedUrl)){
                                            EventBus.getDefault().post(new OpenWebLinkEvent(HttpUtil.INSTANCE.formatURL(checkedUrl)));
                                        }else {
                                            EventBus.getDefault().post(new BigTextEvent(linkUrl));
                                        }
                                    }catch (Exception e){
                                        EventBus.getDefault().post(new BigTextEvent(linkUrl));
                                    }
                                }
                                break;
                            default:
                                // Types outside the handled set show a toast naming the type.
                                Toast.makeText(itemView.getContext(), "Unsupported message type: " + type, Toast.LENGTH_SHORT).show();
                        }
                    }
                });
                buttonsRecyclerView.setAdapter(adapter);
            }else {
                // With no embedded messages the grid is hidden entirely.
                buttonsRecyclerView.setVisibility(View.GONE);
            }

            // 设置字体大小
            if (baseTitleTextSize == 0f) {
                baseTitleTextSize = titleView.getTextSize();
            }
            // Chat font scaling starts from the captured layout size each time.
            float titleTextSize = baseTitleTextSize;
            // Converts the layout's original pixel size to sp, then applies the chat font multiple.
            titleView.setTextSize(FontSizeUtils.getInstance().pxToSp(titleTextSize) * multiple);
        }

        // Set for every message, not only card messages, and it consumes the long press after
        // forwarding it with msgArea.
        mItemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override public boolean onLongClick(View v) {
                onItemClickListener.onMessageLongClick(msgArea, msg);
                return true;
            }
        });
    }



    public String checkUrl(String baseUrl){

        if(baseUrl == null) return "";

        // 转换为小写以便于比较
        String lowerCaseUrl = baseUrl.toLowerCase();

        // 检查是否以"www"开头
        if (lowerCaseUrl.startsWith("www")) {
            // 如果是，补全它
            return "https://" + baseUrl; // 使用原始的baseUrl以保持原来的大小写
        }

        // 如果URL已经符合要求，则直接返回
        return baseUrl;
    }


    /**
     * type 1 posts OpenFileEvent on success and any other value posts a video ImageAndVideoEvent;
     * progress updates the adapter row at position, while failure and cancel are only logged,
     * leaving the row as it was.
     */
    public void downLoadVideo(String url, String name, ButtonsAdapter adapter, int position, int type) {  // type: 1 打开文件，2 播放视频

        FileDownloader downloader = new FileDownloader(itemView.getContext());
        downloader.setCallback(new FileDownloader.DownloadCallback() {
            @Override
            public void onStart() {
                // 下载开始时的回调
                Log.d("视频下载", "准备下载");
            }

            @Override
            public void onProgress(int progress) {
                // 下载进度的回调
                Log.d("视频下载", "下载中："+progress);
                adapter.downloadUpdate(position,progress);
            }

            @Override
            public void onSuccess(String filePath) {
                // 下载成功时的回调
                Log.d("视频下载", "下载完成："+filePath);

                if(type == 1){
                    EventBus.getDefault().post(new OpenFileEvent(filePath));
                }else {
                    EventBus.getDefault().post(new ImageAndVideoEvent(filePath, "video_url"));
                }
            }

            @Override
            public void onFailure(String error) {
                // 下载失败时的回调
                Log.d("视频下载", "下载失败："+error);
            }

            @Override
            public void onCancel() {
                // 下载被取消时的回调
                Log.d("视频下载", "下载已取消");
            }
        });


        // Saves under baseName(name), matching the path the click handler checks before deciding
        // to download.
        downloader.download(url, TUIConfig.getVideoDownloadDir(), baseName(name));
    }

    /**
     * Keeps only the text after the last '/' or '\', e.g. "a/b\c.pdf" gives "c.pdf" and "dir/"
     * gives ""; "." and ".." become "", and null stays null.
     */
    private static String baseName(String name) {
        if (name == null) return null;
        String base = name.substring(Math.max(name.lastIndexOf('/'), name.lastIndexOf('\\')) + 1);
        if (base.equals(".") || base.equals("..")) return "";
        return base;
    }


}
