/*
 * Base screen for a single-column, pull-to-refresh list that a subclass fills by implementing
 * getData, getAdapter, getNewTitle and itemClick. refresh resets the page index to 1 and calls
 * getData. When paging is on, reaching the end of the list calls getData again through the
 * helper's trailing load-more footer. getData is expected to report back through doSuc or doError,
 * which stop the refresh spinner, replace or append rows by page, and set the footer state. The
 * page index advances only in doSuc, so after page 1 succeeds with more to come, getPageIndex
 * returns 2 when the footer loads more.
 */
package com.talratra.heisu.base;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.CollectionUtils;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.QuickAdapterHelper;
import com.chad.library.adapter4.loadState.LoadState;
import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter;
import com.common.base.BaseActivity;
import com.talratra.heisu.databinding.ActivityListBinding;
import com.talratra.heisu.widget.EmptyView;

import java.util.List;

public abstract class BaseListActivity<T> extends BaseActivity<ActivityListBinding> {

    // 分页参数
    private int mPageIndex = 1;

    //: 基础的 adapter
    protected BaseQuickAdapter mAdapter;

    //: QuickAdapterHelper
    private QuickAdapterHelper mHelper;

    public abstract String getNewTitle();

    public abstract BaseQuickAdapter getAdapter();

    public abstract void itemClick(BaseQuickAdapter adapter, View view, int position);

    public abstract void getData();

    public BaseListActivity() {
    }

    public int getPageIndex() {
        return mPageIndex;
    }


    @Override
    protected ActivityListBinding createViewBind() {
        return ActivityListBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.viewTitle.setTitle(getNewTitle());
        binding.fragmentList.swipeLayout.setOnRefreshListener(this::refresh);

        initRecyclerView();

        // Subclasses that return false from isFirstLoad must start the first load themselves, for
        // example by calling refresh.
        if (isFirstLoad()) {
            refresh();
        }
    }

    protected View getEmptyView() {
        return new EmptyView(this);
    }

    protected void initRecyclerView() {
        setLayoutManager();
        this.mAdapter = getAdapter();
        mAdapter.setEmptyView(getEmptyView());
        mAdapter.setEmptyViewEnable(true);
        mAdapter.setOnItemClickListener(this::itemClick);

        // When paging is off, no helper is built and the bare adapter is set, so mHelper stays
        // null; doError checks for that.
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
                            // Load-more is refused while the pull-to-refresh spinner is showing,
                            // so the footer does not fetch the next page during a refresh.
                            return !binding.fragmentList.swipeLayout.isRefreshing();
                        }
                    })
                    .build();
            binding.fragmentList.rvList.setAdapter(mHelper.getAdapter());
        } else {
            binding.fragmentList.rvList.setAdapter(mAdapter);
        }

    }

    protected void setLayoutManager() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        binding.fragmentList.rvList.setLayoutManager(manager);
    }

    protected boolean isPage() {
        return true;
    }

    protected boolean isFirstLoad() {
        return true;
    }


    /**
     * Shows the spinner and fetches without touching mPageIndex, so it reloads whatever page the
     * index currently names.
     */
    protected void loadData() {
        binding.fragmentList.swipeLayout.setRefreshing(true);
        getData();
    }

    protected void refresh() {
        mPageIndex = 1;
        loadData();
    }

    public void doSuc(List<T> rows, boolean isNextPage) {
        binding.fragmentList.swipeLayout.setRefreshing(false);

        // Page 1 replaces the whole list, so a refresh drops rows from earlier pages; later pages
        // are appended.
        if (mPageIndex == 1) {
            mAdapter.submitList(rows);
        } else {
            mAdapter.addAll(rows);
        }

        if (isNextPage) {
            mPageIndex += 1;
        }

        // NotLoading(true) marks the end of pagination so the footer stops loading, and
        // NotLoading(false) leaves it ready to load more. An empty list then overrides both with
        // None so only the empty view shows.
        if (isPage()) {
            if (!isNextPage){
                mHelper.setTrailingLoadState(new LoadState.NotLoading(true));
            }else {
                mHelper.setTrailingLoadState(new LoadState.NotLoading(false));
            }

            if (CollectionUtils.isEmpty(mAdapter.getItems())) {
                mHelper.setTrailingLoadState(LoadState.None.INSTANCE);
            }
        }
    }


    protected void doError(Throwable throwable) {
        binding.fragmentList.swipeLayout.setRefreshing(false);
        // 不分页时没有 mHelper
        if (mHelper != null) {
            mHelper.setTrailingLoadState(new LoadState.Error(throwable));
        }

        defOnError(throwable);
    }

}
