/*
 * Centered popup that shows a coin reward with a native ad below it. isFirstReward decides the
 * button: when true, the button pulses, offers an extra nextReward for watching a video and calls
 * watchVideo; otherwise it only closes the popup. CallBack also drives a loading indicator:
 * showLoading when the popup shows, and dismissLoading when the ad load callback fires or the
 * popup is dismissed.
 */
package com.talratra.heisu.ui.pop.task;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.heisu.AD.AdEventListener;
import com.talratra.heisu.AD.CSJAdSdkUtil;
import com.talratra.heisu.R;
import com.talratra.heisu.util.LoopScaleAnimation;
import com.lxj.xpopup.core.CenterPopupView;

import java.util.Map;

@SuppressLint("ViewConstructor")
public class TaskRewardPop extends CenterPopupView {
    String goldReward;
    String nextReward;
    /**
     * This is unboxed in onCreate and in the click handler, so it must be non-null.
     */
    Boolean isFirstReward;

    public interface CallBack {
        void showLoading();
        void dismissLoading();

        void watchVideo();
    }

    private CallBack mCallBack;

    public TaskRewardPop(@NonNull Context context, String goldReward, String nextReward, Boolean isFirstReward) {
        super(context);
        this.goldReward = goldReward;
        this.isFirstReward = isFirstReward;
        this.nextReward = nextReward;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_task_reward;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        TextView watchVideoBtn = findViewById(R.id.watch_video_btn);
        TextView currRewardTv = findViewById(R.id.curr_reward_tv);
        FrameLayout adView = findViewById(R.id.ad_view);

        if (isFirstReward) {
            LoopScaleAnimation.startAnimation(watchVideoBtn, 500);
        }

        watchVideoBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                // Both cases dismiss the popup, but only a first reward forwards to watchVideo, so
                // on later rewards the button acts as a plain close.
                if (isFirstReward && mCallBack != null) {
                    mCallBack.watchVideo();
                }
            }
        });

        currRewardTv.setText(goldReward);
        if (isFirstReward) {
            watchVideoBtn.setText("看视频再得" + nextReward + "金币");
        } else {
            watchVideoBtn.setText("开心收下");
        }

        findViewById(R.id.close_iv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // Activity 类型的强制转换
        Activity context = (Activity) getContext();
        // The popup must be built with an Activity context, since the ad call takes an Activity
        // and the cast above throws otherwise.
        CSJAdSdkUtil.getInstance().showNativeAd(context, adView, new AdEventListener() {
            @Override
            public void videoAdCloseListener(Boolean isVerify, Map<String, String> params) {
            }

            @Override
            public void videoAdLoadListener(Boolean isShow) {
               // Clears the loading started in onShow whatever the value of isShow.
               if(mCallBack!=null)
                   mCallBack.dismissLoading();
            }

        });

    }

    //生命周期方法
    protected void onShow(){
        super.onShow();
        if(mCallBack!=null)
            mCallBack.showLoading();
    }
    protected void onDismiss(){
        // Loading is cleared before super.onDismiss, so closing the popup before the ad loads does
        // not leave the indicator running.
        if(mCallBack!=null)
            mCallBack.dismissLoading();
        super.onDismiss();
    }


    public TaskRewardPop setCallBack(CallBack callBack) {
        this.mCallBack = callBack;
        return this;
    }
}
