/*
 * Bottom sheet that lists ItemResponse entries for single selection, with the list, title,
 * CallBack and an optional preselected item passed through the constructor. Tapping a row makes it
 * the current selection and redraws the list through the adapter. Confirm sends the current
 * selection to the CallBack and dismisses; close dismisses without reporting.
 */
package com.common.pop;

import android.content.Context;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;
import com.common.R;
import com.common.adapter.SelectItemAdapter;
import com.common.data.response.ItemResponse;
import com.lxj.xpopup.core.BottomPopupView;

import java.util.List;

public class SelectItemPop extends BottomPopupView {
    private RecyclerView rvData;
    private List<ItemResponse> mList;
    private CallBack mCallBack;
    private String mTitle;
    private SelectItemAdapter mAdapter;
    /**
     * Current selection, starting as the constructor's item; it may be null until a row is tapped.
     */
    private ItemResponse mItemResponse;

    public SelectItemPop(Context context, List<ItemResponse> list, CallBack callBack, String title, ItemResponse itemResponse) {
        super(context);
        this.mList = list;
        this.mCallBack = callBack;
        this.mTitle = title;
        this.mItemResponse = itemResponse;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_select_item;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        findViewById(R.id.tv_close).setOnClickListener(v -> dismiss());
        ((TextView) findViewById(R.id.tv_title)).setText(StringUtils.null2Length0(mTitle));
        findViewById(R.id.tv_confirm).setOnClickListener(v -> {
            // With nothing selected, confirm closes the sheet without calling doSel.
            if (mCallBack != null && mItemResponse != null) {
                mCallBack.doSel(mItemResponse);
            }
            dismiss();
        });
        rvData = findViewById(R.id.rv_data);
        // Must come after rvData is found, since initRv uses it.
        initRv();

    }

    private void initRv() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        rvData.setLayoutManager(layoutManager);
        mAdapter = new SelectItemAdapter();
        mAdapter.setItemResponse(mItemResponse);
        rvData.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((listAdapter, view, i) -> {
            ItemResponse itemResponse = listAdapter.getItem(i);
            mItemResponse = itemResponse;
            mAdapter.setItemResponse(itemResponse);
            // Full refresh, so every row is rebound against the new selection.
            mAdapter.notifyDataSetChanged();
        });
        mAdapter.submitList(mList);
    }

    public interface CallBack {
        void doSel(ItemResponse data);
    }
}
