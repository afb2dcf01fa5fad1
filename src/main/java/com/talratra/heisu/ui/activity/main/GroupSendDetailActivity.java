/*
 * Lets the user compose a bulk message to a set of friends or groups and send it at once or
 * schedule it, either once or weekly, and lets the user edit a saved scheduled record. The first
 * newIntent starts a new message from a recipient list, a type and a send mode. The second passes
 * a saved record; its stored target IDs are resolved to contact items through the Tencent IM SDK
 * before the form is filled. Recipients live in mContactItemBeans, which picker screens replace
 * through the registered launchers, and each change re-renders the member grid. submit validates
 * the form, checks VIP status, builds an AddTimeSendReq, and on success posts
 * FlushGroupSendTimeListEvent and closes.
 */
package com.talratra.heisu.ui.activity.main;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.common.data.event.FlushGroupSendTimeListEvent;
import com.common.data.local.Constant;
import com.common.data.req.AddTimeSendReq;
import com.common.data.req.GroupSendMsgReq;
import com.common.net.CommonBiz;
import com.common.widget.MyGridLayoutManager;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.talratra.heisu.R;
import com.talratra.heisu.adapter.MyMemberAdapter;
import com.talratra.heisu.base.BaseMsgListActivity;
import com.talratra.heisu.databinding.ActivityGroupSendDetailBinding;
import com.talratra.heisu.ui.activity.chat.group.MyDelGroupMemberActivity;
import com.talratra.heisu.ui.activity.chat.group.SelectAllGroupActivity;
import com.talratra.heisu.ui.activity.chat.person.SelectFriendActivity;
import com.talratra.heisu.ui.pop.GroupSendDatePop;
import com.talratra.heisu.ui.pop.MyTimePickerPopup;
import com.talratra.heisu.util.VIPTipsUtils;
import com.talratra.heisu.util.WeekdayToNumberConverter;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopupext.listener.TimePickerListener;
import com.lxj.xpopupext.popup.TimePickerPopup;
import com.tencent.imsdk.v2.V2TIMFriendInfoResult;
import com.tencent.imsdk.v2.V2TIMGroupInfoResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuikit.tuichat.bean.message.msg.MessageContentBean;
import com.tencent.qcloud.tuikit.tuicontact.bean.ContactItemBean;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * The inherited base activity owns the message-content adapter and its add flow; this class
 * supplies the content RecyclerView and reacts to content count changes.
 */
public class GroupSendDetailActivity extends BaseMsgListActivity<ActivityGroupSendDetailBinding> {
    /**
     * Grid adapter showing the first recipients followed by an add tile and a remove tile; it is
     * created in initRv, so flushMemberData must not run before initRv.
     */
    private MyMemberAdapter mMyMemberAdapter;
    //消息类型
    private int mMessageType;
    //收信人
    private List<ContactItemBean> mContactItemBeans;
    //是否重复发送
    private boolean repeatSend = false;
    //是否定时发
    private int sendType;
    /**
     * Weekday labels picked in repeat mode, kept sorted for display and sent as sendDate when the
     * repeat option is selected; flushRepeatSend empties it when the one-off option is chosen.
     */
    private List<String> dateRepeatList = new ArrayList<>();
    /**
     * One-off send date as "yyyy-MM-dd", the format submit parses; flushRepeatSend resets it to an
     * empty string when repeat is chosen.
     */
    private String dateNoRepeatContent;
    /**
     * Saved record when editing, null for a new message; it decides the title, whether a scheduled
     * save calls update or add, and the id put on the request.
     */
    private GroupSendMsgReq.DatasBean mMassRes;
    /**
     * Friend picker result; the returned list replaces all current recipients.
     */
    private ActivityResultLauncher<Intent> launcher;
    /**
     * Removal screen result; it returns the IDs to drop rather than a new list.
     */
    private ActivityResultLauncher<Intent> launcherDel;
    /**
     * "View all recipients" screen result; the returned list replaces the recipients.
     */
    private ActivityResultLauncher<Intent> launcherAllMember;
    /**
     * Group picker result; the returned list replaces all current recipients.
     */
    private ActivityResultLauncher<Intent> launcherAddGroup;

