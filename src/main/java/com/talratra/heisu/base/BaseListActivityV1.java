/*
 * Base activity for a paged, pull-to-refresh list whose binding, title view, RecyclerView and
 * refresh layout are supplied by the subclass. The isLoading flag keeps refresh and loadMore from
 * starting while a fetch they began is still pending; both set it, and doSuc and doError clear it.
 * getData is expected to call one of those two. loadMore advances mPageIndex before calling
 * getData, so getData reads the page to fetch, and doError steps it back after a later page fails.
 * refresh also clears cursor for subclasses that page by cursor instead of by number.
 */
package com.talratra.heisu.base;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.QuickAdapterHelper;
import com.chad.library.adapter4.loadState.LoadState;
import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter;
import com.common.base.BaseActivity;
import com.talratra.heisu.widget.EmptyView;
import com.talratra.heisu.widget.TitleView;

import java.util.List;

public abstract class BaseListActivityV1<VB extends ViewBinding,T> extends BaseActivity<VB> {

    public abstract TitleView getTitleView();
    // 分页参数
    public int mPageIndex = 1;

    public abstract String getNewTitle();


    public abstract BaseQuickAdapter getAdapter();


    public abstract RecyclerView getRecyclerView();


    public abstract SwipeRefreshLayout getSwipeRefreshLayout();


    public abstract void itemClick(BaseQuickAdapter adapter, View view, int position);

    public abstract void getData();
    // cursor查询游标
    public String cursor = "";


    //: 基础的 adapter
    public BaseQuickAdapter mAdapter;

    //: QuickAdapterHelper
    private QuickAdapterHelper mHelper;
    // 标记是否正在加载更多
    private boolean isLoading = false;

    boolean isMorePage = false;

    //list前面的item
    protected BaseQuickAdapter beforeAdapter() {
        return null;
    }
    //list后面的item
    protected BaseQuickAdapter afterAdapter() {
        return null;
    }

    public int getPageIndex() {
        return mPageIndex;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        initTitleView();
        getSwipeRefreshLayout().setOnRefreshListener(this::refresh);

        initRecyclerView();
        refresh();
    }

    private void initTitleView() {
        TitleView titleView = getTitleView();
        // A subclass without a title view returns null and the title step is skipped. An empty
        // title falls back to a fixed default.
        if (titleView == null) return;
        String newTitle = getNewTitle();
        titleView.setTitle(TextUtils.isEmpty(newTitle) ? "黑速" : newTitle);
    }

    protected View getEmptyView() {
        return new EmptyView(this);
    }

    protected void initRecyclerView() {
        // Passing null installs a default vertical LinearLayoutManager; subclasses can call
        // setLayoutManager again with their own.
        setLayoutManager(null);
        this.mAdapter = getAdapter();
        // Uses the adapter's state view rather than the empty view, shown while the adapter holds
        // no items.
        mAdapter.setStateView(getEmptyView());
        mAdapter.setStateViewEnable(true);
        mAdapter.setOnItemClickListener(this::itemClick);


        mHelper = new QuickAdapterHelper.Builder(mAdapter).setTrailingLoadStateAdapter(new TrailingLoadStateAdapter.OnTrailingListener() {
                    @Override
                    public void onLoad() {

                        // Both load and retry go through loadMore, so a retry after a failed page
                        // re-advances the index that doError stepped back.
                        if (isLoading || !isAllowLoading()) {
                            return;
                        }
                        loadMore();
                    }

                    @Override
                    public void onFailRetry() {
                        if (isLoading || !isAllowLoading()) {
                            return;
                        }
                        loadMore();
                    }

                    @Override
                    public boolean isAllowLoading() {
                        return !getSwipeRefreshLayout().isRefreshing();
                    }
                })
                .build();
        getRecyclerView().setAdapter(mHelper.getAdapter());
    }

    public void setLayoutManager(LinearLayoutManager layoutManager) {
        if (layoutManager == null) {
            getRecyclerView().setLayoutManager(new LinearLayoutManager(this));
        } else {
            getRecyclerView().setLayoutManager(layoutManager);
        }

    }


    /**
     * Unlike refresh, this neither checks nor sets isLoading, and it leaves mPageIndex unchanged.
     */
    protected void loadData() {
        getSwipeRefreshLayout().setRefreshing(true);
        getData();
    }
    /**
     * 加载更多数据
     */
    private void loadMore() {
        if (isLoading) {
            return;
        }
        isLoading = true;
        mPageIndex++;
        getData();
    }
    //刷新
    public void refresh() {
        // A pull-to-refresh during a pending fetch is dropped: the spinner the gesture started is
        // turned off and nothing is reset.
        if (isLoading) {
            getSwipeRefreshLayout().setRefreshing(false);
            return;
        }
        isLoading = true;
        getSwipeRefreshLayout().setRefreshing(true);
        mPageIndex = 1;
        cursor = "";
        getData();
    }

    public void doSuc(List<T> rows, boolean isNextPage) {
        isLoading = false;
        getSwipeRefreshLayout().setRefreshing(false);
        // Page 1 replaces the list even with an empty or null result. Later pages append only
        // non-empty results.
        if (mPageIndex == 1) {
            mAdapter.submitList(rows);
        } else {
            if (rows != null && !rows.isEmpty()) {
                mAdapter.addAll(rows);
            }

        }
        if (isNextPage) {
            mHelper.setTrailingLoadState(new LoadState.NotLoading(false));
        } else {
            mHelper.setTrailingLoadState(new LoadState.NotLoading(true));
        }

        // An empty first page hides the footer entirely so only the state view remains. This is
        // decided from rows, not from the adapter's items.
        if (mPageIndex == 1 && (rows == null || rows.isEmpty())) {
            mHelper.setTrailingLoadState(LoadState.None.INSTANCE);
        }
    }


    protected void doError(Throwable throwable) {
        isLoading = false;
        getSwipeRefreshLayout().setRefreshing(false);
        // Example: page 3 fails, the footer shows the error and the index drops back to 2, so
        // retry's loadMore asks for page 3 again. A failed first page shows no footer, leaving the
        // state view.
        if (mPageIndex > 1) {
            mHelper.setTrailingLoadState(new LoadState.Error(throwable));
            mPageIndex -= 1;
        } else {
            mHelper.setTrailingLoadState(LoadState.None.INSTANCE);
        }
        defOnError(throwable);
    }


}
