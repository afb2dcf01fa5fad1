/*
 * Invite-friend screen built on BaseListActivityV1 over RewardRes rows. The list uses
 * InviteFriendAdapter, with a header adapter supplied by beforeAdapter and a footer by
 * afterAdapter. getData is empty, so this class requests no rows itself. The header's click
 * targets open the own QR code or the invited-member list, and the title bar adds a button leading
 * to the withdrawal screen.
 */
package com.talratra.heisu.ui.activity.me;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.blankj.utilcode.util.ActivityUtils;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.common.R;
import com.common.data.response.RewardRes;
import com.talratra.heisu.adapter.InviteFriendAdapter;
import com.talratra.heisu.adapter.InviteFriendFooterAdapter;
import com.talratra.heisu.adapter.InviteFriendHeaderAdapter;
import com.talratra.heisu.base.BaseListActivityV1;
import com.talratra.heisu.databinding.ActivityInviteFriendBinding;
import com.talratra.heisu.widget.SectionHeaderDecoration;
import com.talratra.heisu.widget.TitleView;

import java.util.ArrayList;

public class InviteFriendActivity extends BaseListActivityV1<ActivityInviteFriendBinding, RewardRes> {
    public static Intent newIntent(Context context) {
        return new Intent(context, InviteFriendActivity.class);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The base setup runs first; the title styling, the right button and the decoration below
        // are applied after it.
        super.initView(savedInstanceState);

        binding.viewTitle.setIvBack(R.mipmap.ic_back_white)
                .setTitleColor(getResources().getColor(R.color.white));

        binding.viewTitle.setRightImage(R.mipmap.withdrawal_icon,new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtils.startActivity(WithdrawApplyActivity.class);
            }
        });

        // The decoration starts with an empty section list and is kept in a field.
        sectionHeaderDecoration = new SectionHeaderDecoration(this, new ArrayList<>());
        binding.fragmentList.rvList.addItemDecoration(sectionHeaderDecoration);

    }

    @Override
    public String getNewTitle() {
        return getString(com.talratra.heisu.R.string.invite_friend);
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
        // A new adapter instance is built on each call.
        return new InviteFriendAdapter();
    }

    @Override
    public void getData() {

    }

    @Override
    public void itemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
    }

    @Override
    protected ActivityInviteFriendBinding createViewBind() {
        return ActivityInviteFriendBinding.inflate(getLayoutInflater());
    }

    /**
     * Header adapter, kept so its child click listeners stay attached to the instance returned by
     * beforeAdapter.
     */
    InviteFriendHeaderAdapter inviteFriendHeaderAdapter;
    SectionHeaderDecoration sectionHeaderDecoration;
    @Override
    protected BaseQuickAdapter beforeAdapter() {
        inviteFriendHeaderAdapter = new InviteFriendHeaderAdapter();
        //邀请：打开我的二维码
        inviteFriendHeaderAdapter.addOnItemChildClickListener(com.talratra.heisu.R.id.tv_invite, (adapter, view, i) -> {
            ActivityUtils.startActivity(MyQrCodeActivity.newIntent(this));
        });
        //当日邀请 内部成员列表
        inviteFriendHeaderAdapter.addOnItemChildClickListener(com.talratra.heisu.R.id.today_invite_layout, (adapter, view, i) -> {
            Intent intent = new Intent(this, MyInviteMemberActivity.class);
            intent.putExtra("type", 1);
            startActivity(intent);
        });
        //累计邀请 内部成员列表
        inviteFriendHeaderAdapter.addOnItemChildClickListener(com.talratra.heisu.R.id.total_invite_layout, (adapter, view, i) -> {
            Intent intent = new Intent(this, MyInviteMemberActivity.class);
            intent.putExtra("type", 2);
            startActivity(intent);
        });
        return inviteFriendHeaderAdapter;
    }

    @Override
    protected BaseQuickAdapter afterAdapter() {
        // A new footer adapter, placed after the main list.
        return new InviteFriendFooterAdapter();
    }
}
