/*
 * Manages the groups of one alliance. It lists them page by page via groupList, opens
 * UnionGroupInfoActivity for a row, removes a group from the alliance, and offers two invite
 * paths. Inviting the user's own groups opens SelMyGroupJoinUnionActivity. Inviting through a
 * friend launches SelectFriendActivity for a result, and the chosen contact receives a custom
 * invite message through the IM SDK. The fragment registers on EventBus in initView and
 * unregisters in onDestroyView, and a RefreshAllianceGroupEvent reloads from the first page.
 */
package com.talratra.heisu.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.common.data.event.RefreshAllianceGroupEvent;
import com.common.data.req.GroupDelReq;
import com.common.data.response.GroupUnionDetailRes;
import com.common.data.response.MyGroupInUnionRes;
import com.common.net.CommonBiz;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.talratra.heisu.R;
import com.talratra.heisu.adapter.UnionMangerGroupAdapter;
import com.talratra.heisu.base.BaseListFragmentV1;
import com.talratra.heisu.databinding.FragmentUnionManagerGroupBinding;
import com.talratra.heisu.ui.activity.chat.person.SelectFriendActivity;
import com.talratra.heisu.ui.activity.union.SelMyGroupJoinUnionActivity;
import com.talratra.heisu.ui.activity.union.UnionGroupInfoActivity;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMSendCallback;
import com.tencent.qcloud.tuicore.TUILogin;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.CustomInviteJoinUnionMsg;
import com.tencent.qcloud.tuikit.tuichat.util.ChatMessageBuilder;
import com.tencent.qcloud.tuikit.tuicontact.bean.ContactItemBean;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 联盟管理群
 */
public class UnionMangerGroupFragment extends BaseListFragmentV1<FragmentUnionManagerGroupBinding, MyGroupInUnionRes> {

    /**
     * The alliance whose groups are shown. It is read from the arguments in initView and is also
     * read when the invite result arrives.
     */
    private GroupUnionDetailRes mGroupUnionDetailRes;

