/*
 * Compound view that shows a play/stop icon, a spectrum bar and a duration label for an audio
 * clip. setDurationTime stores the length in seconds, playAudio then runs a countdown that ticks
 * every 100 ms and feeds its progress to the bar, and when it finishes stopAudio resets the bar
 * and icon. Call playAudio before stopAudio, because stopAudio uses the timer that playAudio
 * creates.
 */
package com.tencent.qcloud.tuikit.timcommon.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.qcloud.tuikit.timcommon.R;
import com.tencent.qcloud.tuikit.timcommon.util.TimerUtil;

public class AudioPlayerView extends LinearLayout {

    private MusicSpectrumBar   musicSpectrumBar;
    ImageView                  playIv;
    TextView                   timeTv;
    int                        duration = 0;
    TimerUtil                  timer;

    public AudioPlayerView(Context context) {
        this(context, null);
    }

    public AudioPlayerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AudioPlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.audio_player_view, this, true);
        musicSpectrumBar = view.findViewById(R.id.music_bar);
        timeTv = view.findViewById(R.id.audio_time_tv);
        playIv = view.findViewById(R.id.play_iv);
        musicSpectrumBar.setEnabled(false);
    }

    @Override
    public void setOnClickListener(View.OnClickListener l) {
        super.setOnClickListener(l);
    }

    public void setDurationTime(int durationTime){
        duration = durationTime;
        // The seconds value is shown with a trailing double quote, so 5 displays as 5".
        timeTv.setText(durationTime + "\"");
    }

    public void playAudio (){
        playIv.setImageResource(R.drawable.stop_play_icon);
        // Stops any earlier countdown so that only one timer drives the bar.
        if (timer != null) {
            timer.stop();
        }
        timer = new TimerUtil();
        timer.setInterval(100);
        timer.setCountdownCallback(new TimerUtil.CountdownCallback() {
            @Override
            public void onTick(long remainingTime, int progress) {
                musicSpectrumBar.setCurrent(progress);
            }

            @Override
            public void onFinish() {
                stopAudio();
            }
        });
        // Computed in int milliseconds and ends half a second early, so a duration of 5 gives
        // 5*1000-500 = 4500 ms.
        long runTime  = duration * 1000 - 500;
        timer.startCountdown(runTime);
    }

    public void stopAudio() {
        // The timer is null until playAudio has run.
        timer.stop();
        musicSpectrumBar.setCurrent(0);
        playIv.setImageResource(R.drawable.play_icon);
    }
}
