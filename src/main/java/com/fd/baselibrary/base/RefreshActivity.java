package com.fd.baselibrary.base;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fd.baselibrary.R;
import com.fd.baselibrary.network.ApiException;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

/**
 * Toolbar activity with a paged list: loadData fetches page mPage and is called once after
 * initialize, on pull-to-refresh (page PageStart) and on load-more (next page); results go back through
 * setLoadMore, with the same paging rule as RefreshFragment.
 */
public abstract class RefreshActivity<P extends IBasePresenter> extends ToolbarActivity<P> implements BaseQuickAdapter.RequestLoadMoreListener {
    public int PAGE_COUNT = 10;
    protected int PageStart = 1;
    protected int mPage = 1;
    protected SmartRefreshLayout mRefreshLayout;
    protected RecyclerView mRecyclerView;
    private BaseQuickAdapter mAdapter;

    public abstract void loadData();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadData();
    }

    protected void initRefreshLayout() {
        mRefreshLayout = findViewById(R.id.mRefreshLayout);
        if (null != mRefreshLayout) {
            mRefreshLayout.setEnableRefresh(true);
            mRefreshLayout.setEnableLoadMore(true);
            mRefreshLayout.setEnableAutoLoadMore(true);
            mRefreshLayout.setDisableContentWhenLoading(true);
            mRefreshLayout.setDisableContentWhenRefresh(true);
            mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
                @Override
                public void onRefresh(RefreshLayout refreshLayout) {
                    RefreshActivity.this.onRefresh();
                }
            });
        }
    }

    public void initRecyclerView() {
        mRecyclerView = findViewById(R.id.mRecyclerView);
    }

    public void finishRefresh() {
        if (null != mRefreshLayout) {
            mRefreshLayout.finishRefresh(0);
            mRefreshLayout.finishLoadMore(0);
        }
    }

    public void onRefresh() {
        mPage = PageStart;
        loadData();
    }

    @Override
    public void onLoadMoreRequested() {
        mPage++;
        loadData();
    }

    /**
     * Page PageStart replaces the rows, a later page appends when not empty; a full page
     * (PAGE_COUNT items) keeps load-more on, anything less ends it.
     */
    public void setLoadMore(RecyclerView recyclerView, BaseQuickAdapter mAdapter, List<?> newData, int emptyType) {
        this.mAdapter = mAdapter;
        mAdapter.setHeaderFooterEmpty(true, true);
        finishRefresh();
        if (mPage == PageStart) {
            mAdapter.setNewData(newData);
        } else if (null != newData && !newData.isEmpty()) {
            mAdapter.addData(newData);
        }
        if (newData != null && newData.size() >= PAGE_COUNT) {
            mAdapter.setEnableLoadMore(true);
            mAdapter.setOnLoadMoreListener(this, recyclerView);
            mAdapter.loadMoreComplete();
        } else {
            mAdapter.loadMoreEnd();
        }
    }

    @Override
    public void onRequestFinish() {
        super.onRequestFinish();
        finishRefresh();
    }

    /**
     * A failed next page gives its page number back and leaves the list able to ask for it again.
     */
    @Override
    public void onApiException(ApiException exception) {
        super.onApiException(exception);
        if (mAdapter != null && mAdapter.isLoading()) {
            if (mPage > PageStart) {
                mPage--;
            }
            mAdapter.loadMoreFail();
        }
    }
}