    /**
     * Intent for a new message; ScheduledSend 2 means scheduled, and the cast needs the list's
     * runtime class to be Serializable (for example ArrayList) or it throws ClassCastException.
     */
    public static Intent newIntent(Context context, List<ContactItemBean> contactItemBeans, int type, int ScheduledSend) {
        Intent intent = new Intent(context, GroupSendDetailActivity.class);
        intent.putExtra("list", (Serializable) contactItemBeans);
        intent.putExtra("type", type);
        intent.putExtra("ScheduledSend", ScheduledSend);
        return intent;
    }

    /**
     * Intent for editing; only "object" is set, so initView's defaults for type and ScheduledSend
     * are read and then overwritten from the record.
     */
    public static Intent newIntent(Context context, GroupSendMsgReq.DatasBean massRes) {
        Intent intent = new Intent(context, GroupSendDetailActivity.class);
        intent.putExtra("object", massRes);
        return intent;
    }

    @Override
    protected ActivityGroupSendDetailBinding createViewBind() {
        return ActivityGroupSendDetailBinding.inflate(getLayoutInflater());
    }

    /**
     * Reads the extras, with type and ScheduledSend defaulting to 1 when absent, then picks the
     * edit path or the new-message path.
     */
    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        mMassRes = (GroupSendMsgReq.DatasBean) getIntent().getSerializableExtra("object");
        mContactItemBeans = (List<ContactItemBean>) getIntent().getSerializableExtra("list");
        mMessageType = getIntent().getIntExtra("type", 1);
        sendType = getIntent().getIntExtra("ScheduledSend", 1);
        //注册回调
        initLauncher();
        // Launchers are registered first because the Activity Result API requires registration
        // before the activity reaches STARTED.
        queryIsVip();
        if (mMassRes != null) {
            mMessageType = mMassRes.getMessageType();
            sendType = mMassRes.getScheduledSend();
            // The record's repeat flag is compared with Constant.type_repeat; any other value
            // means a one-off schedule.
            repeatSend = (Constant.type_repeat == mMassRes.getRepeatSend()) ? true : false;
            String targetCollection = mMassRes.getTargetCollection();
            if (!TextUtils.isEmpty(targetCollection)) {
                // The stored targets are a JSON array of ID strings, e.g. ["a","b"], used for the
                // friend or group lookup.
                List<String> listFriend = GsonUtils.fromJson(targetCollection, new TypeToken<List<String>>() {
                }.getType());
                // Type 1 means friend recipients; every other type is treated as groups.
                if (1 == mMessageType) {
                    V2TIMManager.getFriendshipManager().getFriendsInfo(listFriend, new V2TIMValueCallback<List<V2TIMFriendInfoResult>>() {
                        @Override
                        public void onSuccess(List<V2TIMFriendInfoResult> v2TIMFriendInfoResults) {
                            // Each friend result becomes a ContactItemBean marked as a friend,
                            // built in the order the SDK returns them.
                            List<ContactItemBean> list = new ArrayList<>();
                            if (!CollectionUtils.isEmpty(v2TIMFriendInfoResults)) {
                                for (V2TIMFriendInfoResult v2TIMFriendInfoResult : v2TIMFriendInfoResults) {
                                    ContactItemBean item = new ContactItemBean();
                                    item.setFriend(true);
                                    item.covertTIMFriend(v2TIMFriendInfoResult.getFriendInfo());
                                    list.add(item);
                                }
                            }
                            // The form is filled only after recipients are known, so the member
                            // grid renders the resolved list.
                            mContactItemBeans = list;
                            flushViewWithSavedMass();
                        }

                        @Override
                        public void onError(int i, String s) {
                            // On lookup failure the recipients become an empty list rather than
                            // null, so the size() calls in flushMemberData still work and the form
                            // still renders.
                            mContactItemBeans = new ArrayList<>();
                            flushViewWithSavedMass();
                        }
                    });
                } else {
                    V2TIMManager.getGroupManager().getGroupsInfo(listFriend, new V2TIMValueCallback<List<V2TIMGroupInfoResult>>() {
                        @Override
                        public void onSuccess(List<V2TIMGroupInfoResult> v2TIMGroupInfoResults) {
                            List<ContactItemBean> list = new ArrayList<>();
                            if (!CollectionUtils.isEmpty(v2TIMGroupInfoResults)) {
                                for (V2TIMGroupInfoResult v2TIMFriendInfoResult : v2TIMGroupInfoResults) {
                                    ContactItemBean item = new ContactItemBean();
                                    // Group items are not marked as friends, unlike the friend
                                    // branch above.
                                    item.covertTIMGroupBaseInfo(v2TIMFriendInfoResult.getGroupInfo());
                                    list.add(item);
                                }
                            }
                            mContactItemBeans = list;
                            flushViewWithSavedMass();
                        }

                        @Override
                        public void onError(int i, String s) {
                            mContactItemBeans = new ArrayList<>();
                            flushViewWithSavedMass();
                        }
                    });
                }
            }
            // This runs before either IM callback returns, so its clearing of the date fields
            // happens first and flushViewWithSavedMass then fills them from the saved record.
            if (repeatSend) {
                flushRepeatSend(Constant.type_repeat);
            } else {
                flushRepeatSend(Constant.type_timing);
            }
        } else {
            // A new message has its recipients and content from the intent and base class, so the
            // form can render immediately.
            flushView();
        }
    }

    @Override
    protected RecyclerView getRvSendContent() {
        return binding.rvSendContent;
    }

    @Override
    protected void flushCount(int count) {
        binding.layoutSendMsg.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
        binding.tvCount.setText(String.valueOf(count));
        if (count >= 5) {
            binding.tvAddContent.setBackgroundResource(R.drawable.bg_999_r5);
            binding.tvAddContent.setTextColor(Color.parseColor("#666666"));
            binding.tvAddContent.setEnabled(false);
        } else {
            binding.tvAddContent.setBackgroundResource(com.common.R.drawable.bg_2f6df4_r5);
            binding.tvAddContent.setTextColor(Color.parseColor("#ffffff"));
            binding.tvAddContent.setEnabled(true);
        }
    }

    /**
     * Restores the saved content into the base class's list and, for scheduled records, restores
     * the date and time fields before rendering the rest through flushView.
     */
    private void flushViewWithSavedMass() {
        String messageContent = mMassRes.getMessageContent();
        if (!TextUtils.isEmpty(messageContent)) {
            mMessageContentBeans = GsonUtils.fromJson(messageContent, new TypeToken<List<MessageContentBean>>() {
            }.getType());
        }
        // sendType 2 means scheduled; other values have no date or time to restore.
        if (sendType == 2) {
            String sendDate = mMassRes.getSendDate();
            if (Constant.type_repeat == mMassRes.getRepeatSend()) {
                if (!TextUtils.isEmpty(sendDate)) {
                    // A repeat record stores weekday numbers as a JSON int array; they are sorted
                    // and mapped to labels, e.g. [3,1] becomes [1,3] and then two labels joined by
                    // a comma.
                    List<Integer> integers = GsonUtils.fromJson(sendDate, new TypeToken<List<Integer>>() {
                    }.getType());
                    Collections.sort(integers);
                    dateRepeatList = WeekdayToNumberConverter.convertNumbersToWeekdays(integers);
                    binding.tvDate.setText(String.join(",", dateRepeatList));
                }
            } else {
                // A one-off record stores a one-element JSON array holding the date; the first
                // element fills both the label and dateNoRepeatContent, so submit sees a date
                // without the user picking again.
                String s = JSONObject.parseArray(sendDate).get(0).toString();
                binding.tvDate.setText(StringUtils.null2Length0(s));
                dateNoRepeatContent = s;
            }
            // Stored times carry seconds; cutting at the last colon turns "08:30:00" into "08:30",
            // and submit appends ":00" again.
            int i = mMassRes.getSendTime().lastIndexOf(":");
            binding.tvTime.setText(StringUtils.null2Length0(mMassRes.getSendTime().substring(0, i)));
        }
        flushView();
    }

    /**
     * Builds the member grid, content list and listeners, then sets the title, the scheduled
     * section and the right-hand button for the current mode.
     */
    private void flushView() {
        initRv();
        initRvContent();
        initListener();
        if (mMassRes != null) {
            binding.viewTitle.setTitle("群发详情");
        } else {
            binding.viewTitle.setTitle("群发消息");
        }
        // Date and time pickers are shown only for scheduled sends.
        if (sendType == 2) {
            binding.layoutScheduledContent.setVisibility(View.VISIBLE);
        } else {
            binding.layoutScheduledContent.setVisibility(View.GONE);
        }
        if (mMassRes != null) {
            // When editing, the saved content is parsed again with fastjson and shown; a parse
            // failure is ignored and leaves the adapter as it was.
            String messageContent = mMassRes.getMessageContent();
            if (null != messageContent) {
                try {
                    List<MessageContentBean> mSendContentBeans = JSONObject.parseArray(messageContent, MessageContentBean.class);
                    mSendContentAdapter.submitList(mSendContentBeans);
                    binding.layoutSendMsg.setVisibility(mSendContentBeans.size() > 0 ? View.VISIBLE : View.GONE);
                    binding.tvCount.setText(String.valueOf(mSendContentBeans.size()));
                } catch (Exception e) {
                }
            }
        }
        // Both labels ("save" for scheduled, "send" otherwise) run the same submit.
        if (sendType == 2) {
            binding.viewTitle.setRightTv("保存", view -> {
                submit();
            });
        } else {
            binding.viewTitle.setRightTv("发送", view -> {
                submit();
            });
        }
    }

    //切换重复发送/定时发送
    private void flushRepeatSend(int flag) {
        // The selected state of ivRepeat is the mode flag that submit and the date picker read;
        // switching clears the other mode's stored date and the shown date text.
        if (flag == Constant.type_timing) {
            binding.ivRepeat.setSelected(false);
            binding.ivScheduled.setSelected(true);
            dateRepeatList.clear();
        } else {
            binding.ivRepeat.setSelected(true);
            binding.ivScheduled.setSelected(false);
            dateNoRepeatContent = "";
        }
        binding.tvDate.setText("");
    }

    /**
     * 提交群发
     */
    private void submit() {
        // Checks run in order: recipients, content, then for scheduled sends the weekday or date
        // and the time; the first failure shows a toast and stops.
        if (CollectionUtils.isEmpty(mContactItemBeans)) {
            ToastUtils.showShort("请选择收件人");
            return;
        }
        if (CollectionUtils.isEmpty(mSendContentAdapter.getItems())) {
            ToastUtils.showShort("请添加需要发送的内容");
            return;
        }
        if (sendType == 2) {
            // Repeat mode needs at least one weekday; one-off mode needs a picked date.
            if ((binding.ivRepeat.isSelected())) {
                if (CollectionUtils.isEmpty(dateRepeatList)) {
                    ToastUtils.showShort("请选择星期");
                    return;
                }
            } else {
                if (TextUtils.isEmpty(dateNoRepeatContent)) {
                    ToastUtils.showShort("请选择日期");
                    return;
                }
            }
            if (TextUtils.isEmpty(binding.tvTime.getText().toString())) {
                ToastUtils.showShort("请选择时间");
                return;
            }
        }
        // The repeat flag comes from ivRepeat even for immediate sends, so it is always set on the
        // request.
        AddTimeSendReq req = new AddTimeSendReq();
        req.setMessageType(mMessageType);
        req.setScheduledSend(sendType);
        req.setRepeatSend(binding.ivRepeat.isSelected() ? Constant.type_repeat : Constant.type_timing);
        if (sendType == 2) {
            if (binding.ivRepeat.isSelected()) {
                req.setSendDate(dateRepeatList);
            } else {
                List<String> s = new ArrayList<>();
                s.add(dateNoRepeatContent);
                req.setSendDate(s);
            }
            // The picker gives "HH:mm", so "09:15" is sent as "09:15:00".
            String time = binding.tvTime.getText().toString() + ":00";
            req.setSendTime(time);
            // One-off sends must be at least five minutes ahead; e.g. with now at 10:00:00 a
            // target of 10:04:00 differs by 240000 ms, below 300000, and is rejected.
            if (!binding.ivRepeat.isSelected()) {
                try {
                    String dateString = dateNoRepeatContent + " " + time; // 时间字符串
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    Date targetTime = sdf.parse(dateString); // 解析字符串为Date对象
                    Date currentTime = new Date(); // 当前时间
                    if (targetTime.getTime() < currentTime.getTime()) {
                        ToastUtils.showShort("发送时间不能早于当前时间");
                        return;
                    }
                    if (targetTime.getTime() - currentTime.getTime() < 5 * 60 * 1000) {
                        ToastUtils.showShort("请选择5分钟后的发送时间");
                        return;
                    }
                } catch (ParseException e) {
                    ToastUtils.showShort("出现异常，请重试");
                }
            }
        }
        // The VIP gate runs after validation, so non-VIP users see the prompt only for an
        // otherwise complete form.
        if (!isVIP) {
            VIPTipsUtils.showTips(this, null);
            return;
        }
        // Recipient IDs are collected in list order; the target count is the number of recipients.
        List<Object> id = new ArrayList<>();
        for (ContactItemBean bean : mContactItemBeans) {
            id.add(bean.getId());
        }
        req.setTargetCollection(id);
        req.setTargetCount(id.size());
        List<MessageContentBean> messageContentBeans = mSendContentAdapter.getItems();
        // Content is sent as a Gson JSON string of the adapter items, with the item count
        // alongside.
        Gson gson = new GsonBuilder().create();
        String json = gson.toJson(messageContentBeans);
        req.setMessageContent(json);
        req.setContentCount(mSendContentAdapter.getItems().size());
        // The running dialog is dismissed inside the success callbacks below.
        showRunningDialog();
        // The id is set only when editing, so an update call targets the saved record.
        if (mMassRes != null) {
            req.setId(mMassRes.getId());
        }
        // Scheduled sends add a new record or update the edited one; immediate sends always go
        // through addTimeSend.
        if (sendType == 2) {
            startTask((mMassRes == null) ? CommonBiz.getInstance().addTimeSend(req) : CommonBiz.getInstance().updateTimeSend(req), response -> {
                dismissRunningDialog();
                //需要唤醒定时发送的UI
                ToastUtils.showShort(R.string.operator_suc);
                // The event lets other screens listening on EventBus refresh their scheduled-send
                // lists before this one closes.
                EventBus.getDefault().post(new FlushGroupSendTimeListEvent());
                finish();
            });
        } else {
            startTask(CommonBiz.getInstance().addTimeSend(req), response -> {
                dismissRunningDialog();
                //需要唤醒定时发送的UI
                ToastUtils.showShort(R.string.operator_suc);
                EventBus.getDefault().post(new FlushGroupSendTimeListEvent());
                finish();
            });
        }
    }

    //初始化发送回调
    private void initLauncher() {
        // Only a RESULT_OK with data changes the recipients; cancelling keeps the current list.
        launcher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        Intent data = result.getData();
                        if (null != data) {
                            mContactItemBeans = (List<ContactItemBean>) data.getSerializableExtra("list");
                            flushMemberData();
                        }
                    }
                }
        );
        launcherDel = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        Intent data = result.getData();
                        if (null != data) {
                            // Keeps recipients whose ID is not in the returned list, in order;
                            // e.g. a, b, c with [b] returned leaves a, c.
                            List<String> list = data.getStringArrayListExtra("list");
                            // With no current recipients there is nothing to remove, so the grid
                            // is left as is.
                            if (!CollectionUtils.isEmpty(mContactItemBeans)) {
                                List<ContactItemBean> newList = new ArrayList<>();
                                for (ContactItemBean bean : mContactItemBeans) {
                                    if (!list.contains(bean.getId())) {
                                        newList.add(bean);
                                    }
                                }
                                mContactItemBeans = newList;
                                flushMemberData();
                            }
                        }
                    }
                }
        );
        launcherAllMember = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        Intent data = result.getData();
                        if (null != data) {
                            mContactItemBeans = (List<ContactItemBean>) data.getSerializableExtra("list");
                            flushMemberData();
                        }
                    }
                }
        );
        launcherAddGroup = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        Intent data = result.getData();
                        if (null != data) {
                            mContactItemBeans = (List<ContactItemBean>) data.getSerializableExtra("list");
                            flushMemberData();
                        }
                    }
                }
        );
    }

    private void initListener() {
        // Opens the full recipient list; its result replaces the recipients.
        binding.tvAllMember.setOnClickListener(view -> {
            launcherAllMember.launch(MyAllMemberActivity.newIntent(this, mContactItemBeans));
        });
        // The two mode rows call flushRepeatSend to switch between repeat and one-off.
        binding.layoutRepeat.setOnClickListener(view -> flushRepeatSend(Constant.type_repeat));
        binding.layoutScheduled.setOnClickListener(view -> flushRepeatSend(Constant.type_timing));
        binding.layoutDay.setOnClickListener(view -> {
            // Repeat mode opens a weekday multi-select seeded with the current labels; one-off
            // mode opens a calendar date picker.
            if (binding.ivRepeat.isSelected()) {
                GroupSendDatePop groupSendDatePop = new GroupSendDatePop(this, dateRepeatList, selectedDates -> {
                    this.dateRepeatList = selectedDates;
                    // selectedDates is the list just assigned to the field, so sorting it also
                    // sorts the field before it is joined for display.
                    Collections.sort(selectedDates);
                    binding.tvDate.setText(String.join(",", this.dateRepeatList));
                });
                new XPopup.Builder(this).asCustom(groupSendDatePop).show();
            } else {
                setDay();
            }
        });
        binding.layoutTime.setOnClickListener(view -> {
            setTime();
        });
        binding.tvAddContent.setOnClickListener(view -> {
            // The same 5-item limit that flushCount uses to disable the button; addMsg comes from
            // the base class.
            if (mSendContentAdapter.getItems().size() >= 5) {
                ToastUtils.showShort("最多只能发送5条信息");
                return;
            }
            addMsg(3);
        });
    }

    /**
     * 选择时间
     */
    private void setTime() {
        // Hour-minute picker; the confirmed time is shown as "HH:mm", which submit reads from the
        // label.
        MyTimePickerPopup timePickerPopup = new MyTimePickerPopup(this)
                .setMode(MyTimePickerPopup.Mode.HM)
                .setTimePickerListener(new TimePickerListener() {
                    @Override
                    public void onTimeConfirm(Date date, View view) {
                        binding.tvTime.setText(TimeUtils.date2String(date, "HH:mm"));
                    }

                    @Override
                    public void onTimeChanged(Date date) {

                    }
                });
        new XPopup.Builder(this).asCustom(timePickerPopup).show();
    }

    /**
     * 选择日期
     */
    private void setDay() {
        // Dates can be picked from now up to three years ahead; cloning keeps the start calendar
        // unchanged when the end is moved.
        Calendar startCalendar = Calendar.getInstance();
        Calendar endCalendar = (Calendar) startCalendar.clone();
        endCalendar.add(Calendar.YEAR, 3);
        TimePickerPopup timePickerPopup = new TimePickerPopup(this)
                .setDateRange(startCalendar, endCalendar)
                .setTimePickerListener(new TimePickerListener() {
                    @Override
                    public void onTimeConfirm(Date date, View view) {
                        // Stored as "yyyy-MM-dd", the format submit combines with the time for
                        // parsing.
                        dateNoRepeatContent = TimeUtils.date2String(date, "yyyy-MM-dd");
                        binding.tvDate.setText(dateNoRepeatContent);
                    }

                    @Override
                    public void onTimeChanged(Date date) {

                    }
                });
        new XPopup.Builder(this).asCustom(timePickerPopup).show();
    }

    /**
     * 列表
     */
    private void initRv() {
        // Five columns, so the at most 15 tiles from flushMemberData fill three rows.
        binding.rvData.setLayoutManager(new MyGridLayoutManager(this, 5));
        mMyMemberAdapter = new MyMemberAdapter();
        binding.rvData.setAdapter(mMyMemberAdapter);
        // Only the "add" and "del" tiles react; clicks on recipient tiles do nothing.
        mMyMemberAdapter.setOnItemClickListener((adapter, view, position) -> {
            ContactItemBean item = adapter.getItem(position);
            //去选择
            if (TextUtils.equals("add", item.getId())) {
                //需要带上已经被选中的群组或者好友
                List<String> list = new ArrayList<>();
                if (!CollectionUtils.isEmpty(mContactItemBeans)) {
                    for (ContactItemBean bean : mContactItemBeans) {
                        list.add(bean.getId());
                    }
                }
                //好友
                if (1 == mMessageType) {
                    // Friend picker with no practical limit, opened in type 9, with the current
                    // recipients passed so they appear already chosen.
                    Bundle bundle = new Bundle();
                    bundle.putInt("count", Integer.MAX_VALUE);//最多选Int值
                    bundle.putInt("type", 9);//群发打开页面
                    bundle.putSerializable("list", (Serializable) mContactItemBeans);
                    Intent intent = new Intent(this, SelectFriendActivity.class);
                    launcher.launch(intent.putExtras(bundle));
                } else {
                    //群组
                    Bundle bundle = new Bundle();
                    // Group picker with search and select/deselect enabled, given the current
                    // recipients.
                    bundle.putInt("count", Integer.MAX_VALUE);//最多选Int值
                    bundle.putBoolean("search", true);//是否自带搜索
                    bundle.putBoolean("group_radio", true);//选择和取消
                    bundle.putSerializable("list", (Serializable) mContactItemBeans);
                    Intent intent = new Intent(this, SelectAllGroupActivity.class);
                    intent.putExtras(bundle);
                    launcherAddGroup.launch(intent);
                }
                //移除
            } else if (TextUtils.equals("del", item.getId())) {
                // The removal screen gets the full list, a title chosen by message type, and the
                // type.
                Intent intent = new Intent(this, MyDelGroupMemberActivity.class);
                intent.putExtra("list", (Serializable) mContactItemBeans);
                //基于消息类型决定标题是好友还是群组
                if (mMessageType == 1) {
                    intent.putExtra("title", "群发好友列表");
                } else {
                    intent.putExtra("title", "群发群组列表");
                }
                intent.putExtra("type", mMessageType);
                launcherDel.launch(intent);
            }
        });
        flushMemberData();
    }

    private void flushMemberData() {
        // Shows at most the first 13 recipients, then the add and remove tiles, while the label
        // counts all; e.g. 20 recipients give 13 tiles plus 2, labelled 20.
        List<ContactItemBean> listData = new ArrayList<>();
        if (mContactItemBeans.size() > 13) {
            listData.addAll(mContactItemBeans.subList(0, 13));
        } else {
            listData.addAll(mContactItemBeans);
        }
        ContactItemBean bean = new ContactItemBean();
        bean.setId("add");
        bean.setAvatarResID(com.tencent.qcloud.tuikit.tuigroup.R.drawable.add_group_member_icon);
        bean.setNickName("添加");
        listData.add(bean);

        ContactItemBean bean2 = new ContactItemBean();
        bean2.setId("del");
        bean2.setAvatarResID(com.tencent.qcloud.tuikit.tuigroup.R.drawable.del_group_member_icon);
        bean2.setNickName("移除");
        listData.add(bean2);
        mMyMemberAdapter.submitList(listData);
        binding.tvAllMember.setText("查看全部收信人" + "（" + (mContactItemBeans.size()) + "）");
    }
}
