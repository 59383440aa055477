/*
 * Shows five reward list fragments in a pager under a row of five tabs, each a label plus an
 * indicator image. initContentFragment builds the pages in tab order and installs a page listener.
 * A tab click moves the pager in OnClick, and the listener then records the page in mCurrentItem
 * and restyles the tabs through setTopTab. OnClick also closes the screen or opens
 * PostSignActivity. The view fields are filled by Butter Knife before initialize runs its setup.
 */
package com.telvebex.module.ui.activity.me;

import android.content.Intent;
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
import com.telvebex.module.ui.fragment.MeRewardAllFragment;
import com.telvebex.module.ui.fragment.MeRewardDeterFragment;
import com.telvebex.module.ui.fragment.MeRewardOverFragment;
import com.telvebex.module.ui.fragment.MeRewardToBeAuditFragment;
import com.telvebex.module.ui.fragment.MeRewardToBeSignFragment;
import com.telvebex.module.ui.viewpager.NoScrollViewPager;
import com.mirkowu.basetoolbar.BaseToolbar;

import java.util.ArrayList;

public class MeRewardActivity extends ToolbarActivity {

    /**
     * Index of the selected page, 0 to 4; it starts at the first page and changes only in
     * onPageSelected.
     */
    private int mCurrentItem = 0;
    MainPagerAdapter mMainPagerAdapter;
    /**
     * R2 ids go in annotations because annotation values must be constants. Runtime checks in
     * OnClick compare R ids.
     */
    @BindView(R2.id.viewpager)
    NoScrollViewPager mViewPager;
    @BindView(R2.id.tab_iv1)
    ImageView tab_iv1;
    @BindView(R2.id.tab_iv2)
    ImageView tab_iv2;
    @BindView(R2.id.tab_iv3)
    ImageView tab_iv3;
    /**
     * The five image and label pairs are numbered 1 to 5, while the page indices run from 0 to 4.
     * So pair n belongs to page n - 1.
     */
    @BindView(R2.id.tab_iv4)
    ImageView tab_iv4;
    @BindView(R2.id.tab_iv5)
    ImageView tab_iv5;
    @BindView(R2.id.tab_tv1)
    TextView tab_tv1;
    @BindView(R2.id.tab_tv2)
    TextView tab_tv2;
    @BindView(R2.id.tab_tv3)
    TextView tab_tv3;
    @BindView(R2.id.tab_tv4)
    TextView tab_tv4;
    @BindView(R2.id.tab_tv5)
    TextView tab_tv5;

    @Override
    protected int getLayoutId() {
        // The layout has to contain every id bound below, as well as tab_layout1 to tab_layout5,
        // left_back and post_tv, or binding throws.
        return R.layout.activity_me_reward;
    }

