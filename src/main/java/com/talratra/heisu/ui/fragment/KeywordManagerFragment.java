/*
 * Shows a paged list of keywords for one owner, lets the user switch each keyword on or off, and
 * lets them select rows to enable, disable or delete in one batch. getData loads each page through
 * CommonBiz, using the ids and the optional status filter read from the arguments in initView.
 * Each successful change posts a KeywordManagerEvent, and this fragment's own handler answers it
 * with refresh(), so the list is reloaded rather than patched locally. A KeywordManagerEditEvent
 * switches the adapter between normal and edit display.
 */
package com.talratra.heisu.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.common.data.event.KeywordManagerEditEvent;
import com.common.data.event.KeywordManagerEvent;
import com.common.data.response.KeyWordRes;
import com.common.net.CommonBiz;
import com.common.pop.TipsPop;
import com.talratra.heisu.R;
import com.talratra.heisu.adapter.KeywordManagerAdapter;
import com.talratra.heisu.base.BaseListFragment;
import com.talratra.heisu.ui.activity.robot.AddKeywordActivity;
import com.talratra.heisu.util.VIPTipsUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class KeywordManagerFragment extends BaseListFragment<KeyWordRes> {

    private int mOwnerType;
    private String mOwnerId;
    private String mId;
    private String mStatus;

    public static KeywordManagerFragment newInstance(int type, String id, String id2, String status) {
        KeywordManagerFragment fragment = new KeywordManagerFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putString("id", id);
        bundle.putString("id2", id2);
        // The "state" key is written only when a status is given, so mStatus is null rather than
        // empty when the caller passes none.
        if (!TextUtils.isEmpty(status))
        bundle.putString("state", status);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initView(View contentView) {
        mOwnerType = getArguments().getInt("type");
        mOwnerId = getArguments().getString("id");
        mId = getArguments().getString("id2");
        mStatus = getArguments().getString("state");
        setNeedOnBus(true);
        super.initView(contentView);

        // Tapping the radio icon only flips the row's selection flag, which setAllSel and setPatch
        // read; it does not change the keyword's status.
        mAdapter.addOnItemChildClickListener(R.id.iv_radio, (adapter, view, position) -> {
            KeyWordRes keyWordRes = (KeyWordRes) adapter.getItem(position);
            keyWordRes.setSel(!keyWordRes.isSel());
            adapter.notifyItemChanged(position);
        });
    }

    /**
     * Kept as a typed field because the switch callback, the VIP tips buttons and the edit-event
     * handler all need KeywordManagerAdapter methods that the base adapter type lacks.
     */
    KeywordManagerAdapter keywordManagerAdapter;
    @Override
    public BaseQuickAdapter getAdapter() {
        keywordManagerAdapter = new KeywordManagerAdapter(new KeywordManagerAdapter.CallBack() {
            @Override
            public void setCheck(KeyWordRes keyWordRes, boolean isCheck, int position) {
                // For owner type 1 without VIP the change is refused: whichever button closes the
                // tips popup, the row is rebound so the switch falls back to the item's unchanged
                // status.
                if (mOwnerType == 1 && !isVIP) {
                    VIPTipsUtils.showTips(requireActivity(), new TipsPop.CallBack() {
                        @Override
                        public void clickConfirm(View v) {
                            keywordManagerAdapter.notifyItemChanged(position);
                        }

                        @Override
                        public void cancel() {
                            keywordManagerAdapter.notifyItemChanged(position);
                        }
                    });
                } else {
                    // The item's status is set to "1" or "0" before the task starts and is sent
                    // with putKeywords; on success the posted event reloads the list.
                    keyWordRes.setStatus(isCheck ? "1" : "0");
                    showRunningDialog();
                    startTask(CommonBiz.getInstance().putKeywords(keyWordRes.getId(), keyWordRes), response -> {
                        dismissRunningDialog();
                        EventBus.getDefault().post(new KeywordManagerEvent());
                    });
                }
            }
        });
        // The adapter receives the same owner type that gates the VIP check above and item clicks
        // below.
        keywordManagerAdapter.setType(mOwnerType);
        return keywordManagerAdapter;
    }

    @Override
    public void itemClick(BaseQuickAdapter adapter, View v, int position) {
        KeyWordRes keyWordRes = (KeyWordRes) adapter.getItem(position);
        // Alliance keywords (getAlliance() == 1) under owner type 1 do nothing on tap; every other
        // row opens AddKeywordActivity with the owner ids and the tapped keyword.
        if (mOwnerType == 1 && keyWordRes.getAlliance() == 1){
        }else {
            ActivityUtils.startActivity(AddKeywordActivity.newIntent(getContext(), mOwnerType, mOwnerId, mId, keyWordRes));
        }
    }

    @Override
    public void getData() {
        // The page index comes from the base list fragment, and doSuc gets the page content
        // together with getNextPage().
        startTask(CommonBiz.getInstance().getKeywords(mId, getPageIndex(), mStatus),
                response -> doSuc(response.data.getContent(), response.data.getNextPage()));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void keywordManagerEditEvent(KeywordManagerEditEvent event) {
        // The whole data set is notified because the edit flag applies to every row, not to one
        // position.
        keywordManagerAdapter.setEdit(event.isEdit);
        keywordManagerAdapter.notifyDataSetChanged();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void keywordManagerEvent(KeywordManagerEvent event) {
        // Reloads whenever any keyword change is posted, including changes this fragment made
        // itself.
        refresh();
    }

    public void setAllSel(boolean isAllSel) {
        List<KeyWordRes> items = mAdapter.getItems();
        // Only the items loaded so far are marked, so pages not yet fetched are not included.
        for (KeyWordRes item : items) item.setSel(isAllSel);
        mAdapter.notifyDataSetChanged();
    }

    private int mProcessCount;
    private int mCurProcessCount;
    /**
     * Type 1 enables the selected items (status "1"), type 2 disables them (status "0") and type 3
     * deletes them. One task is started per item in the loop, and the running dialog stays open
     * until every one of them has reported back.
     */
    public void setPatch(int type) {
        List<KeyWordRes> items = mAdapter.getItems();
        List<KeyWordRes> keyWordRes = new ArrayList<>();
        for (KeyWordRes item : items) {
            if (item.isSel()) keyWordRes.add(item);
        }
        // With nothing selected, the method only shows a toast and starts no task, so the counters
        // and the dialog are left untouched.
        if (CollectionUtils.isEmpty(keyWordRes)) {
            ToastUtils.showShort("请选择");
            return;
        }

        // The counters are reset for each batch; progressResult compares them to detect the last
        // completion.
        mProcessCount = keyWordRes.size();
        mCurProcessCount = 0;

        showRunningDialog();
        for (KeyWordRes item : keyWordRes) {
            if (type == 1) {
                item.setStatus("1");
                startTask(CommonBiz.getInstance().putKeywords(item.getId(), item), response -> progressResult(),  throwable -> {
                    // Errors are reported and still counted, so a failed item cannot keep the
                    // running dialog open.
                    defOnError(throwable);
                    progressResult();
                });
            } else if (type == 2) {
                item.setStatus("0");
                startTask(CommonBiz.getInstance().putKeywords(item.getId(), item), response -> progressResult(),  throwable -> {
                    defOnError(throwable);
                    progressResult();
                });
            }
            if (type == 3) {
                startTask(CommonBiz.getInstance().delKeywords(item.getId()), response -> progressResult(),  throwable -> {
                    defOnError(throwable);
                    progressResult();
                });
            }

        }
    }

    // Closes the dialog and refreshes once every batch request has finished
    private void progressResult() {
        mCurProcessCount++;
        // Example: with three selected items, the first two completions only raise
        // mCurProcessCount to 1 and 2; the third makes it equal 3, which closes the dialog and
        // posts a single refresh event.
        if (mCurProcessCount == mProcessCount) {
            dismissRunningDialog();
            EventBus.getDefault().post(new KeywordManagerEvent());
        }
    }
}
