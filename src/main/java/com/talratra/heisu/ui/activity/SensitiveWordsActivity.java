/*
 * Paged list of sensitive words for the int id passed under "id2", built on BaseListActivityV1 and
 * given its views and adapter through the overrides. getData fetches page getPageIndex() and
 * passes the records and the next-page flag to doSuc. Delete calls the server and then refreshes.
 * Create and edit open AddSensitiveWordsActivity, and the list reloads whenever a
 * FlushSensitiveWordsEvent arrives.
 */
package com.talratra.heisu.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.common.data.event.FlushSensitiveWordsEvent;
import com.common.data.response.SensitiveWordRes;
import com.common.net.CommonBiz;
import com.talratra.heisu.R;
import com.talratra.heisu.adapter.SensitiveWordsAdapter;
import com.talratra.heisu.base.BaseListActivityV1;
import com.talratra.heisu.databinding.ActivitySensitiveWordsBinding;
import com.talratra.heisu.widget.TitleView;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SensitiveWordsActivity extends BaseListActivityV1<ActivitySensitiveWordsBinding, SensitiveWordRes> {
    /**
     * Unlike SensitiveLinkSetActivity, the robot id is put as an int here, and initView reads it
     * with getIntExtra, which falls back to 0.
     */
    public static Intent newIntent(Context context, int ownerType, String ownerId, int robotUserId) {
        Intent intent = new Intent(context, SensitiveWordsActivity.class);
        intent.putExtra("type", ownerType);
        intent.putExtra("id", ownerId);
        intent.putExtra("id2", robotUserId);
        return intent;
    }

    /**
     * The int read from "id2" is the key for fetching words and is passed on to the editor.
     */
    private int mId;
    private int mOwnerType;
    private String mOwnerId;

    @Override
    protected void initView(Bundle savedInstanceState) {
        mOwnerType = getIntent().getIntExtra("type", 0);
        mOwnerId = getIntent().getStringExtra("id");
        mId = getIntent().getIntExtra("id2", 0);
        // The extras are read before super.initView, so the ids are already set if the base setup
        // starts a load.
        super.initView(savedInstanceState);
        binding.tvCreate.setOnClickListener(v -> {
                    // The last argument is 0 for a new word. Editing passes the item's id in that
                    // place.
                    ActivityUtils.startActivity(AddSensitiveWordsActivity.newIntent(this, mOwnerType, mId, 0));
                }
        );

        mAdapter.addOnItemChildClickListener(R.id.tv_delete, (baseQuickAdapter, view, position) -> {
            SensitiveWordRes item = (SensitiveWordRes) baseQuickAdapter.getItem(position);
            if (item == null) {
                return;
            }
            // The id is sent as a String, and refresh reloads the list once the delete succeeds.
            startTask(CommonBiz.getInstance().deleteSensitiveWord(String.valueOf(item.getId())), response -> {
                ToastUtils.showShort(R.string.operator_suc);
                refresh();
            });
        });
        mAdapter.addOnItemChildClickListener(R.id.iv_edit, (baseQuickAdapter, view, position) -> {
            SensitiveWordRes item = (SensitiveWordRes) baseQuickAdapter.getItem(position);
            if (item == null) {
                return;
            }
            // The listener is registered for iv_edit only, so this check always holds.
            if (view.getId() == R.id.iv_edit) {
                // The word and matchType extras let the editor open with the existing values.
                ActivityUtils.startActivity(AddSensitiveWordsActivity.newIntent(this, mOwnerType, mId, item.getId())
                        .putExtra("word", item.getWord())
                        .putExtra("matchType", item.getMatchType())
                );
            }

        });


    }


    @Override
    public String getNewTitle() {
        return "敏感词设置";
    }

    @Override
    public TitleView getTitleView() {
        return binding.viewTitle;
    }

    @Override
    public SwipeRefreshLayout getSwipeRefreshLayout() {
        return binding.fragmentList.swipeLayout;
    }

    @Override
    public RecyclerView getRecyclerView() {
        return binding.fragmentList.rvList;
    }

    @Override
    public BaseQuickAdapter getAdapter() {
        // Returns a new SensitiveWordsAdapter on each call, and the base class decides when to
        // call it.
        return new SensitiveWordsAdapter();
    }


    @Override
    public void getData() {
        startTask(CommonBiz.getInstance().getSensitiveWords(mId, getPageIndex()), response -> {
            // The page's records go to doSuc, and isNextPage tells the base class whether more
            // pages can be loaded.
            doSuc(response.data.getRecords(), response.data.isNextPage());
        });
    }

    @Override
    public void itemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {

    }

    @Override
    protected ActivitySensitiveWordsBinding createViewBind() {
        return ActivitySensitiveWordsBinding.inflate(getLayoutInflater());
    }

    /**
     * ThreadMode.MAIN delivers the event on the main thread whichever thread posted it, so refresh
     * can update the views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void flushSensitiveWordsEvent(FlushSensitiveWordsEvent event) {
        refresh();
    }
}