    @Override
    protected void initialize() {
        // It relies on mViewPager, so it must run after the Butter Knife fields are bound.
        initContentFragment();
    }

    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        return null;
    }

    private void initContentFragment() {
        // List order becomes page order, and it must match the tab numbering. Index 0 is
        // MeRewardAllFragment and index 4 is MeRewardOverFragment.
        ArrayList<Fragment> list = new ArrayList<>();
        list.add(new MeRewardAllFragment());
        list.add(new MeRewardDeterFragment());
        list.add(new MeRewardToBeAuditFragment());
        list.add(new MeRewardToBeSignFragment());
        list.add(new MeRewardOverFragment());
        mMainPagerAdapter
                = new MainPagerAdapter(getSupportFragmentManager(), list);


        // With 5 pages, a limit of 5 keeps every page within range of any selected page. So no
        // fragment is torn down when the user switches tabs.
        mViewPager.setOffscreenPageLimit(5);
        mViewPager.setAdapter(mMainPagerAdapter);
        // This sets the NoScrollViewPager flag. Tab clicks in OnClick are the shown path that
        // changes pages.
        mViewPager.setNoScroll(true);
        // The listener is attached after this call, so only later page changes reach setTopTab.
        mViewPager.setCurrentItem(mCurrentItem);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Storing the index first keeps mCurrentItem in step with the page that setTopTab
                // styles.
                mCurrentItem = position;
                setTopTab(mCurrentItem);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    /**
     * Exactly one tab is highlighted: bold text, the blue_3B6BF3 color and a VISIBLE indicator.
     * The other four get the default typeface, text_7D7D7D and INVISIBLE indicators, which keeps
     * their layout space. For example, current 2 makes tab_tv3 bold and shows tab_iv3, while pairs
     * 1, 2, 4 and 5 are reset. Values outside 0 to 4 leave every tab unchanged.
     */
    private void setTopTab(int current) {
        if (current == 0) {
            tab_tv1.setTypeface(Typeface.DEFAULT_BOLD);
            tab_tv1.setTextColor(getResources().getColor(R.color.blue_3B6BF3));
            tab_tv2.setTypeface(Typeface.DEFAULT);
            tab_tv2.setTextColor(getResources().getColor(R.color.text_7D7D7D));
            tab_tv3.setTypeface(Typeface.DEFAULT);
            tab_tv3.setTextColor(getResources().getColor(R.color.text_7D7D7D));
            tab_tv4.setTypeface(Typeface.DEFAULT);
            tab_tv4.setTextColor(getResources().getColor(R.color.text_7D7D7D));
            tab_tv5.setTypeface(Typeface.DEFAULT);
            tab_tv5.setTextColor(getResources().getColor(R.color.text_7D7D7D));
            tab_iv1.setVisibility(View.VISIBLE);
            tab_iv2.setVisibility(View.INVISIBLE);
            tab_iv3.setVisibility(View.INVISIBLE);
            tab_iv4.setVisibility(View.INVISIBLE);
            tab_iv5.setVisibility(View.INVISIBLE);
        } else if (current == 1) {
            tab_tv1.setTypeface(Typeface.DEFAULT);
            tab_tv1.setTextColor(getResources().getColor(R.color.text_7D7D7D));
            tab_tv2.setTypeface(Typeface.DEFAULT_BOLD);
            tab_tv2.setTextColor(getResources().getColor(R.color.blue_3B6BF3));
            tab_tv3.setTypeface(Typeface.DEFAULT);
            tab_tv3.setTextColor(getResources().getColor(R.color.text_7D7D7D));
            tab_tv4.setTypeface(Typeface.DEFAULT);
            tab_tv4.setTextColor(getResources().getColor(R.color.text_7D7D7D));
            tab_tv5.setTypeface(Typeface.DEFAULT);
            tab_tv5.setTextColor(getResources().getColor(R.color.text_7D7D7D));
            tab_iv1.setVisibility(View.INVISIBLE);
            tab_iv2.setVisibility(View.VISIBLE);
            tab_iv3.setVisibility(View.INVISIBLE);
            tab_iv4.setVisibility(View.INVISIBLE);
            tab_iv5.setVisibility(View.INVISIBLE);
        } else if (current == 2) {
            tab_tv1.setTypeface(Typeface.DEFAULT);
            tab_tv1.setTextColor(getResources().getColor(R.color.text_7D7D7D));
            tab_tv2.setTypeface(Typeface.DEFAULT);
            tab_tv2.setTextColor(getResources().getColor(R.color.text_7D7D7D));
            tab_tv3.setTypeface(Typeface.DEFAULT_BOLD);
            tab_tv3.setTextColor(getResources().getColor(R.color.blue_3B6BF3));
            tab_tv4.setTypeface(Typeface.DEFAULT);
            tab_tv4.setTextColor(getResources().getColor(R.color.text_7D7D7D));
            tab_tv5.setTypeface(Typeface.DEFAULT);
            tab_tv5.setTextColor(getResources().getColor(R.color.text_7D7D7D));
            tab_iv1.setVisibility(View.INVISIBLE);
            tab_iv2.setVisibility(View.INVISIBLE);
            tab_iv3.setVisibility(View.VISIBLE);
            tab_iv4.setVisibility(View.INVISIBLE);
            tab_iv5.setVisibility(View.INVISIBLE);
        } else if (current == 3) {
            tab_tv1.setTypeface(Typeface.DEFAULT);
            tab_tv1.setTextColor(getResources().getColor(R.color.text_7D7D7D));
            tab_tv2.setTypeface(Typeface.DEFAULT);
            tab_tv2.setTextColor(getResources().getColor(R.color.text_7D7D7D));
            tab_tv3.setTypeface(Typeface.DEFAULT);
            tab_tv3.setTextColor(getResources().getColor(R.color.text_7D7D7D));
            tab_tv4.setTypeface(Typeface.DEFAULT_BOLD);
            tab_tv4.setTextColor(getResources().getColor(R.color.blue_3B6BF3));
            tab_tv5.setTypeface(Typeface.DEFAULT);
            tab_tv5.setTextColor(getResources().getColor(R.color.text_7D7D7D));
            tab_iv1.setVisibility(View.INVISIBLE);
            tab_iv2.setVisibility(View.INVISIBLE);
            tab_iv3.setVisibility(View.INVISIBLE);
            tab_iv4.setVisibility(View.VISIBLE);
            tab_iv5.setVisibility(View.INVISIBLE);
        } else if (current == 4) {
            tab_tv1.setTypeface(Typeface.DEFAULT);
            tab_tv1.setTextColor(getResources().getColor(R.color.text_7D7D7D));
            tab_tv2.setTypeface(Typeface.DEFAULT);
            tab_tv2.setTextColor(getResources().getColor(R.color.text_7D7D7D));
            tab_tv3.setTypeface(Typeface.DEFAULT);
            tab_tv3.setTextColor(getResources().getColor(R.color.text_7D7D7D));
            tab_tv4.setTypeface(Typeface.DEFAULT);
            tab_tv4.setTextColor(getResources().getColor(R.color.text_7D7D7D));
            tab_tv5.setTypeface(Typeface.DEFAULT_BOLD);
            tab_tv5.setTextColor(getResources().getColor(R.color.blue_3B6BF3));
            tab_iv1.setVisibility(View.INVISIBLE);
            tab_iv2.setVisibility(View.INVISIBLE);
            tab_iv3.setVisibility(View.INVISIBLE);
            tab_iv4.setVisibility(View.INVISIBLE);
            tab_iv5.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Every bound id is routed here. The ids are told apart with if and else rather than a switch,
     * because R ids in a library module are not constants.
     */
    @OnClick({R2.id.tab_layout1,R2.id.tab_layout2,R2.id.tab_layout3,R2.id.tab_layout4,R2.id.tab_layout5,R2.id.left_back,R2.id.post_tv})
    public void OnClick(View v) {
        if (v.getId() == R.id.tab_layout1) {
            // Tab n selects page n - 1. If the page changes, onPageSelected updates the tab
            // styling.
            mViewPager.setCurrentItem(0);
        } else if (v.getId() == R.id.tab_layout2) {
            mViewPager.setCurrentItem(1);
        } else if (v.getId() == R.id.tab_layout3) {
            mViewPager.setCurrentItem(2);
        } else if (v.getId() == R.id.tab_layout4) {
            mViewPager.setCurrentItem(3);
        } else if (v.getId() == R.id.tab_layout5) {
            mViewPager.setCurrentItem(4);
        } else if (v.getId() == R.id.left_back) {
            // left_back closes the screen.
            finish();
        } else if (v.getId() == R.id.post_tv) {
            toPostSign();
        }

    }

    private void toPostSign() {
        // Opens PostSignActivity on top of this screen without finishing it.
        startActivity(new Intent(MeRewardActivity.this, PostSignActivity.class));
    }
}
