/*
 * Attached popup with three menu rows; each row closes the popup and then calls the matching
 * CallBack method. The role passed in decides only whether the unpin row is shown. The callback is
 * required, because the click handlers call it without a null check.
 */
package com.talratra.heisu.ui.pop;

import android.content.Context;

import com.lxj.xpopup.core.AttachPopupView;
import com.talratra.heisu.R;

/**
 * Menu of a pinned group message: copy, forward, and (for the owner and admins) unpin.
 */
public class MsgMorePop extends AttachPopupView {
    /** IM group roles: 300 admin, 400 owner. */
    private static final int ROLE_ADMIN = 300;

    private final int role;
    private final CallBack callBack;

    public MsgMorePop(Context context, int role, CallBack callBack) {
        super(context);
        this.role = role;
        this.callBack = callBack;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_msg_more;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        findViewById(R.id.copy_ll).setOnClickListener(v -> {
            dismiss();
            callBack.clickCopy();
        });
        findViewById(R.id.forward_ll).setOnClickListener(v -> {
            dismiss();
            callBack.clickForward();
        });
        // Roles at or above 300 see the unpin row, so both 300 and 400 show it and any lower role
        // hides it.
        findViewById(R.id.cancel_top_ll).setVisibility(role >= ROLE_ADMIN ? VISIBLE : GONE);
        findViewById(R.id.cancel_top_ll).setOnClickListener(v -> {
            dismiss();
            callBack.clickCancelTop();
        });
    }

    public interface CallBack {
        void clickCopy();

        void clickForward();

        void clickCancelTop();
    }
}
