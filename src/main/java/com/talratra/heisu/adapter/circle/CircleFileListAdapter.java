/*
 * Renders the non-image attachment of a post, with each item a JSON string read according to the
 * contentType fixed at construction. Type 1 is audio played through the shared AudioPlayer, type 2
 * a video thumbnail that opens VideoPreviewActivity, and type 3 a file opened through an
 * OpenFileEvent on EventBus. A PDF is first downloaded into TUIConfig's video download dir while a
 * ring progress shows. The three progress fields are adapter-wide state, pointed by downLoadVideo
 * and updateProgress at whichever row is updating. Each row's progress container is tagged with
 * its item string, so download callbacks only touch a view still bound to that item.
 */
package com.talratra.heisu.adapter.circle;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.FileUtils;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.common.data.event.OpenFileEvent;
import com.common.util.FileDownloader;
import com.common.widget.ImageHelper;
import com.talratra.heisu.R;
import com.talratra.heisu.ui.activity.VideoPreviewActivity;
import com.tencent.mm.opensdk.utils.Log;
import com.tencent.qcloud.tuicore.TUIConfig;
import com.tencent.qcloud.tuikit.timcommon.util.FileUtil;
import com.tencent.qcloud.tuikit.timcommon.widget.AudioPlayerView;
import com.tencent.qcloud.tuikit.tuichat.component.audio.AudioPlayer;
import com.tencent.qcloud.tuikit.tuichat.component.progress.ChatRingProgressBar;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.util.Objects;

public class CircleFileListAdapter extends BaseQuickAdapter<String, QuickViewHolder> {
    /**
     * One type for all rows. A value other than 1, 2 or 3 leaves every view group hidden.
     */
    int contentType;

    /**
     * Shared by showProgress and hideProgress. They are null until downLoadVideo sets them, so
     * those two methods must not run earlier.
     */
    ChatRingProgressBar fileProgressBar;
    TextView fileProgressText;
    FrameLayout progressContainer;


    public CircleFileListAdapter(int contentType) {
        this.contentType = contentType;
    }


