// Stand-in of the chat UI kit (TUIChat): highlights "@user" / "/group" targets in a text and opens them on click.
package com.tencent.qcloud.tuikit.tuichat.util;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.view.View;


import com.common.data.event.FindGroupOrUserEvent;
import com.tencent.qcloud.tuikit.tuichat.bean.message.MsgTargetBean;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

public class TextHighlightUtil {
    private static final int HIGHLIGHT_COLOR = Color.parseColor("#2D7CF6");
    private static boolean jump;
    private static boolean longClick;

    public static SpannableString processText(List<MsgTargetBean> targets, String text) {
        SpannableString ss = new SpannableString(text == null ? "" : text);
        if (targets == null || TextUtils.isEmpty(text)) {
            return ss;
        }
        for (MsgTargetBean target : targets) {
            if (target == null || TextUtils.isEmpty(target.getName())) {
                continue;
            }
            String mark = (target.getType() == 1 ? "@" : "/") + target.getName();
            int start = text.indexOf(mark);
            while (start >= 0) {
                ss.setSpan(new TargetSpan(target), start, start + mark.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                start = text.indexOf(mark, start + mark.length());
            }
        }
        return ss;
    }

    /** Whether a click on a highlighted target opens it. */
    public static void setJump(boolean enable) {
        jump = enable;
    }

    /** A long press sets this so that the click which ends it is dropped. */
    public static void setOnLongClick(boolean isLongClick) {
        longClick = isLongClick;
    }

    private static class TargetSpan extends ClickableSpan {
        private final MsgTargetBean target;

        TargetSpan(MsgTargetBean target) {
            this.target = target;
        }

        @Override
        public void onClick(View widget) {
            if (longClick) {
                longClick = false;
                return;
            }
            if (jump && !TextUtils.isEmpty(target.getId())) {
                EventBus.getDefault().post(new FindGroupOrUserEvent(target.getType(), target.getId()));
            }
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setColor(HIGHLIGHT_COLOR);
            ds.setUnderlineText(false);
        }
    }
}
