/*
 * Centered popup that shows a newcomer coin reward with a leading plus sign and offers claim or
 * close. Both dismiss the popup, and claim then calls the registered CallBack if one is set.
 */
package com.talratra.heisu.ui.pop.task;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.heisu.R;
import com.lxj.xpopup.core.CenterPopupView;

@SuppressLint("ViewConstructor")
public class NewcomerRewardPop extends CenterPopupView {

    public interface CallBack {
        void claim();
    }


    private CallBack mCallBack;
    /**
     * Returns this so it can be chained after the constructor. It may be set before or after
     * showing, since the click handler reads the field only at tap time.
     */
    public NewcomerRewardPop setCallBack(CallBack callBack) {
        this.mCallBack = callBack;
        return this;
    }

    String goldReward;

    public NewcomerRewardPop(@NonNull Context context, String goldReward) {
        super(context);
        this.goldReward=goldReward;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_newcomer_reward;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        TextView goldRewardTv = findViewById(R.id.gold_reward_tv);
        TextView claimTv = findViewById(R.id.claim_tv);
        ImageView closeIv=findViewById(R.id.close_iv);

        goldRewardTv.setText("+"+goldReward);

        closeIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        claimTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup is dismissed before claim runs, so the callback cannot leave this
                // popup on screen.
                dismiss();
                if(mCallBack!=null)
                    mCallBack.claim();
            }
        });

    }
}
