/*
 * Shows a group's blacklist as a paged list from the backend and supports removing and adding
 * entries. It uses two ids: mGroupId for backend requests and imGroupId for IM SDK calls.
 * Unblocking, either from the row button or a row tap, calls delUserBlack and then drops the row.
 * Adding opens SelectMemberActivity for one member, then calls addUserBlack, refreshes the list
 * and kicks that user from the IM group.
 */
package com.talratra.heisu.ui.activity.chat.group;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.common.data.req.GroupBlackReq;
import com.common.data.response.MyBlackRes;
import com.common.net.CommonBiz;
import com.talratra.heisu.R;
import com.talratra.heisu.adapter.MyGroupBlackAdapter;
import com.talratra.heisu.base.BaseListActivityV1;
import com.talratra.heisu.databinding.ActivityListBinding;
import com.talratra.heisu.util.ImSdkUtils;
import com.talratra.heisu.widget.TitleView;
import com.tencent.imsdk.v2.V2TIMGroupMemberFullInfo;
import com.tencent.imsdk.v2.V2TIMGroupMemberOperationResult;
import com.tencent.qcloud.tuicore.TUILogin;
import com.tencent.qcloud.tuikit.timcommon.component.interfaces.IUIKitCallback;

import java.util.List;
import java.util.Map;

public class MyGroupBlackActivity extends BaseListActivityV1<ActivityListBinding, MyBlackRes> {
    private ActivityResultLauncher<Intent> launcherDel;
    private String mGroupId;
    private String imGroupId;
    /**
     * This is filled asynchronously by getUserRole and keeps its default of 0 until a reply
     * arrives.
     */
    int selfRole;//自己在群聊中的身份


    @Override
    protected void initView(Bundle savedInstanceState) {
        mGroupId = getIntent().getStringExtra("id");
        imGroupId = getIntent().getStringExtra("ImGroupId");
        // The ids are assigned before the base setup runs, so anything it calls already sees them.
        super.initView(savedInstanceState);
        mAdapter.addOnItemChildClickListener(R.id.tv_un_forbid, (adapter, view, position) -> {
            MyBlackRes item = (MyBlackRes) adapter.getItem(position);
            GroupBlackReq req = new GroupBlackReq();
            req.setGroupId(mGroupId);
            req.setBlackUserId(item.getUserId());
            showRunningDialog();
            // The row at the clicked position is removed only after the backend call succeeds. The
            // running dialog closes on that success callback.
            startTask(CommonBiz.getInstance().delUserBlack(req), response -> {
                dismissRunningDialog();
                adapter.removeAt(position);
            });
        });
        //选择成员加入黑名单
        launcherDel = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == RESULT_OK) {
                Intent data = result.getData();
                if (data != null) {
                    Bundle extras = data.getExtras();
                    List<V2TIMGroupMemberFullInfo> applyContactItemBeans = (List<V2TIMGroupMemberFullInfo>) extras.getSerializable("selectList");
                    // Only the first selected member is blacklisted, which fits the maxCount of 1
                    // sent to the picker.
                    if (applyContactItemBeans.isEmpty()) {
                        ToastUtils.showShort("请选择要加入黑名单的成员");
                    } else {
                        //添加黑名单
                        addGroupBlack(applyContactItemBeans.get(0).getUserID());
                    }
                }
            }
        });
        //获取自己在群中的身份
        getUserRole();
        binding.addBlackMember.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MyGroupBlackActivity.this, SelectMemberActivity.class);
                intent.putExtra("iMGroupId", imGroupId);
                // The picker is asked for a single member, with robots hidden.
                intent.putExtra("isSelect", true);
                intent.putExtra("maxCount", 1);
                if (selfRole == V2TIMGroupMemberFullInfo.V2TIM_GROUP_MEMBER_ROLE_OWNER) {
                    intent.putExtra("queryType", 0);
                } else {
                    intent.putExtra("queryType", 0);
                }
                intent.putExtra("showRobot", false);
                intent.putExtra("operation", 2);
                launcherDel.launch(intent);
            }
        });

    }

    @Override
    public String getNewTitle() {
        return "黑名单列表";
    }

    @Override
    public TitleView getTitleView() {
        return binding.viewTitle;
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
        return new MyGroupBlackAdapter();
    }

    @Override
    public void itemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        // A row tap unblocks without a confirmation or dialog and removes the row by item rather
        // than by position.
        MyGroupBlackAdapter adapter = (MyGroupBlackAdapter) baseQuickAdapter;
        GroupBlackReq req = new GroupBlackReq();
        req.setGroupId(mGroupId);
        MyBlackRes item = adapter.getItem(position);
        req.setBlackUserId(item.getUserId());
        startTask(CommonBiz.getInstance().delUserBlack(req), response -> {
            baseQuickAdapter.remove(item);
        });
    }

    @Override
    public void getData() {
        // getPageIndex selects the page. doSuc receives that page's content and the next-page
        // value that drives further loading.
        startTask(CommonBiz.getInstance().blacklist(getPageIndex(), mGroupId), response -> {
            doSuc(response.data.getContent(), response.data.getNextPage());
        });
    }

    @Override
    protected ActivityListBinding createViewBind() {
        return ActivityListBinding.inflate(getLayoutInflater());
    }

    public void getUserRole() {
        ImSdkUtils.INSTANCE.getGroupMemberRole(imGroupId, TUILogin.getUserId(), new IUIKitCallback<Map<String, Integer>>() {
            @Override
            public void onSuccess(Map<String, Integer> data) {
                // An empty map leaves selfRole unchanged. Otherwise the role is read under the IM
                // group id key.
                if (data.isEmpty()) return;
                selfRole = data.get(imGroupId);
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                super.onError(module, errCode, errMsg);
            }
        });
    }

    //添加群黑名单，并踢出群聊
    public void addGroupBlack(String targetId) {
        GroupBlackReq req = new GroupBlackReq();
        req.setGroupId(mGroupId);
        req.setBlackUserId(targetId);
        // The kick runs only after the backend blacklist call succeeds. The list refresh and the
        // kick then proceed independently, and the toast appears only when the kick succeeds.
        startTask(CommonBiz.getInstance().addUserBlack(req), response -> {
            refresh();
            ImSdkUtils.INSTANCE.kickGroupMember(imGroupId, targetId, new IUIKitCallback<List<V2TIMGroupMemberOperationResult>>() {
                @Override
                public void onSuccess(List<V2TIMGroupMemberOperationResult> data) {
                    ToastUtils.showShort("操作成功");
                }
            });
        });
    }
}
