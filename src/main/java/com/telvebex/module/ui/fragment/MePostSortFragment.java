/*
 * Shows three resort-post lists in a pager under a custom three-tab header. lazyLoad fills the
 * pager with three page fragments on the child fragment manager; OnClick turns a tap on a tab
 * container into a page change, and the pager's listener then records the page in mCurrentItem and
 * restyles the header with setTopTab. The pager is the single source of the selected tab, so the
 * header changes only when the page actually changes.
 */
package com.telvebex.module.ui.fragment;

import android.graphics.Typeface;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.fd.baselibrary.base.ToolbarFragment;
import com.telvebex.module.main.R;
import com.telvebex.module.main.R2;
import com.telvebex.module.ui.adapter.MainPagerAdapter;
import com.telvebex.module.ui.viewpager.NoScrollViewPager;
import com.mirkowu.basetoolbar.BaseToolbar;

import java.util.ArrayList;

public class MePostSortFragment extends ToolbarFragment {

    @BindView(R2.id.viewpager)
    NoScrollViewPager mViewPager;
    MainPagerAdapter mMainPagerAdapter;
    /**
     * Starting page for initContentFragment, updated on every page selection, so rebuilding the
     * pager reopens the last chosen tab.
     */
    private  int mCurrentItem = 0;

    @BindView(R2.id.tab_iv1)
    ImageView tab_iv1;
    @BindView(R2.id.tab_tv1)
    TextView tab_tv1;
    @BindView(R2.id.tab_iv2)
    ImageView tab_iv2;
    @BindView(R2.id.tab_tv2)
    TextView tab_tv2;
    @BindView(R2.id.tab_iv3)
    ImageView tab_iv3;
    @BindView(R2.id.tab_tv3)
    TextView tab_tv3;


    @Override
    protected int getLayoutId() {
        return R.layout.fragement_post_sort;
    }

    @Override
    protected void lazyLoad() {
        // Pager, adapter and listener are created only here, so they do not exist before the base
        // class calls lazyLoad.
        initContentFragment();
    }

    @Override
    protected void initView(View v) {

    }

    @Override
    protected void initEventAndData() {

    }

    /**
     * 初始化内容区
     */
    private void initContentFragment() {
        // Position in this list is the page index that OnClick and setTopTab rely on; reordering
        // it changes which tab opens which list.
        ArrayList<Fragment> homeFragment = new ArrayList<>();
        homeFragment.add(new GroundResortPostFragment());
        homeFragment.add(new FailResortPostFragment());
        homeFragment.add(new AllResortPostFragment());
        // Using the child fragment manager keeps the three pages nested under this fragment.
        mMainPagerAdapter = new MainPagerAdapter(getChildFragmentManager(), homeFragment);
        //不想被销毁 可以不想移除  ，这里的处理是不销毁，内容会保留在
        mViewPager.setOffscreenPageLimit(3);
        mViewPager.setAdapter(mMainPagerAdapter);
        //禁止左右滑动切换
        mViewPager.setNoScroll(true);
        // Registered after this call, the listener misses the starting page, so the initial header
        // look is whatever the layout defines.
        mViewPager.setCurrentItem(mCurrentItem);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                mCurrentItem = i;
                // Both tab taps and any other page change pass through here, so the stored index
                // and header never drift apart.
                setTopTab(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    /**
     * Applies the selected style to one tab and the plain style to the other two: bold blue_3B6BF3
     * text and a visible indicator for the chosen one, plain text_4D4D4D and a hidden indicator
     * otherwise. Index 2 gives bold blue tab_tv3 with only tab_iv3 shown; indices outside 0 to 2
     * change nothing.
     */
    private void setTopTab(int index) {
        if(index==0){
            //设置选择文字
            tab_tv1.setTypeface(Typeface.DEFAULT_BOLD);
            tab_tv1.setTextColor(getResources().getColor(R.color.blue_3B6BF3));
            tab_tv2.setTypeface(Typeface.DEFAULT);
            tab_tv2.setTextColor(getResources().getColor(R.color.text_4D4D4D));
            tab_tv3.setTypeface(Typeface.DEFAULT);
            tab_tv3.setTextColor(getResources().getColor(R.color.text_4D4D4D));
            //设置指示器显示
            tab_iv1.setVisibility(View.VISIBLE);
            // INVISIBLE keeps the hidden indicators' space so the labels stay put.
            tab_iv2.setVisibility(View.INVISIBLE);
            tab_iv3.setVisibility(View.INVISIBLE);
        }else if(index==1){
            //设置选择文字
            tab_tv1.setTypeface(Typeface.DEFAULT);
            tab_tv1.setTextColor(getResources().getColor(R.color.text_4D4D4D));
            tab_tv2.setTypeface(Typeface.DEFAULT_BOLD);
            tab_tv2.setTextColor(getResources().getColor(R.color.blue_3B6BF3));
            tab_tv3.setTypeface(Typeface.DEFAULT);
            tab_tv3.setTextColor(getResources().getColor(R.color.text_4D4D4D));
            //设置指示器显示
            tab_iv1.setVisibility(View.INVISIBLE);
            tab_iv2.setVisibility(View.VISIBLE);
            tab_iv3.setVisibility(View.INVISIBLE);
        }else if(index==2){
            //设置选择文字
            tab_tv1.setTypeface(Typeface.DEFAULT);
            tab_tv1.setTextColor(getResources().getColor(R.color.text_4D4D4D));
            tab_tv2.setTypeface(Typeface.DEFAULT);
            tab_tv2.setTextColor(getResources().getColor(R.color.text_4D4D4D));
            tab_tv3.setTypeface(Typeface.DEFAULT_BOLD);
            tab_tv3.setTextColor(getResources().getColor(R.color.blue_3B6BF3));
            //设置指示器显示
            tab_iv1.setVisibility(View.INVISIBLE);
            tab_iv2.setVisibility(View.INVISIBLE);
            tab_iv3.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Only moves the pager; header styling waits for onPageSelected, which does not fire when the
     * tapped tab's page is already showing.
     */
    @OnClick({R2.id.tab_layout1,R2.id.tab_layout2,R2.id.tab_layout3})
    public void OnClick(View v) {
        if (v.getId() == R.id.tab_layout1) {
            mViewPager.setCurrentItem(0);
        } else if (v.getId() == R.id.tab_layout2) {
            mViewPager.setCurrentItem(1);
        } else if (v.getId() == R.id.tab_layout3) {
            mViewPager.setCurrentItem(2);
        }
    }


    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        return null;
    }
}
