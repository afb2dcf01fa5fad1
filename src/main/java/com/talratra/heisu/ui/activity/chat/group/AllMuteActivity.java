/*
 * Lets the user turn muting of all members of an IM group on or off, and set an automatic mute
 * window by start and end time. initView reads the group id from the "id" extra, fills the hour
 * and minute lists, wires the two time pickers, then loads the live mute state from the IM SDK and
 * the saved auto-mute config from the backend. Each switch gets this activity as its change
 * listener only after its first state is set, so loading never sends a request. The all-mute
 * switch calls the IM SDK directly, while the auto-mute switch and each time pick post a config
 * map to the backend.
 */
package com.talratra.heisu.ui.activity.chat.group;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.CompoundButton;

import com.common.base.BaseActivity;
import com.common.data.response.DataResponse;
import com.common.data.response.GroupMutedConfigRes;
import com.common.net.CommonBiz;
import com.talratra.heisu.R;
import com.talratra.heisu.databinding.ActivityAllMuteBinding;
import com.talratra.heisu.ui.pop.MyTimePickerPopup3;
import com.lxj.xpopup.XPopup;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMGroupInfo;
import com.tencent.imsdk.v2.V2TIMGroupInfoResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuikit.tuichat.util.TUIChatUtils;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

/**
 * Serves as the change listener for both switches; onCheckedChanged tells them apart by view id.
 */
public class AllMuteActivity extends BaseActivity<ActivityAllMuteBinding> implements CompoundButton.OnCheckedChangeListener {

    /**
     * Group id from the "id" intent extra, used for both SDK calls and as imGroupId in every
     * backend map; null if the extra is absent.
     */
    private String imGroupId;

    @Override
    protected ActivityAllMuteBinding createViewBind() {
        return ActivityAllMuteBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        imGroupId = getIntent().getStringExtra("id");
        binding.viewTitle.setTitle("全体禁言");
        // Hours 0..23 through %02d give "00".."23", and minutes are limited to quarter hours, so
        // the picker offers 24 × 4 = 96 times.
        for (int i = 0; i <= 23; i++) {
            hourList.add(String.format("%02d", i));
        }
        minuteList.add("00");
        minuteList.add("15");
        minuteList.add("30");
        minuteList.add("45");
        // Listeners are wired first, then both loads start; each load attaches its switch listener
        // itself when it ends, on success or failure.
        initListener();
        getGroupInfo();
        getGroupMutedConfig();
    }

    /**
     * Initialized at construction, so they exist before initView fills them despite being declared
     * below it.
     */
    List<String> hourList = new ArrayList<>();
    List<String> minuteList = new ArrayList<>();

    /**
     * Last config from the backend; stays null when the response carries no data.
     */
    GroupMutedConfigRes mutedConfigRes;

