/*
 * Shows the user's friend groups in a list and lets the user pick a group for one friend, create
 * groups, and, in edit mode, delete or reorder groups, all through the IM friendship manager. The
 * intent supplies the friend ID and the edit flag; initView reads them and then builds the list,
 * the add button and the first load. Tapping a group adds the friend to it, removes the friend
 * from every other group that holds it, and returns the chosen group to the caller. Deleting a
 * group first moves its members into the protected group, then deletes it and removes the row
 * recorded in delGroupIndex.
 */
package com.talratra.heisu.ui.activity.contacts;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter4.dragswipe.QuickDragAndSwipe;
import com.chad.library.adapter4.dragswipe.listener.OnItemDragListener;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.common.base.BaseActivity;
import com.common.pop.CommonEditPop;
import com.talratra.heisu.R;
import com.talratra.heisu.adapter.FriendGroupOperatorAdapterV2;
import com.talratra.heisu.databinding.ActivityFriendGroupOperatorBinding;
import com.lxj.xpopup.XPopup;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMFriendGroup;
import com.tencent.imsdk.v2.V2TIMFriendOperationResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuikit.tuicontact.presenter.FriendProfilePresenter;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class FriendGroupingMgActivity extends BaseActivity<ActivityFriendGroupOperatorBinding> {

    private FriendProfilePresenter presenter;
    private String mFriendId;
    private FriendGroupOperatorAdapterV2 mAdapter;
    boolean isEdit;

    /**
     * Builds the launch intent; the "id" and "edit" keys must match the ones initView reads back.
     */
    public static Intent newIntent(Context context, String id, boolean flag) {
        Intent intent = new Intent(context, FriendGroupingMgActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("edit", flag);
        return intent;
    }

    @Override
    protected ActivityFriendGroupOperatorBinding createViewBind() {
        return ActivityFriendGroupOperatorBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mFriendId = getIntent().getStringExtra("id");
        isEdit = getIntent().getBooleanExtra("edit",false);
        // In edit mode the right title button toggles manage mode; the current state is read from
        // the button's own text, so showing the "manager" label means manage mode is off.
        if(isEdit){
            binding.viewTitle.setTitle(R.string.friend_group).setRightTv(R.string.manager, v -> {
                if (TextUtils.equals(getString(R.string.manager), binding.viewTitle.getTv_right().getText().toString())) {
                    binding.viewTitle.getTv_right().setText(R.string.ybc_complete);
                    mAdapter.setManage(true);
                } else {
                    binding.viewTitle.getTv_right().setText(R.string.manager);
                    mAdapter.setManage(false);
                }

            });

        }else{
            binding.viewTitle.setTitle(R.string.friend_group);
        }

        // initRv must run before loadData, because the load callback submits its result into
        // mAdapter, which initRv creates.
        presenter = new FriendProfilePresenter();
        initRv();
        initListener();
        loadData();
    }

    private void initListener() {
        binding.tvAddGroup.setOnClickListener(v -> {
            CommonEditPop pop = new CommonEditPop(this);
            pop.setTitle(getString(R.string.ybc_add_friend_group));
            pop.setCallBack(new CommonEditPop.CallBack() {
                @Override
                public void doConfirm(String content) {
                    // The limit counts UTF-8 bytes, not characters: 32 ASCII letters pass, but 11
                    // CJK characters are 33 bytes and are rejected.
                    if (content.getBytes(StandardCharsets.UTF_8).length > 32) {
                        ToastUtils.showShort("分组名称过长");
                        return;
                    }
                    List<String> groups = new ArrayList<>();

                    V2TIMManager.getFriendshipManager().createFriendGroup(content, groups, new V2TIMValueCallback<List<V2TIMFriendOperationResult>>() {
                        @Override
                        public void onSuccess(List<V2TIMFriendOperationResult> v2TIMFriendOperationResults) {
                            // Reloads every group after a successful create, so the new group
                            // shows up in the list.
                            loadData();
                        }

                        @Override
                        public void onError(int i, String s) {
                            ToastUtils.showShort(s);
                        }
                    });

                }

                @Override
                public void doCancel() {

                }
            });

            // The dialog can only be closed through its own confirm or cancel buttons.
            new XPopup.Builder(this)
                    .dismissOnBackPressed(false)
                    .dismissOnTouchOutside(false)
                    .enableDrag(false)
                    .asCustom(pop)
                    .show();
        });
    }


    /**
     * Drag is limited to vertical moves, and both swipe and long-press drag are off; a drag only
     * starts when the long-click listener calls startDrag while the adapter reports drag mode.
     */
    QuickDragAndSwipe quickDragAndSwipe = new QuickDragAndSwipe().setDragMoveFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN)
            .setSwipeMoveFlags(ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT).setItemViewSwipeEnabled(false)
            .setLongPressDragEnabled(false);


    private void initRv() {
        OnItemDragListener listener = new OnItemDragListener() {
            @Override
            public void onItemDragStart(RecyclerView.ViewHolder source, int pos) {
                QuickViewHolder holder = (QuickViewHolder) source;
                if (holder == null) return;

                // Fades the dragged row from white to light grey over 300 ms; onItemDragEnd runs
                // the reverse fade.
                ValueAnimator animator = ValueAnimator.ofArgb(0xffffffff, 0xfff5f5f5);
                animator.addUpdateListener(animation -> holder.itemView.setBackgroundColor((Integer) animation.getAnimatedValue()));
                animator.setDuration(300);
                animator.start();
            }

            @Override
            public void onItemDragMoving(RecyclerView.ViewHolder source, int from, RecyclerView.ViewHolder target, int to) {

            }

            @Override
            public void onItemDragEnd(RecyclerView.ViewHolder source, int pos) {
                QuickViewHolder holder = (QuickViewHolder) source;
                ValueAnimator animator = ValueAnimator.ofArgb(0xfff5f5f5, 0xffffffff);
                animator.addUpdateListener(animation -> holder.itemView.setBackgroundColor((Integer) animation.getAnimatedValue()));
                animator.setDuration(300);
                animator.start();
            }
        };


        LinearLayoutManager manager = new LinearLayoutManager(this);
        binding.rvData.setLayoutManager(manager);

        mAdapter = new FriendGroupOperatorAdapterV2();
        // Outside edit mode, manage mode is switched off before the list is shown.
        if (!isEdit) {
            mAdapter.setManage(false);
        }
        binding.rvData.setAdapter(mAdapter);
        // The adapter is the data callback, so drag moves reorder the adapter's own list.
        quickDragAndSwipe.attachToRecyclerView(binding.rvData)
                .setDataCallback(mAdapter)
                .setItemDragListener(listener);

        mAdapter.setOnItemClickListener((adapter1, view, position) -> {
            // With an empty friend ID the tap does nothing.
            if (mFriendId.isEmpty()) {
                return;
            }

            List<String> list = new ArrayList<>();
            list.add(mFriendId);
            // Put the friend into the tapped group and take it out of every other group
            for (int index = 0; index < mAdapter.getItemCount(); index++) {
                V2TIMFriendGroup item = mAdapter.getItem(index);
                if (position == index) {
                    showRunningDialog();
                    // After a one-second wait on the main thread, the progress dialog is closed
                    // before the group check.
                    Observable.timer(1, TimeUnit.SECONDS)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(delay -> {
                                dismissRunningDialog();

                                // If the friend is already in the tapped group, the add call is
                                // skipped and the group is returned at once.
                                if (item.getFriendIDList().contains(mFriendId)) {
                                    backPreView(item);
                                    return;
                                }
                                V2TIMManager.getFriendshipManager().addFriendsToFriendGroup(item.getName(), list, new V2TIMValueCallback<List<V2TIMFriendOperationResult>>() {
                                    @Override
                                    public void onSuccess(List<V2TIMFriendOperationResult> v2TIMFriendOperationResults) {
                                        backPreView(item);
                                    }

                                    @Override
                                    public void onError(int i, String s) {
                                        ToastUtils.showShort(s);
                                    }
                                });
                            });
                } else {
                    if (item.getFriendIDList().contains(mFriendId)) {
                        V2TIMManager.getFriendshipManager().deleteFriendsFromFriendGroup(item.getName(), list, null);
                    }
                    deleteBlack();
                }
            }
        });

        mAdapter.setOnItemLongClickListener((adapter, view, position) -> {
            // Dragging starts from a long press only while the adapter reports drag mode.
            if (mAdapter.isDrag()) {
                quickDragAndSwipe.startDrag(position);
            }
            return false;
        });

        mAdapter.addOnItemChildClickListener(R.id.iv_del, (adapter, view, position) -> {
            V2TIMFriendGroup item = adapter.getItem(position);
            String delGroupName = item.getName();
            // The group with this fixed name cannot be deleted, because moveFriendToGroup uses it
            // as the target for members of deleted groups.
            if(delGroupName.equals("我的好友")){
                ToastUtils.showShort("当前分组不可删除");
                return;
            }
            List<String> list = new ArrayList<>();
            list.add(delGroupName);
            // Saves the row position for deleteGroup's success callback, which removes that row
            // once the server delete completes.
            delGroupIndex = position;
            showRunningDialog();
            // Fetches the group by name to learn its current members. If no group comes back, it
            // is deleted directly; otherwise its members are moved first.
            V2TIMManager.getFriendshipManager().getFriendGroups(list, new V2TIMValueCallback<List<V2TIMFriendGroup>>() {
                @Override
                public void onSuccess(List<V2TIMFriendGroup> v2TIMFriendGroups) {
                    dismissRunningDialog();
                    if (v2TIMFriendGroups.size() > 0) {
                        List<String> friendIDList = v2TIMFriendGroups.get(0).getFriendIDList();
                        moveFriendToGroup(friendIDList, delGroupName);
                    } else {
                        deleteGroup(delGroupName);
                    }
                }

                @Override
                public void onError(int code, String s) {
                    dismissRunningDialog();
                }
            });
        });
    }

    /**
     * Position of the row being deleted, shared between the delete-icon listener and deleteGroup;
     * it is reset to -1 after the row is removed.
     */
    int delGroupIndex = -1;

    /**
     * Deletes the named group on the server, then removes the row at delGroupIndex from the
     * adapter. On error it only shows the message, and the row stays.
     */
    public void deleteGroup(String delGroupName) {
        List<String> list = new ArrayList<>();
        list.add(delGroupName);
        V2TIMManager.getFriendshipManager().deleteFriendGroup(list, new V2TIMCallback() {
            @Override
            public void onSuccess() {
                mAdapter.removeAt(delGroupIndex);
                delGroupIndex = -1;
            }

            @Override
            public void onError(int i, String s) {
                ToastUtils.showShort(s);
            }
        });
    }

    /**
     * For a member list such as [a, b], adds both to the protected group and deletes the old group
     * only after that add succeeds; an empty list goes straight to deleteGroup.
     */
    public void moveFriendToGroup(List<String> friendIDList, String delGroupName) {
        if (friendIDList.size() > 0) {
            V2TIMManager.getFriendshipManager().addFriendsToFriendGroup("我的好友", friendIDList, new V2TIMValueCallback<List<V2TIMFriendOperationResult>>() {
                @Override
                public void onSuccess(List<V2TIMFriendOperationResult> v2TIMFriendOperationResults) {
                    deleteGroup(delGroupName);
                }

                @Override
                public void onError(int i, String s) {
                }
            });
            return;
        }
        deleteGroup(delGroupName);
    }

    /**
     * Hands the chosen group back to the calling screen under the "object" key with RESULT_OK,
     * then closes this screen.
     */
    private void backPreView(V2TIMFriendGroup friendGroupRes) {
        Intent intent = new Intent();
        intent.putExtra("object", friendGroupRes);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    /**
     * Asks for groups with an empty name list and replaces the adapter contents with whatever list
     * comes back; errors only show a toast.
     */
    private void loadData() {
        List<String> list = new ArrayList<>();
        V2TIMManager.getFriendshipManager().getFriendGroups(list, new V2TIMValueCallback<List<V2TIMFriendGroup>>() {
            @Override
            public void onSuccess(List<V2TIMFriendGroup> v2TIMFriendGroups) {
                mAdapter.submitList(v2TIMFriendGroups);
            }

            @Override
            public void onError(int i, String s) {
                ToastUtils.showShort(s);
            }
        });
    }


    /**
     * Passes the single current friend ID to the presenter's deleteFromBlackList.
     */
    private void deleteBlack() {
        List<String> users = new ArrayList<>();
        users.add(mFriendId);
        presenter.deleteFromBlackList(users);
    }
}
