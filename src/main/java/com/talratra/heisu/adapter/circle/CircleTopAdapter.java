/*
 * Binds rows of the pinned-post list. Each row shows the month and day of the post, its text, and
 * one media block chosen by post type: the first image, an audio player, a video cover with a play
 * icon, or a file card. Tapping a PDF file card opens the local copy in the download directory if
 * it exists, or else downloads the file and shows a progress ring. Any other file's URL is posted
 * directly in an OpenFileEvent. The progress container's tag holds the item bound to the row, and
 * download callbacks compare against it before touching views. The three progress fields are
 * repointed through useProgressViews before each use.
 */
package com.talratra.heisu.adapter.circle;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.FileUtils;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.common.data.event.OpenFileEvent;
import com.common.data.response.CircleTopListRes;
import com.common.util.FileDownloader;
import com.common.widget.ImageHelper;
import com.talratra.heisu.R;
import com.tencent.mm.opensdk.utils.Log;
import com.tencent.qcloud.tuicore.TUIConfig;
import com.tencent.qcloud.tuikit.timcommon.util.FileUtil;
import com.tencent.qcloud.tuikit.timcommon.widget.AudioPlayerView;
import com.tencent.qcloud.tuikit.tuichat.component.audio.AudioPlayer;
import com.tencent.qcloud.tuikit.tuichat.component.progress.ChatRingProgressBar;