    private void initListener() {
        // Picking a start time saves it at once; there is no separate confirm step.
        binding.startTime.setOnClickListener(v -> {
            MyTimePickerPopup3 pop = new MyTimePickerPopup3(this)
                    .setPickerData(hourList, minuteList)
                    .setCommonPickerListener(new MyTimePickerPopup3.CommonPickerListener() {
                        @Override
                        public void onItemSelected(int position1, int position2, String selectedText) {
                            // 获取服务器时间戳（单位：秒）
                            long serverTimeStamp = TUIChatUtils.getServerTime() * 1000L; // 转换为毫秒

                            // 将服务器时间戳转换为Date对象
                            Date serverDate = new Date(serverTimeStamp);

                            // 按GMT+8时区取日期
                            Calendar serverCalendar = Calendar.getInstance();
                            // The date part is read in the Asia/Shanghai zone, not the device
                            // zone, so near midnight the day sent can differ from the device's
                            // local day.
                            serverCalendar.setTimeZone(TimeZone.getTimeZone("Asia/Shanghai"));
                            serverCalendar.setTime(serverDate);

                            // 获取服务器时间的年、月、日
                            int year = serverCalendar.get(Calendar.YEAR);
                            int month = serverCalendar.get(Calendar.MONTH) + 1; // Calendar.MONTH是从0开始的
                            int day = serverCalendar.get(Calendar.DAY_OF_MONTH);

                            // 拼接服务器时间的年、月、日和所选时间
                            String currentServerDate = year + "-" + month + "-" + day + " " + selectedText + ":00";

                            // Only startTime is sent, with the current auto-mute switch state and
                            // muteType 3; month and day are not zero-padded, so month 3, day 5 and
                            // a pick of "08:30" give "year-3-5 08:30:00".
                            Map<String, Object> map = new HashMap<>();
                            map.put("imGroupId", imGroupId);
                            map.put("startTime", currentServerDate);
                            map.put("enable", binding.autoMuteSwitch.isChecked());
                            map.put("muteType", 3);
                            // The field shows the pick before the request returns, and the empty
                            // onSuccess leaves it as is whatever the result.
                            binding.startTime.setText(selectedText);
                            startTask(CommonBiz.getInstance().setGroupMutedConfig(map), new OnLoadListener<DataResponse<Object>>() {
                                @Override
                                public void onSuccess(DataResponse<Object> stringDataResponse) {

                                }
                            });

                        }
                    });
            new XPopup.Builder(AllMuteActivity.this).asCustom(pop).show();
        });
        // Same steps as the start picker, but the map carries endTime instead of startTime.
        binding.endTime.setOnClickListener(v -> {
            MyTimePickerPopup3 pop = new MyTimePickerPopup3(this)
                    .setPickerData(hourList, minuteList)
                    .setCommonPickerListener(new MyTimePickerPopup3.CommonPickerListener() {
                        @Override
                        public void onItemSelected(int position1, int position2, String selectedText) {
                            // 获取服务器时间戳（单位：秒）
                            long serverTimeStamp = TUIChatUtils.getServerTime() * 1000L; // 转换为毫秒

                            // 将服务器时间戳转换为Date对象
                            Date serverDate = new Date(serverTimeStamp);

                            // 按GMT+8时区取日期
                            Calendar serverCalendar = Calendar.getInstance();
                            serverCalendar.setTimeZone(TimeZone.getTimeZone("Asia/Shanghai"));
                            serverCalendar.setTime(serverDate);

                            // 获取服务器时间的年、月、日
                            int year = serverCalendar.get(Calendar.YEAR);
                            int month = serverCalendar.get(Calendar.MONTH) + 1; // Calendar.MONTH是从0开始的
                            int day = serverCalendar.get(Calendar.DAY_OF_MONTH);

                            // 拼接服务器时间的年、月、日和所选时间
                            String currentServerDate = year + "-" + month + "-" + day + " " + selectedText + ":00";

                            Map<String, Object> map = new HashMap<>();
                            map.put("imGroupId", imGroupId);
                            map.put("endTime", currentServerDate);
                            map.put("enable", binding.autoMuteSwitch.isChecked());
                            map.put("muteType", 3);
                            binding.endTime.setText(selectedText);
                            startTask(CommonBiz.getInstance().setGroupMutedConfig(map), new OnLoadListener<DataResponse<Object>>() {
                                @Override
                                public void onSuccess(DataResponse<Object> stringDataResponse) {

                                }
                            });

                        }
                    });

            new XPopup.Builder(AllMuteActivity.this).asCustom(pop).show();
        });
    }

    boolean currStatus = false;

    /**
     * 获取群信息
     */
    public void getGroupInfo() {
        // 定义一个V2TIMValueCallback来处理获取群信息的结果
        V2TIMManager.getGroupManager().getGroupsInfo(Arrays.asList(imGroupId), new V2TIMValueCallback<List<V2TIMGroupInfoResult>>() {
            // Only one id was requested, so result 0 is this group.
            @Override
            public void onSuccess(List<V2TIMGroupInfoResult> v2TIMGroupInfoResults) {
                // 获取群信息成功
                V2TIMGroupInfo groupInfo = v2TIMGroupInfoResults.get(0).getGroupInfo();
                currStatus = groupInfo.isAllMuted();
                binding.allMuteSwitch.setChecked(groupInfo.isAllMuted());
                // Attached after setChecked so the initial state does not fire onCheckedChanged
                // and resend the mute call; on error the switch keeps its layout default but still
                // gets the listener.
                binding.allMuteSwitch.setOnCheckedChangeListener(AllMuteActivity.this);
            }

            @Override
            public void onError(int code, String desc) {
                // 获取群信息失败
                binding.allMuteSwitch.setOnCheckedChangeListener(AllMuteActivity.this);
            }
        });
    }

