/*
 * Search-by-group-ID tab: while the search box is empty it shows the user's own number, scan and
 * share entries; submitting a key hides them and runs a server group search. Server matches are
 * turned into IM group ids and fetched from the IM SDK for display, and tapping a result asks the
 * server whether the user is already a member, opening the group chat if so and the join screen
 * otherwise. A keyword passed through newInstance starts a search as soon as the views are set up.
 * Scan results are not handled here but posted as a ScanResultEvent on EventBus.
 */
package com.talratra.heisu.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.common.base.BaseFragment;
import com.common.biz.UserManager;
import com.common.data.event.ScanResultEvent;
import com.common.data.response.MyGroupRes;
import com.common.data.response.UserResponse;
import com.common.net.CommonBiz;
import com.common.util.CommonUtils;
import com.talratra.heisu.R;
import com.talratra.heisu.adapter.SearchResultGroupAdapter;
import com.talratra.heisu.databinding.FragmentFindGroupBinding;
import com.talratra.heisu.ui.activity.chat.group.AddGroupActivity;
import com.talratra.heisu.ui.activity.main.AddFriendOrGroupActivity;
import com.talratra.heisu.ui.activity.me.MyQrCodeActivity;
import com.talratra.heisu.util.AppUtil;
import com.talratra.heisu.util.ScanUtils;
import com.talratra.heisu.widget.EmptyView;
import com.talratra.heisu.widget.SearchView;
import com.king.camera.scan.CameraScan;
import com.tencent.imsdk.v2.V2TIMGroupInfoResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.xuexiang.xui.utils.WidgetUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 搜索群FG
 */
public class FindGroupFragment extends BaseFragment<FragmentFindGroupBinding> {

    /**
     * 获取搜索群实例
     *
     * @param searchNumber 群号
     */
    public static FindGroupFragment newInstance(String searchNumber) {
        // The keyword travels in the arguments Bundle under "keyword", the same key initView reads
        // back, so it is kept when Android re-creates the fragment.
        FindGroupFragment fragment = new FindGroupFragment();
        Bundle bundle = new Bundle();
        bundle.putString("keyword", searchNumber);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Must be assigned in initView before initListener runs, because initListener attaches this
     * adapter's item click listener.
     */
    private SearchResultGroupAdapter mAdapter;

    @Override
    protected FragmentFindGroupBinding createViewBind() {
        return FragmentFindGroupBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView(View contentView) {
        binding.viewSearch.setHint("通过群ID");
        // Limits the soft keyboard to digits, since groups are looked up by numeric ID.
        binding.viewSearch.setInputType(InputType.TYPE_CLASS_NUMBER);
        UserResponse userResponse = UserManager.getInstance().getUserResponse();
        // Without a logged-in user profile the label is still filled, with an empty number.
        if (userResponse != null) {
            binding.tvHeiSuNum.setText(getString(R.string.my_hei_su_num_, userResponse.getHsNo()));
        } else {
            binding.tvHeiSuNum.setText(getString(R.string.my_hei_su_num_, ""));
        }
        WidgetUtils.initRecyclerView(binding.searchList, 0);
        mAdapter = new SearchResultGroupAdapter();
        // The adapter's EmptyView covers an empty submitted list; emptyLayout is separate and
        // shows when the server search itself finds nothing.
        mAdapter.setEmptyView(new EmptyView(this.getActivity()));
        mAdapter.setEmptyViewEnable(true);
        binding.searchList.setAdapter(mAdapter);
        // Called only after mAdapter exists; moving it above the adapter setup would make the item
        // click registration fail.
        initListener();
        binding.viewSearch.setEnable(true).setCallBack(new SearchView.CallBack() {
            @Override
            public void doSearch(String searchKey) {
                userSearch(searchKey);
            }

            @Override
            public void doClick() {

            }
        });
        binding.viewSearch.getEtSearch().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Clearing the box restores the idle state: own number and share entries visible,
            // results and empty message hidden. A search already in flight is not cancelled and
            // can still show the list afterwards.
            @Override
            public void afterTextChanged(Editable s) {
                if (s.toString().length() == 0) {
                    binding.shareLayout.setVisibility(View.VISIBLE);
                    binding.tvHeiSuNum.setVisibility(View.VISIBLE);
                    binding.searchList.setVisibility(View.GONE);
                    binding.emptyLayout.setVisibility(View.GONE);
                }
            }
        });
        // Done last so that a preset keyword searches with the adapter, listeners and search
        // callback already in place.
        String keyword = getArguments().getString("keyword");
        if (!TextUtils.isEmpty(keyword)) {
            userSearch(keyword);
        }
    }

