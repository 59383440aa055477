/*
 * Shows one help order's details as two pages: MeOrderDetailsFragment and ProductDetailsFragment,
 * both given the order id from the starting intent. The product page also gets helpType and an
 * isOneself flag set to true. Clicking a top tab sets the pager's item. The page-change listener
 * then records mCurrentItem and restyles the tabs through setTopTab.
 */
package com.telvebex.module.ui.activity.me;

import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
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
import com.telvebex.module.ui.fragment.MeOrderDetailsFragment;
import com.telvebex.module.ui.fragment.ProductDetailsFragment;
import com.telvebex.module.ui.presenter.TestMvpPresenter;
import com.telvebex.module.ui.viewpager.NoScrollViewPager;
import com.mirkowu.basetoolbar.BaseToolbar;

import java.util.ArrayList;

public class MeOrderDetailsActivity1 extends ToolbarActivity<TestMvpPresenter> {
    @BindView(R2.id.viewPager)
    NoScrollViewPager mViewPager;
    @BindView(R2.id.tab_tv1)
    TextView tab_tv1;
    @BindView(R2.id.tab_tv2)
    TextView tab_tv2;
    @BindView(R2.id.tab_iv1)
    ImageView tab_iv1;
    @BindView(R2.id.tab_iv2)
    ImageView tab_iv2;
    private MainPagerAdapter mMainPagerAdapter;
    /**
     * The page shown at start. It is updated on each page selection.
     */
    private int mCurrentItem = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_me_order_details1;
    }

    @Override
    protected void initialize() {
        initView();
    }

    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        return builder.setTitle("求助详情");
    }

    private String id_2;
    private int helpType;

    public void initView() {



        // Both values come from MeOrderActivity1's extras; helpType falls back to 0 when absent.
        id_2 = getIntent().getStringExtra("id");
        helpType = getIntent().getIntExtra("helpType", 0);
        Log.e("neth order", id_2 + helpType);

        ArrayList<Fragment> list = new ArrayList<>();
        MeOrderDetailsFragment fragment = new MeOrderDetailsFragment();
        Bundle bundle = new Bundle();
        bundle.putString("id", id_2);
        fragment.setArguments(bundle);
        ProductDetailsFragment fragment1 = new ProductDetailsFragment();
        Bundle bundle1 = new Bundle();
        bundle1.putInt("helpType", helpType);
        bundle1.putString("id", id_2);
        // The product page always receives isOneself as true when opened from here.
        bundle1.putBoolean("isOneself",true);
        fragment1.setArguments(bundle1);



        list.add(fragment);
        list.add(fragment1);

        mMainPagerAdapter = new MainPagerAdapter(getSupportFragmentManager(), list);
        // A limit of 2 keeps both pages attached while switching between them.
        mViewPager.setOffscreenPageLimit(2);
        mViewPager.setAdapter(mMainPagerAdapter);
        mViewPager.setNoScroll(true);
        // The listener is added afterwards, so this initial selection does not run setTopTab; the
        // starting tab style comes from the layout.
        mViewPager.setCurrentItem(mCurrentItem);

        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                mCurrentItem = position;
                setTopTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    private void setTopTab(int position) {
        // Positions other than 0 and 1 leave the tab styles unchanged.
        if (position == 0) {
            tab_tv1.setTypeface(Typeface.DEFAULT_BOLD);
            // getColor(int) is the older Resources overload that takes no theme.
            tab_tv1.setTextColor(getResources().getColor(R.color.blue_3B6BF3));
            tab_tv2.setTypeface(Typeface.DEFAULT);
            tab_tv2.setTextColor(getResources().getColor(R.color.text_4D4D4D));

            tab_iv1.setVisibility(View.VISIBLE);
            tab_iv2.setVisibility(View.INVISIBLE);
        } else if (position == 1) {
            tab_tv1.setTypeface(Typeface.DEFAULT);
            tab_tv1.setTextColor(getResources().getColor(R.color.text_4D4D4D));
            tab_tv2.setTypeface(Typeface.DEFAULT_BOLD);
            tab_tv2.setTextColor(getResources().getColor(R.color.blue_3B6BF3));
            tab_iv1.setVisibility(View.INVISIBLE);
            tab_iv2.setVisibility(View.VISIBLE);
        }

    }

    /**
     * One handler serves all three tab containers, dispatching on the clicked view's id.
     */
    @OnClick({R2.id.tab_layout1, R2.id.tab_layout2, R2.id.tab_layout3})
    public void OnClick(View view) {
        if (view.getId() == R.id.tab_layout1) {
            mViewPager.setCurrentItem(0);
        } else if (view.getId() == R.id.tab_layout2) {
            mViewPager.setCurrentItem(1);
        } else if (view.getId() == R.id.tab_layout3) {
            // The adapter holds two fragments, and ViewPager clamps an out-of-range item to its
            // last page, so index 2 lands on page 1.
            mViewPager.setCurrentItem(2);
        }
    }

}
