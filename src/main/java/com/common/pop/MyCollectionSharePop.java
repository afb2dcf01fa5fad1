/*
 * Bottom sheet with three actions (send to a friend, edit content, delete) and a cancel. Each
 * action dismisses the sheet before calling the matching CallBack method. Nothing is reported when
 * no CallBack is set or when cancel is tapped.
 */
package com.common.pop;

import android.content.Context;

import com.common.R;
import com.lxj.xpopup.core.BottomPopupView;

public class MyCollectionSharePop extends BottomPopupView {
    private CallBack mCallBack;


    public MyCollectionSharePop(Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_my_collection_share;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        findViewById(R.id.tv_send_friend).setOnClickListener(v -> {
            dismiss();
            if (mCallBack != null) mCallBack.sendFriend();
        });
        findViewById(R.id.tv_edit_content).setOnClickListener(v -> {
            dismiss();
            if (mCallBack != null) mCallBack.editContent();
        });
        findViewById(R.id.tv_del).setOnClickListener(v -> {
            dismiss();
            if (mCallBack != null) mCallBack.del();
        });
        // Cancel only dismisses; no CallBack method exists for it.
        findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
    }

    /**
     * Can be set any time before a tap, since the listeners read mCallBack when clicked.
     */
    public MyCollectionSharePop setCallBack(CallBack callBack) {
        this.mCallBack = callBack;
        return this;
    }


    public interface CallBack {
        void sendFriend();

        void editContent();

        void del();
    }
}
