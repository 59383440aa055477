/*
 * Supplies ViewPager pages from a fixed array of BaseFragment instances, either passed in directly
 * or created one per title by reflection. getItem hands back the stored instance for a position
 * after stamping it with that index and, when getPageTitle yields non-empty text, that title.
 * getPageTitle falls back to the superclass when titles is null or shorter than the position.
 * getCount follows only the fragment array, so titles label pages but never add or remove them.
 */
package com.fd.baselibrary.base;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

public class FragmentBasePagerAdapter extends FragmentStatePagerAdapter {

    private BaseFragment[] fragments;

    private String[] titles;

    public FragmentBasePagerAdapter(FragmentManager fm, BaseFragment... fragments) {
        super(fm);
        this.fragments = fragments;
    }

    /**
     * Builds one fragmentClass instance per title through its no-argument constructor, so titles
     * {"A","B"} give two pages; null or empty titles return early with fragments still null,
     * making getCount report 0.
     */
    public FragmentBasePagerAdapter(FragmentManager fm, Class<? extends BaseFragment> fragmentClass, String[] titles) {
        super(fm);

        if (titles == null || titles.length == 0) {
            return;
        }

        this.titles = titles;

        fragments = new BaseFragment[titles.length];

        for (int i = 0; i < titles.length; i++) {
            try {
                fragments[i] = fragmentClass.newInstance();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // The same stored instance is returned each time for a position, and getCount keeps
        // position within the array length.
        BaseFragment fragment = fragments[position];
        fragment.setPosition(position);

        CharSequence pageTitle = getPageTitle(position);
        if (!TextUtils.isEmpty(pageTitle)) {
            fragment.setTitle(pageTitle.toString());
        }
        return fragment;
    }

    @Override
    public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        super.setPrimaryItem(container, position, object);
    }

    @Override
    public void setPrimaryItem(@NonNull View container, int position, @NonNull Object object) {
        super.setPrimaryItem(container, position, object);
    }

    @Override
    public int getCount() {
        return fragments == null ? 0 : fragments.length;
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // With two titles, position 2 fails this check and falls through to the superclass title.
        if (titles != null && titles.length > position) {
            return titles[position];
        }
        return super.getPageTitle(position);
    }

    /**
     * getItem reads titles on each call, so fragments created after this use the new labels while
     * the page count stays the same.
     */
    public void setTitle(String[] titles) {
        this.titles = titles;
    }
}
