// Part of the XPopupExt stand-in (com.github.li-xiaojun:XPopupExt): the pickers' sheet, built in code.
package com.lxj.xpopupext.popup;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.lxj.xpopup.core.BasePopupView;

final class PickerSheet {
    private PickerSheet() {
    }

    /** A white sheet with cancel and confirm; the pickers go in the returned row (its child 1). */
    static LinearLayout create(BasePopupView popup, View.OnClickListener onConfirm) {
        Context context = popup.getContext();
        LinearLayout sheet = new LinearLayout(context);
        sheet.setOrientation(LinearLayout.VERTICAL);
        sheet.setBackgroundColor(Color.WHITE);
        sheet.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        LinearLayout bar = new LinearLayout(context);
        TextView cancel = button(context, "取消", Color.GRAY);
        cancel.setOnClickListener(v -> popup.dismiss());
        TextView confirm = button(context, "确定", 0xFF2F6DF4);
        confirm.setOnClickListener(v -> {
            onConfirm.onClick(v);
            popup.dismiss();
        });
        bar.addView(cancel);
        bar.addView(new View(context), new LinearLayout.LayoutParams(0, 1, 1f));
        bar.addView(confirm);
        sheet.addView(bar);
        LinearLayout row = new LinearLayout(context);
        row.setPadding(0, 0, 0, dp(context, 16));
        sheet.addView(row);
        return sheet;
    }

    static NumberPicker addPicker(LinearLayout row) {
        NumberPicker picker = new NumberPicker(row.getContext());
        picker.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        picker.setWrapSelectorWheel(false);
        row.addView(picker, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        return picker;
    }

    private static TextView button(Context context, String text, int color) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextColor(color);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        int pad = dp(context, 16);
        view.setPadding(pad, pad, pad, pad);
        return view;
    }

    static int dp(Context context, int dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
