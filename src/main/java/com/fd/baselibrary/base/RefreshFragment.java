/*
 * Paged list screen built on a SmartRefreshLayout around a RecyclerView fed by a BaseQuickAdapter.
 * Pull-to-refresh resets mPage to PageStart and an adapter load-more request increments it, and
 * both then call lazyLoad. Results come back through setLoadData or setLoadMore, which stop the
 * spinners, replace or append adapter data depending on whether mPage equals PageStart, and keep
 * load-more on only while a page returns at least PAGE_COUNT items. initRefreshLayout and
 * initRecyclerView call getView().findViewById, so they need the fragment's view to exist already.
 */
package com.fd.baselibrary.base;

import android.graphics.Color;

import androidx.annotation.ColorRes;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fd.baselibrary.R;
import com.fd.baselibrary.network.ApiException;
import com.fd.baselibrary.utils.DisplayUtil;
import com.fd.baselibrary.utils.EmptyUtil;
import com.fd.baselibrary.widget.ColorDividerDecoration;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

abstract public class RefreshFragment<P extends IBasePresenter> extends BaseLazyFragment<P> implements BaseQuickAdapter.RequestLoadMoreListener {

    /**
     * A page with at least this many items keeps load-more enabled and a shorter one ends it; with
     * 10, a page of 7 items calls loadMoreEnd.
     */
    public int PAGE_COUNT = 10;
    /**
     * setLoadMore compares mPage with this to choose between replacing and appending. onRefresh
     * resets mPage to this value.
     */
    protected int PageStart = 1;
    protected int mPage = 1;

    /**
     * Overwritten by each three-argument setLoadData or setLoadMore call; the two-argument forms
     * reuse whatever value was stored last.
     */
    protected int emptyType;
    protected SmartRefreshLayout mRefreshLayout;
    protected RecyclerView mRecyclerView;
    /**
     * The last adapter passed to setLoadData or setLoadMore; onApiException checks it to tell
     * whether a load-more request was in progress.
     */
    private BaseQuickAdapter mAdapter;
    private boolean enableEmptyView = false;

