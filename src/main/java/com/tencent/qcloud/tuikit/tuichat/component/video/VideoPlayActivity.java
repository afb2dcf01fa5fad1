/*
 * Shows one chat media item full screen, as either a playable video or a zoomable image. The
 * "video_url" intent extra selects video mode; otherwise "image_url" selects image mode, and with
 * neither the activity finishes. initView binds views, sets visibility for the mode and wires the
 * buttons; initData then sets the video URI and starts on prepare, or downloads the image to a
 * file and shows it. After prepare, a handler runnable polls every 100 ms to move the seek bar and
 * elapsed label, and stops itself once playback is not running, so each resume restarts it. A
 * configuration change rebuilds the views and reloads the media.
 */
package com.tencent.qcloud.tuikit.tuichat.component.video;

import android.content.res.Configuration;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.gyf.immersionbar.ImmersionBar;
import com.tencent.qcloud.tuicore.util.ToastUtil;
import com.tencent.qcloud.tuikit.timcommon.util.DateTimeUtil;
import com.tencent.qcloud.tuikit.timcommon.util.ThreadUtils;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.component.imagevideoscan.video.VideoView;
import com.tencent.qcloud.tuikit.tuichat.component.imagevideoscan.video.proxy.IPlayer;
import com.tencent.qcloud.tuikit.tuichat.util.FileUtil;
import com.tencent.qcloud.tuikit.tuichat.util.PermissionHelper;

import java.io.File;

public class VideoPlayActivity extends AppCompatActivity {
    private static final String TAG = "VideoPlayActivity";

    private VideoView videoView;
    private ImageView playButton;
    private ImageView pauseButtonCenter;
    private SeekBar playSeek;
    private TextView timeBegin;
    private TextView timeEnd;

    private ImageView close_button;
    private View playControlLayout;

    private View videoViewLayout;
    private SubsamplingScaleImageView photo_view;
    ImageView downloadButton;

    private View photoViewLayout;

    private boolean isVideo;
    private String mediaUrl;

