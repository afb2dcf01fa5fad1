/*
 * Shows a small popup attached to a long-pressed comment, offering delete and copy actions, and
 * tints that comment's row while the popup is open. The constructor takes the row and a flag for
 * whether delete is offered. onCreate hides the delete entry and its divider when the flag is
 * false and sets the row's background, and onDismiss clears that background again. Each action
 * dismisses the popup first and then calls the optional CallBack set through setCallBack, which
 * returns the popup so calls can be chained.
 */
package com.talratra.heisu.ui.pop;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.talratra.heisu.R;
import com.lxj.xpopup.core.AttachPopupView;

public class CircleLongClickCommentPop extends AttachPopupView {
    private CallBack mCallBack;
    /**
     * The constructor unboxes its Boolean argument into this field, so a null argument throws at
     * construction time.
     */
    boolean isDelete = true;
    LinearLayout commentLayout;

    public CircleLongClickCommentPop(@NonNull Context context, Boolean isDelete, LinearLayout commentLayout) {
        super(context);
        this.isDelete = isDelete;
        this.commentLayout = commentLayout;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_click_comment;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        isShowUp = true;

        View lineView = findViewById(R.id.line_view);
        TextView deleteTv = findViewById(R.id.delete_tv);
        TextView copyTv = findViewById(R.id.copy_tv);
        if (!isDelete) {
            lineView.setVisibility(View.GONE);
            deleteTv.setVisibility(View.GONE);
        }
        // The highlight is applied each time the popup is created and removed in onDismiss, so the
        // row stays tinted only while the popup exists.
        commentLayout.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_e1e1e1_r5));
        deleteTv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (mCallBack != null) {
                    mCallBack.delete();
                }
            }
        });

        copyTv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (mCallBack != null) {
                    mCallBack.copy();
                }
            }
        });

    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
        if (commentLayout != null) {
            // Setting null removes the highlight rather than restoring whatever background the row
            // had before the popup opened.
            commentLayout.setBackground(null);
        }
    }

    public CircleLongClickCommentPop setCallBack(CallBack callBack) {
        this.mCallBack = callBack;
        return this;
    }

    public interface CallBack {
        void delete();

        void copy();
    }
}
