/*
 * Shows the user's friend list grouped under a letter index. It works either as a browse list that
 * opens a friend's detail page or, in edit mode inside MyCreateGroupActivity, as a picker that
 * adds and removes ids in that activity's selection. ContactPresenter loads the contacts and calls
 * back through IContactListView (onDataSourceChanged, onDataChanged). The same list is handed to
 * the index bar, the sticky-header decoration and the adapter. A V2TIMSDKListener registered in
 * initView refreshes rows when other users' online status changes, and onDestroyView unregisters
 * it.
 */
package com.talratra.heisu.ui.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.common.base.BaseFragment;
import com.talratra.heisu.adapter.MyAllFriendAdapter;
import com.talratra.heisu.databinding.FragmentMyFriendBinding;
import com.talratra.heisu.ui.activity.chat.person.OtherUserDetailActivity;
import com.talratra.heisu.ui.activity.main.MyCreateGroupActivity;
import com.tencent.imsdk.v2.V2TIMFriendInfoResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMSDKListener;
import com.tencent.imsdk.v2.V2TIMUserStatus;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuicore.TUILogin;
import com.tencent.qcloud.tuikit.timcommon.component.CustomLinearLayoutManager;
import com.tencent.qcloud.tuikit.tuicontact.bean.ContactItemBean;
import com.tencent.qcloud.tuikit.tuicontact.component.indexlib.suspension.SuspensionDecoration;
import com.tencent.qcloud.tuikit.tuicontact.interfaces.IContactListView;
import com.tencent.qcloud.tuikit.tuicontact.presenter.ContactPresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

public class MyFriendFragment extends BaseFragment<FragmentMyFriendBinding> implements IContactListView {
    /**
     * Read from the "is" argument; true makes row taps edit the activity's selection instead of
     * opening a profile.
     */
    private boolean mIsEdit;
    public MyAllFriendAdapter myAllFriendAdapter;
    private SuspensionDecoration mDecoration;
    private CustomLinearLayoutManager mManager;
    private ContactPresenter presenter;
    /**
     * Compared against MyCreateGroupActivity's type constants to pick the selection limits.
     */
    String mType;
    private V2TIMSDKListener v2TIMUserStatusListener;

