/*
 * Attached menu with six entries: publishing an image, video, file or voice post, plus message and
 * follow entries. The CallBack is fixed at construction. onCreate looks up each entry's layout and
 * binds a click handler that, only when a callback exists, dismisses the popup and then calls the
 * matching CallBack method. With a null callback every entry ignores taps and the popup stays
 * open.
 */
package com.talratra.heisu.ui.pop;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.talratra.heisu.R;
import com.lxj.xpopup.core.AttachPopupView;

public class CirclePop extends AttachPopupView {
    private CallBack mCallBack;

    public CirclePop(@NonNull Context context, CallBack callBack) {
        super(context);
        this.mCallBack = callBack;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_circle;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        // All six ids must exist in pop_circle; a missing id gives null from findViewById, and the
        // setOnClickListener call below would then throw.
        LinearLayout publishImgLayout, publishVideoLayout, publishFileLayout, publishVoiceLayout, messageLayout, followLayout;
        publishImgLayout = findViewById(R.id.publish_img_layout);
        publishVideoLayout = findViewById(R.id.publish_video_layout);
        publishFileLayout = findViewById(R.id.publish_file_layout);
        publishVoiceLayout = findViewById(R.id.publish_voice_layout);
        messageLayout = findViewById(R.id.message_layout);
        followLayout = findViewById(R.id.follow_layout);

        publishImgLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissal sits inside the null check, so without a callback a tap neither closes
                // the menu nor does anything else; the five handlers below follow the same order.
                if (mCallBack != null) {
                    dismiss();
                    mCallBack.publishImg();
                }
            }
        });

        publishVideoLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mCallBack != null) {
                    dismiss();
                    mCallBack.publishVideo();
                }
            }
        });
        publishFileLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mCallBack != null) {
                    dismiss();
                    mCallBack.publishFile();
                }
            }
        });
        publishVoiceLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mCallBack != null) {
                    dismiss();
                    mCallBack.publishVoice();
                }
            }
        });
        messageLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mCallBack != null) {
                    dismiss();
                    mCallBack.message();
                }
            }
        });
        followLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mCallBack != null) {
                    dismiss();
                    mCallBack.follow();
                }
            }
        });

    }

    /**
     * Each method matches exactly one entry in pop_circle and is called only after dismiss() has
     * been requested.
     */
    public interface CallBack {
        void publishImg();

        void publishVideo();

        void publishFile();

        void publishVoice();

        void message();

        void follow();
    }
}
