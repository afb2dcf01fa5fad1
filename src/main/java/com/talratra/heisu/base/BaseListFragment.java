/*
 * Base fragment for a pull-to-refresh list in a fixed layout. A subclass supplies the adapter,
 * click handler and getData, and getData reports back through doSuc or doError. refresh resets the
 * page index to 1. The trailing footer calls getData again while more pages exist, and doSuc
 * advances the index only after a successful page that says more follow. An optional after-adapter
 * is shown below the list in paged mode, and getHelper exposes the helper to subclasses.
 */
package com.talratra.heisu.base;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.CollectionUtils;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.QuickAdapterHelper;
import com.chad.library.adapter4.loadState.LoadState;
import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter;
import com.common.base.BaseFragment;
import com.talratra.heisu.databinding.FragmentListBinding;
import com.talratra.heisu.widget.EmptyView;

import java.util.List;

public abstract class BaseListFragment<T> extends BaseFragment<FragmentListBinding> {


    // 分页参数
    protected int mPageIndex = 1;

    //: 基础的 adapter
    public BaseQuickAdapter mAdapter;

    //: QuickAdapterHelper
    private QuickAdapterHelper mHelper;

    public abstract BaseQuickAdapter getAdapter();

    public abstract void itemClick(BaseQuickAdapter adapter, View view, int position);

    public abstract void getData();

    public BaseListFragment() {
    }

    public int getPageIndex() {
        return mPageIndex;
    }

    /**
     * Returning an adapter here appends it below the list rows. It is only used when isPage is
     * true, since it is attached through the helper.
     */
    protected BaseQuickAdapter getAfterAdapter() {
        return null;
    }


    @Override
    protected FragmentListBinding createViewBind() {
        return FragmentListBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView(View contentView) {
        binding.swipeLayout.setOnRefreshListener(this::refresh);
        initRecyclerView();

        if (isFirstLoad()) {
            refresh();
        }

    }

    /**
     * Null until initRecyclerView runs, and it stays null when isPage returns false.
     */
    public QuickAdapterHelper getHelper() {
        return mHelper;
    }

    protected View getEmptyView() {
        return new EmptyView(getActivity());
    }

    protected void initRecyclerView() {
        setLayoutManager();
        this.mAdapter = getAdapter();
        mAdapter.setEmptyView(getEmptyView());
        mAdapter.setEmptyViewEnable(true);
        mAdapter.setOnItemClickListener(this::itemClick);

        if (isPage()) {
            mHelper = new QuickAdapterHelper.Builder(mAdapter).setTrailingLoadStateAdapter(new TrailingLoadStateAdapter.OnTrailingListener() {
                        @Override
                        public void onLoad() {
                            getData();
                        }

                        @Override
                        public void onFailRetry() {
                            getData();
                        }

                        @Override
                        public boolean isAllowLoading() {
                            return !binding.swipeLayout.isRefreshing();
                        }
                    })
                    .build();
            binding.rvList.setAdapter(mHelper.getAdapter());

            BaseQuickAdapter afterAdapter = getAfterAdapter();
            if (afterAdapter != null){
                mHelper.addAfterAdapter(afterAdapter);
            }
        } else {
            binding.rvList.setAdapter(mAdapter);
        }

    }

    protected void setLayoutManager() {
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        binding.rvList.setLayoutManager(manager);
    }

    protected boolean isPage() {
        return true;
    }

    protected boolean isFirstLoad() {
        return true;
    }


    protected void loadData() {
        binding.swipeLayout.setRefreshing(true);
        getData();
    }

    public void refresh() {
        // Returns early when the view binding does not exist yet, for example before the view has
        // been created.
        if (binding == null || binding.swipeLayout == null) {
            return;
        }
        mPageIndex = 1;
        loadData();
    }

    public void doSuc(List<T> rows, boolean isNextPage) {
        binding.swipeLayout.setRefreshing(false);

        if (mPageIndex == 1) {
            mAdapter.submitList(rows);
            // After the list is replaced, the view jumps to the top so a refresh is seen from its
            // first row.
            binding.rvList.scrollToPosition(0);
        } else {
            mAdapter.addAll(rows);
            // Scrolls to the first row of the new page: with 20 items after appending 10, it goes
            // to position 10.
            binding.rvList.scrollToPosition(mAdapter.getItemCount() - rows.size());
        }

        if (isPage()) {
            if (!isNextPage) {
                mHelper.setTrailingLoadState(new LoadState.NotLoading(true));
            } else {
                // The index moves forward only when isNextPage is true, so the next footer load
                // asks for the following page. For example, page 1 with more pages to come leaves
                // it at 2.
                mPageIndex++;
                mHelper.setTrailingLoadState(new LoadState.NotLoading(false));
            }

            // An empty list overrides the state with None, so the footer hides and only the empty
            // view shows.
            if (CollectionUtils.isEmpty(mAdapter.getItems())) {
                mHelper.setTrailingLoadState(LoadState.None.INSTANCE);
            }
        }
    }

    protected void doError(Throwable throwable) {
        binding.swipeLayout.setRefreshing(false);
        // 不分页时没有 mHelper
        if (mHelper != null) {
            // The index is not moved on failure, so the footer's retry calls getData for the same
            // page.
            mHelper.setTrailingLoadState(new LoadState.Error(throwable));
        }

        defOnError(throwable);
    }

}
