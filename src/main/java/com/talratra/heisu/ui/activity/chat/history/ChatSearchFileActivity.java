/*
 * Lists every file message of one chat grouped by month. getData asks the IM SDK's cloud history
 * for up to 20 file messages older than lastMsg and folds them into month buckets in
 * myTUIMessageBeanGroups. It then advances mPageIndex and calls itself until a response yields
 * nothing, and only then hands the whole grouped list to doSuc with no further pages. lastMsg,
 * tailTime and tailBeans carry the cursor and the still-open last bucket between these chained
 * requests, and a call on page 1 resets them.
 */
package com.talratra.heisu.ui.activity.chat.history;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.talratra.heisu.adapter.ChatSearchFileAdapter;
import com.talratra.heisu.base.BaseListActivityV1;
import com.talratra.heisu.data.response.MyTUIMessageBeanGroup;
import com.talratra.heisu.databinding.ActivityChatSearchFileLayoutBinding;
import com.talratra.heisu.widget.TitleView;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMMessageListGetOption;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.FileMessageBean;
import com.tencent.qcloud.tuikit.tuichat.util.ChatMessageParser;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ChatSearchFileActivity extends BaseListActivityV1<ActivityChatSearchFileLayoutBinding, MyTUIMessageBeanGroup> {

    public static Intent newIntent(Context context, String userId, String groupId) {
        Intent intent = new Intent(context, ChatSearchFileActivity.class);
        intent.putExtra("id", userId);
        intent.putExtra("id2", groupId);
        return intent;
    }

    private String mGroupId;
    private String mUserId;

    @Override
    protected ActivityChatSearchFileLayoutBinding createViewBind() {
        return ActivityChatSearchFileLayoutBinding.inflate(getLayoutInflater());
    }

    @Override
    public String getNewTitle() {
        return "文件";
    }

    @Override
    public TitleView getTitleView() {
        return binding.titleView;
    }

    @Override
    public SwipeRefreshLayout getSwipeRefreshLayout() {
        return binding.swipeLayout;
    }

    @Override
    public RecyclerView getRecyclerView() {
        return binding.rvList;
    }

    @Override
    public BaseQuickAdapter getAdapter() {
        return new ChatSearchFileAdapter(mUserId, mGroupId);
    }

    @Override
    public void itemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The IDs are read first because getAdapter builds the adapter from these two fields.
        mUserId = getIntent().getStringExtra("id");
        mGroupId = getIntent().getStringExtra("id2");
        super.initView(savedInstanceState);
    }

    /**
     * Paging cursor: the oldest message of the previous response; null asks for the newest
     * messages.
     */
    private V2TIMMessage lastMsg = null;
    List<MyTUIMessageBeanGroup> myTUIMessageBeanGroups = new ArrayList<>();
    // The month and messages of the last bucket, which the next request may continue.
    private String tailTime = "";
    private List<TUIMessageBean> tailBeans = new ArrayList<>();

    @Override
    public void getData() {
        // Page 1 means a fresh load, so the grouped list, the cursor and the open bucket are all
        // cleared before querying.
        if (mPageIndex == 1) {
            myTUIMessageBeanGroups.clear();
            lastMsg = null;
            tailTime = "";
            tailBeans = new ArrayList<>();
        }
        ArrayList<Integer> fileTypeList = new ArrayList<>();
        fileTypeList.add(V2TIMMessage.V2TIM_ELEM_TYPE_FILE);//文件
        V2TIMMessageListGetOption option = new V2TIMMessageListGetOption();
        option.setGetType(V2TIMMessageListGetOption.V2TIM_GET_CLOUD_OLDER_MSG);
        option.setCount(20);
        option.setMessageTypeList(fileTypeList);
        // A non-empty user ID selects the one-to-one conversation; otherwise the group ID is used.
        if (!TextUtils.isEmpty(mUserId)) {
            option.setUserID(mUserId);
        } else {
            option.setGroupID(mGroupId);
        }
        option.setLastMsg(lastMsg);
        V2TIMManager.getMessageManager().getHistoryMessageList(option, new V2TIMValueCallback<List<V2TIMMessage>>() {
            @Override
            public void onSuccess(List<V2TIMMessage> v2TIMMessages) {
                List<TUIMessageBean> tuiMessageBeans = ChatMessageParser.parsePresentMessageList(v2TIMMessages);
                if (!CollectionUtils.isEmpty(tuiMessageBeans)) {
                    // Cloud history for older messages comes newest first, so the last element
                    // becomes the cursor for the next, older page.
                    lastMsg = v2TIMMessages.get(v2TIMMessages.size() - 1);

                    // The last bucket of the previous request is reopened so the same month is
                    // continued rather than repeated.
                    List<TUIMessageBean> beans = tailBeans;
                    // The group holding the tail bucket is taken off the list so the loop can keep
                    // appending to that same list and add it back once, keeping a month split
                    // across two responses as one group.
                    if (!CollectionUtils.isEmpty(beans)) {
                        myTUIMessageBeanGroups.remove(myTUIMessageBeanGroups.size() - 1);
                    }
                    String lastTime = tailTime;
                    for (int i = 0; i < tuiMessageBeans.size(); i++) {
                        TUIMessageBean tuiMessageBean = tuiMessageBeans.get(i);
                        if (tuiMessageBean instanceof FileMessageBean) {
                            FileMessageBean fileMessageBean = ((FileMessageBean) tuiMessageBean);
                            // Message time is in seconds, hence the conversion to milliseconds,
                            // and the bucket key is year and month. Example: a first response with
                            // months A, A, B yields group A with two items and an open bucket B
                            // with one; if the next response brings B, C, group B is removed,
                            // gains its second item, is closed, and C opens.
                            String time = TimeUtils.date2String(new Date((fileMessageBean.getMessageTime() * 1000L)), "yyyy/MM");
                            // A month change closes the current bucket under the previous month
                            // and starts a new one with this message. Only adjacent messages are
                            // merged. The last bucket of a request is continued by the next request.
                            if (!TextUtils.isEmpty(lastTime) && !TextUtils.equals(lastTime, time)) {
                                //添加到桶
                                MyTUIMessageBeanGroup myTUIMessageBeanGroup = new MyTUIMessageBeanGroup();
                                myTUIMessageBeanGroup.setTime(lastTime);
                                myTUIMessageBeanGroup.setTuiMessageBeans(beans);
                                myTUIMessageBeanGroups.add(myTUIMessageBeanGroup);
                                //创建新桶
                                beans = new ArrayList<>();
                                beans.add(tuiMessageBean);
                            } else {
                                beans.add(tuiMessageBean);
                            }
                            lastTime = time;
                        }
                    }
                    // Only a non-empty final bucket is added and remembered as the tail for the
                    // next response.
                    if (!CollectionUtils.isEmpty(beans)) {
                        MyTUIMessageBeanGroup myTUIMessageBeanGroup = new MyTUIMessageBeanGroup();
                        myTUIMessageBeanGroup.setTime(lastTime);
                        myTUIMessageBeanGroup.setTuiMessageBeans(beans);
                        myTUIMessageBeanGroups.add(myTUIMessageBeanGroup);
                        tailTime = lastTime;
                        tailBeans = beans;
                    }
                } else {
                    // An empty parse result clears the cursor, which ends the chain of requests
                    // below.
                    lastMsg = null;
                }
                // Requests chain recursively until the cursor is cleared or a response is empty,
                // so doSuc runs once with the full grouped list and reports that no more pages
                // follow.
                if (lastMsg == null || v2TIMMessages.size() == 0) {
                    doSuc(myTUIMessageBeanGroups, false);
                } else {
                    mPageIndex++;
                    getData();
                }
            }

            @Override
            public void onError(int code, String desc) {
                // On failure the groups collected so far are shown and paging stops.
                doSuc(myTUIMessageBeanGroups, false);
            }
        });
    }
}
