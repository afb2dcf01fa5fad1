/*
 * Attached "more" menu for a saved item with copy and forward entries, where copy and its divider
 * are shown only when isTxt is true. Both entries dismiss the popup and then call the CallBack
 * given at construction. That callback is used without a null check, so one must be supplied.
 */
package com.talratra.heisu.ui.pop;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.talratra.heisu.R;
import com.lxj.xpopup.core.AttachPopupView;

public class CollectionMorePop extends AttachPopupView {
    private CallBack mCallBack;
    /**
     * Set from a primitive argument, so it is never null after construction.
     */
    Boolean isTxt = false;

    public CollectionMorePop(@NonNull Context context, boolean isTxt, CallBack callBack) {
        super(context);
        this.mCallBack = callBack;
        this.isTxt = isTxt;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_collection_more;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        LinearLayout copyItem;
        copyItem = findViewById(R.id.copy_item);
        View lineView = findViewById(R.id.line_view);

        // Both visibility states are set explicitly, so the result depends only on isTxt and not
        // on the layout's defaults.
        if (isTxt){
            copyItem.setVisibility(View.VISIBLE);
            lineView.setVisibility(View.VISIBLE);
        }else {
            copyItem.setVisibility(View.GONE);
            lineView.setVisibility(View.GONE);
        }

        copyItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                mCallBack.clickCopy();
            }
        });
        findViewById(R.id.forward_ll).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                mCallBack.clickForward();
            }
        });
    }

    public interface CallBack {
        void clickCopy();

        void clickForward();
    }
}
