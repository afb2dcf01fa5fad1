/*
 * Bottom action sheet for a media item. It offers forward, collect, download and an optional
 * recognize action, and each of these dismisses the sheet and then calls the matching CallBack
 * method. The constructor flag decides once whether the recognize row and its divider are shown;
 * cancel only dismisses.
 */
package com.common.pop;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.common.R;
import com.lxj.xpopup.core.BottomPopupView;

/**
 * 图片点击操作弹窗
 */
public class ImageVideoActionPop extends BottomPopupView {

    /**
     * Every action listener uses this without a null check, so setCallBack must be called before
     * any action is tapped, or the tap throws NullPointerException.
     */
    private CallBack mCallBack;
    /**
     * Fixed at construction and read only in onCreate.
     */
    boolean showRecognize;


    public ImageVideoActionPop(Context context, boolean showRecognize) {
        super(context);
        this.showRecognize = showRecognize;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_img_video_action_layout;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        TextView forwardTv = findViewById(R.id.forward_tv);
        TextView collectTv = findViewById(R.id.collect_tv);
        TextView downloadTv = findViewById(R.id.download_tv);
        TextView recognizeTv = findViewById(R.id.recognize_tv);
        TextView cancelTv = findViewById(R.id.cancel_tv);
        View lineView = findViewById(R.id.line_view);

        forwardTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The sheet is dismissed before the callback runs, so the handler runs with the
                // sheet already closing.
                dismiss();
                mCallBack.onForward();
            }
        });
        collectTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                mCallBack.onCollect();
            }
        });
        downloadTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                mCallBack.onDownload();
            }
        });
        recognizeTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                mCallBack.onRecognize();
            }
        });
        // GONE also removes the space of the row and its divider line, so the sheet shrinks
        // instead of leaving a gap.
        if (showRecognize) {
            recognizeTv.setVisibility(VISIBLE);
            lineView.setVisibility(VISIBLE);
        } else {
            recognizeTv.setVisibility(GONE);
            lineView.setVisibility(GONE);
        }

        cancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public ImageVideoActionPop setCallBack(CallBack mCallBack) {
        this.mCallBack = mCallBack;
        return this;
    }

    public interface CallBack {
        void onForward();

        void onCollect();

        void onDownload();

        void onRecognize();
    }
}
