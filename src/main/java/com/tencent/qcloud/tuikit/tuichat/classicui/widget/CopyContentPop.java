/*
 * Shows an attached popup with a single copy action for a message's text view. When created with
 * selection enabled, it makes the anchored TextView selectable and highlights its whole text, and
 * onDismiss clears that highlight and makes the view unselectable again. Tapping the action closes
 * the popup and copies the given content to the clipboard. When the content contains a URL, it
 * first asks for confirmation in a tip dialog that only its buttons can close.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.widget;

import android.content.Context;
import android.text.Selection;
import android.text.Spannable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.ClipboardUtils;
import com.common.pop.TipsPop;
import com.common.util.UrlUtil;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.AttachPopupView;
import com.tencent.qcloud.tuicore.util.ToastUtil;
import com.tencent.qcloud.tuikit.tuichat.R;

public class CopyContentPop extends AttachPopupView {

    Spannable csTv;
    String contentStr;
    String titleStr;
    TextView textView;
    /**
     * Defaults to true; only the five-argument constructor can turn off the whole-text highlight.
     */
    boolean isSelect = true;

    public CopyContentPop(Context context, TextView textView, String title, String content) {
        super(context);

        contentStr = content;
        titleStr = title;
        this.textView = textView;
    }

    public CopyContentPop(Context context, TextView textView, String title, String content, boolean isSelect) {
        super(context);
        contentStr = content;
        titleStr = title;
        this.textView = textView;
        this.isSelect = isSelect;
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
            textView.setTextIsSelectable(true);
            // The cast relies on setTextIsSelectable(true) having re-set the text as spannable.
            // The same buffer is kept so that onDismiss can clear the selection on it.
            csTv = (Spannable) (textView.getText());
            Selection.setSelection(csTv, 0, csTv.length());
        }
        TextView copyTv = findViewById(R.id.copy_tv);
        // An empty title keeps whatever label the layout defines.
        if (!TextUtils.isEmpty(titleStr)) {
            copyTv.setText(titleStr);
        }
        copyTv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup is dismissed before copying, so the selection highlight is already
                // cleared when the confirmation dialog appears.
                dismiss();
                if (UrlUtil.containsValidUrl(contentStr)) {
                    TipsPop tipsPop = new TipsPop(getContext(), "您复制的内容包含外部链接,存在未知风险,请知悉!");
                    tipsPop.setCancelTxt("取消");
                    tipsPop.showCancelBtn(true);
                    tipsPop.setOkTxt("继续");
                    tipsPop.setTitle("提示");
                    tipsPop.setCallBack(new TipsPop.CallBack() {
                        @Override
                        public void clickConfirm(View view) {
                            ClipboardUtils.copyText(contentStr);
                            ToastUtil.toastShortMessage("复制成功");
                        }

                        @Override
                        public void cancel() {}
                    });

                    // The warning can only be closed with its buttons, and copying happens only on
                    // confirm.
                    new XPopup.Builder(getContext())
                            .dismissOnBackPressed(false)
                            .dismissOnTouchOutside(false)
                            .enableDrag(false)
                            .asCustom(tipsPop)
                            .show();
                } else {
                    ClipboardUtils.copyText(contentStr);
                    ToastUtil.toastShortMessage("复制成功");
                }
            }
        });
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
        // csTv is null when onCreate never reached the selection step, and in that case nothing is
        // reset.
        if (isSelect && csTv != null) {
            Selection.setSelection(csTv, 0, 0);
            textView.setTextIsSelectable(false);
        }
    }
}
