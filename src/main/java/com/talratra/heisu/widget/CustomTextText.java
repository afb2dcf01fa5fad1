/*
 * Builds a SpannableString from the content and, for each MsgTargetBean, colours every occurrence
 * of its mark. The mark is "@" for type 1 and "/" for any other type, followed by the name and a
 * space. Null content is shown as empty text, and null targets leave the text uncoloured.
 */
package com.talratra.heisu.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.tencent.qcloud.tuikit.tuichat.bean.message.MsgTargetBean;

import java.util.Collections;
import java.util.List;

/**
 * Read-only text that colours its mention marks ("@name " for people, "/name " for groups), the
 * way CustomEditText shows them while editing.
 */
public class CustomTextText extends AppCompatTextView {

    private static final int MARK_COLOR = Color.parseColor("#2F6DF4");

    public CustomTextText(Context context) {
        super(context);
    }

    public CustomTextText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomTextText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setContent(String content) {
        setContent(content, Collections.emptyList());
    }

    public void setContent(String content, List<MsgTargetBean> targets) {
        String text = content == null ? "" : content;
        SpannableString spannable = new SpannableString(text);
        if (targets != null) {
            for (MsgTargetBean target : targets) {
                String mark = (target.getType() == 1 ? "@" : "/") + target.getName() + " ";
                // Searching resumes after the whole mark, so occurrences never overlap. The span
                // stops one character short of the mark's end, leaving the space uncoloured. For
                // example, with "hi @Ann ok" and a type-1 target named Ann, the mark is found at
                // index 3 and characters 3 to 6, "@Ann", are coloured.
                for (int i = text.indexOf(mark); i != -1; i = text.indexOf(mark, i + mark.length())) {
                    spannable.setSpan(new ForegroundColorSpan(MARK_COLOR), i, i + mark.length() - 1,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
        }
        setText(spannable);
    }
}
