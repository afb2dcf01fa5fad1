/*
 * Lets the user pick people from a contact list and returns their ids as the activity result. The
 * list comes either from a group's members, loaded through ContactPresenter when a group id is
 * passed, or from a list passed in the intent. Tapping a row toggles its id in mSelUserIdList, and
 * flushBottomView then updates the count and rebuilds a horizontal strip of chosen entries from IM
 * SDK profile lookups. Confirming reads the ids back from that strip and finishes with RESULT_OK
 * under the "list" extra. initListener creates the presenter, so it must run before the member
 * load.
 */
package com.talratra.heisu.ui.activity.chat.group;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.CollectionUtils;
import com.common.base.BaseActivity;
import com.common.data.local.Constant;
import com.common.util.CommonUtils;
import com.talratra.heisu.R;
import com.talratra.heisu.adapter.CreateGroupAdapter;
import com.talratra.heisu.adapter.MyFriendAdapter;
import com.talratra.heisu.databinding.ActivityMyDelGroupMemberBinding;
import com.talratra.heisu.widget.SearchView;
import com.tencent.imsdk.v2.V2TIMFriendInfoResult;
import com.tencent.imsdk.v2.V2TIMGroupInfoResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuikit.tuicontact.bean.ContactItemBean;
import com.tencent.qcloud.tuikit.tuicontact.interfaces.IContactListView;
import com.tencent.qcloud.tuikit.tuicontact.presenter.ContactPresenter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

//移除群聊
public class MyDelGroupMemberActivity extends BaseActivity<ActivityMyDelGroupMemberBinding> implements IContactListView {
    /**
     * Ids are kept in the order they were picked. The toggle and select-all both check contains
     * first, so no id is stored twice.
     */
    public List<String> mSelUserIdList = new ArrayList<>();//选中成员的ID
    /**
     * Holds the full list that search filters from. An empty search key resubmits it whole.
     */
    List<ContactItemBean> contactItemBeans;
    private ContactPresenter presenter;
    private String mGroupId;
    private boolean isSelectForCall;
    private CreateGroupAdapter mCreateGroupAdapter;
    private MyFriendAdapter myFriendAdapter;
    /**
     * With 1, the strip looks ids up as friend profiles; with any other value, it looks them up as
     * groups.
     */
    private int mMessageType = 1;//1单聊，其他群聊

    @Override
    protected ActivityMyDelGroupMemberBinding createViewBind() {
        return ActivityMyDelGroupMemberBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

        mGroupId = getIntent().getStringExtra("ContactGroupMemberSelectGroupID");
        isSelectForCall = getIntent().getBooleanExtra("ContactGroupMemberSelectForCall", false);
        // Select-all only marks the items the adapter currently shows, so after a search only the
        // matching rows get selected. Ids already picked are skipped to avoid duplicates.
        binding.viewTitle.setTitle("移出群聊").setRightTv(R.string.ybc_all_select, view -> {
            List<ContactItemBean> items = myFriendAdapter.getItems();
            if (!CollectionUtils.isEmpty(items)) {
                for (ContactItemBean bean : items) {
                    if (!mSelUserIdList.contains(bean.getId())) {
                        mSelUserIdList.add(bean.getId());
                    }
                    bean.setSelected(true);
                }
                myFriendAdapter.notifyDataSetChanged();
                flushBottomView();
            }
        });
        Window window = MyDelGroupMemberActivity.this.getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        // With SOFT_INPUT_STATE_HIDDEN the soft keyboard stays down when the window opens, even
        // though the screen has a search box.
        attributes.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN;
        window.setAttributes(attributes);
        initRv();
        initRvBottom();
        // The presenter is created here, so these three calls must come before loadGroupMemberList
        // below.
        initListener();
        if (!TextUtils.isEmpty(mGroupId)) {
            showRunningDialog();
            // The member list arrives asynchronously in onDataSourceChanged, which also closes
            // this dialog.
            presenter.loadGroupMemberList(mGroupId);
        } else {
            // Without a group id, the caller supplies the lookup type, an optional title and the
            // list itself through the intent.
            mMessageType = getIntent().getIntExtra("type", 1);
            String stringExtra = getIntent().getStringExtra("title");
            if (!TextUtils.isEmpty(stringExtra)) {
                binding.viewTitle.setTitle(stringExtra);
            }
            List<ContactItemBean> contactItemBeanList = (List<ContactItemBean>) getIntent().getSerializableExtra("list");
            if (contactItemBeans == null) {
                contactItemBeans = new ArrayList<>();
            }
            contactItemBeans.addAll(contactItemBeanList);
            // Clears any selected flag the passed items carry, so that every row starts unselected
            // and matches the empty mSelUserIdList.
            for (ContactItemBean bean : contactItemBeans) {
                bean.setSelected(false);
            }
            myFriendAdapter.submitList(contactItemBeans);
        }
        binding.viewSearch.setCallBack(new SearchView.CallBack() {
            @Override
            public void doClick() {

            }

            @Override
            public void doSearch(String searchKey) {
                MyDelGroupMemberActivity.this.search(searchKey);
            }
        });
    }



    private void initListener() {
        presenter = new ContactPresenter();
        presenter.setContactListView(MyDelGroupMemberActivity.this);
        presenter.setIsForCall(isSelectForCall);
        // The returned ids are read from the strip adapter, not from mSelUserIdList. They
        // therefore reflect the last profile lookup that completed.
        binding.tvNext.setOnClickListener(view -> {
            List<ContactItemBean> items = mCreateGroupAdapter.getItems();
            Intent intent = new Intent();
            List<String> list = new ArrayList<>();
            for (ContactItemBean bean : items) {
                list.add(bean.getId());
            }
            intent.putExtra("list", (Serializable) list);
            setResult(RESULT_OK, intent);
            finish();
        });
    }