import java.io.File;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CircleTopAdapter extends BaseQuickAdapter<CircleTopListRes.ItemsBean, QuickViewHolder> {

    @Override
    protected void onBindViewHolder(@NonNull QuickViewHolder holder, int position, CircleTopListRes.ItemsBean itemsBean) {
        CardView cardView = holder.getView(R.id.card_view);
        ImageView imgIv = holder.getView(R.id.img_iv);
        ImageView playIv = holder.getView(R.id.play_iv);
        TextView contentTv = holder.getView(R.id.content_tv);
        AudioPlayerView audioPlayView = holder.getView(R.id.audio_play_view);
        RelativeLayout fileLayout = holder.getView(R.id.file_layout);
        TextView dateTv = holder.getView(R.id.date_tv);

        // Every media block starts hidden because holders are recycled, so a row keeps none of the
        // previous item's media.
        cardView.setVisibility(View.GONE);
        audioPlayView.setVisibility(View.GONE);
        fileLayout.setVisibility(View.GONE);
        contentTv.setVisibility(View.GONE);
        playIv.setVisibility(View.GONE);
        FrameLayout progressView = holder.getView(R.id.progress_container);
        progressView.setVisibility(View.GONE);
        // The tag is set before the null-post check, so it changes whenever the holder is rebound
        // to another item. downLoadVideo's callbacks depend on this.
        progressView.setTag(itemsBean);

        CircleTopListRes.ItemsBean.PostBean post = itemsBean.getPost();
        // A row whose post is null returns with all media views hidden.
        if (post==null){
            return;
        }
        String createdAt = post.getCreatedAt();
        DateTimeFormatter inputFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
        // createdAt must match "yyyy-MM-dd HH:mm:ss", or LocalDateTime.parse throws a
        // DateTimeParseException. The output keeps only the two-digit month and day, with the 月
        // character between them.
        LocalDateTime publishedDateTime = LocalDateTime.parse(createdAt,  inputFormatter);
        DateTimeFormatter outputFormatter = DateTimeFormatter.ofPattern("MM月dd");
        String formattedDate = publishedDateTime.format(outputFormatter);
        dateTv.setText(formattedDate);

        // The text is shown for every non-null post, even when it is empty, unlike the timeline
        // adapter.
        contentTv.setText(post.getContent());
        contentTv.setVisibility(View.VISIBLE);
        String mediaJson = post.getMediaJson();
        if (!TextUtils.isEmpty(mediaJson)){
            JSONObject jsonObject = JSONObject.parseObject(mediaJson);
            switch (post.getPostType()){
                case 0:
                    JSONArray jsonArray = jsonObject.getJSONArray("images");
                    List<String> images = jsonArray.toJavaList(String.class);
                    // 加载图片
                    if (!images.isEmpty()){
                        cardView.setVisibility(View.VISIBLE);
                        ImageHelper.load(imgIv,images.get(0));
                    }
                    break;
                case 1:
                    String durationStr = jsonObject.getString("duration");
                    String url = jsonObject.getString("url");
                    // 时长为空时按 0 处理，毫秒转秒
                    int durationInSeconds = Integer.parseInt(TextUtils.isEmpty(durationStr)?"0":durationStr) / 1000;
                    audioPlayView.setDurationTime(durationInSeconds);
                    audioPlayView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // AudioPlayer is a shared instance, so any clip already playing is
                            // stopped before this one starts. The view's playing state is switched
                            // back off when playback completes.
                            if (AudioPlayer.getInstance().isPlaying()) {
                                AudioPlayer.getInstance().stopPlay();
                            }
                            audioPlayView.playAudio();

                            AudioPlayer.getInstance().startPlay(url, new AudioPlayer.Callback() {
                                @Override
                                public void onCompletion(Boolean success) {
                                    audioPlayView.stopAudio();
                                }
                            });
                        }
                    });

                    audioPlayView.setVisibility(View.VISIBLE);
                    break;
                case 2:
                    String url_ = jsonObject.getString("url");
                    cardView.setVisibility(View.VISIBLE);
                    ImageHelper.load(imgIv,url_);
                    playIv.setVisibility(View.VISIBLE);
                    break;
                case 3:
                    // The card shows the name and the formatted size. The icon comes from the
                    // extension of fileName, not of the URL.
                    String fileName = jsonObject.getString("fileName");
                    long fileSize = jsonObject.getLong("fileSize");
                    String fileUrl = jsonObject.getString("url");

                    TextView fileNameTv = holder.getView(R.id.file_name_tv);
                    ImageView fileIcon = holder.getView(R.id.file_icon);
                    TextView fileSizeTv = holder.getView(R.id.file_size_tv);
                    String formatFileSize = FileUtil.formatFileSize(fileSize);
                    fileNameTv.setText(fileName);
                    fileSizeTv.setText(formatFileSize);
                    FileUtil.setFileIcon(fileIcon,FileUtil.getFileExtensionFromUrl(fileName));

                    fileLayout.setVisibility(View.VISIBLE);
                    fileLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Here the extension comes from the URL. The test is a
                            // case-insensitive substring match on "pdf", so "PDF" also matches.
                            String fileExtensionFromUrl = FileUtils.getFileExtension(fileUrl);
                            if (fileExtensionFromUrl.toLowerCase().contains("pdf")) {
                                // The local copy is looked up as the download directory plus the
                                // base name of fileName. This is the same name downLoadVideo saves
                                // under, so a second tap finds the earlier download.
                                String localName = localFileName(fileName);
                                String filePath = TUIConfig.getVideoDownloadDir() + localName;
                                if (FileUtil.isFileExists(filePath)) {
                                    EventBus.getDefault().post(new OpenFileEvent(filePath));
                                }else {
                                    downLoadVideo(fileUrl,localName,holder);
                                }
                            }else {
                                // For any non-PDF file, the remote URL is handed straight to the
                                // OpenFileEvent subscriber.
                                EventBus.getDefault().post(new OpenFileEvent(fileUrl));
                            }

                        }
                    });
                    break;
            }
        }
    }

    /**
     * These fields point at the views of the download whose callback ran most recently.
     * showProgress and hideProgress use them, so downLoadVideo must have run before either is
     * called.
     */
    ChatRingProgressBar fileProgressBar;
    TextView fileProgressText;
    FrameLayout progressContainer;
    /**
     * 显示进度条和文字
     * @param progress 下载进度百分比
     */
    public void showProgress(int progress) {
        progressContainer.setVisibility(View.VISIBLE);
        fileProgressBar.setVisibility(View.VISIBLE);
        fileProgressText.setVisibility(View.VISIBLE);

        fileProgressBar.setProgress(progress);
        fileProgressText.setText(progress + "%");
    }
    /**
     * 隐藏进度条和文字
     */
    public void hideProgress() {
        progressContainer.setVisibility(View.GONE);
        fileProgressBar.setVisibility(View.GONE);
        fileProgressText.setVisibility(View.GONE);
    }
    /**
     * The views come from this holder, and the tag is captured at the start of the download. Each
     * callback compares the current tag by identity with the captured one and skips its view
     * updates once the row has been rebound to another item. The fields are repointed through
     * useProgressViews before every show or hide, because a download started from another row may
     * have changed them in between.
     */
    public void downLoadVideo(String url,String fileName,@NonNull QuickViewHolder holder){
        final FrameLayout container = (FrameLayout) holder.findView(R.id.progress_container);
        final ChatRingProgressBar bar = (ChatRingProgressBar) holder.findView(R.id.file_progress_bar);
        final TextView text = (TextView) holder.findView(R.id.file_progress_text);
        useProgressViews(container, bar, text);
        // Callbacks skip the views once the row is rebound to another item.
        final Object boundTag = container.getTag();

        FileDownloader downloader = new FileDownloader(getContext());
        downloader.setCallback(new FileDownloader.DownloadCallback() {
            @Override
            public void onStart() {
                Log.d("视频下载","准备下载");
            }
            @Override
            public void onProgress(int progress) {
                Log.d("视频下载","下载中："+progress);
                if (container.getTag() != boundTag) return;
                useProgressViews(container, bar, text);
                // The ring is visible only from 1 to 99. Progress of 0, 100 or anything outside
                // that range hides it.
                if(progress>0&&progress<100){
                    showProgress(progress);
                }else {
                    hideProgress();
                }
            }
            @Override
            public void onSuccess(String filePath) {
                Log.d("视频下载","下载完成："+filePath);
                if (container.getTag() == boundTag) {
                    useProgressViews(container, bar, text);
                    hideProgress();
                }
                // The file-open event is posted even when the row has been rebound. Only the
                // progress views are skipped.
                EventBus.getDefault().post(new OpenFileEvent(filePath));
            }
            @Override
            public void onFailure(String errorMessage) {
                Log.d("视频下载","下载失败："+errorMessage);
                if (container.getTag() != boundTag) return;
                useProgressViews(container, bar, text);
                hideProgress();
            }
            @Override
            public void onCancel() {
                Log.d("视频下载","下载已取消");
                if (container.getTag() != boundTag) return;
                useProgressViews(container, bar, text);
                hideProgress();
            }
        });

        // The file is saved under the base name that the click handler checks for.
        downloader.download(url,TUIConfig.getVideoDownloadDir(), localFileName(fileName));
    }

    private void useProgressViews(FrameLayout container, ChatRingProgressBar bar, TextView text) {
        progressContainer = container;
        fileProgressBar = bar;
        fileProgressText = text;
    }

    /**
     * new File(name).getName() keeps only the last path segment, so "docs/report.pdf" becomes
     * "report.pdf". A null name is returned as null.
     */
    private static String localFileName(String fileName) {
        if (fileName == null) {
            return null;
        }
        return new File(fileName).getName();
    }

    @NonNull
    @Override
    protected QuickViewHolder onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
        return new QuickViewHolder(R.layout.item_circle_top_list, parent);
    }
}