    private ActivityResultLauncher<Intent> launcher;

    private void initListener() {
        // Only a RESULT_OK return that carries data is forwarded; the scanned text is posted as a
        // ScanResultEvent for whichever subscriber handles it, and cancelled scans are dropped.
        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        Intent data = result.getData();
                        if (data != null) {
                            String scanResult = data.getStringExtra(CameraScan.SCAN_RESULT);
                            EventBus.getDefault().post(new ScanResultEvent(scanResult));
                        }
                    }
                });
        // Tapping the user's own number opens their QR code screen.
        binding.tvHeiSuNum.setOnClickListener(view -> {
            ActivityUtils.startActivity(MyQrCodeActivity.newIntent(getActivity()));
        });
        binding.layoutScan.setOnClickListener(view -> {
            ScanUtils.scan(launcher, getActivity());
        });
        // Sharing is delegated to the host activity, so this fragment assumes it is hosted by
        // AddFriendOrGroupActivity.
        binding.shareWxLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((AddFriendOrGroupActivity) getActivity()).share(SHARE_MEDIA.WEIXIN);
            }
        });
        binding.shareQqLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((AddFriendOrGroupActivity) getActivity()).share(SHARE_MEDIA.QQ);
            }
        });
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            V2TIMGroupInfoResult item = adapter.getItem(position);
            // imID comes from the group's custom info, groupID from the IM group info; both are
            // passed on to the join screen.
            String imID = CommonUtils.getGroupServiceId(item.getGroupInfo().getCustomInfo());
            String groupID = item.getGroupInfo().getGroupID();
            startTask(CommonBiz.getInstance().checkGroupMemberStatus(groupID), response -> {
                // A null membership answer is treated as not a member, so the user lands on the
                // join screen rather than in the chat.
                if (response.data != null && response.data) {
                    AppUtil.startGroupChatActivityByFriend(getActivity(), groupID, null);
                } else {
                    ActivityUtils.startActivity(AddGroupActivity.newIntent(getActivity(),
                            groupID, imID, "通过搜索", "", "", ""));
                }
            });
        });
    }

    /**
     * Blank keys only show a toast and leave the current views untouched.
     */
    private void userSearch(String key) {
        if (TextUtils.isEmpty(key)) {
            ToastUtils.showShort(com.common.R.string.please_input_content);
            return;
        }
        // Idle entries are hidden before the request so they do not flash back while it runs.
        binding.tvHeiSuNum.setVisibility(View.GONE);
        binding.shareLayout.setVisibility(View.GONE);
        startTask(CommonBiz.getInstance().friendGroupSearch(key), response -> {
            // On a hit only the empty message is hidden here; the result list becomes visible
            // later, once the IM lookup succeeds.
            if (response.data != null && !response.data.isEmpty()) {
                binding.emptyLayout.setVisibility(View.GONE);
                loadImGroupInfoData(response.data);
            } else {
                // A miss shows the empty layout and echoes the searched key into it.
                binding.searchList.setVisibility(View.GONE);
                binding.emptyLayout.setVisibility(View.VISIBLE);
                binding.keywordTv.setText(key);
            }
        });
    }

    /**
     * Maps server results to IM group ids and fetches their IM details. If IM returns nothing, the
     * adapter and list visibility are left unchanged. On error the list is hidden and the error is
     * shown.
     */
    private void loadImGroupInfoData(List<MyGroupRes> myGroupRes) {
        if (CollectionUtils.isEmpty(myGroupRes)) {
            return;
        }
        // IM ids are collected in the same order as the server results.
        final List<String> list = new ArrayList<>();
        for (MyGroupRes res : myGroupRes) {
            list.add(res.getImGroupId());
        }
        V2TIMManager.getGroupManager().getGroupsInfo(list, new V2TIMValueCallback<List<V2TIMGroupInfoResult>>() {
            @Override
            public void onSuccess(List<V2TIMGroupInfoResult> v2TIMGroupInfoResults) {
                if (CollectionUtils.isEmpty(v2TIMGroupInfoResults)) {
                    return;
                }
                mAdapter.submitList(v2TIMGroupInfoResults);
                binding.searchList.setVisibility(View.VISIBLE);
            }

            @Override
            public void onError(int code, String desc) {
                // Failure hides the list and toasts the SDK's error description; the empty layout
                // stays in whatever state it had.
                binding.searchList.setVisibility(View.GONE);
                ToastUtils.showShort(desc);
            }
        });
    }

}
