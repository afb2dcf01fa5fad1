/*
 * Bottom sheet listing kinds of content to add to a group send, reporting the tapped kind as one
 * of the TYPE_ strings. Every option dismisses the sheet first, then calls the callback set
 * through setCallBack if there is one; cancel only dismisses. popType picks the visible rows: 2
 * hides text and voice and shows link, and any other value shows text and voice and hides link.
 */
package com.talratra.heisu.ui.pop;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.common.R;
import com.lxj.xpopup.core.BottomPopupView;

public class GroupSendAddContentPop extends BottomPopupView {
    /**
     * Pop type values; in onCreate, only the literal 2 (POP_TYPE_WELCOME) changes which rows
     * appear.
     */
    public static final int POP_TYPE_DEFAULT = 0;
    public static final int POP_TYPE_GROUP_SEND = 3;
    public static final int POP_TYPE_KEY = 1;
    public static final int POP_TYPE_WELCOME = 2;
    /**
     * Strings passed to CallBack.doContent, one for each option row.
     */
    public static final String TYPE_FILE = "TYPE_FILE";
    public static final String TYPE_FILE2 = "TYPE_FILE2";
    public static final String TYPE_FRIEND = "TYPE_FRIEND";
    public static final String TYPE_GROUP = "TYPE_GROUP";
    public static final String TYPE_LINK = "TYPE_LINK";
    public static final String TYPE_PIC = "TYPE_PIC";
    public static final String TYPE_TEXT = "TYPE_TEXT";
    public static final String TYPE_VIDEO = "TYPE_VIDEO";
    public static final String TYPE_VOICE = "TYPE_VOICE";
    int popType;
    private CallBack mCallBack;

    public interface CallBack {
        void doContent(String str);
    }

    public GroupSendAddContentPop(Context context, int popType) {
        super(context);
        this.popType = popType;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_group_send_add_content;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        LinearLayout tv_text = findViewById(R.id.tv_text);
        LinearLayout tv_voice = findViewById(R.id.tv_voice);
        LinearLayout tv_link = findViewById(R.id.tv_link);
        // For type 2 the text and voice rows are hidden and get no click listener, so they never
        // report.
        if (popType == 2) {
            tv_text.setVisibility(View.GONE);
            tv_voice.setVisibility(View.GONE);
            tv_link.setVisibility(View.VISIBLE);
        } else {
            tv_text.setVisibility(View.VISIBLE);
            tv_voice.setVisibility(View.VISIBLE);
            tv_link.setVisibility(View.GONE);
            tv_text.setOnClickListener(view -> {
                dismiss();
                if (mCallBack != null) {
                    mCallBack.doContent(TYPE_TEXT);
                }
            });
            tv_voice.setOnClickListener(view -> {
                dismiss();
                if (mCallBack != null) {
                    mCallBack.doContent(TYPE_VOICE);
                }
            });
        }
        findViewById(R.id.tv_file).setOnClickListener(view -> {
            dismiss();
            if (mCallBack != null) {
                mCallBack.doContent(TYPE_FILE);
            }
        });

        findViewById(R.id.wx_file).setOnClickListener(view -> {
            dismiss();
            if (mCallBack != null) {
                mCallBack.doContent(TYPE_FILE2);
            }
        });

        findViewById(R.id.tv_pic).setOnClickListener(view -> {
            dismiss();
            if (mCallBack != null) {
                mCallBack.doContent(TYPE_PIC);
            }
        });
        findViewById(R.id.tv_video).setOnClickListener(view -> {
            dismiss();
            if (mCallBack != null) {
                mCallBack.doContent(TYPE_VIDEO);
            }
        });
        // The link row always gets a listener, but a GONE view takes no taps, so it only reports
        // when popType is 2.
        tv_link.setOnClickListener(view -> {
            dismiss();
            if (mCallBack != null) {
                mCallBack.doContent(TYPE_LINK);
            }
        });
        findViewById(R.id.group_layout).setOnClickListener(view -> {
            dismiss();
            if (mCallBack != null) {
                mCallBack.doContent(TYPE_GROUP);
            }
        });
        findViewById(R.id.friend_layout).setOnClickListener(view -> {
            dismiss();
            if (mCallBack != null) {
                mCallBack.doContent(TYPE_FRIEND);
            }
        });
        findViewById(R.id.tv_cancel).setOnClickListener(view -> dismiss());
    }

    /**
     * Returns this so it can be chained after construction; without a callback every option just
     * closes the sheet.
     */
    public GroupSendAddContentPop setCallBack(CallBack callBack) {
        mCallBack = callBack;
        return this;
    }
}
