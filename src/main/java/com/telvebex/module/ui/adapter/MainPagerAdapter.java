/*
 * Serves ViewPager pages from a caller-supplied fragment list, one page per entry; the pager asks
 * getItem only for positions 0 through getCount() - 1.
 */
package com.telvebex.module.ui.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

/**
 * Pager over a fixed list of fragments, one page per entry in list order.
 */
public class MainPagerAdapter extends FragmentStatePagerAdapter {
    private final List<Fragment> fragments;

    public MainPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        // A null list counts as zero pages, so the pager requests no items from it.
        return fragments == null ? 0 : fragments.size();
    }
}
