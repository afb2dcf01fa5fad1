// Stand-in of the chat UI kit (TUIChat): the chat page's title bar: back, name, premium/VIP marks, union line, settings.
package com.tencent.qcloud.tuikit.tuichat.classicui.widget;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.qcloud.tuikit.tuichat.R;

public class ChatTitleBar extends LinearLayout {
    private final TextView nameTv;
    private final TextView unionTv;
    private final ImageView liangIv;
    private final ImageView vipIv;
    private final ImageView muteIv;
    private final ImageView moreIv;

    public ChatTitleBar(Context context) {
        this(context, null);
    }

    public ChatTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.tuichat_chat_title_bar, this);
        nameTv = findViewById(R.id.chat_title_name);
        unionTv = findViewById(R.id.chat_title_union);
        liangIv = findViewById(R.id.chat_title_liang);
        vipIv = findViewById(R.id.chat_title_vip);
        muteIv = findViewById(R.id.chat_title_mute);
        moreIv = findViewById(R.id.chat_title_more);
        findViewById(R.id.chat_title_back).setOnClickListener(v -> {
            if (getContext() instanceof Activity) {
                ((Activity) getContext()).finish();
            }
        });
    }

    public void setTitleName(String name) {
        nameTv.setText(name);
    }

    public void setTitleName(String name, int memberCount) {
        nameTv.setText(memberCount > 0 ? name + "(" + memberCount + ")" : name);
    }

    /** Marks a premium ("靓号") account or group. */
    public void showLiangIcon() {
        liangIv.setVisibility(VISIBLE);
    }

    public void showVipIcon() {
        vipIv.setVisibility(VISIBLE);
    }

    /** The group's number and union name under the title; muted marks "receive without notification". */
    public void setUnionContent(String no, String unionName, boolean muted) {
        StringBuilder line = new StringBuilder();
        if (!TextUtils.isEmpty(no)) {
            line.append("群ID：").append(no);
        }
        if (!TextUtils.isEmpty(unionName)) {
            line.append(line.length() > 0 ? "  " : "").append("联盟：").append(unionName);
        }
        unionTv.setText(line);
        unionTv.setVisibility(line.length() > 0 ? VISIBLE : GONE);
        muteIv.setVisibility(muted ? VISIBLE : GONE);
    }

    public void setOnMoreClickListener(View.OnClickListener listener) {
        moreIv.setOnClickListener(listener);
        moreIv.setVisibility(listener == null ? GONE : VISIBLE);
    }
}
