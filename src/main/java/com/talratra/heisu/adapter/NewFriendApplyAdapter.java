/*
 * Renders friend applications, both sent and received, with avatar, name, health level, source,
 * message, a time and a status or action area. The shown date, the source and the message are
 * derived per row from the item's fields and, when present, from a JSON addWording string. Whether
 * the message folds to one line is decided only after layout. Rows are recycled, so visibility and
 * listeners are reset on every bind.
 */
package com.talratra.heisu.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.common.data.event.FindGroupOrUserEvent;
import com.common.data.local.Constant;
import com.common.data.response.FriendApplyRes;
import com.common.widget.AccountHealthView;
import com.common.widget.ImageHelper;
import com.talratra.heisu.R;

import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;

import org.greenrobot.eventbus.EventBus;

public class NewFriendApplyAdapter extends BaseQuickAdapter<FriendApplyRes, QuickViewHolder> {
    @Override
    protected void onBindViewHolder(QuickViewHolder helper, int position, FriendApplyRes item) {
        // The last row hides its divider. With 5 items, position 4 hides it and positions 0 to 3
        // show it.
        if (getItemCount() - 1 == position) {
            helper.setGone(R.id.line_view, true);
        } else {
            helper.setGone(R.id.line_view, false);
        }
        String applyTime = item.getApplyTime();

        // 使用DateTimeFormatter解析时间字符串
        DateTimeFormatter formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
        // applyTime must match yyyy-MM-dd HH:mm:ss; LocalDateTime.parse throws on null or on any
        // other format, which stops the bind.
        LocalDateTime localDateTime = LocalDateTime.parse(applyTime, formatter);

        // 将LocalDateTime转换为Instant
        Instant instant = localDateTime.atZone(ZoneId.systemDefault()).toInstant();
        // The time is read in the device's default zone and TimeUtils formats it back in that same
        // zone, so the net effect is dropping the seconds: 14:07:59 becomes 14:07. Splitting on
        // the space then gives the date part and the HH:mm part.
        long millis = instant.toEpochMilli();

        String applyDateTime = TimeUtils.millis2String(millis, "yyyy-MM-dd HH:mm");
        String date = applyDateTime.split(" ")[0];
        String time = applyDateTime.split(" ")[1];

        // 获取当前日期
        LocalDate today = LocalDate.now();

        // 获取年、月、日
        int year = today.getYear();
        int month = today.getMonthValue();
        int day = today.getDayOfMonth();

        // Today is rebuilt as yyyy-MM-dd, padding a month or day below 10 with a zero (month 3,
        // day 7 give "-03-07"), so it compares as text with the date part. An application from
        // today shows only its time; any other shows only its date.
        if (TextUtils.equals(date, year + "-" + (month < 10 ? "0" + month : (month + "")) + "-" + (day < 10 ? "0" + day : (day + "")))) {
            helper.setText(R.id.time_tv, time);
        } else {
            helper.setText(R.id.time_tv, date);
        }
        ImageView avatarIv = helper.getView(R.id.iv_avatar);
        ImageHelper.loadAvatar(avatarIv, item.getFriendAvatar());
        helper.setText(R.id.tv_name, item.getFriendName());
        // Hidden on every bind and shown again only for a pending received application, so a
        // recycled row never keeps the operator area.
        helper.setGone(R.id.layout_operator, true);

        TextView remarksTv = helper.getView(R.id.tv_liu_yuan);
        TextView lockTv = helper.getView(R.id.lock_tv);
        TextView sourceTv = helper.getView(R.id.tv_source);
        AccountHealthView healthView = helper.getView(R.id.health_view);
        int healthLevel = item.getHealthLevel();
        healthView.setItemLevel(healthLevel);

        String addWording = item.getAddWording();
        String imGroupId = "";
        String source = "";
        // If addWording is present it is parsed as JSON. Its "wording" field becomes the message,
        // and the source label is "groupName" when "imGroupId" is set, or else
        // Constant.getSourceName of "source". Without addWording, the item's own message and
        // source are used.
        if (!TextUtils.isEmpty(addWording)) {
            JSONObject jsonObject = JSONObject.parseObject(addWording);
            imGroupId = jsonObject.getString("imGroupId");
            source = jsonObject.getString("source");
            if (!TextUtils.isEmpty(imGroupId)) {
                source = jsonObject.getString("groupName");
            } else {
                source = Constant.getSourceName(source);
            }
            addWording = jsonObject.getString("wording");
        } else {
            addWording = item.getMessage();
            source = Constant.getSourceName(item.getSource());
        }

        // A group source is shown in blue. Tapping it posts FindGroupOrUserEvent with 2 and the
        // group id on the default EventBus.
        if (!TextUtils.isEmpty(imGroupId)) {
            sourceTv.setTextColor(Color.parseColor("#2f6df4"));
            // The copy exists because the anonymous listener can capture only an effectively final
            // variable, and imGroupId is reassigned above.
            String finalImGroupId = imGroupId;
            sourceTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    EventBus.getDefault().post(new FindGroupOrUserEvent(2, finalImGroupId));
                }
            });
        } else {
            sourceTv.setTextColor(Color.parseColor("#999A9D"));
            // Clearing the listener matters because rows are recycled: a non-group row would
            // otherwise keep the click handler of a group row bound earlier.
            sourceTv.setOnClickListener(null);
        }

        sourceTv.setText(source);

        // For an application the user sent, the status text is always shown. Statuses 0, 1 and any
        // unknown value read as waiting, 2 as added, and both 3 and 4 as rejected.
        if (item.isIsMyApply()) {
            remarksTv.setText("我的留言：" + addWording);
            helper.setGone(R.id.my_apply_iv, false);
            helper.setGone(R.id.tv_status, false);
            switch (item.getStatus()) {
                case 0:
                case 1:
                    helper.setText(R.id.tv_status, "等待验证");
                    break;
                case 2:
                    helper.setText(R.id.tv_status, "已添加");
                    break;
                case 3:
                    helper.setText(R.id.tv_status, "已拒绝");
                    break;
                case 4:
                    helper.setText(R.id.tv_status, "已拒绝");
                    break;
                default:
                    helper.setText(R.id.tv_status, "等待验证");
                    break;
            }
        } else {
            helper.setGone(R.id.my_apply_iv, true);
            remarksTv.setText("对方留言：" + addWording);

            helper.setGone(R.id.tv_status, true);
            // For a received application, status 1 shows the operator layout instead of a status.
            // Statuses 2, 3 and 4 show added, rejected, and blocked and rejected. Anything else
            // keeps the status hidden.
            switch (item.getStatus()) {
                case 1:
                    helper.setGone(R.id.layout_operator, false);
                    break;
                case 2:
                    helper.setText(R.id.tv_status, "已添加");
                    helper.setGone(R.id.tv_status, false);
                    break;
                case 3:
                    helper.setText(R.id.tv_status, "已拒绝");
                    helper.setGone(R.id.tv_status, false);
                    break;
                case 4:
                    helper.setText(R.id.tv_status, "拉黑并拒绝");
                    helper.setGone(R.id.tv_status, false);
                    break;
                default:
                    helper.setGone(R.id.tv_status, true);
                    break;
            }
        }

        // The line count is known only after the TextView has been laid out, so the fold check is
        // posted to run after layout.
        remarksTv.post(new Runnable() {
            @Override
            public void run() {
                // 判断是否有文本需要折叠
                if (remarksTv.getLineCount() > 1) {
                    // 显示展开/收起按钮
                    lockTv.setVisibility(View.VISIBLE);
                    lockTv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Object tag = remarksTv.getTag();
                            // The view's tag holds the fold state: null or 0 means folded and 1
                            // means expanded. Each tap flips it together with maxLines and the
                            // button text.
                            if (tag == null || (Integer) tag == 0) {
                                // 展开文本
                                remarksTv.setMaxLines(Integer.MAX_VALUE);//显示所有文本
                                remarksTv.setTag(1);
                                lockTv.setText("收起");
                            } else {
                                // 折叠文本
                                remarksTv.setMaxLines(1);//只显示一行
                                remarksTv.setTag(0);
                                lockTv.setText("展开");
                            }
                        }
                    });

                    // 默认折叠文本
                    remarksTv.setMaxLines(1);
                    remarksTv.setTag(0);
                    lockTv.setText("展开");
                } else {
                    // 隐藏展开/收起按钮
                    lockTv.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    protected QuickViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        return new QuickViewHolder(R.layout.item_new_friend, parent);
    }
}
