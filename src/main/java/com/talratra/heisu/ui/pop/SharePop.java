/*
 * Bottom sheet of share targets. bind wires each target to close the sheet and pass its fixed type
 * number to CallBack.share; Cancel only closes the sheet. setCallBack returns the sheet for
 * chaining. The callback is read at click time, so with none set a tap only closes the sheet.
 */
package com.talratra.heisu.ui.pop;

import android.content.Context;

import com.lxj.xpopup.core.BottomPopupView;
import com.talratra.heisu.R;

/**
 * Share sheet. The callback gets the chosen target: 1 WeChat, 2 WeChat Moments, 3 QQ,
 * 4 Heisu friends, 5 copy link.
 */
public class SharePop extends BottomPopupView {
    private final boolean showLink;
    private CallBack callBack;

    /** @param showLink whether the "copy link" option is offered */
    public SharePop(Context context, boolean showLink) {
        super(context);
        this.showLink = showLink;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_share_layout;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        bind(R.id.wx_layout, 1);
        bind(R.id.circle_layout, 2);
        bind(R.id.qq_layout, 3);
        bind(R.id.hs_layout, 4);
        bind(R.id.link_layout, 5);
        // The copy-link row is bound like the others, but GONE also keeps the hidden row from
        // receiving taps, so type 5 cannot be reported when showLink is false.
        findViewById(R.id.link_layout).setVisibility(showLink ? VISIBLE : GONE);
        findViewById(R.id.cancel_tv).setOnClickListener(v -> dismiss());
    }

    private void bind(int id, int type) {
        findViewById(id).setOnClickListener(v -> {
            dismiss();
            if (callBack != null) {
                callBack.share(type);
            }
        });
    }

    public SharePop setCallBack(CallBack callBack) {
        this.callBack = callBack;
        return this;
    }

    public interface CallBack {
        void share(int type);
    }
}
