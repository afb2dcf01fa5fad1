/*
 * Attached menu for the main screen. Its rows cover adding a friend or group, creating a group
 * chat, group sending, scheduled group sending, the OneCreate screen and scanning. Each row
 * dismisses the menu first. Four rows then start an activity from the popup's host activity, while
 * create-group and scan are handed to the caller's callback. The add row's label is replaced only
 * when MApplication.appType is 1.
 */
package com.talratra.heisu.ui.pop;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ActivityUtils;
import com.talratra.heisu.MApplication;
import com.talratra.heisu.R;
import com.talratra.heisu.ui.activity.main.AddFriendOrGroupActivity;
import com.talratra.heisu.ui.activity.main.GroupSendActivity;
import com.talratra.heisu.ui.activity.main.GroupSendTimeActivity;
import com.talratra.heisu.ui.activity.main.MainActivity;
import com.talratra.heisu.ui.activity.main.OneCreateActivity;
import com.lxj.xpopup.core.AttachPopupView;

public class HomePop extends AttachPopupView {
    LinearLayout addFriendOrGroupLayout;
    LinearLayout groupSendFriendLayout;
    LinearLayout oneCreateGroup;
    LinearLayout scheduledGroupSendingLayout;
    LinearLayout sendGroupLayout;
    private CallBack mCallBack;

    public HomePop(Context context, CallBack callBack) {
        super(context);
        mCallBack = callBack;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_home;
    }

    @Override
    protected void onCreate() {
        MainActivity mainActivity = (MainActivity) getActivity();
        super.onCreate();
        addFriendOrGroupLayout = findViewById(R.id.layout_add_friend_or_group);
        addFriendOrGroupLayout.setOnClickListener(view -> {
            dismiss();
            // The intent is built from the popup's host activity, so it opens on top of the screen
            // that showed the menu.
            ActivityUtils.startActivity(AddFriendOrGroupActivity.newIntent(getActivity()));
        });
        sendGroupLayout = findViewById(R.id.layout_send_group_chat);
        sendGroupLayout.setOnClickListener(view -> {
            dismiss();
            if (mCallBack != null) {
                // With a null callback this row, like scan, only closes the menu.
                mCallBack.crateGroup();
            }
        });
        groupSendFriendLayout = findViewById(R.id.layout_group_send_friend);
        groupSendFriendLayout.setOnClickListener(view -> {
            dismiss();
            ActivityUtils.startActivity(GroupSendActivity.Companion.newIntent(getActivity()));
        });
        scheduledGroupSendingLayout = findViewById(R.id.layout_scheduled_group_sending);
        scheduledGroupSendingLayout.setOnClickListener(view -> {
            dismiss();
            ActivityUtils.startActivity(GroupSendTimeActivity.Companion.newIntent(getActivity()));
        });
        oneCreateGroup = findViewById(R.id.layout_one_create_group);
        oneCreateGroup.setOnClickListener(view -> {
            dismiss();
            ActivityUtils.startActivity(OneCreateActivity.Companion.newIntent(getActivity()));
        });
        findViewById(R.id.layout_scan).setOnClickListener(view -> {
            dismiss();
            if (mCallBack != null) {
                mCallBack.doScan();
            }
        });
        TextView tvAddFriendOrGroup = findViewById(R.id.tv_add_friend_or_group);
        // Other appType values keep the label text from the layout.
        if (MApplication.appType == 1) {
            tvAddFriendOrGroup.setText("加好友/群");
        }
    }

    /**
     * Implemented by the caller for the two rows that do not open an activity here.
     */
    public interface CallBack {
        void crateGroup();

        void doScan();
    }
}
