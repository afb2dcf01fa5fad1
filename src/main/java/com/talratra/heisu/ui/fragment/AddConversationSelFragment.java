/*
 * Lists the user's IM conversations in one unpaged load and lets the user tap them in or out of
 * the host AddConversationSelActivity's selection. getData asks the IM SDK for conversations
 * starting at offset 0 with a count of Integer.MAX_VALUE, converts them to ConversationInfo and
 * hands them to the base list fragment. itemClick keys the host's shared selMap by a contact id
 * derived from each conversation, storing a ContactItemBean built from its name, icon and group
 * flag, then calls flushView so the host can redraw.
 */
package com.talratra.heisu.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.talratra.heisu.adapter.AddConversationSelAdapter;
import com.talratra.heisu.base.BaseListFragmentV1;
import com.talratra.heisu.databinding.FragmentListBinding;
import com.talratra.heisu.ui.activity.AddConversationSelActivity;
import com.tencent.imsdk.v2.V2TIMConversationResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuikit.tuicontact.bean.ContactItemBean;
import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo;
import com.tencent.qcloud.tuikit.tuiconversation.commonutil.ConversationUtils;
import com.tencent.qcloud.tuikit.tuigroup.util.TUIGroupUtils;

import java.util.List;

public class AddConversationSelFragment extends BaseListFragmentV1<FragmentListBinding, ConversationInfo> {
    public static AddConversationSelFragment newInstance() {
        return new AddConversationSelFragment();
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
        return new AddConversationSelAdapter();
    }

    /**
     * Works as a toggle: a first tap adds the contact and a second tap on the same row removes it.
     * The host activity is cast directly, so the fragment only works inside
     * AddConversationSelActivity.
     */
    @Override
    public void itemClick(BaseQuickAdapter adapter, View view, int position) {
        ConversationInfo friendActionInfo = (ConversationInfo) adapter.getItem(position);
        AddConversationSelActivity addConversationSelActivity = (AddConversationSelActivity) getActivity();
        // selMap is keyed by this derived contact id rather than the raw conversation id, so the
        // ContactItemBean id and the map key are always the same value.
        String contactId = TUIGroupUtils.getContactItemBeanIdByConversationId(friendActionInfo.getConversationId(), friendActionInfo.isGroup());
        if (addConversationSelActivity.selMap.containsKey(contactId)) {
            addConversationSelActivity.selMap.remove(contactId);
        } else {
            ContactItemBean item = new ContactItemBean();
            item.setId(contactId);
            item.setNickName(friendActionInfo.getShowName());
            item.setAvatarUrl(friendActionInfo.getIconPath());
            item.setGroup(friendActionInfo.isGroup());
            addConversationSelActivity.selMap.put(contactId, item);
        }
        // Runs after both the add and the remove branch, so the host refreshes from selMap on
        // every tap.
        addConversationSelActivity.flushView();
    }

    @Override
    public void getData() {
        // Offset 0 with Integer.MAX_VALUE as the count asks for every conversation in a single
        // call, which matches isPage returning false.
        V2TIMManager.getConversationManager().getConversationList(0L, Integer.MAX_VALUE, new V2TIMValueCallback<V2TIMConversationResult>() {
            @Override
            public void onSuccess(V2TIMConversationResult v2TIMConversationResult) {
                List<ConversationInfo> conversationInfoList = ConversationUtils.convertV2TIMConversationList(v2TIMConversationResult.getConversationList());
                doSuc(conversationInfoList, false);
            }

            @Override
            public void onError(int code, String desc) {

            }
        });
    }

    @Override
    protected FragmentListBinding createViewBind() {
        return FragmentListBinding.inflate(getLayoutInflater());
    }

    @Override
    protected boolean isPage() {
        return false;
    }
}