    /**
     * 获取群禁言配置
     */
    public void getGroupMutedConfig() {
        // The saved config fills the time fields and the auto-mute switch, then that switch
        // becomes live.
        startTask(CommonBiz.getInstance().getGroupMutedConfig(imGroupId), new OnLoadListener<DataResponse<GroupMutedConfigRes>>() {
            @Override
            public void onSuccess(DataResponse<GroupMutedConfigRes> stringDataResponse) {
                mutedConfigRes = stringDataResponse.data;
                // With no data the time fields and switch keep their layout defaults, but the
                // switch still gets its listener.
                if (mutedConfigRes == null) {
                    binding.autoMuteSwitch.setOnCheckedChangeListener(AllMuteActivity.this);
                    return;
                }
                // 定义时间格式器
                DateTimeFormatter formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");


                // Times arrive as "yyyy-MM-dd HH:mm:ss" and only hour and minute are shown, so
                // "...14:05:00" becomes "14:05"; a string in another shape makes
                // LocalDateTime.parse throw.
                if (!TextUtils.isEmpty(mutedConfigRes.getStartTime())) {
                    // 将字符串解析为LocalDateTime对象
                    LocalDateTime serverDateTime = LocalDateTime.parse(mutedConfigRes.getStartTime(), formatter);

                    // 提取小时和分钟
                    int hour = serverDateTime.getHour();
                    int minute = serverDateTime.getMinute();

                    // 格式化小时和分钟，确保它们是两位数
                    String formattedHour = String.format("%02d", hour);
                    String formattedMinute = String.format("%02d", minute);

                    binding.startTime.setText(formattedHour + ":" + formattedMinute);
                }


                if (!TextUtils.isEmpty(mutedConfigRes.getEndTime())) {
                    // 将字符串解析为LocalDateTime对象
                    LocalDateTime serverDateTime = LocalDateTime.parse(mutedConfigRes.getEndTime(), formatter);

                    // 提取小时和分钟
                    int hour = serverDateTime.getHour();
                    int minute = serverDateTime.getMinute();

                    // 格式化小时和分钟，确保它们是两位数
                    String formattedHour = String.format("%02d", hour);
                    String formattedMinute = String.format("%02d", minute);

                    binding.endTime.setText(formattedHour + ":" + formattedMinute);
                }

                // enable is numeric here: 1 checks the switch, any other value leaves it off.
                binding.autoMuteSwitch.setChecked(mutedConfigRes.getEnable()==1);
                binding.autoMuteSwitch.setOnCheckedChangeListener(AllMuteActivity.this);
            }
        });
    }


    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // The all-mute switch goes straight to the IM SDK; the auto-mute switch goes to the
        // backend.
        if (buttonView.getId() == R.id.all_mute_switch) {
            // 全体禁言
            V2TIMManager.getGroupManager().muteAllGroupMembers(imGroupId, isChecked, new V2TIMCallback() {
                @Override
                public void onSuccess() {

                }

                @Override
                public void onError(int i, String s) {
                    // Reverts the switch with the listener detached, because setChecked would
                    // otherwise call back here and send the opposite mute request.
                    buttonView.setOnCheckedChangeListener(null);
                    buttonView.setChecked(!isChecked);
                    buttonView.setOnCheckedChangeListener(AllMuteActivity.this);
                }
            });
        } else if (buttonView.getId() == R.id.auto_mute_switch) {
            // 自动禁言
            Map<String, Object> map = new HashMap<>();
            // Sends only enable and muteType, with no times; no revert is done here if the request
            // fails.
            map.put("imGroupId", imGroupId);
            map.put("enable", isChecked);
            map.put("muteType", 3);
            startTask(CommonBiz.getInstance().setGroupMutedConfig(map), new OnLoadListener<DataResponse<Object>>() {
                @Override
                public void onSuccess(DataResponse<Object> stringDataResponse) {

                }
            });
        }
    }
}