    public static MyFriendFragment newInstance(String type, Boolean isEdit) {
        Bundle args = new Bundle();
        args.putBoolean("is", isEdit);
        args.putString("type", type);
        MyFriendFragment fragment = new MyFriendFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected FragmentMyFriendBinding createViewBind() {
        return FragmentMyFriendBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView(View contentView) {
        mIsEdit = getArguments().getBoolean("is");
        // The "" default means mType is never null, so the TextUtils.isEmpty and Objects.equals
        // checks work without a null case.
        mType = getArguments().getString("type", "");
        // The swipe layout is disabled, so list contents change only through the presenter and the
        // status listener.
        binding.swipeLayout.setEnabled(false);
        initRv();

        // The listener, the view and the header option are set before loadDataSource is called;
        // header rows are added only outside edit mode.
        presenter = new ContactPresenter();
        presenter.setFriendListListener();
        presenter.setContactListView(this);
        presenter.setAddHeader(!mIsEdit);
        presenter.loadDataSource(4);

        // The send/sort layout appears only in edit mode when no type was given.
        binding.layoutSendSort.setVisibility(TextUtils.isEmpty(mType) && mIsEdit ? View.VISIBLE : View.GONE);
        initUserStatusListener();
    }

    public void initUserStatusListener(){
        v2TIMUserStatusListener =  new V2TIMSDKListener (){
            @Override
            public void onUserStatusChanged(List<V2TIMUserStatus> statusList) {
                //其他用户状态变化时刷新对应好友信息
                String loginUserId = TUILogin.getUserId();
                Map<String, String> idList = new HashMap<>();
                // The signed-in user's own status changes are skipped. For each other user, the
                // status type is stored as a string under their id, and getFriendInfo is called
                // with the map collected so far.
                for(V2TIMUserStatus status: statusList) {
                    String VaccountId = status.getUserID();
                    if(VaccountId.equals(loginUserId)){
                        continue;
                    }
                    Log.d("状态发生变更","状态发生变更:"+statusList.size()+"人");
                    // Example: a status type of 1 is stored here as "1" and parsed back to 1 in
                    // getFriendInfo.
                    idList.put(status.getUserID(), "" + status.getStatusType());
                    getFriendInfo(idList);

                }

            }
        };
        V2TIMManager.getInstance().addIMSDKListener(v2TIMUserStatusListener);
    }





    public void getFriendInfo(Map<String, String> userMapList) {
        // Only the map's keys form the request; the status values are looked up again for each
        // result.
        List<String> idList = new ArrayList<>();


        for (String key : userMapList.keySet()) {
            System.out.println("Key: " + key);
            idList.add(key);
        }
        V2TIMManager.getFriendshipManager().getFriendsInfo(idList, new V2TIMValueCallback<List<V2TIMFriendInfoResult>>() {
            @Override
            public void onSuccess(List<V2TIMFriendInfoResult> v2TIMFriendInfoResults) {

                // The adapter's own item list is changed in place, and only the affected positions
                // are notified afterwards.
                List<ContactItemBean> imFriendList = myAllFriendAdapter.getItems();

                List<Integer> list = new ArrayList<>();

                for (V2TIMFriendInfoResult result : v2TIMFriendInfoResults) {
                    String id = result.getFriendInfo().getUserID();

                    // Linear search by id; only the first matching row is replaced, then the inner
                    // loop breaks.
                    for (int i = 0; i < imFriendList.size(); i++) {
                        if (TextUtils.equals(id, imFriendList.get(i).getId())) {
                            list.add(i);

                            // A new bean is built from the SDK friend info plus the new status and
                            // replaces the row object, rather than the old bean being modified.
                            ContactItemBean userInfo = new ContactItemBean();
                            userInfo.setFriend(true);
                            userInfo.setStatusType(Integer.parseInt(userMapList.get(id)));
                            userInfo.covertTIMFriend(result.getFriendInfo());

                            imFriendList.set(i, userInfo);
                            break;
                        }
                    }

                }
                for (int i = 0; i < list.size(); i++) {
                    myAllFriendAdapter.notifyItemChanged(list.get(i));
                }

            }

            @Override
            public void onError(int i, String s) {

            }
        });
    }


    public void search(String keyword) {
        presenter.searchFriend(keyword);
    }

    private void initRv() {
        mManager = new CustomLinearLayoutManager(getContext());
        binding.rvData.setLayoutManager(mManager);
        myAllFriendAdapter = new MyAllFriendAdapter();
        binding.rvData.setAdapter(myAllFriendAdapter);
        // The decoration starts with an empty list and receives the real data in
        // onDataSourceChanged; both margins are 15dp converted to pixels.
        mDecoration = new SuspensionDecoration(getActivity(), new ArrayList<>());
        mDecoration.setColorTitleBg(Color.parseColor("#ffffff"))
                .setShowLine(false);
        mDecoration.setMargin((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15, getContext().getResources().getDisplayMetrics()),
                (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15, getContext().getResources().getDisplayMetrics()));
        binding.rvData.addItemDecoration(mDecoration);

        //索引栏设置
        binding.contactIndexBar.setPressedShowTextView(binding.contactTvSideBarHint)
                .setNeedRealIndex(false)
                .setLayoutManager(mManager);


        //事件回调
        myAllFriendAdapter.setOnItemClickListener((adapter, view, position) -> {
            ContactItemBean bean = adapter.getItem(position);
            if (bean == null) {
                return;
            }

            if (mIsEdit) {
                if (getActivity() instanceof MyCreateGroupActivity) {
                    MyCreateGroupActivity myCreateGroupActivity = ((MyCreateGroupActivity)getActivity());

                    // Ids already in alreadySelectedList cannot be toggled; tapping them does
                    // nothing.
                    if (myCreateGroupActivity.alreadySelectedList != null && myCreateGroupActivity.alreadySelectedList.contains(bean.getId())) {
                    } else {
                        // Tapping a selected friend again removes them; the limits below apply
                        // only when adding.
                        if (myCreateGroupActivity.getMSelUserIdList().contains(bean.getId())) {
                            myCreateGroupActivity.getMSelUserIdList().remove(bean.getId());
                        } else {
                            // In single-friend mode, any existing selection silently blocks
                            // another add. In create-group mode, the fifth add is refused with a
                            // toast: with 4 ids selected, size() >= 4 holds.
                            if (Objects.equals(mType, MyCreateGroupActivity.typeSelectSingleFriend) && myCreateGroupActivity.getMSelUserIdList().size() > 0) {
                                return;
                            } else if (Objects.equals(mType, MyCreateGroupActivity.typeCreateGroup) && myCreateGroupActivity.getMSelUserIdList().size() >= 4) {
                                ToastUtils.showShort("创建群聊时最多可选择4个用户");
                                return;
                            }
                            myCreateGroupActivity.getMSelUserIdList().add(bean.getId());
                        }
                        // Rebinds the tapped row, then calls flushSelFriend(0) on the activity
                        // after the selection has changed.
                        adapter.notifyItemChanged(position);
                        myCreateGroupActivity.flushSelFriend(0);
                    }
                }
            } else {
                // Outside edit mode, a tap opens the friend's detail page with an empty second
                // argument.
                ActivityUtils.startActivity(OtherUserDetailActivity.newIntent(getActivity(), bean.getId(), ""));
            }
        });
    }


    @Override
    public void onDataSourceChanged(List<ContactItemBean> dataSource) {
        // In create-group mode, the signed-in user is filtered out so they cannot pick themselves.
        if (Objects.equals(mType, MyCreateGroupActivity.typeCreateGroup)) {
            String mineUserId = TUILogin.getUserId();
            dataSource = dataSource.stream().filter(s -> !s.getId().equals(mineUserId)).collect(Collectors.toList());
        }

        // The index bar, the decoration and the adapter all receive the same filtered list, so
        // letters, section headers and rows line up.
        binding.contactIndexBar.setSourceDatas(dataSource)
                .invalidate();
        mDecoration.setDatas(dataSource);

        myAllFriendAdapter.submitList(dataSource);
    }

    @Override
    public void onDataChanged(ContactItemBean bean) {
        // Forwards a single contact update to the adapter and skips it if the adapter does not
        // exist yet.
        if (myAllFriendAdapter != null) {
            myAllFriendAdapter.onDataChanged(bean);
        }
    }

    @Override
    public void onDestroyView() {
        // The listener is registered on the SDK singleton and writes to myAllFriendAdapter.
        // Removing it here stops callbacks into this fragment once its view is gone, and nulling
        // the field makes a repeated call do nothing.
        if (v2TIMUserStatusListener != null) {
            V2TIMManager.getInstance().removeIMSDKListener(v2TIMUserStatusListener);
            v2TIMUserStatusListener = null;
        }
        super.onDestroyView();
    }
}
