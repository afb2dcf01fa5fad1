/*
 * Edits the list of allowed links that is stored as a JSON string array in the owner's
 * KickConfigsRes record. loadData fetches the record, parses its whiteLink into mWhiteLinks and
 * hands that list to the adapter. Each add or delete changes mWhiteLinks first. updateWhiteLinks
 * then writes the whole list back, creating the record when it has no id and updating it
 * otherwise. The count label is redrawn after every change, and finish returns the adapter's items
 * to the caller.
 */
package com.talratra.heisu.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.common.base.BaseActivity;
import com.common.data.response.KickConfigsRes;
import com.common.net.CommonBiz;
import com.google.gson.reflect.TypeToken;
import com.talratra.heisu.R;
import com.talratra.heisu.adapter.WhiteLinkAdapter;
import com.talratra.heisu.databinding.ActivityLinkWhiteBinding;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnInputConfirmListener;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class LinkWhiteActivity extends BaseActivity<ActivityLinkWhiteBinding> {
    /**
     * The adapter is given this same list instance through submitList, so changes made here are
     * what the adapter holds and what gets serialized.
     */
    private List<String> mWhiteLinks = new ArrayList<>();
    private WhiteLinkAdapter mAdapter;
    private int mOwnerType;
    private String mOwnerId;
    private String mRobotUserId;
    /**
     * Null until the fetch returns data. It stays null if the server sends no record, and
     * updateWhiteLinks then builds one from the intent ids.
     */
    private KickConfigsRes mConfig;

    /**
     * The keys "type", "id" and "id2" must match the ones initView reads. The robot user id
     * travels as a String here.
     */
    public static Intent newIntent(Context context, int ownerType, String ownerId, String robotUserId) {
        Intent intent = new Intent(context, LinkWhiteActivity.class);
        intent.putExtra("type", ownerType);
        intent.putExtra("id", ownerId);
        intent.putExtra("id2", robotUserId);
        return intent;
    }

    @Override
    protected ActivityLinkWhiteBinding createViewBind() {
        return ActivityLinkWhiteBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mOwnerType = getIntent().getIntExtra("type", 0);
        mOwnerId = getIntent().getStringExtra("id");
        mRobotUserId = getIntent().getStringExtra("id2");
        binding.viewTitle.setTitle("链接白名单");
        initRecyclerView();
        initListener();
        loadData();
    }

    private void initRecyclerView() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new WhiteLinkAdapter();
        binding.recyclerView.setAdapter(mAdapter);

        // The entry is removed locally, the full list is saved, and the label is recounted at once
        // without waiting for the server reply.
        mAdapter.addOnItemChildClickListener(R.id.tv_delete, (adapter, view, position) -> {
            mWhiteLinks.remove(position);
            updateWhiteLinks();
            updateCountDisplay();
        });
    }

    private void initListener() {
        binding.tvAdd.setOnClickListener(v -> showAddLinkDialog());
    }

    private void loadData() {
        startTask(CommonBiz.getInstance().getKickConfigs(mOwnerId, mOwnerType), response -> {
            mConfig = response.data;
            // With no record or an empty whiteLink, mWhiteLinks keeps its current contents and the
            // adapter is not resubmitted.
            if (mConfig != null && !TextUtils.isEmpty(mConfig.getWhiteLink())) {
                Type type = new TypeToken<List<String>>() {
                }.getType();
                mWhiteLinks = GsonUtils.fromJson(mConfig.getWhiteLink(), type);
                // Gson yields null for a JSON literal null, so an empty list is used instead and
                // the later size() and add() calls still work.
                if (mWhiteLinks == null) {
                    mWhiteLinks = new ArrayList<>();
                }
                mAdapter.submitList(mWhiteLinks);
                updateCountDisplay();
            }
        });
    }

    private void updateCountDisplay() {
        // For example, with 3 links the label ends in "（3/10）".
        String text = "链接白名单（" + mWhiteLinks.size() + "/10）";
        SpannableString spannableString = new SpannableString(text);

        // The prefix contains no ASCII digits, so the first match is the count itself. For 3 links
        // the span covers index 6 to 7, and for 10 links it covers 6 to 8.
        int startIndex = text.indexOf(String.valueOf(mWhiteLinks.size()));
        int endIndex = startIndex + String.valueOf(mWhiteLinks.size()).length();

        // 设置特定文字的颜色
        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(android.R.color.black)),
                startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        binding.tvCount.setText(spannableString);
    }

    private void showAddLinkDialog() {
        // The cap of 10 is checked only here, before the dialog opens.
        if (mWhiteLinks.size() >= 10) {
            ToastUtils.showShort("白名单最多添加10条");
            return;
        }

        new XPopup.Builder(this)
                .asInputConfirm("添加白名单", "请输入链接", new OnInputConfirmListener() {
                    @Override
                    public void onConfirm(String text) {
                        // Only empty input is rejected. Any other text, including a duplicate, is
                        // appended as typed.
                        if (TextUtils.isEmpty(text)) {
                            ToastUtils.showShort("请输入链接");
                            return;
                        }
                        mWhiteLinks.add(text);
                        updateWhiteLinks();
                        updateCountDisplay();
                    }
                }).show();
    }

    private void updateWhiteLinks() {
        if (mConfig == null) {
            mConfig = new KickConfigsRes();
            mConfig.setOwnerType(mOwnerType);
            mConfig.setOwnerId(mOwnerId);
            mConfig.setRobotUserId(mRobotUserId);
        }
        // The whole current list replaces the stored whiteLink value, not just the added or
        // removed entry.
        mConfig.setWhiteLink(GsonUtils.toJson(mWhiteLinks));

        // A missing id means the record is not yet on the server. After the create call, loadData
        // swaps in the server's record, which carries an id, so later saves take the update
        // branch.
        if (mConfig.getId() == null) {
            startTask(CommonBiz.getInstance().createKickConfigs(mConfig), response -> {
                ToastUtils.showShort("操作成功");
                loadData();
            });
        } else {
            startTask(CommonBiz.getInstance().putKickConfigs(mConfig.getId(), mConfig), response -> {
                ToastUtils.showShort("操作成功");
                mAdapter.submitList(mWhiteLinks); // Update UI
            });
        }
    }

    @Override
    public void finish() {
        Intent intent = new Intent();
        // The result extra "object" carries the adapter's current list. SensitiveLinkSetActivity
        // reads it as a List<String> to set its label.
        intent.putExtra("object", (Serializable) mAdapter.getItems());
        setResult(RESULT_OK, intent);
        super.finish();
    }
}
