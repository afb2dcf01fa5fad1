/*
 * Shows the user's saved collection items as a paged list with six category tabs, and lets each
 * item be deleted, opened or previewed, copied, or forwarded to chats. The tab position becomes
 * mType, which getData sends to the collections API on each refresh. Opening and forwarding video,
 * voice and file items first look for a copy in the IM download directory and, if none exists,
 * call downLoadFile. Downloads meant for forwarding are tracked in mPendingForwards by local file
 * name, so several chats picked at once share one download and each gets its message when it
 * finishes.
 */
package com.talratra.heisu.ui.activity.me;

import android.content.Context;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.FutureTarget;
import com.bumptech.glide.request.target.Target;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.common.R;
import com.common.data.event.FlushMyCollectionEvent;
import com.common.data.event.ImageAndVideoEvent;
import com.common.data.event.OpenFileEvent;
import com.common.data.response.MyCollectionRes;
import com.common.net.CommonBiz;
import com.common.util.FileDownloader;
import com.common.util.ImagePreview;
import com.common.widget.MyGridLayoutManager;
import com.talratra.heisu.adapter.MyCollectionAdapter;
import com.talratra.heisu.adapter.MyCollectionCategoryAdapter;
import com.talratra.heisu.base.BaseListActivityV1;
import com.talratra.heisu.databinding.ActivityMyCollectionBinding;
import com.talratra.heisu.ui.activity.AddMyCollectionActivity;
import com.talratra.heisu.ui.pop.CollectionMorePop;
import com.talratra.heisu.widget.TitleView;
import com.lxj.xpopup.XPopup;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMSendCallback;
import com.tencent.mm.opensdk.utils.Log;
import com.tencent.qcloud.tuicore.TUIConfig;
import com.tencent.qcloud.tuicore.TUICore;
import com.tencent.qcloud.tuikit.timcommon.util.FileUtil;

