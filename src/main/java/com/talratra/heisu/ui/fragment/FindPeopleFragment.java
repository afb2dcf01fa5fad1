/*
 * Search-by-phone-or-ID tab that mirrors the group search: idle entries show while the box is
 * empty, and a submitted key hides them, runs a server user search, then fetches IM profiles for
 * the matched users. Each key is classified by a phone-number pattern, and that choice sets the
 * source tag passed to the user detail screen. Tapping a result opens the detail screen, with an
 * empty source when the result is the logged-in user. A keyword passed through newInstance
 * triggers an immediate search.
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
import com.blankj.utilcode.util.ToastUtils;
import com.common.base.BaseFragment;
import com.common.biz.UserManager;
import com.common.data.event.ScanResultEvent;
import com.common.data.response.UserResponse;
import com.common.net.CommonBiz;
import com.talratra.heisu.R;
import com.talratra.heisu.adapter.PeopleResultAdapter;
import com.talratra.heisu.databinding.FragmentFindPeopleBinding;
import com.talratra.heisu.ui.activity.chat.person.OtherUserDetailActivity;
import com.talratra.heisu.ui.activity.main.AddFriendOrGroupActivity;
import com.talratra.heisu.ui.activity.me.MyQrCodeActivity;
import com.talratra.heisu.util.ScanUtils;
import com.talratra.heisu.widget.EmptyView;
import com.talratra.heisu.widget.SearchView;
import com.king.camera.scan.CameraScan;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuicore.TUILogin;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.xuexiang.xui.utils.WidgetUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;

/**
 * 搜索人脉FG
 */
public class FindPeopleFragment extends BaseFragment<FragmentFindPeopleBinding> {

    /**
     * 获取搜索人脉实例
     *
     * @param searchNumber 人脉号码
     */
    public static FindPeopleFragment newInstance(String searchNumber) {
        // The keyword is stored in the arguments under "keyword", the key initView reads back to
        // start an automatic search.
        FindPeopleFragment fragment = new FindPeopleFragment();
        Bundle bundle = new Bundle();
        bundle.putString("keyword", searchNumber);
        fragment.setArguments(bundle);
        return fragment;
    }

    private PeopleResultAdapter mAdapter;

