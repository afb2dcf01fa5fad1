// Stand-in of the chat UI kit (TIMCommon): a settings row with a name, a value and an optional arrow or switch.
package com.tencent.qcloud.tuikit.timcommon.component;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import com.tencent.qcloud.tuikit.timcommon.R;

public class LineControllerView extends LinearLayout {
    public LineControllerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, getResources().getDisplayMetrics());
        setPadding(padding, padding, padding, padding);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.LineControllerView);
        TextView name = new TextView(context);
        name.setText(a.getString(R.styleable.LineControllerView_name));
        addView(name, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        if (a.getBoolean(R.styleable.LineControllerView_isSwitch, false)) {
            addView(new Switch(context));
        } else {
            TextView subject = new TextView(context);
            String text = a.getString(R.styleable.LineControllerView_subject);
            boolean canNav = a.getBoolean(R.styleable.LineControllerView_canNav, false);
            subject.setText(canNav ? (text == null ? "" : text) + "  >" : text);
            addView(subject);
        }
        a.recycle();
    }
}
