/*
 * Bottom sheet with two buttons. Each button first closes the sheet, then reports the choice
 * through the CallBack interface as myGroupJoin or friendGroupJoin. The callback is optional and
 * is read at click time, so setCallBack may be called before or after the sheet is shown. With no
 * callback set, a tap only closes the sheet.
 */
package com.talratra.heisu.ui.pop;

import android.content.Context;

import com.lxj.xpopup.core.BottomPopupView;
import com.talratra.heisu.R;

/**
 * Choice sheet for bringing a group into a union: one of my own groups, or a friend's group.
 */
public class InviteJoinUnionPop extends BottomPopupView {
    private CallBack mCallBack;

    public InviteJoinUnionPop(Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_invite_join_union;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        findViewById(R.id.my_group_btn).setOnClickListener(v -> {
            dismiss();
            if (mCallBack != null) {
                mCallBack.myGroupJoin();
            }
        });
        findViewById(R.id.friend_group_btn).setOnClickListener(v -> {
            dismiss();
            if (mCallBack != null) {
                mCallBack.friendGroupJoin();
            }
        });
    }

    public void setCallBack(CallBack callBack) {
        mCallBack = callBack;
    }

    public interface CallBack {
        void myGroupJoin();

        void friendGroupJoin();
    }
}
