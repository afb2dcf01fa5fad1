/*
 * Base fragment for a paged, pull-to-refresh list whose binding, RecyclerView and refresh layout
 * come from the subclass, with item animations turned off. refresh clears cursor and sets the page
 * index to 1. The trailing footer's load calls loadMore, which advances the index and shows the
 * loading state before getData, so getData reads the page to fetch. getData is expected to answer
 * with doSuc or doError. doSuc records in isMorePage whether more pages follow, and doError leaves
 * the index on the failed page.
 */
package com.talratra.heisu.base;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.blankj.utilcode.util.CollectionUtils;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.QuickAdapterHelper;
import com.chad.library.adapter4.loadState.LoadState;
import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter;
import com.common.base.BaseFragment;
import com.talratra.heisu.widget.EmptyView;

import java.util.List;

public abstract class BaseListFragmentV1<VB extends ViewBinding,T> extends BaseFragment<VB> {

    // 分页参数
    public int mPageIndex = 1;

    public String cursor = "";

    //: 基础的 adapter
    public BaseQuickAdapter mAdapter;

    //: QuickAdapterHelper
    public QuickAdapterHelper mHelper;



    public abstract BaseQuickAdapter getAdapter();

    public abstract RecyclerView getRecyclerView();

    public abstract SwipeRefreshLayout getSwipeRefreshLayout();

    public abstract void itemClick(BaseQuickAdapter adapter, View view, int position);

    public abstract void getData();

    public BaseListFragmentV1() {
    }

    public int getPageIndex() {
        return mPageIndex;
    }


    @Override
    protected void initView(View contentView) {
        getSwipeRefreshLayout().setOnRefreshListener(this::refresh);
        initRecyclerView();

        if (isFirstLoad()) {
            refresh();
        }

    }

    protected View getEmptyView() {
        return new EmptyView(getActivity());
    }

    boolean isEmptyView = true;

    /**
     * Read only in initRecyclerView, so it takes effect only when called before initView runs.
     */
    public void isUseEmptyView(boolean isUse) {
        isEmptyView = isUse;
    }

    protected void initRecyclerView() {
        setLayoutManager();
        this.mAdapter = getAdapter();
        if (isEmptyView) {
            mAdapter.setEmptyView(getEmptyView());
            mAdapter.setEmptyViewEnable(true);
        }
        // Adapter animations, the view's own animation and the item animator are all turned off,
        // so inserts and removals redraw without animating.
        mAdapter.setAnimationEnable(false);
        getRecyclerView().setAnimation(null);
        getRecyclerView().setItemAnimator(null);

        mAdapter.setOnItemClickListener(this::itemClick);


        // Load-more goes through loadMore, which advances the page before fetching; retry fetches
        // the same page again.
        mHelper = new QuickAdapterHelper.Builder(mAdapter).setTrailingLoadStateAdapter(new TrailingLoadStateAdapter.OnTrailingListener() {
                    @Override
                    public void onLoad() {
                        loadMore();
                    }

                    @Override
                    public void onFailRetry() {
                        mHelper.setTrailingLoadState(LoadState.Loading.INSTANCE);
                        getData();
                    }

                    @Override
                    public boolean isAllowLoading() {
                        return !getSwipeRefreshLayout().isRefreshing();
                    }
                })
                .build();
        getRecyclerView().setAdapter(mHelper.getAdapter());
    }

    protected void setLayoutManager() {
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        getRecyclerView().setLayoutManager(manager);
    }

    protected boolean isPage() {
        return true;
    }

    /**
     * Return false to skip the automatic refresh in initView; the subclass then has to call
     * refresh itself.
     */
    protected boolean isFirstLoad() {
        return true;
    }


    protected void loadData() {
        getSwipeRefreshLayout().setRefreshing(true);
        getData();
    }

    /**
     * 加载更多数据
     */
    private void loadMore() {
        mPageIndex++;
        mHelper.setTrailingLoadState(LoadState.Loading.INSTANCE);
        getData();
    }

    public void refresh() {
        // Skips the reset entirely when the subclass returns no refresh layout.
        if (getSwipeRefreshLayout() == null) {
            return;
        }
        cursor = "";
        mPageIndex = 1;
        loadData();
    }

    boolean isMorePage = false;

    public void doSuc(List<T> rows, boolean isNextPage) {
        getSwipeRefreshLayout().setRefreshing(false);
        // Page 1 replaces the list; any later page, including a retried one, is appended.
        if (mPageIndex == 1) {
            mAdapter.submitList(rows);
        } else {
            mAdapter.addAll(rows);
        }
        this.isMorePage = isNextPage;

        if (isNextPage) {
            mHelper.setTrailingLoadState(new LoadState.NotLoading(false));
        } else {
            mHelper.setTrailingLoadState(new LoadState.NotLoading(true));
        }

        // An empty list overrides either state with None, hiding the footer so only the empty view
        // shows.
        if (CollectionUtils.isEmpty(mAdapter.getItems())) {
            mHelper.setTrailingLoadState(LoadState.None.INSTANCE);
        }

    }

    /**
     * Lets subclasses hide the footer. mHelper is null until initRecyclerView has built it.
     */
    protected void hideTrailingLoadState() {
        if (mHelper != null) {
            mHelper.setTrailingLoadState(LoadState.None.INSTANCE);
        }
    }


    protected void doError(Throwable throwable) {
        getSwipeRefreshLayout().setRefreshing(false);
        // This sets the error footer even when the first page fails, and the page index is kept.
        // Example: loadMore moved the index to 3 and the fetch fails; it stays at 3, so
        // onFailRetry's getData asks for page 3 again.
        mHelper.setTrailingLoadState(new LoadState.Error(throwable));

        defOnError(throwable);
    }

}