    @Override
    protected void onBindViewHolder(QuickViewHolder holder, int position, String item) {
        CardView mCardView = holder.getView(R.id.card_view);
        ImageView mImageIv = holder.getView(R.id.image_iv);
        ImageView mPlayIv = holder.getView(R.id.play_iv);
        RelativeLayout mVoiceLayout = holder.getView(R.id.voice_layout);
        AudioPlayerView mAudioPlayView = holder.getView(R.id.audio_play_view);
        RelativeLayout mFileLayout = holder.getView(R.id.file_layout);
        //隐藏视图
        mCardView.setVisibility(View.GONE);
        mImageIv.setVisibility(View.GONE);
        mVoiceLayout.setVisibility(View.GONE);
        mPlayIv.setVisibility(View.GONE);
        mFileLayout.setVisibility(View.GONE);
        FrameLayout mProgressContainer = holder.getView(R.id.progress_container);
        mProgressContainer.setVisibility(View.GONE);
        // The item string serves as the row's identity, and updateProgress compares against it
        // before drawing progress.
        mProgressContainer.setTag(item);
        switch (contentType) {
            case 1: {
                JSONObject audioJson = JSONObject.parseObject(item);
                String durationStr = audioJson.getString("duration");
                String url = audioJson.getString("url");
                // A missing or empty duration becomes 0. A non-numeric value makes parseInt throw.
                mAudioPlayView.setDurationTime(Integer.parseInt(TextUtils.isEmpty(durationStr) ? "0" : durationStr));
                mAudioPlayView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Whatever the shared player is playing, possibly from another row, is
                        // stopped before this clip starts. The completion callback resets this
                        // view's UI whether or not playback succeeded.
                        if (AudioPlayer.getInstance().isPlaying()) {
                            //停止正在播放的音频
                            AudioPlayer.getInstance().stopPlay();
                        }
                        //UI改变
                        mAudioPlayView.playAudio();
                        //开始播放
                        AudioPlayer.getInstance().startPlay(url, new AudioPlayer.Callback() {
                            @Override
                            public void onCompletion(Boolean success) {
                                mAudioPlayView.stopAudio();
                            }
                        });
                    }
                });
                mVoiceLayout.setVisibility(View.VISIBLE);
                return;
            }
            case 2: {
                JSONObject videoJson = JSONObject.parseObject(item);
                // The same url loads the thumbnail and is passed as the "videoUrl" extra.
                String url = videoJson.getString("url");
                ImageHelper.load(mImageIv, url);
                mImageIv.setVisibility(View.VISIBLE);
                mCardView.setVisibility(View.VISIBLE);
                mPlayIv.setVisibility(View.VISIBLE);
                mPlayIv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        getContext().startActivity(new Intent(getContext(), VideoPreviewActivity.class).putExtra("videoUrl", url));
                    }
                });
                return;
            }
            case 3: {
                JSONObject fileObj = JSONObject.parseObject(item.toString());
                String fileName = fileObj.getString("fileName");
                long fileSize = fileObj.getLong("fileSize");
                String fileUrl = fileObj.getString("url");
                TextView mFileNameTv = holder.getView(R.id.file_name_tv);
                ImageView mFileIconIv = holder.getView(R.id.file_icon);
                TextView mFileSizeTv = holder.getView(R.id.file_size_tv);
                String fileSizeStr = FileUtil.formatFileSize(fileSize);
                mFileNameTv.setText(fileName);
                mFileSizeTv.setText(fileSizeStr);
                // The icon is chosen from the extension of fileName, while the click handler below
                // decides by the extension of the url.
                String fileExtension = FileUtil.getFileExtensionFromUrl(fileName);
                FileUtil.setFileIcon(mFileIconIv, fileExtension);
                mFileLayout.setVisibility(View.VISIBLE);
                mFileLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String extension = FileUtils.getFileExtension(fileUrl);
                        // A PDF is looked for under the download dir by the bare file name. If
                        // found it opens locally, otherwise it is downloaded first. Every other
                        // file is opened from its remote URL.
                        if (extension.toLowerCase().contains("pdf")) {
                            String localFileName = toLocalFileName(fileName);
                            String localFileFullPath = TUIConfig.getVideoDownloadDir() + localFileName;
                            if (FileUtil.isFileExists(localFileFullPath)) {
                                EventBus.getDefault().post(new OpenFileEvent(localFileFullPath));
                            } else {
                                downLoadVideo(fileUrl, localFileName, holder);
                            }
                        } else {
                            EventBus.getDefault().post(new OpenFileEvent(fileUrl));
                        }
                    }
                });
                return;
            }
            default:
                break;
        }
    }

    @Override
    protected QuickViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        return new QuickViewHolder(R.layout.item_circle_dynamic_file, parent);
    }

    /**
     * Strips any directories from the name, so "docs/a.pdf" becomes "a.pdf". Null stays null.
     */
    private static String toLocalFileName(String fileName) {
        if (fileName == null) {
            return null;
        }
        return new File(fileName).getName();
    }

    // 显示进度
    public void showProgress(int pro) {
        progressContainer.setVisibility(View.VISIBLE);
        fileProgressBar.setVisibility(View.VISIBLE);
        fileProgressText.setVisibility(View.VISIBLE);
        fileProgressBar.setProgress(pro);
        fileProgressText.setText(pro + "%");
    }

    // 隐藏进度
    public void hideProgress() {
        progressContainer.setVisibility(View.GONE);
        fileProgressBar.setVisibility(View.GONE);
        fileProgressText.setVisibility(View.GONE);
    }

    // 更新指定视图的进度，视图已绑定其他条目时不做处理；1到99显示，其余隐藏
    private void updateProgress(FrameLayout container, ChatRingProgressBar bar, TextView text, Object tag, int pro) {
        if (!Objects.equals(tag, container.getTag())) {
            return;
        }
        // The shared fields are pointed at this row's views before showProgress or hideProgress
        // acts on them.
        progressContainer = container;
        fileProgressBar = bar;
        fileProgressText = text;
        if (pro > 0 && pro < 100) {
            showProgress(pro);
        } else {
            hideProgress();
        }
    }


    /**
     * The row's views and its tag at the start are copied into locals. Later callbacks keep
     * targeting this row even after the shared fields move to another download, and stop once the
     * row is rebound to another item.
     */
    public void downLoadVideo(String fileUrl, String fileName, QuickViewHolder holder) {
        progressContainer = ((FrameLayout) holder.findView(R.id.progress_container));
        fileProgressBar = ((ChatRingProgressBar) holder.findView(R.id.file_progress_bar));
        fileProgressText = ((TextView) holder.findView(R.id.file_progress_text));
        FrameLayout container = progressContainer;
        ChatRingProgressBar bar = fileProgressBar;
        TextView text = fileProgressText;
        Object boundTag = container.getTag();
        FileDownloader downloader = new FileDownloader(getContext());
        // 设置下载回调
        downloader.setCallback(new FileDownloader.DownloadCallback() {
            @Override
            public void onStart() {
                Log.d("视频下载", "准备下载");
            }

            @Override
            public void onProgress(int progress) {
                Log.d("视频下载", "下载中：" + progress);
                updateProgress(container, bar, text, boundTag, progress);
            }

            @Override
            public void onSuccess(String filePath) {
                Log.d("视频下载", "下载完成：" + filePath);
                // Reporting 100 hides the progress before the downloaded file is opened.
                updateProgress(container, bar, text, boundTag, 100);
                EventBus.getDefault().post(new OpenFileEvent(filePath));
            }

            @Override
            public void onFailure(String error) {
                // Failure and cancel log and hide the progress views.
                Log.d("视频下载", "下载失败：" + error);
                updateProgress(container, bar, text, boundTag, 0);
            }

            @Override
            public void onCancel() {
                Log.d("视频下载", "下载已取消");
                updateProgress(container, bar, text, boundTag, 0);
            }
        });
        // 开始下载
        downloader.download(fileUrl, TUIConfig.getVideoDownloadDir(), fileName);
    }

}