import java.io.File;
import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutionException;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyCollectionActivity extends BaseListActivityV1<ActivityMyCollectionBinding, MyCollectionRes> {
    //0全部 1文本/笔记 2图片 3语音 4视频 5 文件
    private int mType = 0;
    /**
     * Adapter for the tab strip; its selected position decides mType.
     */
    private MyCollectionCategoryAdapter mMyCollectionCategoryAdapter;
    /**
     * Holds only the most recent downloader: each downLoadFile call that starts a download
     * replaces it, so onDestroy can cancel only that one.
     */
    FileDownloader downloader;
    // Chats waiting for a forward, keyed by the local file name being downloaded.
    private final Map<String, Map<String, Boolean>> mPendingForwards = new HashMap<>();

    public static Intent newIntent(Context context) {
        return new Intent(context, MyCollectionActivity.class);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        binding.viewTitle.setRightImage(R.mipmap.ic_add_black, (v) -> {
            ActivityUtils.startActivity(AddMyCollectionActivity.newIntent(this));
        });

        initMyCollectionCategory();
    }

    private void initMyCollectionCategory() {
        // Three columns, so the six tabs fill two rows.
        binding.rvCategory.setLayoutManager(new MyGridLayoutManager(this,3));
        mMyCollectionCategoryAdapter = new MyCollectionCategoryAdapter();
        binding.rvCategory.setAdapter(mMyCollectionCategoryAdapter);

        mMyCollectionCategoryAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Tapping the tab that is already selected does nothing, so the list is not reloaded
            // for no change.
            if (position == mMyCollectionCategoryAdapter.getSelPos()) {
                return;
            }
            mMyCollectionCategoryAdapter.setSelPos(position);
            mMyCollectionCategoryAdapter.notifyDataSetChanged();

            // mType always equals the tab position, so tapping "图片" at position 2 sets mType to 2,
            // and refresh() reloads the list through getData with that type.
            switch (position) {
                case 0:
                    mType = 0;//0全部 1文本/笔记 2图片 3语音 4视频 5 文件
                    break;
                case 1:
                    mType = 1;
                    break;
                case 2:
                    mType = 2;
                    break;
                case 3:
                    mType = 3;
                    break;
                case 4:
                    mType = 4;
                    break;
                case 5:
                    mType = 5;
                    break;
                case 6:
                    mType = 6;
                    break;
            }
            refresh();
        });

        List<String> list = new ArrayList<>();
        list.add("全部");
        list.add("文本/笔记");
        list.add("图片");
        list.add("语音");
        list.add("视频");
        list.add("文件");
        mMyCollectionCategoryAdapter.submitList(list);


        // Each row has child views for delete, open and more; the row click itself is left empty
        // in itemClick.
        mAdapter.addOnItemChildClickListener(com.talratra.heisu.R.id.tv_delete, (adapter, view, position) -> {
            MyCollectionRes item = (MyCollectionRes) adapter.getItem(position);
            // The row is removed only after the server confirms, at the item's position at that
            // time.
            startTask(CommonBiz.getInstance().delCollections(item.getId()), (baseBean) -> {
                int index = adapter.getItems().indexOf(item);
                if (index >= 0) {
                    adapter.removeAt(index);
                }
            });
        });
        mAdapter.addOnItemChildClickListener(com.talratra.heisu.R.id.item_layout, (adapter, view, position) -> {
            MyCollectionRes item = (MyCollectionRes) adapter.getItem(position);
            // content is a JSON string whose keys depend on msgType: text for notes, url for
            // images, path and duration for voice, videoPath for video, and path, name and size
            // for files.
            JSONObject jsonObject = JSONObject.parseObject(item.getContent());
            // Text items have nothing to open; voice items (type 3) have no case below, so tapping
            // them also does nothing.
            if (item.getMsgType() == 1) {
                return;
            }
            ArrayList<String> previewList = new ArrayList<>();
            switch (item.getMsgType()) {
                case 2:
                    String url = jsonObject.getString("url");
                    previewList.add(url);
                    ImagePreview.getInstance().showPreview(this, 0, previewList);
                    break;
                case 4:
                    String videoPath = jsonObject.getString("videoPath");
                    // The local copy is named after the last URL segment, for example
                    // ".../v/abc.mp4" is looked up as abc.mp4 in the video download directory.
                    String videoName = videoPath.substring(videoPath.lastIndexOf("/") + 1);
                    String localPath = TUIConfig.getVideoDownloadDir() + videoName;
                    if (FileUtil.isFileExists(localPath)) {
                        EventBus.getDefault().post(new ImageAndVideoEvent(localPath, "video_url"));
                    } else {
                        // An empty chat id puts downLoadFile in open mode, so the video is played
                        // once it is saved.
                        downLoadFile(videoPath, videoName, 2, false, "");
                    }
                    break;
                case 5:
                    String filePath = jsonObject.getString("path");
                    String fileName = jsonObject.getString("name");
                    // Lower-casing lets "Report.PDF" match; only PDFs are cached and opened from a
                    // local copy, and every other file is opened by its remote path.
                    String fileExtension = FileUtil.getFileExtensionFromUrl(fileName).toLowerCase();
                    if (fileExtension.contains("pdf")) {
                        String localFilePath = TUIConfig.getVideoDownloadDir() + getLocalFileName(fileName);
                        if (FileUtil.isFileExists(localFilePath)) {
                            EventBus.getDefault().post(new OpenFileEvent(localFilePath));
                        } else {
                            downLoadFile(filePath, fileName, 1, false, "");
                        }
                    } else {
                        EventBus.getDefault().post(new OpenFileEvent(filePath));
                    }
                    break;

            }
        });

        mAdapter.addOnItemChildClickListener(com.talratra.heisu.R.id.more_iv, (adapter, view, position) -> {
            MyCollectionRes item = (MyCollectionRes) adapter.getItem(position);
            // isText lets the popup offer copy, which reads the "text" key that only text items
            // carry.
            boolean isText = item.getMsgType() == 1;
            JSONObject jsonObject = JSONObject.parseObject(item.getContent());
            CollectionMorePop collectionMorePop = new CollectionMorePop(this, isText, new CollectionMorePop.CallBack() {
                @Override
                public void clickCopy() {
                    ClipboardUtils.copyText(jsonObject.getString("text"));
                    ToastUtils.showShort("已复制");
                }

                @Override
                public void clickForward() {
                    // Opens the chat picker; its result carries "list", a HashMap from chat id to
                    // whether that chat is a group.
                    TUICore.startActivityForResult(MyCollectionActivity.this, "ForwardMsgToFriendActivity", null, new ActivityResultCallback<ActivityResult>() {
                        @Override
                        public void onActivityResult(ActivityResult result) {
                            Intent intent = result.getData();
                            if (intent == null) {
                                return;
                            }
                            Serializable transmitList = intent.getSerializableExtra("list");
                            if (transmitList instanceof HashMap) {
                                HashMap<String, Boolean> resultMap = (HashMap<String, Boolean>) transmitList;
                                // The dialog covers only the loop below and is closed in finally
                                // even if a step throws; image fetches and downloads it starts
                                // keep running afterwards, and downloads show their own dialog.
                                showRunningDialog();
                                try {
                                    // Each chosen chat gets its own newly built message, since one
                                    // V2TIMMessage is sent once per call to forwardMessage.
                                    for (Map.Entry<String, Boolean> set : resultMap.entrySet()) {
                                        String chatId = set.getKey();
                                        boolean isGroup = set.getValue();
                                        switch (item.getMsgType()) {
                                            case 1:
                                                String text = jsonObject.getString("text");
                                                V2TIMMessage textMessage = V2TIMManager.getMessageManager().createTextMessage(text);
                                                forwardMessage(isGroup,chatId,textMessage);
                                                break;
                                            case 2:
                                                String url = jsonObject.getString("url");
                                                // getImageLocalPath blocks until Glide has the file,
                                                // so it runs on a new worker thread per chat and
                                                // hands the path back to the UI thread to build and
                                                // send the message.
                                                new Thread(() -> {
                                                    String localPath = getImageLocalPath(url);
                                                    runOnUiThread(() -> {
                                                        if (localPath != null) {
                                                            V2TIMMessage imageMessage = V2TIMManager.getMessageManager().createImageMessage(localPath);
                                                            forwardMessage(isGroup,chatId,imageMessage);
                                                        } else {
                                                            // 处理图片下载失败的情况
                                                            System.out.println("图片下载失败");
                                                        }
                                                    });
                                                }).start();
                                                break;
                                            case 3:
                                                String duration = jsonObject.getString("duration");
                                                String audioPath = jsonObject.getString("path");
                                                String voiceName = audioPath.substring(audioPath.lastIndexOf("/") + 1);
                                                String voiceLocalPath = TUIConfig.getVideoDownloadDir() + voiceName;
                                                if (FileUtil.isFileExists(voiceLocalPath)) {
                                                    // A missing duration is sent as 1 second; a
                                                    // non-numeric one would make parseInt throw.
                                                    if (TextUtils.isEmpty(duration)) {
                                                        duration = "1";
                                                    }
                                                    V2TIMMessage voiceMessage = V2TIMManager.getMessageManager().createSoundMessage(voiceLocalPath,Integer.parseInt(duration));
                                                    forwardMessage(isGroup,chatId,voiceMessage);
                                                } else {
                                                    // Passing the chat id makes downLoadFile queue this
                                                    // chat and send the voice message when the file
                                                    // arrives instead of playing it.
                                                    downLoadFile(audioPath, voiceName, 3, isGroup, chatId);
                                                }
                                                break;
                                            case 4:
                                                String videoPath = jsonObject.getString("videoPath");
                                                String videoName = videoPath.substring(videoPath.lastIndexOf("/") + 1);
                                                String localPath = TUIConfig.getVideoDownloadDir() + videoName;
                                                if (FileUtil.isFileExists(localPath)) {
                                                    // saveVideoThumbnail returns the thumbnail path at
                                                    // index 0 and the duration at index 1, matching the
                                                    // snapshot and duration arguments of
                                                    // createVideoMessage.
                                                    String[] videoInfo = FileUtil.saveVideoThumbnail(localPath);
                                                    V2TIMMessage videoMessage = V2TIMManager.getMessageManager().createVideoMessage(localPath, "mp4", Integer.parseInt(videoInfo[1]), videoInfo[0]);
                                                    forwardMessage(isGroup,chatId,videoMessage);
                                                } else {
                                                    downLoadFile(videoPath, videoName, 2, isGroup, chatId);
                                                }

                                                break;
                                            case 5:
                                                String size = jsonObject.getString("size");
                                                String fileName = jsonObject.getString("name");
                                                String filePath = jsonObject.getString("path");
                                                // The cached file name goes through
                                                // getLocalFileName, the same name downLoadFile saves
                                                // under, so a finished download is found next time.
                                                String localFilePath = TUIConfig.getVideoDownloadDir() + getLocalFileName(fileName);
                                                if (FileUtil.isFileExists(localFilePath)) {
                                                    V2TIMMessage fileMessage = V2TIMManager.getMessageManager().createFileMessage(localFilePath, fileName);
                                                    forwardMessage(isGroup,chatId,fileMessage);
                                                } else {
                                                    downLoadFile(filePath, fileName, 1, isGroup, chatId);
                                                }
                                                break;
                                            default:
                                                ToastUtils.showShort("不支持的类型");
                                                break;
                                        }
                                    }
                                } finally {
                                    dismissRunningDialog();
                                }
                            }
                        }
                    });
                }
            });
            // The popup is anchored to the tapped more icon, with no dimmed background and no
            // animation.
            XPopup.Builder builder = new XPopup.Builder(this).atView(view);
            builder.hasShadowBg(false);
            builder.popupAnimation(null).asCustom(collectionMorePop).show();
        });
    }

    /**
     * Exactly one of userID and groupID is set, depending on isGroup, so the IM SDK sends either a
     * one-to-one or a group message; the result is shown only as a toast.
     */
    public void forwardMessage(boolean isGroup,String id,V2TIMMessage originMsg){
        String userID = isGroup ? null : id;
        String groupID = isGroup ? id : null;
        V2TIMManager.getMessageManager().sendMessage(originMsg, userID,groupID, V2TIMMessage.V2TIM_PRIORITY_NORMAL, false, null, new V2TIMSendCallback<V2TIMMessage>() {
            @Override
            public void onProgress(int i) {

            }

            @Override
            public void onSuccess(V2TIMMessage v2TIMMessage) {
                ToastUtils.showShort("转发成功~");
            }

            @Override
            public void onError(int i, String s) {
                ToastUtils.showShort("转发失败~");
            }
        });
    }

    /**
     * Runs in one of two modes: an empty id downloads to open the file afterwards, a non-empty id
     * downloads to forward it to that chat. type is 1 for a file, 2 for a video and 3 for voice.
     */
    public void downLoadFile(String url,String fileName,int type,boolean isGroup, String id){
        String localName = getLocalFileName(fileName);
        // If a forward download for the same local name is already pending, the chat is only added
        // to its targets and no second download starts. For example, forwarding one file to chats
        // A and B: the first call stores {A} and starts the download, the second adds B and
        // returns, and on success both receive it.
        if (!TextUtils.isEmpty(id)) {
            Map<String, Boolean> targets = mPendingForwards.get(localName);
            if (targets != null) {
                targets.put(id, isGroup);
                return;
            }
            targets = new HashMap<>();
            targets.put(id, isGroup);
            mPendingForwards.put(localName, targets);
        }
        // Open-mode calls skip the pending check and always start a new download.
        downloader = new FileDownloader(this);
        downloader.setCallback(new FileDownloader.DownloadCallback() {
            @Override
            public void onStart() {
                Log.d("文件下载", "准备下载");
                showRunningDialog();
            }

            @Override
            public void onProgress(int progress) {
                Log.d("文件下载", "下载中：" + progress);
            }

            @Override
            public void onSuccess(String filePath) {
                // The dialog opened in onStart is closed before any event or message is sent.
                dismissRunningDialog();
                // 处理下载成功
                if (TextUtils.isEmpty(id)){
                    if (type == 1){
                        EventBus.getDefault().post(new OpenFileEvent(filePath));
                    }else{
                        // Every non-file type in open mode is sent as a video event; only video
                        // items use open mode besides files.
                        EventBus.getDefault().post(new ImageAndVideoEvent(filePath,"video_url"));
                    }
                }else{
                    // Removing the entry before sending means chats added later start a new
                    // download instead of joining a finished one.
                    Map<String, Boolean> targets = mPendingForwards.remove(localName);
                    for (Map.Entry<String, Boolean> target : targets.entrySet()) {
                        V2TIMMessage v2TIMMessage = null;
                        if (type == 1){
                            v2TIMMessage = V2TIMManager.getMessageManager().createFileMessage(filePath, fileName);
                        }else if (type == 2){
                            String[] videoInfo = FileUtil.saveVideoThumbnail(filePath);
                            v2TIMMessage = V2TIMManager.getMessageManager().createVideoMessage(filePath, "mp4", Integer.parseInt(videoInfo[1]), videoInfo[0]);
                        }else if (type == 3){
                            // Milliseconds are cut to whole seconds, so a 4500 ms clip is sent as
                            // 4 and an 800 ms clip as 0; only a negative error value becomes 1.
                            int duration = getAudioDurationInSeconds(filePath);
                            // An unreadable duration is sent as 1 second, like a missing one.
                            if (duration < 0) {
                                duration = 1;
                            }
                            v2TIMMessage = V2TIMManager.getMessageManager().createSoundMessage(filePath,duration);
                        }
                        // A type other than 1, 2 or 3 builds no message and is reported as failed
                        // for each chat.
                        if (v2TIMMessage != null){
                            forwardMessage(target.getValue(),target.getKey(),v2TIMMessage);
                        }else {
                            ToastUtils.showShort("转发失败，内容不存在~");
                        }
                    }
                }

            }

            @Override
            public void onFailure(String errorMessage) {
                ToastUtils.showShort("文件获取失败，请稍后重试~");
                // Dropping the pending entry on failure or cancel lets a later forward of the same
                // file start a new download.
                mPendingForwards.remove(localName);
                // 处理下载失败
                dismissRunningDialog();
            }

            @Override
            public void onCancel() {
                dismissRunningDialog();
                mPendingForwards.remove(localName);
                // 处理取消下载
            }
        });

        // 开始下载
        downloader.download(url, TUIConfig.getVideoDownloadDir(), getLocalFileName(fileName));
    }

    /**
     * Keeps only the last path component, so "docs/2/report.pdf" becomes "report.pdf" and the file
     * is saved directly in the download directory. null becomes an empty string, and "." or ".."
     * become "_" because they are not usable file names.
     */
    private static String getLocalFileName(String name) {
        String baseName = name == null ? "" : new File(name).getName();
        if (".".equals(baseName) || "..".equals(baseName)) {
            return "_";
        }
        return baseName;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Only the download held in the field is cancelled; its onCancel callback also drops its
        // pending forward entry.
        if (downloader != null) {
            downloader.cancelDownload();
            downloader = null;
        }
    }

    @Override
    public String getNewTitle() {
        return getString(com.talratra.heisu.R.string.my_collection);
    }

    @Override
    public TitleView getTitleView() {
        return binding.viewTitle;
    }

    @Override
    public SwipeRefreshLayout getSwipeRefreshLayout() {
        return binding.swipeLayout;
    }

    @Override
    public RecyclerView getRecyclerView() {
        return binding.rvList;
    }

    @Override
    public BaseQuickAdapter getAdapter() {
        return new MyCollectionAdapter();
    }


    /**
     * Blocks the calling thread until Glide has the original-size image as a file in its cache and
     * returns that file's absolute path, or null if the fetch fails or the thread is interrupted.
     */
    public String getImageLocalPath(String imgUrl) {
        try {
            FutureTarget<File> futureTarget =
                    Glide.with(this) // 上下文
                            .asFile() // 获取为文件资源
                            .load(imgUrl) // 图片地址
                            .downloadOnly(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL); // 下载原始大小的图片

            File imageFile = futureTarget.get();
            return imageFile.getAbsolutePath();
        } catch (ExecutionException | InterruptedException e) {
            e.printStackTrace();
            // 处理异常，例如图片下载失败
            return null;
        }
    }

    /**
     * Returns -1 for a null, empty or missing path, for a file with no duration metadata, or for
     * any error while reading it. Returns 0 if release() throws, because that exception leaves the
     * finally block and replaces the value returned inside.
     */
    public static int getAudioDurationInSeconds(String audioPath) {
        if (audioPath == null || audioPath.isEmpty() || !new File(audioPath).exists()) {
            return -1;
        }

        MediaMetadataRetriever retriever = null;
        try {
            try {
                retriever = new MediaMetadataRetriever();
                retriever.setDataSource(audioPath);
                String durationStr = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                // The duration metadata is a string of milliseconds, for example "61500" gives 61
                // seconds.
                return durationStr != null ? (int) (Long.parseLong(durationStr) / 1000) : -1;
            } catch (Exception e) {
                e.printStackTrace();
                return -1;
            } finally {
                if (retriever != null) {
                    retriever.release();
                }
            }
        } catch (IOException e) {
            // release() failed
            return 0;
        }
    }


    @Override
    public void getData() {
        // The category is sent as a string, for example "2" for images, together with the page
        // index the base class keeps.
        startTask(CommonBiz.getInstance().collections(getPageIndex(), "" + mType), (baseBean) -> {
            // A response with no data is treated as an empty last page, so paging stops instead of
            // failing on a null record list.
            if (baseBean.data == null) {
                doSuc(new ArrayList<>(), false);
                return;
            }
            doSuc(baseBean.data.getRecords(), baseBean.data.isNextPage());
        });
    }

    @Override
    protected ActivityMyCollectionBinding createViewBind() {
        return ActivityMyCollectionBinding.inflate(getLayoutInflater());
    }

    @Override
    public void itemClick(BaseQuickAdapter adapter, View view, int position) {

    }

    /**
     * Runs on the main thread whenever a FlushMyCollectionEvent is posted and reloads the list for
     * the current category.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void flushMyCollectionEvent(FlushMyCollectionEvent event) {
        refresh();
    }
}
