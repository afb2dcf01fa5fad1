/*
 * Binds each scheduled course send to a row with a status switch, a title, a course name, a
 * schedule text and a group count. Each bind first detaches any old switch listener, then sets the
 * checked state from the status, then attaches a new listener, so a recycled row never fires
 * callbacks for an earlier item. When a one-time schedule is turned on, its start is checked
 * against the current clock, and a past start or one under five minutes away resets the switch.
 * Other changes go to the CallBack given at construction. Repeat schedules show weekdays parsed
 * from a JSON array, while others show the start date.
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
import com.common.data.response.SchedulesCourseRes;
import com.google.gson.reflect.TypeToken;
import com.talratra.heisu.R;
import com.talratra.heisu.util.WeekdayToNumberConverter;

import java.lang.reflect.Type;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * 定时发送课程列表
 */
public class ScheduledCourseAdapter extends BaseQuickAdapter<SchedulesCourseRes, QuickViewHolder> {


    /**
     * Receives switch changes and may be null, in which case a change only shows in the switch
     * itself.
     */
    private CallBack mCallBack;

    public ScheduledCourseAdapter(CallBack callBack) {
        this.mCallBack = callBack;
    }


    @Override
    protected void onBindViewHolder(QuickViewHolder holder, int position, SchedulesCourseRes item) {
        Switch swButton = holder.getView(R.id.switch_status);
        //必须先清空原始的监听事件
        swButton.setOnCheckedChangeListener(null);
        // Only status 1 counts as on, so 0 or any other value shows the switch off. This
        // setChecked runs while no listener is attached, so it never reaches the callback.
        int status = item.getStatus();
        swButton.setChecked(1 == status);
        swButton.setOnCheckedChangeListener((buttonView, isChecked) -> {
           // Only turning on a one-time (type_timing) schedule is validated. Turning a schedule
           // off, or turning on a repeat schedule, goes straight to the callback in the else
           // branch.
           if (isChecked && item.getScheduleType() == Constant.type_timing){
               // The date and time strings are joined with a space so the text matches the pattern
               // on the next line.
               String timeStr = item.getStartDate() + " " + item.getStartTime();
               SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
               try {
                   Date date = sdf.parse(timeStr);
                   Date now = new Date();
                   // The setChecked(false) below runs while this listener is still attached. It
                   // re-enters with isChecked false and reaches the callback through the else
                   // branch.
                   if (date.getTime() < now.getTime()) {
                       ToastUtils.showShort("\u53d1\u9001\u65f6\u95f4\u4e0d\u80fd\u65e9\u4e8e\u5f53\u524d\u65f6\u95f4");
                       swButton.setEnabled(false);
                       swButton.setChecked(false);
                       swButton.setEnabled(true);
                       return;
                   }
                   // The lead time is 5 * 60 * 1000 = 300000 ms. With now at 10:00:00, a start of
                   // 10:03:00 is 180000 ms ahead and refused, while 10:06:00 is 360000 ms ahead
                   // and passes.
                   if (date.getTime() - now.getTime() < (60 * 1000 * 5)) {
                       ToastUtils.showShort("\u8bf7\u9009\u62e95\u5206\u949f\u540e\u7684\u53d1\u9001\u65f6\u95f4");
                       swButton.setEnabled(false);
                       swButton.setChecked(false);
                       swButton.setEnabled(true);
                       return;
                   }
                   if (mCallBack != null){
                       mCallBack.setCheck(isChecked,item);
                   }
               }catch (ParseException ignored){
                   if (mCallBack != null){
                       mCallBack.setCheck(isChecked,item);
                   }
               }

           }else {
               if (mCallBack != null){
                   mCallBack.setCheck(isChecked,item);
               }
           }
        });
        // The schedule title is read from the field directly and the course title through its
        // getter. Null becomes an empty string for both.
        holder.setText(R.id.tv_title,StringUtils.null2Length0(item.scheduleTitle));
        holder.setText(R.id.tv_name,StringUtils.null2Length0(item.getCourseTitle()));
        String dayText = "";
        // For repeat schedules, weekDay holds a JSON array of integers. Each converted name loses
        // its first character, and the names are joined with a separator after a fixed prefix. If
        // weekDay is empty, dayText stays "" and the text starts with the space.
        if (Constant.type_repeat == item.getScheduleType()){
            String weekDay = item.getWeekDay();
            if (!TextUtils.isEmpty(weekDay)){
                Type type = new TypeToken<List<Integer>>() {}.getType();
                List<Integer> integers  = GsonUtils.fromJson(weekDay, type);
                List<String> strings = WeekdayToNumberConverter.convertNumbersToWeekdays(integers);
                if (!CollectionUtils.isEmpty(strings)){
                    dayText = "\u6bcf\u5468";
                    for (int i = 0; i < strings.size(); i++) {
                        String day = strings.get(i);
                        if (i == 0){
                            dayText = dayText + day.substring(1);
                        }else {
                            dayText = dayText + "\u3001" + day.substring(1);
                        }
                    }
                }
            }
        }else {
            // For non-repeat schedules the row reads as start date, a space and start time. If the
            // start date is null, string concatenation shows "null".
            dayText = item.getStartDate();
        }
        String time = dayText + " " + item.getStartTime();
        holder.setText(R.id.tv_time,time);

        // An allGroup of 1 means all groups. Otherwise groupIds holds a JSON array of strings and
        // the row shows its size, e.g. two ids give 2 followed by a suffix. The Guava TypeToken
        // yields the same List<String> Type that Gson reads.
        if (item.getAllGroup() == 1){
            holder.setText(R.id.tv_count,"\u6240\u6709\u7fa4");
        }else {
            Type groupIdsType = new com.google.common.reflect.TypeToken<List<String>>() {}.getType();
            List<String> groupIdList = GsonUtils.fromJson(item.getGroupIds(), groupIdsType);
            holder.setText(R.id.tv_count,groupIdList.size()+"\u4e2a\u7fa4");
        }
    }

    @Override
    protected QuickViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        // Every row inflates item_scheduled_course, so every view id used in binding must exist in
        // that layout.
        return new QuickViewHolder(R.layout.item_scheduled_course, parent);
    }

    /**
     * Implemented by the owner to act on a switch change. It gets the new state and the bound
     * item, but no position.
     */
    public interface CallBack{
        void setCheck(boolean isCheck,SchedulesCourseRes item);
    }
}
