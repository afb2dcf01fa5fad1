/*
 * Inflates item_friend_group_operator as the row for each group member message entry in the
 * adapter's list.
 */
package com.talratra.heisu.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.common.data.response.GroupMemberMsgListRes;
import com.talratra.heisu.R;

/**
 * 群组管理列表
 */
public class UserGroupMgListAdapter extends BaseQuickAdapter<GroupMemberMsgListRes.RspMsgListBean, QuickViewHolder> {

    @Override
    protected QuickViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        // viewType is ignored, so every entry uses this one layout.
        return new QuickViewHolder(R.layout.item_friend_group_operator, parent);
    }

    @Override
    protected void onBindViewHolder(QuickViewHolder holder, int position, GroupMemberMsgListRes.RspMsgListBean item) {
    }
}
