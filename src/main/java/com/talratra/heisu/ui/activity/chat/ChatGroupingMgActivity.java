/*
 * Shows the user's conversation group names in a saved order, lets them reorder, rename or delete
 * groups in a manage mode, and returns the tapped name as the activity result otherwise. The order
 * lives in saveDataList: it is filled from a stored comma-joined string, merged with the IM SDK's
 * group list by loadData2, and written back by saveGrouping, which then posts an
 * UpdateChatGrouping event. When the "免打扰" group is hidden, disturbIndex remembers its slot so
 * each save puts it back there. A conversation listener re-runs the merge whenever groups are
 * created, deleted or renamed in the SDK.
 */
package com.talratra.heisu.ui.activity.chat;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter4.dragswipe.QuickDragAndSwipe;
import com.chad.library.adapter4.dragswipe.listener.OnItemDragListener;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.common.base.BaseActivity;
import com.common.data.event.UpdateChatGrouping;
import com.common.net.CommonBiz;
import com.common.pop.CommonEditPop;
import com.talratra.heisu.R;
import com.talratra.heisu.adapter.ChatGroupingMgAdapter;
import com.talratra.heisu.databinding.ActivityFriendGroupOperatorBinding;
import com.talratra.heisu.ui.activity.chat.person.AddMyConversationActivity;
import com.lxj.xpopup.XPopup;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMConversationListener;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 我的会话分组管理页面
 */
public class ChatGroupingMgActivity extends BaseActivity<ActivityFriendGroupOperatorBinding> {

    private ChatGroupingMgAdapter mAdapter;
    /**
     * Registered in initListener and removed in onDestroy so the SDK does not keep calling into a
     * finished activity.
     */
    private V2TIMConversationListener mListener;
    /**
     * 是否显示免打扰
     */
    boolean isShowDisturb;
    /**
     * Position of "免打扰" in the stored order while this page hides it, or -1.
     */
    private int disturbIndex = -1;

