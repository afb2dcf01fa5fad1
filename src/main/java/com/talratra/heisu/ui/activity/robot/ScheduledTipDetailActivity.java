/*
 * Creates or edits a robot reminder. The launching intent carries an owner type, an owner id, a
 * robot user id and, for edits, an existing reminder. initData fills the form from that reminder,
 * and submit validates the form, builds a new RemindersRes and sends a create or an update
 * request. Owner type 1 hides group targeting and needs VIP, while other types can target all
 * groups or a picked set, tracked in selectedGroupIdList and mContactItemBeans. The selected
 * states of ivRepeat and ivScheduled decide whether dateRepeatList or dateNoRepeatContent is used.
 * After a successful save the screen posts FlushScheduledTipEvent and finishes.
 */
package com.talratra.heisu.ui.activity.robot;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.common.data.event.FlushScheduledTipEvent;
import com.common.data.local.Constant;
import com.common.data.response.MyGroupInUnionRes;
import com.common.data.response.RemindersRes;
import com.common.net.CommonBiz;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.talratra.heisu.R;
import com.talratra.heisu.base.BaseMsgListActivity;
import com.talratra.heisu.databinding.ActivityScheduledTipDetailBinding;
import com.talratra.heisu.ui.activity.union.SelectUnionGroupActivity;
import com.talratra.heisu.ui.pop.GroupSendDatePop;
import com.talratra.heisu.ui.pop.MyTimePickerPopup;
import com.talratra.heisu.util.VIPTipsUtils;
import com.talratra.heisu.util.WeekdayToNumberConverter;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopupext.listener.TimePickerListener;
import com.lxj.xpopupext.popup.TimePickerPopup;
import com.tencent.qcloud.tuikit.tuichat.bean.message.msg.MessageContentBean;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Message items live in the inherited mSendContentAdapter, and this class only reports the count
 * through flushCount and serializes the items in submit.
 */
public class ScheduledTipDetailActivity extends BaseMsgListActivity<ActivityScheduledTipDetailBinding> {

    /**
     * Owner type 1 hides the group controls, requires VIP and sends mOwnerId as the only target
     * id, while initData and submit handle the group case only for type 2.
     */
    private int mOwnerType;
    private String mOwnerId,mRobotUserId;
    private RemindersRes mRemindersRes;
    //定时（不重复）发送的日期内容
    private String dateNoRepeatContent;
    /**
     * Holds weekday display strings, either restored from a stored weekDay or returned by
     * GroupSendDatePop, which replaces the whole list.
     */
    private List<String> dateRepeatList = new ArrayList<>();

