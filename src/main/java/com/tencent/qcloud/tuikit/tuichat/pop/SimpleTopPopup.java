/*
 * Displays a title and a text in a full-width panel pinned to the top of an activity, using a
 * plain PopupWindow inflated from pop_permission_tips. The constructor stores the strings and
 * builds the window at once, so later show and dismiss calls only toggle it. Both calls check
 * isShowing, so repeating either one has no further effect.
 */
package com.tencent.qcloud.tuikit.tuichat.pop;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.tencent.qcloud.tuikit.tuichat.R;

public class SimpleTopPopup {
    private PopupWindow mPopupWindow;
    private Context mContext;
    String contentStr;
    String titleStr;

    public SimpleTopPopup(Context context, String title, String content) {
        mContext = context;
        titleStr = title;
        contentStr = content;
        initPopup();
    }

    @SuppressLint("InflateParams")
    private void initPopup() {
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.pop_permission_tips, null);
        TextView permissionTitle = contentView.findViewById(R.id.permission_title);
        TextView permissionReason = contentView.findViewById(R.id.permission_reason);
        permissionTitle.setText(titleStr);
        permissionReason.setText(contentStr);

        mPopupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Not focusable and not outside-touchable, so key input and touches outside the panel keep
        // reaching the activity underneath while it is shown.
        mPopupWindow.setFocusable(false);
        mPopupWindow.setOutsideTouchable(false);
    }

    public void show() {
        // Shows only when the context is an Activity, because the anchor is that activity's
        // content view; with any other context show does nothing.
        if (mContext instanceof Activity && mPopupWindow != null && !mPopupWindow.isShowing()) {
            Activity activity = (Activity) mContext;
            View rootView = activity.findViewById(android.R.id.content);
            mPopupWindow.showAtLocation(rootView, Gravity.TOP, 0, 0);
        }
    }

    public void dismiss() {
        if (mPopupWindow != null && mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
        }
    }
}