    /**
     * Swiping is off and long-press dragging is off, so a drag only starts through startDrag from
     * the long-click listener below.
     */
    QuickDragAndSwipe quickDragAndSwipe = new QuickDragAndSwipe()
            .setDragMoveFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN)
            .setSwipeMoveFlags(ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT)
            .setItemViewSwipeEnabled(false)
            .setLongPressDragEnabled(false);

    /**
     * Working order of group names that gets saved; after loading it is a mutable ArrayList, and
     * during a drag it is replaced by the adapter's items.
     */
    List<String> saveDataList = new ArrayList<>();

    /**
     * The flag is read back in initView, where a missing extra counts as true.
     */
    public static Intent newIntent(Context context, boolean isShowDisturb) {
        Intent intent = new Intent(context, ChatGroupingMgActivity.class);
        intent.putExtra("showDisturb", isShowDisturb);
        return intent;
    }

    @Override
    protected ActivityFriendGroupOperatorBinding createViewBind() {
        return ActivityFriendGroupOperatorBinding.inflate(getLayoutInflater());
    }


    @Override
    protected void initView(Bundle savedInstanceState) {
        isShowDisturb = getIntent().getBooleanExtra("showDisturb", true);
        // The right button's text is the mode state: "manager" means normal mode, and tapping it
        // switches to drag mode with the complete text; notifyDataSetChanged rebinds every row so
        // it reflects the new drag flag.
        binding.viewTitle.setTitle(R.string.ybc_conversation_group)
                .setRightTv(R.string.manager, view -> {
                    if (TextUtils.equals(getString(R.string.manager),
                            binding.viewTitle.getTv_right().getText().toString())) {
                        binding.viewTitle.getTv_right().setText(R.string.ybc_complete);
                        mAdapter.setDrag(true);
                    } else {
                        binding.viewTitle.getTv_right().setText(R.string.manager);
                        mAdapter.setDrag(false);
                    }
                    mAdapter.notifyDataSetChanged();
                });
        // initRv must run first because the listener and both load paths use mAdapter.
        initRv();
        initListener();
        loadData();
    }

    private void initListener() {
        mListener = new V2TIMConversationListener() {
            @Override
            public void onConversationsAddedToGroup(String groupName, List<V2TIMConversation> conversationList) {
            }

            @Override
            public void onConversationsDeletedFromGroup(String groupName, List<V2TIMConversation> conversationList, int reason) {
            }

            @Override
            public void onConversationGroupCreated(String groupName, List<V2TIMConversation> conversationList) {
                // Creating, deleting or renaming a group re-runs the merge with the SDK; changes
                // to group membership leave the names alone, so those callbacks do nothing.
                loadData2();
            }

            @Override
            public void onConversationGroupDeleted(String groupName) {
                loadData2();
            }

            @Override
            public void onConversationGroupNameChanged(String oldName, String newName) {
                loadData2();
            }
        };
        V2TIMManager.getConversationManager().addConversationListener(mListener);
        binding.tvAddGroup.setOnClickListener(view -> {
            // The list is not reloaded here; it only refreshes through the listener callbacks
            // above.
            ActivityUtils.startActivity(AddMyConversationActivity.newIntent(ChatGroupingMgActivity.this));
        });
    }

    private void initRv() {
        OnItemDragListener dragListener = new OnItemDragListener() {

            @Override
            public void onItemDragStart(RecyclerView.ViewHolder viewHolder, int pos) {
                QuickViewHolder holder = (QuickViewHolder) viewHolder;
                if (holder == null) {
                    return;
                }
                // Fades the dragged row from white to light gray over 300 ms; onItemDragEnd runs
                // the reverse.
                ValueAnimator animator = ValueAnimator.ofArgb(Color.WHITE, Color.rgb(245, 245, 245));
                animator.addUpdateListener(animation -> holder.itemView.setBackgroundColor((Integer) animation.getAnimatedValue()));
                animator.setDuration(300L).start();

            }

            @Override
            public void onItemDragMoving(RecyclerView.ViewHolder source, int from, RecyclerView.ViewHolder target, int to) {
                ChatGroupingMgAdapter adapter = (ChatGroupingMgAdapter) target.getBindingAdapter();
                // Copies the adapter's current order after each move so saveGrouping at drag end
                // stores the new order.
                saveDataList = adapter.getItems();
            }

            @Override
            public void onItemDragEnd(RecyclerView.ViewHolder viewHolder, int pos) {
                QuickViewHolder holder = (QuickViewHolder) viewHolder;
                ValueAnimator animator = ValueAnimator.ofArgb(Color.rgb(245, 245, 245), Color.WHITE);
                animator.addUpdateListener(animation -> holder.itemView.setBackgroundColor((Integer) animation.getAnimatedValue()));
                animator.setDuration(300L).start();
                // Saves on every drag end, even when the row ends where it started.
                saveGrouping();
            }
        };
        LinearLayoutManager manager = new LinearLayoutManager(this);
        binding.rvData.setLayoutManager(manager);
        mAdapter = new ChatGroupingMgAdapter();

        binding.rvData.setAdapter(mAdapter);

        // The adapter is the data callback, so the library moves the items inside the adapter
        // itself.
        quickDragAndSwipe
                .attachToRecyclerView(binding.rvData)
                .setDataCallback(mAdapter)
                .setItemDragListener(dragListener);

        //长按重排
        mAdapter.setOnItemLongClickListener((adapter, view, position) -> {
            // Rows can only be dragged in manage mode; returning false leaves the long press
            // unconsumed.
            if (mAdapter.isDrag()) {
                quickDragAndSwipe.startDrag(position);
            }
            return false;
        });

        mAdapter.addOnItemChildClickListener(R.id.iv_del, (adapter, view, position) -> {
            String conversationGroupName = adapter.getItem(position);
            // The "免打扰" group is refused before any SDK call.
            if (conversationGroupName.equals("免打扰")) {
                ToastUtils.showShort("当前分组不可删除");
                return;
            }
            V2TIMManager.getConversationManager().deleteConversationGroup(conversationGroupName, new V2TIMCallback() {
                @Override
                public void onSuccess() {
                    ToastUtils.showShort(R.string.operator_suc);
                    if (saveDataList.contains(conversationGroupName)) {
                        saveDataList.remove(conversationGroupName);
                    }
                    // A copy is submitted so the adapter does not hold the list that saveGrouping
                    // reads.
                    mAdapter.submitList(new ArrayList<>(saveDataList));
                    saveGrouping();
                }

                @Override
                public void onError(int code, String desc) {
                    // The name is removed even on failure, and loadData2 then adds it back if the
                    // SDK still has it, but at the end: [免打扰, a, b] deleting a gives [免打扰, b], and
                    // SDK [a, b] then gives [免打扰, b, a].
                    if (saveDataList.contains(conversationGroupName)) {
                        saveDataList.remove(conversationGroupName);
                    }
                    loadData2();
                }
            });
        });

        mAdapter.addOnItemChildClickListener(R.id.iv_edit, (adapter, view, position) -> {
            String conversationGroupName = adapter.getItem(position);
            CommonEditPop pop = new CommonEditPop(this).setTitle("设置分组名称").setContent(conversationGroupName)
                    .setCallBack(new CommonEditPop.CallBack() {
                        @Override
                        public void doConfirm(String content) {
                            // Only an empty string is rejected; the name is not trimmed.
                            if (content.isEmpty()) {
                                ToastUtils.showShort("请输入分组名称");
                                return;
                            }
                            V2TIMManager.getConversationManager().renameConversationGroup(conversationGroupName,
                                    content, new V2TIMCallback() {
                                        @Override
                                        public void onSuccess() {
                                            // The new name replaces the old one in place, so a
                                            // later merge keeps its position: for [a, b, c]
                                            // renamed b to x and SDK [a, x, c], the merge gives
                                            // [a, x, c], while without this step it gives [a, c,
                                            // x]. Nothing is submitted or saved here.
                                            int i = saveDataList.indexOf(conversationGroupName);
                                            if (i >= 0) {
                                                saveDataList.set(i, content);
                                            }
                                        }

                                        @Override
                                        public void onError(int code, String desc) {
                                            ToastUtils.showShort("修改失败");
                                        }
                                    });

                        }

                        @Override
                        public void doCancel() {

                        }
                    });
            // Back and outside touches are ignored, so the popup closes only through its own
            // buttons.
            new XPopup.Builder(this)
                    .dismissOnBackPressed(false)
                    .dismissOnTouchOutside(false)
                    .enableDrag(false)
                    .asCustom(pop)
                    .show();
        });
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            String name = adapter.getItem(position);
            // In manage mode a tap does nothing; otherwise the name goes back under the extra
            // "name" and the page closes.
            if (mAdapter.isDrag()) {
                return;
            }
            Intent intent = new Intent();
            intent.putExtra("name", name);
            setResult(RESULT_OK, intent);
            finish();
        });
    }

    private void loadData() {
        startTask(CommonBiz.getInstance().getChatGroupingList(), response -> {
            dismissRunningDialog();
            // The stored string is used as it is, without merging the SDK list; that merge only
            // runs when nothing is stored or when a listener callback fires.
            if (response.data != null && !response.data.isEmpty()) {
                saveDataList = Arrays.asList(response.data.split(","));
                LinkedHashSet<String> set = new LinkedHashSet<>(saveDataList);
                // Arrays.asList gives a fixed-size list, so it is copied into an ArrayList for the
                // later removes. LinkedHashSet keeps the first of any duplicates in order:
                // "a,b,a,免打扰" gives [a, b, 免打扰].
                saveDataList = new ArrayList<>(set);
                if (!isShowDisturb) {
                    int i = saveDataList.indexOf("免打扰");
                    if (i >= 0) {
                        // For [a, 免打扰, b] this keeps disturbIndex 1 and shows [a, b].
                        disturbIndex = i;
                        saveDataList.remove(i);
                    }
                }
                mAdapter.submitList(saveDataList);
                // A list can be empty here, for example when the only stored name is a hidden
                // "免打扰". The manage button is then hidden and its text reset to "manager", so the
                // page does not stay in drag mode.
                if (mAdapter.getItemCount() == 0) {
                    binding.viewTitle.getTv_right().setVisibility(View.GONE);
                    binding.viewTitle.getTv_right().setText(R.string.manager);
                } else {
                    binding.viewTitle.getTv_right().setVisibility(View.VISIBLE);
                }
            } else {
                if (isShowDisturb) {
                    // With nothing stored, "免打扰" is seeded first so it heads the merged list.
                    saveDataList.add("免打扰");
                }
                loadData2();
            }
        });
    }

    /**
     * Merges the SDK's group names into saveDataList, saves the result and shows it; it is called
     * on the first load, after a failed delete and from each group listener callback.
     */
    public void loadData2() {
        V2TIMManager.getConversationManager().getConversationGroupList(new V2TIMValueCallback<List<String>>() {
            @Override
            public void onSuccess(List<String> strings) {
                // Names the IM SDK no longer has (other than "免打扰") are dropped, then the SDK
                // names are appended and de-duplicated. Existing names keep their position and
                // only new names go to the end, e.g. [免打扰, a, c] plus [a, b] gives [免打扰, a, b].
                saveDataList.removeIf(name -> !strings.contains(name) && !name.equals("免打扰"));
                saveDataList.addAll(strings);
                LinkedHashSet<String> set = new LinkedHashSet<>(saveDataList);
                saveDataList = new ArrayList<>(set);
                // The save runs before "免打扰" is hidden, so the stored string keeps it wherever the
                // merge left it.
                saveGrouping();
                if (!isShowDisturb) {
                    int i = saveDataList.indexOf("免打扰");
                    if (i >= 0) {
                        disturbIndex = i;
                        saveDataList.remove(i);
                    }
                }
                mAdapter.submitList(saveDataList);
                if (mAdapter.getItemCount() == 0) {
                    binding.viewTitle.getTv_right().setVisibility(View.GONE);
                    binding.viewTitle.getTv_right().setText(R.string.manager);
                } else {
                    binding.viewTitle.getTv_right().setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onError(int code, String desc) {
                // On error the list and the stored order are left unchanged and only the SDK's
                // message is shown.
                ToastUtils.showShort(desc);
            }
        });
    }

    @Override
    protected void onDestroy() {
        V2TIMManager.getConversationManager().removeConversationListener(mListener);
        super.onDestroy();
    }

    /**
     * 保存
     */
    public void saveGrouping() {
        // An empty list is never written, so the stored string keeps its previous value in that
        // case.
        if (saveDataList.isEmpty()) {
            return;
        }
        showRunningDialog();
        List<String> list = new ArrayList<>(saveDataList);
        if (!isShowDisturb && disturbIndex >= 0 && !list.contains("免打扰")) {
            // Math.min limits the slot to the end of the list: with disturbIndex 3 and two names
            // left, "免打扰" is appended at index 2.
            list.add(Math.min(disturbIndex, list.size()), "免打扰");
        }
        String str = String.join(",", list);
        startTask(CommonBiz.getInstance().saveChatGroupingList(str), response -> {
            //通知会话分组已更新
            EventBus.getDefault().post(new UpdateChatGrouping());
            dismissRunningDialog();
        });
    }
}
