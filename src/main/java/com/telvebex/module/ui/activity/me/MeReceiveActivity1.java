/*
 * Lists the user's orders in four pages that cannot be swiped. Each page is a MeReceiveFragment
 * given a different "orderFormState" argument. Four buttons select the pages. Restyling happens
 * only in the page-change listener: a click calls setCurrentItem, the pager reports
 * onPageSelected, and setBottomTab highlights the matching button. Page index i pairs with the
 * i-th button in the order whole, payment, Completed, refund.
 */
package com.telvebex.module.ui.activity.me;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.fd.baselibrary.base.ToolbarActivity;
import com.telvebex.module.main.R;
import com.telvebex.module.main.R2;
import com.telvebex.module.ui.adapter.MainPagerAdapter;
import com.telvebex.module.ui.fragment.MeReceiveFragment;
import com.telvebex.module.ui.presenter.TestMvpPresenter;
import com.telvebex.module.ui.viewpager.NoScrollViewPager;
import com.mirkowu.basetoolbar.BaseToolbar;

import java.util.ArrayList;

/**
 * 我的订单
 */
public class MeReceiveActivity1 extends ToolbarActivity<TestMvpPresenter> {
    @BindView(R2.id.viewpager)
    NoScrollViewPager mViewPager;

    @BindView(R2.id.whole)
    Button whole;
    @BindView(R2.id.payment)
    Button payment;
    @BindView(R2.id.Completed)
    Button Completed;
    @BindView(R2.id.refund)
    Button refund;
    /**
     * One fragment per page, kept so each instance holds its own arguments. The list below adds
     * them in this same order.
     */
    private MeReceiveFragment meReceiveFragment1;
    private MeReceiveFragment meReceiveFragment2;
    private MeReceiveFragment meReceiveFragment3;
    private MeReceiveFragment meReceiveFragment4;

    private int mCurrentItem = 0;
    private MainPagerAdapter mMainPagerAdapter;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_me_receive1;
    }

    @Override
    protected void initialize() {
        // Styles the first button by hand because the page listener is registered only after the
        // pager has been set to page 0, so no selection event fires for the opening page.
        whole.setSelected(true);
        whole.setTypeface(Typeface.DEFAULT_BOLD);

        ArrayList<Fragment> list = new ArrayList<>();
        meReceiveFragment1 = new MeReceiveFragment();
        Bundle bundle1 = new Bundle();
        // Each page reads its filter from the "orderFormState" string argument. The four values
        // are passed through unchanged in page order.
        bundle1.putString("orderFormState", "");
        meReceiveFragment1.setArguments(bundle1);
        meReceiveFragment2 = new MeReceiveFragment();
        Bundle bundle2 = new Bundle();
        bundle2.putString("orderFormState", "1");
        meReceiveFragment2.setArguments(bundle2);
        meReceiveFragment3 = new MeReceiveFragment();
        Bundle bundle3 = new Bundle();
        bundle3.putString("orderFormState", "100");
        meReceiveFragment3.setArguments(bundle3);
        meReceiveFragment4 = new MeReceiveFragment();
        Bundle bundle4 = new Bundle();
        bundle4.putString("orderFormState", "3");
        meReceiveFragment4.setArguments(bundle4);

        list.add(meReceiveFragment1);
        list.add(meReceiveFragment2);
        list.add(meReceiveFragment3);
        list.add(meReceiveFragment4);
        mMainPagerAdapter = new MainPagerAdapter(getSupportFragmentManager(), list);
        // With four pages, a limit of 4 keeps every page alive whichever one is selected, so
        // switching tabs does not recreate fragments or lose their state.
        mViewPager.setOffscreenPageLimit(4);
        mViewPager.setAdapter(mMainPagerAdapter);
        mViewPager.setNoScroll(true);
        mViewPager.setCurrentItem(mCurrentItem);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // This is the only place that restyles the buttons, so styling follows the pager's
                // actual page, whether the change came from a click or any other setCurrentItem
                // call.
                setBottomTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

    }

    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        return builder.setTitle("我的订单");
    }

    @OnClick({R2.id.whole, R2.id.payment, R2.id.Completed, R2.id.refund})
    public void OnClick(View v) {
        // Only changes the page. Clicking the button that is already selected causes no page
        // change, so no restyling happens.
        int i = v.getId();
        if (i == R.id.whole) {
            mViewPager.setCurrentItem(0);
        } else if (i == R.id.payment) {
            mViewPager.setCurrentItem(1);
        } else if (i == R.id.Completed) {
            mViewPager.setCurrentItem(2);
        } else if (i == R.id.refund) {
            mViewPager.setCurrentItem(3);
        }
    }

    /**
     * Clears the selection and bold text on all four buttons, so exactly one ends up highlighted
     * after setBottomTab.
     */
    public void reset() {
        whole.setSelected(false);
        payment.setSelected(false);
        Completed.setSelected(false);
        refund.setSelected(false);
        whole.setTypeface(Typeface.DEFAULT);
        payment.setTypeface(Typeface.DEFAULT);
        Completed.setTypeface(Typeface.DEFAULT);
        refund.setTypeface(Typeface.DEFAULT);
    }

    private void setBottomTab(int position) {
        // Resetting first removes the previous highlight. For example, moving from page 1 to page
        // 2 un-bolds payment and then bolds Completed. A position outside 0 to 3 leaves every
        // button plain.
        reset();
        if (position == 0) {
            whole.setSelected(true);
            whole.setTypeface(Typeface.DEFAULT_BOLD);
        } else if (position == 1) {
            payment.setSelected(true);
            payment.setTypeface(Typeface.DEFAULT_BOLD);
        } else if (position == 2) {
            Completed.setSelected(true);
            Completed.setTypeface(Typeface.DEFAULT_BOLD);
        } else if (position == 3) {
            refund.setSelected(true);
            refund.setTypeface(Typeface.DEFAULT_BOLD);
        }
    }
}
