/*
 * Shows a group's detail screen and picks one of two views by whether the current user can read
 * the group's member list. onCreate reads the "group_id" extra and probes the list. On success a
 * GroupInfoFragment fills the group_manager_base container with the same intent extras. On failure
 * a read-only card is filled by queryGroupInfo and a tip, and sometimes a join button, is shown.
 * The button reads serviceGroupId, which only a successful queryGroupInfo sets, and every close
 * goes through finish, which sets result code 1001.
 */
package com.tencent.qcloud.tuikit.tuigroup.classicui.page;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.blankj.utilcode.util.TimeUtils;
import com.common.util.CommonUtils;
import com.common.widget.ImageHelper;
import com.gyf.immersionbar.ImmersionBar;
import com.tencent.imsdk.v2.V2TIMGroupInfo;
import com.tencent.imsdk.v2.V2TIMGroupInfoResult;
import com.tencent.imsdk.v2.V2TIMGroupMemberInfoResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuicore.TUICore;
import com.tencent.qcloud.tuikit.timcommon.component.activities.BaseLightActivity;
import com.tencent.qcloud.tuikit.timcommon.util.ImageUtil;
import com.tencent.qcloud.tuikit.tuigroup.R;
import com.tencent.qcloud.tuikit.tuigroup.util.TUIGroupUtils;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

public class GroupInfoActivity extends BaseLightActivity {

    public static final int REQUEST_FOR_CHANGE_OWNER = 1;
    private GroupInfoFragment fragment;
    LinearLayout groupManagerBase;
    LinearLayout infoLayout;
    /**
     * Stays empty until queryGroupInfo succeeds, so a join tap before that passes the empty value
     * on.
     */
    String serviceGroupId = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this).reset().statusBarDarkFont(true).init();
        setContentView(R.layout.group_info_activity);
        groupManagerBase = findViewById(R.id.group_manager_base);
        infoLayout = findViewById(R.id.info_layout);
        // The card starts hidden, and the manager container's state comes from the layout, until
        // the membership probe answers.
        infoLayout.setVisibility(View.GONE);
        Bundle bundle = getIntent().getExtras();
        String groupId = bundle.getString("group_id");
        getGroupMemberList(groupId);
    }

    public void getGroupMemberList(String groupId) {

        TextView addGroupBtn = findViewById(R.id.add_group_tv);
        // Both views are looked up here so the error callback can use them; the probe asks for one
        // member from sequence 0 to keep the request small.
        TextView tipsTv = findViewById(R.id.tips_tv);
        // Membership probe: an error means the current user cannot view the member list
        V2TIMManager.getGroupManager().getGroupMemberList(groupId, 1, 0L, new V2TIMValueCallback<V2TIMGroupMemberInfoResult>() {
            @Override
            public void onSuccess(V2TIMGroupMemberInfoResult v2TIMGroupMemberInfoResult) {
                groupManagerBase.setVisibility(View.VISIBLE);
                infoLayout.setVisibility(View.GONE);
                fragment = new GroupInfoFragment();
                Bundle bundle = getIntent().getExtras();
                fragment.setArguments(bundle);
                // commitAllowingStateLoss lets the replace run even if the callback arrives after
                // the activity saved its state, where commit would throw.
                getSupportFragmentManager().beginTransaction().replace(R.id.group_manager_base, fragment).commitAllowingStateLoss();
            }

            @Override
            public void onError(int code, String desc) {
                groupManagerBase.setVisibility(View.GONE);
                infoLayout.setVisibility(View.VISIBLE);
                // The card is filled for every error code, not only the two handled below.
                queryGroupInfo(Arrays.asList(new String[]{groupId}));
                // Code 10007 gets a join button that opens AddGroupActivity with both group IDs
                // and closes this screen.
                if(code == 10007){
                    addGroupBtn.setVisibility(View.VISIBLE);
                    addGroupBtn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Bundle bundle = new Bundle();
                            bundle.putString("imGroupId", groupId);
                            bundle.putString("serviceGroupId", serviceGroupId);
                            bundle.putString("source","通过搜索");
                            TUICore.startActivity("AddGroupActivity",bundle);
                            finish();
                        }
                    });
                    tipsTv.setText("您不在该群聊中");
                }else if(code == 10010 || code == 10015){
                    addGroupBtn.setVisibility(View.GONE);
                    tipsTv.setText("该群聊已解散");
                }
                tipsTv.setVisibility(View.VISIBLE);
            }
        });

    }

    public void queryGroupInfo(List<String> groupIdList) {
        ImageView ivAvatar = findViewById(R.id.iv_avatar);
        TextView groupName = findViewById(R.id.group_name);
        TextView hsTv = findViewById(R.id.hs_tv);
        TextView memberCountTv = findViewById(R.id.member_count_tv);
        TextView timeTv = findViewById(R.id.time_tv);
        TextView desTv = findViewById(R.id.des_tv);
        ImageView imageView = findViewById(R.id.iv_back);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        V2TIMManager.getGroupManager().getGroupsInfo(groupIdList, new V2TIMValueCallback<List<V2TIMGroupInfoResult>>() {
            @Override
            public void onSuccess(List<V2TIMGroupInfoResult> infoResultList) {
                // One ID is passed in by the only caller, so only the first result is read.
                if (infoResultList.isEmpty()) {
                    return;
                }
                V2TIMGroupInfo v2TIMGroupInfo = infoResultList.get(0).getGroupInfo();
                if (v2TIMGroupInfo == null) {
                    return;
                }
                Map<String, byte[]> customStr = v2TIMGroupInfo.getCustomInfo();
                // Stored in the field because the join button reads it at click time, not when the
                // listener is set.
                serviceGroupId = CommonUtils.getGroupServiceId(customStr);

                if(!TextUtils.isEmpty(v2TIMGroupInfo.getFaceUrl())){
                    ImageHelper.loadGroupAvatar(ivAvatar,v2TIMGroupInfo.getFaceUrl());
                }else{
                    // Without a face URL, the avatar is derived from the group's conversation ID
                    // instead.
                    String userIcon = ImageUtil.getGroupConversationAvatar(TUIGroupUtils.getConversationIdByUserId(v2TIMGroupInfo.getGroupID(), true));
                    ImageHelper.loadGroupAvatar(ivAvatar, userIcon);
                }
                groupName.setText(v2TIMGroupInfo.getGroupName());
                String hsNo = CommonUtils.getGroupHsNo(customStr);
                hsTv.setText(hsNo);
                memberCountTv.setText(v2TIMGroupInfo.getMemberCount()+"人");
                desTv.setText(v2TIMGroupInfo.getIntroduction());
                // The create time is in seconds and millis2String wants milliseconds, so
                // 1700000000 becomes 1700000000000 before formatting.
                String timeStr = TimeUtils.millis2String(v2TIMGroupInfo.getCreateTime()*1000L,"yyyy-MM-dd HH:mm");
                timeTv.setText("创建时间 " + timeStr);

            }

            @Override
            public void onError(int i, String s) {
                // On failure the card keeps whatever its layout shows by default.
                Toast.makeText(GroupInfoActivity.this, "获取群信息失败", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void finish() {
        // The result must be set before super.finish for the caller to receive 1001.
        setResult(1001);
        super.finish();

    }
}
