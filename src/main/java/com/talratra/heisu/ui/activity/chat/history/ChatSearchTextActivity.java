/*
 * Keyword search over one chat's text messages. getData pulls up to 20 text messages per request
 * from the IM SDK's cloud history, older than lastMsg. It keeps only those whose text contains
 * keyword and passes them to doSuc as one page, with more pages possibly following. The search box
 * replaces keyword, pushes it into the adapter and calls refresh. Tapping a result opens the
 * one-to-one or group chat at that message.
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
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.talratra.heisu.adapter.ChatSearchTextAdapter;
import com.talratra.heisu.base.BaseListActivityV1;
import com.talratra.heisu.databinding.ActivityChatSearchTxtLayoutBinding;
import com.talratra.heisu.util.AppUtil;
import com.talratra.heisu.widget.SearchView;
import com.talratra.heisu.widget.TitleView;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMMessageListGetOption;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TextMessageBean;
import com.tencent.qcloud.tuikit.tuichat.util.ChatMessageParser;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ChatSearchTextActivity extends BaseListActivityV1<ActivityChatSearchTxtLayoutBinding, TUIMessageBean> {

    public static Intent newIntent(Context context, String userId, String groupId, String searchContent) {
        Intent intent = new Intent(context, ChatSearchTextActivity.class);
        intent.putExtra("id", userId);
        intent.putExtra("id2", groupId);
        intent.putExtra("content", searchContent);
        return intent;
    }

    private String mUserId;
    private String mGroupId;
    private String keyword;

    @Override
    protected ActivityChatSearchTxtLayoutBinding createViewBind() {
        return ActivityChatSearchTxtLayoutBinding.inflate(getLayoutInflater());
    }

    @Override
    public String getNewTitle() {
        return "搜索";
    }

    @Override
    public TitleView getTitleView() {
        return null;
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
        // The adapter starts with the keyword from the intent; later searches update it through
        // setSearch in the search callback.
        ChatSearchTextAdapter adapter = new ChatSearchTextAdapter();
        adapter.setSearch(keyword);
        return adapter;
    }

    @Override
    public void itemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        // Opens the conversation at the tapped message; a non-empty user ID picks the one-to-one
        // chat, otherwise the group chat.
        TUIMessageBean tuiMessageBean = (TUIMessageBean) baseQuickAdapter.getItem(position);
        V2TIMMessage v2TIMMessage = tuiMessageBean.getV2TIMMessage();
        if (!TextUtils.isEmpty(mUserId)) {
            AppUtil.startChatActivityByFriend(this, mUserId, v2TIMMessage);
        } else {
            AppUtil.startGroupChatActivityByFriend(this, mGroupId, v2TIMMessage);
        }
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // All three extras are read first, since getAdapter builds the adapter with keyword and
        // the IDs pick the conversation.
        mUserId = getIntent().getStringExtra("id");
        mGroupId = getIntent().getStringExtra("id2");
        keyword = getIntent().getStringExtra("content");
        super.initView(savedInstanceState);
        // The search box is prefilled with the keyword that opened this screen.
        binding.viewSearch.getEtSearch().setText(keyword);
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.viewSearch.setCallBack(new SearchView.CallBack() {
            @Override
            public void doSearch(String searchKey) {
                if (TextUtils.isEmpty(searchKey)) {
                    ToastUtils.showShort("请输入要搜索的内容");
                    return;
                }
                // The keyword used for filtering and highlighting is replaced before refresh reloads
                // the results.
                keyword = searchKey;
                ((ChatSearchTextAdapter) mAdapter).setSearch(keyword);
                refresh();
            }

            @Override
            public void doClick() {
            }
        });
    }

    /**
     * Paging cursor: the oldest message of the last response; null starts from the newest.
     */
    private V2TIMMessage lastMsg = null;

    @Override
    public void getData() {
        // A refresh restarts at page 1, so the cursor is reset.
        if (mPageIndex == 1) {
            lastMsg = null;
        }
        V2TIMMessageListGetOption option = new V2TIMMessageListGetOption();
        option.setMessageTypeList(Collections.singletonList(V2TIMMessage.V2TIM_ELEM_TYPE_TEXT));
        option.setGetType(V2TIMMessageListGetOption.V2TIM_GET_CLOUD_OLDER_MSG);
        option.setCount(20);
        if (!TextUtils.isEmpty(mUserId)) {
            option.setUserID(mUserId);
        } else {
            option.setGroupID(mGroupId);
        }
        option.setLastMsg(lastMsg);
        //查询
        V2TIMManager.getMessageManager().getHistoryMessageList(option, new V2TIMValueCallback<List<V2TIMMessage>>() {
            @Override
            public void onSuccess(List<V2TIMMessage> v2TIMMessages) {
                // An empty response ends paging with an empty page.
                if (v2TIMMessages.isEmpty()) {
                    doSuc(new ArrayList<>(), false);
                    return;
                }
                List<TUIMessageBean> tuiMessageBeans = ChatMessageParser.parsePresentMessageList(v2TIMMessages);
                // The cursor moves past the raw response rather than the filtered list, so the
                // next page continues after every message fetched here, matched or not.
                lastMsg = v2TIMMessages.get(v2TIMMessages.size() - 1);
                if (!CollectionUtils.isEmpty(tuiMessageBeans)) {
                    List<TUIMessageBean> realBeans = new ArrayList<>();
                    for (TUIMessageBean tuiMessageBean : tuiMessageBeans) {
                        if (tuiMessageBean instanceof TextMessageBean) {
                            TextMessageBean textMessageBean = (TextMessageBean) tuiMessageBean;
                            // Matching is a local, case-sensitive substring test, so a page can
                            // hold fewer matches than the messages fetched, even none, and is
                            // still reported as having more pages.
                            if (textMessageBean.getText().contains(keyword)) {
                                realBeans.add(textMessageBean);
                            }
                        }
                    }
                    doSuc(realBeans, true);
                } else {
                    doSuc(new ArrayList<>(), true);
                }
            }

            @Override
            public void onError(int code, String desc) {
                // A failed request only stops the refresh spinner; no page is delivered.
                getSwipeRefreshLayout().setRefreshing(false);
            }
        });
    }
}