    /**
     * Registered in a field initializer, which meets the Activity Result API rule that
     * registration happens before the fragment is created.
     */
    ActivityResultLauncher<Intent> launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
        if (result.getResultCode() == Activity.RESULT_OK) {
            Intent data = result.getData();
            if (data == null) {
                return;
            }

            // Only the first returned contact is used, which matches the count of 1 put into the
            // launch bundle.
            List<ContactItemBean> list = (List<ContactItemBean>) data.getSerializableExtra("list");
            if (list == null || list.isEmpty()) {
                return;
            }
            ContactItemBean groupBean = list.get(0);

            Gson gson = new GsonBuilder().create();

            // The invite payload carries the alliance id, name and avatar plus the logged-in
            // user's id and nickname, all read when the result arrives.
            Map<String, String> map = new HashMap();
            map.put("id", mGroupUnionDetailRes.getId());
            map.put("name", mGroupUnionDetailRes.getAllianceName());
            map.put("url", mGroupUnionDetailRes.getAllianceAvatar());
            map.put("inviteId", TUILogin.getUserId());
            map.put("inviteNickname", TUILogin.getNickName());

            CustomInviteJoinUnionMsg msg = new CustomInviteJoinUnionMsg();
            msg.text = "邀请加入联盟";
            msg.messages = map;
            // The message data is the Gson JSON of msg. The same invite text serves as the
            // description and, as UTF-8 bytes, as the extension. The message is then sent to the
            // contact's id as receiver, with no group id, normal priority and no offline push
            // info.
            TUIMessageBean messageBean = ChatMessageBuilder.buildCustomMessage(gson.toJson(msg), "邀请加入联盟", "邀请加入联盟".getBytes(StandardCharsets.UTF_8));
            //发送消息至单聊界面
            V2TIMManager.getMessageManager().sendMessage(messageBean.getV2TIMMessage(), groupBean.getId(), null, V2TIMMessage.V2TIM_PRIORITY_NORMAL, false, null, new V2TIMSendCallback<V2TIMMessage>() {
                @Override
                public void onProgress(int progress) {

                }

                @Override
                public void onError(int code, String desc) {
                    // Both outcomes are reported only by a toast; the group list is not touched
                    // either way.
                    ToastUtils.showShort("邀请发送失败");
                }

                @Override
                public void onSuccess(V2TIMMessage v2TIMMessage) {
                    ToastUtils.showShort("邀请发送成功");
                }
            });
        }
    });

    public static UnionMangerGroupFragment newInstance(GroupUnionDetailRes groupUnionDetailRes) {
        UnionMangerGroupFragment fragment = new UnionMangerGroupFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("object", groupUnionDetailRes);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public SwipeRefreshLayout getSwipeRefreshLayout() {
        return binding.fragmentList.swipeLayout;
    }

    @Override
    public RecyclerView getRecyclerView() {
        return binding.fragmentList.rvList;
    }

    @Override
    public BaseQuickAdapter getAdapter() {
        return new UnionMangerGroupAdapter();
    }

    @Override
    public void getData() {
        startTask(
                CommonBiz.getInstance().groupList(this.getPageIndex(), mGroupUnionDetailRes.getId(), 0, ""),
                dataResponse -> {
                    doSuc(dataResponse.data.getContent(), dataResponse.data.getNextPage());
                }
        );
    }

    @Override
    protected FragmentUnionManagerGroupBinding createViewBind() {
        return FragmentUnionManagerGroupBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView(View rootView) {
        // Registered before super.initView and unregistered in onDestroyView, so the subscription
        // follows the view's lifecycle. Unlike the sibling fragments, this one registers directly
        // instead of calling setNeedOnBus.
        EventBus.getDefault().register(this);
        mGroupUnionDetailRes = (GroupUnionDetailRes) getArguments().getSerializable("object");
        super.initView(rootView);
        mAdapter.addOnItemChildClickListener(R.id.item_left, (baseQuickAdapter, view, position) -> {
            MyGroupInUnionRes item = (MyGroupInUnionRes) baseQuickAdapter.getItem(position);
            Bundle bundle = new Bundle();
            bundle.putSerializable("object", item);
            Intent intent = new Intent(getActivity(), UnionGroupInfoActivity.class);
            intent.putExtras(bundle);
            startActivity(intent);
        });
        mAdapter.addOnItemChildClickListener(R.id.tv_delete, (baseQuickAdapter, view, position) -> {
            MyGroupInUnionRes item = (MyGroupInUnionRes) baseQuickAdapter.getItem(position);
            // A speaker group is not removed. The toast explains why, notifyItemChanged rebinds
            // the row to its normal state, and no request is sent.
            if (item.isSpeakerGroupFlag()) {
                ToastUtils.showShort("主讲群不可移除。");
                mAdapter.notifyItemChanged(position);
                return;
            }
            // The delete sends the alliance id and the row's group id in a GroupDelReq. On success
            // the row at the tapped position is removed locally without reloading.
            showRunningDialog();
            GroupDelReq req = new GroupDelReq();
            req.setAllianceId(mGroupUnionDetailRes.getId());
            req.setGroupId(item.getGroupId());
            startTask(
                    CommonBiz.getInstance().groupdel(req),
                    dataResponse -> {
                        dismissRunningDialog();
                        ToastUtils.showShort(R.string.operator_suc);
                        baseQuickAdapter.removeAt(position);
                    }
            );
        });

        binding.tvInviteMyGroup.setOnClickListener(v -> ActivityUtils.startActivity((SelMyGroupJoinUnionActivity.newIntent(getContext(), mGroupUnionDetailRes))));
        binding.tvInviteFriendGroup.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            // The count of 1 goes with the launcher reading only the first entry of the returned
            // list.
            bundle.putInt("count", 1);
            bundle.putInt("type", 12);
            Intent in = new Intent(getContext(), SelectFriendActivity.class);
            in.putExtras(bundle);
            launcher.launch(in);
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshAllianceGroupEvent(RefreshAllianceGroupEvent event) {
        // Resets the page index to 1 before loading, so the list restarts from the first page
        // instead of continuing from the current one.
        mPageIndex = 1;
        getData();
    }

    @Override
    public void onDestroyView() {
        // Unregistered before super.onDestroyView, pairing with the registration in initView so
        // that a recreated view does not register twice.
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    @Override
    public void itemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {

    }
}
