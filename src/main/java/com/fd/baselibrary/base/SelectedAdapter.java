package com.fd.baselibrary.base;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * Adapter base of the app's lists: one layout per row, bound in onBindVH with the row's position.
 */
public abstract class SelectedAdapter<T> extends BaseQuickAdapter<T, BaseRVHolder> {

    public SelectedAdapter(int layoutResId) {
        super(layoutResId);
    }

    public abstract void onBindVH(BaseRVHolder holder, T item, int position);

    @Override
    protected void convert(BaseRVHolder holder, T item) {
        onBindVH(holder, item, holder.getAdapterPosition() - getHeaderLayoutCount());
    }

    @Override
    protected BaseRVHolder createBaseViewHolder(View view) {
        return new BaseRVHolder(view);
    }
}
