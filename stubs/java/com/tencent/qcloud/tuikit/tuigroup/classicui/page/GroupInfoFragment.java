// Stand-in of the chat UI kit (TUIGroup): a member's group page: profile, members, QR code, the app's group management
// screens (each row only for the roles it serves), and quitting or disbanding.
package com.tencent.qcloud.tuikit.tuigroup.classicui.page;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.common.util.CommonUtils;
import com.talratra.heisu.ui.activity.chat.group.AllMuteActivity;
import com.talratra.heisu.ui.activity.chat.group.GroupActiveActivity;
import com.talratra.heisu.ui.activity.chat.group.GroupMemberInfoActivity;
import com.talratra.heisu.ui.activity.chat.group.GroupUpdatePeopleCountActivity;
import com.talratra.heisu.ui.activity.chat.group.MyGroupBlackActivity;
import com.talratra.heisu.ui.activity.chat.group.MyGroupQrCodeActivity;
import com.talratra.heisu.ui.activity.chat.group.MyMuteActivity;
import com.talratra.heisu.ui.activity.chat.group.SelectMemberActivity;
import com.talratra.heisu.ui.activity.chat.group.UserAllMsgActivity;
import com.talratra.heisu.ui.activity.union.UnionRobotActivity;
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
import java.util.function.BiConsumer;

public class GroupInfoFragment extends Fragment {
    private LinearLayout content;
    private String groupId;
    private boolean manager;
    /** Picked members change role: an admin back to member, a member to admin. */
    private final ActivityResultLauncher<Intent> pickAdmins = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), r -> {
        if (r.getResultCode() != Activity.RESULT_OK || r.getData() == null) return;
        for (Object o : (List<?>) r.getData().getSerializableExtra("selectList")) {
            V2TIMGroupMemberFullInfo m = (V2TIMGroupMemberFullInfo) o;
            V2TIMManager.getGroupManager().setGroupMemberRole(groupId, m.getUserID(), m.getRole() == V2TIMGroupMemberFullInfo.V2TIM_GROUP_MEMBER_ROLE_ADMIN
                    ? V2TIMGroupMemberFullInfo.V2TIM_GROUP_MEMBER_ROLE_MEMBER : V2TIMGroupMemberFullInfo.V2TIM_GROUP_MEMBER_ROLE_ADMIN, reload());
        }
    });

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

        content.addView(row("群成员（" + info.getMemberCount() + "人）", v -> startActivity(new Intent(context, SelectMemberActivity.class)
                .putExtra("iMGroupId", groupId).putExtra("showRobot", true))));
        HorizontalScrollView membersScroll = new HorizontalScrollView(context);
        LinearLayout members = new LinearLayout(context);
        members.setBackgroundColor(Color.WHITE);
        members.setPadding(dp(12), 0, dp(12), dp(12));
        membersScroll.addView(members);
        content.addView(membersScroll);
        loadMembers(members);

        boolean owner = info.getRole() == V2TIMGroupMemberFullInfo.V2TIM_GROUP_MEMBER_ROLE_OWNER;
        manager = owner || info.getRole() == V2TIMGroupMemberFullInfo.V2TIM_GROUP_MEMBER_ROLE_ADMIN;
        String serviceId = CommonUtils.getGroupServiceId(info.getCustomInfo());
        String robotId = CommonUtils.getRobotId(info.getCustomInfo());
        if (manager) {
            content.addView(row("群名称：" + nonNull(info.getGroupName()), v -> edit("群名称", info.getGroupName(), V2TIMGroupInfo::setGroupName)));
        }
        content.addView(row("群介绍：" + nonNull(info.getIntroduction()), !manager ? null : v -> edit("群介绍", info.getIntroduction(), V2TIMGroupInfo::setIntroduction)));
        content.addView(row("群公告：" + nonNull(info.getNotification()), !manager ? null : v -> edit("群公告", info.getNotification(), V2TIMGroupInfo::setNotification)));
        content.addView(row("群二维码", v -> startActivity(MyGroupQrCodeActivity.newIntent(context, new GroupInfo(info)))));
        content.addView(row("群活跃榜", v -> startActivity(new Intent(context, GroupActiveActivity.class).putExtra("serviceId", serviceId).putExtra("imGroupId", groupId))));
        if (manager) {
            content.addView(row("发言频率限制", v -> startActivity(new Intent(context, SetSendMsgFrequencyActivity.class).putExtra("groupId", serviceId))));
            content.addView(row("全体禁言", v -> startActivity(new Intent(context, AllMuteActivity.class).putExtra("id", groupId))));
            content.addView(row("禁言列表", v -> startActivity(MyMuteActivity.newIntent(context, groupId))));
            content.addView(row("群黑名单", v -> startActivity(new Intent(context, MyGroupBlackActivity.class).putExtra("id", serviceId).putExtra("ImGroupId", groupId))));
            if (!TextUtils.isEmpty(robotId)) {
                content.addView(row("群机器人", v -> startActivity(UnionRobotActivity.newIntent(context, 1, groupId, robotId))));
            }
        }
        if (owner) {
            content.addView(row("设置管理员", v -> pickAdmins.launch(new Intent(context, SelectMemberActivity.class).putExtra("iMGroupId", groupId)
                    .putExtra("isSelect", true).putExtra("maxCount", 0).putExtra("queryType", 1).putExtra("title", "设置管理员"))));
            content.addView(row("群扩容", v -> startActivity(new Intent(context, GroupUpdatePeopleCountActivity.class).putExtra("id", serviceId))));
        }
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
                            cell.setOnClickListener(v -> card(member.getUserID(), shown));
                            members.addView(cell);
                        }
                    }

                    @Override
                    public void onError(int code, String desc) {
                        ToastUtil.toastShortMessage(desc);
                    }
                });
    }

    /** A member's card: the member's profile, and for the owner and admins the member's messages. */
    private void card(String userId, String name) {
        Context context = requireContext();
        String[] items = manager ? new String[]{"成员资料", "消息记录"} : new String[]{"成员资料"};
        new AlertDialog.Builder(context).setTitle(name).setItems(items, (d, which) -> startActivity(which == 0
                ? new Intent(context, GroupMemberInfoActivity.class).putExtra("chatId", userId).putExtra("groupId", groupId)
                : new Intent(context, UserAllMsgActivity.class).putExtra("userId", userId).putExtra("groupId", groupId))).show();
    }

    /** Edits one text of the group's profile through the IM SDK, as the kit does. */
    private void edit(String title, String value, BiConsumer<V2TIMGroupInfo, String> field) {
        EditText input = new EditText(requireContext());
        input.setText(value);
        new AlertDialog.Builder(requireContext()).setTitle(title).setView(input).setNegativeButton("取消", null)
                .setPositiveButton("确定", (d, w) -> {
                    V2TIMGroupInfo change = new V2TIMGroupInfo();
                    change.setGroupID(groupId);
                    field.accept(change, input.getText().toString());
                    V2TIMManager.getGroupManager().setGroupInfo(change, reload());
                }).show();
    }

    private V2TIMCallback reload() {
        return new V2TIMCallback() {
            @Override
            public void onSuccess() {
                if (isAdded()) {
                    loadGroup();
                }
            }

            @Override
            public void onError(int code, String desc) {
                ToastUtil.toastShortMessage(desc);
            }
        };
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
