/*
 * Shows a group's muted members and lets the user mute more or unmute one. initView reads the
 * group ID, creates the presenter, sets up the list and listeners, then calls loadMutedMember.
 * That method fetches the muted members, marks each as muted and rebuilds selectedList from their
 * IDs; this list goes to SelectMemberActivity as the current selection. When the picker returns,
 * one mute request is sent for each chosen member and the list is reloaded after the last reply.
 * Tapping a row's operator button unmutes that member, unless the mute was set at the alliance
 * level.
 */
package com.talratra.heisu.ui.activity.chat.group;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.common.base.BaseActivity;
import com.common.util.CommonUtils;
import com.talratra.heisu.R;
import com.talratra.heisu.adapter.MyMuteAdapter;
import com.talratra.heisu.databinding.ActivityMyMuteBinding;
import com.tencent.imsdk.v2.V2TIMGroupMemberFullInfo;
import com.tencent.qcloud.tuikit.timcommon.component.interfaces.IUIKitCallback;
import com.tencent.qcloud.tuikit.tuigroup.bean.GroupMemberInfo;
import com.tencent.qcloud.tuikit.tuigroup.presenter.GroupManagerPresenter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 群禁言
 */
public class MyMuteActivity extends BaseActivity<ActivityMyMuteBinding> {
    private String mGroupId;
    /**
     * Holds the user IDs of the members muted at the last load; it is cleared and refilled by each
     * loadMutedMember call.
     */
    public List<String> selectedList = new ArrayList<>();
    private GroupManagerPresenter presenter;
    private MyMuteAdapter mAdapter;
    /**
     * Launches SelectMemberActivity and handles the members it returns.
     */
    private ActivityResultLauncher<Intent> launcherDel;

    public static Intent newIntent(Context context, String id) {
        Intent intent = new Intent(context, MyMuteActivity.class);
        intent.putExtra("id", id);
        return intent;
    }

    @Override
    protected ActivityMyMuteBinding createViewBind() {
        return ActivityMyMuteBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mGroupId = getIntent().getStringExtra("id");
        binding.viewTitle.setTitle("禁言列表");
        presenter = new GroupManagerPresenter();
        initRv();
        initListener();
        loadMutedMember();
    }

    private void initListener() {
        binding.tvAddMute.setOnClickListener(view -> {
            Intent intent = new Intent(this, SelectMemberActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("iMGroupId", mGroupId);
            bundle.putBoolean("isSelect", true);
            // maxCount limits the picker to at most 10 members per mute round.
            bundle.putInt("maxCount", 10);
            bundle.putInt("queryType", 0);
            bundle.putBoolean("showRobot", false);
            bundle.putInt("operation", 1);
            // The cast works because selectedList is an ArrayList, which is Serializable.
            bundle.putSerializable("list", (Serializable) selectedList);
            intent.putExtras(bundle);
            launcherDel.launch(intent);
        });
        // This must be registered before the activity reaches STARTED; it runs from initView, and
        // the click listener that uses it cannot fire until later.
        launcherDel = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            int resultCode = result.getResultCode();
            if (resultCode == RESULT_OK) {
                Intent data = result.getData();
                if (data != null) {
                    Bundle bundle = data.getExtras();
                    // The picker's result Bundle is read without a null check, so it must include
                    // a "selectList" entry.
                    List<V2TIMGroupMemberFullInfo> list = (List<V2TIMGroupMemberFullInfo>) bundle.getSerializable("selectList");
                    if (list.isEmpty()) {
                        ToastUtils.showShort("请选择要禁言的成员的成员");
                        return;
                    }
                    List<String> memberList = new ArrayList<>();

                    // Sends one mute request per selected member. The whole list is reloaded once
                    // after every request has finished, if any succeeded, and each failure shows
                    // its own toast.
                    final int[] pending = {list.size()};
                    // One-element arrays let the anonymous callbacks change these counters.
                    // Example: with 3 members chosen and one failure, pending goes 3, 2, 1, 0, and
                    // the call that reaches 0 reloads because anyMuted is already true.
                    final boolean[] anyMuted = {false};
                    for (V2TIMGroupMemberFullInfo item : list) {
                        memberList.add(item.getUserID());
                        presenter.muteGroupMember(mGroupId, item.getUserID(), new IUIKitCallback<Void>() {
                            @Override
                            public void onSuccess(Void data) {
                                anyMuted[0] = true;
                                // onSuccess reloads when the count reaches zero with no further
                                // check, since anyMuted has just been set to true.
                                if (--pending[0] == 0) {
                                    loadMutedMember();
                                }
                            }

                            @Override
                            public void onError(String module, int errCode, String errMsg) {
                                ToastUtils.showShort(errMsg);
                                if (--pending[0] == 0 && anyMuted[0]) {
                                    loadMutedMember();
                                }
                            }
                        });
                    }
                }

            }
        });
    }

    private void initRv() {
        binding.rvData.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new MyMuteAdapter();
        binding.rvData.setAdapter(mAdapter);
        // Only rows marked muted respond; loadMutedMember marks every row it loads as muted.
        mAdapter.addOnItemChildClickListener(R.id.tv_operator, (adapter, view1, position) -> {
            GroupMemberInfo item = adapter.getItem(position);
            if (item.isMute()) {
                // A mute set at the alliance level cannot be lifted here, so the request is never
                // sent.
                boolean unionMute = CommonUtils.isUnionMute(item.getCustomInfo());
                if (unionMute) {
                    ToastUtils.showShort("当前用户被联盟禁言，不可解除");
                    return;
                }
                presenter.cancelMuteGroupMember(mGroupId, item.getAccount(), new IUIKitCallback<Void>() {
                    @Override
                    public void onSuccess(Void data) {
                        // On success the row is removed locally, without a reload from the server.
                        item.setMute(false);
                        mAdapter.remove(item);
                        mAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(String module, int errCode, String errMsg) {
                        ToastUtils.showShort(errMsg);
                    }
                });
            }
        });
    }


    // 获取禁言成员
    private void loadMutedMember() {
        // Clearing first keeps selectedList in step with the server's list, and it stays empty if
        // the request fails.
        selectedList.clear();
        showRunningDialog();
        presenter.loadMutedMembers(mGroupId, new IUIKitCallback<List<GroupMemberInfo>>() {
            @Override
            public void onSuccess(List<GroupMemberInfo> dataList) {
                dismissRunningDialog();
                // A null or empty result skips the loop, and the adapter still gets it as passed,
                // so the list is cleared.
                if (!CollectionUtils.isEmpty(dataList)) {
                    for (GroupMemberInfo item : dataList) {
                        item.setMute(true);
                        selectedList.add(item.getUserId());
                    }
                }
                mAdapter.submitList(dataList);
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                dismissRunningDialog();
                ToastUtils.showShort(errMsg);
            }
        });
    }
}
