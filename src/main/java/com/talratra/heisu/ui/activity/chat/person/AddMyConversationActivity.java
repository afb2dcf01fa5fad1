/*
 * Creates a named conversation group from a list of picked contacts and groups. The list is
 * managed in AddConversationSelActivity: it is launched with the current items, and the list it
 * returns replaces the adapter's contents. Single rows can also be dropped with their delete icon.
 * On save, the name is checked, each item is mapped to a conversation id, and the IM SDK's
 * createConversationGroup is called; the screen closes only on success.
 */
package com.talratra.heisu.ui.activity.chat.person;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.common.R;
import com.common.base.BaseActivity;
import com.talratra.heisu.adapter.AddMyConversationAdapter;
import com.talratra.heisu.databinding.ActivityAddMyConversationBinding;
import com.talratra.heisu.ui.activity.AddConversationSelActivity;
import com.tencent.imsdk.v2.V2TIMConversationOperationResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuikit.tuicontact.bean.ContactItemBean;
import com.tencent.qcloud.tuikit.tuigroup.util.TUIGroupUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

// 新增会话分组
public class AddMyConversationActivity extends BaseActivity<ActivityAddMyConversationBinding> {
    public static Intent newIntent(Context content) {
        return new Intent(content, AddMyConversationActivity.class);
    }

    /**
     * Holds the picked ContactItemBean rows; it supplies the ids on save and the starting list
     * sent to the selection screen.
     */
    private AddMyConversationAdapter mAdapter;

    private ActivityResultLauncher<Intent> launcher;

    @Override
    protected ActivityAddMyConversationBinding createViewBind() {
        return ActivityAddMyConversationBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.viewTitle.setTitle("新增分组").setRightTv("保存", v -> {
            // 保存
            String name = binding.etName.getText().toString().trim();
            // A blank or whitespace-only name is refused, because the text is trimmed before this
            // check.
            if (TextUtils.isEmpty(name)) {
                ToastUtils.showShort("请输入分组名称");
                return;
            }
            // A name identical to the localized ybc_all label is refused with the
            // ybc_group_name_invalid message.
            if (TextUtils.equals(getString(R.string.ybc_all), name)) {
                ToastUtils.showShort(R.string.ybc_group_name_invalid);
                return;
            }
            // With no rows picked, ids stays empty and the group is still created, holding no
            // conversations.
            List<String> ids = new ArrayList<>();
            List<ContactItemBean> data = mAdapter.getItems();
            if (!CollectionUtils.isEmpty(data)) {
                for (ContactItemBean item : data) {
                    // Each item's id becomes a conversation id, and isGroup selects the group or
                    // one-to-one form of that id.
                    ids.add(TUIGroupUtils.getConversationIdByUserId(item.getId(), item.isGroup()));
                }
            }
            V2TIMManager.getConversationManager().createConversationGroup(name, ids, new V2TIMValueCallback<List<V2TIMConversationOperationResult>>() {
                @Override
                public void onSuccess(List<V2TIMConversationOperationResult> v2TIMConversationOperationResults) {
                    ToastUtils.showShort(com.talratra.heisu.R.string.operator_suc);
                    finish();
                }

                @Override
                public void onError(int code, String desc) {
                    ToastUtils.showShort(desc);
                }
            });
        });
        // initRv creates mAdapter, which the save handler and the selection launcher both read.
        initRv();
        initListener();
    }

    private void initListener() {
        // Only a RESULT_OK result with data changes anything; the returned list replaces the whole
        // adapter list instead of being appended to it.
        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == RESULT_OK) {
                Intent data = result.getData();
                if (data != null) {
                    List<ContactItemBean> list = (List<ContactItemBean>) data.getSerializableExtra("list");
                    mAdapter.submitList(list);
                }
            }
        });
        binding.layoutAddConversation.setOnClickListener(v -> {
            // The current rows are sent as the "list" extra, so the selection screen receives what
            // is already picked.
            Intent intent = AddConversationSelActivity.newIntent(this)
                .putExtra("list", (Serializable) mAdapter.getItems());
            launcher.launch(intent);
        });
    }

    private void initRv() {
        binding.rvData.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new AddMyConversationAdapter();
        binding.rvData.setAdapter(mAdapter);
        // Tapping a row's delete icon removes only that row from the adapter; nothing is saved
        // until the title's save button is pressed.
        mAdapter.addOnItemChildClickListener(com.talratra.heisu.R.id.iv_del, (adapter, view, position) -> {
            adapter.removeAt(position);
        });
    }
}
