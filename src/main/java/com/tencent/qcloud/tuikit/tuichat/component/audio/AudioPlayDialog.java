/*
 * Plays one audio URL in a dialog and mirrors playback on a seek bar and two time labels. onCreate
 * binds the views, then starts playback through AudioPlayer and begins a main-thread polling loop
 * that reads position and duration in milliseconds and shows them in whole seconds. The play/pause
 * button either stops the player and the loop, or runs the full start path again. A successful
 * completion resets the controls and dismisses the dialog, and dismiss stops both the loop and the
 * player.
 */
package com.tencent.qcloud.tuikit.tuichat.component.audio;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.tencent.qcloud.tuikit.timcommon.util.DateTimeUtil;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.util.TUIChatLog;

public class AudioPlayDialog extends Dialog {

    private ImageView playPauseButton;
    private SeekBar audioSeekbar;
    private TextView currentTime;
    private TextView totalTime;
    private String audioUrl;
    private Handler handler;
    private Runnable updateSeekBarRunnable;

    public AudioPlayDialog(Context context, String audioUrl) {
        super(context);
        this.audioUrl = audioUrl;
        // Bound to the main looper so the polling runnable, which touches views, runs on the UI
        // thread whichever thread built the dialog.
        handler = new Handler(Looper.getMainLooper());
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_audio_play);

        playPauseButton = findViewById(R.id.play_pause_button);
        audioSeekbar = findViewById(R.id.audio_seekbar);
        currentTime = findViewById(R.id.current_time);
        totalTime = findViewById(R.id.total_time);
        initializeAudioPlayer();
        setupClickListeners();
        setupSeekBar();
    }

    private void initializeAudioPlayer() {
        // Stops whatever the player is doing first, so each call (including replay from the
        // button) starts this URL fresh.
        AudioPlayer.getInstance().stopPlay();
        AudioPlayer.getInstance().startPlay(audioUrl, new AudioPlayer.Callback() {
            @Override
            public void onCompletion(Boolean success) {
                // Only a successful completion resets and closes; on false the dialog stays open
                // with the pause icon and the loop still posted.
                if (success) {
                    playPauseButton.setImageResource(R.drawable.ic_play_icon);
                    audioSeekbar.setProgress(0);
                    currentTime.setText("00:00");
                    stopUpdateSeekBar();
                    dismiss();
                }
            }
        });
        // Set right after startPlay, before any completion callback can arrive.
        playPauseButton.setImageResource(R.drawable.ic_pause_icon);
        startUpdateSeekBar();
    }

    private void setupClickListeners() {
        playPauseButton.setOnClickListener(v -> {
            if (AudioPlayer.getInstance().isPlaying()) {
                AudioPlayer.getInstance().stopPlay();
                playPauseButton.setImageResource(R.drawable.ic_play_icon);
                stopUpdateSeekBar();
            } else {
                // Calls startPlay again rather than resuming from where playback was stopped.
                initializeAudioPlayer();
            }
        });
    }

    private void setupSeekBar() {
        audioSeekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only user drags update the label here; the polling loop sets the label itself
                // when it moves the bar.
                if (fromUser) {
                    currentTime.setText(DateTimeUtil.formatSecondsTo00(progress));
                }

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Seeking applies only while playing; when stopped, the moved thumb is ignored by
                // the next start.
                if (AudioPlayer.getInstance().isPlaying()) {
                    // Seek bar units are seconds, so progress 7 becomes 7000 ms for seekTo.
                    int progressMs = seekBar.getProgress() * 1000;
                    AudioPlayer.getInstance().seekTo(progressMs);
                    currentTime.setText(DateTimeUtil.formatSecondsTo00(progressMs / 1000));
                }
            }
        });
    }

    private void startUpdateSeekBar() {
        // Created once and reused, so removeCallbacks in stopUpdateSeekBar matches the same
        // instance that was posted.
        if (updateSeekBarRunnable == null) {
            updateSeekBarRunnable = new Runnable() {
                @Override
                public void run() {
                    if (AudioPlayer.getInstance().isPlaying()) {
                        // Integer division truncates, so 4999 ms shows as 4 seconds.
                        int currentPosition = AudioPlayer.getInstance().getCurrentPosition() / 1000;
                        int duration = AudioPlayer.getInstance().getDuration() / 1000;
                        TUIChatLog.i("AudioPlayDialog", "updateSeekBar: currentPosition=" + currentPosition + ", duration=" + duration);
                        // While the duration is still 0, nothing is drawn, so setMax is never
                        // called with 0.
                        if (duration > 0) {
                            audioSeekbar.setMax(duration);
                            audioSeekbar.setProgress(currentPosition);
                            currentTime.setText(DateTimeUtil.formatSecondsTo00(currentPosition));
                            totalTime.setText(DateTimeUtil.formatSecondsTo00(duration));
                        }

                    }
                    // Reposts every second whether or not audio is playing, until
                    // stopUpdateSeekBar removes it.
                    handler.postDelayed(this, 1000);
                }
            };
        }
        // The first update runs as soon as the main thread is free, not one second later.
        handler.post(updateSeekBarRunnable);
    }

    private void stopUpdateSeekBar() {
        if (updateSeekBarRunnable != null) {
            handler.removeCallbacks(updateSeekBarRunnable);
        }
    }

    @Override
    public void dismiss() {
        // Removing the callback when none is posted does nothing, so the extra call made through
        // onCompletion does no harm.
        stopUpdateSeekBar();
        AudioPlayer.getInstance().stopPlay();
        super.dismiss();
    }
}
