// Stand-in of the chat UI kit (TUIGroup): a member's group page: profile, members, QR code, and quitting or disbanding.
package com.tencent.qcloud.tuikit.tuigroup.classicui.page;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.talratra.heisu.ui.activity.chat.group.MyGroupQrCodeActivity;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMGroupInfo;
import com.tencent.imsdk.v2.V2TIMGroupInfoResult;
import com.tencent.imsdk.v2.V2TIMGroupMemberFullInfo;
import com.tencent.imsdk.v2.V2TIMGroupMemberInfoResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuicore.util.ToastUtil;
import com.tencent.qcloud.tuikit.timcommon.component.TitleBarLayout;
import com.tencent.qcloud.tuikit.timcommon.component.interfaces.ITitleBarLayout;
import com.tencent.qcloud.tuikit.timcommon.util.ImageUtil;
import com.tencent.qcloud.tuikit.tuigroup.R;
import com.tencent.qcloud.tuikit.tuigroup.bean.GroupInfo;
import com.tencent.qcloud.tuikit.tuigroup.util.TUIGroupUtils;

import java.util.Collections;
import java.util.List;

public class GroupInfoFragment extends Fragment {
    private LinearLayout content;
    private String groupId;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = inflater.getContext();
        groupId = requireArguments().getString("group_id");
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        TitleBarLayout titleBar = new TitleBarLayout(context);
        titleBar.setTitle("群聊信息", ITitleBarLayout.Position.MIDDLE);
        titleBar.setOnLeftClickListener(v -> requireActivity().finish());
        root.addView(titleBar);
        ScrollView scroll = new ScrollView(context);
        content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        scroll.addView(content);
        root.addView(scroll, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        loadGroup();
        return root;
    }

    private void loadGroup() {
        V2TIMManager.getGroupManager().getGroupsInfo(Collections.singletonList(groupId), new V2TIMValueCallback<List<V2TIMGroupInfoResult>>() {
            @Override
            public void onSuccess(List<V2TIMGroupInfoResult> results) {
                if (isAdded() && !results.isEmpty() && results.get(0).getGroupInfo() != null) {
                    show(results.get(0).getGroupInfo());
                }
            }

            @Override
            public void onError(int code, String desc) {
                ToastUtil.toastShortMessage(desc);
            }
        });
    }

    private void show(V2TIMGroupInfo info) {
        Context context = requireContext();
        content.removeAllViews();
        LinearLayout header = new LinearLayout(context);
        header.setGravity(Gravity.CENTER_VERTICAL);
        header.setBackgroundColor(Color.WHITE);
        header.setPadding(dp(16), dp(16), dp(16), dp(16));
        ImageView avatar = new ImageView(context);
        String face = !TextUtils.isEmpty(info.getFaceUrl()) ? info.getFaceUrl()
                : ImageUtil.getGroupConversationAvatar(TUIGroupUtils.getConversationIdByUserId(groupId, true));
        Glide.with(avatar).load(face).placeholder(R.drawable.core_default_user_icon_light).into(avatar);
        header.addView(avatar, new LinearLayout.LayoutParams(dp(56), dp(56)));
        TextView name = text(info.getGroupName() + "\n" + groupId, 16);
        name.setPadding(dp(12), 0, 0, 0);
        header.addView(name);
        content.addView(header);

        content.addView(row("群成员（" + info.getMemberCount() + "人）", null));
        HorizontalScrollView membersScroll = new HorizontalScrollView(context);
        LinearLayout members = new LinearLayout(context);
        members.setBackgroundColor(Color.WHITE);
        members.setPadding(dp(12), 0, dp(12), dp(12));
        membersScroll.addView(members);
        content.addView(membersScroll);
        loadMembers(members);

        content.addView(row("群介绍：" + nonNull(info.getIntroduction()), null));
        content.addView(row("群公告：" + nonNull(info.getNotification()), null));
        content.addView(row("群二维码", v -> startActivity(MyGroupQrCodeActivity.newIntent(context, new GroupInfo(info)))));
        boolean owner = info.getRole() == V2TIMGroupMemberFullInfo.V2TIM_GROUP_MEMBER_ROLE_OWNER;
        TextView leave = row(owner ? "解散群聊" : "退出群聊", v -> leave(owner));
        leave.setTextColor(Color.parseColor("#F5454A"));
        leave.setGravity(Gravity.CENTER);
        content.addView(leave);
    }

    private void loadMembers(LinearLayout members) {
        V2TIMManager.getGroupManager().getGroupMemberList(groupId, V2TIMGroupMemberFullInfo.V2TIM_GROUP_MEMBER_FILTER_ALL, 0,
                new V2TIMValueCallback<V2TIMGroupMemberInfoResult>() {
                    @Override
                    public void onSuccess(V2TIMGroupMemberInfoResult result) {
                        if (!isAdded()) {
                            return;
                        }
                        for (V2TIMGroupMemberFullInfo member : result.getMemberInfoList()) {
                            LinearLayout cell = new LinearLayout(requireContext());
                            cell.setOrientation(LinearLayout.VERTICAL);
                            cell.setGravity(Gravity.CENTER_HORIZONTAL);
                            cell.setPadding(dp(4), 0, dp(4), 0);
                            ImageView icon = new ImageView(requireContext());
                            Glide.with(icon).load(member.getFaceUrl()).placeholder(R.drawable.core_default_user_icon_light).into(icon);
                            cell.addView(icon, new LinearLayout.LayoutParams(dp(44), dp(44)));
                            String shown = !TextUtils.isEmpty(member.getNameCard()) ? member.getNameCard()
                                    : !TextUtils.isEmpty(member.getNickName()) ? member.getNickName() : member.getUserID();
                            TextView label = text(shown, 11);
                            label.setMaxWidth(dp(52));
                            label.setSingleLine(true);
                            cell.addView(label);
                            members.addView(cell);
                        }
                    }

                    @Override
                    public void onError(int code, String desc) {
                        ToastUtil.toastShortMessage(desc);
                    }
                });
    }

    private void leave(boolean owner) {
        V2TIMCallback callback = new V2TIMCallback() {
            @Override
            public void onSuccess() {
                if (isAdded()) {
                    requireActivity().finish();
                }
            }

            @Override
            public void onError(int code, String desc) {
                ToastUtil.toastShortMessage(desc);
            }
        };
        if (owner) {
            V2TIMManager.getInstance().dismissGroup(groupId, callback);
        } else {
            V2TIMManager.getInstance().quitGroup(groupId, callback);
        }
    }

    private TextView row(String title, View.OnClickListener listener) {
        TextView row = text(title, 15);
        row.setBackgroundColor(Color.WHITE);
        row.setPadding(dp(16), dp(14), dp(16), dp(14));
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.topMargin = dp(8);
        row.setLayoutParams(params);
        row.setOnClickListener(listener);
        return row;
    }

    private TextView text(String value, int sp) {
        TextView view = new TextView(requireContext());
        view.setText(value);
        view.setTextSize(sp);
        view.setTextColor(Color.parseColor("#333333"));
        return view;
    }

    private static String nonNull(String value) {
        return value == null ? "" : value;
    }

    private int dp(int value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }
}
