/*
 * Hosts the chat conversation list with a horizontal strip of conversation-group tabs above it.
 * Tab names come from the server as one comma-separated string, are deduplicated and get "全部" at
 * index 0. The list must also include "免打扰", which is created when absent. groupingList holds the
 * names and backs HomeGroupAdapter. Picking a tab replaces the child TUIConversationFragment in
 * layout_frame, and an IM SDK conversation listener keeps the tabs in step with groups created,
 * deleted or renamed elsewhere. Two result launchers open the grouping screen, one to move a
 * conversation into a group and one to pick a tab. Banners point to the overlay permission and to
 * a server-switched tip.
 */
package com.talratra.heisu.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.common.base.BaseFragment;
import com.common.data.event.ServiceNoticeEvent;
import com.common.data.event.SystemNoticeEvent;
import com.common.data.event.UpdateChatGrouping;
import com.common.net.CommonBiz;
import com.talratra.heisu.R;
import com.talratra.heisu.adapter.HomeGroupAdapter;
import com.talratra.heisu.databinding.FragmentHomeV2Binding;
import com.talratra.heisu.ui.activity.chat.ChatGroupingMgActivity;
import com.talratra.heisu.ui.activity.main.MainActivity;
import com.talratra.heisu.ui.activity.main.ServiceNoticeActivity;
import com.talratra.heisu.ui.activity.main.SystemNoticeActivity;
import com.talratra.heisu.ui.activity.me.setting.AdvancedPermissionsActivity;
import com.lxj.xpopup.XPopup;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMConversationListener;
import com.tencent.imsdk.v2.V2TIMConversationOperationResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuicore.TUICore;
import com.tencent.qcloud.tuikit.tuichat.pop.ClearMessagePop;
import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo;
import com.tencent.qcloud.tuikit.tuiconversation.classicui.page.TUIConversationFragment;
import com.tencent.qcloud.tuikit.tuiconversation.event.ConversationGroupEvent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeFragmentV2 extends BaseFragment<FragmentHomeV2Binding> {

    /**
     * The child fragment last placed in layout_frame; it stays null until the first switchFragment
     * call.
     */
    private Fragment mPreFragment;
    private HomeGroupAdapter mHomeGroupAdapter;


    public static HomeFragmentV2 newInstance() {
        return new HomeFragmentV2();
    }

    @Override
    protected FragmentHomeV2Binding createViewBind() {
        return FragmentHomeV2Binding.inflate(getLayoutInflater());
    }


    @Override
    protected void initView(View contentView) {
        setNeedOnBus(true);
        TUICore.raiseExtension("TUIConversationListHeaderClassicID", binding.conversationSearchLayout, null);
        // initRvGroup runs first so mHomeGroupAdapter exists before init registers a listener that
        // touches it, and before loadConversationGroupListData submits tabs to it.
        initRvGroup();
        init();
        loadConversationGroupListData();

        // The tip is only considered when the lowercased manufacturer is exactly "huawei"; on
        // every other device it is hidden and no config request is made.
        if (TextUtils.equals(Build.MANUFACTURER.toLowerCase(), "huawei")){
            startTask(CommonBiz.getInstance().getSystemConfig("home_roll_msg_switch"), response -> {
                if (response.data!=null){
                    String res = response.data.toString();
                    // The config value is compared as text, so "1" or a boolean true (text "true")
                    // shows the tip, and any other value hides it. A null data field leaves the
                    // visibility as the layout set it.
                    if (TextUtils.equals(res,"1")||TextUtils.equals(res,"true")){
                        binding.tipsLayout2.setVisibility(View.VISIBLE);
                        binding.closeTips3.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                binding.tipsLayout2.setVisibility(View.GONE);
                            }
                        });
                    }else {
                        binding.tipsLayout2.setVisibility(View.GONE);
                    }
                }
            });

        }else {
            binding.tipsLayout2.setVisibility(View.GONE);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Rechecked on every start, so the banner updates after the user comes back from the
        // permission screen.
        checkWindow();
    }

    public void checkWindow() {
        if (Settings.canDrawOverlays(getActivity())) {
            binding.tipsLayout.setVisibility(View.GONE);
        } else {
            binding.tipsLayout.setVisibility(View.VISIBLE);
            binding.tipsLayout.setOnClickListener(v -> {
                startActivity(new Intent(getContext(),AdvancedPermissionsActivity.class));
            });
        }
    }


    /**
     * Tab names in display order; each load puts "全部" at index 0 ahead of the server names.
     */
    List<String> groupingList = new ArrayList();
    /**
     * The fragment for the "全部" tab, created with an empty group name and reused whenever that tab
     * is picked or the selected group is deleted.
     */
    TUIConversationFragment homeFragment;
    private V2TIMConversationListener mListener;

    private ConversationInfo mConversationInfo;
    private ActivityResultLauncher<Intent> moveToGroupLauncher;
    private ActivityResultLauncher<Intent> groupingManagerLauncher;
    /**
     * Group of the current tab; empty stands for "全部" and is passed as is to
     * TUIConversationFragment.newInstance when the tabs reload.
     */
    String currGroupName = "";

    private void init() {
        mListener = new V2TIMConversationListener() {
            @Override
            public void onConversationGroupCreated(String groupName, List<V2TIMConversation> conversationList) {
                // Groups created anywhere are appended at the end, after the server-ordered names.
                groupingList.add(groupName);
                mHomeGroupAdapter.notifyDataSetChanged();
            }

            @Override
            public void onConversationGroupDeleted(String groupName) {
                groupingList.remove(groupName);
                // When the selected group is deleted, the view falls back to the "全部" fragment and
                // tab.
                if (TextUtils.equals(groupName, mHomeGroupAdapter.getSelGroupName())) {
                    switchFragment(homeFragment);
                    mHomeGroupAdapter.setSelGroupName("全部");
                }
                mHomeGroupAdapter.notifyDataSetChanged();
            }

            @Override
            public void onConversationGroupNameChanged(String oldName, String newName) {
                if (TextUtils.equals(oldName, mHomeGroupAdapter.getSelGroupName())) {
                    mHomeGroupAdapter.setSelGroupName(newName);
                }
                // A renamed group keeps its tab position; an old name that is not in the list is
                // ignored.
                int index = groupingList.indexOf(oldName);
                if (index >= 0) {
                    groupingList.set(index, newName);
                }
                mHomeGroupAdapter.notifyDataSetChanged();
            }

        };
        V2TIMManager.getConversationManager().addConversationListener(mListener);
        binding.ivClean.setOnClickListener(view -> {
            ClearMessagePop pop = new ClearMessagePop(getActivity());
            pop.setCallBack(new ClearMessagePop.CallBack() {
                @Override
                public void clickOk() {
                    // An empty conversation ID with a zero timestamp and zero sequence asks the IM
                    // SDK to clear the unread count of every conversation.
                    V2TIMManager.getConversationManager().cleanConversationUnreadMessageCount("", 0, 0, new V2TIMCallback() {
                        @Override
                        public void onSuccess() {
                            ToastUtils.showShort(R.string.operator_suc);
                        }

                        @Override
                        public void onError(int i, String s) {
                            ToastUtils.showShort(R.string.operator_fail);
                        }
                    });
                }
            });
            // The confirm pop ignores back presses, outside touches and drags, so only its own
            // buttons close it.
            new XPopup.Builder(getActivity())
                    .dismissOnBackPressed(false)
                    .dismissOnTouchOutside(false)
                    .enableDrag(false)
                    .asCustom(pop)
                    .show();
        });
        binding.tvRight.setOnClickListener(view -> {
            startActivity(new Intent(getContext(), AdvancedPermissionsActivity.class));
        });
        binding.ivRight.setOnClickListener(view -> ((MainActivity) getActivity()).showPop(binding.ivRight));
        binding.ivMore.setOnClickListener(view -> {
            // Opened with true here and with false from conversationGroupEvent; the "name" extra
            // it returns is read by groupingManagerLauncher.
            groupingManagerLauncher.launch(ChatGroupingMgActivity.newIntent(getActivity(), true));
        });
        // Handles the group picked for mConversationInfo, which conversationGroupEvent sets just
        // before launching. Only RESULT_OK is acted on, and the single conversation ID is wrapped
        // in a list because addConversationsToGroup takes a list.
        moveToGroupLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == Activity.RESULT_OK) {
                String name = result.getData().getStringExtra("name");
                List<String> list = new ArrayList<>();
                list.add(mConversationInfo.getConversationId());
                V2TIMManager.getConversationManager().addConversationsToGroup(name, list, new V2TIMValueCallback<List<V2TIMConversationOperationResult>>() {
                    @Override
                    public void onSuccess(List<V2TIMConversationOperationResult> v2TIMConversationOperationResults) {
                        ToastUtils.showShort(R.string.operator_suc);
                    }

                    @Override
                    public void onError(int i, String s) {
                        // The SDK's error text is shown to the user as is.
                        ToastUtils.showShort(s);
                    }
                });
            }
        });
        groupingManagerLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == Activity.RESULT_OK) {
                String name = result.getData().getStringExtra("name");
                // A returned name that is not an existing tab is ignored, so the selection and the
                // shown fragment stay unchanged.
                if (mHomeGroupAdapter.getItems().contains(name)) {
                    mHomeGroupAdapter.setSelGroupName(name);
                    mHomeGroupAdapter.notifyDataSetChanged();
                    currGroupName = name;
                    switchFragment(TUIConversationFragment.newInstance(name));
                }
            }
        });
    }

    private void initRvGroup() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        binding.rvGroup.setLayoutManager(linearLayoutManager);
        mHomeGroupAdapter = new HomeGroupAdapter();
        binding.rvGroup.setAdapter(mHomeGroupAdapter);
        mHomeGroupAdapter.setOnItemClickListener((adapter1, view, i) -> {
            String groupName = adapter1.getItem(i);
            mHomeGroupAdapter.setSelGroupName(groupName);
            mHomeGroupAdapter.notifyDataSetChanged();
            // Position 0 is "全部": it maps to an empty currGroupName and reuses homeFragment. Any
            // other position builds a new fragment for that group; tapping "免打扰" at position 1
            // sets currGroupName to "免打扰".
            currGroupName = i == 0 ? "" : groupName;
            if (i == 0) {
                switchFragment(homeFragment);
            } else {
                switchFragment(TUIConversationFragment.newInstance(groupName));
            }
        });
    }

    public void scrollTop() {
        // Forwards to the child shown last, and does nothing before the first switch.
        TUIConversationFragment mPreFragment = ((TUIConversationFragment) this.mPreFragment);
        if (mPreFragment != null) {
            mPreFragment.scrollTop();
        }
    }


    private void switchFragment(Fragment to) {
        // Ignores a null target and any call made while the fragment has no activity, which can
        // happen when an async callback arrives late.
        if (null == to || null == getActivity()) {
            return;
        }
        FragmentManager supportFragmentManager = getChildFragmentManager();
        FragmentTransaction beginTransaction = supportFragmentManager.beginTransaction();

        if (to.isAdded()) {
            // commitAllowingStateLoss lets the switch run from async callbacks even after the
            // state is saved; the change may then be lost if that state is restored.
            beginTransaction.replace(R.id.layout_frame, to).commitAllowingStateLoss();
        } else {
            beginTransaction.replace(R.id.layout_frame, to).commitAllowingStateLoss();
        }
        mPreFragment = to;
    }

    @Override
    public void onDestroyView() {
        // Detaching here stops SDK callbacks from touching the adapter and the fragments after the
        // view is gone.
        V2TIMManager.getConversationManager().removeConversationListener(mListener);
        super.onDestroyView();
    }

    private void loadConversationGroupListData() {
        // Cleared before the request, so the list stays empty until the callback runs.
        groupingList.clear();
        startTask(CommonBiz.getInstance().getChatGroupingList(), response -> {
            if (response.data != null&&!response.data.isEmpty()) {
                // For "工作,家人,工作" the split gives three names, and the LinkedHashSet keeps first
                // occurrences in order, giving 工作, 家人. Inserting "全部" then gives 全部, 工作, 家人. With
                // null or empty data, the tabs start as just "全部".
                List<String> serverGroupNames = Arrays.asList(response.data.split(","));
                Set<String> uniqueGroupNames = new LinkedHashSet<String>(serverGroupNames);
                groupingList = new ArrayList<String>(uniqueGroupNames);
            }
            groupingList.add(0, "全部");
            // If "免打扰" is missing, it is created in the IM SDK, saved to the server, and the whole
            // load runs again; return skips submitting the list until then. If creating it fails,
            // the tabs are submitted without it.
            if (!groupingList.contains("免打扰")) {
                // Detaching the listener stops its onConversationGroupCreated from adding "免打扰" to
                // groupingList while this load rebuilds it. It is attached again once the group is
                // saved or creating it fails.
                V2TIMManager.getConversationManager().removeConversationListener(mListener);
                // The group is created with no conversations in it.
                V2TIMManager.getConversationManager().createConversationGroup("免打扰", new ArrayList<>(), new V2TIMValueCallback<List<V2TIMConversationOperationResult>>() {
                    @Override
                    public void onSuccess(List<V2TIMConversationOperationResult> v2TIMConversationOperationResults) {
                        startTask(CommonBiz.getInstance().saveChatGroupingList("免打扰"), response1 -> {
                           V2TIMManager.getConversationManager().addConversationListener(mListener);
                           loadConversationGroupListData();
                        });
                    }

                    @Override
                    public void onError(int i, String s) {
                        V2TIMManager.getConversationManager().addConversationListener(mListener);
                        // Same finish as the normal path below, so the tabs are still shown, just
                        // without "免打扰".
                        mHomeGroupAdapter.submitList(groupingList);
                        homeFragment = TUIConversationFragment.newInstance("");
                        switchFragment(TUIConversationFragment.newInstance(currGroupName));
                    }
                });
                return;
            }

            mHomeGroupAdapter.submitList(groupingList);
            // homeFragment gets a new instance on every load, while the child shown is a separate
            // new instance for currGroupName, so a reload stays on the current tab's group.
            homeFragment = TUIConversationFragment.newInstance("");
            switchFragment(TUIConversationFragment.newInstance(currGroupName));
        });
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateChatGrouping(UpdateChatGrouping event) {
        // Any UpdateChatGrouping posted on the bus reloads the tabs from the server.
        loadConversationGroupListData();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void conversationGroupEvent(ConversationGroupEvent event) {
        // The conversation is stored before launching, because the result callback in
        // moveToGroupLauncher reads it.
        mConversationInfo = event.conversationInfo;
        // Opens the grouping screen with false, unlike the true passed from ivMore; its result
        // goes to moveToGroupLauncher.
        moveToGroupLauncher.launch(ChatGroupingMgActivity.newIntent(getActivity(), false));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void StartSystemNotice(SystemNoticeEvent event) {
        // A SystemNoticeEvent posted anywhere opens the system notice screen from this fragment.
        ActivityUtils.startActivity(SystemNoticeActivity.class);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void StartServiceNotice(ServiceNoticeEvent event) {
        // A ServiceNoticeEvent likewise opens the service notice screen.
        ActivityUtils.startActivity(ServiceNoticeActivity.class);
    }


}
