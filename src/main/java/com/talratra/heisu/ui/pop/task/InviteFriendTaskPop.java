/*
 * Centered popup for an invite-friends task. It merges claimed and unclaimed invited users into
 * one list, pads that list to five slots, tags each slot with a coin amount from rewardList, and
 * feeds the same first five items to two grids. The constructor only stores data; onCreate finds
 * views, wires the close, invite and item-tap handlers, then calls loadData. Taps go out through
 * CallBack: the invite button and empty slots trigger inviteFriend, and a reward box holding a
 * user id triggers claimInviteReward.
 */
package com.talratra.heisu.ui.pop.task;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.common.data.response.TaskInviteRecordRes;
import com.talratra.heisu.R;
import com.talratra.heisu.adapter.discover.TaskInviteListAdapter;
import com.talratra.heisu.adapter.discover.TaskInviteRewardListAdapter;
import com.lxj.xpopup.core.CenterPopupView;
import com.xuexiang.xui.utils.WidgetUtils;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("ViewConstructor")
public class InviteFriendTaskPop extends CenterPopupView {
    public interface CallBack {
        void inviteFriend();//立即邀请点击事件
        void claimInviteReward(String id);//领取点击
    }

    private CallBack mCallBack;
    ProgressBar progressBar;
    RecyclerView rewardListView;
    RecyclerView inviteListView;

    TaskInviteListAdapter adapter;
    TaskInviteRewardListAdapter rewardAdapter;

    /**
     * Holds one reward amount per slot, read by index in loadData, so it needs at least as many
     * entries as the merged user list.
     */
    List<String> rewardList;
    TaskInviteRecordRes recordRes;
    List<TaskInviteRecordRes.UsersBean> inviteList;

    public InviteFriendTaskPop(@NonNull Context context,List<String>rewardList,TaskInviteRecordRes recordRes) {
        super(context);
        this.rewardList=rewardList;
        this.recordRes=recordRes;
    }


    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_task_invite;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        progressBar = findViewById(R.id.progress_bar);
        rewardListView = findViewById(R.id.reward_gv);
        inviteListView = findViewById(R.id.invite_list);

        findViewById(R.id.close_iv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        findViewById(R.id.invite_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (mCallBack == null)
                    return;
                mCallBack.inviteFriend();
            }
        });

        WidgetUtils.initGridRecyclerView(rewardListView,5);
        rewardAdapter = new TaskInviteRewardListAdapter();
        rewardListView.setAdapter(rewardAdapter);

        WidgetUtils.initGridRecyclerView(inviteListView,5);
        adapter = new TaskInviteListAdapter();
        inviteListView.setAdapter(adapter);
        // Every claim tap dismisses. Only a null or empty-id (padded) item goes on to inviteFriend.
        adapter.addOnItemChildClickListener(R.id.claim_btn, (adapter, view, position) -> {
                dismiss();
                if (mCallBack == null)
                    return;

                TaskInviteRecordRes.UsersBean user= adapter.getItem(position);
                if(user == null || TextUtils.isEmpty(user.getId()))  {
                    mCallBack.inviteFriend();return;
                }
        });

        // Unlike the claim button, tapping a reward box does not dismiss the popup, and slots
        // without a user id, such as padded ones, are ignored.
        rewardAdapter.addOnItemChildClickListener(R.id.box_iv, (adapter, view, position) -> {
            if (mCallBack == null)
                return;

            //领取奖励
            TaskInviteRecordRes.UsersBean user= adapter.getItem(position);
            if(user != null)  {
                String userId=user.getId();
                if(!TextUtils.isEmpty(userId))
                    mCallBack.claimInviteReward(userId);
            }

        });

        loadData(rewardList,recordRes);
    }


    /**
     * Must run after onCreate, because it writes to progressBar and to both adapters set up there.
     * Claimed users are added first, so they fill the leftmost slots. Example: two claimed users
     * and one unclaimed user give progress 3, two padded beans and five items. With seven users
     * fillCount is -2, nothing is padded, and only the first five are shown.
     */
    public void loadData(List<String>rewardList,TaskInviteRecordRes record) {
        inviteList =new ArrayList<>();
        if(record.getClaimedUsers()!= null) {
            inviteList.addAll(record.getClaimedUsers());
        }

        if(record.getUnclaimedUsers()!= null) {
            inviteList.addAll(record.getUnclaimedUsers());
        }

        // Progress is the real user count, taken before padding so that placeholder slots do not
        // count.
        progressBar.setProgress(inviteList.size());

        //补充空数据到5条
        int fillCount=5- inviteList.size();
        for(int i=0;i<fillCount;i++) {
            TaskInviteRecordRes.UsersBean bean=new TaskInviteRecordRes.UsersBean();
            inviteList.add(bean);
        }

        //设置奖励金币数量
        for (int i=0;i< inviteList.size();i++) {
            inviteList.get(i).setRewardCoins(rewardList.get(i));
        }

        int maxCount=5;
        // The padding above guarantees at least five items, so subList(0, 5) is always in range;
        // both adapters receive the same five bean instances.
        adapter.submitList( inviteList.subList(0,maxCount));
        rewardAdapter.submitList( inviteList.subList(0,maxCount));
    }



    public InviteFriendTaskPop setCallBack(CallBack callBack) {
        this.mCallBack = callBack;
        return this;
    }

}