    private Handler durationHandler;
    private Runnable updateSeekBarTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The immersive status bar setup runs before super.onCreate.
        ImmersionBar.with(this).statusBarDarkFont(true).keyboardEnable(false).init();
        super.onCreate(savedInstanceState);
        // Must come before setContentView below, or the window feature request fails.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.image_video_scan_item);
        // When both extras are present, the video extra wins.
        mediaUrl = getIntent().getStringExtra("video_url");
        if (mediaUrl != null) {
            isVideo = true;
        } else {
            mediaUrl = getIntent().getStringExtra("image_url");
            if (mediaUrl == null) {
                finish();
                // Returning here skips initView and initData, leaving videoView null; onPause and
                // onDestroy check for that.
                return;
            }
            isVideo = false;
        }
        initView();
        initData();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // setContentView replaces the whole view tree, so every view field must be looked up again
        // and the media set up again.
        setContentView(R.layout.image_video_scan_item);
        initView();
        initData();
    }

    private void initView() {

        videoView = findViewById(R.id.video_play_view);
        playButton = findViewById(R.id.play_button);
        pauseButtonCenter = findViewById(R.id.pause_button_center);
        playSeek = findViewById(R.id.play_seek);
        timeBegin = findViewById(R.id.time_begin);
        timeEnd = findViewById(R.id.time_end);
        close_button = findViewById(R.id.close_button);
        playControlLayout = findViewById(R.id.play_control_layout);
        videoViewLayout = findViewById(R.id.video_view_layout);
        photoViewLayout = findViewById(R.id.photo_view_layout);
        photo_view = findViewById(R.id.photo_view);
        downloadButton = findViewById(R.id.download_button);

        // Video mode hides the play controls layout; in image mode the close button and controls
        // keep their layout defaults.
        if (isVideo) {
            videoViewLayout.setVisibility(View.VISIBLE);
            close_button.setVisibility(View.VISIBLE);
            photoViewLayout.setVisibility(View.GONE);
            playControlLayout.setVisibility(View.GONE);
            videoView.setVisibility(View.VISIBLE);
            playButton.setVisibility(View.VISIBLE);
            downloadButton.setVisibility(View.VISIBLE);
        } else {
            videoViewLayout.setVisibility(View.GONE);
            photoViewLayout.setVisibility(View.VISIBLE);
            downloadButton.setVisibility(View.GONE);
        }
        // Tapping the image closes the viewer; the listener is also set in video mode, where the
        // photo layout is hidden.
        photo_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        close_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        playButton.setOnClickListener(view -> {
            if (videoView.isPlaying()) {
                videoView.pause();
                playButton.setImageResource(R.drawable.ic_play_icon);
                pauseButtonCenter.setVisibility(View.VISIBLE);
            } else {
                videoView.start();
                // Needed because the polling runnable returns without reposting once it sees
                // playback stopped, so after a pause the loop is dead.
                restartSeekBarUpdate();
                playButton.setImageResource(R.drawable.ic_pause_icon);
                pauseButtonCenter.setVisibility(View.GONE);
            }
        });

        // The centre button only resumes; pausing happens through playButton.
        pauseButtonCenter.setOnClickListener(view -> {
            videoView.start();
            restartSeekBarUpdate();
            playButton.setImageResource(R.drawable.ic_pause_icon);
            pauseButtonCenter.setVisibility(View.GONE);
        });

        videoView.setVideoPlayListener(new VideoView.VideoPlayListener() {
            @Override
            public void onProgress(int currentPosition, long duration) {}

            @Override
            public void onPlayFinish() {
                // Resets only the bar; timeBegin keeps the last time shown.
                playSeek.setProgress(0);
                playButton.setImageResource(R.drawable.ic_play_icon);
                pauseButtonCenter.setVisibility(View.VISIBLE);
            }
        });
        downloadButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // From API 29 (Q) the save runs without a permission request; older versions first
                // go through PermissionHelper.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    // The download button is visible only in video mode, so mediaUrl is a video
                    // URL here.
                    saveVideo(mediaUrl);
                } else {
                    PermissionHelper.requestPermission(3,
                        new PermissionHelper.PermissionCallback() {
                            @Override
                            public void onGranted() {
                                saveVideo(mediaUrl);
                            }

                            @Override
                            public void onDenied() {
                                ToastUtil.toastShortMessage(getString(R.string.save_failed));
                            }
                        });
                }
            }
        });
    }

    private void restartSeekBarUpdate() {
        // Does nothing before the first onPrepared, when the handler and runnable are still null.
        if (durationHandler != null && updateSeekBarTime != null) {
            // Removing before reposting keeps a single polling loop, even if play is pressed while
            // the loop is still scheduled.
            durationHandler.removeCallbacks(updateSeekBarTime);
            durationHandler.postDelayed(updateSeekBarTime, 100);
        }
    }

    private void saveVideo(String videoPath) {
        // The gallery save runs through ThreadUtils.execute instead of directly on the UI thread.
        ThreadUtils.execute(new Runnable() {
            @Override
            public void run() {
                if (FileUtil.saveVideoToGallery(VideoPlayActivity.this, videoPath)) {
                    ToastUtil.toastShortMessage(getString(R.string.save_success));
                } else {
                    ToastUtil.toastShortMessage(getString(R.string.save_failed));
                }
            }
        });
    }

    private void initData() {
        if (isVideo) {
            videoView.setVideoURI(Uri.parse(mediaUrl));
            videoView.setOnPreparedListener(new IPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(IPlayer mp) {
                    videoView.start();

                    playButton.setImageResource(R.drawable.ic_pause_icon);
                    pauseButtonCenter.setVisibility(View.GONE);
                    // Rounds the length to whole seconds, so 5600 ms gives a seek bar max of 6.
                    int duration = Math.round(mp.getDuration() * 1f / 1000);
                    playSeek.setMax(duration);
                    String totalTime = DateTimeUtil.formatSecondsTo00(duration);
                    timeEnd.setText(totalTime);

                    // Replaces any handler and runnable left from an earlier prepare, such as
                    // after a configuration change.
                    if (durationHandler != null) {
                        durationHandler = null;
                    }
                    if (updateSeekBarTime != null) {
                        updateSeekBarTime = null;
                    }
                    // The no-argument Handler uses the looper of the thread that runs onPrepared.
                    durationHandler = new Handler();
                    updateSeekBarTime = new Runnable() {
                        @Override
                        public void run() {
                            // Ends the loop without reposting; restartSeekBarUpdate starts it
                            // again.
                            if (!videoView.isPlaying()) {
                                return;
                            }
                            int curPosition = videoView.getCurrentPosition();
                            // Rounds to the nearest second, so 2500 ms becomes 3, matching the
                            // rounded max.
                            playSeek.setProgress(Math.round(curPosition * 1f / 1000));
                            String time = DateTimeUtil.formatSecondsTo00(Math.round(curPosition * 1f / 1000));
                            timeBegin.setText(time);
                            durationHandler.postDelayed(this, 100);
                        }
                    };

                    // The first poll runs 100 ms after playback starts.
                    durationHandler.postDelayed(updateSeekBarTime, 100);
                }
            });
        } else {
            // Loads the image as a file because SubsamplingScaleImageView is given a path URI, not
            // a bitmap.
            Glide.with(this).asFile().load(mediaUrl).into(new CustomTarget<File>() {
                @Override
                public void onResourceReady(File resource, Transition<? super File> transition) {
                    photo_view.setVisibility(View.VISIBLE);
                    ImageSource imageSource = ImageSource.uri(resource.getAbsolutePath());
                    photo_view.setImage(imageSource);

                    photo_view.setOnImageEventListener(new SubsamplingScaleImageView.OnImageEventListener() {
                        @Override
                        public void onReady() {}
                        @Override
                        public void onImageLoaded() {
                            // Scales to fit the screen width but never below 1: a 540 px wide
                            // image on a 1080 px screen gets 2.0, while a 2160 px image gets 0.5,
                            // raised to 1.0.
                            float scale = (float) getResources().getDisplayMetrics().widthPixels
                                / photo_view.getSWidth();
                            scale = Math.max(scale, 1.0f);
                            // Asks for the centre to be placed at source point (0,0), the image's
                            // top-left corner.
                            photo_view.setScaleAndCenter(scale, new PointF(0, 0));
                            photo_view.setPanLimit(SubsamplingScaleImageView.PAN_LIMIT_INSIDE);
                        }
                        @Override
                        public void onPreviewLoadError(Exception e) {}
                        @Override
                        public void onImageLoadError(Exception e) {}
                        @Override
                        public void onTileLoadError(Exception e) {}
                        @Override
                        public void onPreviewReleased() {}
                    });
                }

                @Override
                public void onLoadCleared(Drawable placeholder) {}
            });
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // videoView is null when onCreate finished early for a missing URL.
        if (videoView != null) {
            videoView.pause();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops playback and resets the view only when views were bound.
        if (videoView != null) {
            videoView.stop();
            videoView.resetVideo();
        }
    }
}