    protected void initRefreshLayout() {
        // If the layout has no view with this id, refresh setup is skipped and later refresh calls
        // do nothing.
        mRefreshLayout = getView().findViewById(R.id.mRefreshLayout);

        if (null != mRefreshLayout) {
            mRefreshLayout.setEnableRefresh(true);
            mRefreshLayout.setEnableLoadMore(true);
            mRefreshLayout.setEnableAutoLoadMore(true);
            mRefreshLayout.setDisableContentWhenLoading(true);//是否在加载的时候禁止列表的操作
            mRefreshLayout.setDisableContentWhenRefresh(true);//是否在刷新的时候禁止列表的操作
            // Only pull-to-refresh is wired here; load-more requests arrive through the adapter
            // listener that setLoadMore registers.
            mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
                @Override
                public void onRefresh(RefreshLayout refreshLayout) {
                    RefreshFragment.this.onRefresh();
                }
            });
        }
    }

    public void setPageCount(int pageCount) {
        this.PAGE_COUNT = pageCount;
    }

    public void setPageStart(int pageStart) {
        this.PageStart = pageStart;
    }

    public void setEnableRefresh(boolean enableRefresh){
        if (mRefreshLayout != null) {
            mRefreshLayout.setEnableRefresh(enableRefresh);
        }
    }

    protected void initRecyclerView() {
        mRecyclerView = getView().findViewById(R.id.mRecyclerView);
    }

    protected void addItemDecoration(@ColorRes int color) {
        if (null != mRecyclerView) {
            mRecyclerView.addItemDecoration(new ColorDividerDecoration(ContextCompat.getColor(getActivity(), color)));
        }
    }

    /**
     * dividerHeight is taken in dp and converted to pixels before building the divider.
     */
    protected void addItemDecoration(@ColorRes int color, int dividerHeight) {
        if (null != mRecyclerView) {
            mRecyclerView.addItemDecoration(new ColorDividerDecoration(ContextCompat.getColor(getActivity(), color), DisplayUtil.dip2px(getActivity(), dividerHeight)));
        }
    }

    protected void addItemDecoration() {
        if (null != mRecyclerView) {
            mRecyclerView.addItemDecoration(new ColorDividerDecoration(Color.parseColor("#CCCCCC")));
        }
    }

    /**
     * 自动刷新
     */
    public void autoRefresh() {
        if (mRefreshLayout != null) {
            mRefreshLayout.autoRefresh(0);
        }
    }

    public void finishRefresh() {
        if (null != mRefreshLayout) {
            // Both spinners stop at once because a single response may end either a refresh or a
            // load-more.
            mRefreshLayout.finishRefresh(0);
            mRefreshLayout.finishLoadMore(0);
        }
    }

    public void onRefresh() {
        // Resetting before loading sends the next result into setLoadMore's replace branch rather
        // than appending it.
        mPage = PageStart;
        lazyLoad();
    }

    @Override
    public void onLoadMoreRequested() {
        // Raised before loading so the request asks for the next page; with PageStart 1, the first
        // load-more asks for page 2.
        mPage++;
        lazyLoad();
    }

    public void setEnableEmptyView(boolean enableEmptyView) {
        this.enableEmptyView = enableEmptyView;
    }

    public void setEnableEmptyView(boolean enableEmptyView, int emptyType) {
        this.enableEmptyView = enableEmptyView;
        this.emptyType = emptyType;
    }

    public void setLoadData(BaseQuickAdapter mAdapter, List<?> newData) {
        setLoadData(mAdapter, newData, emptyType);
    }

    public void setLoadData(BaseQuickAdapter mAdapter, List<?> newData, int emptyType) {
        this.mAdapter = mAdapter;
        this.emptyType = emptyType;

        // Keeps header and footer views shown alongside the empty view.
        mAdapter.setHeaderFooterEmpty(true, true);
        finishRefresh();
        // Always replaces the list whatever mPage is, and leaves the adapter's load-more state
        // unchanged.
        mAdapter.setNewData(newData);
        if (EmptyUtil.isEmpty(newData)) {
            setEmptyView(mAdapter);
        }
    }

    public void setLoadMore(BaseQuickAdapter mAdapter, List<?> newData) {
        setLoadMore(mAdapter, newData, emptyType);
    }

    public void setLoadMore(BaseQuickAdapter mAdapter, List<?> newData, int emptyType) {
        if (null != mRecyclerView) {
            setLoadMore(mRecyclerView, mAdapter, newData, emptyType);
        }
    }

    public void setLoadMore(RecyclerView recyclerView, BaseQuickAdapter mAdapter, List<?> newData, int emptyType) {
        this.mAdapter = mAdapter;
        this.emptyType = emptyType;

        mAdapter.setHeaderFooterEmpty(true, true);
        finishRefresh();

        // With PageStart 1, page 1 replaces the list and may show the empty view, while page 3
        // appends, and an empty later page adds nothing.
        if (mPage == PageStart) {
            mAdapter.setNewData(newData);
            if (EmptyUtil.isEmpty(newData)) {
                setEmptyView(mAdapter);
            }
        } else {
            if (null != newData && !newData.isEmpty()) {
                mAdapter.addData(newData);
            }
        }

        // With PAGE_COUNT 10, ten items register the listener and mark the page complete; nine
        // items or null mark the list as having no more pages.
        if (newData != null && newData.size() >= PAGE_COUNT) {
            mAdapter.setEnableLoadMore(true);
            // Registering this fragment is what routes the adapter's end-of-list event back to
            // onLoadMoreRequested.
            mAdapter.setOnLoadMoreListener(this, recyclerView);
            mAdapter.loadMoreComplete();
        } else {
            mAdapter.loadMoreEnd();
        }
    }

    /**
     * Updates only the load-more state, leaving data and mPage untouched, for callers that fill
     * the adapter themselves.
     */
    public void handleLoadMore(RecyclerView recyclerView, BaseQuickAdapter mAdapter, List<?> newData) {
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
        // Stops the spinners even when a request ends without delivering data.
        finishRefresh();
    }

    /**
     * A failed next page gives its page number back and leaves the list able to ask for it again.
     */
    @Override
    public void onApiException(ApiException exception) {
        super.onApiException(exception);
        // A loading adapter means the failed request was a load-more; with mPage 3 it drops to 2
        // so the retry asks for page 3 again, while a refresh failure leaves mPage unchanged.
        if (mAdapter != null && mAdapter.isLoading()) {
            if (mPage > PageStart) {
                mPage--;
            }
            mAdapter.loadMoreFail();
        }
    }

    // Hook for subclasses to show an empty view when the list has no data.
    protected void setEmptyView(BaseQuickAdapter adapter) {
    }
}
