/*
 * Shows two fragments, MePostSortFragment and MePostHelpFragment, in a NoScrollViewPager beneath
 * two custom tabs. initialize builds the pager. Tab clicks only change the pager's page, and the
 * page-change listener then restyles the tabs through setTopTab, so after start-up the tab styling
 * follows the pager's selection. The back view finishes the activity.
 */
package com.telvebex.module.ui.activity.me;

import android.graphics.Typeface;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.fd.baselibrary.base.ToolbarActivity;
import com.telvebex.module.main.R;
import com.telvebex.module.main.R2;
import com.telvebex.module.ui.adapter.MainPagerAdapter;
import com.telvebex.module.ui.fragment.MePostHelpFragment;
import com.telvebex.module.ui.fragment.MePostSortFragment;
import com.telvebex.module.ui.viewpager.NoScrollViewPager;
import com.mirkowu.basetoolbar.BaseToolbar;

import java.util.ArrayList;

public class MePostActivity extends ToolbarActivity {

    /**
     * Annotation values must be constants, so the bindings use R2 ids, while the runtime checks in
     * OnClick compare against R ids for the same views.
     */
    @BindView(R2.id.viewpager)
    NoScrollViewPager mViewPager;
    @BindView(R2.id.tab_iv1)
    ImageView tab_iv1;
    @BindView(R2.id.tab_iv2)
    ImageView tab_iv2;
    @BindView(R2.id.tab_tv1)
    TextView tab_tv1;
    @BindView(R2.id.tab_tv2)
    TextView tab_tv2;
    MainPagerAdapter mMainPagerAdapter;
    /**
     * Updated on each selection but read only during pager setup, where it is still 0.
     */
    private int mCurrentItem = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_me_post;
    }

    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        return null;
    }

    @Override
    protected void initialize() {
        initContentFragment();
    }

    private void initContentFragment() {
        ArrayList<Fragment> fragments = new ArrayList<>();
        fragments.add(new MePostSortFragment());
        fragments.add(new MePostHelpFragment());
        mMainPagerAdapter = new MainPagerAdapter(getSupportFragmentManager(), fragments);
        // With only two pages, any limit of 1 or more keeps both fragments alive, so switching
        // tabs does not recreate them.
        mViewPager.setOffscreenPageLimit(2);
        mViewPager.setAdapter(mMainPagerAdapter);
        mViewPager.setNoScroll(true);
        // The listener is registered after this call, so setTopTab does not run for the initial
        // page; the starting look of the tabs comes from the layout.
        mViewPager.setCurrentItem(mCurrentItem);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                mCurrentItem = position;
                setTopTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }
        });
    }

    /**
     * Applies bold, blue text and a visible indicator to the selected tab and plain, grey text to
     * the other; for example, position 1 bolds tab_tv2 and shows tab_iv2. Positions other than 0
     * and 1 leave the tabs unchanged.
     */
    private void setTopTab(int position) {
        if (position == 0) {
            tab_tv1.setTypeface(Typeface.DEFAULT_BOLD);
            tab_tv1.setTextColor(getResources().getColor(R.color.blue_3B6BF3));
            tab_tv2.setTypeface(Typeface.DEFAULT);
            tab_tv2.setTextColor(getResources().getColor(R.color.text_7D7D7D));
            tab_iv1.setVisibility(View.VISIBLE);
            // INVISIBLE rather than GONE keeps the indicator's space, so the tab row does not
            // shift when the selection changes.
            tab_iv2.setVisibility(View.INVISIBLE);
        } else if (position == 1) {
            tab_tv1.setTypeface(Typeface.DEFAULT);
            tab_tv1.setTextColor(getResources().getColor(R.color.text_7D7D7D));
            tab_tv2.setTypeface(Typeface.DEFAULT_BOLD);
            tab_tv2.setTextColor(getResources().getColor(R.color.blue_3B6BF3));
            tab_iv1.setVisibility(View.INVISIBLE);
            tab_iv2.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The three ids share one handler, so the branches pick the action by the clicked view's id.
     */
    @OnClick({R2.id.tab_layout1, R2.id.tab_layout2, R2.id.left_back})
    public void OnClick(View view) {
        if (view.getId() == R.id.tab_layout1) {
            // Restyling happens through onPageSelected; tapping the tab that is already selected
            // changes nothing.
            mViewPager.setCurrentItem(0);
        } else if (view.getId() == R.id.tab_layout2) {
            mViewPager.setCurrentItem(1);
        } else if (view.getId() == R.id.left_back) {
            finish();
        }
    }
}
