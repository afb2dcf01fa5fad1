/*
 * Binds each reminder to a row showing its schedule text, name, an at-all marker and a status
 * switch, and forwards switch changes with the row position. Repeat reminders list weekdays from a
 * JSON array after a fixed prefix, while others show the start date and time. The switch listener
 * is detached before the checked state is set from the status string and then reattached, so
 * binding itself triggers no callback. Turning a one-time reminder on is refused when its start is
 * past or under five minutes ahead. A parse failure shows a toast but still forwards the change.
 */
package com.talratra.heisu.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.Switch;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.common.data.local.Constant;
import com.common.data.response.RemindersRes;
import com.google.gson.reflect.TypeToken;
import com.talratra.heisu.R;
import com.talratra.heisu.util.WeekdayToNumberConverter;

import java.lang.reflect.Type;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * 定时提醒列表
 */
public class ScheduledTipAdapter extends BaseQuickAdapter<RemindersRes, QuickViewHolder> {

    /**
     * May be null; every forward checks it first.
     */
    private CallBack mCallBack;

    public ScheduledTipAdapter(CallBack callBack) {
        this.mCallBack = callBack;
    }


    @Override
    protected void onBindViewHolder(QuickViewHolder holder, int position, RemindersRes item) {
        // Stays empty when a repeat reminder has no weekDay or yields no names, which leaves the
        // time view blank.
        String time = "";

        if (Constant.type_repeat == item.getReminderType()){
            String weekDay = item.getWeekDay();
            if (!TextUtils.isEmpty(weekDay)){
                Type type = new TypeToken<List<Integer>>() {}.getType();
                // weekDay holds a JSON array of integers. Each converted name loses its first
                // character, and names after the first follow a separator. Here the prefix ends in
                // a space, unlike the course list.
                List<Integer> integers  = GsonUtils.fromJson(weekDay, type);
                List<String> strings = WeekdayToNumberConverter.convertNumbersToWeekdays(integers);
                if (!CollectionUtils.isEmpty(strings)){
                    time = "\u6bcf\u5468 ";
                    for (int i = 0; i < strings.size(); i++) {
                        String day = strings.get(i);
                        if (i == 0){
                            time = time + day.substring(1);
                        }else {
                            time = time + "\u3001" + day.substring(1);
                        }
                    }
                }
            }
        }else {
            // If either part is null, string concatenation shows "null" in its place.
            String startDate = item.getStartDate();
            String startTime = item.getStartTime();
            time = startDate + " " + startTime;
        }
        holder.setText(R.id.tv_time,time);

        holder.setText(R.id.tv_title, StringUtils.null2Length0(item.getReminderName()));


        // atAll and status are strings, and only the exact text "1" counts as true. Null or any
        // other value counts as false.
        boolean atAllUser = TextUtils.equals("1",item.getAtAll());
        holder.setVisible(R.id.tv_all,atAllUser);


        Switch swButton = holder.getView(R.id.switch_status);
        //必须先清空原始的监听事件
        swButton.setOnCheckedChangeListener(null);

        // This setChecked runs with no listener attached, so it doesn't reach the callback.
        swButton.setChecked(TextUtils.equals("1", item.getStatus()));
        swButton.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                // Only turning on a one-time reminder is checked. Turning on a repeat reminder, or
                // turning any reminder off, goes straight to the callback.
                if (item.getReminderType() == Constant.type_timing){
                    String startDataTime = item.getStartDate() + " " + item.getStartTime();
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    try {
                        Date date = sdf.parse(startDataTime);
                        Date now = new Date();
                        // The setChecked(false) below re-enters this listener with isChecked
                        // false. That takes the outer else branch, so the callback receives false
                        // for this item.
                        if (date.getTime() < now.getTime()) {
                            ToastUtils.showShort("\u53d1\u9001\u65f6\u95f4\u4e0d\u80fd\u65e9\u4e8e\u5f53\u524d\u65f6\u95f4");
                            swButton.setEnabled(false);
                            swButton.setChecked(false);
                            swButton.setEnabled(true);
                            return;
                        }
                        // 300000 ms, or five minutes, is the minimum lead time; a closer time is
                        // refused and the switch is reset the same way as for a past time.
                        if (date.getTime() - now.getTime() < (60 * 1000 * 5)) {
                            ToastUtils.showShort("\u8bf7\u9009\u62e95\u5206\u949f\u540e\u7684\u53d1\u9001\u65f6\u95f4");
                            swButton.setEnabled(false);
                            swButton.setChecked(false);
                            swButton.setEnabled(true);
                            return;
                        }
                        if (mCallBack != null){
                            // The position captured when this row was bound is passed along with
                            // the item.
                            mCallBack.setCheck(isChecked,item,position);
                        }
                    } catch (ParseException e) {
                        //转换异常，说明时间格式不对
                        ToastUtils.showShort("\u51fa\u73b0\u5f02\u5e38\uff0c\u8bf7\u91cd\u8bd5");
                        // The change is still forwarded after the toast, so the callback receives
                        // true for a start time that couldn't be parsed.
                        if (mCallBack != null){
                            mCallBack.setCheck(isChecked,item,position);
                        }
                    }
                }else {
                    if (mCallBack != null){
                        mCallBack.setCheck(isChecked,item,position);
                    }
                }
            }else {
                if (mCallBack != null){
                    mCallBack.setCheck(isChecked,item,position);
                }
            }

        });

    }

    @Override
    protected QuickViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        // Every row inflates item_scheduled_tip, which must hold tv_time, tv_title, tv_all and
        // switch_status.
        return new QuickViewHolder(R.layout.item_scheduled_tip, parent);
    }


    /**
     * Implemented by the owner to handle a switch change. Unlike the course list's callback, it
     * also receives the row position.
     */
    public interface CallBack{
        void setCheck(boolean isChecked, RemindersRes item, int position);
    }
}
