/*
 * Lists group join applications with their time, status, applicant, source and message. Times from
 * today show only hours and minutes, older ones show the date. A pending application shows the
 * operator area, a handled one shows its result text instead. The request message is parsed as
 * JSON for the note, the source and an optional inviter, and a message longer than one line gets
 * an expand/collapse toggle. The group name is fetched from the IM SDK for each row, and a tag on
 * the name view stops a late reply from writing into a recycled row.
 */
package com.talratra.heisu.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.common.data.event.FindGroupOrUserEvent;
import com.common.widget.ImageHelper;
import com.talratra.heisu.R;
import com.talratra.heisu.util.AppUtil;
import com.tencent.imsdk.v2.V2TIMGroupApplication;
import com.tencent.imsdk.v2.V2TIMGroupInfoResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuikit.timcommon.util.ImageUtil;
import com.tencent.qcloud.tuikit.tuigroup.util.TUIGroupUtils;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class GroupNoticeAdapter extends BaseQuickAdapter<V2TIMGroupApplication, QuickViewHolder> {

    @Override
    protected QuickViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        return new QuickViewHolder(R.layout.item_group_notice,parent);
    }

    @Override
    protected void onBindViewHolder(QuickViewHolder holder, int position, V2TIMGroupApplication applyInfo) {
        // Formats as "yyyy-MM-dd HH:mm", so splitting on the single space gives the date part and
        // the hour-minute part.
        String time = TimeUtils.millis2String(applyInfo.getAddTime(), "yyyy-MM-dd HH:mm");
        String dateStr = time.split(" ")[0];
        String timeStr = time.split(" ")[1];
        LocalDate currentDate = LocalDate.now();
        int year = currentDate.getYear();
        int month = currentDate.getMonthValue();
        int day = currentDate.getDayOfMonth();
        // Month and day are zero-padded so today's string matches the formatted date, e.g. month 3
        // becomes "03".
        String monthStr = "" + month;
        if (month<10){
            monthStr = "0"+month;
        }
        String dayStr = "" + day;
        if (day<10){
            dayStr = "0"+day;
        }
        TextView tv_time=holder.getView(R.id.tv_time);
        // Both views get the same text; tv_time shows for pending rows and tv_time2 for handled
        // ones.
        TextView tv_time2=holder.getView(R.id.tv_time2);
        // 当天的申请只显示时分，否则显示日期
        if (TextUtils.equals(dateStr,year+"-"+monthStr+"-"+dayStr)){
            tv_time.setText(timeStr);
            tv_time2.setText(timeStr);
        }else{
            tv_time.setText(dateStr);
            tv_time2.setText(dateStr);
        }
        int handleResult = applyInfo.getHandleResult();
        int handleStatus = applyInfo.getHandleStatus();
        LinearLayout handler_layout=holder.getView(R.id.handler_layout);
        // Status 0 counts as pending: the status text hides and the operator area shows; any other
        // status is treated as handled.
        if (handleStatus == 0) {// 未处理
            holder.setGone(R.id.tv_status,true);
            holder.setGone(R.id.layout_operator,false);
            handler_layout.setVisibility(View.GONE);
            tv_time.setVisibility(View.VISIBLE);
            tv_time2.setVisibility(View.GONE);

        } else {
            handler_layout.setVisibility(View.GONE);

            holder.setGone(R.id.tv_status,false);
            holder.setGone(R.id.layout_operator,true);
            // Result 0 shows "已拒绝" and 1 shows "已通过", both grey; any other result leaves whatever
            // text the status view already had.
            if (handleResult == 0) {
                holder.setText(R.id.tv_status, "已拒绝")
                        .setTextColor(R.id.tv_status, Color.parseColor("#999A9D"));
            }else if (handleResult == 1) {
                holder.setText(R.id.tv_status, "已通过")
                        .setTextColor(R.id.tv_status, Color.parseColor("#999A9D"));
            }
            tv_time.setVisibility(View.GONE);
            tv_time2.setVisibility(View.VISIBLE);
        }


        ImageView avatarIv = holder.getView(R.id.iv_avatar);
        // Without an applicant avatar, the group's conversation avatar is loaded, derived from the
        // group id.
        if (!TextUtils.isEmpty(applyInfo.getFromUserFaceUrl())) {
            ImageHelper.loadAvatar(avatarIv, applyInfo.getFromUserFaceUrl());
        } else {
            ImageHelper.loadAvatar(avatarIv, ImageUtil.getGroupConversationAvatar(TUIGroupUtils.getConversationIdByUserId(applyInfo.getGroupID(), false)));
        }
        holder.setText(R.id.tv_name, StringUtils.null2Length0(applyInfo.getFromUserNickName()));
        String notes="";
        TextView invite_name_tv=holder.getView(R.id.invite_name_tv);
        TextView source_end_tv=holder.getView(R.id.source_end_tv);
        TextView source_tv=holder.getView(R.id.source_tv);
        String source;
        // Any exception while parsing or reading the message falls to the catch, which shows
        // source "其他", hides the inviter, and leaves the note empty.
        try {
            JSONObject jsonObject = JSONObject.parseObject(applyInfo.getRequestMsg());
            notes=jsonObject.getString("notes");
            source = jsonObject.getString("source");
            String inviteName = jsonObject.getString("inviteName");
            String inviteId = jsonObject.getString("inviteId");
            // The inviter line appears only when both id and name are non-empty; otherwise the
            // source value is shown directly after the label.
            if (TextUtils.isEmpty(inviteId)||TextUtils.isEmpty(inviteName)){
                invite_name_tv.setVisibility(View.GONE);
                source_end_tv.setVisibility(View.GONE);
                source_tv.setText("来源："+source);
            }else{
                invite_name_tv.setVisibility(View.VISIBLE);
                source_end_tv.setVisibility(View.VISIBLE);
                invite_name_tv.setText(TextUtils.isEmpty(inviteName)?inviteId:inviteName);
                source_tv.setText("来源：");
                source_end_tv.setText("邀请进群");
                invite_name_tv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping the inviter's name posts a FindGroupOrUserEvent with 1 and the
                        // inviter's id.
                        EventBus.getDefault().post(new FindGroupOrUserEvent(1,inviteId));
                    }
                });
            }
        }catch (Exception e){
            invite_name_tv.setVisibility(View.GONE);
            source_end_tv.setVisibility(View.GONE);
            source_tv.setText("来源：其他");
        }

        TextView reasonTv=holder.getView(R.id.tv_application_reason);
        TextView lock_tv=holder.getView(R.id.lock_tv);
        reasonTv.setText("对方留言："+StringUtils.null2Length0(notes));
        // Lifts any one-line limit left by a previous binding so the line count below measures the
        // full message.
        reasonTv.setMaxLines(Integer.MAX_VALUE);
        // Posted so the check runs after layout, when getLineCount returns the real number of
        // lines.
        reasonTv.post(new Runnable() {
            @Override
            public void run() {
                // A message longer than one line starts collapsed to one line; the tag records the
                // state, 0 collapsed and 1 expanded, and each tap flips it and the toggle's label.
                if (reasonTv.getLineCount()>1){
                    lock_tv.setVisibility(View.VISIBLE);
                    lock_tv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // With no tag the message is treated as collapsed, so the tap expands
                            // it.
                            if (reasonTv.getTag()!=null){
                                int type = (int) reasonTv.getTag();
                                if (type==0){
                                    reasonTv.setMaxLines(Integer.MAX_VALUE);
                                    reasonTv.setTag(1);
                                    lock_tv.setText("收起");
                                }else {
                                    reasonTv.setMaxLines(1);
                                    reasonTv.setTag(0);
                                    lock_tv.setText("展开");
                                }
                            }else {
                                reasonTv.setMaxLines(Integer.MAX_VALUE);
                                reasonTv.setTag(1);
                                lock_tv.setText("收起");
                            }
                        }
                    });
                    reasonTv.setMaxLines(1);
                    reasonTv.setTag(0);
                    lock_tv.setText("展开");
                }else{
                    // A one-line message needs no toggle.
                    lock_tv.setVisibility(View.GONE);
                }
            }
        });
        List<String> stringList = new ArrayList<>();
        stringList.add(applyInfo.getGroupID());
        // The group id tagged here is compared in the callback, so a reply arriving after the
        // holder was rebound to another application does not overwrite that row's group name.
        holder.getView(R.id.tv_group_name).setTag(applyInfo.getGroupID());
        V2TIMManager.getGroupManager().getGroupsInfo(stringList, new V2TIMValueCallback<List<V2TIMGroupInfoResult>>() {
            @Override
            public void onSuccess(List<V2TIMGroupInfoResult> v2TIMGroupInfoResults) {
                if (!CollectionUtils.isEmpty(v2TIMGroupInfoResults)){
                    // Only one id was requested, so only the first result is used.
                    V2TIMGroupInfoResult v2TIMGroupInfoResult = v2TIMGroupInfoResults.get(0);
                    TextView group_name_tv=holder.getView(R.id.tv_group_name);
                    if (!TextUtils.equals(applyInfo.getGroupID(), (String) group_name_tv.getTag())) return;
                    group_name_tv.setText(v2TIMGroupInfoResult.getGroupInfo().getGroupName());
                    group_name_tv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Tapping the group name opens that group's chat.
                            AppUtil.startGroupChatActivityByFriend(getContext(),applyInfo.getGroupID(),null);
                        }
                    });
                }
            }

            @Override
            public void onError(int code, String desc) {

            }
        });

    }

}
