/*
 * Tag picker for one class state. It lists that state's labels from the backend, followed by a
 * trailing "Add" item that opens a dialog to create a custom label. Tapping any other item toggles
 * it in the adapter's selection map, and the delete icon removes a label on the server. On the
 * first load, states "1" and "2" preselect labels whose names appear in the list passed in the
 * intent. Complete returns the selected LabelRes objects with RESULT_OK.
 */
package com.talratra.heisu.ui.activity.me;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.common.base.BaseActivity;
import com.common.data.req.LabelAddReq;
import com.common.data.req.LabelDelReq;
import com.common.data.response.LabelRes;
import com.common.net.CommonBiz;
import com.common.pop.CommonEditPop;
import com.common.pop.CommonPop;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.talratra.heisu.R;
import com.talratra.heisu.adapter.PersonalityTagAdapter;
import com.talratra.heisu.databinding.ActivityPersonalityTagBinding;
import com.lxj.xpopup.XPopup;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PersonalityTagActivity extends BaseActivity<ActivityPersonalityTagBinding> {

    private PersonalityTagAdapter mAdapter;
    /**
     * Taken from the "state" extra. It is sent with the list and add requests, used to filter the
     * list response, and chooses the branches for "0", "1" and "2".
     */
    private String mClassState;

    public static Intent newIntent(Context context, String state, List<String> tags) {
        Intent intent = new Intent(context, PersonalityTagActivity.class);
        intent.putExtra("state", state);
        // The tags are label names matched against getLableName. The list must be Serializable,
        // for example an ArrayList, or the cast throws ClassCastException.
        intent.putExtra("list", (Serializable) tags);
        return intent;
    }

    @Override
    protected ActivityPersonalityTagBinding createViewBind() {
        return ActivityPersonalityTagBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mClassState = getIntent().getStringExtra("state");
        binding.viewTitle.setTitle(R.string.tag);
        binding.viewTitle.setRightTv(R.string.complete, view -> complete());
        initRv();
        loadData(true);
    }

    /**
     * Stops with a toast when nothing is selected. States "1" and "2" both return the selection,
     * and any other state, including "0", does nothing further.
     */
    private void complete() {
        List<LabelRes> labelRes = mAdapter.getSelLabelRes();
        if (CollectionUtils.isEmpty(labelRes)) {
            ToastUtils.showShort(R.string.please_least_one_tag);
            return;
        }
        if (TextUtils.equals("1", mClassState)) {
            updateGroupTag(labelRes);
        } else if (TextUtils.equals("2", mClassState)) {
            updateGroupTag(labelRes);
        }
    }

    private void updateGroupTag(List<LabelRes> labelRes) {
        Intent data = new Intent();
        // The returned "list" extra holds LabelRes objects, not the name strings that came in.
        data.putExtra("list", (Serializable) labelRes);
        setResult(RESULT_OK, data);
        finish();
    }

    private void initRv() {
        FlexboxLayoutManager manager = new FlexboxLayoutManager(this);
        binding.rvTag.setLayoutManager(manager);
        mAdapter = new PersonalityTagAdapter();
        binding.rvTag.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            LabelRes item = adapter.getItem(position);
            // "Add" is the id of the placeholder item that loadData appends after the server
            // labels.
            if (TextUtils.equals("Add", item.getId())) {
                CommonEditPop pop = new CommonEditPop(this).setTitle(getString(R.string.custom_tag)).setCallBack(new CommonEditPop.CallBack() {
                    @Override
                    public void doConfirm(String content) {
                        showRunningDialog();
                        LabelAddReq req = new LabelAddReq();
                        req.setLableName(content);
                        req.setClassState(mClassState);
                        startTask(CommonBiz.getInstance().labelAdd(req), response -> {
                            dismissRunningDialog();
                            // Reloads with false so the current selection map is kept and not
                            // re-seeded from the intent.
                            loadData(false);
                        });
                    }

                    @Override
                    public void doCancel() {

                    }
                });
                new XPopup.Builder(this)
                        .dismissOnBackPressed(false)
                        .dismissOnTouchOutside(false)
                        .enableDrag(false)
                        .asCustom(pop)
                        .show();
            } else {
                // The selection map is keyed by label id, so a tap adds a missing item and removes
                // a present one. Only that row is redrawn.
                if (mAdapter.getSelMap().containsKey(item.getId())) {
                    mAdapter.getSelMap().remove(item.getId());
                } else {
                    mAdapter.getSelMap().put(item.getId(), item);
                }
                mAdapter.notifyItemChanged(position);
            }
        });
        mAdapter.addOnItemChildClickListener(R.id.iv_del, (quickAdapter, view, position) -> {
            CommonPop pop = new CommonPop(this).setContent(getString(R.string.del_label_tip)).setCallBack(new CommonPop.CallBack() {
                @Override
                public void doConfirm() {
                    // The item is looked up when the user confirms, using the position captured
                    // when the delete icon was tapped.
                    LabelRes item = quickAdapter.getItem(position);
                    showRunningDialog();
                    LabelDelReq req = new LabelDelReq();
                    req.setLableId(item.getId());
                    startTask(CommonBiz.getInstance().labelDel(req), response -> {
                        dismissRunningDialog();
                        // On success the row is removed locally without a reload. It is also
                        // dropped from the selection so complete cannot return a deleted label.
                        quickAdapter.removeAt(position);
                        mAdapter.getSelMap().remove(item.getId());
                    });
                }

                @Override
                public void doCancel() {

                }
            });
            new XPopup.Builder(this)
                    .dismissOnBackPressed(false)
                    .dismissOnTouchOutside(false)
                    .enableDrag(false)
                    .asCustom(pop)
                    .show();
        });
    }


    private void loadData(boolean isFlushSelLabel) {
        showRunningDialog();
        startTask(CommonBiz.getInstance().labelList(mClassState), response -> {
            dismissRunningDialog();
            List<LabelRes> tmp = new ArrayList<>();
            // Keeps only labels whose classState equals mClassState, then places the "Add"
            // placeholder last.
            tmp.addAll(filterLabRes(response.data));
            LabelRes labelRes = new LabelRes();
            labelRes.setId("Add");
            tmp.add(labelRes);
            mAdapter.submitList(tmp);
            // Only the first load seeds the preselection. State "0" calls loadUserData instead.
            if (isFlushSelLabel) {
                if (TextUtils.equals("0", mClassState)) {
                    loadUserData();
                } else if (TextUtils.equals("1", mClassState)) {
                    List<String> list = (List<String>) getIntent().getSerializableExtra("list");
                    addPreSelData(list);
                } else if (TextUtils.equals("2", mClassState)) {
                    List<String> list = (List<String>) getIntent().getSerializableExtra("list");
                    addPreSelData(list);

                }
            }
        });

    }

    /**
     * Returns a new list that keeps the server's order and holds only the labels for the current
     * class state.
     */
    private List<LabelRes> filterLabRes(List<LabelRes> labelRes) {
        List<LabelRes> list = new ArrayList<>();
        for (LabelRes res : labelRes) {
            if (TextUtils.equals(mClassState, res.getClassState())) {
                list.add(res);
            }
        }
        return list;
    }

    /**
     * Matching is by label name, so every loaded label whose name is in the list is selected. The
     * full list is refreshed because any row may have changed.
     */
    private void addPreSelData(List<String> list) {
        if (CollectionUtils.isEmpty(list)) {
            return;
        }
        List<LabelRes> labelRes = mAdapter.getItems();
        for (LabelRes res : labelRes) {
            if (list.contains(res.getLableName())) {
                mAdapter.getSelMap().put(res.getId(), res);
            }
        }
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Has an empty body, so state "0" starts with nothing preselected.
     */
    private void loadUserData() {
    }
}
