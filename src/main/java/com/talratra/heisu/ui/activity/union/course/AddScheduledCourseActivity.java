/*
 * Lets the user create or edit a timed broadcast of a course. It collects a title, a course chosen
 * in SelCourseActivity, a schedule and target groups. The schedule is either repeating weekdays or
 * one date, plus a time. The targets are either all groups or groups chosen in
 * SelectUnionGroupActivity. The selected state of ivRepeat is the mode flag: flushRepeatSend sets
 * it, and both the date tap handler and the create handler read it. initView registers the result
 * launchers in initListener before initData pre-fills the fields from an existing schedule. On
 * create, the inputs are checked and a SchedulesCourseRes is built and sent through
 * createSchedules, or through putSchedules for an existing schedule. A successful send posts
 * FlushScheduledCourseEvent and closes the screen.
 */
package com.talratra.heisu.ui.activity.union.course;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.common.base.BaseActivity;
import com.common.data.event.FlushScheduledCourseEvent;
import com.common.data.local.Constant;
import com.common.data.response.CourseListRes;
import com.common.data.response.MyGroupInUnionRes;
import com.common.data.response.SchedulesCourseRes;
import com.common.net.CommonBiz;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.talratra.heisu.databinding.ActivityAddScheduledCourseBinding;
import com.talratra.heisu.ui.activity.union.SelectUnionGroupActivity;
import com.talratra.heisu.ui.pop.GroupSendDatePop;
import com.talratra.heisu.ui.pop.MyTimePickerPopup;
import com.talratra.heisu.util.WeekdayToNumberConverter;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopupext.listener.TimePickerListener;
import com.lxj.xpopupext.popup.TimePickerPopup;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class AddScheduledCourseActivity extends BaseActivity<ActivityAddScheduledCourseBinding> {

    private String mId;
    private SchedulesCourseRes mSchedulesCourseRes;
    private String mRobotUserId;
    private List<String> dateRepeatList = new ArrayList<>();
    /**
     * "id" becomes allianceNo in the request and "id2" becomes robotUserId. A non-null courseRes
     * puts the screen in edit mode.
     */
    public static Intent newIntent(Context context, String id, SchedulesCourseRes courseRes, String robotUserId) {
        Intent intent = new Intent(context, AddScheduledCourseActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("id2", robotUserId);
        if (courseRes != null){
            intent.putExtra("object", courseRes);
        }
        return intent;
    }

    @Override
    protected ActivityAddScheduledCourseBinding createViewBind() {
        return ActivityAddScheduledCourseBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mId = getIntent().getStringExtra("id");
        mRobotUserId = getIntent().getStringExtra("id2");
        mSchedulesCourseRes = (SchedulesCourseRes) getIntent().getSerializableExtra("object");
        binding.viewTitle.setTitle("新增定时播课");
        // These are the defaults for a new schedule: @all on, all groups on, and the group picker
        // row hidden. initData overrides them when editing.
        binding.atSwitch.setChecked(true);
        binding.allGroupSwitch.setChecked(true);
        binding.layoutSendGroup.setVisibility(View.GONE);
        binding.viewLine.setVisibility(View.GONE);
        binding.groupCountTv.setText("");


        initListener();
        initData();
    }
    /**
     * Stays null until a course is picked or pre-filled, and the create handler refuses to submit
     * while it is null.
     */
    private CourseListRes.RecordsBean mCourse;
    private void initData() {
        if (mSchedulesCourseRes != null){
            // 名称
            binding.etTitle.setText(StringUtils.null2Length0(mSchedulesCourseRes.getCourseTitle()));
            binding.atSwitch.setChecked(mSchedulesCourseRes.getAtAll() == 1);

            // 课程
            int courseId = mSchedulesCourseRes.getCourseId();
            // Edit mode builds a bare course bean with only the id and title, which are the only
            // two fields the create handler reads from it.
            mCourse = new CourseListRes.RecordsBean();
            mCourse.setId(courseId);
            mCourse.setCourseTitle(StringUtils.null2Length0(mSchedulesCourseRes.getCourseTitle()));
            binding.etCourseId.setText(StringUtils.null2Length0(mSchedulesCourseRes.getCourseTitle()));

            // 日期
            if (mSchedulesCourseRes.getScheduleType() == Constant.type_repeat){
                flushRepeatSend(Constant.type_repeat);
                // 星期 星期二
                String weekDay = mSchedulesCourseRes.getWeekDay();
                if (!TextUtils.isEmpty(weekDay)){
                    // weekDay is stored as a JSON array of numbers and shown as the strings from
                    // convertNumbersToWeekdays. Submit turns them back with
                    // convertWeekdaysToNumbers, so the two converters must stay inverse.
                    List<Integer> weekDayNumbers = GsonUtils.fromJson(weekDay, new com.google.gson.reflect.TypeToken<List<Integer>>() {
                    }.getType());

                    // The weekday numbers are turned into the display strings that the weekday
                    // popup and submit work with.
                    dateRepeatList = WeekdayToNumberConverter.convertNumbersToWeekdays(weekDayNumbers);

                    binding.tvDate.setText(String.join(",", dateRepeatList));
                }
            } else {
                flushRepeatSend(Constant.type_timing);
                // 不重复
                dateNoRepeatContent = StringUtils.null2Length0(mSchedulesCourseRes.getStartDate());
                binding.tvDate.setText(dateNoRepeatContent);
            }

            // 时间 20:00
            binding.tvTime.setText(StringUtils.null2Length0(mSchedulesCourseRes.getStartTime()));

            //群组
            String groupIds = mSchedulesCourseRes.getGroupIds();
            int type = mSchedulesCourseRes.getAllGroup();
            // allGroup 1 means every group. Otherwise groupIds is a JSON string array; its ids
            // become the chosen groups and their count is shown here.
            if (type == 1){
                // 全部群组
                binding.allGroupSwitch.setChecked(true);
                binding.layoutSendGroup.setVisibility(View.GONE);
                binding.viewLine.setVisibility(View.GONE);
                binding.groupCountTv.setText("");
            } else {
                // 其他
                binding.allGroupSwitch.setChecked(false);
                binding.layoutSendGroup.setVisibility(View.VISIBLE);
                binding.viewLine.setVisibility(View.VISIBLE);
                // The ids are parsed as a JSON string array. For example, two ids give a count of
                // 2 in groupCountTv and two bare group entries.
                List<String> groupIdList = GsonUtils.fromJson(groupIds,
                        new com.google.common.reflect.TypeToken<List<String>>(){}.getType());
                binding.groupCountTv.setText(groupIdList.size() + "个群");
                for (String groupId : groupIdList) {
                    MyGroupInUnionRes group = new MyGroupInUnionRes();
                    group.setId(groupId);
                    // Each entry carries only its id. That is enough for submit, which reads only
                    // getId, and for pre-selecting groups in the picker.
                    contactItemBeans.add(group);
                }
            }


        } else {
            flushRepeatSend(Constant.type_repeat);
        }

        // The listener is attached after pre-filling, so the setChecked calls above do not fire
        // it. Turning all groups on discards any chosen groups; turning it off only shows the
        // picker row.
        binding.allGroupSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked){
                    contactItemBeans.clear();
                    binding.layoutSendGroup.setVisibility(View.GONE);
                    binding.viewLine.setVisibility(View.GONE);
                    binding.groupCountTv.setText("");
                } else {
                    binding.layoutSendGroup.setVisibility(View.VISIBLE);
                    binding.viewLine.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Receives the chosen course from SelCourseActivity.
     */
    private ActivityResultLauncher<Intent> launcher;
    /*选择群*/
    private ActivityResultLauncher<Intent> launcherAddGroup;
    /**
     * The one-off date in yyyy-MM-dd form. It is kept apart from dateRepeatList so switching modes
     * keeps both values.
     */
    private String dateNoRepeatContent;
    private void initListener() {
        // Launchers are registered here, during initView, because registerForActivityResult has to
        // be called before the activity is started.
        launcher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        // There are no request codes
                        Intent data = result.getData();
                        if (data != null){
                            // The picked course arrives under the "object" extra and replaces any
                            // pre-filled course.
                            mCourse = (CourseListRes.RecordsBean) data.getSerializableExtra("object");
                            binding.etCourseId.setText(mCourse.getCourseTitle());
                        }
                    }
                });
        launcherAddGroup = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        // There are no request codes
                        Intent data = result.getData();
                        if (data != null){
                            contactItemBeans.clear();
                            // The returned list replaces the chosen groups as a whole, so groups
                            // left unselected in the picker are dropped.
                            contactItemBeans = (List<MyGroupInUnionRes>) data.getSerializableExtra("list");

                            binding.groupCountTv.setText(contactItemBeans.size() + "个群");
                        }
                    }
                });
        binding.layoutCourse.setOnClickListener(v -> launcher.launch(SelCourseActivity.newIntent(this, mId, mSchedulesCourseRes)));

        binding.layoutRepeat.setOnClickListener(v -> flushRepeatSend(Constant.type_repeat));
        binding.layoutScheduled.setOnClickListener(v -> flushRepeatSend(Constant.type_timing));

        // What a tap on the date row opens depends on the mode. Repeat mode opens the weekday
        // popup seeded with the current list, and its callback replaces that list. One-off mode
        // opens the date picker.
        binding.layoutDay.setOnClickListener(v -> {
            if (binding.ivRepeat.isSelected()){
                // 重复
                GroupSendDatePop groupSendDatePop = new GroupSendDatePop(this, dateRepeatList, dateRepeatList -> {
                    this.dateRepeatList = dateRepeatList;

                    binding.tvDate.setText(String.join(",", this.dateRepeatList));

                });

                new XPopup.Builder(this).asCustom(groupSendDatePop).show();
            } else {
                // 定时
                setDay();
            }
        });
        binding.layoutTime.setOnClickListener(v -> setTime());
        binding.layoutSendGroup.setOnClickListener(v -> {
            Intent intent = new Intent(this, SelectUnionGroupActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("unionId", mId);
            bundle.putString("title", "选择群聊");
            bundle.putBoolean("single", false);
            // The current groups are passed under "list" so the picker can show them as already
            // chosen. The picker returns its result under the same key.
            bundle.putSerializable("list", (Serializable) contactItemBeans);
            intent.putExtras(bundle);
            launcherAddGroup.launch(intent);
        });
        // The checks run in this order: title, course, then weekdays or date depending on the
        // mode, then time, then groups when all groups is off. The first failure shows a toast and
        // stops.
        binding.tvCreate.setOnClickListener(v -> {

            /*参数处理*/
            String title = binding.etTitle.getText().toString();
            if (TextUtils.isEmpty(title)){
                ToastUtils.showShort("请输入课程标题");
                return;
            }
            if (mCourse == null){
                ToastUtils.showShort("请选择课程");
                return;
            }
            if (binding.ivRepeat.isSelected()) {
                if (CollectionUtils.isEmpty(dateRepeatList)){
                    ToastUtils.showShort("请选择星期");
                    return;
                }
            } else {
                if (TextUtils.isEmpty(dateNoRepeatContent)){
                    ToastUtils.showShort("请选择日期");
                    return;
                }
            }

            String time = binding.tvTime.getText().toString();
            if (TextUtils.isEmpty(time)){
                ToastUtils.showShort("请选择时间");
                return;
            }

            if (!binding.allGroupSwitch.isChecked() && CollectionUtils.isEmpty(contactItemBeans)){
                ToastUtils.showShort("请选择群");
                return;
            }

            // Only one-off schedules are checked against the clock. The date and the HH:mm time
            // are joined and parsed. For example, at 10:00 a pick of 10:03 on the same day gives a
            // diff of 180000 ms, below 300000, so it is rejected; 10:06 passes.
            if (!binding.ivRepeat.isSelected()){
                // 定时播课
                try {
                    String selectedDateTime = dateNoRepeatContent + " " +  time;
                    Date selectedDate = new SimpleDateFormat("yyyy-MM-dd HH:mm").parse(selectedDateTime);
                    Date currentDate = new Date();

                    if (selectedDate.getTime() < currentDate.getTime()){
                        ToastUtils.showShort("发送时间不能早于当前时间");
                        return;
                    }
                    // 计算出时间差
                    long diff = selectedDate.getTime() - currentDate.getTime();

                    if (diff < 5 * 60 * 1000) { // 5分钟 = 5 * 60 秒 * 1000 毫秒
                        ToastUtils.showShort("请选择5分钟后的发送时间");
                        return;
                    }
                } catch (ParseException e) {
                    ToastUtils.showShort("出现异常，请重试");
                }
            }

            // 参数
            SchedulesCourseRes res = new SchedulesCourseRes();
            res.setRobotUserId(mRobotUserId);
            res.setAllianceNo(mId);
            res.setCourseTitle(mCourse.getCourseTitle());
            // scheduleTitle is the user's title, while courseTitle comes from the chosen course.
            res.scheduleTitle = title;
            res.setAtAll(binding.atSwitch.isChecked() ? 1 : 0);
            res.setAllGroup(binding.allGroupSwitch.isChecked() ? 1 : 0);
            Gson gson = new GsonBuilder().create();

            res.setCourseId(mCourse.getId());
            if (binding.ivRepeat.isSelected()) {
                // The weekday strings go back to numbers as a JSON array, the inverse of the
                // conversion done in initData.
                List<Integer> numbers = WeekdayToNumberConverter.convertWeekdaysToNumbers(dateRepeatList);
                res.setWeekDay(gson.toJson(numbers));
            } else {
                // Only the field for the active mode is set: weekDay for repeat, startDate for a
                // single date.
                res.setStartDate(dateNoRepeatContent);
            }
            // The picker gives HH:mm, so seconds are appended. For example, 20:00 is sent as
            // 20:00:00.
            res.setStartTime(time + ":00");
            res.setScheduleType(binding.ivRepeat.isSelected() ? Constant.type_repeat : Constant.type_timing);
            // groupIds is sent only when groups were picked. With all groups on, allGroup = 1
            // alone sets the targets.
            if (!binding.allGroupSwitch.isChecked()) {
                List<String> groupIds = new ArrayList<>();
                for (MyGroupInUnionRes contactItemBean : contactItemBeans) {
                    groupIds.add(contactItemBean.getId());
                }
                res.setGroupIds(gson.toJson(groupIds));
            }
            res.setStatus(1);

            showRunningDialog();
            // The presence of the schedule passed in decides between creating and updating. An
            // update uses that schedule's id.
            if (mSchedulesCourseRes == null) {
                // 添加
                startTask(CommonBiz.getInstance().createSchedules(res), response -> {
                    dismissRunningDialog();
                    EventBus.getDefault().post(new FlushScheduledCourseEvent());
                    finish();
                });
            } else {
                // 修改
                startTask(CommonBiz.getInstance().putSchedules(mSchedulesCourseRes.getId(), res), response -> {
                    dismissRunningDialog();
                    EventBus.getDefault().post(new FlushScheduledCourseEvent());
                    finish();
                });
            }
        });
    }

    /**
     * Any value other than type_timing selects repeat mode. The date text is restored from
     * whichever stored value belongs to the chosen mode.
     */
    private void flushRepeatSend(int repeatSend) {
        if (repeatSend == Constant.type_timing) {
            binding.ivRepeat.setSelected(false);
            binding.ivScheduled.setSelected(true);
            binding.tvDate.setHint("请选择日期");
            binding.tvDate.setText(StringUtils.null2Length0(dateNoRepeatContent));
        } else {
            binding.ivRepeat.setSelected(true);
            binding.ivScheduled.setSelected(false);
            binding.tvDate.setHint("请选择星期");
            binding.tvDate.setText(String.join(",", dateRepeatList));
        }
    }

    // 选择日期
    private void setDay() {
        // Dates can be picked from now up to three years ahead. The yyyy-MM-dd output matches the
        // pattern the create handler parses.
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = (Calendar) startDate.clone(); // 复制当前日期对象
        endDate.add(Calendar.YEAR, 3); // 增加三年的时间

        TimePickerPopup timePickerPopup = new TimePickerPopup(this)
                .setDateRange(startDate, endDate)
                .setTimePickerListener(new TimePickerListener() {
                    @Override
                    public void onTimeConfirm(Date date, View v) {
                        dateNoRepeatContent = TimeUtils.date2String(date, "yyyy-MM-dd");

                        binding.tvDate.setText(dateNoRepeatContent);
                    }

                    @Override
                    public void onTimeChanged(Date d) {

                    }
                });

        new XPopup.Builder(this).asCustom(timePickerPopup).show();
    }

    private void setTime() {
        // Hours and minutes only. The HH:mm text is later joined to the date for the five-minute
        // check and gets ":00" appended for the request.
        MyTimePickerPopup popup = new MyTimePickerPopup(this)
                .setMode(MyTimePickerPopup.Mode.HM)
                .setTimePickerListener(new TimePickerListener(){
                    @Override
                    public void onTimeConfirm(Date date, View v) {
                        binding.tvTime.setText(TimeUtils.date2String(date, "HH:mm"));
                    }

                    @Override
                    public void onTimeChanged(Date d) {

                    }
                });

        new XPopup.Builder(this).asCustom(popup).show();
    }

    /**
     * The groups chosen as targets. It is emptied when all groups is turned on and replaced as a
     * whole by each picker result.
     */
    List<MyGroupInUnionRes> contactItemBeans = new ArrayList<>();
}
