/*
 * Shows the details of a union the user has joined, and lets them invite others or leave. initView
 * wires the buttons and the member list, then getData loads the union info into detailRes and
 * unionLeaderId. Only after that does it call getUnionAdmin, which collects the leader and manager
 * ids and resolves them through the IM SDK into the list. The invite button either opens the group
 * application screen or picks one friend through launcher, whose callback sends a custom invite
 * message built from detailRes. An OutUnionListenerEvent closes the screen.
 */
package com.talratra.heisu.ui.activity.union;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.common.R;
import com.common.base.BaseActivity;
import com.common.data.event.OutUnionListenerEvent;
import com.common.data.response.GroupUnionDetailRes;
import com.common.data.response.ManagerRes;
import com.common.net.CommonBiz;
import com.common.util.CommonUtils;
import com.common.widget.ImageHelper;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.talratra.heisu.databinding.ActivityMyAddedUbionBinding;
import com.talratra.heisu.ui.activity.chat.person.OtherUserDetailActivity;
import com.talratra.heisu.ui.activity.chat.person.SelectFriendActivity;
import com.talratra.heisu.ui.pop.InviteJoinUnionPop;
import com.lxj.xpopup.XPopup;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMSendCallback;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuicore.TUILogin;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.timcommon.util.ImageUtil;
import com.tencent.qcloud.tuikit.tuichat.bean.CustomInviteJoinUnionMsg;
import com.tencent.qcloud.tuikit.tuichat.util.ChatMessageBuilder;
import com.tencent.qcloud.tuikit.tuicontact.bean.ContactItemBean;
import com.tencent.qcloud.tuikit.tuigroup.util.TUIGroupUtils;
import com.xuexiang.xui.utils.WidgetUtils;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