    private void initRv() {
        binding.rvData.setLayoutManager(new LinearLayoutManager(this));
        myFriendAdapter = new MyFriendAdapter();
        myFriendAdapter.setIsEdit(true);
        myFriendAdapter.setOnItemClickListener((adapter, view, position) -> {
            ContactItemBean item = adapter.getItem(position);
            // This toggles membership. A second tap on the same row removes the id and clears the
            // row's flag, and only that row is redrawn.
            if (mSelUserIdList.contains(item.getId())) {
                mSelUserIdList.remove(item.getId());
                item.setSelected(false);
            } else {
                mSelUserIdList.add(item.getId());
                item.setSelected(true);
            }
            adapter.notifyItemChanged(position);
            flushBottomView();
        });
        binding.rvData.setAdapter(myFriendAdapter);
    }

    private void flushBottomView() {
        // The bottom bar hides when nothing is picked. The strip is not re-queried in that case,
        // so its old items stay in the adapter while hidden.
        if (CollectionUtils.isEmpty(mSelUserIdList)) {
            binding.layoutBottom.setVisibility(View.GONE);
        } else {
            // The count shown comes from mSelUserIdList.size(), so with 3 ids picked the format
            // string receives 3.
            binding.tvCount.setText(getString(R.string.has_select_count_, mSelUserIdList.size()));
            flushRv();
            binding.layoutBottom.setVisibility(View.VISIBLE);
        }
    }

    private void initRvBottom() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        // The horizontal orientation lays the picked entries out in a single scrolling row.
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.rvDataBottom.setLayoutManager(linearLayoutManager);
        mCreateGroupAdapter = new CreateGroupAdapter();
        binding.rvDataBottom.setAdapter(mCreateGroupAdapter);
    }


    /**
     * Each change re-queries every selected id, not just the one that changed. If the query fails,
     * the strip shows the selected ids without profile details.
     */
    private void flushRv() {
        if (mMessageType == 1) {//单聊
            V2TIMManager.getFriendshipManager().getFriendsInfo(mSelUserIdList, new V2TIMValueCallback<List<V2TIMFriendInfoResult>>() {
                @Override
                public void onSuccess(List<V2TIMFriendInfoResult> v2TIMFriendInfoResults) {
                    // Each result is converted into a new ContactItemBean, and the whole strip
                    // list is replaced. If the result list is null, the strip is cleared.
                    List<ContactItemBean> itemBeans = new ArrayList<>();
                    if (v2TIMFriendInfoResults != null) {
                        for (V2TIMFriendInfoResult bean : v2TIMFriendInfoResults) {
                            ContactItemBean contactItemBean = new ContactItemBean();
                            contactItemBean.covertTIMFriend(bean.getFriendInfo());
                            itemBeans.add(contactItemBean);
                        }
                    }
                    mCreateGroupAdapter.submitList(itemBeans);
                }

                @Override
                public void onError(int code, String desc) {
                    submitSelectedIds();
                }
            });
        } else {//群聊
            // The same selected ids are passed to the group lookup here, and each result is
            // converted from group base info.
            V2TIMManager.getGroupManager().getGroupsInfo(mSelUserIdList, new V2TIMValueCallback<List<V2TIMGroupInfoResult>>() {
                @Override
                public void onSuccess(List<V2TIMGroupInfoResult> v2TIMGroupInfoResults) {
                    List<ContactItemBean> itemBeans = new ArrayList<>();
                    if (v2TIMGroupInfoResults != null) {
                        for (V2TIMGroupInfoResult bean : v2TIMGroupInfoResults) {
                            ContactItemBean contactItemBean = new ContactItemBean();
                            contactItemBean.covertTIMGroupBaseInfo(bean.getGroupInfo());
                            itemBeans.add(contactItemBean);
                        }
                    }
                    mCreateGroupAdapter.submitList(itemBeans);
                }

                @Override
                public void onError(int code, String desc) {
                    submitSelectedIds();
                }
            });
        }
    }

    private void submitSelectedIds() {
        // This fallback builds beans that carry only an id, so the strip still holds one entry per
        // pick and confirming still returns every id.
        List<ContactItemBean> itemBeans = new ArrayList<>();
        for (String id : mSelUserIdList) {
            ContactItemBean contactItemBean = new ContactItemBean();
            contactItemBean.setId(id);
            itemBeans.add(contactItemBean);
        }
        mCreateGroupAdapter.submitList(itemBeans);
    }

    @Override
    public void onDataChanged(ContactItemBean contactItemBean) {

    }

    @Override
    public void onDataSourceChanged(List<ContactItemBean> dataSource) {
        dismissRunningDialog();
        // Drops any member whose id contains Constant.robotId as a substring, not only an exact
        // match. The filtered list replaces contactItemBeans, which makes it the base for later
        // searches.
        contactItemBeans = dataSource.stream().filter(a -> !a.getId().contains(Constant.robotId)).collect(Collectors.toList());
        myFriendAdapter.submitList(contactItemBeans);
    }

    public void search(String text) {
        if (TextUtils.isEmpty(text)) {
            myFriendAdapter.submitList(contactItemBeans);
        } else {
            // A row matches when its id equals the key exactly, or when its nickname or the hs
            // number taken from its custom info contains the key. The comparison is
            // case-sensitive.
            List<ContactItemBean> searchBean = contactItemBeans.stream().filter((a) -> TextUtils.equals(a.getId(), text) || a.getNickName().contains(text) || CommonUtils.getHsNo(a.getCustomInfo()).contains(text)).collect(Collectors.toList());
            myFriendAdapter.submitList(searchBean);
        }
    }
}