    /**
     * The extras keys here must match the ones read in initView, and leaving out remindersRes puts
     * the screen in create mode instead of edit mode.
     */
    public static Intent newIntent(Context packageContext,int ownerType,String ownerId,RemindersRes remindersRes,String robotUserId) {
        Intent intent = new Intent(packageContext, ScheduledTipDetailActivity.class);
        intent.putExtra("type",ownerType);
        intent.putExtra("id",ownerId);
        intent.putExtra("id2",robotUserId);
        if (remindersRes!=null){
            intent.putExtra("object",remindersRes);
        }
        return intent;
    }
    @Override
    protected ActivityScheduledTipDetailBinding createViewBind() {
        return ActivityScheduledTipDetailBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // A missing type extra defaults to 0, which is not 1, so that case takes the group branch
        // below and shows the union controls.
        mOwnerType = getIntent().getIntExtra("type",0);
        mOwnerId = getIntent().getStringExtra("id");
        mRobotUserId = getIntent().getStringExtra("id2");
        mRemindersRes = (RemindersRes) getIntent().getSerializableExtra("object");
        super.initView(savedInstanceState);
        binding.viewTitle.setTitle("新增定时提醒");
        binding.viewTitle.setRightTv("保存",view -> submit());
        //如果任务发送到 个人专属 则 不显示 多群选择相关的控件
        if (mOwnerType==1){
            binding.unionLayout.setVisibility(View.GONE);
        }else {
            binding.unionLayout.setVisibility(View.VISIBLE);
            // New group reminders default to all groups, so submit sends allGroup 1 with an empty
            // id list unless the switch is turned off.
            binding.allGroupSwitch.setChecked(true);
            binding.selGroupLayout.setVisibility(View.GONE);
            binding.viewLine.setVisibility(View.GONE);
            binding.groupCountTv.setText("");
            binding.allGroupSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked){
                        // The preselection ids and the picked groups are both dropped, so turning
                        // the switch off again needs a new pick.
                        selectedGroupIdList.clear();
                        mContactItemBeans = null;
                        binding.selGroupLayout.setVisibility(View.GONE);
                        binding.viewLine.setVisibility(View.GONE);
                        binding.groupCountTv.setText("");
                    }else {
                        // Turning the switch off only reveals the picker row, and the count text
                        // stays empty until a pick returns.
                        binding.selGroupLayout.setVisibility(View.VISIBLE);
                        binding.viewLine.setVisibility(View.VISIBLE);
                    }
                }
            });
        }

        // One-off mode is the default, and initData switches to repeat mode for stored repeat
        // reminders.
        binding.ivScheduled.setSelected(true);
        binding.tvDate.setHint("请选择日期");
        // submit reads the inherited isVIP flag before it saves a type 1 reminder.
        queryIsVip();
        initRvContent();
        initListener();
        // initData runs after the switch listener is set, so its setChecked(false) call fires the
        // listener's else branch before the saved group ids are restored, and nothing restored is
        // cleared.
        initData();
    }

    /**
     *  修改时回填传进来的提醒数据
     */
    private void initData() {
        if (mRemindersRes!=null){
            binding.etTitle.setText(StringUtils.null2Length0(mRemindersRes.getReminderName()));
            // Any reminder type other than type_repeat is treated as a one-off reminder.
            if (mRemindersRes.getReminderType()==Constant.type_repeat){
                flushRepeatSend(Constant.type_repeat);
                String weekDay = mRemindersRes.getWeekDay();
                if (!TextUtils.isEmpty(weekDay)){
                    // weekDay is stored as a JSON list of integers. convertNumbersToWeekdays
                    // turns it into display strings, and submit() maps them back with
                    // convertWeekdaysToNumbers.
                    dateRepeatList = WeekdayToNumberConverter.convertNumbersToWeekdays(
                            GsonUtils.fromJson(weekDay,new TypeToken<List<Integer>>(){}.getType())
                    );
                    binding.tvDate.setText(String.join(",",dateRepeatList));
                }
            }else {
                binding.layoutScheduled.setSelected(false);
                // null2Length0 turns a missing start date into an empty string, so submit still
                // asks the user to pick a date.
                dateNoRepeatContent = StringUtils.null2Length0(mRemindersRes.getStartDate());
                binding.tvDate.setText(dateNoRepeatContent);
            }
            binding.tvTime.setText(StringUtils.null2Length0(mRemindersRes.getStartTime()));
            // The at-all flag is stored as the string "1", and any other value leaves the switch
            // off.
            binding.switchAtAll.setChecked(TextUtils.equals("1",mRemindersRes.getAtAll()));

            String content = mRemindersRes.getContent();
            if (!TextUtils.isEmpty(content)){
                // Content is a JSON array of MessageContentBean, the same format that submit
                // writes with Gson.
                List<MessageContentBean> objects = GsonUtils.fromJson(content, new com.google.common.reflect.TypeToken<List<MessageContentBean>>() {
                }.getType());
                mSendContentAdapter.submitList(objects);
                flushCount(mSendContentAdapter.getItems().size());
            }
            if (mOwnerType ==2){
                if (mRemindersRes.getAllGroup()==1){
                    binding.allGroupSwitch.setChecked(true);
                    binding.selGroupLayout.setVisibility(View.GONE);
                    binding.viewLine.setVisibility(View.GONE);
                }else {
                    binding.allGroupSwitch.setChecked(false);
                    binding.selGroupLayout.setVisibility(View.VISIBLE);
                    binding.viewLine.setVisibility(View.VISIBLE);
                    // imGroupIds is a JSON array of strings, as written in submit, so a
                    // two-element array shows "2个群".
                    if (!TextUtils.isEmpty(mRemindersRes.getImGroupIds())){
                        Type listType = new com.google.common.reflect.TypeToken<List< String >>() {}.getType();
                        List<String> ids = GsonUtils.fromJson(mRemindersRes.getImGroupIds(), listType);
                        binding.groupCountTv.setText(ids.size()+"个群");
                        // The restored ids go into selectedGroupIdList while mContactItemBeans
                        // stays null, which tells submit and the picker to use these ids.
                        selectedGroupIdList.clear();
                        selectedGroupIdList.addAll(ids);
                    }
                }
            }

        }
    }

    /**
     * The checks run in a fixed order: title, weekdays or date, time, future time for one-off
     * reminders, content, groups, then VIP. Each failed check shows a toast and returns before any
     * request is sent.
     */
    private void submit(){
        if (TextUtils.isEmpty(binding.etTitle.getText().toString())){
            ToastUtils.showShort("请输入标题");
            return;
        }
        // The mode is read from the selected state of ivRepeat, which flushRepeatSend sets.
        if (binding.ivRepeat.isSelected()){
            if (CollectionUtils.isEmpty(dateRepeatList)){
                ToastUtils.showShort("请选择星期");
                return;
            }
        }else {
            if (TextUtils.isEmpty(dateNoRepeatContent)){
                ToastUtils.showShort("请选择日期");
                return;
            }
        }
        String hour = binding.tvTime.getText().toString();
        if (TextUtils.isEmpty(hour)){
            ToastUtils.showShort("请选择时间");
            return;
        }
        if (!binding.ivRepeat.isSelected()){
            try {
                SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                // The yyyy-MM-dd date from setDay and the HH:mm time from setTime, plus ":00",
                // make a full timestamp parsed in the device's default time zone.
                String selectedDateTime = dateNoRepeatContent + " " + hour+":00";
                Date selectedDate = dateFormat.parse(selectedDateTime);
                Date currentDate = new Date();
                if (selectedDate.getTime() < currentDate.getTime()) {
                    ToastUtils.showShort("发送时间不能早于当前时间");
                    return;
                }else {
                    long l = selectedDate.getTime()-currentDate.getTime();
                    // The margin is 5*60*1000 = 300000 ms, so a time 3 minutes ahead gives 180000
                    // and is rejected.
                    if (l<5*60*1000){
                        ToastUtils.showShort("请选择5分钟后的发送时间");
                        return;
                    }
                }
            } catch (ParseException e) {
                ToastUtils.showShort("出现异常，请重试");
            }
        }
        if (CollectionUtils.isEmpty(mSendContentAdapter.getItems())){
            ToastUtils.showShort("请选择回复内容");
            return;
        }

        //如果是群提醒且未选全部群，群不能为空
        if (mOwnerType==2&&!binding.allGroupSwitch.isChecked()){
            // This checks the list returned by the group picker, or the restored ids until the
            // picker has returned.
            if (mContactItemBeans==null ? selectedGroupIdList.isEmpty() : mContactItemBeans.isEmpty()){
                ToastUtils.showShort("请选择需要提醒的群");
                return;
            }
        }
        //如果是私信提醒，校验VIP
        if (mOwnerType==1){
            if (!isVIP){
                VIPTipsUtils.showTips(this,null);
                return;
            }
        }

        // A fresh object is built even when editing, and from mRemindersRes only its id is used,
        // for putReminders.
        RemindersRes remindersRes = new RemindersRes();
        remindersRes.setOwnerType(mOwnerType);
        remindersRes.setOwnerId(mOwnerId);
        remindersRes.setRobotUserId(mRobotUserId);
        remindersRes.setReminderName(binding.etTitle.getText().toString());
        if (binding.ivRepeat.isSelected()){
            // Display weekdays are mapped back to integers and stored as JSON, the reverse of the
            // conversion in initData.
            List<Integer> integers = WeekdayToNumberConverter.convertWeekdaysToNumbers(dateRepeatList);
            remindersRes.setWeekDay(GsonUtils.toJson(integers));
        }else {
            // Only one of weekDay and startDate is set, depending on the mode.
            remindersRes.setStartDate(dateNoRepeatContent);
        }
        remindersRes.setStartTime(hour);
        remindersRes.setReminderType(binding.ivRepeat.isSelected()?Constant.type_repeat:Constant.type_timing);
        List<MessageContentBean> items = mSendContentAdapter.getItems();
        Gson gson = new GsonBuilder().create();
        remindersRes.setContent(gson.toJson(items));
        remindersRes.setContentNum(""+mSendContentAdapter.getItems().size());
        remindersRes.setAtAll(binding.switchAtAll.isChecked()?"1":"0");
        remindersRes.setStatus("1");
        // The target ids are [mOwnerId] for owner type 1, an empty list for all groups, and
        // otherwise the restored or picked group ids.
        List<String> ids = new ArrayList<>();
        if (mOwnerType ==1){
            ids.add(mOwnerId);
        }else {
            if (binding.allGroupSwitch.isChecked()){
                remindersRes.setAllGroup(1);
            }else {
                remindersRes.setAllGroup(0);
                // Restored ids are used only while the picker has not returned, and once it
                // returns the loop below takes ids from its results instead.
                if (mContactItemBeans==null){
                    ids.addAll(selectedGroupIdList);
                }
                for (int i = 0; mContactItemBeans!=null && i < mContactItemBeans.size(); i++) {
                    ids.add(mContactItemBeans.get(i).getImGroupId());
                }
            }
        }
        remindersRes.setImGroupIds(new Gson().toJson(ids));
        showRunningDialog();
        // Whether a reminder came in with the intent decides between a create request and an
        // update request on its id.
        if (mRemindersRes==null){
            startTask(CommonBiz.getInstance().createReminders(remindersRes), response -> {
                dismissRunningDialog();
                //通知列表页面刷新
                EventBus.getDefault().post(new FlushScheduledTipEvent());
                ToastUtils.showShort(R.string.operator_suc);
                finish();
            });
        }else {
            startTask(CommonBiz.getInstance().putReminders(mRemindersRes.getId(),remindersRes), response -> {
                dismissRunningDialog();
                //通知列表页面刷新
                EventBus.getDefault().post(new FlushScheduledTipEvent());
                ToastUtils.showShort(R.string.operator_suc);
                finish();
            });
        }
    }

    @Override
    protected RecyclerView getRvSendContent() {
        return binding.rvSendContent;
    }

    @Override
    protected void flushCount(int count) {
        // A zero count hides the content area, and a count of 3 shows "共3个".
        binding.layoutSendMsg.setVisibility(count>0?View.VISIBLE:View.GONE);
        binding.tvCount.setText("共"+count+"个");
    }

    private void initListener(){
        //重复发送
        binding.layoutRepeat.setOnClickListener(view -> flushRepeatSend(Constant.type_repeat));
        //定时发送
        binding.layoutScheduled.setOnClickListener(view -> flushRepeatSend(Constant.type_timing));
        //日
        binding.layoutDay.setOnClickListener(view -> {
            // In repeat mode the date row opens the weekday picker, and in one-off mode it opens
            // the calendar date picker.
            if (binding.ivRepeat.isSelected()){
                GroupSendDatePop groupSendDatePop = new GroupSendDatePop(
                        ScheduledTipDetailActivity.this,
                        dateRepeatList,
                        dateRepeatList -> {
                            this.dateRepeatList = dateRepeatList;
                            binding.tvDate.setText(String.join(",", this.dateRepeatList));
                        }
                );
                new XPopup.Builder(ScheduledTipDetailActivity.this)
                        .asCustom(groupSendDatePop)
                        .show();
            }else {
                setDay();
            }

        });
        //时
        binding.layoutTime.setOnClickListener(view -> setTime());
        //添加回复内容
        binding.tvAddContent.setOnClickListener(view -> addMsg());
        //已添加群列表
        launcherAddGroup = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == Activity.RESULT_OK) {
                Intent data = result.getData();
                if (data!=null){
                    // A returned pick replaces both the bean list and the id list, so later picks
                    // and submit see the same groups.
                    mContactItemBeans = (List<MyGroupInUnionRes>) data.getSerializableExtra("list");
                    selectedGroupIdList.clear();
                    for (MyGroupInUnionRes bean : mContactItemBeans) {
                        selectedGroupIdList.add(bean.getImGroupId());
                    }
                    binding.groupCountTv.setText(mContactItemBeans.size()+"个群");
                }
            }
        });
        binding.selGroupLayout.setOnClickListener(view -> {
            Intent intent = new Intent(ScheduledTipDetailActivity.this, SelectUnionGroupActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("unionId",mOwnerId);
            bundle.putString("title","选择提醒群");
            bundle.putBoolean("single",false);
            // The current ids, including ids restored in edit mode, are passed so the picker can
            // show them as already selected.
            bundle.putSerializable("list", (Serializable) selectedGroupIdList);
            intent.putExtras(bundle);
            launcherAddGroup.launch(intent);
        });
    }

    /**
     * Both date values are kept while switching modes, so switching back shows the earlier choice
     * again.
     */
    private void flushRepeatSend(int repeatSend){
        if (repeatSend==Constant.type_timing){
            binding.ivRepeat.setSelected(false);
            binding.ivScheduled.setSelected(true);
            binding.tvDate.setHint("请选择日期");
            binding.tvDate.setText(StringUtils.null2Length0(dateNoRepeatContent));
        }else {
            binding.ivRepeat.setSelected(true);
            binding.ivScheduled.setSelected(false);
            binding.tvDate.setHint("请选择星期");
            binding.tvDate.setText(String.join(",",dateRepeatList));
        }
    }

    private void setDay(){
        // Dates can be picked from today up to three years ahead.
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = (Calendar) startDate.clone();
        endDate.add(Calendar.YEAR, 3);
        TimePickerPopup timePickerPopup = new TimePickerPopup(ScheduledTipDetailActivity.this)
                .setDateRange(startDate, endDate)
                .setTimePickerListener(new TimePickerListener() {
                    @Override
                    public void onTimeConfirm(Date date, View view) {
                        // The yyyy-MM-dd format must match the pattern that submit parses.
                        dateNoRepeatContent = TimeUtils.date2String(date,"yyyy-MM-dd");
                        binding.tvDate.setText(dateNoRepeatContent);
                    }

                    @Override
                    public void onTimeChanged(Date date) {

                    }
                });
        new XPopup.Builder(this)
                .asCustom(timePickerPopup)
                .show();
    }

    private void setTime(){
        // Only hours and minutes are picked, and submit adds the seconds.
        MyTimePickerPopup timePickerPopup = new MyTimePickerPopup(this)
                .setMode(MyTimePickerPopup.Mode.HM)//隐藏日期
                .setTimePickerListener(new TimePickerListener() {
                    @Override
                    public void onTimeConfirm(Date date, View view) {
                        binding.tvTime.setText(TimeUtils.date2String(date,"HH:mm"));
                    }

                    @Override
                    public void onTimeChanged(Date date) {

                    }
                });
        new XPopup.Builder(this)
                .asCustom(timePickerPopup)
                .show();
    }

    private ActivityResultLauncher<Intent> launcherAddGroup;
    /**
     * Null means the group picker has not returned since the screen opened or since the all-groups
     * switch was turned back on, and submit then uses selectedGroupIdList instead.
     */
    private List<MyGroupInUnionRes> mContactItemBeans;
    /**
     * Holds the chosen group ids, restored in initData or copied from the picker result, and is
     * passed to the picker as its preselection.
     */
    List<String> selectedGroupIdList = new ArrayList<>();
}