    @Override
    protected FragmentFindPeopleBinding createViewBind() {
        return FragmentFindPeopleBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView(View contentView) {
        binding.viewSearch.setHint("通过手机号码/黑速ID");
        // Digits-only input fits both search forms, phone number and numeric ID.
        binding.viewSearch.setInputType(InputType.TYPE_CLASS_NUMBER);
        WidgetUtils.initRecyclerView(binding.searchList, 0);
        mAdapter = new PeopleResultAdapter();
        mAdapter.setEmptyView(new EmptyView(this.getActivity()));
        mAdapter.setEmptyViewEnable(true);
        binding.searchList.setAdapter(mAdapter);
        initListener();
        UserResponse userResponse = UserManager.getInstance().getUserResponse();
        if (userResponse != null) {
            // Concatenating with "" turns the number into a String whatever its type; when no
            // profile is loaded the label keeps its layout text.
            binding.tvHeiSuNum.setText(getString(R.string.my_hei_su_num_, "" + userResponse.getHsNo()));
        }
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

            @Override
            public void afterTextChanged(Editable s) {
                // Clearing the box restores own number and share entries and hides results and the
                // empty message, without cancelling a pending request.
                if (s.toString().length() == 0) {
                    binding.tvHeiSuNum.setVisibility(View.VISIBLE);
                    binding.shareLayout.setVisibility(View.VISIBLE);
                    binding.searchList.setVisibility(View.GONE);
                    binding.emptyLayout.setVisibility(View.GONE);
                }
            }
        });
        // Placed last so an incoming keyword is searched with the adapter and listeners already
        // set up.
        String keyword = getArguments().getString("keyword");
        if (!TextUtils.isEmpty(keyword)) {
            userSearch(keyword);
        }
    }

    private ActivityResultLauncher<Intent> launcher;

    private void initListener() {
        // Only successful scans with data are forwarded, as a ScanResultEvent on EventBus; this
        // fragment does not consume the result itself.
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
        binding.tvHeiSuNum.setOnClickListener(view -> {
            ActivityUtils.startActivity(MyQrCodeActivity.newIntent(getActivity()));
        });
        binding.layoutScan.setOnClickListener(view -> {
            ScanUtils.scan(launcher, getActivity());
        });
        // Share actions go through the host activity, so the fragment must live in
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
            V2TIMUserFullInfo userResponse = mAdapter.getItem(position);
            // When the tapped profile is the logged-in user, an empty source is passed instead of
            // a search source.
            if (TextUtils.equals(TUILogin.getUserId(), userResponse.getUserID())) {
                ActivityUtils.startActivity(OtherUserDetailActivity.newIntent(getActivity(),
                        userResponse.getUserID(), ""));
            } else {
                // type is set when a search starts, so it describes the most recently submitted
                // key: 1 gives "Phone", 0 gives "HS".
                String source = type == 0 ? "HS" : "Phone";
                ActivityUtils.startActivity(OtherUserDetailActivity.newIntent(getActivity(),
                        userResponse.getUserID(), source));
            }
        });
    }

    /**
     * 0 means the last key was treated as an ID, 1 as a phone number; keyword keeps the last
     * submitted key for the empty message.
     */
    int type = 0;
    String keyword = "";

    private void userSearch(String key) {
        if (TextUtils.isEmpty(key)) {
            ToastUtils.showShort(com.common.R.string.please_input_content);
            return;
        }
        // Saved before the request so the empty layout can echo the key when no users are found.
        keyword = key;
        binding.tvHeiSuNum.setVisibility(View.GONE);
        binding.shareLayout.setVisibility(View.GONE);
        // Eleven digits starting with 1 and then 3–9: for example 13900000000 matches and sets
        // type 1, while 12345 or 12000000000 does not and sets type 0.
        String phoneRegex = "^1[3-9]\\d{9}$";
        Pattern pattern = Pattern.compile(phoneRegex);
        if (key != null && !key.isEmpty() && pattern.matcher(key).matches()) {
            type = 1;
        } else {
            type = 0;
        }
        startTask(CommonBiz.getInstance().userSearch(key), response -> {
            // A null response is ignored, leaving the idle entries hidden and the previous list as
            // it was.
            if (response != null) {
                if (response.data != null && !response.data.isEmpty()) {
                    binding.emptyLayout.setVisibility(View.GONE);
                    getUserInfo(response.data);
                } else {
                    binding.searchList.setVisibility(View.GONE);
                    binding.emptyLayout.setVisibility(View.VISIBLE);
                    binding.keywordTv.setText(keyword);
                }
            }
        });
    }

    /**
     * Maps server users to IM user ids and fetches their profiles. Only called with a non-empty
     * list. On error the list is hidden and the error is shown.
     */
    public void getUserInfo(List<UserResponse> userList) {
        // IM user ids are collected in server result order.
        List<String> imList = new ArrayList<>();
        for (int i = 0; i < userList.size(); i++) {
            imList.add(userList.get(i).getUserId());
        }
        V2TIMManager.getInstance().getUsersInfo(imList, new V2TIMValueCallback<List<V2TIMUserFullInfo>>() {
            @Override
            public void onSuccess(List<V2TIMUserFullInfo> v2TIMUserFullInfos) {
                // Unlike the group search, an empty profile list is still submitted, so the
                // adapter's EmptyView appears inside the visible list.
                mAdapter.submitList(v2TIMUserFullInfos);
                binding.searchList.setVisibility(View.VISIBLE);
            }

            @Override
            public void onError(int code, String desc) {
                // On failure the list is hidden and the SDK's error description is toasted.
                binding.searchList.setVisibility(View.GONE);
                ToastUtils.showShort(desc);
            }
        });
    }
}
