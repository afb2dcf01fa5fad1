/*
 * Shows the contacts passed in through the intent as a five-column grid, followed by two extra
 * tiles with the ids "add" and "del". Tapping those tiles opens a friend picker or a removal
 * screen. mContactItemBeans is the shared working list: the add result appends friend profiles to
 * it, the del result replaces it with a filtered copy, and both then call flushMemberData to
 * rebuild the grid. Leaving the screen always returns that list under "list" with RESULT_OK. The
 * launchers are registered during initView, before any tile can launch them.
 */
package com.talratra.heisu.ui.activity.main;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.common.base.BaseActivity;
import com.common.widget.MyGridLayoutManager;
import com.talratra.heisu.adapter.MyMemberAdapter;
import com.talratra.heisu.databinding.ActivityMyAllMemberBinding;
import com.talratra.heisu.ui.activity.chat.group.MyDelGroupMemberActivity;
import com.tencent.imsdk.v2.V2TIMFriendInfoResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuikit.tuicontact.bean.ContactItemBean;
import com.tencent.qcloud.tuikit.tuigroup.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MyAllMemberActivity extends BaseActivity<ActivityMyAllMemberBinding> {
    /**
     * Holds only real members, never the two synthetic tiles; the add callback appends to it in
     * place and the del callback swaps in a new list.
     */
    private List<ContactItemBean> mContactItemBeans;

    private MyMemberAdapter mMyMemberAdapter;

    private ActivityResultLauncher<Intent> launcher;
    private ActivityResultLauncher<Intent> launcherDel;


    /**
     * The cast needs a List implementation that is Serializable, such as ArrayList, or it throws
     * ClassCastException; the list goes under the same "list" key that initView reads back.
     */
    public static Intent newIntent(Context context, List<ContactItemBean> contactItemBeans) {
        Intent intent = new Intent(context, MyAllMemberActivity.class);
        intent.putExtra("list", (Serializable) contactItemBeans);
        return intent;
    }


    @Override
    protected ActivityMyAllMemberBinding createViewBind() {
        return ActivityMyAllMemberBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The extra is expected to be present, because flushMemberData calls size() on this list
        // right away.
        mContactItemBeans = (List<ContactItemBean>) getIntent().getSerializableExtra("list");

        // The title's back action goes through onBackPressed so the edited list is still returned
        // as the result.
        binding.viewTitle.setTitle("群发好友列表").setCallBack(() -> onBackPressed());
        // registerForActivityResult must be called before the activity reaches STARTED, so both
        // launchers are created here during setup rather than inside the click handler.
        initLauncher();
        initRv();


    }

    /**
     * super is not called; the result is set first and the activity finished explicitly, so the
     * caller always gets RESULT_OK with the current list.
     */
    @Override
    public void onBackPressed() {
        Intent intent = new Intent();
        intent.putExtra("list", (Serializable) mContactItemBeans);
        setResult(RESULT_OK, intent);
        finish();
    }

    private void initRv() {
        // Five columns: with 8 members plus the two tiles there are 10 items, giving two full
        // rows.
        binding.rvData.setLayoutManager(new MyGridLayoutManager(this, 5));
        mMyMemberAdapter = new MyMemberAdapter();
        binding.rvData.setAdapter(mMyMemberAdapter);
        mMyMemberAdapter.setOnItemClickListener((adapter, view, position) -> {
            ContactItemBean item = mMyMemberAdapter.getItem(position);
            // Tiles are told apart from members only by the sentinel ids set in flushMemberData.
            if (TextUtils.equals("add", item.getId())) {
                // The ids of the current members are passed to the picker as
                // "ContactGroupMemberSelectedList"; an empty or null member list sends an empty id
                // list.
                List<String> list = new ArrayList<>();

                if (!CollectionUtils.isEmpty(mContactItemBeans)) {
                    for (ContactItemBean bean : mContactItemBeans) {
                        list.add(bean.getId());
                    }
                }
                Intent intent = MyCreateGroupActivity.Companion.newIntent(MyAllMemberActivity.this, MyCreateGroupActivity.typeSelectFriend);
                intent.putExtra("ContactGroupMemberSelectedList", (Serializable) list);
                launcher.launch(intent);
            } else if (TextUtils.equals("del", item.getId())) {
                // The removal screen gets the full member beans plus the title, and reports back
                // the ids to remove.
                Intent intent = new Intent(this, MyDelGroupMemberActivity.class);
                intent.putExtra("list", (Serializable) mContactItemBeans);
                intent.putExtra("title", "群发好友列表");
                launcherDel.launch(intent);
            }
        });

        flushMemberData();
    }

    /**
     * 刷新头像数据
     */
    private void flushMemberData() {
        // The count is taken before the tiles are appended, so it shows members only; for example,
        // 3 members gives "3名".
        binding.tvCount.setText(mContactItemBeans.size() + "名");
        // A copy is built so the tiles go only into the adapter's list and never into
        // mContactItemBeans.
        List<ContactItemBean> list = new ArrayList<>();
        list.addAll(mContactItemBeans);

        // "add" and "del" are always the last two items, in that order, after all members.
        ContactItemBean contactItemBean = new ContactItemBean();
        contactItemBean.setId("add");
        contactItemBean.setAvatarResID(R.drawable.add_group_member_icon);
        contactItemBean.setNickName("添加");
        list.add(contactItemBean);


        ContactItemBean contactItemBeanDel = new ContactItemBean();
        contactItemBeanDel.setId("del");
        contactItemBeanDel.setAvatarResID(R.drawable.del_group_member_icon);
        contactItemBeanDel.setNickName("移除");
        list.add(contactItemBeanDel);

        mMyMemberAdapter.submitList(list);
    }


    private void initLauncher() {
        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    if (result.getResultCode() == RESULT_OK) {
                        Intent data = result.getData();
                        if (data != null) {
                            // Ids returned by the picker are resolved to friend profiles
                            // asynchronously; the grid only changes inside the callback.
                            ArrayList<String> stringArrayListExtra = data.getStringArrayListExtra("list");
                            V2TIMManager.getFriendshipManager().getFriendsInfo(stringArrayListExtra, new V2TIMValueCallback<List<V2TIMFriendInfoResult>>() {
                                @Override
                                public void onSuccess(List<V2TIMFriendInfoResult> v2TIMFriendInfoResults) {
                                    // Each returned profile is converted, marked as a friend and
                                    // appended after the existing members in result order; an
                                    // empty result leaves the list and grid untouched.
                                    if (!CollectionUtils.isEmpty(v2TIMFriendInfoResults)) {
                                        for (V2TIMFriendInfoResult result : v2TIMFriendInfoResults) {
                                            ContactItemBean contactItemBean = new ContactItemBean();
                                            contactItemBean.setFriend(true);
                                            contactItemBean.covertTIMFriend(result.getFriendInfo());
                                            mContactItemBeans.add(contactItemBean);
                                        }
                                        flushMemberData();
                                    }
                                }

                                @Override
                                public void onError(int i, String s) {
                                    // On failure only the SDK's message is shown; the member list
                                    // stays as it was.
                                    ToastUtils.showShort(s);
                                }
                            });
                        }
                    }
                });

        launcherDel = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    if (result.getResultCode() == RESULT_OK) {
                        Intent data = result.getData();
                        if (data != null) {
                            // These are the ids the user chose to remove.
                            List<String> stringArrayListExtra = data.getStringArrayListExtra("list");
                            // Keeps every member whose id is not in the returned list, e.g.
                            // members A, B, C with [B] returned become A, C and the count shows 2;
                            // with no current members nothing is filtered or refreshed.
                            if (!CollectionUtils.isEmpty(mContactItemBeans)) {
                                List<ContactItemBean> list = new ArrayList<>();
                                for (ContactItemBean bean : mContactItemBeans) {
                                    if (stringArrayListExtra.contains(bean.getId())) {
                                        continue;
                                    }
                                    list.add(bean);
                                }
                                // The list is replaced rather than edited, so later results and
                                // the back result use this new instance.
                                mContactItemBeans = list;
                                flushMemberData();
                            }
                        }
                    }
                });


    }

}
