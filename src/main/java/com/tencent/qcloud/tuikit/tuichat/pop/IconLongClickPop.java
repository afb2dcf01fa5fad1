/*
 * Bottom sheet of actions for a user, built from pop_long_user_icon and configured by a mute flag
 * given at construction. onCreate binds six action labels and a cancel label; every action
 * dismisses the sheet first and then forwards to the matching CallBack method. Both the mute
 * label's text and the value passed to muted are derived from the flag.
 */
package com.tencent.qcloud.tuikit.tuichat.pop;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BottomPopupView;
import com.tencent.qcloud.tuikit.tuichat.R;

public class IconLongClickPop extends BottomPopupView {

    private CallBack mCallBack;
    /**
     * Current mute state, fixed at construction; it decides the label text and the inverted value
     * sent to muted.
     */
    boolean isMuted;

    public IconLongClickPop(@NonNull Context context, boolean isMuted) {
        super(context);
        this.isMuted = isMuted;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_long_user_icon;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        TextView atTv = findViewById(R.id.at_tv);
        TextView kickTv = findViewById(R.id.kick_tv);
        TextView mutedTv = findViewById(R.id.muted_tv);
        TextView lookTv = findViewById(R.id.look_tv);
        TextView revokeTv = findViewById(R.id.revoke_tv);
        TextView kickRevokeTv = findViewById(R.id.kick_revoke_tv);

        atTv.setOnClickListener(view -> {
            dismiss();
            mCallBack.at();
        });

        kickTv.setOnClickListener(view -> {
            dismiss();
            mCallBack.kick();
        });


        // The label shows 解除禁言 when the user is already muted and 禁言 otherwise, so a single label
        // serves both directions.
        if (isMuted) {
            mutedTv.setText("解除禁言");
        } else {
            mutedTv.setText("禁言");
        }
        mutedTv.setOnClickListener(view -> {
            dismiss();
            // Sends the requested new state: with isMuted true the callback receives false, and
            // with isMuted false it receives true.
            mCallBack.muted(!isMuted);
        });

        lookTv.setOnClickListener(view -> {
            dismiss();
            mCallBack.look();
        });

        revokeTv.setOnClickListener(view -> {
            dismiss();
            mCallBack.revoke();
        });

        kickRevokeTv.setOnClickListener(view -> {
            dismiss();
            mCallBack.kickRevoke();
        });

        findViewById(R.id.tv_cancel).setOnClickListener(view -> dismiss());
    }

    /**
     * Must be called before any action label is tapped, since every action listener calls the
     * callback directly; returns this for chaining.
     */
    public IconLongClickPop setCallBack(CallBack callBack) {
        this.mCallBack = callBack;
        return this;
    }

    public interface CallBack {
        void at();

        void kick();

        void muted(boolean isMuted);

        void look();

        void revoke();

        void kickRevoke();
    }

}