//我加入的联盟
public class MyAddedUnionActivity extends BaseActivity<ActivityMyAddedUbionBinding> {
    UnionManagerUserAdapter adapter;
    /**
     * Filled by getData and null until allianceInfo returns; while it is null, a friend picked for
     * an invite is dropped without sending anything.
     */
    GroupUnionDetailRes detailRes;
    private String mId;
    /**
     * Creator id from the union details; getUnionAdmin puts it first in the id list, and the
     * adapter compares each row against it to choose the leader badge.
     */
    String unionLeaderId;
    /**
     * Registered as a field initializer so it exists before the activity starts, which
     * registerForActivityResult requires; it receives the friend picked in friendGroupJoin.
     */
    ActivityResultLauncher<Intent> launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
        if (result.getResultCode() == Activity.RESULT_OK) {
            Intent data = result.getData();
            if (data == null) {
                return;
            }
            // The picker returns its selection as a serializable list under "list"; a null or
            // empty list means nothing was picked, and no message is sent.
            List<ContactItemBean> list = (List<ContactItemBean>) data
                    .getSerializableExtra("list");

            if (list != null && !list.isEmpty()) {
                if (detailRes == null) {
                    return;
                }
                // Only the first contact is used, which matches the count of 1 the picker is
                // opened with.
                ContactItemBean contactItemBean = list.get(0);
                Gson gson = new GsonBuilder().create();
                // Payload carried by the invite: the union id, name and avatar from detailRes,
                // plus the current login's user id and nickname as the inviter.
                Map<String, String> map = new HashMap<>();
                map.put("id", detailRes.getId());
                map.put("name", detailRes.getAllianceName());
                map.put("url", detailRes.getAllianceAvatar());
                map.put("inviteId", TUILogin.getUserId());
                map.put("inviteNickname", TUILogin.getNickName());
                CustomInviteJoinUnionMsg msg=new CustomInviteJoinUnionMsg();
                msg.text="邀请加入联盟";
                msg.messages=map;
                // The Gson JSON of msg becomes the custom message body, and the same invite text
                // is passed both as a string and as its UTF-8 bytes.
                TUIMessageBean messageBean = ChatMessageBuilder.buildCustomMessage(gson.toJson(msg), "邀请加入联盟", "邀请加入联盟".getBytes(StandardCharsets.UTF_8));
                // One-to-one send to the contact id: no group id, normal priority, not
                // online-only, no offline push info. Success and failure each show a toast.
                V2TIMManager.getMessageManager().sendMessage(messageBean.getV2TIMMessage(), contactItemBean.getId(), null, V2TIMMessage.V2TIM_PRIORITY_NORMAL, false, null, new V2TIMSendCallback<V2TIMMessage>() {
                    @Override
                    public void onSuccess(V2TIMMessage v2TIMMessage) {
                        ToastUtils.showShort("邀请发送成功");
                    }

                    @Override
                    public void onError(int i, String s) {
                        ToastUtils.showShort("邀请发送失败");
                    }

                    @Override
                    public void onProgress(int i) {

                    }
                });
            }
        }
    });

    /**
     * The union id travels under the "id" extra and is read back into mId in initView.
     */
    public static Intent newIntent(Context context, String id) {
        Intent intent = new Intent(context, MyAddedUnionActivity.class);
        intent.putExtra("id", id);
        return intent;
    }

    @Override
    protected ActivityMyAddedUbionBinding createViewBind() {
        return ActivityMyAddedUbionBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mId = getIntent().getStringExtra("id");
        binding.viewTitle.setIvBack(R.mipmap.ic_back_white)
                .setTitle("联盟详情").setTitleColor(Color.WHITE);

        // Leaving is handled by MyGroupExitUnionActivity, which gets the id under "unionId" rather
        // than "id".
        binding.tvOut.setOnClickListener(view ->
                startActivity(new Intent(this, MyGroupExitUnionActivity.class)
                        .putExtra("unionId", mId)));

        binding.inviteJoinTv.setOnClickListener(view -> {
            InviteJoinUnionPop pop = new InviteJoinUnionPop(this);
            pop.setCallBack(new InviteJoinUnionPop.CallBack() {
                @Override
                public void myGroupJoin() {
                    // Applying with one of the user's own groups goes to
                    // ApplyAddGroupUnionActivity with the union id and the current login's id and
                    // nickname.
                    ActivityUtils.startActivity(ApplyAddGroupUnionActivity.newIntent(MyAddedUnionActivity.this, mId, TUILogin.getUserId(), TUILogin.getNickName()));
                }

                @Override
                public void friendGroupJoin() {
                    Bundle bundle = new Bundle();
                    // Opens the friend picker for a single choice with type 12; its result comes
                    // back through launcher, not onActivityResult.
                    bundle.putInt("count", 1);
                    bundle.putInt("type", 12);
                    Intent intent = new Intent(MyAddedUnionActivity.this, SelectFriendActivity.class);
                    intent.putExtras(bundle);
                    launcher.launch(intent);
                }
            });
            new XPopup.Builder(MyAddedUnionActivity.this)
                    .dismissOnBackPressed(true)
                    .dismissOnTouchOutside(true)
                    .enableDrag(true)
                    .asCustom(pop)
                    .show();
        });

        WidgetUtils.initRecyclerView(binding.rvList, 0);
        adapter = new UnionManagerUserAdapter();
        binding.rvList.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<V2TIMUserFullInfo>() {
            @Override
            public void onClick(BaseQuickAdapter<V2TIMUserFullInfo, ?> adapter, View view, int position) {
                V2TIMUserFullInfo item = adapter.getItem(position);
                // Tapping a leader or manager row opens that user's profile, with "Alliance" as
                // the third argument.
                ActivityUtils.startActivity(OtherUserDetailActivity.newIntent(MyAddedUnionActivity.this, item.getUserID(), "Alliance"));
            }
        });
        // Called last, after the adapter exists, because the load chain ends by submitting users
        // to it.
        getData();
    }

    public void getData() {

        // The handler fills the header views, then chains getUnionAdmin, so unionLeaderId is set
        // before the member ids are collected.
        startTask(CommonBiz.getInstance().allianceInfo(mId), response -> {

            detailRes = response.data;
            binding.tvName.setText(StringUtils.null2Length0(detailRes.getAllianceName()));
            ImageHelper.loadAvatar(binding.ivAvatar, detailRes.getAllianceAvatar());
            binding.tvHeiSuNum.setText("联盟ID：" + detailRes.getId());
            String allianceDescription = detailRes.getAllianceDescription();
            binding.tvDesc.setText(allianceDescription);
            unionLeaderId = detailRes.getCreator();
            getUnionAdmin();
        });
    }

    public void getUnionAdmin() {
        startTask(CommonBiz.getInstance().managerList(1, mId), response -> {
            dismissRunningDialog();
            // The id list starts with the leader, followed by each manager's user id; with one
            // leader and three managers, four ids go to getUsersInfo.
            List<String> stringList = new ArrayList<>();
            stringList.add(unionLeaderId);
            for (ManagerRes item : response.data.getContent()) {
                stringList.add(item.getUserId());
            }
            // Profiles are resolved by the IM SDK; the title count is the size of the list it
            // returns, not of the ids sent. On error or a null result nothing on screen changes.
            V2TIMManager.getInstance().getUsersInfo(stringList, new V2TIMValueCallback<List<V2TIMUserFullInfo>>() {
                @Override
                public void onSuccess(List<V2TIMUserFullInfo> v2TIMUserFullInfos) {
                    if (v2TIMUserFullInfos == null) return;
                    binding.titleTv.setText("盟主、联盟管理员（" + v2TIMUserFullInfos.size() + "人)");
                    adapter.submitList(v2TIMUserFullInfos);
                }

                @Override
                public void onError(int i, String s) {

                }
            });
        });
    }

    /**
     * When an OutUnionListenerEvent is delivered on the main thread, this screen is finished.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void outUnionListener(OutUnionListenerEvent event) {
        finish();
    }


    /**
     * Inner (non-static) class so that onBindViewHolder can read the activity's unionLeaderId.
     */
    public class UnionManagerUserAdapter extends BaseQuickAdapter<V2TIMUserFullInfo, QuickViewHolder> {

        @Override
        protected void onBindViewHolder(QuickViewHolder holder, int position, V2TIMUserFullInfo v2TIMUserFullInfo) {
            ImageView iconImageView = holder.getView(com.talratra.heisu.R.id.iv_avatar);
            String faceUrl = v2TIMUserFullInfo.getFaceUrl();
            // Only a non-null empty URL falls back to an avatar derived from the user's id through
            // TUIGroupUtils and ImageUtil; a null or non-empty URL goes straight to loadAvatar.
            if (faceUrl != null && TextUtils.isEmpty(faceUrl)) {
                ImageHelper.loadAvatar(iconImageView, ImageUtil.getGroupConversationAvatar(TUIGroupUtils.getConversationIdByUserId(v2TIMUserFullInfo.getUserID(), false)));
            } else {
                ImageHelper.loadAvatar(iconImageView, faceUrl);
            }

            holder.setText(com.talratra.heisu.R.id.tv_name, v2TIMUserFullInfo.getNickName());
            // VIP, premium and HS number are all read from the user's custom info; the VIP and
            // premium icons are hidden when their flag is false.
            boolean isVip = CommonUtils.isUserVip(v2TIMUserFullInfo.getCustomInfo());
            boolean isLiang = CommonUtils.isUserPremium(v2TIMUserFullInfo.getCustomInfo());
            String hsNo = CommonUtils.getHsNo(v2TIMUserFullInfo.getCustomInfo());
            holder.setText(com.talratra.heisu.R.id.tv_hei_su_num, "黑速ID：" + hsNo);
            holder.setGone(com.talratra.heisu.R.id.vip_iv, !isVip);
            holder.setGone(com.talratra.heisu.R.id.liang_iv, !isLiang);
            // The creator's row shows learder_iv and hides admin_iv; every other row shows
            // admin_iv, since the list holds only the leader and the managers.
            if (TextUtils.equals(v2TIMUserFullInfo.getUserID(), unionLeaderId)) {
                holder.setGone(com.talratra.heisu.R.id.learder_iv, false);
                holder.setGone(com.talratra.heisu.R.id.admin_iv, true);
            } else {
                holder.setGone(com.talratra.heisu.R.id.learder_iv, true);
                holder.setGone(com.talratra.heisu.R.id.admin_iv, false);
            }
        }

        @Override
        protected QuickViewHolder onCreateViewHolder(Context context, ViewGroup viewGroup, int i) {
            return new QuickViewHolder(com.talratra.heisu.R.layout.item_union_manager_user, viewGroup);
        }
    }
}
