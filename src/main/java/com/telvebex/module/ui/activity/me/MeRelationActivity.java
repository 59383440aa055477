/*
 * Shows a three-page pager of CooperFragment, JoinFragment and FeedFragment, switched by three tab
 * containers through OnClick. Each page change reaches onPageSelected, which records the index in
 * mCurrentItem. It then calls setTopTab to bold the chosen label and show only that tab's
 * indicator.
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
import com.telvebex.module.ui.fragment.CooperFragment;
import com.telvebex.module.ui.fragment.FeedFragment;
import com.telvebex.module.ui.fragment.JoinFragment;
import com.telvebex.module.ui.viewpager.NoScrollViewPager;
import com.mirkowu.basetoolbar.BaseToolbar;

import java.util.ArrayList;

/**
 * 我的关联入口
 */
public class MeRelationActivity extends ToolbarActivity {

    @BindView(R2.id.tab_iv1)
    ImageView tab_iv1;
    @BindView(R2.id.tab_iv2)
    ImageView tab_iv2;
    @BindView(R2.id.tab_iv3)
    ImageView tab_iv3;
    @BindView(R2.id.tab_tv1)
    TextView tab_tv1;
    @BindView(R2.id.tab_tv2)
    TextView tab_tv2;
    @BindView(R2.id.tab_tv3)
    TextView tab_tv3;
    @BindView(R2.id.viewpager)
    NoScrollViewPager mViewPager;


    /**
     * Index of the shown page; it starts at 0 and only onPageSelected changes it.
     */
    private int mCurrentItem = 0;

    MainPagerAdapter mMainPagerAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_me_relation;
    }

    @Override
    protected void initialize() {
        initContentFragment();
    }


    /**
     * Handles only 0, 1 and 2; any other index leaves the tabs untouched. For example, 1 bolds
     * tab_tv2, shows tab_iv2 and sets tab_iv1 and tab_iv3 INVISIBLE, so the row keeps its spacing.
     */
    private void setTopTab(int curIndex) {
        if (curIndex == 0) {
            tab_tv1.setTypeface(Typeface.DEFAULT_BOLD);
            tab_tv2.setTypeface(Typeface.DEFAULT);
            tab_tv3.setTypeface(Typeface.DEFAULT);
            tab_iv1.setVisibility(View.VISIBLE);
            tab_iv2.setVisibility(View.INVISIBLE);
            tab_iv3.setVisibility(View.INVISIBLE);
        } else if (curIndex == 1) {
            tab_tv1.setTypeface(Typeface.DEFAULT);
            tab_tv2.setTypeface(Typeface.DEFAULT_BOLD);
            tab_tv3.setTypeface(Typeface.DEFAULT);
            tab_iv1.setVisibility(View.INVISIBLE);
            tab_iv2.setVisibility(View.VISIBLE);
            tab_iv3.setVisibility(View.INVISIBLE);
        } else if (curIndex == 2) {
            tab_tv1.setTypeface(Typeface.DEFAULT);
            tab_tv2.setTypeface(Typeface.DEFAULT);
            tab_tv3.setTypeface(Typeface.DEFAULT_BOLD);
            tab_iv1.setVisibility(View.INVISIBLE);
            tab_iv2.setVisibility(View.INVISIBLE);
            tab_iv3.setVisibility(View.VISIBLE);
        }
    }

    private void initContentFragment() {
        // List order fixes the page indices (0 Cooper, 1 Join, 2 Feed), which OnClick maps to
        // tab_layout1 through tab_layout3.
        ArrayList<Fragment> list = new ArrayList<>();
        list.add(new CooperFragment());
        list.add(new JoinFragment());
        list.add(new FeedFragment());
        mMainPagerAdapter = new MainPagerAdapter(getSupportFragmentManager(), list);
        // A limit of 2 with three pages keeps every fragment alive: from page 0, pages 1 and 2 are
        // both within reach.
        mViewPager.setOffscreenPageLimit(2);
        mViewPager.setAdapter(mMainPagerAdapter);
        mViewPager.setNoScroll(true);
        // The listener is added after this call, so the initial page never reaches setTopTab; the
        // first tab's look comes from the layout.
        mViewPager.setCurrentItem(mCurrentItem);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                mCurrentItem = position;
                setTopTab(mCurrentItem);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        return builder.setTitle("联系我们");
    }

    /**
     * setCurrentItem on the page already shown fires no onPageSelected, so the tab styling only
     * changes on a real switch.
     */
    @OnClick({R2.id.tab_layout1, R2.id.tab_layout2, R2.id.tab_layout3})
    public void OnClick(View view) {
        if (view.getId() == R.id.tab_layout1) {
            mViewPager.setCurrentItem(0);
        } else if (view.getId() == R.id.tab_layout2) {
            mViewPager.setCurrentItem(1);
        } else if (view.getId() == R.id.tab_layout3) {
            mViewPager.setCurrentItem(2);
        }
    }

}
