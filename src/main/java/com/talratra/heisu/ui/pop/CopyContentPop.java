/*
 * Shows an attached popup with a single copy action and, optionally, highlights the whole text of
 * a target view while it is open. A tap closes the popup, puts contentStr on the clipboard and
 * shows a short toast. onCreate makes the view selectable and selects all of its text when
 * isSelect is set. onDismiss undoes both, so the two steps always pair up.
 */
package com.talratra.heisu.ui.pop;

import android.content.Context;
import android.text.Selection;
import android.text.Spannable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.talratra.heisu.R;
import com.lxj.xpopup.core.AttachPopupView;

public class CopyContentPop extends AttachPopupView {
    String contentStr;
    /**
     * Holds the text selected in onCreate so onDismiss clears the same spannable; it stays null
     * when selection is off.
     */
    Spannable csTv;
    boolean isSelect=true;
    String titleStr;
    TextView textView;

    public CopyContentPop(Context context, TextView tv, String title, String content) {
        super (context);
        contentStr = content;
        titleStr = title;
        textView = tv;
    }

    public CopyContentPop(Context context, TextView tv, String title, String content, boolean select) {
        super (context);
        contentStr = content;
        titleStr = title;
        textView = tv;
        isSelect = select;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_copy_content;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        isShowUp = true;
        if (isSelect) {
            // Making the view selectable comes first, so its text can be treated as a Spannable
            // when the cast and the full-range selection run next.
            textView.setTextIsSelectable(true);
            Spannable spannable = (Spannable) textView.getText();
            csTv = spannable;
            Selection.setSelection(spannable, 0, spannable.length());
        }
        TextView copyTv = findViewById(R.id.copy_tv);
        // With an empty or null title the layout's own label is kept.
        if (!TextUtils.isEmpty(titleStr)) {
            copyTv.setText(titleStr);
        }
        copyTv.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                dismiss();
                ClipboardUtils.copyText(contentStr);
                ToastUtils.showShort("已复制");
            }
        });
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
        if (isSelect && csTv != null) {
            Selection.setSelection(csTv, 0, 0);
            textView.setTextIsSelectable(false);
        }
    }
}
